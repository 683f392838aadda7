/*
 * Dagger members injector that fills the injected fields of GroupReservationCalendarActivity and
 * of the two activity classes it extends. It keeps one provider for each of the twelve
 * dependencies. injectMembers calls get on each provider once and passes the value to a static
 * field setter. The setters for inherited fields belong to the BaseActivity and
 * ClinicCalendarActivity injectors, while two setters here assign this activity's own repository
 * fields. Two create factories build the injector: one takes Dagger providers directly, and the
 * other first adapts javax.inject providers.
 */
package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class GroupReservationCalendarActivity_MembersInjector
    implements MembersInjector<GroupReservationCalendarActivity> {
  /**
   * Each provider is final and set once in the constructor. Because get is called on each
   * injectMembers call, whether activities share an instance depends on how the provider's binding
   * is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AppointmentCollectionRepository>
      appointmentCollectionRepositoryProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<GroupAppointmentRepository>
      groupAppointmentRepositoryProvider;

  private final Provider<PFLOrganizationRepository>
      pflOrganizationRepositoryProvider;

  /**
   * Stores the twelve providers exactly as given. Each parameter has a different type, so passing
   * two of them in swapped order fails to compile rather than silently crossing dependencies.
   */
  public GroupReservationCalendarActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.errorCatalogRepositoryProvider = errorCatalogRepositoryProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.groupAppointmentRepositoryProvider = groupAppointmentRepositoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  /**
   * Passes the Dagger providers straight to the constructor in the same order it declares them.
   */
  public static MembersInjector<GroupReservationCalendarActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new GroupReservationCalendarActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        errorCatalogRepositoryProvider,
        clinicServiceProvider,
        loginCredentialsStoreProvider,
        errorDialogProvider,
        connectionManagerProvider,
        appointmentCollectionRepositoryProvider,
        donorRepositoryProvider,
        groupAppointmentRepositoryProvider,
        pflOrganizationRepositoryProvider);
  }

  /**
   * Takes standard javax.inject providers instead. The fully qualified Session here is the same
   * type as the imported Session used in the other factory.
   */
  public static MembersInjector<GroupReservationCalendarActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ca.welvavik.giveblood.Session> sessionProvider,
      javax.inject.Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AppointmentCollectionRepository>
          appointmentCollectionRepositoryProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<GroupAppointmentRepository>
          groupAppointmentRepositoryProvider,
      javax.inject.Provider<PFLOrganizationRepository>
          pflOrganizationRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider into the Dagger Provider type
    // the constructor expects, keeping the argument order unchanged.
    return new GroupReservationCalendarActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(errorCatalogRepositoryProvider),
        Providers.asDaggerProvider(clinicServiceProvider),
        Providers.asDaggerProvider(loginCredentialsStoreProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(appointmentCollectionRepositoryProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(groupAppointmentRepositoryProvider),
        Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Sets fields from the top of the class chain down. First come three BaseActivity fields, then
   * seven ClinicCalendarActivity fields, then the two fields declared on this activity. All twelve
   * get calls happen every time, so a provider that fails stops injection partway and leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(GroupReservationCalendarActivity instance) {
    // Inherited fields are set through the parent classes' own injector methods, because those
    // classes declare the fields.
    BaseActivity_MembersInjector.injectAnalyticsTracker(
        instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    ClinicCalendarActivity_MembersInjector.injectErrorCatalogRepository(
        instance, errorCatalogRepositoryProvider.get());
    ClinicCalendarActivity_MembersInjector.injectClinicService(
        instance, clinicServiceProvider.get());
    ClinicCalendarActivity_MembersInjector.injectLoginCredentialsStore(
        instance, loginCredentialsStoreProvider.get());
    ClinicCalendarActivity_MembersInjector.injectErrorDialog(
        instance, errorDialogProvider.get());
    ClinicCalendarActivity_MembersInjector.injectConnectionManager(
        instance, connectionManagerProvider.get());
    ClinicCalendarActivity_MembersInjector.injectAppointmentCollectionRepository(
        instance, appointmentCollectionRepositoryProvider.get());
    ClinicCalendarActivity_MembersInjector.injectDonorRepository(
        instance, donorRepositoryProvider.get());
    // initializeDateTimesAndClinicEventsList dereferences both repositories, so injection must
    // finish before that method runs.
    injectGroupAppointmentRepository(
        instance, groupAppointmentRepositoryProvider.get());
    injectPflOrganizationRepository(
        instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly. This works only because the activity's injected fields are
   * package-private and this class is in the same package; making them private would break these
   * setters.
   */
  public static void injectGroupAppointmentRepository(
      GroupReservationCalendarActivity instance,
      GroupAppointmentRepository groupAppointmentRepository) {
    instance.groupAppointmentRepository = groupAppointmentRepository;
  }

  /**
   * Same direct assignment for the organization repository, which supplies the active
   * organization's partner id used to look up cached group appointments.
   */
  public static void injectPflOrganizationRepository(
      GroupReservationCalendarActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
