/*
 * Dagger members injector that sets DonationHistoryViewModel's donorService field from a
 * DonorServiceK provider. Both create overloads yield the same injector; the javax.inject overload
 * first wraps its provider with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.donations;

import ca.welvavik.giveblood.donor.service.DonorServiceK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonationHistoryViewModel_MembersInjector
    implements MembersInjector<DonationHistoryViewModel> {
  private final Provider<DonorServiceK> donorServiceProvider;

  public DonationHistoryViewModel_MembersInjector(Provider<DonorServiceK> donorServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
  }

  public static MembersInjector<DonationHistoryViewModel> create(
      Provider<DonorServiceK> donorServiceProvider) {
    return new DonationHistoryViewModel_MembersInjector(donorServiceProvider);
  }

  public static MembersInjector<DonationHistoryViewModel> create(
      javax.inject.Provider<DonorServiceK> donorServiceProvider) {
    return new DonationHistoryViewModel_MembersInjector(Providers.asDaggerProvider(donorServiceProvider));
  }

  @Override
  public void injectMembers(DonationHistoryViewModel instance) {
    // Takes a value from the provider on every injection; whether it is shared depends on the
    // provider's scope.
    injectDonorService(instance, donorServiceProvider.get());
  }

  public static void injectDonorService(DonationHistoryViewModel instance,
      DonorServiceK donorService) {
    instance.donorService = donorService;
  }
}
