/*
 * Supplies MobileAlertsRestClient instances for Dagger. It keeps one provider for each constructor
 * dependency and, on every get, takes a fresh value from each and passes them to the constructor
 * in the same order. One create overload accepts javax.inject providers and wraps them with
 * Providers.asDaggerProvider; the other takes Dagger providers directly. newInstance builds a
 * client from values that are already resolved.
 */
package ca.welvavik.giveblood.alerts.rest;

import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MobileAlertsRestClient_Factory implements Factory<MobileAlertsRestClient> {
  /**
   * The providers are read only in get, so each instance sees what they return at that moment.
   */
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public MobileAlertsRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public MobileAlertsRestClient get() {
    // Each get builds a new client, with no caching here; the argument order must match the
    // constructor.
    return newInstance(
        builderProvider.get(),
        provisioningDataStoreProvider.get(),
        preferenceManagerProvider.get(),
        restCallsControllerProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the factory stores only Dagger Provider types.
   */
  public static MobileAlertsRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new MobileAlertsRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static MobileAlertsRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new MobileAlertsRestClient_Factory(builderProvider, provisioningDataStoreProvider, preferenceManagerProvider, restCallsControllerProvider);
  }

  /**
   * Builds a client straight from resolved values, bypassing the providers.
   */
  public static MobileAlertsRestClient newInstance(
      ApiBuilder builder,
      ProvisioningDataStore provisioningDataStore,
      PreferenceManager preferenceManager,
      RestCallsController restCallsController) {
    return new MobileAlertsRestClient(builder, provisioningDataStore, preferenceManager, restCallsController);
  }
}
