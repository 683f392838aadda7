/*
 * Dagger members injector that fills the bottom sheet's two @Inject fields. The create overloads
 * accept either Dagger or javax.inject providers, wrapping the latter with
 * Providers.asDaggerProvider. injectMembers then takes one value from each provider and assigns it
 * through the static inject methods, which write the package-private fields directly.
 */
package ca.welvavik.giveblood.directions;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DirectionsAppSelectorModalBottomSheet_MembersInjector
    implements MembersInjector<DirectionsAppSelectorModalBottomSheet> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public DirectionsAppSelectorModalBottomSheet_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DirectionsAppSelectorModalBottomSheet> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DirectionsAppSelectorModalBottomSheet_MembersInjector(preferenceManagerProvider, donorRepositoryProvider);
  }

  public static MembersInjector<DirectionsAppSelectorModalBottomSheet> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    // Adapts javax.inject providers so that both overloads build the same injector.
    return new DirectionsAppSelectorModalBottomSheet_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(DirectionsAppSelectorModalBottomSheet instance) {
    // get() is called anew on each injection, so whether the same instance comes back depends on
    // the provider's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  public static void injectPreferenceManager(DirectionsAppSelectorModalBottomSheet instance,
      PreferenceManager preferenceManager) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(DirectionsAppSelectorModalBottomSheet instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
