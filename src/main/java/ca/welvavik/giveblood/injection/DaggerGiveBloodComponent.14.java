package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.BootCompletedBroadcastReceiver;
import ca.welvavik.giveblood.BootCompletedBroadcastReceiver_MembersInjector;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.LastDonationViewModel;
import ca.welvavik.giveblood.LastDonationViewModel_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel;
import ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel_MembersInjector;
import ca.welvavik.giveblood.account.UnlinkAccountsViewModel;
import ca.welvavik.giveblood.account.UnlinkAccountsViewModel_MembersInjector;
import ca.welvavik.giveblood.account.VerifyNewEmailViewModel;
import ca.welvavik.giveblood.account.VerifyNewEmailViewModel_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel;
import ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient_MembersInjector;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel_MembersInjector;
import ca.welvavik.giveblood.developersettings.SocialSharingSettingsFragment;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.NoDonorAccountDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.firebase.FirebaseMessageService;
import ca.welvavik.giveblood.firebase.FirebaseMessageService_MembersInjector;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.home.WhenCanIDonateViewModel;
import ca.welvavik.giveblood.home.WhenCanIDonateViewModel_MembersInjector;
import ca.welvavik.giveblood.model.ErrorCatalog;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.JoinLocalOrganizationSuggestionDialog;
import ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel;
import ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.manage.MemberReportViewModel;
import ca.welvavik.giveblood.pfl.manage.MemberReportViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.qpass.QPassLinkErrorDisplayFragment;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.widget.GiveBloodWidget;
import ca.welvavik.giveblood.widget.GiveBloodWidget_MembersInjector;
import ca.welvavik.giveblood.widget.WidgetPreviewReceiver;
import ca.welvavik.giveblood.widget.WidgetPreviewReceiver_MembersInjector;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the application's object graph. A component exists only through Builder, which requires a
 * GiveBloodModule before build() will produce one.
 */
public final class DaggerGiveBloodComponent {

    /**
     * The component itself. Each private inject method fills in the members of an instance the
     * caller has already made and returns that same instance. The public inject overrides below
     * have empty bodies, so nothing is set on those arguments and calling them has no effect.
     */
    private static final class GiveBloodComponentImpl implements GiveBloodComponent {
        /**
         * Dependencies held as providers are looked up with get() at each injection rather than
         * when the component is made. Whether two get() calls return the same object depends on
         * how each provider is bound, not on anything in this class.
         */
        private Provider<RestCallsController> restCallsControllerProvider;

        private Provider<LoginCredentialsStore> provideUserStoreProvider;

        private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<PreferenceManager> preferenceManagerProvider;

        private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

        private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

        private Provider<Session> provideSessionProvider;

        private Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

        private Provider<DonorRepository> donorRepositoryProvider;

        /**
         * Final, so one module serves the component for its whole life. The time server and the
         * privacy policy URL are asked for directly from this module at each injection that needs
         * them.
         */
        private final GiveBloodModule giveBloodModule;

        /**
         * Empty body: this type has nothing to receive here. If it gains an injected member, this
         * override has to start setting it, or the member stays unset.
         */
        @Override
        public void inject(GiveBlood giveBlood) {

        }

        @Override
        public void inject(SocialSharingSettingsFragment fragment) {

        }

        @Override
        public void inject(BasicFragmentDialog basicFragmentDialog) {

        }

        @Override
        public void inject(NoDonorAccountDialog noDonorAccountDialog) {

        }

        @Override
        public void inject(ErrorCatalog errorCatalog) {

        }

        @Override
        public void inject(JoinLocalOrganizationSuggestionDialog joinLocalOrganizationSuggestionDialog) {

        }

        @Override
        public void inject(ProvisioningDataStore provisioningDataStore) {

        }

        @Override
        public void inject(ProvisioningService provisioningService) {

        }

        @Override
        public void inject(QPassLinkErrorDisplayFragment qPassLinkErrorDisplayFragment) {

        }

        @Override
        public void inject(ApiBuilder apiBuilder) {

        }

        /**
         * Pairs a service from a helper method with a repository from a provider. The helper is
         * called again for every view model injected, since this class keeps no field for its
         * result.
         */
        private TeamDonationGoalUpdateViewModel injectTeamDonationGoalUpdateViewModel(
                TeamDonationGoalUpdateViewModel instance) {
            TeamDonationGoalUpdateViewModel_MembersInjector
                    .injectPflOrganizationService(instance, myPFLOrganizationService());
            TeamDonationGoalUpdateViewModel_MembersInjector
                    .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
            return instance;
        }

