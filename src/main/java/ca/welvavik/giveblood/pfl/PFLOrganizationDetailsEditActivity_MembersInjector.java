/*
 * Fills the dependency fields of a PFLOrganizationDetailsEditActivity from eleven Dagger providers
 * held as final fields. Either create factory builds the injector, and the second one first wraps
 * javax.inject providers with Providers.asDaggerProvider. The constructor only stores the
 * providers. injectMembers then calls get() on each provider and writes the values in a fixed
 * order: the BaseActivity fields, then the connection-check base fields, then the activity's own
 * fields through the static inject methods. AnalyticsTracker, ConnectionManager and ErrorDialog
 * each come from two separate providers, one for the base-class write and one for the activity's
 * write.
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

public final class PFLOrganizationDetailsEditActivity_MembersInjector implements MembersInjector<PFLOrganizationDetailsEditActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Separate from analyticsTrackerProvider: this one feeds the activity's own
   * injectAnalyticsTracker, while the other feeds the BaseActivity injector, so the two bindings
   * are supplied independently.
   */
  private final Provider<AnalyticsTracker> pflAnalyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds the activity's injectConnectionManager, while connectionManagerProvider feeds the
   * base-class one.
   */
  private final Provider<ConnectionManager> pflConnectionManagerProvider;

  /**
   * Feeds the activity's injectErrorDialog, while errorDialogProvider feeds the base-class one.
   */
  private final Provider<ErrorDialog> pflErrorDialogProvider;

  /**
   * Only stores the providers; no get() runs here, so no dependency is obtained until
   * injectMembers is called.
   */
  public PFLOrganizationDetailsEditActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> pflAnalyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> pflConnectionManagerProvider,
      Provider<ErrorDialog> pflErrorDialogProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.pflAnalyticsTrackerProvider = pflAnalyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pflConnectionManagerProvider = pflConnectionManagerProvider;
    this.pflErrorDialogProvider = pflErrorDialogProvider;
  }

  /**
   * Argument order must match the constructor exactly, since several parameters share a type and a
   * swapped pair would still compile.
   */
  public static MembersInjector<PFLOrganizationDetailsEditActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> pflAnalyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionManager> pflConnectionManagerProvider,
      Provider<ErrorDialog> pflErrorDialogProvider) {
    return new PFLOrganizationDetailsEditActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, pflOrganizationRepositoryProvider, pflAnalyticsTrackerProvider, serverErrorFactoryProvider, userRepositoryProvider, pflConnectionManagerProvider, pflErrorDialogProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider and passed
   * on in the same order as the other create.
   */
  public static MembersInjector<PFLOrganizationDetailsEditActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> pflAnalyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectionManager> pflConnectionManagerProvider,
      javax.inject.Provider<ErrorDialog> pflErrorDialogProvider) {
    return new PFLOrganizationDetailsEditActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(pflAnalyticsTrackerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(pflConnectionManagerProvider), Providers.asDaggerProvider(pflErrorDialogProvider));
  }

  /**
   * Each call fetches values from all eleven providers; whether that yields new objects or shared
   * ones depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(PFLOrganizationDetailsEditActivity instance) {
    // Base-class fields are written before the activity's own. If a base-class field and an
    // activity field with the same name are the same inherited field, the value from the later pfl
    // provider is the one that remains.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // From here the static methods below assign the activity's fields directly, using the
    // pfl-prefixed providers for the tracker, connection manager and error dialog.
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectAnalyticsTracker(instance, pflAnalyticsTrackerProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConnectionManager(instance, pflConnectionManagerProvider.get());
    injectErrorDialog(instance, pflErrorDialogProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible to this class
   * within the same package; the other inject methods below follow the same pattern.
   */
  public static void injectPflOrganizationRepository(
      PFLOrganizationDetailsEditActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectAnalyticsTracker(PFLOrganizationDetailsEditActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(PFLOrganizationDetailsEditActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectUserRepository(PFLOrganizationDetailsEditActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes instance.connectionManager, the same name the base-class injector sets earlier in
   * injectMembers.
   */
  public static void injectConnectionManager(PFLOrganizationDetailsEditActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectErrorDialog(PFLOrganizationDetailsEditActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }
}
