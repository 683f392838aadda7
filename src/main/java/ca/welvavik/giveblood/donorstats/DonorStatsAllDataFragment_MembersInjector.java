/*
 * Sets the analytics tracker on DonorStatsAllDataFragment for Dagger. The component's inject call
 * reaches injectMembers, which asks the stored provider for an instance and writes it straight
 * into the fragment's package-private field.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsAllDataFragment_MembersInjector
    implements MembersInjector<DonorStatsAllDataFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DonorStatsAllDataFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DonorStatsAllDataFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonorStatsAllDataFragment_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Wraps a javax.inject provider as Dagger's own Provider type, so both kinds of caller share the
   * one constructor.
   */
  public static MembersInjector<DonorStatsAllDataFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonorStatsAllDataFragment_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(DonorStatsAllDataFragment instance) {
    // get() is called once per injection; whether each call returns the same tracker depends on
    // how the provider is bound.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(
      DonorStatsAllDataFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
