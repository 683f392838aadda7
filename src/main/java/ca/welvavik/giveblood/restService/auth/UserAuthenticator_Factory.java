/*
 * Builds UserAuthenticator interceptors for Dagger from a credentials service provider and an
 * analytics tracker provider. get() resolves both providers on each call and passes them to
 * newInstance. The javax.inject create overload adapts its providers with
 * Providers.asDaggerProvider before storing them.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserAuthenticator_Factory implements Factory<UserAuthenticator> {
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public UserAuthenticator_Factory(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public UserAuthenticator get() {
    // A new interceptor is made on every call, even though the class is marked @Singleton. Sharing
    // one instance depends on how this factory is wrapped.
    return newInstance(loginCredentialsServiceProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Lets callers that hold javax.inject providers use this factory.
   */
  public static UserAuthenticator_Factory create(javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new UserAuthenticator_Factory(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static UserAuthenticator_Factory create(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new UserAuthenticator_Factory(loginCredentialsServiceProvider, analyticsTrackerProvider);
  }

  /**
   * The argument order must match the UserAuthenticator constructor: credentials service first,
   * then tracker.
   */
  public static UserAuthenticator newInstance(LoginCredentialsService loginCredentialsService, AnalyticsTracker analyticsTracker) {
    return new UserAuthenticator(loginCredentialsService, analyticsTracker);
  }
}
