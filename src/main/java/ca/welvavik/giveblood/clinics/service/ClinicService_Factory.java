/*
 * Dagger factory for ClinicService. It holds one provider for each of the eight dependencies that
 * the @Inject constructor takes. Each get() resolves every provider and passes the results to
 * newInstance, which calls that constructor in the same parameter order, so every call yields a
 * new ClinicService. The create overloads accept javax.inject or dagger.internal providers; the
 * javax ones are converted with Providers.asDaggerProvider before storage, so the fields hold a
 * single provider type.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClinicService_Factory implements Factory<ClinicService> {
  /**
   * Each field matches one ClinicService constructor parameter and stays unresolved until get() is
   * called.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ClinicRestClient> restClientProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Keeps the providers unchanged. The javax.inject variant of create adapts its providers first
   * and then calls this constructor.
   */
  public ClinicService_Factory(Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClinicRestClient> restClientProvider,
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
   * All providers are asked again on each call, so whether dependencies are shared between
   * ClinicService instances depends on those providers.
   */
  @Override
  public ClinicService get() {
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
   * Converts each javax.inject provider with Providers.asDaggerProvider, in parameter order, so
   * the stored fields have one type.
   */
  public static ClinicService_Factory create(
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ClinicRestClient> restClientProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ClinicService_Factory(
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
   * Takes providers that are already dagger.internal ones and passes them through without
   * conversion.
   */
  public static ClinicService_Factory create(
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClinicRestClient> restClientProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ClinicService_Factory(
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
   * Calls the ClinicService constructor directly with resolved dependencies, in the same order as
   * its eight parameters. get() relies on this method, and it can also be used without any
   * providers.
   */
  public static ClinicService newInstance(ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker, ClinicRestClient restClient,
      DonorRepository donorRepository, TimeServer timeServer,
      LoginCredentialsStore loginCredentialsStore, PreferenceManager preferenceManager,
      GlobalConfigRepository globalConfigRepository) {
    return new ClinicService(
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
