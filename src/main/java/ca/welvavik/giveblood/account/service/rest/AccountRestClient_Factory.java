/*
 * Dagger factory for AccountRestClient that resolves its three providers on every get() and passes
 * the values to the constructor through newInstance, so each get() returns a new client.
 */
package ca.welvavik.giveblood.account.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountRestClient_Factory implements Factory<AccountRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  /**
   * Carries the second ApiBuilder, the no-retries one. Both builders share a type, so only their
   * position in the constructor tells them apart.
   */
  private final Provider<ApiBuilder> noRetriesBuilderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public AccountRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<ApiBuilder> noRetriesBuilderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.noRetriesBuilderProvider = noRetriesBuilderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public AccountRestClient get() {
    return newInstance(
        builderProvider.get(),
        noRetriesBuilderProvider.get(),
        restCallsControllerProvider.get());
  }

  /**
   * Adapts standard javax.inject providers to Dagger's Provider type; the other overload takes
   * Dagger providers as they are.
   */
  public static AccountRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<ApiBuilder> noRetriesBuilderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new AccountRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(noRetriesBuilderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static AccountRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<ApiBuilder> noRetriesBuilderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new AccountRestClient_Factory(
        builderProvider, noRetriesBuilderProvider, restCallsControllerProvider);
  }

  /**
   * Builds a client directly from ready values. Argument order matters: swapping the two
   * ApiBuilder values still compiles but sends registration through the default builder.
   */
  public static AccountRestClient newInstance(
      ApiBuilder builder, ApiBuilder noRetriesBuilder, RestCallsController restCallsController) {
    return new AccountRestClient(builder, noRetriesBuilder, restCallsController);
  }
}
