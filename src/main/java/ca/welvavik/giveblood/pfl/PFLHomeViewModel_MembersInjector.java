/*
 * Dagger members injector that fills the six @Inject fields of PFLHomeViewModel. It holds one
 * provider per dependency, and injectMembers calls get() on each at injection time. Each value is
 * assigned through a static helper that writes the package-private field directly, which is why
 * this class sits in the same package. The two create factories accept either Dagger providers or
 * javax.inject providers; the latter are wrapped with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PFLHomeViewModel_MembersInjector implements MembersInjector<PFLHomeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<DonorService> donorServiceProvider;

  /**
   * The providers are stored, not called, so no dependency is resolved until injectMembers runs.
   */
  public PFLHomeViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<DonorService> donorServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.donorServiceProvider = donorServiceProvider;
  }

  public static MembersInjector<PFLHomeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<DonorService> donorServiceProvider) {
    return new PFLHomeViewModel_MembersInjector(analyticsTrackerProvider, myPFLOrganizationServiceProvider, userRepositoryProvider, preferenceManagerProvider, pflOrganizationRepositoryProvider, donorServiceProvider);
  }

  /**
   * This overload wraps each javax.inject provider so the rest of the class deals only with
   * Dagger's Provider type.
   */
  public static MembersInjector<PFLHomeViewModel> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<DonorService> donorServiceProvider) {
    return new PFLHomeViewModel_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(myPFLOrganizationServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(donorServiceProvider));
  }

  /**
   * Each call overwrites all six fields, including any set by the view model's seven-argument
   * constructor. The order is irrelevant because each helper touches exactly one field.
   */
  @Override
  public void injectMembers(PFLHomeViewModel instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
  }

  /**
   * These static helpers let generated component code inject a single field without building an
   * injector instance.
   */
  public static void injectAnalyticsTracker(PFLHomeViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMyPFLOrganizationService(PFLHomeViewModel instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }

  public static void injectUserRepository(PFLHomeViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferenceManager(PFLHomeViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPflOrganizationRepository(PFLHomeViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectDonorService(PFLHomeViewModel instance, DonorService donorService) {
    instance.donorService = donorService;
  }
}
