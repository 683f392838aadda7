/*
 * Supplies Donor objects for Dagger: get and newInstance each build a new Donor, while create
 * returns one shared factory made lazily by its holder class.
 */
package ca.welvavik.giveblood.model;

import dagger.internal.Factory;

public final class Donor_Factory implements Factory<Donor> {
  @Override
  public Donor get() {
    return newInstance();
  }

  public static Donor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Donor newInstance() {
    return new Donor();
  }

  private static final class InstanceHolder {
    static final Donor_Factory INSTANCE = new Donor_Factory();
  }
}
