package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.SplashActivity_MembersInjector;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.AccountOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.ChangeUsernameActivity_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.account.LoginActivity_MembersInjector;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.account.SignUpActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity_MembersInjector;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Holds the component implementation that populates activity fields. Every dependency either comes
 * from a provider field or is built by a helper method on the implementation.
 */
public final class DaggerGiveBloodComponent {

    /**
     * Each inject method fills the fields of an activity the platform has already constructed and
     * returns that same instance. No copy or new activity is ever produced.
     */
    private static final class GiveBloodComponentImpl implements GiveBloodComponent {
        /**
         * These provider fields are not final and none is assigned in these methods. Each one must
         * already be set before any inject method runs, or its get() call throws a
         * NullPointerException.
         */
        private Provider<PreferenceManager> preferenceManagerProvider;
        private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;
        private Provider<ProvisioningService> provisioningServiceProvider;
        private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
        private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;
        private Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;
        private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;
        private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;
        private Provider<DonorRepository> donorRepositoryProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;
        private Provider<LoginCredentialsStore> provideUserStoreProvider;
        private Provider<Session> provideSessionProvider;
        private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;
        /**
         * This module is consulted directly on every injection for the event bus and the time
         * server. Neither of those values is cached in a provider field here.
         */
        private final GiveBloodModule giveBloodModule;

