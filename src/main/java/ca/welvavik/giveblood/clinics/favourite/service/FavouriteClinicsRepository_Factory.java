/*
 * Supplies FavouriteClinicsRepository instances to Dagger from four providers, one of them for
 * FavouriteClinicService, so resolving a repository through get() also resolves whatever that
 * service provider returns. The providers stay unresolved until get() fetches all four in
 * constructor order and passes them to newInstance. The create overloads only decide whether the
 * providers must first be adapted from javax.inject.
 */
package ca.welvavik.giveblood.clinics.favourite.service;

import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavouriteClinicsRepository_Factory implements Factory<FavouriteClinicsRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider;

  private final Provider<FavouriteClinicService> favouriteClinicServiceProvider;

  /**
   * The constructor does nothing beyond assigning fields, so a factory can be created before any
   * of its dependencies is available.
   */
  public FavouriteClinicsRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<FavouriteClinicService> favouriteClinicServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorAppointmentSearchResultsProvider = donorAppointmentSearchResultsProvider;
    this.favouriteClinicServiceProvider = favouriteClinicServiceProvider;
  }

  @Override
  public FavouriteClinicsRepository get() {
    // Every call builds a new repository. The FavouriteClinicService provider is asked last, after
    // the user, preference and search-results dependencies.
    return newInstance(userRepositoryProvider.get(), preferenceManagerProvider.get(), donorAppointmentSearchResultsProvider.get(), favouriteClinicServiceProvider.get());
  }

  public static FavouriteClinicsRepository_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      javax.inject.Provider<FavouriteClinicService> favouriteClinicServiceProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider to fit the
    // dagger.internal.Provider fields.
    return new FavouriteClinicsRepository_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorAppointmentSearchResultsProvider), Providers.asDaggerProvider(favouriteClinicServiceProvider));
  }

  public static FavouriteClinicsRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<FavouriteClinicService> favouriteClinicServiceProvider) {
    // Takes Dagger providers as they are.
    return new FavouriteClinicsRepository_Factory(userRepositoryProvider, preferenceManagerProvider, donorAppointmentSearchResultsProvider, favouriteClinicServiceProvider);
  }

  public static FavouriteClinicsRepository newInstance(UserRepository userRepository,
      PreferenceManager preferenceManager,
      SearchResultsRepository donorAppointmentSearchResultsRepository,
      FavouriteClinicService favouriteClinicService) {
    // Builds the repository directly from concrete dependencies, in the same order that get()
    // resolves them, so it can be called without a factory.
    return new FavouriteClinicsRepository(userRepository, preferenceManager, donorAppointmentSearchResultsRepository, favouriteClinicService);
  }
}
