/*
 * Sets the four repository and time fields of a FutureAppointmentsViewModel from Dagger providers.
 * Either create overload builds the injector, with the javax.inject one wrapping each provider via
 * Providers.asDaggerProvider. injectMembers resolves each provider once per call and assigns the
 * result through a static setter. This must happen before the view model's init runs, because init
 * and its observer read these fields.
 */
package ca.welvavik.giveblood.home;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FutureAppointmentsViewModel_MembersInjector implements MembersInjector<FutureAppointmentsViewModel> {
  /**
   * Providers are kept unresolved. Each injectMembers call asks them again, so how instances are
   * shared depends on the provider bindings.
   */
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Only stores the four providers. No dependency is created at this point.
   */
  public FutureAppointmentsViewModel_MembersInjector(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  /**
   * Factory taking Dagger providers directly, identical to the constructor.
   */
  public static MembersInjector<FutureAppointmentsViewModel> create(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new FutureAppointmentsViewModel_MembersInjector(appointmentCollectionRepositoryProvider, donorRepositoryProvider, timeServerProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers, adapted one by one so the injector holds a single
   * provider type.
   */
  public static MembersInjector<FutureAppointmentsViewModel> create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new FutureAppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Assigns in a fixed order: appointment repository, donor repository, time server, organization
   * repository. If a provider throws, the fields after it stay null.
   */
  @Override
  public void injectMembers(FutureAppointmentsViewModel instance) {
    // The appointment repository is needed first by init, which observes its list data.
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * The setters write fields directly, so those fields on the view model must stay package-visible
   * and non-final.
   */
  public static void injectAppointmentCollectionRepository(FutureAppointmentsViewModel instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectDonorRepository(FutureAppointmentsViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectTimeServer(FutureAppointmentsViewModel instance,
      TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  /**
   * The organization repository is only used to decide the team-appointment flag shown with an
   * appointment.
   */
  public static void injectPflOrganizationRepository(FutureAppointmentsViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
