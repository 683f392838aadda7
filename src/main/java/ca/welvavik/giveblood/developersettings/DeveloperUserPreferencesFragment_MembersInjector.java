/*
 * Fills DeveloperUserPreferencesFragment's three @Inject fields from providers held by the
 * injector. The two create overloads accept either dagger.internal.Provider or
 * javax.inject.Provider; the second wraps each argument with Providers.asDaggerProvider before
 * building the same injector. injectMembers pulls one value from each provider and hands it to the
 * matching static inject method. Those methods assign the field directly, which depends on the
 * fields being visible within this package.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperUserPreferencesFragment_MembersInjector implements MembersInjector<DeveloperUserPreferencesFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeveloperUserPreferencesFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DeveloperUserPreferencesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeveloperUserPreferencesFragment_MembersInjector(preferenceManagerProvider, donorRepositoryProvider, userRepositoryProvider);
  }

  public static MembersInjector<DeveloperUserPreferencesFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wrapping lets callers holding plain javax.inject providers reuse the single constructor,
    // which only takes Dagger's Provider type.
    return new DeveloperUserPreferencesFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(DeveloperUserPreferencesFragment instance) {
    // get() is called on every injectMembers call; whether the same instance comes back each time
    // depends on the provider's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The static inject methods can also be called on their own to set one field, for example when a
   * test supplies a replacement.
   */
  public static void injectPreferenceManager(DeveloperUserPreferencesFragment instance,
      PreferenceManager preferenceManager) {
    // Direct assignment only compiles because the fragment's field is not private and both classes
    // share a package.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(DeveloperUserPreferencesFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectUserRepository(DeveloperUserPreferencesFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
