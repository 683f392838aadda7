/*
 * Supplies FirebaseUserPropertyTracker instances for Dagger. It holds providers for the Context,
 * AnalyticsTracker, LoginCredentialsService and UserRepository, and on each get it takes a fresh
 * value from each and calls the constructor in that order. The javax.inject create overload wraps
 * its providers with Providers.asDaggerProvider, the other stores Dagger providers directly, and
 * newInstance builds a tracker from resolved values.
 */
package ca.welvavik.giveblood.analytics;

import android.content.Context;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseUserPropertyTracker_Factory implements Factory<FirebaseUserPropertyTracker> {
  /**
   * The providers are read only in get, never at construction, so dependencies resolve as late as
   * possible.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FirebaseUserPropertyTracker_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FirebaseUserPropertyTracker get() {
    // A new tracker is built on each get; the argument order must match the constructor's
    // parameter order.
    return newInstance(
        contextProvider.get(),
        analyticsTrackerProvider.get(),
        loginCredentialsServiceProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the factory stores only Dagger Provider types.
   */
  public static FirebaseUserPropertyTracker_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new FirebaseUserPropertyTracker_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(userRepositoryProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static FirebaseUserPropertyTracker_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FirebaseUserPropertyTracker_Factory(contextProvider, analyticsTrackerProvider, loginCredentialsServiceProvider, userRepositoryProvider);
  }

  /**
   * Builds a tracker directly from already resolved dependencies, bypassing the providers.
   */
  public static FirebaseUserPropertyTracker newInstance(
      Context context,
      AnalyticsTracker analyticsTracker,
      LoginCredentialsService loginCredentialsService,
      UserRepository userRepository) {
    return new FirebaseUserPropertyTracker(context, analyticsTracker, loginCredentialsService, userRepository);
  }
}
