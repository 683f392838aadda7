/*
 * Supplies an OkHttpClientProvider to the Dagger graph by passing an AnalyticsTracker and a
 * ProvisioningDataStore from their providers into GiveBloodModule.provideOkClientProvider. Each
 * get() resolves both values and routes through the static provide method, which rejects a null
 * result from the module.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideOkClientProviderFactory implements Factory<OkHttpClientProvider> {
  private final GiveBloodModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public GiveBloodModule_ProvideOkClientProviderFactory(GiveBloodModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  /**
   * Resolves both dependencies and calls the module on every call; this class keeps no reference
   * to a returned client provider. The tracker is requested before the data store, so if the
   * tracker's provider throws, the data store is never asked.
   */
  @Override
  public OkHttpClientProvider get() {
    return provideOkClientProvider(module, analyticsTrackerProvider.get(), provisioningDataStoreProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider so the stored fields have
   * the dagger.internal.Provider type.
   */
  public static GiveBloodModule_ProvideOkClientProviderFactory create(GiveBloodModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new GiveBloodModule_ProvideOkClientProviderFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  public static GiveBloodModule_ProvideOkClientProviderFactory create(GiveBloodModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new GiveBloodModule_ProvideOkClientProviderFactory(module, analyticsTrackerProvider, provisioningDataStoreProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers of get() never receive
   * null.
   */
  public static OkHttpClientProvider provideOkClientProvider(GiveBloodModule module,
      AnalyticsTracker analyticsTracker, ProvisioningDataStore provisioningDataStore) {
    return Preconditions.checkNotNullFromProvides(module.provideOkClientProvider(analyticsTracker, provisioningDataStore));
  }
}
