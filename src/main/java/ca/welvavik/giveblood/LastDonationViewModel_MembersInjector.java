/*
 * Sets the three @Inject fields of a LastDonationViewModel from providers held by this injector.
 * One of two create factories builds it, either from Dagger providers or from javax.inject
 * providers adapted with Providers.asDaggerProvider. injectMembers then calls get once on each
 * provider and writes the values through the static inject methods.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LastDonationViewModel_MembersInjector
    implements MembersInjector<LastDonationViewModel> {
  private final Provider<DonorStatsService> donorStatsServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Stores the providers with no null checks. The three element types differ, so swapped arguments
   * fail to compile.
   */
  public LastDonationViewModel_MembersInjector(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.donorStatsServiceProvider = donorStatsServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<LastDonationViewModel> create(
      Provider<DonorStatsService> donorStatsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new LastDonationViewModel_MembersInjector(donorStatsServiceProvider, preferenceManagerProvider, donorRepositoryProvider);
  }

  /**
   * Adapts standard javax.inject providers so the constructor only ever sees Dagger's provider
   * type.
   */
  public static MembersInjector<LastDonationViewModel> create(
      javax.inject.Provider<DonorStatsService> donorStatsServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new LastDonationViewModel_MembersInjector(
        Providers.asDaggerProvider(donorStatsServiceProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * The order here is service, then preferences, then repository, unlike the field order in the
   * view model. The assignments do not depend on each other, but a throwing get leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(LastDonationViewModel instance) {
    injectDonorStatsService(instance, donorStatsServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * These direct field writes need the view model's fields to stay non-private within this
   * package.
   */
  public static void injectDonorStatsService(LastDonationViewModel instance,
      DonorStatsService donorStatsService) {
    instance.donorStatsService = donorStatsService;
  }

  public static void injectPreferenceManager(LastDonationViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(LastDonationViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
