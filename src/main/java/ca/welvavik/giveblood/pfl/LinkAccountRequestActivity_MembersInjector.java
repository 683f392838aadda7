/*
 * Fills LinkAccountRequestActivity's injected fields from Dagger providers. injectMembers first
 * sets the three BaseActivity fields through BaseActivity_MembersInjector, then the activity's own
 * userRepository, errorDialog and connectionManager. Each provider's get() is called once per
 * injectMembers call. Two create overloads accept either Dagger's internal Provider or
 * javax.inject.Provider, wrapping the latter with Providers.asDaggerProvider. The static setters
 * write the activity's package-private fields directly, which works because they share a package.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class LinkAccountRequestActivity_MembersInjector implements MembersInjector<LinkAccountRequestActivity> {
  /**
   * The six providers are stored in the same order as the constructor parameters, and that order
   * is the one injectMembers follows.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public LinkAccountRequestActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<LinkAccountRequestActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new LinkAccountRequestActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, userRepositoryProvider, errorDialogProvider, connectionManagerProvider);
  }

  /**
   * Adapts plain javax.inject providers so the instance always holds Dagger's Provider type.
   */
  public static MembersInjector<LinkAccountRequestActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new LinkAccountRequestActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(LinkAccountRequestActivity instance) {
    // The base-class fields are set before the subclass fields, so analyticsTracker is present by
    // the time onResume reads it.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // These three assignments fill the fields declared with @Inject in the activity itself.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectUserRepository(LinkAccountRequestActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectErrorDialog(LinkAccountRequestActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(LinkAccountRequestActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
