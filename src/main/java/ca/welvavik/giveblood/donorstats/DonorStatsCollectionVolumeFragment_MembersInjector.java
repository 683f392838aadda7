/*
 * Sets the four injected fields of DonorStatsCollectionVolumeFragment from providers held by this
 * injector. The two create factories accept either Dagger's own Provider or a javax.inject
 * Provider, and both reach the same constructor. injectMembers asks each provider for a value on
 * every call and assigns it through the static inject methods, which write the fragment's
 * package-private fields directly. Whether a value is fresh or shared depends on the provider, not
 * on this class.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DonorStatsCollectionVolumeFragment_MembersInjector implements MembersInjector<DonorStatsCollectionVolumeFragment> {
  private final Provider<DonorStatsService> donorStatsServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DonorStatsCollectionVolumeFragment_MembersInjector(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.donorStatsServiceProvider = donorStatsServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DonorStatsCollectionVolumeFragment> create(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsCollectionVolumeFragment_MembersInjector(donorStatsServiceProvider, donorRepositoryProvider, analyticsTrackerProvider, preferenceManagerProvider);
  }

  // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the stored fields
  // have one provider type whichever overload is called.
  public static MembersInjector<DonorStatsCollectionVolumeFragment> create(
      javax.inject.Provider<DonorStatsService> donorStatsServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsCollectionVolumeFragment_MembersInjector(Providers.asDaggerProvider(donorStatsServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider));
  }

  // The injection order is fixed (service, repository, tracker, then preference manager), and each
  // provider is queried once per call.
  @Override
  public void injectMembers(DonorStatsCollectionVolumeFragment instance) {
    injectDonorStatsService(instance, donorStatsServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  // Static, so a single field can be assigned without a full injector. The target field must be
  // non-private and in this package.
  public static void injectDonorStatsService(DonorStatsCollectionVolumeFragment instance,
      DonorStatsService donorStatsService) {
    instance.donorStatsService = donorStatsService;
  }

  public static void injectDonorRepository(DonorStatsCollectionVolumeFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(DonorStatsCollectionVolumeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(DonorStatsCollectionVolumeFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
