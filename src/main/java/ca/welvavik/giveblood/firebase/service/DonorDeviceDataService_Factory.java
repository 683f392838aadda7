/*
 * Builds DonorDeviceDataService instances from five providers, one for each constructor argument.
 * get asks every provider for a value and passes the values to newInstance, so each call yields a
 * new service unless the caller keeps one. Two create overloads accept either javax or Dagger
 * providers, wrapping the javax ones so that both reach one constructor.
 */
package ca.welvavik.giveblood.firebase.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestClient;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonorDeviceDataService_Factory implements Factory<DonorDeviceDataService> {
  // Providers are held rather than values, so dependencies are resolved only when get is called.
  private final Provider<DonorDeviceDataRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // All five providers are stored as given; none is checked for null here.
  public DonorDeviceDataService_Factory(Provider<DonorDeviceDataRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DonorDeviceDataService get() {
    // Arguments are passed in the service constructor's order: rest client, error factory,
    // analytics tracker, preference manager, user repository.
    return newInstance(restClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get());
  }

  public static DonorDeviceDataService_Factory create(
      javax.inject.Provider<DonorDeviceDataRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Each javax provider is wrapped by Providers.asDaggerProvider so that it fits the Dagger
    // provider fields.
    return new DonorDeviceDataService_Factory(Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static DonorDeviceDataService_Factory create(
      Provider<DonorDeviceDataRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Takes Dagger providers as they are, with no wrapping.
    return new DonorDeviceDataService_Factory(restClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, preferenceManagerProvider, userRepositoryProvider);
  }

  public static DonorDeviceDataService newInstance(DonorDeviceDataRestClient restClient,
      ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker,
      PreferenceManager preferenceManager, UserRepository userRepository) {
    // Static, so callers that hold the five dependencies can build a service without a factory
    // instance.
    return new DonorDeviceDataService(restClient, serverErrorFactory, analyticsTracker, preferenceManager, userRepository);
  }
}
