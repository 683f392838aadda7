/*
 * Dagger factory that builds a PreferenceManager from three injected providers: a Context, an
 * AnalyticsTracker and a UserRepository. get reads each provider again on every call and passes
 * the values to the constructor, so each call creates a new PreferenceManager. The two create
 * overloads accept either javax.inject providers or Dagger providers. The javax.inject overload
 * wraps each provider into Dagger's type before storing it. newInstance builds the object directly
 * from values that are already at hand.
 */
package ca.welvavik.giveblood.persist;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PreferenceManager_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PreferenceManager get() {
    // The providers are read in the constructor's argument order: context, tracker, repository.
    return newInstance(
        contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get());
  }

  public static PreferenceManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new PreferenceManager_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static PreferenceManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PreferenceManager_Factory(
        contextProvider, analyticsTrackerProvider, userRepositoryProvider);
  }

  /**
   * get calls this method, and other code can call it to pass values without going through
   * providers.
   */
  public static PreferenceManager newInstance(
      Context context, AnalyticsTracker analyticsTracker, UserRepository userRepository) {
    return new PreferenceManager(context, analyticsTracker, userRepository);
  }
}
