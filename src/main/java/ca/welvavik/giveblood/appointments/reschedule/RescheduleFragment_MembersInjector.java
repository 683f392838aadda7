/*
 * Injects ten dependencies into a RescheduleFragment's fields using Dagger's MembersInjector
 * contract. The instance keeps one provider per dependency and resolves none of them until
 * injectMembers runs. injectMembers then calls get() on each provider in a fixed order and passes
 * the value to a matching static inject method, which assigns the fragment field directly. The two
 * create overloads build the same injector from either Dagger's internal Provider type or
 * javax.inject.Provider. The static inject methods can also be called on their own to set a single
 * field.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.simpleframework.xml.Serializer;

public final class RescheduleFragment_MembersInjector implements MembersInjector<RescheduleFragment> {
  /**
   * Providers are held unresolved so that each get() happens per injectMembers call. The
   * provider's binding scope decides whether a fragment gets a fresh object or a shared one.
   */
  private final Provider<Serializer> serializerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Arguments are positional, but all ten generic types differ, so passing them in the wrong order
   * fails to compile rather than swapping dependencies.
   */
  public RescheduleFragment_MembersInjector(Provider<Serializer> serializerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.serializerProvider = serializerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Passes the Dagger providers straight through with no wrapping.
   */
  public static MembersInjector<RescheduleFragment> create(
      Provider<Serializer> serializerProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new RescheduleFragment_MembersInjector(serializerProvider, errorDialogProvider, analyticsTrackerProvider, globalConfigRepositoryProvider, googleCalendarFacadeProvider, preferenceManagerProvider, donorRepositoryProvider, appointmentCollectionRepositoryProvider, sessionProvider, connectionManagerProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so both provider kinds reach
   * the same constructor in the same order.
   */
  public static MembersInjector<RescheduleFragment> create(
      javax.inject.Provider<Serializer> serializerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new RescheduleFragment_MembersInjector(Providers.asDaggerProvider(serializerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Fields are set in declaration order, from serializer through connectionManager. If any get()
   * throws, the fields after it in this order stay at whatever value they held before.
   */
  @Override
  public void injectMembers(RescheduleFragment instance) {
    // Each call resolves its provider right here, so a dependency that cannot be built surfaces
    // during injection, not on first use in the fragment.
    injectSerializer(instance, serializerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly. The target fields must therefore be
   * visible from this package, and making any of them private breaks this class.
   */
  public static void injectSerializer(RescheduleFragment instance, Serializer serializer) {
    instance.serializer = serializer;
  }

  public static void injectErrorDialog(RescheduleFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectAnalyticsTracker(RescheduleFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(RescheduleFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectGoogleCalendarFacade(RescheduleFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(RescheduleFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(RescheduleFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAppointmentCollectionRepository(RescheduleFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  /**
   * Stores whatever Session the caller supplies; nothing here checks for null.
   */
  public static void injectSession(RescheduleFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * Last assignment in injectMembers' order; once it returns, every injected field of the fragment
   * has been written.
   */
  public static void injectConnectionManager(RescheduleFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
