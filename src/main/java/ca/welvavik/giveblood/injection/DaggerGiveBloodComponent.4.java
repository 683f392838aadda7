package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer;
import ca.welvavik.giveblood.BaseFragment;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProcessSearchLinkActivity;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.AppSettingsActivity;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository_Factory;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient_Factory;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository_Factory;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient_Factory;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.preview.AppointmentSchedulePreviewActivity;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient_Factory;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService_Factory;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository_Factory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.donations.DonationHistoryActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository_Factory;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.download.FileDownloadService_Factory;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.information.help.HelpActivity;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository_Factory;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository_Factory;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient_Factory;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository_Factory;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService_Factory;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient_Factory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.provisioning.ProvisioningService_Factory;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.api.ApiProvider_Factory;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK_Factory;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils_Factory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK_Factory;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK_Factory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.FileUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import org.simpleframework.xml.Serializer;

/**
 * Dagger component for the app. Each binding is held as one Provider field, and each inject
 * overload fills the injectable members of one screen type.
 */
public final class DaggerGiveBloodComponent {
  /**
   * Implements the GiveBloodComponent interface. Any DoubleCheck-wrapped provider caches its
   * single instance per instance of this class, not per process.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * Provider fields are assigned once, during initialization, and only read afterwards. A
     * factory keeps the provider reference it was created with, so reassigning a field later does
     * not reach consumers that were already built.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<Serializer> provideSerializerProvider;

    private Provider<OkHttpClientProvider> provideOkClientProvider;

    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    private Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

    private Provider<UserAuthenticator> userAuthenticatorProvider;

    private Provider<RestAuthenticator> restAuthenticatorProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<ApiProvider> apiProvider;

    private Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private Provider<ServerErrorFactory> serverErrorFactoryProvider;

    private Provider<OAuthTokenRestClientK> oAuthTokenRestClientKProvider;

    private Provider<OAuthTokenServiceK> oAuthTokenServiceKProvider;

    private Provider<RestCallsControllerK> restCallsControllerKProvider;

    private Provider<FavouriteClinicRestClient> favouriteClinicRestClientProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<FavouriteClinicService> favouriteClinicServiceProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<SearchResultsRepository> provideNewAppointmentSearchResultsRepositoryProvider;

    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

    private Provider<DonorStatsRepository> donorStatsRepositoryProvider;

    private Provider<TimeServer> provideTimeServerProvider;

    private Provider<ApiBuilder> apiBuilderProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider;

    private Provider<ProvisioningService> provisioningServiceProvider;

    private Provider<MobileAlertsRestClient> mobileAlertsRestClientProvider;

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    private Provider<ApplicationDataRestClient> applicationDataRestClientProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

    private Provider<FileDownloadService> fileDownloadServiceProvider;

    private Provider<GroupAppointmentRestClient> groupAppointmentRestClientProvider;

    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

    private Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<MyPFLOrganizationRestClient> myPFLOrganizationRestClientProvider;

    private Provider<OrgMembersListService> orgMembersListServiceProvider;

    private Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

    /**
     * Generic Provider types are combined without explicit type arguments here, hence the
     * suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final GiveBloodModule giveBloodModule) {
      // Every provider field that this method reads but does not assign must already be non-null
      // when it runs. Factories store the reference at create time, so a null passed now fails
      // only when the first instance is requested. ApiProvider is wrapped in DoubleCheck, so every
      // client built below shares one instance with one set of authenticators, serializer and
      // provisioning store.
      this.apiProvider = DoubleCheck.provider(ApiProvider_Factory.create(provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider));
      // Must come after the apiProvider assignment on the previous line; otherwise this factory
      // captures a null provider. This client is not wrapped in DoubleCheck, so each get() builds
      // a new one.
      this.oAuthTokenRestClientKProvider = OAuthTokenRestClientK_Factory.create(apiProvider, loginCredentialsServiceProvider, serverErrorFactoryProvider);
      // Also unscoped. It depends on oAuthTokenRestClientKProvider, so it must stay below that
      // line.
      this.oAuthTokenServiceKProvider = OAuthTokenServiceK_Factory.create(oAuthTokenRestClientKProvider);
      // Cached, so every consumer shares one controller and the token state it holds. The IO
      // dispatcher factory is created inline instead of being stored in a field.
      this.restCallsControllerKProvider = DoubleCheck.provider(RestCallsControllerK_Factory.create(loginCredentialsServiceProvider, oAuthTokenServiceKProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Depends on restCallsControllerKProvider from the line above, so the two lines must keep
      // this order. RetrofitUtils and the dispatcher come from fresh factory objects that this
      // component does not cache.
      this.favouriteClinicRestClientProvider = FavouriteClinicRestClient_Factory.create(apiProvider, donorRepositoryProvider, restCallsControllerKProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Unscoped service. The FavouriteClinicRestClient provider it receives is also unscoped.
      this.favouriteClinicServiceProvider = FavouriteClinicService_Factory.create(favouriteClinicRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, userRepositoryProvider, RetrofitUtils_Factory.create(), provideNewAppointmentSearchResultsRepositoryProvider, preferenceManagerProvider, provideSessionProvider, provideTimeServerProvider);
      // Only the repository is cached here. The service and REST client under it are not wrapped
      // in DoubleCheck.
      this.favouriteClinicsRepositoryProvider = DoubleCheck.provider(FavouriteClinicsRepository_Factory.create(userRepositoryProvider, preferenceManagerProvider, provideNewAppointmentSearchResultsRepositoryProvider, favouriteClinicServiceProvider));
      // Cached. It reads only providers that must be set before this method runs.
      this.donorStatsRepositoryProvider = DoubleCheck.provider(DonorStatsRepository_Factory.create(preferenceManagerProvider, donorRepositoryProvider, provideTimeServerProvider));
      // Uses apiBuilderProvider and restCallsControllerProvider (the non-K controller). Both must
      // be assigned before this method is entered.
      this.provisioningDataRestClientProvider = ProvisioningDataRestClient_Factory.create(apiBuilderProvider, provideProvisioningDataStoreProvider, provideAnalyticsHelperProvider, restCallsControllerProvider);
      // Cached, so provisioning state is held by one service instance per component.
      this.provisioningServiceProvider = DoubleCheck.provider(ProvisioningService_Factory.create(provideProvisioningDataStoreProvider, provisioningDataRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, RetrofitUtils_Factory.create(), apiBuilderProvider));
      // Unscoped client. It is reached through the cached repository assigned on the next line.
      this.mobileAlertsRestClientProvider = MobileAlertsRestClient_Factory.create(apiBuilderProvider, provideProvisioningDataStoreProvider, preferenceManagerProvider, restCallsControllerProvider);
      // Must follow mobileAlertsRestClientProvider, which it captures.
      this.mobileAlertsRepositoryProvider = DoubleCheck.provider(MobileAlertsRepository_Factory.create(preferenceManagerProvider, provideAnalyticsHelperProvider, provideTimeServerProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), mobileAlertsRestClientProvider));
      // Unscoped. It depends on apiBuilderProvider and restCallsControllerProvider having been
      // assigned beforehand.
      this.applicationDataRestClientProvider = ApplicationDataRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider);
      // Cached. It also needs the app Context and FileUtils providers to be non-null at this
      // point.
      this.errorCatalogRepositoryProvider = DoubleCheck.provider(ErrorCatalogRepository_Factory.create(applicationDataRestClientProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), provideTimeServerProvider, provideAppContextProvider, provideFileUtilsProvider));
      // Cached. It takes the OkHttp client provider directly instead of going through ApiProvider.
      this.fileDownloadServiceProvider = DoubleCheck.provider(FileDownloadService_Factory.create(provideOkClientProvider, serverErrorFactoryProvider));
      // Unscoped client. Only the repository on the next line caches anything.
      this.groupAppointmentRestClientProvider = GroupAppointmentRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider, provideTimeServerProvider);
      // Must follow groupAppointmentRestClientProvider, which it captures.
      this.groupAppointmentRepositoryProvider = DoubleCheck.provider(GroupAppointmentRepository_Factory.create(groupAppointmentRestClientProvider, serverErrorFactoryProvider));
      // appointmentCollectionRepositoryProvider is not assigned in this method, so it must already
      // be set when this runs.
      this.myGroupAppointmentRepositoryProvider = DoubleCheck.provider(MyGroupAppointmentRepository_Factory.create(appointmentCollectionRepositoryProvider));
      // myPFLOrganizationRestClientProvider must already be set when this runs. The service itself
      // is unscoped.
      this.orgMembersListServiceProvider = OrgMembersListService_Factory.create(myPFLOrganizationRestClientProvider, serverErrorFactoryProvider);
      // Must follow orgMembersListServiceProvider, which it captures.
      this.orgMembersListRepositoryProvider = DoubleCheck.provider(OrgMembersListRepository_Factory.create(orgMembersListServiceProvider));
    }

    /**
     * Each overload hands off to a private inject helper for that exact type. Java picks the
     * overload from the argument's declared type at compile time. An activity passed through a
     * base-class reference therefore gets only that base type's members filled.
     */
    @Override
    public void inject(BaseActivityWithNavDrawer activity) {
      injectBaseActivityWithNavDrawer(activity);
    }

