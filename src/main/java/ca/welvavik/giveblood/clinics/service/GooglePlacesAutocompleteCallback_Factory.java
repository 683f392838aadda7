/*
 * Dagger factory that builds a GooglePlacesAutocompleteCallback from three providers, one for each
 * constructor argument. The create overloads accept either javax.inject providers, which are
 * wrapped with Providers.asDaggerProvider, or Dagger providers as they are. newInstance calls the
 * constructor directly. Each get call asks every provider for a value again and builds a new
 * callback, so whether the UI callback, error factory and tracker are shared depends on how those
 * providers are scoped.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.Prediction;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class GooglePlacesAutocompleteCallback_Factory implements Factory<GooglePlacesAutocompleteCallback> {
  private final Provider<UICallback<List<Prediction>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GooglePlacesAutocompleteCallback_Factory(
      Provider<UICallback<List<Prediction>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GooglePlacesAutocompleteCallback get() {
    // Provider values go in constructor order: UI callback, then error factory, then analytics
    // tracker.
    return newInstance(
        uiCallbackProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static GooglePlacesAutocompleteCallback_Factory create(
      javax.inject.Provider<UICallback<List<Prediction>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wrapping lets callers that hold standard javax.inject providers use this factory, which
    // stores only Dagger Provider fields.
    return new GooglePlacesAutocompleteCallback_Factory(
        Providers.asDaggerProvider(uiCallbackProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static GooglePlacesAutocompleteCallback_Factory create(
      Provider<UICallback<List<Prediction>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GooglePlacesAutocompleteCallback_Factory(
        uiCallbackProvider, serverErrorFactoryProvider, analyticsTrackerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have the three dependencies.
   */
  public static GooglePlacesAutocompleteCallback newInstance(
      UICallback<List<Prediction>> uiCallback,
      ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker) {
    return new GooglePlacesAutocompleteCallback(uiCallback, serverErrorFactory, analyticsTracker);
  }
}
