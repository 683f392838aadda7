/*
 * Sets the injectable fields of an AppSettingsUserNotificationsFragment from seven Dagger
 * providers, one provider per field. Either create overload builds the injector; the javax.inject
 * overload wraps each argument with Providers.asDaggerProvider so both reach the same constructor,
 * which only stores the providers. injectMembers calls get() on each provider once per call and
 * passes the result to a static setter that writes the fragment's field. These are the fields the
 * fragment reads when it seeds its switches and when it reacts to a switch change, so they must
 * all be set before that happens.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppSettingsUserNotificationsFragment_MembersInjector implements MembersInjector<AppSettingsUserNotificationsFragment> {
  /**
   * All seven provider fields are final and set only by the constructor.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  private final Provider<LocalNotificationFactory> localNotificationFactoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injection.
   */
  public AppSettingsUserNotificationsFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
    this.localNotificationFactoryProvider = localNotificationFactoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AppSettingsUserNotificationsFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Arguments go to the constructor in its own order; each has a distinct type, so a swap would
    // not compile.
    return new AppSettingsUserNotificationsFragment_MembersInjector(preferenceManagerProvider, donorRepositoryProvider, localNotificationDataStoreProvider, localNotificationFactoryProvider, globalConfigRepositoryProvider, localNotificationServiceProvider, analyticsTrackerProvider);
  }

  /**
   * Same as the overload above, but accepts javax.inject providers, each adapted to Dagger's
   * Provider type first.
   */
  public static MembersInjector<AppSettingsUserNotificationsFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      javax.inject.Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppSettingsUserNotificationsFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider), Providers.asDaggerProvider(localNotificationFactoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Fields are filled in a fixed order; if a get() throws, earlier fields stay set and later ones
   * stay null, and the fragment would then fail when it first reads a null one.
   */
  @Override
  public void injectMembers(AppSettingsUserNotificationsFragment instance) {
    // Each provider is asked once per injection, so a recreated fragment triggers a fresh round of
    // get() calls; whether it receives the same objects depends on how each binding is scoped.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectLocalNotificationDataStore(instance, localNotificationDataStoreProvider.get());
    injectLocalNotificationFactory(instance, localNotificationFactoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the fragment's field must be visible from
   * this package and cannot be private; injectMembers uses these setters, and they can also set a
   * single field on their own.
   */
  public static void injectPreferenceManager(
      AppSettingsUserNotificationsFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(
      AppSettingsUserNotificationsFragment instance, DonorRepository donorRepository) {
    // The fragment reads this repository each time it seeds or saves a switch, to look up the
    // current donor.
    instance.donorRepository = donorRepository;
  }

  public static void injectLocalNotificationDataStore(
      AppSettingsUserNotificationsFragment instance,
      LocalNotificationDataStore localNotificationDataStore) {
    // The data store supplies the notifications the fragment schedules or cancels when a switch
    // changes.
    instance.localNotificationDataStore = localNotificationDataStore;
  }

  public static void injectLocalNotificationFactory(
      AppSettingsUserNotificationsFragment instance,
      LocalNotificationFactory localNotificationFactory) {
    instance.localNotificationFactory = localNotificationFactory;
  }

  public static void injectGlobalConfigRepository(
      AppSettingsUserNotificationsFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    // The fragment reads this repository to decide whether the questionnaire switch is shown.
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectLocalNotificationService(
      AppSettingsUserNotificationsFragment instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectAnalyticsTracker(
      AppSettingsUserNotificationsFragment instance, AnalyticsTracker analyticsTracker) {
    // The value is assigned as given, so passing null leaves the fragment unable to log its
    // enabled and disabled events.
    instance.analyticsTracker = analyticsTracker;
  }
}
