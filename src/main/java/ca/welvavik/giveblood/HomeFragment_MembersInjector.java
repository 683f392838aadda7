/*
 * Fills the dependency fields of a HomeFragment instance from sixteen providers held by this
 * injector. A caller builds the injector through one of two create factories: one takes
 * dagger.internal.Provider values as they are, and the other takes javax.inject.Provider values
 * and wraps each with Providers.asDaggerProvider. Each injectMembers call then asks every provider
 * for a value once and passes it to a matching static inject method, which writes one field on the
 * instance. The static inject methods can also be called on their own to set a single field.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Final, so no subclass can override injectMembers and change which fields are written or in what
 * order.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept for the injector's whole lifetime and are queried again on every
   * injectMembers call. Each provider, not this class, decides whether two instances share a
   * dependency.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentCollectionRepository>
      appointmentCollectionRepositoryProvider;

  private final Provider<AppointmentSuggestionRepository>
      appointmentSuggestionRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only fails later, when
   * injectMembers calls get on it. Every parameter has a distinct element type, so passing two
   * providers in swapped positions is a compile error.
   */
  public HomeFragment_MembersInjector(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<QPassService> qPassServiceProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.qPassServiceProvider = qPassServiceProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Factory for callers that already hold Dagger's own provider type. The arguments reach the
   * constructor unchanged and in the same order, and the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<QPassService> qPassServiceProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<Session> sessionProvider) {
    // Builds a new injector on every call and caches nothing here, so two create calls give two
    // independent injectors that share the same provider objects.
    return new HomeFragment_MembersInjector(
        donorRepositoryProvider,
        userRepositoryProvider,
        analyticsTrackerProvider,
        appointmentCollectionRepositoryProvider,
        appointmentSuggestionRepositoryProvider,
        globalConfigRepositoryProvider,
        preferenceManagerProvider,
        qPassServiceProvider,
        donorServiceProvider,
        userServiceProvider,
        mobileAlertsRepositoryProvider,
        timeServerProvider,
        loginCredentialsServiceProvider,
        provisioningDataStoreProvider,
        pflOrganizationRepositoryProvider,
        sessionProvider);
  }

  /**
   * Overload for callers holding standard javax.inject providers. Each one is adapted before the
   * constructor sees it, so the injector itself only ever works with Dagger's provider type.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentCollectionRepository>
          appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AppointmentSuggestionRepository>
          appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // The wrapping happens once, when the injector is built, not on each injectMembers call.
    return new HomeFragment_MembersInjector(
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(appointmentCollectionRepositoryProvider),
        Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(qPassServiceProvider),
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(mobileAlertsRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider),
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider),
        Providers.asDaggerProvider(pflOrganizationRepositoryProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Runs the sixteen assignments in the fixed order below and calls get exactly once per provider
   * per call, with no null checks on the results. If a get call throws, the fields written before
   * it keep their new values and the rest keep what they held, so the instance can be left partly
   * injected. Calling this again on the same instance replaces all sixteen fields with fresh
   * provider results.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    // Last step, so by the time session is written, every other field has already been assigned in
    // this call.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the matching HomeFragment field must
   * be visible to this class in the same package. Making that field private stops this code from
   * compiling. The methods are static so a single field can be set without building an injector.
   */
  public static void injectDonorRepository(HomeFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectUserRepository(HomeFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsTracker(HomeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentCollectionRepository(HomeFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAppointmentSuggestionRepository(HomeFragment instance,
      AppointmentSuggestionRepository appointmentSuggestionRepository) {
    instance.appointmentSuggestionRepository = appointmentSuggestionRepository;
  }

  public static void injectGlobalConfigRepository(HomeFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectPreferenceManager(HomeFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectQPassService(HomeFragment instance, QPassService qPassService) {
    instance.qPassService = qPassService;
  }

  public static void injectDonorService(HomeFragment instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectUserService(HomeFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectMobileAlertsRepository(HomeFragment instance,
      MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }

  public static void injectTimeServer(HomeFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectLoginCredentialsService(HomeFragment instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectProvisioningDataStore(HomeFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectPflOrganizationRepository(HomeFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  /**
   * Session is the only dependency type here used without an import, so it resolves from this
   * package.
   */
  public static void injectSession(HomeFragment instance, Session session) {
    instance.session = session;
  }
}
