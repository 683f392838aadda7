/*
 * Dagger factory for GroupReservationRestClient. On each get call it resolves an ApiBuilder and a
 * RestCallsController from its two providers and passes them to the constructor through
 * newInstance. The javax.inject overload of create adapts each provider with
 * Providers.asDaggerProvider, while the other overload stores Dagger providers unchanged.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupReservationRestClient_Factory implements Factory<GroupReservationRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public GroupReservationRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  /**
   * Providers are resolved on each call, so the client gets whatever instances the providers
   * return at that moment, not instances captured when the factory was built.
   */
  @Override
  public GroupReservationRestClient get() {
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  public static GroupReservationRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new GroupReservationRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static GroupReservationRestClient_Factory create(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new GroupReservationRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  public static GroupReservationRestClient newInstance(ApiBuilder builder,
      RestCallsController restCallsController) {
    return new GroupReservationRestClient(builder, restCallsController);
  }
}
