/*
 * Fills the injected fields of BaseActivityWithConnectionCheck from five providers. Three of them,
 * the analytics tracker, event bus and session, belong to BaseActivity and go through
 * BaseActivity_MembersInjector's static helpers; the connection manager and error dialog are
 * written by the helpers here. The create overloads differ only in provider type, with
 * javax.inject providers wrapped by Providers.asDaggerProvider before the constructor runs. Values
 * are pulled from the providers only inside injectMembers, once per field per call.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivityWithConnectionCheck_MembersInjector implements MembersInjector<BaseActivityWithConnectionCheck> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  /**
   * Keeps the providers as given; none is called here.
   */
  public BaseActivityWithConnectionCheck_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
  }

  public static MembersInjector<BaseActivityWithConnectionCheck> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider) {
    return new BaseActivityWithConnectionCheck_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider);
  }

  /**
   * Adapts each javax.inject provider so the injector holds only Dagger providers.
   */
  public static MembersInjector<BaseActivityWithConnectionCheck> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider) {
    return new BaseActivityWithConnectionCheck_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider));
  }

  @Override
  public void injectMembers(BaseActivityWithConnectionCheck instance) {
    // Inherited fields are filled first, then connectionManager and errorDialog, each from a fresh
    // get() on its provider.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
  }

  /**
   * Writes the package-private field directly, so this helper must stay in the activity's package.
   */
  public static void injectConnectionManager(BaseActivityWithConnectionCheck instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  /**
   * Assigns errorDialog directly, like the connection manager helper.
   */
  public static void injectErrorDialog(BaseActivityWithConnectionCheck instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }
}
