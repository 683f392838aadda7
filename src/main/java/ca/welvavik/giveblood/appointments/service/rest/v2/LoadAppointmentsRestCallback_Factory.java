/*
 * Dagger factory that builds LoadAppointmentsRestCallback from four providers, one for each
 * constructor argument, in the constructor's order. get() asks every provider for a value on each
 * call and passes the values to newInstance. So this factory caches nothing, and whether instances
 * are shared depends only on the providers it was given. The two create overloads differ only in
 * provider type: one takes Dagger providers as they are, the other adapts javax.inject providers
 * first. Both end in the same constructor.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class LoadAppointmentsRestCallback_Factory implements Factory<LoadAppointmentsRestCallback> {
  private final Provider<UICallback<List<AppointmentData>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoadAppointmentsRestCallback_Factory(
      Provider<UICallback<List<AppointmentData>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoadAppointmentsRestCallback get() {
    // Each call builds a new callback from freshly requested dependencies; the argument order must
    // match newInstance and the callback's constructor.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get(), appointmentCollectionRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers; each one is wrapped by
   * Providers.asDaggerProvider so that the single constructor can be used.
   */
  public static LoadAppointmentsRestCallback_Factory create(
      javax.inject.Provider<UICallback<List<AppointmentData>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoadAppointmentsRestCallback_Factory(Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Overload for Dagger providers, which are stored as given without wrapping.
   */
  public static LoadAppointmentsRestCallback_Factory create(
      Provider<UICallback<List<AppointmentData>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoadAppointmentsRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider, appointmentCollectionRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the callback directly from ready values, skipping the providers; get() calls it with
   * the values it has just requested.
   */
  public static LoadAppointmentsRestCallback newInstance(
      UICallback<List<AppointmentData>> uiCallback, ServerErrorFactory serverErrorFactory,
      AppointmentCollectionRepository appointmentCollectionRepository,
      AnalyticsTracker analyticsTracker) {
    return new LoadAppointmentsRestCallback(uiCallback, serverErrorFactory, appointmentCollectionRepository, analyticsTracker);
  }
}