    @Override
    public void inject(BaseActivityWithConnectionCheck activity) {
      injectBaseActivityWithConnectionCheck(activity);
    }

    @Override
    public void inject(BaseActivityWithConnectionCheckNoBackHandling activity) {
      injectBaseActivityWithConnectionCheckNoBackHandling(activity);
    }

    /**
     * Reached only when the caller's static type is BaseActivity. A subclass with its own overload
     * has to be passed as that subclass to get its own members.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * The only overload in this list that takes a fragment. Every fragment passed in receives the
     * BaseFragment member set, whatever its runtime class.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * Splash is injected like the other screens, so any provider it touches must already be
     * initialized before this is called.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(EligibilityQuizActivity activity) {
      injectEligibilityQuizActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(ProfileViewActivity activity) {
      injectProfileViewActivity(activity);
    }

    @Override
    public void inject(ChangeUsernameActivity activity) {
      injectChangeUsernameActivity(activity);
    }

    @Override
    public void inject(AppointmentDetailsActivity activity) {
      injectAppointmentDetailsActivity(activity);
    }

    @Override
    public void inject(DonorCardActivity activity) {
      injectDonorCardActivity(activity);
    }

    @Override
    public void inject(ChangeLoginIdActivity activity) {
      injectChangeLoginIdActivity(activity);
    }

    @Override
    public void inject(EmailVerificationActivity activity) {
      injectEmailVerificationActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(FindClinicRescheduleActivity activity) {
      injectFindClinicRescheduleActivity(activity);
    }

    @Override
    public void inject(LocationSearchAutocompleteActivity activity) {
      injectLocationSearchAutocompleteActivity(activity);
    }

    @Override
    public void inject(ClinicCalendarActivity activity) {
      injectClinicCalendarActivity(activity);
    }

    @Override
    public void inject(AvailableAppointmentsActivity activity) {
      injectAvailableAppointmentsActivity(activity);
    }

    @Override
    public void inject(AppointmentConfirmationActivity activity) {
      injectAppointmentConfirmationActivity(activity);
    }

    @Override
    public void inject(AccountOptionsActivity activity) {
      injectAccountOptionsActivity(activity);
    }

    @Override
    public void inject(FavouriteClinicsActivity activity) {
      injectFavouriteClinicsActivity(activity);
    }

    @Override
    public void inject(RescheduleActivity activity) {
      injectRescheduleActivity(activity);
    }

    @Override
    public void inject(SuggestedAppointmentActivity activity) {
      injectSuggestedAppointmentActivity(activity);
    }

    @Override
    public void inject(AppSettingsActivity activity) {
      injectAppSettingsActivity(activity);
    }

    /**
     * Developer settings are injected from the same component, so any cached instance it changes
     * is the one the rest of the app sees.
     */
    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(HelpOptionsActivity activity) {
      injectHelpOptionsActivity(activity);
    }

