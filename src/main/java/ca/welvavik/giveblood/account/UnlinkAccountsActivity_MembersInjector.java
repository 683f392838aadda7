/*
 * Sets every injectable field of an UnlinkAccountsActivity from nine providers. injectMembers
 * fills the inherited fields first, through the BaseActivity and BaseActivityWithConnectionCheck
 * injectors. It then sets the activity's own userRepository, loginCredentialsService, errorDialog
 * and connectionManager. The base-class injector also receives an ErrorDialog and a
 * ConnectionManager, so each of those types has two separate providers. The two create factories
 * build the same injector from either Dagger's internal Provider or javax.inject.Provider.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class UnlinkAccountsActivity_MembersInjector implements MembersInjector<UnlinkAccountsActivity> {
  /**
   * Providers are stored rather than values; each injectMembers call asks them again with get(),
   * so whether repeated injections share an instance depends on the binding behind each provider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * This pair feeds the activity's own errorDialog and connectionManager fields, while
   * errorDialogProvider and connectionManagerProvider feed the base-class injector.
   */
  private final Provider<ErrorDialog> errorDialogProvider2;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  /**
   * Argument order matters: the ErrorDialog and ConnectionManager providers come in pairs of the
   * same type, so swapping two of them still compiles but fills the wrong fields.
   */
  public UnlinkAccountsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.errorDialogProvider2 = errorDialogProvider2;
    this.connectionManagerProvider2 = connectionManagerProvider2;
  }

  public static MembersInjector<UnlinkAccountsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2) {
    return new UnlinkAccountsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, userRepositoryProvider, loginCredentialsServiceProvider, errorDialogProvider2, connectionManagerProvider2);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so that the single
   * constructor serves both provider forms.
   */
  public static MembersInjector<UnlinkAccountsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2) {
    return new UnlinkAccountsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(errorDialogProvider2), Providers.asDaggerProvider(connectionManagerProvider2));
  }

  @Override
  public void injectMembers(UnlinkAccountsActivity instance) {
    // Base-class fields are set first, so the activity's own errorDialog and connectionManager are
    // assigned last, from the second pair of providers.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the activity's
   * package; the value is not checked for null.
   */
  public static void injectUserRepository(UnlinkAccountsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(UnlinkAccountsActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectErrorDialog(UnlinkAccountsActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(UnlinkAccountsActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
