/*
 * Builds DonorRestClientK instances for Dagger from four providers: the API provider, the
 * server-error factory, the REST-calls controller and a coroutine dispatcher. The static create
 * overloads build the factory, adapting javax.inject providers where needed. get resolves all four
 * dependencies at call time and passes them to newInstance, which is the single place the
 * constructor is called.
 */
package ca.welvavik.giveblood.restService.client;

import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DonorRestClientK_Factory implements Factory<DonorRestClientK> {
  /**
   * Providers are stored instead of resolved values so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<RestCallsControllerK> restCallsControllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DonorRestClientK_Factory(Provider<ApiProvider> apiProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each get pulls a value from every provider and constructs a new client. Whether those
   * dependencies are shared across clients depends on the providers' own scoping.
   */
  @Override
  public DonorRestClientK get() {
    return newInstance(apiProvider.get(), serverErrorFactoryProvider.get(), restCallsControllerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before reaching the constructor, so the two create variants build the same kind of factory.
   */
  public static DonorRestClientK_Factory create(javax.inject.Provider<ApiProvider> apiProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<RestCallsControllerK> restCallsControllerProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DonorRestClientK_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(restCallsControllerProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static DonorRestClientK_Factory create(Provider<ApiProvider> apiProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DonorRestClientK_Factory(apiProvider, serverErrorFactoryProvider, restCallsControllerProvider, dispatcherProvider);
  }

  /**
   * Arguments are forwarded in the constructor's order. Reordering DonorRestClientK's parameters
   * needs a matching change here and in get.
   */
  public static DonorRestClientK newInstance(ApiProvider apiProvider,
      ServerErrorFactory serverErrorFactory, RestCallsControllerK restCallsController,
      CoroutineDispatcher dispatcher) {
    return new DonorRestClientK(apiProvider, serverErrorFactory, restCallsController, dispatcher);
  }
}
