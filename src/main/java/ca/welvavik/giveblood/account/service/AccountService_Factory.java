/*
 * Dagger factory that builds AccountService from six providers, one per constructor argument. Both
 * create overloads only store the providers. get() asks each one for a value at that moment and
 * passes the values in constructor order to newInstance, and newInstance is the one place that
 * calls the constructor. Nothing is cached here, so every get() yields a new AccountService; any
 * sharing of instances has to come from how the providers themselves are scoped.
 */
package ca.welvavik.giveblood.account.service;

import ca.welvavik.giveblood.account.service.rest.AccountRestClient;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountService_Factory implements Factory<AccountService> {
  /**
   * The providers are held in the same order as the AccountService constructor parameters, and
   * get() relies on that order. Adding a dependency therefore means changing the fields, both
   * create overloads and newInstance together.
   */
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  public AccountService_Factory(
      Provider<DonorService> donorServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
  }

  @Override
  public AccountService get() {
    return newInstance(
        donorServiceProvider.get(),
        serverErrorFactoryProvider.get(),
        preferenceManagerProvider.get(),
        loginCredentialsServiceProvider.get(),
        analyticsTrackerProvider.get(),
        accountRestClientProvider.get());
  }

  /**
   * Overload for standard javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before reaching the constructor, so the rest of the class only
   * deals with Dagger's Provider type.
   */
  public static AccountService_Factory create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AccountRestClient> accountRestClientProvider) {
    return new AccountService_Factory(
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(accountRestClientProvider));
  }

  /**
   * Overload for providers that already have Dagger's type; they are passed through without
   * adaptation.
   */
  public static AccountService_Factory create(
      Provider<DonorService> donorServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    return new AccountService_Factory(
        donorServiceProvider,
        serverErrorFactoryProvider,
        preferenceManagerProvider,
        loginCredentialsServiceProvider,
        analyticsTrackerProvider,
        accountRestClientProvider);
  }

  /**
   * Static route to the constructor that needs no providers, for places where all six dependencies
   * are already at hand as plain values.
   */
  public static AccountService newInstance(
      DonorService donorService,
      ServerErrorFactory serverErrorFactory,
      PreferenceManager preferenceManager,
      LoginCredentialsService loginCredentialsService,
      AnalyticsTracker analyticsTracker,
      AccountRestClient accountRestClient) {
    return new AccountService(
        donorService,
        serverErrorFactory,
        preferenceManager,
        loginCredentialsService,
        analyticsTracker,
        accountRestClient);
  }
}
