/*
 * Adapts GiveBloodModule.provideAnalyticsHelper to a Dagger factory: get pulls a Context from its
 * provider and passes it, with the module, to the static method, which rejects a null result. This
 * class caches nothing, so each get builds a new tracker.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsTracker> {
  private final GiveBloodModule module;

  private final Provider<Context> applicationContextProvider;

  public GiveBloodModule_ProvideAnalyticsHelperFactory(GiveBloodModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsHelper(module, applicationContextProvider.get());
  }

  /**
   * Overload taking a javax provider, which is wrapped into Dagger's Provider type before it is
   * stored.
   */
  public static GiveBloodModule_ProvideAnalyticsHelperFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> applicationContextProvider) {
    return new GiveBloodModule_ProvideAnalyticsHelperFactory(module, Providers.asDaggerProvider(applicationContextProvider));
  }

  public static GiveBloodModule_ProvideAnalyticsHelperFactory create(GiveBloodModule module,
      Provider<Context> applicationContextProvider) {
    return new GiveBloodModule_ProvideAnalyticsHelperFactory(module, applicationContextProvider);
  }

  public static AnalyticsTracker provideAnalyticsHelper(GiveBloodModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(applicationContext));
  }
}
