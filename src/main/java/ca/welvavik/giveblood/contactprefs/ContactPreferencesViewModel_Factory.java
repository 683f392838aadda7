package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactPreferencesViewModel_Factory implements Factory<ContactPreferencesViewModel> {
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContactInformationService> contactInformationServiceProvider;

  public ContactPreferencesViewModel_Factory(Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contactInformationServiceProvider = contactInformationServiceProvider;
  }

  @Override
  public ContactPreferencesViewModel get() {
    ContactPreferencesViewModel instance = newInstance();
    ContactPreferencesViewModel_MembersInjector.injectDonorService(instance, donorServiceProvider.get());
    ContactPreferencesViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ContactPreferencesViewModel_MembersInjector.injectContactInformationService(instance, contactInformationServiceProvider.get());
    return instance;
  }

  public static ContactPreferencesViewModel_Factory create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ContactInformationService> contactInformationServiceProvider) {
    return new ContactPreferencesViewModel_Factory(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(contactInformationServiceProvider));
  }

  public static ContactPreferencesViewModel_Factory create(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    return new ContactPreferencesViewModel_Factory(donorServiceProvider, analyticsTrackerProvider, contactInformationServiceProvider);
  }

  public static ContactPreferencesViewModel newInstance() {
    return new ContactPreferencesViewModel();
  }
}
