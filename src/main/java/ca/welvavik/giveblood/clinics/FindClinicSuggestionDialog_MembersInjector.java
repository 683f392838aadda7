/*
 * Sets the three package-private @Inject fields of FindClinicSuggestionDialog from providers.
 * injectMembers asks each provider once per call, in the order preference manager, donor
 * repository, analytics tracker, and passes the result to the matching static setter. The two
 * create overloads build the same injector; one of them first wraps javax.inject providers as
 * Dagger providers.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindClinicSuggestionDialog_MembersInjector implements MembersInjector<FindClinicSuggestionDialog> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Holds the providers rather than instances, so each injectMembers call can receive fresh values
  // if a provider returns them.
  public FindClinicSuggestionDialog_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FindClinicSuggestionDialog> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FindClinicSuggestionDialog_MembersInjector(preferenceManagerProvider, donorRepositoryProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<FindClinicSuggestionDialog> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider so both factory paths produce
    // the same injector.
    return new FindClinicSuggestionDialog_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(FindClinicSuggestionDialog instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // These setters assign the fields directly, so the fields must stay visible within this package
  // for the code to compile.
  public static void injectPreferenceManager(FindClinicSuggestionDialog instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(FindClinicSuggestionDialog instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(FindClinicSuggestionDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
