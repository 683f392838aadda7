/*
 * Sets ChangePasswordViewModel's UserService and AnalyticsTracker fields from two Dagger
 * providers. The activity triggers this through the component's inject call right after it obtains
 * the view model. The static inject methods write the package-private fields directly, so they
 * work only from this package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangePasswordViewModel_MembersInjector(userServiceProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider before passing them to the
   * constructor, in the same order as the other factory.
   */
  public static MembersInjector<ChangePasswordViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangePasswordViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Calls each provider's get() once per call, and assigns the service before the tracker.
   */
  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectUserService(ChangePasswordViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAnalyticsTracker(ChangePasswordViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
