/*
 * Supplies AvailableAppointmentsViewModel its ClinicService from a provider fixed at construction;
 * injectMembers fetches a value on every call and assigns it through injectClinicService, which
 * writes the package-private field directly.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import ca.welvavik.giveblood.clinics.service.ClinicService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AvailableAppointmentsViewModel_MembersInjector implements MembersInjector<AvailableAppointmentsViewModel> {
  private final Provider<ClinicService> clinicServiceProvider;

  public AvailableAppointmentsViewModel_MembersInjector(
      Provider<ClinicService> clinicServiceProvider) {
    this.clinicServiceProvider = clinicServiceProvider;
  }

  public static MembersInjector<AvailableAppointmentsViewModel> create(
      Provider<ClinicService> clinicServiceProvider) {
    return new AvailableAppointmentsViewModel_MembersInjector(clinicServiceProvider);
  }

  /**
   * javax.inject providers are wrapped into Dagger's Provider type so both factories build the
   * same injector.
   */
  public static MembersInjector<AvailableAppointmentsViewModel> create(
      javax.inject.Provider<ClinicService> clinicServiceProvider) {
    return new AvailableAppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(clinicServiceProvider));
  }

  @Override
  public void injectMembers(AvailableAppointmentsViewModel instance) {
    injectClinicService(instance, clinicServiceProvider.get());
  }

  public static void injectClinicService(AvailableAppointmentsViewModel instance,
      ClinicService clinicService) {
    // No null check; a null service is stored and only fails once a load is started.
    instance.clinicService = clinicService;
  }
}
