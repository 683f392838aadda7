/*
 * Fills the three @Inject fields of DonorStatsBleedTimeFragment from providers given at
 * construction. injectMembers calls get() on each provider at the moment of injection, in the
 * order analytics tracker, preference manager, donor repository, and assigns each result directly
 * to the fragment's package-visible field. The static inject methods let one field be set on its
 * own.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsBleedTimeFragment_MembersInjector
    implements MembersInjector<DonorStatsBleedTimeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Only stores the providers; no instance is obtained until injectMembers runs.
   */
  public DonorStatsBleedTimeFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DonorStatsBleedTimeFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsBleedTimeFragment_MembersInjector(analyticsTrackerProvider, preferenceManagerProvider, donorRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
   * injector as the other create overload.
   */
  public static MembersInjector<DonorStatsBleedTimeFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsBleedTimeFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(DonorStatsBleedTimeFragment instance) {
    // Each call to injectMembers requests fresh values from the providers; whether they return
    // shared instances depends on how the providers are bound.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  public static void injectAnalyticsTracker(DonorStatsBleedTimeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(DonorStatsBleedTimeFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(DonorStatsBleedTimeFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
