/*
 * Builds TokenServerAuthenticator interceptors for Dagger from a single analytics tracker
 * provider. The javax.inject create overload wraps its provider, and the other overload stores it
 * as given.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenServerAuthenticator_Factory implements Factory<TokenServerAuthenticator> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TokenServerAuthenticator_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TokenServerAuthenticator get() {
    // Builds a new interceptor on each call; nothing is cached in this factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TokenServerAuthenticator_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TokenServerAuthenticator_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static TokenServerAuthenticator_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TokenServerAuthenticator_Factory(analyticsTrackerProvider);
  }

  public static TokenServerAuthenticator newInstance(AnalyticsTracker analyticsTracker) {
    return new TokenServerAuthenticator(analyticsTracker);
  }
}
