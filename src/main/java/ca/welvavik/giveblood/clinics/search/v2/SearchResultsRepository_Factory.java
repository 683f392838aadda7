/*
 * Supplies SearchResultsRepository instances for Dagger. Each get call pulls one value from each
 * of the five providers and passes them to newInstance in constructor order. The two create
 * overloads differ only in the provider type they accept, and the javax.inject overload wraps each
 * provider with Providers.asDaggerProvider first. Nothing is cached here, so each get call builds
 * a new repository.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsRepository_Factory implements Factory<SearchResultsRepository> {
  // Providers are stored rather than values, so each dependency is resolved at every get call, not
  // when the factory is built.
  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<Session> sessionProvider;

  public SearchResultsRepository_Factory(Provider<ClinicService> clinicServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Session> sessionProvider) {
    this.clinicServiceProvider = clinicServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseUserPropertyTrackerProvider = firebaseUserPropertyTrackerProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SearchResultsRepository get() {
    // Argument order must match the repository constructor: service, user repository, tracker,
    // location helper, then session. A null session is tolerated downstream because the repository
    // checks it before each use.
    return newInstance(clinicServiceProvider.get(), userRepositoryProvider.get(), firebaseUserPropertyTrackerProvider.get(), locationServicesHelperProvider.get(), sessionProvider.get());
  }

  public static SearchResultsRepository_Factory create(
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Adapts standard javax.inject providers so callers holding that interface can still build
    // this factory.
    return new SearchResultsRepository_Factory(Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(firebaseUserPropertyTrackerProvider), Providers.asDaggerProvider(locationServicesHelperProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static SearchResultsRepository_Factory create(
      Provider<ClinicService> clinicServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Session> sessionProvider) {
    return new SearchResultsRepository_Factory(clinicServiceProvider, userRepositoryProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, sessionProvider);
  }

  // Constructs the repository directly from values already in hand, bypassing the providers.
  public static SearchResultsRepository newInstance(ClinicService clinicService,
      UserRepository userRepository, FirebaseUserPropertyTracker firebaseUserPropertyTracker,
      LocationServicesHelper locationServicesHelper, Session session) {
    return new SearchResultsRepository(clinicService, userRepository, firebaseUserPropertyTracker, locationServicesHelper, session);
  }
}
