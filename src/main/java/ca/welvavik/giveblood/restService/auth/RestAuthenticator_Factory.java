/*
 * Builds RestAuthenticator instances for Dagger from a provider of the analytics tracker.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestAuthenticator_Factory implements Factory<RestAuthenticator> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RestAuthenticator_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Returns a new authenticator on every call, since RestAuthenticator carries no scope and this
   * factory keeps no instance.
   */
  @Override
  public RestAuthenticator get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, ending in the
   * same constructor as the other overload.
   */
  public static RestAuthenticator_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RestAuthenticator_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static RestAuthenticator_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RestAuthenticator_Factory(analyticsTrackerProvider);
  }

  public static RestAuthenticator newInstance(AnalyticsTracker analyticsTracker) {
    return new RestAuthenticator(analyticsTracker);
  }
}
