/*
 * Dagger factory that builds DonorStatsRepository from three providers. On each get() it pulls a
 * PreferenceManager, DonorRepository and TimeServer from them and passes all three to the
 * injecting constructor; the factory itself caches nothing.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsRepository_Factory implements Factory<DonorStatsRepository> {
  /**
   * One provider per constructor argument, kept in the constructor's order; they are read only
   * inside get().
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public DonorStatsRepository_Factory(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public DonorStatsRepository get() {
    // Each call builds a new repository; reuse of a single instance, as @Singleton implies, has to
    // come from whatever holds this factory.
    return newInstance(preferenceManagerProvider.get(), donorRepositoryProvider.get(), timeServerProvider.get());
  }

  /**
   * Overload for plain javax.inject providers; it wraps each one with Providers.asDaggerProvider
   * before calling the constructor.
   */
  public static DonorStatsRepository_Factory create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new DonorStatsRepository_Factory(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  public static DonorStatsRepository_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new DonorStatsRepository_Factory(preferenceManagerProvider, donorRepositoryProvider, timeServerProvider);
  }

  /**
   * Builds a repository directly from ready instances without using any provider; get() also goes
   * through here.
   */
  public static DonorStatsRepository newInstance(PreferenceManager preferenceManager,
      DonorRepository donorRepository, TimeServer timeServer) {
    return new DonorStatsRepository(preferenceManager, donorRepository, timeServer);
  }
}
