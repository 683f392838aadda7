/*
 * Supplies a ProvisioningDataStore to Dagger's object graph by resolving shared preferences, the
 * environment and an analytics tracker from their providers and handing them to the module's
 * provideProvisioningDataStore method. The constructor and both create overloads only store the
 * module and the providers, so no dependency is looked up until get() is called. Each get() call
 * resolves all three dependencies again and invokes the module again, because this class keeps no
 * result between calls.
 */
package ca.welvavik.giveblood.injection;

import android.content.SharedPreferences;

import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideProvisioningDataStoreFactory implements Factory<ProvisioningDataStore> {
  private final GiveBloodModule module;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GiveBloodModule_ProvideProvisioningDataStoreFactory(GiveBloodModule module,
      Provider<SharedPreferences> spProvider, Provider<Environment> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.spProvider = spProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the preferences, environment and tracker are
   * resolved in that order before the module runs; if any provider throws, the module method is
   * never reached.
   */
  @Override
  public ProvisioningDataStore get() {
    return provideProvisioningDataStore(module, spProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped by
   * Providers.asDaggerProvider so the fields keep a single Dagger Provider type.
   */
  public static GiveBloodModule_ProvideProvisioningDataStoreFactory create(GiveBloodModule module,
      javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GiveBloodModule_ProvideProvisioningDataStoreFactory(module, Providers.asDaggerProvider(spProvider), Providers.asDaggerProvider(environmentProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static GiveBloodModule_ProvideProvisioningDataStoreFactory create(GiveBloodModule module,
      Provider<SharedPreferences> spProvider, Provider<Environment> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GiveBloodModule_ProvideProvisioningDataStoreFactory(module, spProvider, environmentProvider, analyticsTrackerProvider);
  }

  /**
   * Static so callers that already hold resolved values can reach the module directly;
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException
   * instead of letting null reach an injection site.
   */
  public static ProvisioningDataStore provideProvisioningDataStore(GiveBloodModule instance,
      SharedPreferences sp, Environment environment, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideProvisioningDataStore(sp, environment, analyticsTracker));
  }
}
