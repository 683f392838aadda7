/*
 * Supplies the three dependencies of LocalNotificationReceiver through Dagger member injection.
 * Each provider is asked for a value once per injectMembers call. The static setters write
 * directly to the receiver's package-private fields, which is why those fields cannot be private.
 */
package ca.welvavik.giveblood.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalNotificationReceiver_MembersInjector implements MembersInjector<LocalNotificationReceiver> {
  // Providers are stored rather than values, so each injection performs a fresh get. Whether that
  // get returns a shared instance depends on how the component scopes the dependency.
  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  private final Provider<LocalNotificationFactory> localNotificationFactoryProvider;

  public LocalNotificationReceiver_MembersInjector(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider) {
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
    this.localNotificationFactoryProvider = localNotificationFactoryProvider;
  }

  public static MembersInjector<LocalNotificationReceiver> create(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider) {
    return new LocalNotificationReceiver_MembersInjector(localNotificationServiceProvider, localNotificationDataStoreProvider, localNotificationFactoryProvider);
  }

  // Overload for javax.inject providers, adapted to Dagger's own Provider type so that both entry
  // points build the same injector.
  public static MembersInjector<LocalNotificationReceiver> create(
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      javax.inject.Provider<LocalNotificationFactory> localNotificationFactoryProvider) {
    return new LocalNotificationReceiver_MembersInjector(Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider), Providers.asDaggerProvider(localNotificationFactoryProvider));
  }

  @Override
  public void injectMembers(LocalNotificationReceiver instance) {
    // Assigns the service, then the data store, then the factory. Each get may construct that
    // dependency at this moment.
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectLocalNotificationDataStore(instance, localNotificationDataStoreProvider.get());
    injectLocalNotificationFactory(instance, localNotificationFactoryProvider.get());
  }

  // Static, so a component can set this single field without holding an injector instance.
  public static void injectLocalNotificationService(LocalNotificationReceiver instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectLocalNotificationDataStore(LocalNotificationReceiver instance,
      LocalNotificationDataStore localNotificationDataStore) {
    instance.localNotificationDataStore = localNotificationDataStore;
  }

  public static void injectLocalNotificationFactory(LocalNotificationReceiver instance,
      LocalNotificationFactory localNotificationFactory) {
    instance.localNotificationFactory = localNotificationFactory;
  }
}
