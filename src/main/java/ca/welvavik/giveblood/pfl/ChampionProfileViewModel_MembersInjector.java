/*
 * Sets the single injected field, userService, of ChampionProfileViewModel. injectMembers takes a
 * value from the provider and passes it to injectUserService, which assigns the package-visible
 * field. The javax.inject create overload first adapts its provider with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChampionProfileViewModel_MembersInjector implements MembersInjector<ChampionProfileViewModel> {
  private final Provider<UserService> userServiceProvider;

  public ChampionProfileViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ChampionProfileViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new ChampionProfileViewModel_MembersInjector(userServiceProvider);
  }

  public static MembersInjector<ChampionProfileViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider) {
    return new ChampionProfileViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider));
  }

  @Override
  public void injectMembers(ChampionProfileViewModel instance) {
    // The activity injects the view model right after ViewModelProvider returns it, so userService
    // is set before the refresh menu item can call executeUserRefresh.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(ChampionProfileViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }
}
