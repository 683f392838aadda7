/*
 * Fills the clinicService field of a GroupReservationTimeslotViewModel from a Dagger provider.
 * Either create overload builds the injector, and the javax.inject overload first wraps its
 * provider with Providers.asDaggerProvider. injectMembers then calls get() once and hands the
 * result to injectClinicService, which writes the field directly. fetchEventSchedule calls this
 * service, so injection has to happen before that method runs.
 */
package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.clinics.service.ClinicService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupReservationTimeslotViewModel_MembersInjector implements MembersInjector<GroupReservationTimeslotViewModel> {
  private final Provider<ClinicService> clinicServiceProvider;

  public GroupReservationTimeslotViewModel_MembersInjector(
      Provider<ClinicService> clinicServiceProvider) {
    this.clinicServiceProvider = clinicServiceProvider;
  }

  public static MembersInjector<GroupReservationTimeslotViewModel> create(
      Provider<ClinicService> clinicServiceProvider) {
    return new GroupReservationTimeslotViewModel_MembersInjector(clinicServiceProvider);
  }

  public static MembersInjector<GroupReservationTimeslotViewModel> create(
      javax.inject.Provider<ClinicService> clinicServiceProvider) {
    return new GroupReservationTimeslotViewModel_MembersInjector(Providers.asDaggerProvider(clinicServiceProvider));
  }

  @Override
  public void injectMembers(GroupReservationTimeslotViewModel instance) {
    injectClinicService(instance, clinicServiceProvider.get());
  }

  public static void injectClinicService(GroupReservationTimeslotViewModel instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }
}
