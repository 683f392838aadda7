/*
 * Fills the two @Inject fields of DeveloperDonorStatsFragment from providers. Both create
 * overloads build the same injector, one of them from javax.inject providers. injectMembers takes
 * one value from each provider and writes it straight into the fragment's package-private fields,
 * the preference manager first and then the donor repository, on every call.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperDonorStatsFragment_MembersInjector implements MembersInjector<DeveloperDonorStatsFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public DeveloperDonorStatsFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DeveloperDonorStatsFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DeveloperDonorStatsFragment_MembersInjector(preferenceManagerProvider, donorRepositoryProvider
);
  }

  public static MembersInjector<DeveloperDonorStatsFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject providers, so both overloads end in the
    // same constructor.
    return new DeveloperDonorStatsFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider)
);
  }

  @Override
  public void injectMembers(DeveloperDonorStatsFragment instance) {
    // get runs on each injectMembers call, so the provider's scoping decides whether the fragment
    // gets a shared instance or a new one.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * The field can be assigned directly because it is package-private and this class is in the same
   * package.
   */
  public static void injectPreferenceManager(DeveloperDonorStatsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(DeveloperDonorStatsFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
