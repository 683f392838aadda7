/*
 * Sets the single injected field of WhenCanIDonateViewModel, its DonorRepository, from a provider.
 * On each call, injectMembers takes an instance from the provider and assigns it through the
 * static injectDonorRepository. This must happen before the view model's init is called.
 */
package ca.welvavik.giveblood.home;

import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WhenCanIDonateViewModel_MembersInjector implements MembersInjector<WhenCanIDonateViewModel> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  public WhenCanIDonateViewModel_MembersInjector(
      Provider<DonorRepository> donorRepositoryProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<WhenCanIDonateViewModel> create(
      Provider<DonorRepository> donorRepositoryProvider) {
    return new WhenCanIDonateViewModel_MembersInjector(donorRepositoryProvider);
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider before they are used.
   */
  public static MembersInjector<WhenCanIDonateViewModel> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new WhenCanIDonateViewModel_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(WhenCanIDonateViewModel instance) {
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  public static void injectDonorRepository(WhenCanIDonateViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
