/*
 * Fills the dependency fields of a BaseActivityWithNavDrawer from fifteen Dagger providers. A
 * static create method builds the injector, either directly from dagger.internal providers or by
 * wrapping javax.inject providers. injectMembers then pulls one value from each provider and
 * writes it into the instance. The first three values go through BaseActivity_MembersInjector, so
 * the BaseActivity part of the object is filled first; the remaining twelve go through this
 * class's own static setters. The injector keeps no state besides the providers it was built with,
 * so one injector can serve any number of activity instances.
 */
package ca.welvavik.giveblood;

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

public final class BaseActivityWithNavDrawer_MembersInjector implements MembersInjector<BaseActivityWithNavDrawer> {
  /**
   * Supplies the tracker handed to BaseActivity's setter. It has the same type as
   * drawerAnalyticsTrackerProvider, so the two are told apart only by parameter position.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Provides the Session written into the BaseActivity part of the instance, read once per
   * injection like every other provider here.
   */
  private final Provider<Session> sessionProvider;

  /**
   * Supplies the tracker written through this class's own injectAnalyticsTracker, which assigns
   * instance.analyticsTracker as seen from BaseActivityWithNavDrawer rather than through
   * BaseActivity.
   */
  private final Provider<AnalyticsTracker> drawerAnalyticsTrackerProvider;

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
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * Parameter order is the contract with both create methods. Because two parameters are
   * Provider<AnalyticsTracker>, swapping them would still compile but would send each tracker to
   * the other setter.
   */
  public BaseActivityWithNavDrawer_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> drawerAnalyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.drawerAnalyticsTrackerProvider = drawerAnalyticsTrackerProvider;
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
  }

  /**
   * Entry point for callers that already hold dagger.internal providers; it passes all fifteen
   * through unchanged, in constructor order.
   */
  public static MembersInjector<BaseActivityWithNavDrawer> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> drawerAnalyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    // Only a pass-through: no provider is called here, so a broken binding shows up only when
    // injectMembers runs.
    return new BaseActivityWithNavDrawer_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, drawerAnalyticsTrackerProvider, loginCredentialsServiceProvider, donorRepositoryProvider, userRepositoryProvider, donorServiceProvider, userServiceProvider, provisioningServiceProvider, connectionManagerProvider, mobileAlertsRepositoryProvider, provisioningDataStoreProvider, preferenceManagerProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
   * before reaching the constructor, so callers using the standard Provider interface get the same
   * kind of injector as the other create method.
   */
  public static MembersInjector<BaseActivityWithNavDrawer> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> drawerAnalyticsTrackerProvider,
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
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new BaseActivityWithNavDrawer_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(drawerAnalyticsTrackerProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(provisioningServiceProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(mobileAlertsRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Calls get() on each provider exactly once per injected instance; whether that yields a fresh
   * object or a shared one depends on how the provider was bound. The BaseActivity fields are set
   * before the drawer-specific ones. If the two analyticsTracker assignments resolve to the same
   * field, the drawer provider's value, written second, is the one that remains.
   */
  @Override
  public void injectMembers(BaseActivityWithNavDrawer instance) {
    // Reuses the superclass injector's public static setters, which accept this instance because
    // it is passed where a BaseActivity is expected.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, drawerAnalyticsTrackerProvider.get());
    // The services, repositories and stores set from here on do not depend on one another, so
    // their relative order carries no meaning in this class.
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectProvisioningService(instance, provisioningServiceProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a provider that returns
   * null leaves that field null. The setters are public and static so they can be called without
   * an injector instance, the same way this class calls BaseActivity's setters.
   */
  public static void injectAnalyticsTracker(BaseActivityWithNavDrawer instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoginCredentialsService(BaseActivityWithNavDrawer instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectDonorRepository(BaseActivityWithNavDrawer instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectUserRepository(BaseActivityWithNavDrawer instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDonorService(BaseActivityWithNavDrawer instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectUserService(BaseActivityWithNavDrawer instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectProvisioningService(BaseActivityWithNavDrawer instance,
      ProvisioningService provisioningService) {
    instance.provisioningService = provisioningService;
  }

  public static void injectConnectionManager(BaseActivityWithNavDrawer instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectMobileAlertsRepository(BaseActivityWithNavDrawer instance,
      MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }

  public static void injectProvisioningDataStore(BaseActivityWithNavDrawer instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectPreferenceManager(BaseActivityWithNavDrawer instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * This is the last field written by injectMembers, so any activity code that reads timeServer
   * must run after injection has completed.
   */
  public static void injectTimeServer(BaseActivityWithNavDrawer instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
