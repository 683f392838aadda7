/*
 * Builds MyPFLOrganizationService objects for Dagger by holding one provider per constructor
 * dependency and resolving all of them on every get(). get() hands the resolved values, in
 * constructor order, to newInstance, which simply calls the constructor, so the factory keeps no
 * instance and each get() yields a new service. The two create overloads differ only in the
 * provider type they accept: the javax.inject variant converts each provider with
 * Providers.asDaggerProvider first, so both paths store the same Dagger provider fields.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyPFLOrganizationService_Factory implements Factory<MyPFLOrganizationService> {
  /**
   * Providers are stored unresolved; no dependency is fetched until get() runs, so building the
   * factory never triggers building the rest client or the other services.
   */
  private final Provider<MyPFLOrganizationRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public MyPFLOrganizationService_Factory(
      Provider<MyPFLOrganizationRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  @Override
  public MyPFLOrganizationService get() {
    // Calls get() on all five providers in the order rest client, server error factory, analytics
    // tracker, user repository, provisioning data store, matching the MyPFLOrganizationService
    // constructor parameters one for one; two calls produce two distinct service objects.
    return newInstance(
        restClientProvider.get(),
        serverErrorFactoryProvider.get(),
        analyticsTrackerProvider.get(),
        userRepositoryProvider.get(),
        provisioningDataStoreProvider.get());
  }

  public static MyPFLOrganizationService_Factory create(
      javax.inject.Provider<MyPFLOrganizationRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type so the constructor, which
    // only takes Dagger providers, can be shared by both create overloads.
    return new MyPFLOrganizationService_Factory(Providers.asDaggerProvider(restClientProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  public static MyPFLOrganizationService_Factory create(
      Provider<MyPFLOrganizationRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new MyPFLOrganizationService_Factory(restClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, userRepositoryProvider, provisioningDataStoreProvider);
  }

  public static MyPFLOrganizationService newInstance(
      MyPFLOrganizationRestClient restClient, ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      ProvisioningDataStore provisioningDataStore) {
    // Direct constructor call with no providers involved, usable wherever all five dependencies
    // are already in hand.
    return new MyPFLOrganizationService(restClient, serverErrorFactory, analyticsTracker, userRepository, provisioningDataStore);
  }
}
