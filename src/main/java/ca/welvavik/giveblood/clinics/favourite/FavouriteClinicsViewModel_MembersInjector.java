/*
 * Injects a FavouriteClinicsViewModel's four dependency fields: donor service, analytics tracker,
 * favourite-clinics repository and clinic service. The view model is built first and then handed
 * to injectMembers. That method calls get() on each stored provider and writes the result into the
 * matching field through a public static setter, which other code can also call directly.
 */
package ca.welvavik.giveblood.clinics.favourite;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicServiceK;
import ca.welvavik.giveblood.donor.service.DonorService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavouriteClinicsViewModel_MembersInjector
    implements MembersInjector<FavouriteClinicsViewModel> {
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

  private final Provider<ClinicServiceK> clinicServiceProvider;

  /**
   * Stores the four providers in argument order. All four have different types, so passing them in
   * the wrong order fails to compile.
   */
  public FavouriteClinicsViewModel_MembersInjector(Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<ClinicServiceK> clinicServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.favouriteClinicsRepositoryProvider = favouriteClinicsRepositoryProvider;
    this.clinicServiceProvider = clinicServiceProvider;
  }

  /**
   * Factory for Dagger's own Provider type, forwarding straight to the constructor.
   */
  public static MembersInjector<FavouriteClinicsViewModel> create(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<ClinicServiceK> clinicServiceProvider) {
    return new FavouriteClinicsViewModel_MembersInjector(donorServiceProvider, analyticsTrackerProvider, favouriteClinicsRepositoryProvider, clinicServiceProvider);
  }

  /**
   * Overload taking javax.inject.Provider. Each argument is wrapped by Providers.asDaggerProvider,
   * so the stored providers are always of Dagger's type.
   */
  public static MembersInjector<FavouriteClinicsViewModel> create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      javax.inject.Provider<ClinicServiceK> clinicServiceProvider) {
    return new FavouriteClinicsViewModel_MembersInjector(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(favouriteClinicsRepositoryProvider), Providers.asDaggerProvider(clinicServiceProvider));
  }

  /**
   * Calls get() on all four providers each time it runs. Whether that yields new or shared objects
   * depends on the bindings behind the providers.
   */
  @Override
  public void injectMembers(FavouriteClinicsViewModel instance) {
    injectDonorService(instance, donorServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
  }

  /**
   * The setters assign directly, so the fields must be reachable from this package, and null
   * arguments are stored unchecked.
   */
  public static void injectDonorService(FavouriteClinicsViewModel instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectAnalyticsTracker(FavouriteClinicsViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFavouriteClinicsRepository(FavouriteClinicsViewModel instance,
      FavouriteClinicsRepository favouriteClinicsRepository) {
    instance.favouriteClinicsRepository = favouriteClinicsRepository;
  }

  public static void injectClinicService(FavouriteClinicsViewModel instance,
      ClinicServiceK clinicService) {
    instance.clinicService = clinicService;
  }
}
