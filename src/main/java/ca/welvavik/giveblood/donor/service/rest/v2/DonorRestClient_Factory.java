/*
 * Supplies DonorRestClient instances for Dagger. It holds providers for ApiBuilder and
 * RestCallsController, and on every get() it pulls one of each and builds a fresh client. The
 * static create overloads accept either javax.inject or Dagger providers and adapt the former.
 * newInstance builds a client directly from dependencies that are already available.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorRestClient_Factory implements Factory<DonorRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public DonorRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public DonorRestClient get() {
    // There is no caching here: two get() calls give two clients, each with whatever its providers
    // return at that moment.
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  public static DonorRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    // asDaggerProvider adapts each javax.inject.Provider to the Dagger Provider type that the
    // constructor takes.
    return new DonorRestClient_Factory(
        Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static DonorRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  public static DonorRestClient newInstance(ApiBuilder builder, RestCallsController restCallsController) {
    return new DonorRestClient(builder, restCallsController);
  }
}
