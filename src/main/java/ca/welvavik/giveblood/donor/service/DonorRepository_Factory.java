/*
 * Builds DonorRepository instances for Dagger. get() takes a UserRepository, a
 * LoginCredentialsStore and a ConnectionManager from its providers and calls the three-argument
 * constructor. It then sets the timeServer field through DonorRepository_MembersInjector before
 * returning the object. Every get() call creates a new instance; keeping a single instance is
 * handled outside this class, as the Singleton scope metadata records.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DonorRepository_Factory implements Factory<DonorRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  public DonorRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * The TimeServer is fetched and injected only after construction, so the DonorRepository
   * constructor cannot use it.
   */
  @Override
  public DonorRepository get() {
    DonorRepository instance = newInstance(userRepositoryProvider.get(), loginCredentialsStoreProvider.get(), connectionManagerProvider.get());
    DonorRepository_MembersInjector.injectTimeServer(instance, timeServerProvider.get());
    return instance;
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so both create overloads
   * produce the same kind of factory.
   */
  public static DonorRepository_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new DonorRepository_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  public static DonorRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    return new DonorRepository_Factory(userRepositoryProvider, loginCredentialsStoreProvider, connectionManagerProvider, timeServerProvider);
  }

  /**
   * Plain construction without field injection: the returned object has a null timeServer until
   * injectTimeServer is applied.
   */
  public static DonorRepository newInstance(UserRepository userRepository,
      LoginCredentialsStore loginCredentialsStore, ConnectionManager connectionManager) {
    return new DonorRepository(userRepository, loginCredentialsStore, connectionManager);
  }
}
