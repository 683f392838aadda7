/*
 * Fills the dependency fields of an AppointmentListActivity through Dagger's MembersInjector
 * contract. A create method stores one Provider per dependency. injectMembers then asks each
 * provider for a value and hands it to a static setter: first the three fields set through
 * BaseActivity_MembersInjector, then the nine fields reached through AppointmentListActivity
 * itself. The static inject methods assign package-visible fields directly, so each can also be
 * used alone when only one dependency needs setting. Values are stored as the providers return
 * them, with no null check.
 */
package ca.welvavik.giveblood.appointments;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AppointmentListActivity_MembersInjector implements MembersInjector<AppointmentListActivity> {
  /**
   * Feeds the AnalyticsTracker set through BaseActivity_MembersInjector. analyticsTrackerProvider2
   * below feeds the tracker field written by this class's own injectAnalyticsTracker. Whether both
   * receive the same object depends on how each provider is bound.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  /**
   * This second AnalyticsTracker provider is used only for the field written through
   * AppointmentListActivity. Its argument position in the constructor and in both create methods
   * must stay in step with this field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Stores the twelve providers without calling any of them, so nothing is obtained until
   * injectMembers runs. Arguments are positional and two share the AnalyticsTracker type, so
   * swapping those two would still compile.
   */
  public AppointmentListActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances. It passes them
   * straight to the constructor in the same order.
   */
  public static MembersInjector<AppointmentListActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new AppointmentListActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, appointmentCollectionRepositoryProvider, analyticsTrackerProvider2, appointmentServiceProvider, errorDialogProvider, googleCalendarFacadeProvider, appShortcutsManagerProvider, connectionManagerProvider, pflOrganizationRepositoryProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is adapted with
   * Providers.asDaggerProvider before construction, so both create methods yield the same kind of
   * injector.
   */
  public static MembersInjector<AppointmentListActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new AppointmentListActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(appShortcutsManagerProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(AppointmentListActivity instance) {
    // Base-class fields come first, so the three BaseActivity dependencies are in place before any
    // of the activity's own. Each get() happens here, once per injection; whether it returns a
    // fresh or a shared object depends on the provider's binding.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The activity-level fields follow in the same order as the constructor parameters.
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    // Writes the tracker field as resolved on AppointmentListActivity. It uses
    // analyticsTrackerProvider2, not the provider already handed to the base injector.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Each static setter below overwrites one field on the given instance with the supplied value,
   * so calling it again replaces the earlier dependency.
   */
  public static void injectAppointmentCollectionRepository(AppointmentListActivity instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAnalyticsTracker(AppointmentListActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentService(AppointmentListActivity instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectErrorDialog(AppointmentListActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGoogleCalendarFacade(AppointmentListActivity instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectAppShortcutsManager(AppointmentListActivity instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }

  public static void injectConnectionManager(AppointmentListActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectPflOrganizationRepository(AppointmentListActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  /**
   * TimeServer is the last dependency set; once it is assigned, every provider held by this
   * injector has been used.
   */
  public static void injectTimeServer(AppointmentListActivity instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
