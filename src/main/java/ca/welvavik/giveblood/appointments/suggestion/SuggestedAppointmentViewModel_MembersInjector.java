/*
 * Assigns the four services that SuggestedAppointmentViewModel receives through field injection.
 * It keeps one provider per service; injectMembers resolves each provider in turn and writes the
 * result straight into the view model's package-visible field through a static setter. The setters
 * can also be called on their own to swap a single service. The two create overloads differ only
 * in whether they accept Dagger's or javax.inject's Provider, and the latter's arguments are
 * wrapped with Providers.asDaggerProvider. Injection has to finish before the view model fetches
 * or books, because those calls use these services.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuggestedAppointmentViewModel_MembersInjector implements MembersInjector<SuggestedAppointmentViewModel> {
  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SuggestedAppointmentViewModel_MembersInjector(Provider<ClinicService> clinicServiceProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.clinicServiceProvider = clinicServiceProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.timeServerProvider = timeServerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SuggestedAppointmentViewModel> create(
      Provider<ClinicService> clinicServiceProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SuggestedAppointmentViewModel_MembersInjector(clinicServiceProvider, appointmentServiceProvider, timeServerProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject provider so the stored fields always have Dagger's Provider type,
   * whichever overload was called.
   */
  public static MembersInjector<SuggestedAppointmentViewModel> create(
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SuggestedAppointmentViewModel_MembersInjector(Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Assigns the services in declaration order. If a provider throws, the later fields are left
   * unassigned.
   */
  @Override
  public void injectMembers(SuggestedAppointmentViewModel instance) {
    injectClinicService(instance, clinicServiceProvider.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * No null check: a null argument is stored as is.
   */
  public static void injectClinicService(SuggestedAppointmentViewModel instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectAppointmentService(SuggestedAppointmentViewModel instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectTimeServer(SuggestedAppointmentViewModel instance,
      TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectAnalyticsTracker(SuggestedAppointmentViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
