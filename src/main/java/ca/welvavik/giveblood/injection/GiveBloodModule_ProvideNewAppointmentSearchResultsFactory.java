/*
 * Supplies a ClinicSearchCache from GiveBloodModule.provideNewAppointmentSearchResults. That
 * method takes no dependencies, so only the module is held.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.clinics.ClinicSearchCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideNewAppointmentSearchResultsFactory implements Factory<ClinicSearchCache> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideNewAppointmentSearchResultsFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public ClinicSearchCache get() {
    return provideNewAppointmentSearchResults(module);
  }

  public static GiveBloodModule_ProvideNewAppointmentSearchResultsFactory create(
      GiveBloodModule module) {
    return new GiveBloodModule_ProvideNewAppointmentSearchResultsFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null; get() calls the module anew each
   * time and keeps no copy of the cache.
   */
  public static ClinicSearchCache provideNewAppointmentSearchResults(GiveBloodModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNewAppointmentSearchResults());
  }
}
