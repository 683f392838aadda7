/*
 * Fills the four injected fields of a LoginViewModel (user service, analytics tracker, credentials
 * service and credentials store) from providers held since construction. LoginActivity calls the
 * component's inject on the view model in every onCreate. ViewModelProvider hands back the same
 * view model after a configuration change, so injectMembers can run more than once on one
 * instance, each time replacing all four fields with fresh provider results. The static setters
 * assign the package-private fields directly, which works because they share the view model's
 * package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  public LoginViewModel_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
  }

  /**
   * Same as calling the constructor; the four providers keep the constructor's order.
   */
  public static MembersInjector<LoginViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new LoginViewModel_MembersInjector(userServiceProvider, analyticsTrackerProvider, loginCredentialsServiceProvider, loginCredentialsStoreProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * provider types lead to the same constructor.
   */
  public static MembersInjector<LoginViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new LoginViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider));
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each provider is asked once per call, in declaration order, and its result goes straight
    // into the matching field.
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
  }

  /**
   * Assigns one field with no null check; the LoginViewModel constructor that takes all
   * dependencies is the other way to set it.
   */
  public static void injectUserService(LoginViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAnalyticsTracker(LoginViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoginCredentialsService(LoginViewModel instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectLoginCredentialsStore(LoginViewModel instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }
}