        /**
         * Members declared on BaseActivity are filled first, then those of the concrete class. A
         * subclass that reads a base field while its own fields are being set will then see a
         * value rather than null.
         */
        private AppointmentDetailsActivity injectAppointmentDetailsActivity(
                AppointmentDetailsActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            // The event bus comes from the module factory on every call, not from a cached
            // provider. Whether activities share one bus depends only on what provideEventBus
            // returns.
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            // This activity has an analytics tracker member separate from the BaseActivity one.
            // Both are filled from the same provider with two separate get() calls.
            AppointmentDetailsActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            // googleCalendarFacade() is called here and again for the confirmation screen. Each
            // activity receives the result of its own call.
            AppointmentDetailsActivity_MembersInjector.injectGoogleCalendarFacade(
                    instance, googleCalendarFacade());
            AppointmentDetailsActivity_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            AppointmentDetailsActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        /**
         * The user service and the login credentials service are built by helper methods, not
         * taken from provider fields. Each injection calls those helpers again.
         */
        private EmailVerificationActivity injectEmailVerificationActivity(
                EmailVerificationActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            EmailVerificationActivity_MembersInjector.injectUserService(instance, userService());
            EmailVerificationActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            EmailVerificationActivity_MembersInjector.injectCredentialsService(
                    instance, loginCredentialsService());
            EmailVerificationActivity_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            return instance;
        }

        /**
         * Only repository-backed members and the shortcuts manager are filled here beyond the
         * BaseActivity trio of tracker, event bus and session.
         */
        private DonorCardActivity injectDonorCardActivity(DonorCardActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            DonorCardActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            DonorCardActivity_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            DonorCardActivity_MembersInjector.injectAppShortcutsManager(
                    instance, provideAppShortcutManagerProvider.get());
            return instance;
        }

        /**
         * The error dialog and connection manager go straight into this class's own members, not
         * through BaseActivityWithConnectionCheck. Unlike AccountOptionsActivity, this class is
         * injected without that intermediate injector.
         */
        private ChangeUsernameActivity injectChangeUsernameActivity(ChangeUsernameActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            ChangeUsernameActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            ChangeUsernameActivity_MembersInjector.injectDonorService(instance, donorService());
            ChangeUsernameActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
            ChangeUsernameActivity_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            ChangeUsernameActivity_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            return instance;
        }

        /**
         * The quiz question provider is the only member beyond the BaseActivity trio. It is
         * obtained fresh from its helper on each injection.
         */
        private EligibilityQuizActivity injectEligibilityQuizActivity(
                EligibilityQuizActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            EligibilityQuizActivity_MembersInjector.injectQuestionProvider(
                    instance, eligibilityQuizQuestionProvider());
            return instance;
        }

        /**
         * No BaseActivity_MembersInjector call appears here. The session and analytics tracker
         * reach this activity only through its own injector, and no event bus is injected.
         * Removing either of those two calls leaves the matching field unset.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            SplashActivity_MembersInjector.injectLoginCredentialsStore(
                    instance, provideUserStoreProvider.get());
            SplashActivity_MembersInjector.injectDonorService(instance, donorService());
            SplashActivity_MembersInjector.injectUserService(instance, userService());
            SplashActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
            SplashActivity_MembersInjector.injectProvisioningService(
                    instance, provisioningServiceProvider.get());
            SplashActivity_MembersInjector.injectGlobalConfigRepo(
                    instance, globalConfigRepositoryProvider.get());
            SplashActivity_MembersInjector.injectErrorCatalogRepository(
                    instance, errorCatalogRepositoryProvider.get());
            // The local notification service, application data service and donor device data
            // service come from helper methods. Each Splash injection calls all three again.
            SplashActivity_MembersInjector.injectLocalNotificationService(
                    instance, localNotificationService());
            SplashActivity_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            SplashActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            SplashActivity_MembersInjector.injectApplicationDataService(
                    instance, applicationDataService());
            SplashActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            SplashActivity_MembersInjector.injectAppShortcutsManager(
                    instance, provideAppShortcutManagerProvider.get());
            SplashActivity_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());
            SplashActivity_MembersInjector.injectDonorDeviceDataService(
                    instance, donorDeviceDataService());
            SplashActivity_MembersInjector.injectMobileAlertsRepository(
                    instance, mobileAlertsRepositoryProvider.get());
            return instance;
        }

        /**
         * namedSearchCentresViewModelProviderFactory2() is the only source of this activity's view
         * model factory. The suffix tells it apart from any other factory variant of the same
         * name.
         */
        private FindClinicRescheduleActivity injectFindClinicRescheduleActivity(
                FindClinicRescheduleActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            FindClinicRescheduleActivity_MembersInjector.injectProviderFactory(
                    instance, namedSearchCentresViewModelProviderFactory2());
            FindClinicRescheduleActivity_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            FindClinicRescheduleActivity_MembersInjector.injectLoginCredentialsService(
                    instance, loginCredentialsService());
            return instance;
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            LoginActivity_MembersInjector.injectLoginCredentialsService(
                    instance, loginCredentialsService());
            // As with AppointmentDetailsActivity, the tracker is written twice, once into the base
            // member and once into this class's member. Each write has its own get() call.
            LoginActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            LoginActivity_MembersInjector.injectAppShortcutsManager(
                    instance, provideAppShortcutManagerProvider.get());
            return instance;
        }

        /**
         * Only the provisioning data store is injected past the BaseActivity trio.
         */
        private HelpOptionsActivity injectHelpOptionsActivity(HelpOptionsActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            HelpOptionsActivity_MembersInjector.injectProvisioningDataStore(
                    instance, provideProvisioningDataStoreProvider.get());
            return instance;
        }

        /**
         * The global config repository is delivered to two different members below,
         * configRepository and globalConfigRepository. Both writes use the same provider with
         * separate get() calls.
         */
        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            SignUpActivity_MembersInjector.injectAccountService(instance, accountService());
            SignUpActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            SignUpActivity_MembersInjector.injectConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            SignUpActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
            SignUpActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
            SignUpActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
            SignUpActivity_MembersInjector.injectLoginCredentialsService(
                    instance, loginCredentialsService());
            // This is the second write from globalConfigRepositoryProvider. Dropping either call
            // leaves one of the two members null.
            SignUpActivity_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Beyond the BaseActivity trio, this activity receives only the preference manager and
         * user repository.
         */
        private LocationSearchAutocompleteActivity injectLocationSearchAutocompleteActivity(
                LocationSearchAutocompleteActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            LocationSearchAutocompleteActivity_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            LocationSearchAutocompleteActivity_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            return instance;
        }

        /**
         * The clinic service, error dialog and connection manager are produced by helper methods
         * at injection time. The remaining members are read from provider fields.
         */
        private ClinicCalendarActivity injectClinicCalendarActivity(ClinicCalendarActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            ClinicCalendarActivity_MembersInjector.injectErrorCatalogRepository(
                    instance, errorCatalogRepositoryProvider.get());
            ClinicCalendarActivity_MembersInjector.injectClinicService(instance, clinicService());
            ClinicCalendarActivity_MembersInjector.injectLoginCredentialsStore(
                    instance, provideUserStoreProvider.get());
            ClinicCalendarActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
            ClinicCalendarActivity_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            ClinicCalendarActivity_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            ClinicCalendarActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        /**
         * The appointment service and clinic service are both built per injection. The login
         * credentials store comes from the same provider used by Splash and ClinicCalendar.
         */
        private AvailableAppointmentsActivity injectAvailableAppointmentsActivity(
                AvailableAppointmentsActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            AvailableAppointmentsActivity_MembersInjector.injectClinicService(
                    instance, clinicService());
            AvailableAppointmentsActivity_MembersInjector.injectAppointmentService(
                    instance, appointmentService());
            AvailableAppointmentsActivity_MembersInjector.injectLoginCredentialsStore(
                    instance, provideUserStoreProvider.get());
            return instance;
        }

        /**
         * This activity has the widest set of members in this component. Every listed member must
         * be written, because no fallback appears here for one left unset.
         */
        private AppointmentConfirmationActivity injectAppointmentConfirmationActivity(
                AppointmentConfirmationActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectLoginCredentialsService(
                    instance, loginCredentialsService());
            AppointmentConfirmationActivity_MembersInjector.injectGoogleCalendarFacade(
                    instance, googleCalendarFacade());
            AppointmentConfirmationActivity_MembersInjector.injectPreferenceManager(
                    instance, preferenceManagerProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectFavouriteClinicsRepository(
                    instance, favouriteClinicsRepositoryProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectDonorService(
                    instance, donorService());
            AppointmentConfirmationActivity_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectAppointmentService(
                    instance, appointmentService());
            AppointmentConfirmationActivity_MembersInjector.injectAppointmentCollectionRepository(
                    instance, appointmentCollectionRepositoryProvider.get());
            AppointmentConfirmationActivity_MembersInjector.injectErrorDialog(
                    instance, errorDialog());
            // The time server is taken from the module on each injection, like the event bus. It
            // is not held in a provider field.
            AppointmentConfirmationActivity_MembersInjector.injectTimeServer(
                    instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
            AppointmentConfirmationActivity_MembersInjector.injectDonorRepository(
                    instance, donorRepositoryProvider.get());
            return instance;
        }

        /**
         * Fields are filled from the top of the hierarchy down: BaseActivity, then
         * BaseActivityWithConnectionCheck, then AccountOptionsActivity. Each layer's members are
         * set before the subclass layer below it.
         */
        private AccountOptionsActivity injectAccountOptionsActivity(AccountOptionsActivity instance) {
            BaseActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            BaseActivity_MembersInjector.injectEventBus(
                    instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
            BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
            // These two calls fill the intermediate class's connection manager and error dialog.
            // Each value comes from its own helper call.
            BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(
                    instance, connectionManager());
            BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
            AccountOptionsActivity_MembersInjector.injectUserService(instance, userService());
            AccountOptionsActivity_MembersInjector.injectUserRepository(
                    instance, userRepositoryProvider.get());
            AccountOptionsActivity_MembersInjector.injectDonorDeviceDataService(
                    instance, donorDeviceDataService());
            AccountOptionsActivity_MembersInjector.injectLoginCredentialsService(
                    instance, loginCredentialsService());
            // The tracker goes into this class's own member as well as the BaseActivity one. Both
            // come from provideAnalyticsHelperProvider.
            AccountOptionsActivity_MembersInjector.injectAnalyticsTracker(
                    instance, provideAnalyticsHelperProvider.get());
            AccountOptionsActivity_MembersInjector.injectGlobalConfigRepository(
                    instance, globalConfigRepositoryProvider.get());
            AccountOptionsActivity_MembersInjector.injectLoginCredentialsStore(
                    instance, provideUserStoreProvider.get());
            return instance;
        }
    }
}
