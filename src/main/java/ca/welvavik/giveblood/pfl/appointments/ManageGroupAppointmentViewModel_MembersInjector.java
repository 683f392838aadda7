/*
 * Fills the ViewModel's two injected fields, the reservation service and the organization
 * repository, from providers. create accepts either Dagger or javax.inject providers and wraps the
 * latter; injectMembers takes a value from each provider and calls the matching static setter.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Silences unchecked and raw-type warnings around the provider generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageGroupAppointmentViewModel_MembersInjector implements MembersInjector<ManageGroupAppointmentViewModel> {
  // Both providers are stored once at construction and queried on every injectMembers call.
  private final Provider<GroupReservationService> groupReservationServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public ManageGroupAppointmentViewModel_MembersInjector(
      Provider<GroupReservationService> groupReservationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.groupReservationServiceProvider = groupReservationServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<ManageGroupAppointmentViewModel> create(
      Provider<GroupReservationService> groupReservationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new ManageGroupAppointmentViewModel_MembersInjector(groupReservationServiceProvider, pflOrganizationRepositoryProvider);
  }

  public static MembersInjector<ManageGroupAppointmentViewModel> create(
      javax.inject.Provider<GroupReservationService> groupReservationServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new ManageGroupAppointmentViewModel_MembersInjector(Providers.asDaggerProvider(groupReservationServiceProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  // Each call fetches from both providers again and overwrites the fields.
  @Override
  public void injectMembers(ManageGroupAppointmentViewModel instance) {
    injectGroupReservationService(instance, groupReservationServiceProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  // Public static setters that write the package-visible fields directly.
  public static void injectGroupReservationService(ManageGroupAppointmentViewModel instance,
      GroupReservationService groupReservationService) {
    instance.groupReservationService = groupReservationService;
  }

  public static void injectPflOrganizationRepository(ManageGroupAppointmentViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
