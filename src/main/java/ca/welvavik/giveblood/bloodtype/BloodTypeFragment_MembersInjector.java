/*
 * Fills a BloodTypeFragment's two injected fields, its DonorRepository and AnalyticsTracker, from
 * providers kept since construction. Either create overload builds the injector. injectMembers
 * takes one value from each provider and passes it to the matching static setter, which assigns
 * the field directly, so those fields must stay visible within this package.
 */
package ca.welvavik.giveblood.bloodtype;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BloodTypeFragment_MembersInjector implements MembersInjector<BloodTypeFragment> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BloodTypeFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BloodTypeFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BloodTypeFragment_MembersInjector(donorRepositoryProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<BloodTypeFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Dagger's Providers.asDaggerProvider wraps each javax.inject provider so both overloads end
    // up with the same internal provider type.
    return new BloodTypeFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(BloodTypeFragment instance) {
    // Each call asks the providers afresh, so whether repeated injections share an instance
    // depends on how those providers are scoped.
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectDonorRepository(BloodTypeFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(BloodTypeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
