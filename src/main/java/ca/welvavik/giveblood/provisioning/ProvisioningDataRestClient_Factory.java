/*
 * Builds ProvisioningDataRestClient objects for Dagger. get() pulls an ApiBuilder and a
 * ProvisioningDataStore from their providers to call the constructor. It then fills the analytics
 * tracker and REST calls controller fields through the static setters of
 * ProvisioningDataRestClient_MembersInjector. The four providers are fixed at construction and
 * read again on every get(), so each call yields a new client whose dependencies carry whatever
 * scope their own providers give them.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvisioningDataRestClient_Factory implements Factory<ProvisioningDataRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public ProvisioningDataRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public ProvisioningDataRestClient get() {
    // Constructor dependencies come first and field injection only runs on the finished instance,
    // so the two injected fields are still unset while the constructor body runs.
    ProvisioningDataRestClient instance = newInstance(builderProvider.get(), provisioningDataStoreProvider.get());
    ProvisioningDataRestClient_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ProvisioningDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
    return instance;
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the factory
   * only ever holds Dagger's own Provider type.
   */
  public static ProvisioningDataRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new ProvisioningDataRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static ProvisioningDataRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new ProvisioningDataRestClient_Factory(builderProvider, provisioningDataStoreProvider, analyticsTrackerProvider, restCallsControllerProvider);
  }

  /**
   * Plain construction with no field injection; a caller using this directly must set the tracker
   * and controller fields itself.
   */
  public static ProvisioningDataRestClient newInstance(ApiBuilder builder,
      ProvisioningDataStore provisioningDataStore) {
    return new ProvisioningDataRestClient(builder, provisioningDataStore);
  }
}
