/*
 * Builds MyPFLOrganizationRestClient instances for Dagger from three providers. It stores
 * providers rather than instances, so each get() pulls an ApiBuilder, RestCallsController and
 * DonorRepository from them and constructs a new client; whether those dependencies are shared
 * depends on how the providers are scoped. The two create overloads differ only in provider type:
 * one adapts javax.inject providers with Providers.asDaggerProvider, the other takes Dagger
 * providers directly. newInstance skips providers for callers that already hold the dependencies.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyPFLOrganizationRestClient_Factory implements Factory<MyPFLOrganizationRestClient> {
  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<ApiBuilder> builderProvider;
  private final Provider<RestCallsController> restCallsControllerProvider;
  private final Provider<DonorRepository> donorRepositoryProvider;

  public MyPFLOrganizationRestClient_Factory(
          Provider<ApiBuilder> builderProvider,
          Provider<RestCallsController> restCallsControllerProvider,
          Provider<DonorRepository> donorRepositoryProvider) {

    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  @Override
  public MyPFLOrganizationRestClient get() {
    // Argument order must match the client constructor: builder, controller, then repository.
    return newInstance(builderProvider.get(), restCallsControllerProvider.get(), donorRepositoryProvider.get());
  }

  public static MyPFLOrganizationRestClient_Factory create(
          javax.inject.Provider<ApiBuilder> builderProvider,
          javax.inject.Provider<RestCallsController> restCallsControllerProvider,
          javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new MyPFLOrganizationRestClient_Factory(
            Providers.asDaggerProvider(builderProvider),
            Providers.asDaggerProvider(restCallsControllerProvider),
            Providers.asDaggerProvider(donorRepositoryProvider)
    );
  }

  public static MyPFLOrganizationRestClient_Factory create(
          Provider<ApiBuilder> builderProvider,
          Provider<RestCallsController> restCallsControllerProvider,
          Provider<DonorRepository> donorRepositoryProvider) {
    return new MyPFLOrganizationRestClient_Factory(builderProvider, restCallsControllerProvider, donorRepositoryProvider);
  }

  public static MyPFLOrganizationRestClient newInstance(ApiBuilder builder, RestCallsController restCallsController, DonorRepository donorRepository) {
    return new MyPFLOrganizationRestClient(builder, restCallsController, donorRepository);
  }
}
