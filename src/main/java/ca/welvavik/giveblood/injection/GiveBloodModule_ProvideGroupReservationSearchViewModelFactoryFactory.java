/*
 * Supplies a SearchCentresViewModelProviderFactory to the Dagger graph by delegating to
 * GiveBloodModule.provideGroupReservationSearchViewModelFactory. A create method builds an
 * instance that holds the module and eight dependency providers. Each get() call pulls one value
 * from every provider and passes them to the static provide method. That method calls the module
 * and checks its result for null before returning it, so a null from the module fails here rather
 * than later in whatever consumes the result.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory implements Factory<SearchCentresViewModelProviderFactory> {
  /**
   * The module whose method does the real construction; the field is final, so every object this
   * factory returns comes from the same module instance.
   */
  private final GiveBloodModule module;

  private final Provider<FavouriteClinicsRepository> favouritesRepositoryProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Only stores references and calls none of the providers, so building the factory resolves no
   * dependencies; nothing is looked up until get() runs.
   */
  public GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory(GiveBloodModule module,
      Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.module = module;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timeServerProvider = timeServerProvider;
    this.firebaseUserPropertyTrackerProvider = firebaseUserPropertyTrackerProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Every call asks each provider for a value and has the module build a new result; this class
   * caches nothing, so whether those values are shared depends on the providers passed in.
   */
  @Override
  public SearchCentresViewModelProviderFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order, and an
    // exception from an earlier one means the later ones are never called.
    return provideGroupReservationSearchViewModelFactory(module, favouritesRepositoryProvider.get(), clinicServiceProvider.get(), userRepositoryProvider.get(), analyticsTrackerProvider.get(), timeServerProvider.get(), firebaseUserPropertyTrackerProvider.get(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each is wrapped with
   * Providers.asDaggerProvider so the stored fields all have the dagger.internal.Provider type,
   * then the main constructor is used.
   */
  public static GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory create(
      GiveBloodModule module,
      javax.inject.Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory(module, Providers.asDaggerProvider(favouritesRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(firebaseUserPropertyTrackerProvider), Providers.asDaggerProvider(locationServicesHelperProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal providers; they are stored unchanged,
   * with no wrapping.
   */
  public static GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory create(
      GiveBloodModule module, Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory(module, favouritesRepositoryProvider, clinicServiceProvider, userRepositoryProvider, analyticsTrackerProvider, timeServerProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, globalConfigRepositoryProvider);
  }

  /**
   * Static so the same construction can run without a factory instance when the dependencies are
   * already in hand; get() also routes through here, so both paths apply the same null check.
   */
  public static SearchCentresViewModelProviderFactory provideGroupReservationSearchViewModelFactory(
      GiveBloodModule module, FavouriteClinicsRepository favouritesRepository,
      ClinicService clinicService, UserRepository userRepository,
      AnalyticsTracker analyticsTracker, TimeServer timeServer,
      FirebaseUserPropertyTracker firebaseUserPropertyTracker,
      LocationServicesHelper locationServicesHelper,
      GlobalConfigRepository globalConfigRepository) {
    // All eight dependency types are distinct, so passing them in the wrong order would fail to
    // compile instead of silently swapping values; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGroupReservationSearchViewModelFactory(favouritesRepository, clinicService, userRepository, analyticsTracker, timeServer, firebaseUserPropertyTracker, locationServicesHelper, globalConfigRepository));
  }
}
