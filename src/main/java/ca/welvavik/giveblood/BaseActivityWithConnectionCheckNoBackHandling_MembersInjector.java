/*
 * Fills the injected fields of BaseActivityWithConnectionCheckNoBackHandling from five providers.
 * The analytics tracker, event bus and session are fields of BaseActivity and are set through
 * BaseActivity_MembersInjector's static helpers, while the connection manager and error dialog are
 * set by this class's own helpers. Either create overload builds the injector; the one taking
 * javax.inject providers wraps each with Providers.asDaggerProvider first. No value is fetched
 * until injectMembers runs, and then each provider is asked once per call.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivityWithConnectionCheckNoBackHandling_MembersInjector implements MembersInjector<BaseActivityWithConnectionCheckNoBackHandling> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers.
   */
  public BaseActivityWithConnectionCheckNoBackHandling_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
  }

  public static MembersInjector<BaseActivityWithConnectionCheckNoBackHandling> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider) {
    return new BaseActivityWithConnectionCheckNoBackHandling_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider);
  }

  /**
   * Wrapping each javax.inject provider lets both create overloads share the same constructor and
   * fields.
   */
  public static MembersInjector<BaseActivityWithConnectionCheckNoBackHandling> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider) {
    return new BaseActivityWithConnectionCheckNoBackHandling_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider));
  }

  @Override
  public void injectMembers(BaseActivityWithConnectionCheckNoBackHandling instance) {
    // The three BaseActivity fields are set before this class's own two, each with a value fetched
    // from its provider during this call.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
  }

  /**
   * Static so a single field can be set on its own; it writes the package-private field directly,
   * which works because this class is in the same package as the activity.
   */
  public static void injectConnectionManager(
      BaseActivityWithConnectionCheckNoBackHandling instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  /**
   * Sets errorDialog the same way, with no check on the value passed in.
   */
  public static void injectErrorDialog(BaseActivityWithConnectionCheckNoBackHandling instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }
}
