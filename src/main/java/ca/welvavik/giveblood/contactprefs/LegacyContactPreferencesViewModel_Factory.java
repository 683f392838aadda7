/*
 * Builds LegacyContactPreferencesViewModel instances for Dagger. get first creates the object with
 * the no-argument constructor, then fetches each of the three services from its provider and
 * writes it into the view model through the members injector's static setters. The providers are
 * asked again on every get call, so each view model receives whatever the providers return at that
 * moment. The two create overloads accept either Dagger's own Provider or the javax.inject
 * Provider, converting the latter with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyContactPreferencesViewModel_Factory implements Factory<LegacyContactPreferencesViewModel> {
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContactInformationService> contactInformationServiceProvider;

  public LegacyContactPreferencesViewModel_Factory(Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contactInformationServiceProvider = contactInformationServiceProvider;
  }

  @Override
  public LegacyContactPreferencesViewModel get() {
    // The constructor also creates the LiveData, but the services stay null until the three inject
    // calls below.
    LegacyContactPreferencesViewModel instance = newInstance();
    LegacyContactPreferencesViewModel_MembersInjector.injectDonorService(instance, donorServiceProvider.get());
    LegacyContactPreferencesViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    LegacyContactPreferencesViewModel_MembersInjector.injectContactInformationService(instance, contactInformationServiceProvider.get());
    return instance;
  }

  /**
   * Overload for javax.inject providers; it wraps each one so that the factory only ever holds
   * Dagger providers.
   */
  public static LegacyContactPreferencesViewModel_Factory create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ContactInformationService> contactInformationServiceProvider) {
    return new LegacyContactPreferencesViewModel_Factory(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(contactInformationServiceProvider));
  }

  public static LegacyContactPreferencesViewModel_Factory create(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    return new LegacyContactPreferencesViewModel_Factory(donorServiceProvider, analyticsTrackerProvider, contactInformationServiceProvider);
  }

  /**
   * The returned view model has no services set, so a caller must inject them before starting a
   * load.
   */
  public static LegacyContactPreferencesViewModel newInstance() {
    return new LegacyContactPreferencesViewModel();
  }
}
