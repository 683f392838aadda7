/*
 * Fills the dependency fields of an AppointmentListFragment from Dagger providers. A component
 * builds the injector through one of the two create factories, which store nine providers. It then
 * calls injectMembers for each fragment, which asks every provider for an instance and passes it
 * to the matching static inject method, and that method writes the fragment's field directly.
 * Because providers are kept instead of resolved values, each injectMembers call asks them again,
 * so whether fragments share an object depends on how each provider is bound.
 */
package ca.welvavik.giveblood.appointments;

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

/**
 * One provider per injected field, all final and set once in the constructor, so a single injector
 * can be reused for any number of fragments.
 */
public final class AppointmentListFragment_MembersInjector implements MembersInjector<AppointmentListFragment> {
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Stores the providers exactly as passed, with no null checks; a null provider only shows up as
   * a NullPointerException once injectMembers calls get on it.
   */
  public AppointmentListFragment_MembersInjector(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Factory taking Dagger's own Provider type; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<AppointmentListFragment> create(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new AppointmentListFragment_MembersInjector(appointmentCollectionRepositoryProvider, analyticsTrackerProvider, appointmentServiceProvider, errorDialogProvider, googleCalendarFacadeProvider, appShortcutsManagerProvider, connectionManagerProvider, pflOrganizationRepositoryProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider so it
   * fits the dagger.internal.Provider fields. Both factories lead to the same constructor, so an
   * injector behaves the same whichever one built it.
   */
  public static MembersInjector<AppointmentListFragment> create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new AppointmentListFragment_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(appShortcutsManagerProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Resolves the providers one at a time in a fixed order, from the repository down to the time
   * server, and assigns each result at once. If a get call throws, the fields before it are
   * already set and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(AppointmentListFragment instance) {
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the fragment's field must be
   * visible within this package and cannot be private; the same holds for every inject method
   * below. Any value, including null, is stored as given.
   */
  public static void injectAppointmentCollectionRepository(AppointmentListFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAnalyticsTracker(AppointmentListFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentService(AppointmentListFragment instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  /**
   * Usable on its own to replace just this one dependency on a fragment without resolving the
   * other eight providers.
   */
  public static void injectErrorDialog(AppointmentListFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGoogleCalendarFacade(AppointmentListFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectAppShortcutsManager(AppointmentListFragment instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }

  public static void injectConnectionManager(AppointmentListFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectPflOrganizationRepository(AppointmentListFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  /**
   * Last field set by injectMembers, so it is only assigned once every earlier provider has
   * returned without throwing.
   */
  public static void injectTimeServer(AppointmentListFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
