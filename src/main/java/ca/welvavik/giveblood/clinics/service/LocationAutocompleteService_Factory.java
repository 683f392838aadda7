/*
 * Dagger factory that creates LocationAutocompleteService instances from providers of its error
 * factory, analytics tracker and rest client. get draws one value from each provider and passes
 * them to newInstance, which calls the constructor. The two create overloads differ only in what
 * they accept: javax.inject providers, adapted with Providers.asDaggerProvider, or Dagger
 * providers used as they are. Nothing is cached here, so each get returns a new service.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationAutocompleteService_Factory implements Factory<LocationAutocompleteService> {
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GooglePlacesAutocompleteRestClient> restClientProvider;

  public LocationAutocompleteService_Factory(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GooglePlacesAutocompleteRestClient> restClientProvider) {
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public LocationAutocompleteService get() {
    // Arguments follow the constructor order: error factory, analytics tracker, then rest client.
    return newInstance(
        serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), restClientProvider.get());
  }

  public static LocationAutocompleteService_Factory create(
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GooglePlacesAutocompleteRestClient> restClientProvider) {
    // The overloads share a name, so the compiler picks one by the provider type the caller holds.
    return new LocationAutocompleteService_Factory(
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(restClientProvider));
  }

  public static LocationAutocompleteService_Factory create(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GooglePlacesAutocompleteRestClient> restClientProvider) {
    return new LocationAutocompleteService_Factory(
        serverErrorFactoryProvider, analyticsTrackerProvider, restClientProvider);
  }

  /**
   * Lets code that already holds the dependencies build a service without wrapping them in
   * providers.
   */
  public static LocationAutocompleteService newInstance(
      ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker,
      GooglePlacesAutocompleteRestClient restClient) {
    return new LocationAutocompleteService(serverErrorFactory, analyticsTracker, restClient);
  }
}
