/*
 * Dagger factory that builds DonorDeviceDataRestClient instances from an ApiBuilder provider and a
 * RestCallsController provider. Each get() pulls values from both providers and passes them to the
 * constructor through newInstance. The two create overloads accept either javax.inject or Dagger
 * providers, adapting the former with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.firebase.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorDeviceDataRestClient_Factory implements Factory<DonorDeviceDataRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public DonorDeviceDataRestClient_Factory(final Provider<ApiBuilder> builderProvider,
      final Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public DonorDeviceDataRestClient get() {
    // Both providers are queried on every call, so whether clients share their dependencies
    // depends on the providers passed in.
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  public static DonorDeviceDataRestClient_Factory create(
      final javax.inject.Provider<ApiBuilder> builderProvider,
      final javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorDeviceDataRestClient_Factory(Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static DonorDeviceDataRestClient_Factory create(
      final Provider<ApiBuilder> builderProvider,
      final Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorDeviceDataRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  /**
   * Builds a client directly from ready dependencies, bypassing the providers.
   */
  public static DonorDeviceDataRestClient newInstance(final ApiBuilder builder,
      final RestCallsController restCallsController) {
    return new DonorDeviceDataRestClient(builder, restCallsController);
  }
}
