/*
 * Sets every injectable field of MobileAlertListActivity from a set of providers, calling get on
 * each provider at the moment of injection. injectMembers first fills the inherited fields through
 * the base classes' injectors, then the activity's own repository and error dialog. The two create
 * factories build the same injector: one takes dagger providers, and the other wraps javax.inject
 * providers with Providers.asDaggerProvider. Fields are assigned directly, so the activity's
 * injected fields must not be private and must be reachable from this package.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class MobileAlertListActivity_MembersInjector
    implements MembersInjector<MobileAlertListActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * This provider fills the errorDialog field declared in BaseActivityWithConnectionCheck.
   * activityErrorDialogProvider fills the activity's own field of the same type, so the two fields
   * are set from separate providers.
   */
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  private final Provider<ErrorDialog> activityErrorDialogProvider;

  public MobileAlertListActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ErrorDialog> activityErrorDialogProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
    this.activityErrorDialogProvider = activityErrorDialogProvider;
  }

  public static MembersInjector<MobileAlertListActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ErrorDialog> activityErrorDialogProvider) {
    return new MobileAlertListActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        connectionManagerProvider,
        errorDialogProvider,
        mobileAlertsRepositoryProvider,
        activityErrorDialogProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted to a dagger Provider, so the injector
   * always stores a single provider type.
   */
  public static MembersInjector<MobileAlertListActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      javax.inject.Provider<ErrorDialog> activityErrorDialogProvider) {
    return new MobileAlertListActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(mobileAlertsRepositoryProvider),
        Providers.asDaggerProvider(activityErrorDialogProvider));
  }

  @Override
  public void injectMembers(MobileAlertListActivity instance) {
    // Order follows the class hierarchy: BaseActivity fields first, then
    // BaseActivityWithConnectionCheck fields, then this activity's own.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(
        instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(
        instance, errorDialogProvider.get());
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
    injectErrorDialog(instance, activityErrorDialogProvider.get());
  }

  /**
   * Sets this one field without touching the rest; injectMembers uses it, and it also works on its
   * own.
   */
  public static void injectMobileAlertsRepository(
      MobileAlertListActivity instance, MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }

  /**
   * Writes the activity's own errorDialog, not the inherited one, which is set through
   * BaseActivityWithConnectionCheck's injector.
   */
  public static void injectErrorDialog(
      MobileAlertListActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }
}
