/*
 * Supplies a SearchResultsRepository to the Dagger graph by delegating to
 * GiveBloodModule.provideNewAppointmentSearchResultsRepository. A create method builds an instance
 * that holds the module and five dependency providers. Each get() call resolves every provider and
 * passes the values to the static provide method. That method calls the module and rejects a null
 * result before returning it.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory implements Factory<SearchResultsRepository> {
  /**
   * The module that builds the repository; being final, it stays the same for every get() call.
   */
  private final GiveBloodModule module;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores references without calling any provider, so no dependency is resolved until get().
   */
  public GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory(
      GiveBloodModule module, Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.clinicServiceProvider = clinicServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseUserPropertyTrackerProvider = firebaseUserPropertyTrackerProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Resolves all five dependencies and asks the module for a repository on every call; this class
   * caches nothing, so any sharing of a repository depends on the providers or the module.
   */
  @Override
  public SearchResultsRepository get() {
    // Arguments are evaluated left to right, so a failing provider prevents the ones after it from
    // being called.
    return provideNewAppointmentSearchResultsRepository(module, clinicServiceProvider.get(), userRepositoryProvider.get(), firebaseUserPropertyTrackerProvider.get(), locationServicesHelperProvider.get(), sessionProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
   * stored fields share one provider type.
   */
  public static GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory create(
      GiveBloodModule module,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory(module, Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(firebaseUserPropertyTrackerProvider), Providers.asDaggerProvider(locationServicesHelperProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored as given.
   */
  public static GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory create(
      GiveBloodModule module, Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Session> sessionProvider) {
    return new GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory(module, clinicServiceProvider, userRepositoryProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, sessionProvider);
  }

  /**
   * Static so the repository can be built without a factory instance; get() routes through here,
   * so both paths apply the same null check.
   */
  public static SearchResultsRepository provideNewAppointmentSearchResultsRepository(
      GiveBloodModule module, ClinicService clinicService, UserRepository userRepository,
      FirebaseUserPropertyTracker firebaseUserPropertyTracker,
      LocationServicesHelper locationServicesHelper, Session session) {
    // The parameter types are all distinct, so a wrong argument order would not compile;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNewAppointmentSearchResultsRepository(clinicService, userRepository, firebaseUserPropertyTracker, locationServicesHelper, session));
  }
}
