package ca.welvavik.giveblood;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ca.welvavik.giveblood";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 193;

  public static final String VERSION_NAME = "4.8.2";

  public static final String CBS_ENV = "PROD";

  public static final int BUILD_NUM = 0;
}