        private ChampionProfileEditViewModel injectChampionProfileEditViewModel(
                ChampionProfileEditViewModel instance) {
            ChampionProfileEditViewModel_MembersInjector.injectUserService(instance, userService());
            ChampionProfileEditViewModel_MembersInjector
                    .injectUserRepository(instance, userRepositoryProvider.get());
            return instance;
        }

        private GroupReservationTimeslotViewModel injectGroupReservationTimeslotViewModel(
                GroupReservationTimeslotViewModel instance) {
            GroupReservationTimeslotViewModel_MembersInjector
                    .injectClinicService(instance, clinicService());
            return instance;
        }

        /**
         * The org data member is filled from orgMembersListService(), not from a provider field.
         * The names differ, so a rename on either side must keep this pairing.
         */
        private MemberReportViewModel injectMemberReportViewModel(MemberReportViewModel instance) {
            MemberReportViewModel_MembersInjector
                    .injectOrgDataService(instance, orgMembersListService());
            MemberReportViewModel_MembersInjector
                    .injectOrgMembersListRepository(instance, orgMembersListRepositoryProvider.get());
            return instance;
        }

        private GroupReservationConfirmationViewModel injectGroupReservationConfirmationViewModel(
                GroupReservationConfirmationViewModel instance) {
            GroupReservationConfirmationViewModel_MembersInjector
                    .injectGroupReservationService(instance, groupReservationService());
            GroupReservationConfirmationViewModel_MembersInjector
                    .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
            // The time server is not kept in a field. Every injection here and in the other view
            // models, the widget and the preview receiver calls the module factory again. Any
            // caching therefore lives in the module, not in this component.
            GroupReservationConfirmationViewModel_MembersInjector
                    .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            return instance;
        }

        private LinkAccountRequestViewModel injectLinkAccountRequestViewModel(
                LinkAccountRequestViewModel instance) {
            LinkAccountRequestViewModel_MembersInjector.injectUserService(instance, userService());
            return instance;
        }

        private LinkAccountVerificationViewModel injectLinkAccountVerificationViewModel(
                LinkAccountVerificationViewModel instance) {
            // Session comes from a provider, while the user service comes from a helper call. Only
            // this view model in the account-linking group receives a session.
            LinkAccountVerificationViewModel_MembersInjector.injectUserService(instance, userService());
            LinkAccountVerificationViewModel_MembersInjector
                    .injectSession(instance, provideSessionProvider.get());
            return instance;
        }

        private ChampionAccountVerificationViewModel injectChampionAccountVerificationViewModel(
                ChampionAccountVerificationViewModel instance) {
            ChampionAccountVerificationViewModel_MembersInjector
                    .injectUserService(instance, userService());
            return instance;
        }

        private VerifyNewEmailViewModel injectVerifyNewEmailViewModel(VerifyNewEmailViewModel instance) {
            VerifyNewEmailViewModel_MembersInjector.injectUserService(instance, userService());
            VerifyNewEmailViewModel_MembersInjector
                    .injectLoginCredentialsService(instance, loginCredentialsService());
            return instance;
        }

        private UnlinkAccountsViewModel injectUnlinkAccountsViewModel(UnlinkAccountsViewModel instance) {
            UnlinkAccountsViewModel_MembersInjector.injectUserService(instance, userService());
            UnlinkAccountsViewModel_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            UnlinkAccountsViewModel_MembersInjector
                    .injectLoginCredentialsService(instance, loginCredentialsService());
            return instance;
        }

        private UnlinkedDonorAccountVerificationViewModel injectUnlinkedDonorAccountVerificationViewModel(
                UnlinkedDonorAccountVerificationViewModel instance) {
            UnlinkedDonorAccountVerificationViewModel_MembersInjector
                    .injectUserService(instance, userService());
            return instance;
        }

        private ManageGroupAppointmentViewModel injectManageGroupAppointmentViewModel(
                ManageGroupAppointmentViewModel instance) {
            ManageGroupAppointmentViewModel_MembersInjector
                    .injectGroupReservationService(instance, groupReservationService());
            ManageGroupAppointmentViewModel_MembersInjector
                    .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
            return instance;
        }

        private ChampionProfileViewModel injectChampionProfileViewModel(
                ChampionProfileViewModel instance) {
            ChampionProfileViewModel_MembersInjector.injectUserService(instance, userService());
            return instance;
        }

        /**
         * Takes three members, two of them through providers shared with other view models. The
         * donor repository provider feeds five injection targets in this class.
         */
        private LastDonationViewModel injectLastDonationViewModel(LastDonationViewModel instance) {
            LastDonationViewModel_MembersInjector
                    .injectDonorStatsService(instance, donorStatsService());
            LastDonationViewModel_MembersInjector
                    .injectPreferenceManager(instance, preferenceManagerProvider.get());
            LastDonationViewModel_MembersInjector
                    .injectDonorRepository(instance, donorRepositoryProvider.get());
            return instance;
        }

