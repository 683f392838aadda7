/*
 * Copies nine dependencies into a BookGroupAppointmentFragment by writing its fields directly.
 * Each dependency is held as a provider. injectMembers asks every provider for a value at
 * injection time and hands each value to a matching static setter. The static setters can also be
 * called on their own to set a single field, for example from a test. Two create factories accept
 * either Dagger's own provider type or the standard javax.inject one, and both end in the same
 * constructor.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookGroupAppointmentFragment_MembersInjector implements MembersInjector<BookGroupAppointmentFragment> {
  /**
   * There is one provider per injected field, stored at construction and read on every
   * injectMembers call. None is checked for null here, so a null provider only fails when
   * injectMembers calls get on it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentRepositoryProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Takes the providers in the same order as both create factories. Every parameter has a distinct
   * type, so a call with the arguments out of order fails to compile rather than injecting the
   * wrong value.
   */
  public BookGroupAppointmentFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.timeServerProvider = timeServerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; it passes them
   * through unchanged.
   */
  public static MembersInjector<BookGroupAppointmentFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookGroupAppointmentFragment_MembersInjector(userRepositoryProvider, appointmentRepositoryProvider, googleCalendarFacadeProvider, preferenceManagerProvider, serverErrorFactoryProvider, errorDialogProvider, connectionManagerProvider, timeServerProvider, analyticsTrackerProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider. Providers.asDaggerProvider adapts each
   * argument to the Dagger provider interface, so the stored fields have the same type whichever
   * factory was used.
   */
  public static MembersInjector<BookGroupAppointmentFragment> create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentRepositoryProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookGroupAppointmentFragment_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(appointmentRepositoryProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Calls get on each provider once per call, in field order. Injecting the same fragment again
   * replaces every field with whatever the providers return at that time. Whether that is a new or
   * a shared instance depends on how each dependency is bound elsewhere. If one get throws, the
   * fields before it are already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(BookGroupAppointmentFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package and not
   * private. The same holds for every setter below.
   */
  public static void injectUserRepository(BookGroupAppointmentFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppointmentRepository(BookGroupAppointmentFragment instance,
      AppointmentCollectionRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  public static void injectGoogleCalendarFacade(BookGroupAppointmentFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(BookGroupAppointmentFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectServerErrorFactory(BookGroupAppointmentFragment instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectErrorDialog(BookGroupAppointmentFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(BookGroupAppointmentFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectTimeServer(BookGroupAppointmentFragment instance,
      TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectAnalyticsTracker(BookGroupAppointmentFragment instance,
      AnalyticsTracker analyticsTracker) {
    // The setters do not depend on one another, since each writes one independent field. They can
    // be called in any order.
    instance.analyticsTracker = analyticsTracker;
  }
}
