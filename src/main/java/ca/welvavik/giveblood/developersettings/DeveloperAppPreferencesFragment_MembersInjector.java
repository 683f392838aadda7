/*
 * A Dagger members injector for DeveloperAppPreferencesFragment that fills its three @Inject
 * fields: the preference manager, the local notification service and the local notification data
 * store. Each comes from its own provider. The create overloads take either Dagger or javax.inject
 * providers; the javax ones are wrapped with Providers.asDaggerProvider, so the constructor and
 * injectMembers work with only one provider type.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperAppPreferencesFragment_MembersInjector implements MembersInjector<DeveloperAppPreferencesFragment> {
  /**
   * One provider is held per injected field, and each is asked for a value only when injectMembers
   * runs, not at construction.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the injector
   * does not create any dependency.
   */
  public DeveloperAppPreferencesFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
  }

  public static MembersInjector<DeveloperAppPreferencesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider) {
    return new DeveloperAppPreferencesFragment_MembersInjector(preferenceManagerProvider, localNotificationServiceProvider, localNotificationDataStoreProvider);
  }

  /**
   * Wrapping each javax provider lets code written against the javax.inject API share the same
   * constructor.
   */
  public static MembersInjector<DeveloperAppPreferencesFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider) {
    return new DeveloperAppPreferencesFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider));
  }

  /**
   * All three providers are queried on each call, in field order, and their values are assigned
   * through the static setters below. Whether repeated calls return shared instances depends on
   * how each type is bound.
   */
  @Override
  public void injectMembers(DeveloperAppPreferencesFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectLocalNotificationDataStore(instance, localNotificationDataStoreProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so they can also inject a single
   * field outside injectMembers. The fragment and this class must stay in the same package.
   */
  public static void injectPreferenceManager(DeveloperAppPreferencesFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLocalNotificationService(DeveloperAppPreferencesFragment instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectLocalNotificationDataStore(DeveloperAppPreferencesFragment instance,
      LocalNotificationDataStore localNotificationDataStore) {
    instance.localNotificationDataStore = localNotificationDataStore;
  }
}
