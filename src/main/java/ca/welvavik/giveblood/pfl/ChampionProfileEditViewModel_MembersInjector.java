/*
 * Fills the two injected fields of ChampionProfileEditViewModel from providers. injectMembers asks
 * each provider for a value and assigns userService first, then userRepository, through the static
 * injectors, which write the package-visible fields directly. The second create overload wraps
 * javax.inject providers as Dagger providers, so either kind of provider can be passed.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChampionProfileEditViewModel_MembersInjector implements MembersInjector<ChampionProfileEditViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChampionProfileEditViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChampionProfileEditViewModel> create(
      Provider<UserService> userServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ChampionProfileEditViewModel_MembersInjector(userServiceProvider, userRepositoryProvider);
  }

  public static MembersInjector<ChampionProfileEditViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ChampionProfileEditViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(ChampionProfileEditViewModel instance) {
    // get() is called on every injectMembers call, so whether view models share a service or
    // repository depends on how each provider is scoped.
    injectUserService(instance, userServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserService can set the field without building a
   * provider.
   */
  public static void injectUserService(ChampionProfileEditViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(ChampionProfileEditViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
