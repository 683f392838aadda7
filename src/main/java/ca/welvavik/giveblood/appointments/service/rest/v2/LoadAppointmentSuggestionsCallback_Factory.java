/*
 * Dagger Factory for LoadAppointmentSuggestionsCallback. It keeps three providers, and each get()
 * resolves all of them and passes the results, in constructor order, to newInstance. newInstance
 * calls the injected constructor, so every get() returns a new callback. The first create overload
 * wraps javax.inject providers with Providers.asDaggerProvider, and the second takes Dagger
 * providers unchanged.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoadAppointmentSuggestionsCallback_Factory implements Factory<LoadAppointmentSuggestionsCallback> {
  /**
   * Providers are stored as given, and none is resolved until get() runs.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoadAppointmentSuggestionsCallback_Factory(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Nothing is cached, so all three providers are asked again on every call.
   */
  @Override
  public LoadAppointmentSuggestionsCallback get() {
    return newInstance(
        serverErrorFactoryProvider.get(),
        appointmentSuggestionRepositoryProvider.get(),
        analyticsTrackerProvider.get()
    );
  }

  /**
   * For callers holding javax.inject providers, which are adapted before the constructor sees
   * them.
   */
  public static LoadAppointmentSuggestionsCallback_Factory create(
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoadAppointmentSuggestionsCallback_Factory(
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static LoadAppointmentSuggestionsCallback_Factory create(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoadAppointmentSuggestionsCallback_Factory(
        serverErrorFactoryProvider, appointmentSuggestionRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds a callback directly from ready dependencies without any providers. Argument order must
   * follow the callback's constructor.
   */
  public static LoadAppointmentSuggestionsCallback newInstance(
      ServerErrorFactory serverErrorFactory,
      AppointmentSuggestionRepository appointmentSuggestionRepository,
      AnalyticsTracker analyticsTracker) {
    return new LoadAppointmentSuggestionsCallback(
        serverErrorFactory, appointmentSuggestionRepository, analyticsTracker);
  }
}
