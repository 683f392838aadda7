/*
 * Lets Dagger fill the three injected fields of DonorStatsListFragment. The constructor or either
 * create method stores one provider per dependency. injectMembers then pulls a value from each
 * provider and passes it to the matching static setter, which writes the fragment's
 * package-private field. Each run sets the preference manager, the tracker and the repository in
 * that order, with one get() call each.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsListFragment_MembersInjector
    implements MembersInjector<DonorStatsListFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public DonorStatsListFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DonorStatsListFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsListFragment_MembersInjector(
        preferenceManagerProvider, analyticsTrackerProvider, donorRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the constructor deals
   * only with Dagger's Provider type.
   */
  public static MembersInjector<DonorStatsListFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsListFragment_MembersInjector(
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * If a provider throws, injection stops part way, and any field set earlier in this method keeps
   * its new value.
   */
  @Override
  public void injectMembers(DonorStatsListFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  public static void injectPreferenceManager(
      DonorStatsListFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(
      DonorStatsListFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDonorRepository(
      DonorStatsListFragment instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
