/*
 * Dagger factory for DonorStatsService that holds one provider per constructor dependency. get()
 * reads all five providers in constructor order and builds a new service. The static create
 * overloads build the factory from Dagger or javax.inject providers, and newInstance builds the
 * service from ready instances.
 */
package ca.welvavik.giveblood.donorstats.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsService_Factory implements Factory<DonorStatsService> {
  /**
   * Providers are stored as given and queried only in get(), so separate get() calls may receive
   * different instances when a provider hands out new objects.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<DonorStatsRestClient> restClientProvider;

  /**
   * Supplies the repository whose refresh timestamp decides whether the service calls the network
   * or returns stored data.
   */
  private final Provider<DonorStatsRepository> donorStatsRepositoryProvider;

  /**
   * Takes Dagger providers directly; the javax.inject create overload adapts its arguments before
   * they reach here.
   */
  public DonorStatsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<DonorStatsRestClient> restClientProvider,
      Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.restClientProvider = restClientProvider;
    this.donorStatsRepositoryProvider = donorStatsRepositoryProvider;
  }

  @Override
  public DonorStatsService get() {
    // Nothing is cached: every call returns a new DonorStatsService, though dependencies are
    // shared whenever their providers return the same objects.
    return newInstance(analyticsTrackerProvider.get(), serverErrorFactoryProvider.get(), globalConfigRepositoryProvider.get(), restClientProvider.get(), donorStatsRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the rest of the factory
   * handles only one provider type.
   */
  public static DonorStatsService_Factory create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<DonorStatsRestClient> restClientProvider,
      javax.inject.Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    return new DonorStatsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(donorStatsRepositoryProvider));
  }

  /**
   * Dagger-provider overload; the arguments pass straight through in the same order.
   */
  public static DonorStatsService_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<DonorStatsRestClient> restClientProvider,
      Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    return new DonorStatsService_Factory(analyticsTrackerProvider, serverErrorFactoryProvider, globalConfigRepositoryProvider, restClientProvider, donorStatsRepositoryProvider);
  }

  /**
   * Builds a service straight from ready instances without using any provider; get() also goes
   * through here.
   */
  public static DonorStatsService newInstance(AnalyticsTracker analyticsTracker,
      ServerErrorFactory serverErrorFactory, GlobalConfigRepository globalConfigRepository,
      DonorStatsRestClient restClient, DonorStatsRepository donorStatsRepository) {
    return new DonorStatsService(analyticsTracker, serverErrorFactory, globalConfigRepository, restClient, donorStatsRepository);
  }
}
