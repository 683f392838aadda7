package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.ProcessSearchLinkActivity;
import ca.welvavik.giveblood.ProcessSearchLinkActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.AppSettingsActivity;
import ca.welvavik.giveblood.account.AppSettingsActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity_MembersInjector;
import ca.welvavik.giveblood.donations.DonationHistoryActivity;
import ca.welvavik.giveblood.donations.DonationHistoryActivity_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity_MembersInjector;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.information.help.HelpActivity;
import ca.welvavik.giveblood.information.help.HelpActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.mynotes.MyNotesActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation; only the nested class below is in this file.
 */
public final class DaggerGiveBloodComponent {
  /**
   * Fills the injectable fields of one activity type per inject method. Every method first sets
   * the three BaseActivity fields (analytics tracker, event bus, session). Connection-check
   * screens then get their BaseActivityWithConnectionCheck fields, and the activity's own injector
   * runs last. Keep that order when adding a screen so fields from supertypes are filled before
   * those of the subclass.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * Passed to the static module factories for the event bus, alert URL handler and time server.
     * Those calls reach the module on every injection instead of going through a stored Provider,
     * so whether two activities share an instance is up to the module method.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * Every Provider field must be assigned before any inject method runs. Each inject method
     * calls get() on them directly, and a field that is still null throws NullPointerException.
     * Whether repeated get() calls return one shared instance depends on how each provider was
     * built.
     */
    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<QPassService> qPassServiceProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    /**
     * The analytics tracker is set twice, once into the BaseActivity field and once into the
     * activity's own field. Each value comes from a separate get() call.
     */
    private QPassPdfViewActivity injectQPassPdfViewActivity(
        QPassPdfViewActivity qPassPdfViewActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassPdfViewActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassPdfViewActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassPdfViewActivity, provideSessionProvider.get());
      QPassPdfViewActivity_MembersInjector.injectAnalyticsTracker(qPassPdfViewActivity, provideAnalyticsHelperProvider.get());
      QPassPdfViewActivity_MembersInjector.injectDonorRepository(qPassPdfViewActivity, donorRepositoryProvider.get());
      return qPassPdfViewActivity;
    }

    /**
     * Unlike the other screens, this one gets a local notification service from
     * localNotificationService() rather than from a stored provider.
     */
    private QPassPreQuestionnaireActivity injectQPassPreQuestionnaireActivity(
        QPassPreQuestionnaireActivity qPassPreQuestionnaireActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassPreQuestionnaireActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassPreQuestionnaireActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassPreQuestionnaireActivity, provideSessionProvider.get());
      QPassPreQuestionnaireActivity_MembersInjector.injectAnalyticsTracker(qPassPreQuestionnaireActivity, provideAnalyticsHelperProvider.get());
      QPassPreQuestionnaireActivity_MembersInjector.injectLocalNotificationService(qPassPreQuestionnaireActivity, localNotificationService());
      return qPassPreQuestionnaireActivity;
    }

    /**
     * The error dialog is set twice, in the connection-check base and in the activity's own field.
     * Each comes from its own errorDialog() call, so both fields hold the same object only if that
     * method returns one.
     */
    private MobileAlertListActivity injectMobileAlertListActivity(
        MobileAlertListActivity mobileAlertListActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(mobileAlertListActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(mobileAlertListActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(mobileAlertListActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(mobileAlertListActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(mobileAlertListActivity, errorDialog());
      // The alerts repository comes from the stored provider, so any sharing with other screens
      // follows that provider's scope.
      MobileAlertListActivity_MembersInjector.injectMobileAlertsRepository(mobileAlertListActivity, mobileAlertsRepositoryProvider.get());
      MobileAlertListActivity_MembersInjector.injectErrorDialog(mobileAlertListActivity, errorDialog());
      return mobileAlertListActivity;
    }

    /**
     * The alert URL handler is built by the module on each injection rather than cached here.
     */
    private AlertDetailsActivity injectAlertDetailsActivity(AlertDetailsActivity alertDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(alertDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(alertDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(alertDetailsActivity, provideSessionProvider.get());
      AlertDetailsActivity_MembersInjector.injectAnalyticsTracker(alertDetailsActivity, provideAnalyticsHelperProvider.get());
      AlertDetailsActivity_MembersInjector.injectAlertUrlHandler(alertDetailsActivity, GiveBloodModule_ProvideAlertUrlHandlerFactory.provideAlertUrlHandler(giveBloodModule));
      return alertDetailsActivity;
    }

    /**
     * This screen sets the connection manager and the error dialog twice each, in the
     * connection-check base and in its own fields. Each value is a separate connectionManager() or
     * errorDialog() call. It also takes both the donor and the user repository.
     */
    private FavouriteClinicsActivity injectFavouriteClinicsActivity(
        FavouriteClinicsActivity favouriteClinicsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(favouriteClinicsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(favouriteClinicsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(favouriteClinicsActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(favouriteClinicsActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(favouriteClinicsActivity, errorDialog());
      FavouriteClinicsActivity_MembersInjector.injectAnalyticsTracker(favouriteClinicsActivity, provideAnalyticsHelperProvider.get());
      FavouriteClinicsActivity_MembersInjector.injectErrorDialog(favouriteClinicsActivity, errorDialog());
      FavouriteClinicsActivity_MembersInjector.injectConnectionManager(favouriteClinicsActivity, connectionManager());
      FavouriteClinicsActivity_MembersInjector.injectDonorRepository(favouriteClinicsActivity, donorRepositoryProvider.get());
      FavouriteClinicsActivity_MembersInjector.injectUserRepository(favouriteClinicsActivity, userRepositoryProvider.get());
      // The time server is fetched from the module for each injection, the same as for the Q-Pass
      // display screen.
      FavouriteClinicsActivity_MembersInjector.injectTimeServer(favouriteClinicsActivity, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return favouriteClinicsActivity;
    }

    /**
     * Only a connection manager is added beyond the BaseActivity fields, and it goes through this
     * activity's own injector. No error dialog is set for this screen.
     */
    private DonationHistoryActivity injectDonationHistoryActivity(
        DonationHistoryActivity donationHistoryActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donationHistoryActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donationHistoryActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donationHistoryActivity, provideSessionProvider.get());
      DonationHistoryActivity_MembersInjector.injectConnectionManager(donationHistoryActivity, connectionManager());
      return donationHistoryActivity;
    }

    /**
     * Only the analytics tracker is added here, set once in the base field and once in the
     * activity's own field.
     */
    private RescheduleActivity injectRescheduleActivity(RescheduleActivity rescheduleActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(rescheduleActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(rescheduleActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(rescheduleActivity, provideSessionProvider.get());
      RescheduleActivity_MembersInjector.injectAnalyticsTracker(rescheduleActivity, provideAnalyticsHelperProvider.get());
      return rescheduleActivity;
    }

    /**
     * Same field set as the reschedule screen: the base fields plus the activity's own analytics
     * tracker.
     */
    private SuggestedAppointmentActivity injectSuggestedAppointmentActivity(
        SuggestedAppointmentActivity suggestedAppointmentActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(suggestedAppointmentActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(suggestedAppointmentActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(suggestedAppointmentActivity, provideSessionProvider.get());
      SuggestedAppointmentActivity_MembersInjector.injectAnalyticsTracker(suggestedAppointmentActivity, provideAnalyticsHelperProvider.get());
      return suggestedAppointmentActivity;
    }

    /**
     * The only notes screen that also gets the app shortcuts manager. The other notes screens take
     * the preference manager, the donor repository and the analytics tracker.
     */
    private MyNotesActivity injectMyNotesActivity(MyNotesActivity myNotesActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(myNotesActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(myNotesActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(myNotesActivity, provideSessionProvider.get());
      MyNotesActivity_MembersInjector.injectPreferenceManager(myNotesActivity, preferenceManagerProvider.get());
      MyNotesActivity_MembersInjector.injectDonorRepository(myNotesActivity, donorRepositoryProvider.get());
      MyNotesActivity_MembersInjector.injectAnalyticsTracker(myNotesActivity, provideAnalyticsHelperProvider.get());
      MyNotesActivity_MembersInjector.injectAppShortcutsManager(myNotesActivity, provideAppShortcutManagerProvider.get());
      return myNotesActivity;
    }

    /**
     * Same injections as the additional-note and travel screens. Changing one of the three usually
     * means changing the others in step.
     */
    private MedicationDetailsActivity injectMedicationDetailsActivity(
        MedicationDetailsActivity medicationDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(medicationDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(medicationDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(medicationDetailsActivity, provideSessionProvider.get());
      MedicationDetailsActivity_MembersInjector.injectPreferenceManager(medicationDetailsActivity, preferenceManagerProvider.get());
      MedicationDetailsActivity_MembersInjector.injectDonorRepository(medicationDetailsActivity, donorRepositoryProvider.get());
      MedicationDetailsActivity_MembersInjector.injectAnalyticsTracker(medicationDetailsActivity, provideAnalyticsHelperProvider.get());
      return medicationDetailsActivity;
    }

    /**
     * Takes no donor repository, unlike the other notes screens; only the preference manager and
     * the analytics tracker are added.
     */
    private MedicationImageDisplayActivity injectMedicationImageDisplayActivity(
        MedicationImageDisplayActivity medicationImageDisplayActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(medicationImageDisplayActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(medicationImageDisplayActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(medicationImageDisplayActivity, provideSessionProvider.get());
      MedicationImageDisplayActivity_MembersInjector.injectPreferenceManager(medicationImageDisplayActivity, preferenceManagerProvider.get());
      MedicationImageDisplayActivity_MembersInjector.injectAnalyticsTracker(medicationImageDisplayActivity, provideAnalyticsHelperProvider.get());
      return medicationImageDisplayActivity;
    }

    /**
     * Same injections as the medication and travel detail screens.
     */
    private AdditionalNoteDetailsActivity injectAdditionalNoteDetailsActivity(
        AdditionalNoteDetailsActivity additionalNoteDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(additionalNoteDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(additionalNoteDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(additionalNoteDetailsActivity, provideSessionProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectPreferenceManager(additionalNoteDetailsActivity, preferenceManagerProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectDonorRepository(additionalNoteDetailsActivity, donorRepositoryProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectAnalyticsTracker(additionalNoteDetailsActivity, provideAnalyticsHelperProvider.get());
      return additionalNoteDetailsActivity;
    }

    /**
     * Same injections as the medication and additional-note detail screens.
     */
    private TravelDetailsActivity injectTravelDetailsActivity(
        TravelDetailsActivity travelDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(travelDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(travelDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(travelDetailsActivity, provideSessionProvider.get());
      TravelDetailsActivity_MembersInjector.injectPreferenceManager(travelDetailsActivity, preferenceManagerProvider.get());
      TravelDetailsActivity_MembersInjector.injectDonorRepository(travelDetailsActivity, donorRepositoryProvider.get());
      TravelDetailsActivity_MembersInjector.injectAnalyticsTracker(travelDetailsActivity, provideAnalyticsHelperProvider.get());
      return travelDetailsActivity;
    }

    /**
     * The widest set in this component. It adds the connection-check fields, then preference
     * manager, donor repository, server error factory, Q-Pass service, global config repository
     * and time server. The server error factory comes from serverErrorFactory() on every call.
     */
    private QPassDisplayActivity injectQPassDisplayActivity(
        QPassDisplayActivity qPassDisplayActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassDisplayActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassDisplayActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassDisplayActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(qPassDisplayActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(qPassDisplayActivity, errorDialog());
      QPassDisplayActivity_MembersInjector.injectPreferenceManager(qPassDisplayActivity, preferenceManagerProvider.get());
      QPassDisplayActivity_MembersInjector.injectDonorRepository(qPassDisplayActivity, donorRepositoryProvider.get());
      QPassDisplayActivity_MembersInjector.injectServerErrorFactory(qPassDisplayActivity, serverErrorFactory());
      QPassDisplayActivity_MembersInjector.injectQPassService(qPassDisplayActivity, qPassServiceProvider.get());
      QPassDisplayActivity_MembersInjector.injectGlobalConfigRepository(qPassDisplayActivity, globalConfigRepositoryProvider.get());
      QPassDisplayActivity_MembersInjector.injectTimeServer(qPassDisplayActivity, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return qPassDisplayActivity;
    }

    /**
     * Clinic service and application data service come from method calls here instead of stored
     * providers. A new instance may therefore reach each injected activity, depending on what
     * those methods return.
     */
    private ProcessSearchLinkActivity injectProcessSearchLinkActivity(
        ProcessSearchLinkActivity processSearchLinkActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(processSearchLinkActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(processSearchLinkActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(processSearchLinkActivity, provideSessionProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectClinicService(processSearchLinkActivity, clinicService());
      ProcessSearchLinkActivity_MembersInjector.injectPreferenceManager(processSearchLinkActivity, preferenceManagerProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectDonorRepository(processSearchLinkActivity, donorRepositoryProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectApplicationDataService(processSearchLinkActivity, applicationDataService());
      return processSearchLinkActivity;
    }

    /**
     * The login credential store field is filled from provideUserStoreProvider, which holds a
     * LoginCredentialsStore.
     */
    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity developerSettingsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(developerSettingsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(developerSettingsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(developerSettingsActivity, provideSessionProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectLoginCredentialStore(developerSettingsActivity, provideUserStoreProvider.get());
      return developerSettingsActivity;
    }

    /**
     * Takes the preference manager, the analytics tracker and the donor repository, in that order.
     * None of these depend on each other, so the order is not significant.
     */
    private DonorStatsListActivity injectDonorStatsListActivity(
        DonorStatsListActivity donorStatsListActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donorStatsListActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donorStatsListActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donorStatsListActivity, provideSessionProvider.get());
      DonorStatsListActivity_MembersInjector.injectPreferenceManager(donorStatsListActivity, preferenceManagerProvider.get());
      DonorStatsListActivity_MembersInjector.injectAnalyticsTracker(donorStatsListActivity, provideAnalyticsHelperProvider.get());
      DonorStatsListActivity_MembersInjector.injectDonorRepository(donorStatsListActivity, donorRepositoryProvider.get());
      return donorStatsListActivity;
    }

    /**
     * Gets the connection-check fields, but its own injector adds only the preference manager and
     * the donor repository. It sets no second analytics tracker.
     */
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity appSettingsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(appSettingsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(appSettingsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(appSettingsActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(appSettingsActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(appSettingsActivity, errorDialog());
      AppSettingsActivity_MembersInjector.injectPreferenceManager(appSettingsActivity, preferenceManagerProvider.get());
      AppSettingsActivity_MembersInjector.injectDonorRepository(appSettingsActivity, donorRepositoryProvider.get());
      return appSettingsActivity;
    }

    /**
     * Only the BaseActivity fields are set. This activity has no injector calls of its own here.
     */
    private DonationTipsActivity injectDonationTipsActivity(DonationTipsActivity donationTipsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donationTipsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donationTipsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donationTipsActivity, provideSessionProvider.get());
      return donationTipsActivity;
    }

    /**
     * The base fields plus the activity's own analytics tracker, each taken by a separate get().
     */
    private HelpActivity injectHelpActivity(HelpActivity helpActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(helpActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(helpActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(helpActivity, provideSessionProvider.get());
      HelpActivity_MembersInjector.injectAnalyticsTracker(helpActivity, provideAnalyticsHelperProvider.get());
      return helpActivity;
    }
  }
}
