/*
 * Sets VerifyNewEmailViewModel's user service and login credentials service from Dagger providers,
 * and injectMembers reads each provider once per call. The view model's no-argument constructor
 * leaves both fields null, so they hold values only after this runs.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerifyNewEmailViewModel_MembersInjector implements MembersInjector<VerifyNewEmailViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  public VerifyNewEmailViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  public static MembersInjector<VerifyNewEmailViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new VerifyNewEmailViewModel_MembersInjector(userServiceProvider, loginCredentialsServiceProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped with
   * Providers.asDaggerProvider, so both factories build the same injector.
   */
  public static MembersInjector<VerifyNewEmailViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new VerifyNewEmailViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  /**
   * Sets the user service first and then the login credentials service; each provider is read once
   * per call.
   */
  @Override
  public void injectMembers(VerifyNewEmailViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectUserService(VerifyNewEmailViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectLoginCredentialsService(VerifyNewEmailViewModel instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