    @Override
    public void inject(DonationTipsActivity activity) {
      injectDonationTipsActivity(activity);
    }

    @Override
    public void inject(ProcessSearchLinkActivity activity) {
      injectProcessSearchLinkActivity(activity);
    }

    @Override
    public void inject(MedicationDetailsActivity activity) {
      injectMedicationDetailsActivity(activity);
    }

    @Override
    public void inject(TravelDetailsActivity activity) {
      injectTravelDetailsActivity(activity);
    }

    @Override
    public void inject(AdditionalNoteDetailsActivity activity) {
      injectAdditionalNoteDetailsActivity(activity);
    }

    @Override
    public void inject(MyNotesActivity activity) {
      injectMyNotesActivity(activity);
    }

    @Override
    public void inject(DonorStatsListActivity activity) {
      injectDonorStatsListActivity(activity);
    }

    @Override
    public void inject(MedicationImageDisplayActivity activity) {
      injectMedicationImageDisplayActivity(activity);
    }

    @Override
    public void inject(QPassDisplayActivity activity) {
      injectQPassDisplayActivity(activity);
    }

    @Override
    public void inject(DonationHistoryActivity activity) {
      injectDonationHistoryActivity(activity);
    }

    @Override
    public void inject(QPassPdfViewActivity activity) {
      injectQPassPdfViewActivity(activity);
    }

    @Override
    public void inject(QPassPreQuestionnaireActivity activity) {
      injectQPassPreQuestionnaireActivity(activity);
    }

    @Override
    public void inject(MobileAlertListActivity activity) {
      injectMobileAlertListActivity(activity);
    }

    @Override
    public void inject(AlertDetailsActivity activity) {
      injectAlertDetailsActivity(activity);
    }

    @Override
    public void inject(AppointmentSchedulePreviewActivity activity) {
      injectAppointmentSchedulePreviewActivity(activity);
    }

    @Override
    public void inject(BrochurePDFActivity activity) {
      injectBrochurePDFActivity(activity);
    }

    /**
     * Receives the same cached provisioning objects as the rest of the app, not a separate copy.
     */
    @Override
    public void inject(ProvisioningDataInfoActivity activity) {
      injectProvisioningDataInfoActivity(activity);
    }
  }
}
