/*
 * Dagger members injector that fills ChampionAccountVerificationActivity's injected fields from
 * one provider per field. injectMembers first sets the base-class fields through the base
 * injectors, then the activity's own six fields. ErrorDialog and ConnectionManager each have two
 * providers: one for the base-class field and one for the activity's field, so each field gets its
 * own get() result. The two create overloads take Dagger or javax providers, and the javax ones
 * are wrapped through Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ChampionAccountVerificationActivity_MembersInjector implements MembersInjector<ChampionAccountVerificationActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The second ErrorDialog provider feeds the activity's own errorDialog field; the first one
   * serves the base class.
   */
  private final Provider<ErrorDialog> errorDialogProvider2;

  /**
   * The second ConnectionManager provider feeds the activity's own connectionManager field.
   */
  private final Provider<ConnectionManager> connectionManagerProvider2;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public ChampionAccountVerificationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorDialogProvider2 = errorDialogProvider2;
    this.connectionManagerProvider2 = connectionManagerProvider2;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  /**
   * The parameter order must match the constructor. Because two pairs of parameters share a type,
   * swapping the ErrorDialog or ConnectionManager providers would still compile and would fill the
   * wrong fields.
   */
  public static MembersInjector<ChampionAccountVerificationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChampionAccountVerificationActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, userRepositoryProvider, userServiceProvider, errorDialogProvider2, connectionManagerProvider2, globalConfigRepositoryProvider, loginCredentialsServiceProvider);
  }

  /**
   * Lets callers pass javax.inject providers by wrapping each one in the same order before
   * building the injector.
   */
  public static MembersInjector<ChampionAccountVerificationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChampionAccountVerificationActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(errorDialogProvider2), Providers.asDaggerProvider(connectionManagerProvider2), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  /**
   * Calls get() on every provider each time it runs, so each inject call in the activity's
   * onCreate resolves all eleven dependencies again.
   */
  @Override
  public void injectMembers(ChampionAccountVerificationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, which works because those fields
   * are package-private and in the same package.
   */
  public static void injectUserRepository(ChampionAccountVerificationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserService(ChampionAccountVerificationActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  /**
   * Sets the activity's own errorDialog field, not the base-class one set through
   * BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.
   */
  public static void injectErrorDialog(ChampionAccountVerificationActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  /**
   * Sets the activity's own connectionManager field, which onVerificationFailure reads for
   * connection error messages.
   */
  public static void injectConnectionManager(ChampionAccountVerificationActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectGlobalConfigRepository(ChampionAccountVerificationActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * Fills the field that handleIntent reads to decide between showing the form and showing the
   * "already completed" state.
   */
  public static void injectLoginCredentialsService(ChampionAccountVerificationActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
