/*
 * Supplies AnalyticsTracker instances for Dagger from a Context provider, building a new tracker
 * on each get; the javax.inject create overload wraps its provider first, and newInstance builds
 * one from a ready Context.
 */
package ca.welvavik.giveblood.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Converts a javax.inject provider into the Dagger Provider type the constructor expects.
   */
  public static AnalyticsTracker_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsTracker_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsTracker_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsTracker_Factory(contextProvider);
  }

  public static AnalyticsTracker newInstance(Context context) {
    return new AnalyticsTracker(context);
  }
}
