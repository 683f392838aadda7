/*
 * Dagger factory for the v1 Donor: one lazily created shared factory hands out a new Donor on each
 * get.
 */
package ca.welvavik.giveblood.donor.service.model.v1;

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
