/*
 * Integer ids for this package's binding variable names, with _all as 0.
 */
package ca.welvavik.giveblood;

public class BR {
  public static final int _all = 0;
  public static final int dateConverter = 1;
  public static final int viewModel = 2;
}
