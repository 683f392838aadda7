/*
 * Dagger members injector for the champion profile edit activity, holding eleven providers.
 * injectMembers first fills the fields declared on BaseActivity and
 * BaseActivityWithConnectionCheckNoBackHandling through those classes' injectors, then the
 * activity's own six fields through the static helpers below. AnalyticsTracker, ConnectionManager
 * and ErrorDialog each have two providers: one for the base-class field and one for the activity's
 * own field of the same type. Because each field is filled by a separate get() call, the two
 * fields may hold different instances unless the binding is scoped.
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

public final class ChampionProfileEditActivity_MembersInjector implements MembersInjector<ChampionProfileEditActivity> {
  /**
   * Providers are stored in the same order as the constructor parameters; the first five feed
   * base-class fields.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * This second tracker provider feeds the activity's own analyticsTracker field, not the
   * base-class one.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  private final Provider<ErrorDialog> errorDialogProvider2;

  /**
   * Arguments are positional and several types appear twice, so swapping two providers of the same
   * type would still compile but would fill the wrong field.
   */
  public ChampionProfileEditActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<ErrorDialog> errorDialogProvider2) {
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
    this.errorDialogProvider2 = errorDialogProvider2;
  }

  public static MembersInjector<ChampionProfileEditActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<ErrorDialog> errorDialogProvider2) {
    return new ChampionProfileEditActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, pflOrganizationRepositoryProvider, analyticsTrackerProvider2, serverErrorFactoryProvider, userRepositoryProvider, connectionManagerProvider2, errorDialogProvider2);
  }

  /**
   * Same as the other create method, except each javax.inject provider is first adapted with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<ChampionProfileEditActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2) {
    return new ChampionProfileEditActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider2), Providers.asDaggerProvider(errorDialogProvider2));
  }

  /**
   * Base-class fields are filled before the activity's own; every call asks each provider for a
   * value again.
   */
  @Override
  public void injectMembers(ChampionProfileEditActivity instance) {
    // The BaseActivity fields are set through that class's own injector.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The connection-check base class's fields come from the first ConnectionManager and
    // ErrorDialog providers.
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // The activity's own fields take the second tracker, connection manager and error dialog
    // providers.
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
  }

  public static void injectPflOrganizationRepository(ChampionProfileEditActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectAnalyticsTracker(ChampionProfileEditActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(ChampionProfileEditActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectUserRepository(ChampionProfileEditActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectConnectionManager(ChampionProfileEditActivity instance,
      ConnectionManager connectionManager) {
    // This sets the activity's own connectionManager, which onChampionDataUpdateFailure uses to
    // build the connection error message.
    instance.connectionManager = connectionManager;
  }

  public static void injectErrorDialog(ChampionProfileEditActivity instance,
      ErrorDialog errorDialog) {
    // This sets the activity's own errorDialog, which onChampionDataUpdateFailure uses to show
    // update errors.
    instance.errorDialog = errorDialog;
  }
}
