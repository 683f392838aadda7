/*
 * Supplies DonorStatsRestClient instances to Dagger. get() takes an ApiBuilder and a
 * DonorRepository from their providers, builds the client through its two-argument constructor,
 * then sets the restCallsController field through the members injector. Each get() call creates a
 * new client and queries every provider again. The create overloads accept either javax.inject or
 * Dagger providers.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsRestClient_Factory implements Factory<DonorStatsRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public DonorStatsRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public DonorStatsRestClient get() {
    // Construction and field injection follow this order because the injected constructor takes
    // only two dependencies; the client can run processCall only after the second step.
    DonorStatsRestClient instance = newInstance(builderProvider.get(), donorRepositoryProvider.get());
    DonorStatsRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
    return instance;
  }

  public static DonorStatsRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    // Wraps each javax.inject provider as a Dagger Provider, so both overloads end in the same
    // constructor.
    return new DonorStatsRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static DonorStatsRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorStatsRestClient_Factory(builderProvider, donorRepositoryProvider, restCallsControllerProvider);
  }

  /**
   * Returns a client without its controller; the caller must set restCallsController before either
   * load method runs.
   */
  public static DonorStatsRestClient newInstance(ApiBuilder builder, DonorRepository donorRepository) {
    return new DonorStatsRestClient(builder, donorRepository);
  }
}
