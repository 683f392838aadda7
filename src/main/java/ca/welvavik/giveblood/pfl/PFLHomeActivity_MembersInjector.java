/*
 * Fills the dependency fields of a PFLHomeActivity from nineteen Dagger providers. Either create
 * overload builds the injector; the second one first adapts javax.inject providers with
 * Providers.asDaggerProvider. The constructor only stores the providers, and nothing is fetched
 * until injectMembers runs. Each injectMembers call asks every provider for one value and hands it
 * on in a fixed order: first the BaseActivity setters, then the BaseActivityWithNavDrawer setters,
 * and last this class's four static setters, which write PFLHomeActivity fields directly. Five
 * types appear twice because the activity and its supertypes are filled from separate providers,
 * and each provider is called on its own.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithNavDrawer_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class PFLHomeActivity_MembersInjector implements MembersInjector<PFLHomeActivity> {
  /**
   * Supplies the tracker passed to BaseActivity_MembersInjector; analyticsTrackerProvider2 is a
   * separate provider of the same type, used for the BaseActivityWithNavDrawer field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  /**
   * From here through timeServerProvider, every provider feeds only a BaseActivityWithNavDrawer
   * setter in injectMembers.
   */
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProvisioningService> provisioningServiceProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * The four providers ending in 2 feed the static setters of this class. Each one is called
   * separately from donorServiceProvider and the others of the same type, so whether both calls
   * return one shared object depends on how the component binds that type.
   */
  private final Provider<DonorService> donorServiceProvider2;

  private final Provider<UserService> userServiceProvider2;

  private final Provider<UserRepository> userRepositoryProvider2;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider2;

  /**
   * No argument is checked here, so a null provider only shows up later, as a NullPointerException
   * at its get call. Arguments are matched by position, and five types appear twice. Swapping
   * analyticsTrackerProvider with analyticsTrackerProvider2, for example, still compiles but sends
   * each value to the other class's field.
   */
  public PFLHomeActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<DonorService> donorServiceProvider2,
      Provider<UserService> userServiceProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider2) {
    // Providers are kept for the injector's lifetime, so one injector can fill any number of
    // activities, calling each provider again for every one of them.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.provisioningServiceProvider = provisioningServiceProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.timeServerProvider = timeServerProvider;
    this.donorServiceProvider2 = donorServiceProvider2;
    this.userServiceProvider2 = userServiceProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.loginCredentialsServiceProvider2 = loginCredentialsServiceProvider2;
  }

  /**
   * Passes the Dagger providers to the constructor unchanged and in the same positional order, so
   * callers must keep that order too.
   */
  public static MembersInjector<PFLHomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<DonorService> donorServiceProvider2,
      Provider<UserService> userServiceProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider2) {
    return new PFLHomeActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        analyticsTrackerProvider2,
        loginCredentialsServiceProvider,
        donorRepositoryProvider,
        userRepositoryProvider,
        donorServiceProvider,
        userServiceProvider,
        provisioningServiceProvider,
        connectionManagerProvider,
        mobileAlertsRepositoryProvider,
        provisioningDataStoreProvider,
        preferenceManagerProvider,
        timeServerProvider,
        donorServiceProvider2,
        userServiceProvider2,
        userRepositoryProvider2,
        loginCredentialsServiceProvider2);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
   * it reaches the constructor, so the stored fields always hold the Dagger Provider type
   * whichever overload was used.
   */
  public static MembersInjector<PFLHomeActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ProvisioningService> provisioningServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<DonorService> donorServiceProvider2,
      javax.inject.Provider<UserService> userServiceProvider2,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider2) {
    return new PFLHomeActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider2),
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(provisioningServiceProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(mobileAlertsRepositoryProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(timeServerProvider),
        Providers.asDaggerProvider(donorServiceProvider2),
        Providers.asDaggerProvider(userServiceProvider2),
        Providers.asDaggerProvider(userRepositoryProvider2),
        Providers.asDaggerProvider(loginCredentialsServiceProvider2));
  }

  /**
   * Calls get exactly once on each of the nineteen providers per call. A provider that builds a
   * new object on each get therefore yields fresh objects for every activity injected. If a get
   * call or a setter throws, the setters before it have already run and the rest of the instance
   * is left unset.
   */
  @Override
  public void injectMembers(PFLHomeActivity instance) {
    // BaseActivity's three fields go first, then the navigation-drawer supertype's twelve, then
    // the four handled by this class.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Uses analyticsTrackerProvider2, so the tracker set here and the one set through
    // BaseActivity_MembersInjector come from two separate get calls.
    BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, timeServerProvider.get());
    // These four run last and use the static setters below, with values from the second set of
    // providers rather than the ones just passed to BaseActivityWithNavDrawer_MembersInjector.
    injectDonorService(instance, donorServiceProvider2.get());
    injectUserService(instance, userServiceProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider2.get());
  }

  /**
   * Writes straight into the field, so donorService must be visible from this package. A null
   * instance throws NullPointerException, while a null value is stored as it is.
   */
  public static void injectDonorService(PFLHomeActivity instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  /**
   * Same direct field write as injectDonorService, fed from userServiceProvider2 in injectMembers.
   */
  public static void injectUserService(PFLHomeActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(PFLHomeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Last setter run by injectMembers. Its value comes from loginCredentialsServiceProvider2, not
   * from the provider given to the navigation-drawer setter.
   */
  public static void injectLoginCredentialsService(PFLHomeActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
