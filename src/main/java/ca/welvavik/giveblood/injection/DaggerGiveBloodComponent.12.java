package ca.welvavik.giveblood.injection;

import android.content.Context;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.AppSettingsFragment;
import ca.welvavik.giveblood.account.AppSettingsFragment_MembersInjector;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsFragment;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsFragment_MembersInjector;
import ca.welvavik.giveblood.account.ForgotPasswordViewModel;
import ca.welvavik.giveblood.account.ForgotPasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ForgotUsernameViewModel;
import ca.welvavik.giveblood.account.ForgotUsernameViewModel_MembersInjector;
import ca.welvavik.giveblood.alerts.HighPriorityAlertDialog;
import ca.welvavik.giveblood.alerts.HighPriorityAlertDialog_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.bloodtype.OtherBloodTypesFragment;
import ca.welvavik.giveblood.bloodtype.OtherBloodTypesFragment_MembersInjector;
import ca.welvavik.giveblood.bloodtype.YourBloodTypeFragment;
import ca.welvavik.giveblood.bloodtype.YourBloodTypeFragment_MembersInjector;
import ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog;
import ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment_MembersInjector;
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog;
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog_MembersInjector;
import ca.welvavik.giveblood.developersettings.BackgroundSyncFragment;
import ca.welvavik.giveblood.developersettings.BackgroundSyncFragment_MembersInjector;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment_MembersInjector;
import ca.welvavik.giveblood.dialog.RateUsDialogFragment;
import ca.welvavik.giveblood.dialog.RateUsDialogFragment_MembersInjector;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet_MembersInjector;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.OrganizationSelectorDialog;
import ca.welvavik.giveblood.pfl.OrganizationSelectorDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeFragment;
import ca.welvavik.giveblood.pfl.PFLHomeFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentFragment;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentFragment;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireFirstFragment;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireFirstFragment_MembersInjector;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager_MembersInjector;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class, so callers only ever see it
 * through the GiveBloodComponent interface.
 */
public final class DaggerGiveBloodComponent {

    /**
     * Each inject method fills the members of an instance that already exists and returns that
     * same reference, so a caller can inject and keep using the object in one expression. None of
     * these methods creates the object it fills.
     */
    private static final class GiveBloodComponentImpl implements GiveBloodComponent {
        /**
         * The module is fixed for the life of the component. The static module factory calls below
         * read from it each time they run, instead of going through a Provider field.
         */
        private final GiveBloodModule giveBloodModule;
        /**
         * None of these Provider fields is final or set in this class body. They must all be
         * assigned before any inject method runs, or the first get() on an unset field throws
         * NullPointerException.
         */
        private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;
        private Provider<Context> provideAppContextProvider;
        private Provider<PreferenceManager> preferenceManagerProvider;
        private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<DonorRepository> donorRepositoryProvider;
        private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;
        private Provider<Session> provideSessionProvider;
        private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;
        /**
         * Yields the LoginCredentialsStore; its only use is in SearchCentresFragment below.
         */
        private Provider<LoginCredentialsStore> provideUserStoreProvider;
        private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;
        private Provider<LocationServicesHelper> locationServicesHelperProvider;

