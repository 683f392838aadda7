/*
 * Assigns MyGroupAppointmentsListActivity's injected fields from six providers. Three values go to
 * the BaseActivity fields through BaseActivity_MembersInjector, and three go to this activity's
 * own package-private fields. injectMembers calls get() on each provider at injection time, in a
 * fixed order with the base fields first. Whether get() returns a shared or a new instance depends
 * on how each provider is bound. The two create overloads differ only in whether they accept
 * Dagger or javax.inject providers.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class MyGroupAppointmentsListActivity_MembersInjector implements MembersInjector<MyGroupAppointmentsListActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers runs.
   */
  public MyGroupAppointmentsListActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.groupAppointmentRepositoryProvider = groupAppointmentRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<MyGroupAppointmentsListActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new MyGroupAppointmentsListActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, errorDialogProvider, groupAppointmentRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the rest of the class
   * works with a single provider type.
   */
  public static MembersInjector<MyGroupAppointmentsListActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new MyGroupAppointmentsListActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(groupAppointmentRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(MyGroupAppointmentsListActivity instance) {
    // The base-class fields are filled first, then this activity's three fields, each from a fresh
    // get() call.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Static so a single field can be set on its own. It writes the field directly, which works
   * because the activity field is package-private and this class is in the same package.
   */
  public static void injectErrorDialog(MyGroupAppointmentsListActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  /**
   * Same direct assignment as injectErrorDialog, for the repository used to find group collections
   * when rescheduling.
   */
  public static void injectGroupAppointmentRepository(MyGroupAppointmentsListActivity instance,
      GroupAppointmentRepository groupAppointmentRepository) {
    instance.groupAppointmentRepository = groupAppointmentRepository;
  }

  /**
   * Same direct assignment, for the connection manager used to build connection-error messages.
   */
  public static void injectConnectionManager(MyGroupAppointmentsListActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
