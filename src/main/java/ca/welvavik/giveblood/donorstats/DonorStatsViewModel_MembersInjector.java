/*
 * Dagger members injector that fills the package-private donorStatsService field of an already
 * built DonorStatsViewModel. It reads its provider once on each injectMembers call.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.donorstats.service.DonorStatsService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsViewModel_MembersInjector implements MembersInjector<DonorStatsViewModel> {
  private final Provider<DonorStatsService> donorStatsServiceProvider;

  public DonorStatsViewModel_MembersInjector(Provider<DonorStatsService> donorStatsServiceProvider) {
    this.donorStatsServiceProvider = donorStatsServiceProvider;
  }

  public static MembersInjector<DonorStatsViewModel> create(
      Provider<DonorStatsService> donorStatsServiceProvider) {
    return new DonorStatsViewModel_MembersInjector(donorStatsServiceProvider);
  }

  /**
   * Overload that takes a javax.inject provider and adapts it with Providers.asDaggerProvider.
   */
  public static MembersInjector<DonorStatsViewModel> create(
      javax.inject.Provider<DonorStatsService> donorStatsServiceProvider) {
    return new DonorStatsViewModel_MembersInjector(Providers.asDaggerProvider(donorStatsServiceProvider));
  }

  @Override
  public void injectMembers(DonorStatsViewModel instance) {
    injectDonorStatsService(instance, donorStatsServiceProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the same package as the
   * view model.
   */
  public static void injectDonorStatsService(DonorStatsViewModel instance,
      DonorStatsService donorStatsService) {
    instance.donorStatsService = donorStatsService;
  }
}
