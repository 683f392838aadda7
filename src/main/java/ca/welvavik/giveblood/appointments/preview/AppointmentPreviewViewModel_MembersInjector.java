/*
 * Fills the five @Inject fields of an AppointmentPreviewViewModel from providers that are fixed
 * when the injector is built. Each injectMembers call asks every provider for one value and writes
 * it straight into the matching package-visible field through a static helper. The order is
 * analytics tracker, appointment service, clinic service, donor repository, then calendar facade.
 * The two create factories differ only in provider type: the javax variant wraps each argument
 * with Providers.asDaggerProvider before calling the same constructor.
 */
package ca.welvavik.giveblood.appointments.preview;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentPreviewViewModel_MembersInjector implements MembersInjector<AppointmentPreviewViewModel> {
  /**
   * Held for the injector's lifetime; a fresh get() happens on every injectMembers call, so
   * whether two injected view models share an object depends on each provider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  public AppointmentPreviewViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
  }

  public static MembersInjector<AppointmentPreviewViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider) {
    return new AppointmentPreviewViewModel_MembersInjector(
        analyticsTrackerProvider,
        appointmentServiceProvider,
        clinicServiceProvider,
        donorRepositoryProvider,
        googleCalendarFacadeProvider);
  }

  public static MembersInjector<AppointmentPreviewViewModel> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider) {
    // Wrapping is needed because the constructor accepts only dagger.internal.Provider, so plain
    // javax.inject providers must be adapted first.
    return new AppointmentPreviewViewModel_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(appointmentServiceProvider),
        Providers.asDaggerProvider(clinicServiceProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(googleCalendarFacadeProvider));
  }

  @Override
  public void injectMembers(AppointmentPreviewViewModel instance) {
    // The view model's no-argument constructor leaves these fields null, so this must run before
    // generateAppointmentPreviewItemList reaches clinicService or bookAllAppointments reaches
    // appointmentService.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
  }

  /**
   * Each static helper assigns exactly one field with no null check, which lets a single
   * dependency be set without supplying providers for the other four.
   */
  public static void injectAnalyticsTracker(
      AppointmentPreviewViewModel instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentService(
      AppointmentPreviewViewModel instance, AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectClinicService(
      AppointmentPreviewViewModel instance, ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectDonorRepository(
      AppointmentPreviewViewModel instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectGoogleCalendarFacade(
      AppointmentPreviewViewModel instance, GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }
}
