/*
 * Builds ApplicationDataService instances for Dagger. It holds one provider per constructor
 * dependency, and each get() asks every provider for a value and passes them, in constructor
 * order, to newInstance. The two create overloads differ only in the provider type they accept.
 * Nothing is cached here, so whether callers share one service depends on how the providers and
 * the component that uses this factory scope it.
 */
package ca.welvavik.giveblood.applicationdata;

import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationDataService_Factory implements Factory<ApplicationDataService> {
  /**
   * Providers are stored unresolved, so no dependency is built when the factory is built, only
   * when get() runs.
   */
  private final Provider<ApplicationDataRestClient> applicationDataRestClientProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  public ApplicationDataService_Factory(
      Provider<ApplicationDataRestClient> applicationDataRestClientProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    this.applicationDataRestClientProvider = applicationDataRestClientProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public ApplicationDataService get() {
    // All five providers are queried on every call, in the same order as the
    // ApplicationDataService constructor parameters: rest client, global config repository,
    // retrofit utils, preference manager, time server. A provider that fails to build its
    // dependency therefore fails only when a service is requested.
    return newInstance(applicationDataRestClientProvider.get(), globalConfigRepositoryProvider.get(), retrofitUtilsProvider.get(), preferenceManagerProvider.get(), timeServerProvider.get());
  }

  /**
   * Each javax.inject provider is adapted to Dagger's Provider type through
   * Providers.asDaggerProvider before it is stored, so get() only ever deals with one provider
   * type.
   */
  public static ApplicationDataService_Factory create(
      javax.inject.Provider<ApplicationDataRestClient> applicationDataRestClientProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new ApplicationDataService_Factory(Providers.asDaggerProvider(applicationDataRestClientProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Dagger providers need no adapting and are stored as given.
   */
  public static ApplicationDataService_Factory create(
      Provider<ApplicationDataRestClient> applicationDataRestClientProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider) {
    return new ApplicationDataService_Factory(applicationDataRestClientProvider, globalConfigRepositoryProvider, retrofitUtilsProvider, preferenceManagerProvider, timeServerProvider);
  }

  /**
   * Calls the injected constructor directly with already resolved values. The constructor only
   * assigns fields, so this does no loading or network work by itself.
   */
  public static ApplicationDataService newInstance(
      ApplicationDataRestClient applicationDataRestClient,
      GlobalConfigRepository globalConfigRepository,
      RetrofitUtils retrofitUtils,
      PreferenceManager preferenceManager,
      TimeServer timeServer) {
    return new ApplicationDataService(applicationDataRestClient, globalConfigRepository, retrofitUtils, preferenceManager, timeServer);
  }
}
