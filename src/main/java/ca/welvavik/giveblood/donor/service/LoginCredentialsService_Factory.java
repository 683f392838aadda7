/*
 * Supplies LoginCredentialsService for Dagger from a LoginCredentialsStore provider and a
 * GlobalConfigRepository provider, matching the two parameters of the service's @Inject
 * constructor. get() resolves both and passes them to newInstance, which calls that constructor.
 * The create overloads accept either javax.inject or Dagger providers.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginCredentialsService_Factory implements Factory<LoginCredentialsService> {
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public LoginCredentialsService_Factory(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  @Override
  public LoginCredentialsService get() {
    // Each call resolves both providers and builds a new LoginCredentialsService.
    // LoginCredentialsStore is marked @Singleton and keeps the in-memory credential and token
    // cache, so services built here share that cache only when the store provider returns the same
    // store each time.
    return newInstance(loginCredentialsStoreProvider.get(), globalConfigRepositoryProvider.get());
  }

  public static LoginCredentialsService_Factory create(
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new LoginCredentialsService_Factory(Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  public static LoginCredentialsService_Factory create(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new LoginCredentialsService_Factory(loginCredentialsStoreProvider, globalConfigRepositoryProvider);
  }

  public static LoginCredentialsService newInstance(
      LoginCredentialsStore loginCredentialsStore,
      GlobalConfigRepository globalConfigRepository) {
    return new LoginCredentialsService(loginCredentialsStore, globalConfigRepository);
  }
}
