/*
 * A Dagger members injector for DeveloperDonorPreferencesFragment that fills its @Inject
 * preferenceManager and donorRepository fields from two providers. The create overloads take
 * Dagger or javax.inject providers; the javax ones are wrapped with Providers.asDaggerProvider, so
 * there is only one construction path.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperDonorPreferencesFragment_MembersInjector implements MembersInjector<DeveloperDonorPreferencesFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public DeveloperDonorPreferencesFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DeveloperDonorPreferencesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DeveloperDonorPreferencesFragment_MembersInjector(preferenceManagerProvider, donorRepositoryProvider);
  }

  public static MembersInjector<DeveloperDonorPreferencesFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new DeveloperDonorPreferencesFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(DeveloperDonorPreferencesFragment instance) {
    // The preference manager is set before the donor repository, and each provider is queried once
    // per injection.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * These static setters assign the package-private fields directly, so this class must share the
   * fragment's package. They can also set one field on its own without going through
   * injectMembers.
   */
  public static void injectPreferenceManager(DeveloperDonorPreferencesFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(DeveloperDonorPreferencesFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
