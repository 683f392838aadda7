/*
 * Provides a LoginCredentialsStore to Dagger by resolving a Context and an AnalyticsTracker and
 * passing both to the module's provideUserStore method. The constructor and create overloads only
 * store the module and providers. Lookups happen inside get(), which repeats them on every call
 * and keeps no result between calls.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideUserStoreFactory implements Factory<LoginCredentialsStore> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GiveBloodModule_ProvideUserStoreFactory(GiveBloodModule module,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The Context is resolved before the tracker because Java evaluates arguments left to right; if
   * the Context provider throws, the tracker provider and the module are never called.
   */
  @Override
  public LoginCredentialsStore get() {
    return provideUserStore(module, contextProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for javax.inject providers: both are adapted with Providers.asDaggerProvider so the
   * fields always hold Dagger Providers.
   */
  public static GiveBloodModule_ProvideUserStoreFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GiveBloodModule_ProvideUserStoreFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static GiveBloodModule_ProvideUserStoreFactory create(GiveBloodModule module,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GiveBloodModule_ProvideUserStoreFactory(module, contextProvider, analyticsTrackerProvider);
  }

  /**
   * Static so callers holding a resolved Context and tracker can invoke the module directly;
   * checkNotNullFromProvides turns a null store into a NullPointerException.
   */
  public static LoginCredentialsStore provideUserStore(GiveBloodModule instance,
      Context context, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(context, analyticsTracker));
  }
}
