/*
 * Dagger members injector that fills the three @Inject fields of RemoveOnlineAccountViewModel from
 * providers. The create overloads build it from either Dagger or javax providers, and the javax
 * ones are wrapped by Providers.asDaggerProvider. injectMembers asks each provider for a value on
 * every call and assigns it through the static inject methods. Those methods can also be called
 * alone to set one field. They write package-private fields directly, so the view model and this
 * class must stay in the same package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoveOnlineAccountViewModel_MembersInjector implements MembersInjector<RemoveOnlineAccountViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RemoveOnlineAccountViewModel_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RemoveOnlineAccountViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RemoveOnlineAccountViewModel_MembersInjector(userServiceProvider, userRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that hold plain javax.inject providers build the injector without converting them
   * first.
   */
  public static MembersInjector<RemoveOnlineAccountViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RemoveOnlineAccountViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(RemoveOnlineAccountViewModel instance) {
    // Calls get on each provider for every injection, so whether the fields receive new or shared
    // instances depends on how each binding is scoped.
    injectUserService(instance, userServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectUserService(RemoveOnlineAccountViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(RemoveOnlineAccountViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsTracker(RemoveOnlineAccountViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
