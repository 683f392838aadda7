/*
 * Fills the dependency fields of an UnlinkedDonorAccountVerificationActivity from nine Dagger
 * providers. Three of them (analytics, event bus and session) go through the BaseActivity helpers,
 * and the other six are set by direct assignment. The providers are fixed at construction, either
 * as Dagger providers or as javax.inject providers adapted on the way in. Each injectMembers call
 * asks every provider for a value once and hands it to a static setter. The static setters can
 * also be called alone to set one field, and they need the target fields to be reachable from this
 * package.
 */
package ca.welvavik.giveblood.pfl;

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

public final class UnlinkedDonorAccountVerificationActivity_MembersInjector implements MembersInjector<UnlinkedDonorAccountVerificationActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until injectMembers
   * runs. A provider that cannot supply its value fails only at injection time, not here.
   */
  public UnlinkedDonorAccountVerificationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  public static MembersInjector<UnlinkedDonorAccountVerificationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new UnlinkedDonorAccountVerificationActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, userRepositoryProvider, userServiceProvider, errorDialogProvider, connectionManagerProvider, globalConfigRepositoryProvider, loginCredentialsServiceProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so the
   * instance holds only Dagger Provider fields and injectMembers reads them the same way whichever
   * create was used.
   */
  public static MembersInjector<UnlinkedDonorAccountVerificationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new UnlinkedDonorAccountVerificationActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  /**
   * Calls get() on every provider in declared order and writes each result into the activity.
   * Whether a call returns a fresh or a shared object is decided by the binding's scope in the
   * component, not here. This must run before the activity reads any of these fields.
   */
  @Override
  public void injectMembers(UnlinkedDonorAccountVerificationActivity instance) {
    // The three base-activity dependencies go through BaseActivity_MembersInjector, so fields
    // declared on the base class are set by the same helpers for every subclass, and they are set
    // before the fields declared on this activity.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * Assigns straight to the field, so the activity's userRepository must not be private, and the
   * same holds for each setter below. No null check is made: a null from the provider is stored as
   * is.
   */
  public static void injectUserRepository(UnlinkedDonorAccountVerificationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserService(UnlinkedDonorAccountVerificationActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectErrorDialog(UnlinkedDonorAccountVerificationActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(UnlinkedDonorAccountVerificationActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectGlobalConfigRepository(UnlinkedDonorAccountVerificationActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectLoginCredentialsService(
      UnlinkedDonorAccountVerificationActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
