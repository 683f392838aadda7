/*
 * Dagger factory: get() builds a new ClinicSearchCache on every call, while create() returns one
 * shared factory held lazily in a nested holder class.
 */
package ca.welvavik.giveblood.clinics;

import dagger.internal.Factory;

public final class ClinicSearchCache_Factory implements Factory<ClinicSearchCache> {
  @Override
  public ClinicSearchCache get() {
    return newInstance();
  }

  public static ClinicSearchCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicSearchCache newInstance() {
    return new ClinicSearchCache();
  }

  private static final class InstanceHolder {
    static final ClinicSearchCache_Factory INSTANCE = new ClinicSearchCache_Factory();
  }
}
