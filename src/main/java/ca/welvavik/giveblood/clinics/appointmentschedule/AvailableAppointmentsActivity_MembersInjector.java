/*
 * Assigns an AvailableAppointmentsActivity its dependencies from six providers: three for fields
 * declared in BaseActivity and three for the activity's own injected fields. The providers are
 * fixed at construction, and injectMembers asks each one for a value on every call, filling
 * base-class fields before the activity's own. The static inject methods write the fields
 * directly, so those fields must stay non-private and in this package; each can also be called
 * alone to set a single dependency.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AvailableAppointmentsActivity_MembersInjector implements MembersInjector<AvailableAppointmentsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  /**
   * Holds the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public AvailableAppointmentsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
  }

  /**
   * Factory for providers already in Dagger's own Provider type.
   */
  public static MembersInjector<AvailableAppointmentsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AvailableAppointmentsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, clinicServiceProvider, appointmentServiceProvider, loginCredentialsStoreProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
   * injector stores a single provider type.
   */
  public static MembersInjector<AvailableAppointmentsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AvailableAppointmentsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider));
  }

  /**
   * Each get() may yield a new or a shared object depending on how the binding is scoped, so
   * injecting twice can replace fields with different instances.
   */
  @Override
  public void injectMembers(AvailableAppointmentsActivity instance) {
    // Fields inherited from BaseActivity are filled through that class's injector, including the
    // analyticsTracker that onResume uses.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument is stored as is.
   */
  public static void injectClinicService(AvailableAppointmentsActivity instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectAppointmentService(AvailableAppointmentsActivity instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectLoginCredentialsStore(AvailableAppointmentsActivity instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }
}
