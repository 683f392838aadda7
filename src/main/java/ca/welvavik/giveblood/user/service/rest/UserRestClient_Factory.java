/*
 * Dagger factory that builds UserRestClient from providers of ApiBuilder and RestCallsController.
 * get() creates a new client on each call from the providers' current values. The static create
 * overloads accept either Dagger or javax.inject providers.
 */
package ca.welvavik.giveblood.user.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserRestClient_Factory implements Factory<UserRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public UserRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  /**
   * Providers are resolved on each get(), not when the factory is constructed.
   */
  @Override
  public UserRestClient get() {
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  public static UserRestClient_Factory create(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new UserRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider and then builds the factory as
   * in the other overload.
   */
  public static UserRestClient_Factory create(javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new UserRestClient_Factory(Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static UserRestClient newInstance(ApiBuilder builder, RestCallsController restCallsController) {
    return new UserRestClient(builder, restCallsController);
  }
}
