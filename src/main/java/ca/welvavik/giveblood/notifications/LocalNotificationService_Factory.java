/*
 * Builds LocalNotificationService objects for Dagger. It keeps one Provider per constructor
 * dependency; get() asks every provider for a value at that moment and passes the values, in
 * constructor order, to newInstance, so each get() creates a new service object. Of the two create
 * overloads, one takes javax.inject providers and wraps each with Providers.asDaggerProvider, and
 * the other stores Dagger providers directly.
 */
package ca.welvavik.giveblood.notifications;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalNotificationService_Factory implements Factory<LocalNotificationService> {
  /**
   * Providers are stored instead of values, so each dependency is resolved on every get(); whether
   * the same object comes back each time depends on the provider.
   */
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  private final Provider<LocalNotificationFactory> localNotificationFactoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Each argument is stored in the field of the same type; the order matches the service
   * constructor.
   */
  public LocalNotificationService_Factory(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
    this.localNotificationFactoryProvider = localNotificationFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.timeServerProvider = timeServerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  @Override
  public LocalNotificationService get() {
    // Arguments must follow the constructor's order: login store, donor repository, data store,
    // notification factory, preferences, time server, global config.
    return newInstance(loginCredentialsStoreProvider.get(), donorRepositoryProvider.get(), localNotificationDataStoreProvider.get(), localNotificationFactoryProvider.get(), preferenceManagerProvider.get(), timeServerProvider.get(), globalConfigRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped into a Dagger provider before the factory
   * is built.
   */
  public static LocalNotificationService_Factory create(
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      javax.inject.Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new LocalNotificationService_Factory(Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider), Providers.asDaggerProvider(localNotificationFactoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored without wrapping.
   */
  public static LocalNotificationService_Factory create(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new LocalNotificationService_Factory(loginCredentialsStoreProvider, donorRepositoryProvider, localNotificationDataStoreProvider, localNotificationFactoryProvider, preferenceManagerProvider, timeServerProvider, globalConfigRepositoryProvider);
  }

  /**
   * Calls the constructor with ready values and no providers; get() goes through here.
   */
  public static LocalNotificationService newInstance(LoginCredentialsStore loginCredentialsStore,
      DonorRepository donorRepository, LocalNotificationDataStore localNotificationDataStore,
      LocalNotificationFactory localNotificationFactory, PreferenceManager preferenceManager,
      TimeServer timeServer, GlobalConfigRepository globalConfigRepository) {
    return new LocalNotificationService(loginCredentialsStore, donorRepository, localNotificationDataStore, localNotificationFactory, preferenceManager, timeServer, globalConfigRepository);
  }
}
