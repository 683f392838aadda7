/*
 * Sets every injected field of ChampionProfileViewActivity, including the fields declared on its
 * base activities. injectMembers first fills the BaseActivity fields (analytics tracker, event
 * bus, session), then the BaseActivityWithConnectionCheckNoBackHandling fields (connection
 * manager, error dialog), and last the activity's own five fields, each from its own provider.
 * AnalyticsTracker and ConnectionManager each have two providers because the activity declares its
 * own fields of those types, apart from the base-class ones, and the second provider of each pair
 * feeds the activity's field. Both create overloads build the same injector; one first adapts
 * javax.inject providers.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ChampionProfileViewActivity_MembersInjector implements MembersInjector<ChampionProfileViewActivity> {
  /**
   * Feeds the tracker field declared on BaseActivity; analyticsTrackerProvider2 feeds the separate
   * field declared on this activity.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Feeds the base activity's connection manager, while connectionManagerProvider2 feeds the
   * activity's own field, which the no-internet dialog reads to build its message.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Fills the tracker that the activity's onResume uses to set its screen name.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  /**
   * Arguments are positional, and two parameters share each of the types AnalyticsTracker and
   * ConnectionManager. Swapping a pair still compiles, but it routes each value to the other
   * field.
   */
  public ChampionProfileViewActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectionManagerProvider2 = connectionManagerProvider2;
  }

  public static MembersInjector<ChampionProfileViewActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2) {
    return new ChampionProfileViewActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, pflOrganizationRepositoryProvider, analyticsTrackerProvider2, serverErrorFactoryProvider, userRepositoryProvider, connectionManagerProvider2);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the same positional
   * order as the other overload.
   */
  public static MembersInjector<ChampionProfileViewActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2) {
    return new ChampionProfileViewActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider2));
  }

  @Override
  public void injectMembers(ChampionProfileViewActivity instance) {
    // Base-class fields are filled first, from BaseActivity down to this class, through the base
    // classes' own static injectors.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // The activity calls the component's inject in onCreate after setContentView, so these fields
    // stay null until then. Only code that runs after that call may read them, such as the
    // userRepository lookup that loads the current champion.
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
  }

  public static void injectPflOrganizationRepository(ChampionProfileViewActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  /**
   * Writes the activity's own analyticsTracker field, not the BaseActivity field that
   * BaseActivity_MembersInjector.injectAnalyticsTracker sets.
   */
  public static void injectAnalyticsTracker(ChampionProfileViewActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(ChampionProfileViewActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectUserRepository(ChampionProfileViewActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Sets the activity's own connectionManager, which is kept apart from the base activity's field
   * that injectMembers sets first.
   */
  public static void injectConnectionManager(ChampionProfileViewActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
