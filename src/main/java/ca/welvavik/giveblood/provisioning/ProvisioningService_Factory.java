/*
 * Builds ProvisioningService instances from six dependency providers for Dagger's dependency
 * graph. The factory holds one provider per constructor argument. get() asks each provider for a
 * value every time it is called and passes the values to newInstance, which uses the @Inject
 * constructor, so the update flag LiveData starts at false. The two create overloads differ only
 * in the provider type they accept.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvisioningService_Factory implements Factory<ProvisioningService> {
  /**
   * Each field holds the provider for one constructor parameter, in the order the service
   * constructor takes them.
   */
  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<ProvisioningDataRestClient> provisioningRestClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<ApiBuilder> apiBuilderProvider;

  public ProvisioningService_Factory(Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ProvisioningDataRestClient> provisioningRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider, Provider<ApiBuilder> apiBuilderProvider) {
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.provisioningRestClientProvider = provisioningRestClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  @Override
  public ProvisioningService get() {
    // Calls every provider on each get(), so whether dependencies are shared depends on how those
    // providers are scoped; this method caches nothing itself.
    return newInstance(provisioningDataStoreProvider.get(), provisioningRestClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), retrofitUtilsProvider.get(), apiBuilderProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
   * fields can keep the dagger.internal.Provider type.
   */
  public static ProvisioningService_Factory create(
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<ProvisioningDataRestClient> provisioningRestClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<ApiBuilder> apiBuilderProvider) {
    return new ProvisioningService_Factory(Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(provisioningRestClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(apiBuilderProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances; these are stored
   * without wrapping.
   */
  public static ProvisioningService_Factory create(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ProvisioningDataRestClient> provisioningRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider, Provider<ApiBuilder> apiBuilderProvider) {
    return new ProvisioningService_Factory(provisioningDataStoreProvider, provisioningRestClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, retrofitUtilsProvider, apiBuilderProvider);
  }

  public static ProvisioningService newInstance(ProvisioningDataStore provisioningDataStore,
      ProvisioningDataRestClient provisioningRestClient, ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker, RetrofitUtils retrofitUtils, ApiBuilder apiBuilder) {
    return new ProvisioningService(provisioningDataStore, provisioningRestClient, serverErrorFactory, analyticsTracker, retrofitUtils, apiBuilder);
  }
}
