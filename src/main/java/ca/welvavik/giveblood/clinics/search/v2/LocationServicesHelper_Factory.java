/*
 * Supplies LocationServicesHelper objects: get and newInstance build a new helper on every call,
 * and create returns one shared factory object. Any single-instance behaviour comes from the
 * component's scoping.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import dagger.internal.Factory;

public final class LocationServicesHelper_Factory implements Factory<LocationServicesHelper> {
  @Override
  public LocationServicesHelper get() {
    return newInstance();
  }

  public static LocationServicesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationServicesHelper newInstance() {
    return new LocationServicesHelper();
  }

  /**
   * The holder class is initialised on first use, so the shared factory is created lazily and once
   * per class loader.
   */
  private static final class InstanceHolder {
    static final LocationServicesHelper_Factory INSTANCE = new LocationServicesHelper_Factory();
  }
}
