/*
 * Supplies a SearchCentresViewModelProviderFactory to the Dagger graph by delegating to
 * GiveBloodModule.provideNewAppointmentSearchClinicFactory. A create method builds an instance
 * that holds the module and six dependency providers. Each get() call pulls one value from every
 * provider and hands them to the static provide method. That method calls the module and rejects a
 * null result, so a missing value fails here and not in a consumer.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory implements Factory<SearchCentresViewModelProviderFactory> {
  /**
   * The module whose method does the real construction; it is final, so every result comes from
   * the same module instance.
   */
  private final GiveBloodModule module;

  private final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  private final Provider<FavouriteClinicsRepository> favouritesRepositoryProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Only stores references; no provider is called until get(), so building the factory resolves no
   * dependencies.
   */
  public GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory(GiveBloodModule module,
      Provider<SearchResultsRepository> searchResultsRepositoryProvider,
      Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.module = module;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timeServerProvider = timeServerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Every call resolves all six dependencies and has the module build a new result; nothing is
   * cached here, so any sharing comes only from the providers themselves.
   */
  @Override
  public SearchCentresViewModelProviderFactory get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // providers from being asked.
    return provideNewAppointmentSearchClinicFactory(module, searchResultsRepositoryProvider.get(), favouritesRepositoryProvider.get(), clinicServiceProvider.get(), analyticsTrackerProvider.get(), timeServerProvider.get(), globalConfigRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so all
   * fields share the dagger.internal.Provider type.
   */
  public static GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory create(
      GiveBloodModule module,
      javax.inject.Provider<SearchResultsRepository> searchResultsRepositoryProvider,
      javax.inject.Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory(module, Providers.asDaggerProvider(searchResultsRepositoryProvider), Providers.asDaggerProvider(favouritesRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Overload for dagger.internal providers, stored as given.
   */
  public static GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory create(
      GiveBloodModule module, Provider<SearchResultsRepository> searchResultsRepositoryProvider,
      Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory(module, searchResultsRepositoryProvider, favouritesRepositoryProvider, clinicServiceProvider, analyticsTrackerProvider, timeServerProvider, globalConfigRepositoryProvider);
  }

  /**
   * Static so the construction can run without a factory instance when the dependencies are
   * already resolved; get() uses it too, so both paths get the same null check.
   */
  public static SearchCentresViewModelProviderFactory provideNewAppointmentSearchClinicFactory(
      GiveBloodModule module, SearchResultsRepository searchResultsRepository,
      FavouriteClinicsRepository favouritesRepository, ClinicService clinicService,
      AnalyticsTracker analyticsTracker, TimeServer timeServer,
      GlobalConfigRepository globalConfigRepository) {
    // The six dependency types are all distinct, so passing them in the wrong order would fail to
    // compile rather than swap values; a null from the module makes checkNotNullFromProvides throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNewAppointmentSearchClinicFactory(searchResultsRepository, favouritesRepository, clinicService, analyticsTracker, timeServer, globalConfigRepository));
  }
}
