/*
 * Dagger factory for the v2 JSON DonorSerializer; each get builds a new serializer from the
 * current context and analytics tracker.
 */
package ca.welvavik.giveblood.donor.service.persistence.v2;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorSerializer_Factory implements Factory<DonorSerializer> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DonorSerializer_Factory(
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Both providers are queried on each call, so each serializer gets the instances the providers
   * return at that moment.
   */
  @Override
  public DonorSerializer get() {
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so they match
   * the stored field type.
   */
  public static DonorSerializer_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonorSerializer_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static DonorSerializer_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonorSerializer_Factory(contextProvider, analyticsTrackerProvider);
  }

  /**
   * Builds from ready instances, with no providers involved.
   */
  public static DonorSerializer newInstance(
      Context context, AnalyticsTracker analyticsTracker) {
    return new DonorSerializer(context, analyticsTracker);
  }
}
