/*
 * Fills ChangePasswordActivity's injected fields from Dagger providers. injectMembers first sets
 * the fields declared by BaseActivity and BaseActivityWithConnectionCheck through their injectors,
 * then this class's own fields, using ten providers in constructor order. Because the activity
 * declares its own analyticsTracker, connectionManager and errorDialog fields, these types each
 * have two providers: one for the base-class field and one for the subclass field. The static
 * inject methods write package-private fields directly, so they work only from this package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * Supplies the AnalyticsTracker for the BaseActivity field; analyticsTrackerProvider2 supplies
   * the one declared in ChangePasswordActivity.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Feeds the BaseActivityWithConnectionCheck field, and connectionManagerProvider2 feeds the
   * activity's own field, which the failure handler uses to build connection error messages.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  /**
   * Feeds the activity's own errorDialog, which shows the failure dialogs; errorDialogProvider
   * feeds the base-class field.
   */
  private final Provider<ErrorDialog> errorDialogProvider2;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  /**
   * Stores the providers only; no get() is called until injectMembers runs.
   */
  public ChangePasswordActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.errorDialogProvider2 = errorDialogProvider2;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectionManagerProvider2 = connectionManagerProvider2;
  }

  /**
   * Takes providers that are already Dagger Provider instances and passes them through unchanged.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2) {
    return new ChangePasswordActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, analyticsTrackerProvider2, errorDialogProvider2, globalConfigRepositoryProvider, userRepositoryProvider, connectionManagerProvider2);
  }

  /**
   * Same as the other factory, but wraps each javax.inject.Provider with
   * Providers.asDaggerProvider first; the argument order must match the constructor.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2) {
    return new ChangePasswordActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(errorDialogProvider2), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider2));
  }

  /**
   * Each provider's get() is called once per injection, so the base and subclass fields of the
   * same type get the objects returned by separate providers.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The base-class fields are set first, then the activity's own fields.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
  }

  /**
   * Each static method sets one field and lets callers inject that dependency alone, without going
   * through injectMembers.
   */
  public static void injectAnalyticsTracker(ChangePasswordActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(ChangePasswordActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGlobalConfigRepository(ChangePasswordActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectUserRepository(ChangePasswordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectConnectionManager(ChangePasswordActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
