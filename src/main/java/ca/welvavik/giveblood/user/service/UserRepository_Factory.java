/*
 * Dagger factory for UserRepository that builds it in two steps: constructor injection of the two
 * persistence services, then field injection of TimeServer through the members injector. get()
 * does no caching of its own; each call asks the providers again and constructs a new repository.
 * The static create overloads accept either Dagger or javax.inject providers.
 */
package ca.welvavik.giveblood.user.service;

import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<DonorPersistenceService> donorPersistenceServiceProvider;

  private final Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider;

  private final Provider<TimeServer> timeServerProvider;

  public UserRepository_Factory(
      Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      Provider<TimeServer> timeServerProvider) {
    this.donorPersistenceServiceProvider = donorPersistenceServiceProvider;
    this.championProfilesPersistenceServiceProvider = championProfilesPersistenceServiceProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public UserRepository get() {
    // The constructor runs first and already reads both stores from disk before any field is
    // injected.
    UserRepository instance = newInstance(donorPersistenceServiceProvider.get(), championProfilesPersistenceServiceProvider.get());
    // The timeServer field is set only after the constructor returns, so the constructor cannot
    // use it.
    UserRepository_MembersInjector.injectTimeServer(instance, timeServerProvider.get());
    return instance;
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
   * building the factory.
   */
  public static UserRepository_Factory create(
      javax.inject.Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      javax.inject.Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new UserRepository_Factory(Providers.asDaggerProvider(donorPersistenceServiceProvider), Providers.asDaggerProvider(championProfilesPersistenceServiceProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  public static UserRepository_Factory create(
      Provider<DonorPersistenceService> donorPersistenceServiceProvider,
      Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider,
      Provider<TimeServer> timeServerProvider) {
    return new UserRepository_Factory(donorPersistenceServiceProvider, championProfilesPersistenceServiceProvider, timeServerProvider);
  }

  /**
   * Runs only constructor injection; an instance made this way alone keeps a null timeServer until
   * injectTimeServer is called.
   */
  public static UserRepository newInstance(DonorPersistenceService donorPersistenceService,
      ChampionProfilesPersistenceService championProfilesPersistenceService) {
    return new UserRepository(donorPersistenceService, championProfilesPersistenceService);
  }
}
