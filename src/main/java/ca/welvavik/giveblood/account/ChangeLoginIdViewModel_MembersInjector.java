/*
 * Fills the three @Inject fields of a ChangeLoginIdViewModel. One of the create methods builds the
 * injector from providers, and injectMembers then takes one value from each provider and assigns
 * it through the matching static setter. The view model's no-argument constructor sets none of
 * these fields, so injection has to happen before executeChangeEmailRequest or either callback
 * runs.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeLoginIdViewModel_MembersInjector implements MembersInjector<ChangeLoginIdViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Each provider is kept as given; nothing is fetched until injectMembers runs.
   */
  public ChangeLoginIdViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangeLoginIdViewModel> create(
      Provider<UserService> userServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeLoginIdViewModel_MembersInjector(userServiceProvider, userRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads build the
   * same kind of injector.
   */
  public static MembersInjector<ChangeLoginIdViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeLoginIdViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(ChangeLoginIdViewModel instance) {
    // The three fields are independent, so their order here carries no meaning; get() runs on
    // every call, so an unscoped provider supplies new objects for each view model.
    injectUserService(instance, userServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly and can set one dependency
   * without any provider.
   */
  public static void injectUserService(ChangeLoginIdViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(ChangeLoginIdViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsTracker(ChangeLoginIdViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
