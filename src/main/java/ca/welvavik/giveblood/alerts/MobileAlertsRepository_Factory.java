/*
 * Builds MobileAlertsRepository instances for Dagger from six providers, one per argument of the
 * @Inject constructor. The two create overloads accept either Dagger's Provider type or
 * javax.inject.Provider, and the latter is wrapped with Providers.asDaggerProvider so every field
 * holds the same type. get resolves each provider and hands the values to newInstance, which calls
 * that constructor.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MobileAlertsRepository_Factory implements Factory<MobileAlertsRepository> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get is called.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<MobileAlertsRestClient> restClientProvider;

  public MobileAlertsRepository_Factory(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<MobileAlertsRestClient> restClientProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timeServerProvider = timeServerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public MobileAlertsRepository get() {
    return newInstance(preferenceManagerProvider.get(), analyticsTrackerProvider.get(), timeServerProvider.get(), serverErrorFactoryProvider.get(), retrofitUtilsProvider.get(), restClientProvider.get());
  }

  /**
   * For callers holding javax.inject.Provider values: each one is wrapped before being stored.
   */
  public static MobileAlertsRepository_Factory create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<MobileAlertsRestClient> restClientProvider) {
    return new MobileAlertsRepository_Factory(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(restClientProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static MobileAlertsRepository_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<MobileAlertsRestClient> restClientProvider) {
    return new MobileAlertsRepository_Factory(preferenceManagerProvider, analyticsTrackerProvider, timeServerProvider, serverErrorFactoryProvider, retrofitUtilsProvider, restClientProvider);
  }

  /**
   * Builds a repository from values that are already resolved, with no providers involved, using
   * the constructor that creates fresh LiveData holders.
   */
  public static MobileAlertsRepository newInstance(PreferenceManager preferenceManager,
      AnalyticsTracker analyticsTracker, TimeServer timeServer,
      ServerErrorFactory serverErrorFactory, RetrofitUtils retrofitUtils,
      MobileAlertsRestClient restClient) {
    return new MobileAlertsRepository(preferenceManager, analyticsTracker, timeServer, serverErrorFactory, retrofitUtils, restClient);
  }
}
