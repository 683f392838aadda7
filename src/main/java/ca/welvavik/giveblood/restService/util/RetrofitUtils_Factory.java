/*
 * Supplies RetrofitUtils for dependency injection: create() hands back one shared factory from a
 * lazily loaded holder, and get() builds a new RetrofitUtils on each call.
 */
package ca.welvavik.giveblood.restService.util;

import dagger.internal.Factory;

public final class RetrofitUtils_Factory implements Factory<RetrofitUtils> {
  @Override
  public RetrofitUtils get() {
    return newInstance();
  }

  public static RetrofitUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitUtils newInstance() {
    return new RetrofitUtils();
  }

  private static final class InstanceHolder {
    static final RetrofitUtils_Factory INSTANCE = new RetrofitUtils_Factory();
  }
}
