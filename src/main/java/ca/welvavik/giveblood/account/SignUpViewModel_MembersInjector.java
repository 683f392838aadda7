/*
 * Dagger members injector that fills the six @Inject fields of a SignUpViewModel from six
 * providers. injectMembers calls get on each provider and hands the values to the static setters
 * in field order. Two create factories accept either Dagger or javax.inject providers and wrap the
 * latter. Injection has to happen before the view model's init and execute methods run, because
 * they read these fields.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public SignUpViewModel_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Factory taking Dagger providers unchanged, in the same order as the constructor.
   */
  public static MembersInjector<SignUpViewModel> create(
      Provider<AccountService> accountServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider) {
    return new SignUpViewModel_MembersInjector(accountServiceProvider, userServiceProvider, analyticsTrackerProvider, loginCredentialsServiceProvider, userRepositoryProvider, sessionProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so one constructor serves
   * both kinds of provider.
   */
  public static MembersInjector<SignUpViewModel> create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new SignUpViewModel_MembersInjector(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Each call asks every provider again. Whether injected view models share a service depends on
   * how each binding is scoped.
   */
  @Override
  public void injectMembers(SignUpViewModel instance) {
    injectAccountService(instance, accountServiceProvider.get());
    // The view model's argument constructor never sets userService, so this setter is the only
    // assignment of it in the shown code. Donor-account creation and profile refresh depend on it.
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // The view model's argument constructor also never sets session, which executeSignUp,
    // onSuccess and executeDonorAccountCreation-based successes all read.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Each static setter is one field write with no null check. A second call overwrites the earlier
   * value.
   */
  public static void injectAccountService(SignUpViewModel instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectUserService(SignUpViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAnalyticsTracker(SignUpViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoginCredentialsService(SignUpViewModel instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectUserRepository(SignUpViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSession(SignUpViewModel instance, Session session) {
    instance.session = session;
  }
}
