package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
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
public final class ContactPreferencesFragment_MembersInjector implements MembersInjector<ContactPreferencesFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContactPreferencesViewModel> viewModelProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<String> privacyPolicyUrlProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<TimeServer> timeServerProvider;

  public ContactPreferencesFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactPreferencesViewModel> viewModelProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<String> privacyPolicyUrlProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<ContactPreferencesFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContactPreferencesViewModel> viewModelProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<String> privacyPolicyUrlProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<TimeServer> timeServerProvider) {
    return new ContactPreferencesFragment_MembersInjector(analyticsTrackerProvider, viewModelProvider, donorRepositoryProvider, connectionManagerProvider, pflOrganizationRepositoryProvider, privacyPolicyUrlProvider, errorDialogProvider, timeServerProvider);
  }

  public static MembersInjector<ContactPreferencesFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ContactPreferencesViewModel> viewModelProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<String> privacyPolicyUrlProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new ContactPreferencesFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(viewModelProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(privacyPolicyUrlProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(ContactPreferencesFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectPrivacyPolicyUrl(instance, privacyPolicyUrlProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ContactPreferencesFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.viewModel")
  public static void injectViewModel(ContactPreferencesFragment instance,
      ContactPreferencesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.donorRepository")
  public static void injectDonorRepository(ContactPreferencesFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.connectionManager")
  public static void injectConnectionManager(ContactPreferencesFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.pflOrganizationRepository")
  public static void injectPflOrganizationRepository(ContactPreferencesFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.privacyPolicyUrl")
  @Named("PRIVACY_POLICY_URL")
  public static void injectPrivacyPolicyUrl(ContactPreferencesFragment instance,
      String privacyPolicyUrl) {
    instance.privacyPolicyUrl = privacyPolicyUrl;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.errorDialog")
  public static void injectErrorDialog(ContactPreferencesFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment.timeServer")
  public static void injectTimeServer(ContactPreferencesFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
