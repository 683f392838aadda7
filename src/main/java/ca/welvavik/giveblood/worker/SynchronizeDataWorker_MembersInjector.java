/*
 * Fills in a SynchronizeDataWorker's seven dependency fields after the worker has been
 * constructed, by taking one object from each held provider and writing it straight into the
 * matching field. Construction goes through either create overload; the javax.inject overload
 * wraps each provider with Providers.asDaggerProvider, so both paths store the same provider type.
 * injectMembers calls get() on every provider in a fixed order and hands each result to a static
 * inject method that does the plain assignment. Nothing is cached here, so each injectMembers call
 * asks the providers afresh, and whether two workers share an object depends on how those
 * providers are scoped.
 */
package ca.welvavik.giveblood.worker;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SynchronizeDataWorker_MembersInjector implements MembersInjector<SynchronizeDataWorker> {
  /**
   * Each provider field is final and set only by the constructor; get() is not called until
   * injectMembers runs, so building this injector creates no dependency objects.
   */
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<UserRestClient> userRestClientProvider;

  private final Provider<DonorPersistenceService> donorPersistenceServiceProvider;

  private final Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public SynchronizeDataWorker_MembersInjector(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<UserRestClient> userRestClientProvider,
      Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.userRestClientProvider = userRestClientProvider;
    this.donorPersistenceServiceProvider = donorPersistenceServiceProvider;
    this.championProfilesPersistenceServiceProvider = championProfilesPersistenceServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Takes Dagger's own Provider type, so the arguments are passed through unchanged, in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<SynchronizeDataWorker> create(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<UserRestClient> userRestClientProvider,
      Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SynchronizeDataWorker_MembersInjector(loginCredentialsServiceProvider, appointmentCollectionRepositoryProvider, userRestClientProvider, donorPersistenceServiceProvider, championProfilesPersistenceServiceProvider, preferenceManagerProvider, analyticsTrackerProvider);
  }

  /**
   * The javax.inject overload adapts each argument with Providers.asDaggerProvider before
   * construction, so callers holding standard providers reach the same injector as the other
   * overload.
   */
  public static MembersInjector<SynchronizeDataWorker> create(
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<UserRestClient> userRestClientProvider,
      javax.inject.Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      javax.inject.Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SynchronizeDataWorker_MembersInjector(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(userRestClientProvider), Providers.asDaggerProvider(donorPersistenceServiceProvider), Providers.asDaggerProvider(championProfilesPersistenceServiceProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Each field is filled in turn, from loginCredentialsService through to analyticsTracker. If a
   * provider's get() throws, the fields already assigned keep their values and the later ones are
   * left as they were. With a null instance, the first provider is still queried, then the first
   * assignment throws NullPointerException.
   */
  @Override
  public void injectMembers(SynchronizeDataWorker instance) {
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectUserRestClient(instance, userRestClientProvider.get());
    injectDonorPersistenceService(instance, donorPersistenceServiceProvider.get());
    injectChampionProfilesPersistenceService(instance, championProfilesPersistenceServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each static inject method writes the field directly rather than through a setter, which
   * requires the worker's field to be visible from this package, so making it private would stop
   * this code compiling. A null argument is stored as is, with no check.
   */
  public static void injectLoginCredentialsService(SynchronizeDataWorker instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectAppointmentCollectionRepository(SynchronizeDataWorker instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectUserRestClient(SynchronizeDataWorker instance,
      UserRestClient userRestClient) {
    instance.userRestClient = userRestClient;
  }

  public static void injectDonorPersistenceService(SynchronizeDataWorker instance,
      DonorPersistenceService donorPersistenceService) {
    instance.donorPersistenceService = donorPersistenceService;
  }

  public static void injectChampionProfilesPersistenceService(SynchronizeDataWorker instance,
      ChampionProfilesPersistenceService championProfilesPersistenceService) {
    instance.championProfilesPersistenceService = championProfilesPersistenceService;
  }

  public static void injectPreferenceManager(SynchronizeDataWorker instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Last of the seven assignments made by injectMembers; like the others, it can also be called on
   * its own with an object the caller already holds.
   */
  public static void injectAnalyticsTracker(SynchronizeDataWorker instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
