/*
 * Dagger factory for OAuthTokenService that keeps one provider for each constructor argument. On
 * each get it pulls a client, a tracker and an error factory from them and constructs a new
 * service. Whether those dependencies are shared or fresh depends on the providers passed in, not
 * on this class. The two create overloads differ only in the provider type they accept.
 */
package ca.welvavik.giveblood.tokens.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OAuthTokenService_Factory implements Factory<OAuthTokenService> {
  private final Provider<OAuthTokenRestClient> restClientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public OAuthTokenService_Factory(Provider<OAuthTokenRestClient> restClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.restClientProvider = restClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public OAuthTokenService get() {
    // Providers are queried in the constructor's parameter order, which matches the argument order
    // of newInstance.
    return newInstance(restClientProvider.get(), analyticsTrackerProvider.get(), serverErrorFactoryProvider.get());
  }

  public static OAuthTokenService_Factory create(
      javax.inject.Provider<OAuthTokenRestClient> restClientProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    // Each javax.inject provider is wrapped on its own; the order must stay client, tracker, error
    // factory to line up with the constructor.
    return new OAuthTokenService_Factory(Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static OAuthTokenService_Factory create(Provider<OAuthTokenRestClient> restClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new OAuthTokenService_Factory(restClientProvider, analyticsTrackerProvider, serverErrorFactoryProvider);
  }

  /**
   * Direct construction path used by get; callers that hold instances rather than providers can
   * call it as well.
   */
  public static OAuthTokenService newInstance(OAuthTokenRestClient restClient,
      AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory) {
    return new OAuthTokenService(restClient, analyticsTracker, serverErrorFactory);
  }
}
