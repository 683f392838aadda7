/*
 * Sets the donorRepository field of a YourBloodTypeFragment, following Dagger's MembersInjector
 * contract. Either create overload builds the injector, and a javax.inject provider is first
 * wrapped as a Dagger provider. injectMembers asks the provider for a repository on each call and
 * passes it to the static setter, which other code can also call directly.
 */
package ca.welvavik.giveblood.bloodtype;

import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YourBloodTypeFragment_MembersInjector implements MembersInjector<YourBloodTypeFragment> {
    private final Provider<DonorRepository> donorRepositoryProvider;

    public YourBloodTypeFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider) {
        this.donorRepositoryProvider = donorRepositoryProvider;
    }

    public static MembersInjector<YourBloodTypeFragment> create(Provider<DonorRepository> donorRepositoryProvider) {
        return new YourBloodTypeFragment_MembersInjector(donorRepositoryProvider);
    }

    /**
     * Wrapping lets the one stored field hold either kind of provider.
     */
    public static MembersInjector<YourBloodTypeFragment> create(
            javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
        return new YourBloodTypeFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider));
    }

    @Override
    public void injectMembers(YourBloodTypeFragment instance) {
        injectDonorRepository(instance, donorRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so donorRepository must not be private in the fragment.
     */
    public static void injectDonorRepository(YourBloodTypeFragment instance, DonorRepository donorRepository) {
        instance.donorRepository = donorRepository;
    }
}
