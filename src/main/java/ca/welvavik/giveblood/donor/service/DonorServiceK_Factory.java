/*
 * Builds DonorServiceK objects for Dagger from two providers, one for DonorRepository and one for
 * DonorRestClientK. get() asks both providers at call time and passes the results to newInstance,
 * which calls the constructor directly. The two create overloads differ only in whether they
 * accept javax.inject or Dagger provider types.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.restService.client.DonorRestClientK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorServiceK_Factory implements Factory<DonorServiceK> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<DonorRestClientK> donorRestClientProvider;

  public DonorServiceK_Factory(Provider<DonorRepository> donorRepositoryProvider,
      Provider<DonorRestClientK> donorRestClientProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.donorRestClientProvider = donorRestClientProvider;
  }

  @Override
  public DonorServiceK get() {
    // Both providers are asked on every call, and each call constructs a new DonorServiceK;
    // whether its dependencies are shared between calls depends on the providers.
    return newInstance(donorRepositoryProvider.get(), donorRestClientProvider.get());
  }

  public static DonorServiceK_Factory create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<DonorRestClientK> donorRestClientProvider) {
    return new DonorServiceK_Factory(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(donorRestClientProvider));
  }

  public static DonorServiceK_Factory create(Provider<DonorRepository> donorRepositoryProvider,
      Provider<DonorRestClientK> donorRestClientProvider) {
    return new DonorServiceK_Factory(donorRepositoryProvider, donorRestClientProvider);
  }

  public static DonorServiceK newInstance(DonorRepository donorRepository,
      DonorRestClientK donorRestClient) {
    return new DonorServiceK(donorRepository, donorRestClient);
  }
}
