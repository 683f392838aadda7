/*
 * Fills a DonationsFragment's three injected fields, DonorRepository, PreferenceManager and
 * AnalyticsTracker, from Dagger providers. A factory or the constructor stores the providers, and
 * injectMembers asks each one for a value and writes it into the fragment. The fragment runs this
 * from onCreate before building its broadcast receiver, which needs the tracker.
 */
package ca.welvavik.giveblood.donations;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonationsFragment_MembersInjector implements MembersInjector<DonationsFragment> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DonationsFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DonationsFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonationsFragment_MembersInjector(donorRepositoryProvider, preferenceManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject Provider as a Dagger Provider so both provider types share one
   * constructor.
   */
  public static MembersInjector<DonationsFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonationsFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(DonationsFragment instance) {
    // Each provider is queried on every call, so the fragment gets whatever instances they hand
    // out at that moment; the three fields are set in this order.
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so those fields in
   * DonationsFragment must not be private.
   */
  public static void injectDonorRepository(DonationsFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPreferenceManager(DonationsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(DonationsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
