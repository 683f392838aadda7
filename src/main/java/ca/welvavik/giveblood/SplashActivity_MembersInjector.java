/*
 * Fills the seventeen @Inject fields of a SplashActivity from seventeen providers. Either static
 * create overload builds an instance that holds one provider per field. injectMembers then calls
 * get() on each provider in a fixed order and hands each result to the matching static inject
 * method, which assigns the field directly. Those static methods can also be called on their own
 * to set a single field. Because the fields are written directly, they must stay non-private in
 * SplashActivity, and the two classes must stay in the same package.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds providers only; no dependency instance is fetched until injectMembers runs, so building
 * this object has no side effects on the activity.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProvisioningService> provisioningServiceProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepoProvider;

  private final Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ApplicationDataService> applicationDataServiceProvider;

  /**
   * Supplies the Session whose launch state SplashActivity reads and writes throughout onCreate.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<DonorDeviceDataService> donorDeviceDataServiceProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  /**
   * The parameters are positional and share generic types only by coincidence of kind. Swapping
   * two providers of different types would not compile, but the order must match the one used in
   * both create methods.
   */
  public SplashActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepoProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider, Provider<Session> sessionProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    // Stores the providers without calling them; any failure inside a provider surfaces later,
    // during injectMembers.
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.provisioningServiceProvider = provisioningServiceProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.errorCatalogRepositoryProvider = errorCatalogRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.applicationDataServiceProvider = applicationDataServiceProvider;
    this.sessionProvider = sessionProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.donorDeviceDataServiceProvider = donorDeviceDataServiceProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
  }

  /**
   * Factory for dagger.internal.Provider arguments; it passes them straight to the constructor in
   * the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepoProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider, Provider<Session> sessionProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    // The argument order here must match the constructor exactly, or a provider would be stored
    // under the wrong field.
    return new SplashActivity_MembersInjector(preferenceManagerProvider, loginCredentialsStoreProvider, donorServiceProvider, userServiceProvider, userRepositoryProvider, provisioningServiceProvider, globalConfigRepoProvider, errorCatalogRepositoryProvider, localNotificationServiceProvider, appointmentCollectionRepositoryProvider, analyticsTrackerProvider, applicationDataServiceProvider, sessionProvider, appShortcutsManagerProvider, provisioningDataStoreProvider, donorDeviceDataServiceProvider, mobileAlertsRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments: each one is wrapped with
   * Providers.asDaggerProvider before reaching the same constructor, so both factories give
   * equivalent injectors.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ProvisioningService> provisioningServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepoProvider,
      javax.inject.Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ApplicationDataService> applicationDataServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    // Every argument is wrapped in the same way, and in the same order as the other create method.
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(provisioningServiceProvider), Providers.asDaggerProvider(globalConfigRepoProvider), Providers.asDaggerProvider(errorCatalogRepositoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(applicationDataServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(appShortcutsManagerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(donorDeviceDataServiceProvider), Providers.asDaggerProvider(mobileAlertsRepositoryProvider));
  }

  /**
   * Calls get() once per provider for each activity passed in. Whether two activities receive the
   * same instance depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // Session is injected thirteenth, after the services; none of these setters reads another
    // field, so the order has no effect on the assigned values.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProvisioningService(instance, provisioningServiceProvider.get());
    injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    injectErrorCatalogRepository(instance, errorCatalogRepositoryProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectApplicationDataService(instance, applicationDataServiceProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectDonorDeviceDataService(instance, donorDeviceDataServiceProvider.get());
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
  }

  /**
   * This and the setters below do a plain assignment with no null check, so a provider returning
   * null leaves that activity field null.
   */
  public static void injectPreferenceManager(SplashActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLoginCredentialsStore(SplashActivity instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  /**
   * donorService is assigned like the rest even though onCreate does not call it.
   */
  public static void injectDonorService(SplashActivity instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectUserService(SplashActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(SplashActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProvisioningService(SplashActivity instance,
      ProvisioningService provisioningService) {
    instance.provisioningService = provisioningService;
  }

  /**
   * globalConfigRepo is filled the same way as the other repositories.
   */
  public static void injectGlobalConfigRepo(SplashActivity instance,
      GlobalConfigRepository globalConfigRepo) {
    instance.globalConfigRepo = globalConfigRepo;
  }

  public static void injectErrorCatalogRepository(SplashActivity instance,
      ErrorCatalogRepository errorCatalogRepository) {
    instance.errorCatalogRepository = errorCatalogRepository;
  }

  public static void injectLocalNotificationService(SplashActivity instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectAppointmentCollectionRepository(SplashActivity instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAnalyticsTracker(SplashActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectApplicationDataService(SplashActivity instance,
      ApplicationDataService applicationDataService) {
    instance.applicationDataService = applicationDataService;
  }

  /**
   * Writes the protected session field; this works from this class only because both classes are
   * in the same package.
   */
  public static void injectSession(SplashActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectAppShortcutsManager(SplashActivity instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }

  public static void injectProvisioningDataStore(SplashActivity instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  /**
   * The donor device service set here is the one onCreate uses both to store and to send the
   * device id.
   */
  public static void injectDonorDeviceDataService(SplashActivity instance,
      DonorDeviceDataService donorDeviceDataService) {
    instance.donorDeviceDataService = donorDeviceDataService;
  }

  public static void injectMobileAlertsRepository(SplashActivity instance,
      MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }
}
