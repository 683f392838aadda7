/*
 * Fills the injectable fields of a ChangeLoginIdActivity from eleven providers. A caller builds
 * the injector with one of the two create methods, then calls injectMembers on each activity
 * instance. That method asks every provider for a value and passes it to the matching static
 * setter. Fields of BaseActivity are set first, then those of BaseActivityWithConnectionCheck
 * through their own injectors, then the activity's own fields through the setters below. The
 * injector keeps no state beyond the providers it holds.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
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

public final class ChangeLoginIdActivity_MembersInjector implements MembersInjector<ChangeLoginIdActivity> {
  /**
   * Supplies the tracker set through BaseActivity; analyticsTrackerProvider2 supplies the one
   * written by this class's own setter.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Each field ending in 2 repeats a type already present and feeds the activity's own field of
   * that type, separate from the base class field filled from the first provider; whether both get
   * one object depends on how the providers are scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ErrorDialog> errorDialogProvider2;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Argument order matters: AnalyticsTracker, ErrorDialog and ConnectionManager each appear twice,
   * so swapping the two of a pair still compiles but sends each value to the other field.
   */
  public ChangeLoginIdActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    // Providers are stored unchanged and not called here; values are fetched only when
    // injectMembers runs.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.errorDialogProvider2 = errorDialogProvider2;
    this.connectionManagerProvider2 = connectionManagerProvider2;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  /**
   * Takes providers that are already of the dagger.internal type and passes them straight through.
   */
  public static MembersInjector<ChangeLoginIdActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChangeLoginIdActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, userRepositoryProvider, globalConfigRepositoryProvider, analyticsTrackerProvider2, errorDialogProvider2, connectionManagerProvider2, loginCredentialsServiceProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider, so the
   * constructor only ever holds one provider type.
   */
  public static MembersInjector<ChangeLoginIdActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChangeLoginIdActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(errorDialogProvider2), Providers.asDaggerProvider(connectionManagerProvider2), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  @Override
  public void injectMembers(ChangeLoginIdActivity instance) {
    // get() runs once per field on every injection, so a provider without a scope gives each
    // field, and each activity, a new object.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Connection-check fields come after the BaseActivity ones, working down the class chain from
    // the top.
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // The activity's own fields go last; for the three repeated types this is a second write from
    // the second provider.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * The static setters write the field directly and can be called alone to set one dependency
   * without a provider.
   */
  public static void injectUserRepository(ChangeLoginIdActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGlobalConfigRepository(ChangeLoginIdActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectAnalyticsTracker(ChangeLoginIdActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(ChangeLoginIdActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(ChangeLoginIdActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectLoginCredentialsService(ChangeLoginIdActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
