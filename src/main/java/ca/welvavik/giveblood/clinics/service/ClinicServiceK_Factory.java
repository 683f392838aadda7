/*
 * Dagger factory for ClinicServiceK. It keeps one provider per constructor dependency; on each
 * get() it asks every provider for an instance and passes the results to newInstance, which calls
 * the ClinicServiceK constructor. Two create overloads accept either javax.inject providers or
 * dagger.internal providers. The javax ones are adapted with Providers.asDaggerProvider, so the
 * factory stores only one provider type. Each get() builds a new ClinicServiceK, so any sharing of
 * instances has to come from whatever wraps this factory.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClientK;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClinicServiceK_Factory implements Factory<ClinicServiceK> {
  /**
   * There is one provider field for each constructor parameter, and none is queried until get()
   * runs.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ClinicRestClientK> restClientProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Stores the providers as given. Use create instead when the providers are javax.inject ones, so
   * they get adapted first.
   */
  public ClinicServiceK_Factory(Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClinicRestClientK> restClientProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.restClientProvider = restClientProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Every call queries all eight providers again, so a provider that returns fresh objects gives
   * each ClinicServiceK its own dependencies.
   */
  @Override
  public ClinicServiceK get() {
    return newInstance(
        serverErrorFactoryProvider.get(),
        analyticsTrackerProvider.get(),
        restClientProvider.get(),
        donorRepositoryProvider.get(),
        timeServerProvider.get(),
        loginCredentialsStoreProvider.get(),
        preferenceManagerProvider.get(),
        globalConfigRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before handing it to the
   * constructor, keeping the same parameter order.
   */
  public static ClinicServiceK_Factory create(
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ClinicRestClientK> restClientProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ClinicServiceK_Factory(
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(restClientProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider),
        Providers.asDaggerProvider(loginCredentialsStoreProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * For providers that are already of the dagger.internal type; they are stored unwrapped.
   */
  public static ClinicServiceK_Factory create(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClinicRestClientK> restClientProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ClinicServiceK_Factory(
        serverErrorFactoryProvider,
        analyticsTrackerProvider,
        restClientProvider,
        donorRepositoryProvider,
        timeServerProvider,
        loginCredentialsStoreProvider,
        preferenceManagerProvider,
        globalConfigRepositoryProvider);
  }

  /**
   * Builds ClinicServiceK directly from dependencies that are already resolved, skipping the
   * providers. get() delegates here, and the arguments are passed on in the order they arrive.
   */
  public static ClinicServiceK newInstance(ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker, ClinicRestClientK restClient,
      DonorRepository donorRepository, TimeServer timeServer,
      LoginCredentialsStore loginCredentialsStore, PreferenceManager preferenceManager,
      GlobalConfigRepository globalConfigRepository) {
    return new ClinicServiceK(
        serverErrorFactory,
        analyticsTracker,
        restClient,
        donorRepository,
        timeServer,
        loginCredentialsStore,
        preferenceManager,
        globalConfigRepository);
  }
}
