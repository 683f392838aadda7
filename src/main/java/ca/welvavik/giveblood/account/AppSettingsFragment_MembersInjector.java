/*
 * Sets the injectable fields of an AppSettingsFragment from eight Dagger providers, one provider
 * per field. The two create overloads build the injector from either Dagger's own Provider type or
 * javax.inject.Provider, and the second wraps each argument with Providers.asDaggerProvider so
 * both paths end in the same constructor. The constructor only stores the providers, so no
 * dependency is obtained until injectMembers runs. injectMembers then calls get() on each provider
 * once per call and hands the result to a static per-field setter, which writes straight into the
 * fragment's field.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  /**
   * All eight provider fields are final and set only by the constructor, so one injector always
   * supplies the same providers to every fragment it fills.
   */
  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  private final Provider<LocalNotificationFactory> localNotificationFactoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates none of the
   * fragment's dependencies.
   */
  public AppSettingsFragment_MembersInjector(
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
    this.localNotificationFactoryProvider = localNotificationFactoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Argument order must match the constructor's parameter order, since several parameters would
    // be swapped silently only if their types matched; here each type differs, so a mismatch fails
    // to compile.
    return new AppSettingsFragment_MembersInjector(googleCalendarFacadeProvider, preferenceManagerProvider, userRepositoryProvider, localNotificationDataStoreProvider, localNotificationFactoryProvider, globalConfigRepositoryProvider, localNotificationServiceProvider, analyticsTrackerProvider);
  }

  /**
   * Same as the overload above, but accepts javax.inject providers, each adapted to Dagger's
   * Provider type before it reaches the constructor.
   */
  public static MembersInjector<AppSettingsFragment> create(
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      javax.inject.Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppSettingsFragment_MembersInjector(Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider), Providers.asDaggerProvider(localNotificationFactoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Fields are filled one at a time in a fixed order; if any get() throws, the fields set before
   * it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Each provider is asked once per injection, so injecting two fragments calls every get()
    // twice; whether that yields shared or new objects depends on how each binding is scoped.
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalNotificationDataStore(instance, localNotificationDataStoreProvider.get());
    injectLocalNotificationFactory(instance, localNotificationFactoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which requires the fragment's field to be
   * visible from this package, so it cannot be private; injectMembers uses these setters, and they
   * can also be called alone to set a single field.
   */
  public static void injectGoogleCalendarFacade(AppSettingsFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(AppSettingsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserRepository(AppSettingsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalNotificationDataStore(AppSettingsFragment instance,
      LocalNotificationDataStore localNotificationDataStore) {
    instance.localNotificationDataStore = localNotificationDataStore;
  }

  public static void injectLocalNotificationFactory(AppSettingsFragment instance,
      LocalNotificationFactory localNotificationFactory) {
    instance.localNotificationFactory = localNotificationFactory;
  }

  public static void injectGlobalConfigRepository(AppSettingsFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectLocalNotificationService(AppSettingsFragment instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectAnalyticsTracker(AppSettingsFragment instance,
      AnalyticsTracker analyticsTracker) {
    // The value is assigned as given, so passing null leaves the fragment with a null tracker.
    instance.analyticsTracker = analyticsTracker;
  }
}
