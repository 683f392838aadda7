/*
 * Builds DonorContactRestClient instances for Dagger from two stored providers, one for ApiBuilder
 * and one for RestCallsController. Each get() pulls a value from each provider and passes them to
 * the client's constructor through newInstance. The two create overloads accept either provider
 * type.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorContactRestClient_Factory implements Factory<DonorContactRestClient> {
  /**
   * Read on every get() call, never cached here.
   */
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public DonorContactRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public DonorContactRestClient get() {
    // Creates a new client on every call, because the factory keeps no instance of its own.
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so that both provider kinds
   * produce the same factory.
   */
  public static DonorContactRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorContactRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static DonorContactRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorContactRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  /**
   * Skips the providers and constructs the client directly from values already in hand.
   */
  public static DonorContactRestClient newInstance(
      ApiBuilder builder, RestCallsController restCallsController) {
    return new DonorContactRestClient(builder, restCallsController);
  }
}
