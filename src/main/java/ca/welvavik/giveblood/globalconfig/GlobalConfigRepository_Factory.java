/*
 * Dagger factory that builds GlobalConfigRepository through its no-argument constructor, then sets
 * its six dependencies through the members injector. This is needed because the repository
 * receives its dependencies by field injection rather than through constructor parameters. The
 * factory keeps one provider per dependency, and each get() pulls a value from every provider and
 * hands it over before returning the instance. The create overloads accept javax.inject or Dagger
 * providers, adapting the former with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.globalconfig;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalConfigRepository_Factory implements Factory<GlobalConfigRepository> {
  /**
   * Held for the factory's lifetime and queried again on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public GlobalConfigRepository_Factory(final Provider<Context> contextProvider,
      final Provider<FileUtils> fileUtilsProvider,
      final Provider<PreferenceManager> preferenceManagerProvider,
      final Provider<AnalyticsTracker> analyticsTrackerProvider,
      final Provider<DonorRepository> donorRepositoryProvider,
      final Provider<TimeServer> timeServerProvider) {
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public GlobalConfigRepository get() {
    // newInstance leaves every dependency null, so the injection steps below must complete before
    // the instance is used; otherwise loadCache would fail on the missing preference manager.
    GlobalConfigRepository instance = newInstance();
    // Each step reads its provider once per get(), so repeated get() calls can receive different
    // dependency instances unless the providers return shared ones.
    GlobalConfigRepository_MembersInjector.injectContext(instance, contextProvider.get());
    GlobalConfigRepository_MembersInjector.injectFileUtils(instance, fileUtilsProvider.get());
    GlobalConfigRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    GlobalConfigRepository_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    GlobalConfigRepository_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
    GlobalConfigRepository_MembersInjector.injectTimeServer(instance, timeServerProvider.get());
    return instance;
  }

  public static GlobalConfigRepository_Factory create(
      final javax.inject.Provider<Context> contextProvider,
      final javax.inject.Provider<FileUtils> fileUtilsProvider,
      final javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      final javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      final javax.inject.Provider<TimeServer> timeServerProvider) {
    // Wraps each javax.inject provider so the constructor receives Dagger's Provider type.
    return new GlobalConfigRepository_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(fileUtilsProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider));
  }

  public static GlobalConfigRepository_Factory create(final Provider<Context> contextProvider,
      final Provider<FileUtils> fileUtilsProvider,
      final Provider<PreferenceManager> preferenceManagerProvider,
      final Provider<AnalyticsTracker> analyticsTrackerProvider,
      final Provider<DonorRepository> donorRepositoryProvider,
      final Provider<TimeServer> timeServerProvider) {
    return new GlobalConfigRepository_Factory(contextProvider, fileUtilsProvider, preferenceManagerProvider, analyticsTrackerProvider, donorRepositoryProvider, timeServerProvider);
  }

  /**
   * Returns a bare repository with an empty map and no dependencies; only get() performs the field
   * injection.
   */
  public static GlobalConfigRepository newInstance() {
    return new GlobalConfigRepository();
  }
}
