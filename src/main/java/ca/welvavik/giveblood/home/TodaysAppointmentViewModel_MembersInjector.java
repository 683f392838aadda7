/*
 * Supplies the five repositories and services that TodaysAppointmentViewModel declares with
 * @Inject. It keeps one provider per dependency. injectMembers asks each provider for an instance
 * and assigns it to the view model's package-private field through a matching static method. The
 * static methods can also be called on their own to set a single field. The two create overloads
 * accept either Dagger's internal provider type or the standard javax.inject one.
 */
package ca.welvavik.giveblood.home;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TodaysAppointmentViewModel_MembersInjector implements MembersInjector<TodaysAppointmentViewModel> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the scope behind the provider.
   */
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public TodaysAppointmentViewModel_MembersInjector(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  /**
   * Factory that takes Dagger providers directly; it does the same as calling the constructor.
   */
  public static MembersInjector<TodaysAppointmentViewModel> create(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new TodaysAppointmentViewModel_MembersInjector(appointmentCollectionRepositoryProvider, timeServerProvider, preferenceManagerProvider, donorRepositoryProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before the injector is built.
   */
  public static MembersInjector<TodaysAppointmentViewModel> create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new TodaysAppointmentViewModel_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Fills the fields in declaration order. The view model's init uses these fields, so injection
   * must happen before init is called.
   */
  @Override
  public void injectMembers(TodaysAppointmentViewModel instance) {
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package; the other inject methods below do the same.
   */
  public static void injectAppointmentCollectionRepository(TodaysAppointmentViewModel instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectTimeServer(TodaysAppointmentViewModel instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectPreferenceManager(TodaysAppointmentViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(TodaysAppointmentViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPflOrganizationRepository(TodaysAppointmentViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
