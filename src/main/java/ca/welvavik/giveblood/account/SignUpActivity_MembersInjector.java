/*
 * Dagger members injector that fills the dependency fields of a SignUpActivity. It keeps eleven
 * providers and does nothing with them until injectMembers runs. Then it calls get on each
 * provider once. The first three values go through BaseActivity_MembersInjector into the
 * base-class fields, and the other eight go through this class's static setters. Two create
 * factories build it, one from Dagger providers and one from javax.inject providers. The static
 * setters can also be called on their own to set a single field without building an injector.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance can inject any number of activities, because it keeps only providers and never
 * holds a resolved value between calls.
 */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Feeds the base-class analytics field. The second AnalyticsTracker provider below feeds the
   * field that injectAnalyticsTracker in this class writes, and the two values need not be the
   * same object.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<GlobalConfigRepository> configRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Only stores the providers, so a provider that would fail is not detected here but on the first
   * injectMembers call.
   */
  public SignUpActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GlobalConfigRepository> configRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.configRepositoryProvider = configRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Factory taking Dagger providers as they are, with the same argument order as the constructor.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GlobalConfigRepository> configRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new SignUpActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, accountServiceProvider, analyticsTrackerProvider2, configRepositoryProvider, errorDialogProvider, connectionManagerProvider, userRepositoryProvider, loginCredentialsServiceProvider, globalConfigRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so the
   * stored fields keep the Dagger Provider type.
   */
  public static MembersInjector<SignUpActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<GlobalConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new SignUpActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Each call asks every provider again, so whether two injected activities share an object
   * depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    // Base-class fields are set before the subclass fields, so both analytics fields are assigned
    // by the time this method returns.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    // If a provider yields null, the field simply receives null, since no setter here checks its
    // argument.
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  /**
   * Each static setter is a single field write. It needs the target field to be reachable from
   * this package, and it overwrites any value already present.
   */
  public static void injectAccountService(SignUpActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectAnalyticsTracker(SignUpActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectConfigRepository(SignUpActivity instance,
      GlobalConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectErrorDialog(SignUpActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(SignUpActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectUserRepository(SignUpActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(SignUpActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  /**
   * Distinct from injectConfigRepository even though both take a GlobalConfigRepository. Each
   * writes its own field.
   */
  public static void injectGlobalConfigRepository(SignUpActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
