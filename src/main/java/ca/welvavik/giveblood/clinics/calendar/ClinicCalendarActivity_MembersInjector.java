/*
 * Fills the dependency fields of a ClinicCalendarActivity from ten providers that are captured
 * once when the injector is built. The providers are taken either directly or adapted from
 * javax.inject providers. Each injectMembers call pulls one value from every provider and writes
 * it into the activity. The three fields covered by BaseActivity_MembersInjector are set first
 * through its static methods, then the seven fields of this activity through the static setters at
 * the end. Those setters assign the activity's fields directly, so the fields must stay reachable
 * from this package.
 */
package ca.welvavik.giveblood.clinics.calendar;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ClinicCalendarActivity_MembersInjector implements MembersInjector<ClinicCalendarActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on every
   * injectMembers call. Whether an activity receives a shared or a fresh instance therefore
   * depends on the provider, not on this class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing the arguments in the wrong order fails to
   * compile rather than wiring a value into the wrong field.
   */
  public ClinicCalendarActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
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
  }

  /**
   * Factory for callers that already hold Dagger's own provider type; it does the same as calling
   * the constructor.
   */
  public static MembersInjector<ClinicCalendarActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new ClinicCalendarActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, errorCatalogRepositoryProvider, clinicServiceProvider, loginCredentialsStoreProvider, errorDialogProvider, connectionManagerProvider, appointmentCollectionRepositoryProvider, donorRepositoryProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider values. Each one is wrapped by
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields are always of
   * the dagger.internal type whichever overload was used.
   */
  public static MembersInjector<ClinicCalendarActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new ClinicCalendarActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorCatalogRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(ClinicCalendarActivity instance) {
    // The analytics tracker, event bus and session are written first, through the base-class
    // injector, and the seven activity-specific fields follow in declaration order.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Each get() runs just before its field is assigned. If a provider throws, the fields after it
    // in this sequence stay unset on the instance.
    injectErrorCatalogRepository(instance, errorCatalogRepositoryProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null argument leaves that field
   * null. The setters need no injector instance and can fill a single field on their own.
   */
  public static void injectErrorCatalogRepository(ClinicCalendarActivity instance,
      ErrorCatalogRepository errorCatalogRepository) {
    instance.errorCatalogRepository = errorCatalogRepository;
  }

  public static void injectClinicService(ClinicCalendarActivity instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectLoginCredentialsStore(ClinicCalendarActivity instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  public static void injectErrorDialog(ClinicCalendarActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(ClinicCalendarActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAppointmentCollectionRepository(ClinicCalendarActivity instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectDonorRepository(ClinicCalendarActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
