/*
 * Dagger factory for ChampionProfilesSerializer that holds one provider for the Context and one
 * for the AnalyticsTracker. Each get() pulls a value from both providers and constructs a new
 * serializer, which also builds a new Gson instance.
 */
package ca.welvavik.giveblood.user.service.persistence;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChampionProfilesSerializer_Factory implements Factory<ChampionProfilesSerializer> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChampionProfilesSerializer_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChampionProfilesSerializer get() {
    // The Context is requested before the tracker, and both are fetched again on every call rather
    // than cached here.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get());
  }

  public static ChampionProfilesSerializer_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, then uses the same
    // constructor as the other overload.
    return new ChampionProfilesSerializer_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static ChampionProfilesSerializer_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChampionProfilesSerializer_Factory(contextProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs directly from ready values without going through any provider.
   */
  public static ChampionProfilesSerializer newInstance(Context context,
      AnalyticsTracker analyticsTracker) {
    return new ChampionProfilesSerializer(context, analyticsTracker);
  }
}
