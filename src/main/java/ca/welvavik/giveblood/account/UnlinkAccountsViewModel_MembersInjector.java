/*
 * Fills the three @Inject fields of an UnlinkAccountsViewModel from providers. injectMembers asks
 * each provider once and assigns userService, analyticsTracker and loginCredentialsService through
 * the static helpers, which other injection code can also call on their own. The create overloads
 * accept either Dagger's internal Provider or javax.inject.Provider, adapting the latter with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnlinkAccountsViewModel_MembersInjector implements MembersInjector<UnlinkAccountsViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  public UnlinkAccountsViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  public static MembersInjector<UnlinkAccountsViewModel> create(
      Provider<UserService> userServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new UnlinkAccountsViewModel_MembersInjector(userServiceProvider, analyticsTrackerProvider, loginCredentialsServiceProvider);
  }

  public static MembersInjector<UnlinkAccountsViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new UnlinkAccountsViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  @Override
  public void injectMembers(UnlinkAccountsViewModel instance) {
    // Every injection reassigns all three fields, so injecting a retained view model again
    // replaces its services with whatever the providers return now.
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * Direct field assignment, possible because the fields are package-private and this class is in
   * the same package.
   */
  public static void injectUserService(UnlinkAccountsViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAnalyticsTracker(UnlinkAccountsViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoginCredentialsService(UnlinkAccountsViewModel instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
