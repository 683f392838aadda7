/*
 * Builds FavouriteClinicRestClient objects for Dagger injection by holding one Provider for each
 * constructor dependency and resolving them only when asked. The create overloads build the
 * factory from either javax.inject or Dagger providers. get() pulls one value from each provider
 * and hands the six values to newInstance. newInstance is the one place that calls the client's
 * constructor, so a caller that already holds the dependencies can skip the providers entirely.
 */
package ca.welvavik.giveblood.clinics.favourite.service;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FavouriteClinicRestClient_Factory implements Factory<FavouriteClinicRestClient> {
  private final Provider<ApiProvider> apiProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<RestCallsControllerK> restCallsControllerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The six providers are stored unresolved, so building the factory never constructs a
   * dependency; nothing is fetched until get() is called.
   */
  public FavouriteClinicRestClient_Factory(Provider<ApiProvider> apiProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FavouriteClinicRestClient get() {
    // Each call constructs a new client. The six get() calls run left to right in the order of
    // newInstance's parameters, so any side effects of the providers also happen in that order.
    return newInstance(apiProvider.get(), donorRepositoryProvider.get(), restCallsControllerProvider.get(), serverErrorFactoryProvider.get(), retrofitUtilsProvider.get(), dispatcherProvider.get());
  }

  public static FavouriteClinicRestClient_Factory create(
      javax.inject.Provider<ApiProvider> apiProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<RestCallsControllerK> restCallsControllerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider because the constructor
    // accepts only dagger.internal.Provider; the overload below takes Dagger providers as they
    // are.
    return new FavouriteClinicRestClient_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(restCallsControllerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FavouriteClinicRestClient_Factory create(Provider<ApiProvider> apiProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FavouriteClinicRestClient_Factory(apiProvider, donorRepositoryProvider, restCallsControllerProvider, serverErrorFactoryProvider, retrofitUtilsProvider, dispatcherProvider);
  }

  public static FavouriteClinicRestClient newInstance(ApiProvider apiProvider,
      DonorRepository donorRepository, RestCallsControllerK restCallsControllerK,
      ServerErrorFactory serverErrorFactory, RetrofitUtils retrofitUtils,
      CoroutineDispatcher dispatcher) {
    // Arguments are passed by position, so any added or reordered dependency must keep the same
    // order here as in this method's parameters and in the call from get().
    return new FavouriteClinicRestClient(apiProvider, donorRepository, restCallsControllerK, serverErrorFactory, retrofitUtils, dispatcher);
  }
}
