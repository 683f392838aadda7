/*
 * Builds a SearchCentresViewModelProviderFactory for Dagger from eight dependencies: favourite
 * clinics, the clinic service, the user repository, analytics and Firebase user-property trackers,
 * the time server, the location helper and global config. The constructor and both create
 * overloads only store the module and the eight providers, so creating this factory triggers no
 * dependency lookups. When get() runs, every provider is resolved in constructor-parameter order
 * and the resulting objects are passed by position to the module's
 * provideRescheduleSearchClinicFactory. No result is kept here, so each get() call asks the module
 * again.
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

public final class GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory implements Factory<SearchCentresViewModelProviderFactory> {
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
   * Every value travels by position, from this constructor through get() to the module method. All
   * eight dependency types differ, so moving an argument to the wrong slot fails to compile rather
   * than silently wiring, say, the clinic service where the user repository belongs.
   */
  public GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory(GiveBloodModule module,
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
   * All eight providers are resolved in one expression, left to right, before the module method
   * runs. An exception from the time server provider, for example, stops evaluation there, so the
   * Firebase tracker, location helper and global config providers are never called.
   */
  @Override
  public SearchCentresViewModelProviderFactory get() {
    return provideRescheduleSearchClinicFactory(module, favouritesRepositoryProvider.get(), clinicServiceProvider.get(), userRepositoryProvider.get(), analyticsTrackerProvider.get(), timeServerProvider.get(), firebaseUserPropertyTrackerProvider.get(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each of the eight is adapted with
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields always have
   * the Dagger Provider type.
   */
  public static GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory create(
      GiveBloodModule module,
      javax.inject.Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory(module, Providers.asDaggerProvider(favouritesRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(firebaseUserPropertyTrackerProvider), Providers.asDaggerProvider(locationServicesHelperProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Used when the providers are already Dagger Providers; they are passed through unchanged, with
   * no adapter layer around them.
   */
  public static GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory create(
      GiveBloodModule module,
      Provider<FavouriteClinicsRepository> favouritesRepositoryProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory(module, favouritesRepositoryProvider, clinicServiceProvider, userRepositoryProvider, analyticsTrackerProvider, timeServerProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, globalConfigRepositoryProvider);
  }

  /**
   * Static so callers that already hold resolved values can invoke the module directly.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * missing factory surfaces here rather than at a later use site.
   */
  public static SearchCentresViewModelProviderFactory provideRescheduleSearchClinicFactory(
      GiveBloodModule instance, FavouriteClinicsRepository favouritesRepository,
      ClinicService clinicService, UserRepository userRepository,
      AnalyticsTracker analyticsTracker, TimeServer timeServer,
      FirebaseUserPropertyTracker firebaseUserPropertyTracker,
      LocationServicesHelper locationServicesHelper,
      GlobalConfigRepository globalConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRescheduleSearchClinicFactory(favouritesRepository, clinicService, userRepository, analyticsTracker, timeServer, firebaseUserPropertyTracker, locationServicesHelper, globalConfigRepository));
  }
}
