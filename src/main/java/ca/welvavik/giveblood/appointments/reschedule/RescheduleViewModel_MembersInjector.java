/*
 * Fills the ten dependency fields of a RescheduleViewModel, following Dagger's MembersInjector
 * contract. Each dependency is held as a Provider in a final field. injectMembers calls get() on
 * every provider once per injection and passes each result to a matching static setter, which
 * writes the field directly. Two create factories build the injector: one takes Dagger's own
 * Provider type and passes it through, and the other takes javax.inject.Provider and wraps each
 * argument with Providers.asDaggerProvider first. The static setters can also be called on their
 * own to set a single field without any provider.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RescheduleViewModel_MembersInjector implements MembersInjector<RescheduleViewModel> {
  // The providers are kept rather than their values, so every injectMembers call asks each one
  // again; whether that returns a new object or a shared one depends on how the binding is scoped
  // in the Dagger component, not on this class.
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  // Stores the providers as given, with no null check, so a null provider shows up only as a
  // NullPointerException once injectMembers calls get() on it. The ten parameters have distinct
  // generic types, so passing an argument in the wrong slot fails to compile.
  public RescheduleViewModel_MembersInjector(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
  }

  // Factory for callers that already hold Dagger's Provider type; it forwards the arguments
  // unchanged and in the same order to the constructor.
  public static MembersInjector<RescheduleViewModel> create(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider) {
    return new RescheduleViewModel_MembersInjector(loginCredentialsStoreProvider, analyticsTrackerProvider, provisioningDataStoreProvider, appointmentCollectionRepositoryProvider, clinicServiceProvider, serverErrorFactoryProvider, localNotificationServiceProvider, notificationUtilsProvider, donorRepositoryProvider, appointmentServiceProvider);
  }

  // Overload for the standard JSR-330 provider type: each argument is adapted by
  // Providers.asDaggerProvider, so both factories yield the same kind of injector and
  // injectMembers only ever works with Dagger providers.
  public static MembersInjector<RescheduleViewModel> create(
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider) {
    return new RescheduleViewModel_MembersInjector(Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(appointmentServiceProvider));
  }

  @Override
  public void injectMembers(RescheduleViewModel instance) {
    // Fields are set one at a time in this fixed order, and each get() runs just before its own
    // setter. If a provider throws, the fields set earlier stay set and the later ones stay
    // untouched, leaving the instance partly injected.
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    // The appointment service is the last field set, so only when this line has run do all ten
    // fields hold what their providers returned.
    injectAppointmentService(instance, appointmentServiceProvider.get());
  }

  // Each static setter assigns a field of RescheduleViewModel directly, so those fields cannot be
  // private and this class must stay in the same package as RescheduleViewModel; a null value is
  // stored as is.
  public static void injectLoginCredentialsStore(RescheduleViewModel instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  public static void injectAnalyticsTracker(RescheduleViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectProvisioningDataStore(RescheduleViewModel instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectAppointmentCollectionRepository(RescheduleViewModel instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectClinicService(RescheduleViewModel instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectServerErrorFactory(RescheduleViewModel instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectLocalNotificationService(RescheduleViewModel instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectNotificationUtils(RescheduleViewModel instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectDonorRepository(RescheduleViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  // Like the other setters, this one overwrites any earlier value, so calling injectMembers twice
  // on one instance replaces all ten fields with fresh get() results.
  public static void injectAppointmentService(RescheduleViewModel instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }
}
