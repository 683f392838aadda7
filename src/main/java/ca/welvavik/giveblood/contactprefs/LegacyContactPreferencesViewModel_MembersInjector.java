/*
 * Fills the three injected service fields of an existing LegacyContactPreferencesViewModel.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the package-private field directly. The factory calls the same static setters right
 * after construction. The create overloads mirror the factory's and accept either Dagger or
 * javax.inject providers.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyContactPreferencesViewModel_MembersInjector implements MembersInjector<LegacyContactPreferencesViewModel> {
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContactInformationService> contactInformationServiceProvider;

  public LegacyContactPreferencesViewModel_MembersInjector(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contactInformationServiceProvider = contactInformationServiceProvider;
  }

  public static MembersInjector<LegacyContactPreferencesViewModel> create(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    return new LegacyContactPreferencesViewModel_MembersInjector(donorServiceProvider, analyticsTrackerProvider, contactInformationServiceProvider);
  }

  /**
   * The javax.inject providers are wrapped with Providers.asDaggerProvider before they are stored.
   */
  public static MembersInjector<LegacyContactPreferencesViewModel> create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ContactInformationService> contactInformationServiceProvider) {
    return new LegacyContactPreferencesViewModel_MembersInjector(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(contactInformationServiceProvider));
  }

  /**
   * The order of the three calls does not matter, because each one writes a separate field and
   * none of them reads another.
   */
  @Override
  public void injectMembers(LegacyContactPreferencesViewModel instance) {
    injectDonorService(instance, donorServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectContactInformationService(instance, contactInformationServiceProvider.get());
  }

  /**
   * The direct field write works only because the field is package-private and both classes share
   * a package, so making it private would break this setter.
   */
  public static void injectDonorService(LegacyContactPreferencesViewModel instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectAnalyticsTracker(LegacyContactPreferencesViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectContactInformationService(LegacyContactPreferencesViewModel instance,
      ContactInformationService contactInformationService) {
    instance.contactInformationService = contactInformationService;
  }
}