        /**
         * Every get() or factory call runs at injection time. The dialog keeps the reference it
         * got then and does not see later changes to a binding.
         */
        private HighPriorityAlertDialog injectHighPriorityAlertDialog(
                HighPriorityAlertDialog instance) {
            // Unlike the analytics tracker, the alert URL handler is taken straight from the
            // module on every injection. Whether two dialogs share one handler depends on what
            // provideAlertUrlHandler returns.
            HighPriorityAlertDialog_MembersInjector.injectAlertUrlHandler(
                    instance,
                    GiveBloodModule_ProvideAlertUrlHandlerFactory.provideAlertUrlHandler(
                            giveBloodModule));
            HighPriorityAlertDialog_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        private BackgroundSyncFragment injectBackgroundSyncFragment(
                BackgroundSyncFragment instance) {
            BackgroundSyncFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            return instance;
        }

        /**
         * Eight members are filled here. googleCalendarFacade(), localNotificationDataStore(),
         * localNotificationFactory() and localNotificationService() are method calls made once per
         * injection, not reads of a Provider field.
         */
        private AppSettingsFragment injectAppSettingsFragment(
                AppSettingsFragment instance) {
            AppSettingsFragment_MembersInjector.injectGoogleCalendarFacade(
                    instance, googleCalendarFacade());
            AppSettingsFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            AppSettingsFragment_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            AppSettingsFragment_MembersInjector.injectLocalNotificationDataStore(
                    instance, localNotificationDataStore());
            AppSettingsFragment_MembersInjector.injectLocalNotificationFactory(
                    instance, localNotificationFactory());
            AppSettingsFragment_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            AppSettingsFragment_MembersInjector.injectLocalNotificationService(
                    instance, localNotificationService());
            AppSettingsFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * Uses the same three local-notification helpers as AppSettingsFragment, each from its own
         * call. This fragment takes the DonorRepository in place of the UserRepository and the
         * calendar facade.
         */
        private AppSettingsUserNotificationsFragment injectAppSettingsUserNotificationsFragment(
                AppSettingsUserNotificationsFragment instance) {
            AppSettingsUserNotificationsFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            AppSettingsUserNotificationsFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationDataStore(
                    instance, localNotificationDataStore());
            AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationFactory(
                    instance, localNotificationFactory());
            AppSettingsUserNotificationsFragment_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationService(
                    instance, localNotificationService());
            AppSettingsUserNotificationsFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * Twelve members are filled in one pass. If a Provider field is unset, the
         * NullPointerException stops the pass partway, and some members stay unset.
         */
        private PFLHomeFragment injectPFLHomeFragment(
                PFLHomeFragment instance) {
            PFLHomeFragment_MembersInjector.injectSession(
                    instance, provideSessionProvider.get());
            PFLHomeFragment_MembersInjector.injectErrorDialog(
                    instance, errorDialog());
            PFLHomeFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            PFLHomeFragment_MembersInjector.injectPflOrganizationRepository(
                    instance, pFLOrganizationRepositoryProvider.get());
            PFLHomeFragment_MembersInjector.injectGoogleCalendarFacade(
                    instance, googleCalendarFacade());
            PFLHomeFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            PFLHomeFragment_MembersInjector.injectServerErrorFactory(
                    instance, serverErrorFactory());
            PFLHomeFragment_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            PFLHomeFragment_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            // Both this member and injectMyPFLOrganizationService below take their value from
            // myPFLOrganizationService(). These are two separate calls, so whether the fragment
            // holds one object or two depends on that method.
            PFLHomeFragment_MembersInjector.injectPflOrganizationService(
                    instance, myPFLOrganizationService());
            PFLHomeFragment_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());
            PFLHomeFragment_MembersInjector.injectMyPFLOrganizationService(
                    instance, myPFLOrganizationService());
            return instance;
        }

        private BookGroupAppointmentFragment injectBookGroupAppointmentFragment(
                BookGroupAppointmentFragment instance) {
            BookGroupAppointmentFragment_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            BookGroupAppointmentFragment_MembersInjector.injectAppointmentRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            BookGroupAppointmentFragment_MembersInjector.injectGoogleCalendarFacade(
                    instance, googleCalendarFacade());
            BookGroupAppointmentFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            BookGroupAppointmentFragment_MembersInjector.injectServerErrorFactory(
                    instance, serverErrorFactory());
            BookGroupAppointmentFragment_MembersInjector.injectErrorDialog(
                    instance, errorDialog());
            BookGroupAppointmentFragment_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            // provideTimeServer is called on the module for each fragment that needs a time
            // server. SearchCentresFragment and GlobalConfigRepository each make their own call
            // too, so they share one object only if the module hands back the same one.
            BookGroupAppointmentFragment_MembersInjector.injectTimeServer(
                    instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
                            giveBloodModule));
            BookGroupAppointmentFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        private SearchCentresFragment injectSearchCentresFragment(
                SearchCentresFragment instance) {
            // The login service comes from a method call, while the credentials store comes from
            // provideUserStoreProvider. Replacing one does not affect the other.
            SearchCentresFragment_MembersInjector.injectLoginService(
                    instance, loginCredentialsService());
            SearchCentresFragment_MembersInjector.injectLoginCredentialsStore(
                    instance, provideUserStoreProvider.get());
            SearchCentresFragment_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            SearchCentresFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            SearchCentresFragment_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            SearchCentresFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            SearchCentresFragment_MembersInjector.injectTimeServer(
                    instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
                            giveBloodModule));
            SearchCentresFragment_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            // The location helper is the only member in this class filled from
            // locationServicesHelperProvider. It is used nowhere else here.
            SearchCentresFragment_MembersInjector.injectLocationServicesHelper(
                    instance, locationServicesHelperProvider.get());
            SearchCentresFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        private ManageGroupAppointmentFragment injectManageGroupAppointmentFragment(
                ManageGroupAppointmentFragment instance) {
            ManageGroupAppointmentFragment_MembersInjector.injectPflOrganizationRepository(
                    instance, pFLOrganizationRepositoryProvider.get());
            ManageGroupAppointmentFragment_MembersInjector.injectErrorDialog(
                    instance, errorDialog());
            ManageGroupAppointmentFragment_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            ManageGroupAppointmentFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        private DirectionsAppSelectorModalBottomSheet injectDirectionsAppSelectorModalBottomSheet(
                DirectionsAppSelectorModalBottomSheet instance) {
            DirectionsAppSelectorModalBottomSheet_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            DirectionsAppSelectorModalBottomSheet_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        private YourBloodTypeFragment injectYourBloodTypeFragment(
                YourBloodTypeFragment instance) {
            YourBloodTypeFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        private OtherBloodTypesFragment injectOtherBloodTypesFragment(
                OtherBloodTypesFragment instance) {
            OtherBloodTypesFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        private QPassPreQuestionnaireFirstFragment injectQPassPreQuestionnaireFirstFragment(
                QPassPreQuestionnaireFirstFragment instance) {
            QPassPreQuestionnaireFirstFragment_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            QPassPreQuestionnaireFirstFragment_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());
            QPassPreQuestionnaireFirstFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * GlobalConfigRepository is filled through member injection here and also exposed through
         * globalConfigRepositoryProvider. The fragments and view models above read it only through
         * that provider.
         */
        private GlobalConfigRepository injectGlobalConfigRepository(
                GlobalConfigRepository instance) {
            // The Context comes from provideAppContextProvider, the only Context binding in this
            // component.
            GlobalConfigRepository_MembersInjector.injectContext(
                    instance, provideAppContextProvider.get());
            GlobalConfigRepository_MembersInjector.injectFileUtils(
                    instance,
                    GiveBloodModule_ProvideFileUtilsFactory.provideFileUtils(
                            giveBloodModule));
            GlobalConfigRepository_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            GlobalConfigRepository_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            // The repository receives the DonorRepository at injection time. Any dependency from
            // DonorRepository back to this repository is not resolved here.
            GlobalConfigRepository_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            GlobalConfigRepository_MembersInjector.injectTimeServer(
                    instance,
                    GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
                            giveBloodModule));
            return instance;
        }

        /**
         * Filled with the same three bindings as the analytics-bearing preference dialogs, and all
         * three come from Provider fields.
         */
        private FindClinicSuggestionDialog
                injectFindClinicSuggestionDialog(FindClinicSuggestionDialog instance) {
            FindClinicSuggestionDialog_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            FindClinicSuggestionDialog_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            FindClinicSuggestionDialog_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        private RateUsDialogFragment injectRateUsDialogFragment(
                RateUsDialogFragment instance) {
            RateUsDialogFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            RateUsDialogFragment_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            RateUsDialogFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            RateUsDialogFragment_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());
            return instance;
        }

        /**
         * The only member here is the SMS info URL from the module, so this dialog needs no
         * Provider field to be set.
         */
        private SmsWarningDialog injectSmsWarningDialog(
                SmsWarningDialog instance) {
            SmsWarningDialog_MembersInjector.injectSmsInfoUrl(
                    instance,
                    GiveBloodModule_ProvideSMSInfoUrlFactory.provideSMSInfoUrl(
                            giveBloodModule));
            return instance;
        }

        /**
         * AppShortcutsManager needs only the UserRepository, so injecting it depends on
         * userRepositoryProvider alone being assigned.
         */
        private AppShortcutsManager injectAppShortcutsManager(
                AppShortcutsManager instance) {
            AppShortcutsManager_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            return instance;
        }

        /**
         * The connection manager comes from a fresh connectionManager() call for each dialog. The
         * donor repository and tracker come from Provider fields.
         */
        private MissingDonorNumberDialogFragment
        injectMissingDonorNumberDialogFragment(MissingDonorNumberDialogFragment instance) {
            MissingDonorNumberDialogFragment_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            MissingDonorNumberDialogFragment_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            MissingDonorNumberDialogFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        private OrganizationSelectorDialog injectOrganizationSelectorDialog(
                OrganizationSelectorDialog instance) {
            OrganizationSelectorDialog_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            return instance;
        }

        /**
         * Leaving an organization needs both the user and the organization repository; both come
         * from Provider fields.
         */
        private LeaveOrganizationConfirmationDialog injectLeaveOrganizationConfirmationDialog(
                LeaveOrganizationConfirmationDialog instance) {
            LeaveOrganizationConfirmationDialog_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            LeaveOrganizationConfirmationDialog_MembersInjector
                    .injectPflOrganizationRepository(
                    instance, pFLOrganizationRepositoryProvider.get());
            return instance;
        }

        /**
         * Joining takes the provisioning store and the organization service, not the repositories
         * used by the leave dialog.
         */
        private JoinOrganizationConfirmationDialog injectJoinOrganizationConfirmationDialog(
                JoinOrganizationConfirmationDialog instance) {
            JoinOrganizationConfirmationDialog_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());

            JoinOrganizationConfirmationDialog_MembersInjector.injectMyPFLOrganizationService(
                    instance, myPFLOrganizationService());
            return instance;
        }

        private CancelAppointmentDialogFragment injectCancelAppointmentDialogFragment(
                CancelAppointmentDialogFragment instance) {
            CancelAppointmentDialogFragment_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            return instance;
        }

        /**
         * View models are member-injected like fragments. accountService() is called once for each
         * view model, and ForgotUsernameViewModel below makes its own call.
         */
        private ForgotPasswordViewModel injectForgotPasswordViewModel(
                ForgotPasswordViewModel instance) {
            ForgotPasswordViewModel_MembersInjector.injectAccountService(
                    instance, accountService());
            ForgotPasswordViewModel_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            ForgotPasswordViewModel_MembersInjector
                    .injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Takes the same three members as ForgotPasswordViewModel, each fetched separately for
         * this instance.
         */
        private ForgotUsernameViewModel injectForgotUsernameViewModel(
                ForgotUsernameViewModel instance) {
            ForgotUsernameViewModel_MembersInjector.injectAccountService(
                    instance, accountService());
            ForgotUsernameViewModel_MembersInjector
                    .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
            ForgotUsernameViewModel_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            return instance;
        }
    }
}
