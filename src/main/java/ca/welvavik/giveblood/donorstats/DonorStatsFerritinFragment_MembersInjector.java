/*
 * Assigns the four @Inject fields of DonorStatsFerritinFragment from providers. The fields are
 * package-private, so the static inject methods in the same package set them directly.
 * injectMembers calls get() on each provider in turn and passes the result to the matching method.
 * The two create overloads accept either dagger.internal.Provider or javax.inject.Provider, and
 * wrap the latter with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsFerritinFragment_MembersInjector implements MembersInjector<DonorStatsFerritinFragment> {
  /**
   * Held for the injector's lifetime; get() is called anew on each injectMembers call, so whether
   * instances are shared depends on the binding behind each provider.
   */
  private final Provider<DonorStatsService> donorStatsServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DonorStatsFerritinFragment_MembersInjector(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.donorStatsServiceProvider = donorStatsServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DonorStatsFerritinFragment> create(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsFerritinFragment_MembersInjector(donorStatsServiceProvider, donorRepositoryProvider, analyticsTrackerProvider, preferenceManagerProvider);
  }

  /**
   * Adapts javax.inject providers so both overloads build the same injector.
   */
  public static MembersInjector<DonorStatsFerritinFragment> create(
      javax.inject.Provider<DonorStatsService> donorStatsServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new DonorStatsFerritinFragment_MembersInjector(Providers.asDaggerProvider(donorStatsServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider));
  }

  @Override
  public void injectMembers(DonorStatsFerritinFragment instance) {
    injectDonorStatsService(instance, donorStatsServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector.
   */
  public static void injectDonorStatsService(DonorStatsFerritinFragment instance,
      DonorStatsService donorStatsService) {
    instance.donorStatsService = donorStatsService;
  }

  public static void injectDonorRepository(DonorStatsFerritinFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(DonorStatsFerritinFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(DonorStatsFerritinFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
