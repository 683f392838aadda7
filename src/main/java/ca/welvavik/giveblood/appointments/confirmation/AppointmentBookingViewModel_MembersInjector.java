/*
 * Fills the three @Inject fields of AppointmentBookingViewModel from providers, since neither of
 * the view model's constructors sets appointmentService or donorRepository. A caller builds the
 * injector through either create overload and then calls injectMembers on each instance. The
 * static inject methods set one field at a time without a provider.
 */
package ca.welvavik.giveblood.appointments.confirmation;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentBookingViewModel_MembersInjector implements MembersInjector<AppointmentBookingViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Parameter order matters: both create overloads pass their providers in this same order.
   */
  public AppointmentBookingViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Takes providers already of the dagger.internal type and passes them through unchanged.
   */
  public static MembersInjector<AppointmentBookingViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new AppointmentBookingViewModel_MembersInjector(
        analyticsTrackerProvider, appointmentServiceProvider, donorRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the instance
   * stores only dagger.internal providers.
   */
  public static MembersInjector<AppointmentBookingViewModel> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new AppointmentBookingViewModel_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(appointmentServiceProvider),
        Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(AppointmentBookingViewModel instance) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.appointmentService = appointmentServiceProvider.get();
    instance.donorRepository = donorRepositoryProvider.get();
  }

  /**
   * Sets a single field directly with no provider involved, overwriting any value injectMembers
   * gave it.
   */
  public static void injectAnalyticsTracker(
      AppointmentBookingViewModel instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentService(
      AppointmentBookingViewModel instance, AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectDonorRepository(
      AppointmentBookingViewModel instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
