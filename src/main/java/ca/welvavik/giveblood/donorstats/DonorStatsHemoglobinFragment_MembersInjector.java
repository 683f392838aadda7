/*
 * Copies five dependencies into a DonorStatsHemoglobinFragment's fields. The instance keeps one
 * provider per dependency, set once at construction. injectMembers asks each provider for a value
 * and passes it to the matching static setter, which only writes the field. The static setters can
 * also be called alone to set a single field. The two create factories differ only in the kind of
 * provider they accept.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no state beyond the providers, so one injector can fill any number of fragments. Each
 * injectMembers call asks the providers again, so whether fragments share objects depends on how
 * the providers are scoped.
 */
public final class DonorStatsHemoglobinFragment_MembersInjector implements MembersInjector<DonorStatsHemoglobinFragment> {
  /**
   * Source of the stats service; get is called once per injectMembers call and never at
   * construction.
   */
  private final Provider<DonorStatsService> donorStatsServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves no dependency.
   */
  public DonorStatsHemoglobinFragment_MembersInjector(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.donorStatsServiceProvider = donorStatsServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DonorStatsHemoglobinFragment> create(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsHemoglobinFragment_MembersInjector(donorStatsServiceProvider, donorRepositoryProvider, globalConfigRepositoryProvider, analyticsTrackerProvider, preferenceManagerProvider);
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider, so the rest of
   * the class works with one provider type.
   */
  public static MembersInjector<DonorStatsHemoglobinFragment> create(
      javax.inject.Provider<DonorStatsService> donorStatsServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsHemoglobinFragment_MembersInjector(Providers.asDaggerProvider(donorStatsServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider));
  }

  /**
   * Fills the fields in a fixed order: stats service, donor repository, global config repository,
   * analytics tracker, then preference manager. If a provider throws, the fields after it keep
   * their previous values.
   */
  @Override
  public void injectMembers(DonorStatsHemoglobinFragment instance) {
    injectDonorStatsService(instance, donorStatsServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must stay visible to this package; a null
   * argument is stored as is.
   */
  public static void injectDonorStatsService(DonorStatsHemoglobinFragment instance,
      DonorStatsService donorStatsService) {
    instance.donorStatsService = donorStatsService;
  }

  public static void injectDonorRepository(DonorStatsHemoglobinFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectGlobalConfigRepository(DonorStatsHemoglobinFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectAnalyticsTracker(DonorStatsHemoglobinFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(DonorStatsHemoglobinFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
