package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.processing.Generated;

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
public final class ContactPreferencesViewModel_MembersInjector implements MembersInjector<ContactPreferencesViewModel> {
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContactInformationService> contactInformationServiceProvider;

  public ContactPreferencesViewModel_MembersInjector(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contactInformationServiceProvider = contactInformationServiceProvider;
  }

  public static MembersInjector<ContactPreferencesViewModel> create(
      Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    return new ContactPreferencesViewModel_MembersInjector(donorServiceProvider, analyticsTrackerProvider, contactInformationServiceProvider);
  }

  public static MembersInjector<ContactPreferencesViewModel> create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ContactInformationService> contactInformationServiceProvider) {
    return new ContactPreferencesViewModel_MembersInjector(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(contactInformationServiceProvider));
  }

  @Override
  public void injectMembers(ContactPreferencesViewModel instance) {
    injectDonorService(instance, donorServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectContactInformationService(instance, contactInformationServiceProvider.get());
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel.donorService")
  public static void injectDonorService(ContactPreferencesViewModel instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel.analyticsTracker")
  public static void injectAnalyticsTracker(ContactPreferencesViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel.contactInformationService")
  public static void injectContactInformationService(ContactPreferencesViewModel instance,
      ContactInformationService contactInformationService) {
    instance.contactInformationService = contactInformationService;
  }
}
