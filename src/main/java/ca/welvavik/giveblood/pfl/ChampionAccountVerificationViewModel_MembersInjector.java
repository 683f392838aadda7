/*
 * Dagger members injector that fills the view model's userService field from a provider. The two
 * create overloads accept a Dagger or a javax.inject provider; the latter is adapted with
 * Providers.asDaggerProvider. injectMembers asks the provider for a value on every call.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChampionAccountVerificationViewModel_MembersInjector implements MembersInjector<ChampionAccountVerificationViewModel> {
  private final Provider<UserService> userServiceProvider;

  public ChampionAccountVerificationViewModel_MembersInjector(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ChampionAccountVerificationViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new ChampionAccountVerificationViewModel_MembersInjector(userServiceProvider);
  }

  /**
   * Adapts the javax.inject provider so the one constructor can be used for both kinds.
   */
  public static MembersInjector<ChampionAccountVerificationViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider) {
    return new ChampionAccountVerificationViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider));
  }

  @Override
  public void injectMembers(ChampionAccountVerificationViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(ChampionAccountVerificationViewModel instance,
      UserService userService) {
    // Writes the package-visible field directly, so the field cannot be made private.
    instance.userService = userService;
  }
}