        private FutureAppointmentsViewModel injectFutureAppointmentsViewModel(
                FutureAppointmentsViewModel instance) {
            FutureAppointmentsViewModel_MembersInjector
                    .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
            FutureAppointmentsViewModel_MembersInjector
                    .injectDonorRepository(instance, donorRepositoryProvider.get());
            FutureAppointmentsViewModel_MembersInjector
                    .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            FutureAppointmentsViewModel_MembersInjector
                    .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
            return instance;
        }

        private WhenCanIDonateViewModel injectWhenCanIDonateViewModel(WhenCanIDonateViewModel instance) {
            WhenCanIDonateViewModel_MembersInjector
                    .injectDonorRepository(instance, donorRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets five members, the most of any home screen view model. It shares the appointment,
         * donor and organization repository providers with FutureAppointmentsViewModel.
         */
        private TodaysAppointmentViewModel injectTodaysAppointmentViewModel(
                TodaysAppointmentViewModel instance) {
            TodaysAppointmentViewModel_MembersInjector
                    .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
            TodaysAppointmentViewModel_MembersInjector
                    .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            TodaysAppointmentViewModel_MembersInjector
                    .injectPreferenceManager(instance, preferenceManagerProvider.get());
            TodaysAppointmentViewModel_MembersInjector
                    .injectDonorRepository(instance, donorRepositoryProvider.get());
            TodaysAppointmentViewModel_MembersInjector
                    .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
            return instance;
        }

        /**
         * The REST client receives the rest calls controller from a provider. It is the only
         * target in this class that uses that provider.
         */
        private GooglePlacesAutocompleteRestClient injectGooglePlacesAutocompleteRestClient(
                GooglePlacesAutocompleteRestClient instance) {
            GooglePlacesAutocompleteRestClient_MembersInjector
                    .injectRestCallsController(instance, restCallsControllerProvider.get());
            return instance;
        }

        private LocationAutoCompleteViewModel injectLocationAutoCompleteViewModel(
                LocationAutoCompleteViewModel instance) {
            LocationAutoCompleteViewModel_MembersInjector
                    .injectLocationAutocompleteService(instance, locationAutocompleteService());
            return instance;
        }

        private AvailableAppointmentsViewModel injectAvailableAppointmentsViewModel(
                AvailableAppointmentsViewModel instance) {
            AvailableAppointmentsViewModel_MembersInjector
                    .injectClinicService(instance, clinicService());
            return instance;
        }

        private RemoveOnlineAccountViewModel injectRemoveOnlineAccountViewModel(
                RemoveOnlineAccountViewModel instance) {
            RemoveOnlineAccountViewModel_MembersInjector.injectUserService(instance, userService());
            RemoveOnlineAccountViewModel_MembersInjector
                    .injectUserRepository(instance, userRepositoryProvider.get());
            RemoveOnlineAccountViewModel_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * Both receivers take the local notification service from the same helper. Each injection
         * calls it again rather than sharing one result.
         */
        private BootCompletedBroadcastReceiver injectBootCompletedBroadcastReceiver(
                BootCompletedBroadcastReceiver instance) {
            BootCompletedBroadcastReceiver_MembersInjector
                    .injectLocalNotificationService(instance, localNotificationService());
            return instance;
        }

        private LocalNotificationReceiver injectLocalNotificationReceiver(
                LocalNotificationReceiver instance) {
            LocalNotificationReceiver_MembersInjector
                    .injectLocalNotificationService(instance, localNotificationService());
            LocalNotificationReceiver_MembersInjector
                    .injectLocalNotificationDataStore(instance, localNotificationDataStore());
            LocalNotificationReceiver_MembersInjector
                    .injectLocalNotificationFactory(instance, localNotificationFactory());
            return instance;
        }

        /**
         * The widget and WidgetPreviewReceiver receive the same four members from the same
         * sources. A change to one should be mirrored in the other so the preview matches the real
         * widget.
         */
        private GiveBloodWidget injectGiveBloodWidget(GiveBloodWidget instance) {
            // This uses the raw credentials store provider. SynchronizeDataWorker and the email
            // and unlink view models get loginCredentialsService() instead.
            GiveBloodWidget_MembersInjector
                    .injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
            GiveBloodWidget_MembersInjector
                    .injectUserRepository(instance, userRepositoryProvider.get());
            GiveBloodWidget_MembersInjector
                    .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
            GiveBloodWidget_MembersInjector
                    .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            return instance;
        }

        private WidgetPreviewReceiver injectWidgetPreviewReceiver(WidgetPreviewReceiver instance) {
            WidgetPreviewReceiver_MembersInjector
                    .injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
            WidgetPreviewReceiver_MembersInjector
                    .injectUserRepository(instance, userRepositoryProvider.get());
            WidgetPreviewReceiver_MembersInjector
                    .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
            WidgetPreviewReceiver_MembersInjector
                    .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            return instance;
        }

        /**
         * The worker mixes helper-made services, which are called fresh for each injection, with
         * provider-backed repositories and trackers. It has seven members, the most of any target
         * here.
         */
        private SynchronizeDataWorker injectSynchronizeDataWorker(SynchronizeDataWorker instance) {
            SynchronizeDataWorker_MembersInjector
                    .injectLoginCredentialsService(instance, loginCredentialsService());
            SynchronizeDataWorker_MembersInjector
                    .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
            SynchronizeDataWorker_MembersInjector.injectUserRestClient(instance, userRestClient());
            SynchronizeDataWorker_MembersInjector
                    .injectDonorPersistenceService(instance, donorPersistenceService());
            SynchronizeDataWorker_MembersInjector
                    .injectChampionProfilesPersistenceService(instance, championProfilesPersistenceService());
            SynchronizeDataWorker_MembersInjector
                    .injectPreferenceManager(instance, preferenceManagerProvider.get());
            SynchronizeDataWorker_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * The only member comes from donorDeviceDataService(), which is called once per service
         * instance injected.
         */
        private FirebaseMessageService injectFirebaseMessageService(
                FirebaseMessageService instance) {
            FirebaseMessageService_MembersInjector
                    .injectDonorDeviceDataService(instance, donorDeviceDataService());
            return instance;
        }

        /**
         * Fills the view model's three members. It is separate from
         * injectLegacyContactPreferencesFragment, which gets its view model through
         * legacyContactPreferencesViewModel().
         */
        private LegacyContactPreferencesViewModel injectLegacyContactPreferencesViewModel(
                LegacyContactPreferencesViewModel instance) {
            LegacyContactPreferencesViewModel_MembersInjector
                    .injectDonorService(instance, donorService());
            LegacyContactPreferencesViewModel_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            LegacyContactPreferencesViewModel_MembersInjector
                    .injectContactInformationService(instance, contactInformationService());
            return instance;
        }

        /**
         * Six members come from providers, helpers and module factories. Members are set in the
         * listed order, one per call, and the instance is returned unchanged apart from them.
         */
        private LegacyContactPreferencesFragment injectLegacyContactPreferencesFragment(
                LegacyContactPreferencesFragment instance) {
            LegacyContactPreferencesFragment_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            // The fragment's view model is obtained through a helper call here. This component
            // holds no shared view model instance across fragments.
            LegacyContactPreferencesFragment_MembersInjector
                    .injectViewModel(instance, legacyContactPreferencesViewModel());
            LegacyContactPreferencesFragment_MembersInjector
                    .injectDonorRepository(instance, donorRepositoryProvider.get());
            LegacyContactPreferencesFragment_MembersInjector
                    .injectConnectionManager(instance, connectionManager());
            // The URL is read from the module at each fragment injection. A different module given
            // to the Builder yields a different URL.
            LegacyContactPreferencesFragment_MembersInjector
                    .injectPrivacyPolicyUrl(instance, GiveBloodModule_ProvidePrivacyPolicyUrlFactory.providePrivacyPolicyUrl(giveBloodModule));
            LegacyContactPreferencesFragment_MembersInjector
                    .injectErrorDialog(instance, errorDialog());
            return instance;
        }
    }

    /**
     * Collects the component's only required input. build() may be called more than once, and each
     * call makes a new component over the same module.
     */
    public static final class Builder {
        private GiveBloodModule giveBloodModule;

        /**
         * Private, so a Builder can only be made from inside DaggerGiveBloodComponent.
         */
        private Builder() {
        }

        /**
         * Setting the module again replaces the earlier one. The last non-null module passed wins.
         */
        public Builder giveBloodModule(GiveBloodModule giveBloodModule) {
            // A null module is rejected here with an exception, so build() never sees a null that
            // was passed in explicitly.
            this.giveBloodModule = Preconditions.checkNotNull(giveBloodModule);
            return this;
        }

        /**
         * Throws if giveBloodModule(...) was never called. The check below runs before any
         * component is made.
         */
        public GiveBloodComponent build() {
            Preconditions.checkBuilderRequirement(giveBloodModule, GiveBloodModule.class);
            // The component keeps this module for its life. Later calls on the Builder do not
            // affect a component already built.
            return new GiveBloodComponentImpl(giveBloodModule);
        }
    }
}
