/*
 * Supplies UrlQueryParamFormatter for injection; the factory holds no state, so create() always
 * returns one shared instance while get() returns a fresh formatter each time.
 */
package ca.welvavik.giveblood.restService.util;

import dagger.internal.Factory;

public final class UrlQueryParamFormatter_Factory implements Factory<UrlQueryParamFormatter> {
  @Override
  public UrlQueryParamFormatter get() {
    return newInstance();
  }

  public static UrlQueryParamFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlQueryParamFormatter newInstance() {
    return new UrlQueryParamFormatter();
  }

  private static final class InstanceHolder {
    static final UrlQueryParamFormatter_Factory INSTANCE = new UrlQueryParamFormatter_Factory();
  }
}
