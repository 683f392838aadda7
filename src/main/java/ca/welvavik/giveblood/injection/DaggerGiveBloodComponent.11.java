package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.SetNewPasswordFragment;
import ca.welvavik.giveblood.account.SetNewPasswordFragment_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleFragment;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleFragment_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentFragment;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteFragment;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteFragment_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperDonorPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperDonorPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperDonorStatsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperDonorStatsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperFeatureControlFragment;
import ca.welvavik.giveblood.developersettings.DeveloperFeatureControlFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoFragment;
import ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperQPassQuestionnairePreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperQPassQuestionnairePreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperUserPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperUserPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog;
import ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog_MembersInjector;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.DonorStatsBleedTimeFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsBleedTimeFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsCollectionVolumeFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsCollectionVolumeFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsFerritinFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsFerritinFragment_MembersInjector;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.qpass.QPassDisplayFragment;
import ca.welvavik.giveblood.qpass.QPassDisplayFragment_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireFragment;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireFragment_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Holds the component implementation only; every injection entry point shown here lives in the
 * nested class.
 */
public final class DaggerGiveBloodComponent {

  /**
   * Each inject method sets the members of a fragment, dialog or view model the caller has already
   * built, then returns that same object. A caller can therefore inject and use the result in one
   * expression. The methods build nothing themselves.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * Module-backed values such as the serializer, feedback address, privacy policy URL and time
     * server are read from this module on every injection. Each inject call asks the module again
     * rather than reusing a value held on this class.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * The Provider fields are not final and are dereferenced without checks in the inject methods.
     * All of them must be assigned before the first inject call, or that call throws a
     * NullPointerException.
     */
    private Provider<Session> provideSessionProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    /**
     * Every Provider is resolved with get() at injection time, so the fragment keeps the resolved
     * object, not the Provider. Reassigning a Provider field later does not change fragments that
     * were already injected.
     */
    private DonorStatsBleedTimeFragment injectDonorStatsBleedTimeFragment(
        DonorStatsBleedTimeFragment instance) {
      DonorStatsBleedTimeFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsBleedTimeFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DonorStatsBleedTimeFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The same four values as the bleed-time screen, plus the value from donorStatsService(). The
     * ferritin screen below takes the identical set, so the two must change together if they are
     * to stay alike.
     */
    private DonorStatsCollectionVolumeFragment injectDonorStatsCollectionVolumeFragment(
        DonorStatsCollectionVolumeFragment instance) {
      DonorStatsCollectionVolumeFragment_MembersInjector.injectDonorStatsService(
          instance, donorStatsService());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    private DonorStatsFerritinFragment injectDonorStatsFerritinFragment(
        DonorStatsFerritinFragment instance) {
      DonorStatsFerritinFragment_MembersInjector.injectDonorStatsService(
          instance, donorStatsService());
      DonorStatsFerritinFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DonorStatsFerritinFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsFerritinFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Mixes Provider lookups with helper methods. The account service, error dialog and connection
     * manager come from accountService(), errorDialog() and connectionManager(), not from Provider
     * fields.
     */
    private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment instance) {
      SetNewPasswordFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SetNewPasswordFragment_MembersInjector.injectAccountService(
          instance, accountService());
      // The error dialog comes from a fresh errorDialog() call for each fragment injected, not
      // from a shared field on this class.
      SetNewPasswordFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      SetNewPasswordFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      SetNewPasswordFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    /**
     * Shared by the location search screen and the developer user preferences screen, so both are
     * injected from this one Provider.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private LocationSearchAutocompleteFragment injectLocationSearchAutocompleteFragment(
        LocationSearchAutocompleteFragment instance) {
      LocationSearchAutocompleteFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectLocationServicesHelper(
          instance, locationServicesHelperProvider.get());
      return instance;
    }

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    /**
     * Takes the widest set of dependencies of the appointment screens. It is the only one here
     * that also receives the appointment collection repository and the session.
     */
    private RescheduleFragment injectRescheduleFragment(RescheduleFragment instance) {
      // The serializer is fetched from the module for this injection alone. The suggested
      // appointment screen makes its own separate call.
      RescheduleFragment_MembersInjector.injectSerializer(
          instance, GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule));
      RescheduleFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      RescheduleFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      RescheduleFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      RescheduleFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      RescheduleFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      RescheduleFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      RescheduleFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      // Only the reschedule screen receives the session here. A Session needed elsewhere must be
      // wired into that target's inject method.
      RescheduleFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
      RescheduleFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    private FeedbackDialogFragment injectFeedbackDialogFragment(FeedbackDialogFragment instance) {
      // The feedback address is passed as a plain value from the module, so the dialog gets
      // whatever the module returns at the moment of injection.
      FeedbackDialogFragment_MembersInjector.injectFeedback_email_address(
          instance,
          GiveBloodModule_ProvideFeedbackEmailAddressFactory
              .provideFeedbackEmailAddress(giveBloodModule));
      FeedbackDialogFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private SuggestedAppointmentFragment injectSuggestedAppointmentFragment(
        SuggestedAppointmentFragment instance) {
      SuggestedAppointmentFragment_MembersInjector.injectSerializer(
          instance, GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule));
      SuggestedAppointmentFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      SuggestedAppointmentFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      SuggestedAppointmentFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    private Provider<ProvisioningService> provisioningServiceProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    /**
     * This developer screen depends only on the provisioning service and provisioning data store.
     * It takes no preference manager or analytics tracker.
     */
    private DeveloperProvisioningInfoFragment injectDeveloperProvisioningInfoFragment(
        DeveloperProvisioningInfoFragment instance) {
      DeveloperProvisioningInfoFragment_MembersInjector.injectProvisioningService(
          instance, provisioningServiceProvider.get());
      DeveloperProvisioningInfoFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    private DeveloperUserPreferencesFragment injectDeveloperUserPreferencesFragment(
        DeveloperUserPreferencesFragment instance) {
      DeveloperUserPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperUserPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DeveloperUserPreferencesFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      return instance;
    }

    private DeveloperAppPreferencesFragment injectDeveloperAppPreferencesFragment(
        DeveloperAppPreferencesFragment instance) {
      DeveloperAppPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      // The local notification service and data store come from helper calls made once per
      // injection. The local notifications screen below makes its own calls for the same two
      // values.
      DeveloperAppPreferencesFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      DeveloperAppPreferencesFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      return instance;
    }

    private DeveloperLocalNotificationsFragment injectDeveloperLocalNotificationsFragment(
        DeveloperLocalNotificationsFragment instance) {
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationFactory(
          instance, localNotificationFactory());
      DeveloperLocalNotificationsFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    private Provider<QPassService> qPassServiceProvider;

    /**
     * Shares qPassServiceProvider with the QPass questionnaire, QPass display and booking success
     * screens. All four read the service through this one Provider field.
     */
    private DeveloperQPassQuestionnairePreferencesFragment
        injectDeveloperQPassQuestionnairePreferencesFragment(
            DeveloperQPassQuestionnairePreferencesFragment instance) {
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      return instance;
    }

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    private DeveloperMobileAlertsFragment injectDeveloperMobileAlertsFragment(
        DeveloperMobileAlertsFragment instance) {
      DeveloperMobileAlertsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperMobileAlertsFragment_MembersInjector.injectMobileAlertsRepository(
          instance, mobileAlertsRepositoryProvider.get());
      return instance;
    }

    private DeveloperDonorPreferencesFragment injectDeveloperDonorPreferencesFragment(
        DeveloperDonorPreferencesFragment instance) {
      DeveloperDonorPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperDonorPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private DeveloperDonorStatsFragment injectDeveloperDonorStatsFragment(
        DeveloperDonorStatsFragment instance) {
      DeveloperDonorStatsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperDonorStatsFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

    /**
     * Fills a view model the same way as a fragment. The donor service, analytics tracker and
     * contact information service are set on an instance the caller supplies.
     */
    private ContactPreferencesViewModel injectContactPreferencesViewModel(
        ContactPreferencesViewModel instance) {
      ContactPreferencesViewModel_MembersInjector.injectDonorService(instance, donorService());
      ContactPreferencesViewModel_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      ContactPreferencesViewModel_MembersInjector.injectContactInformationService(
          instance, contactInformationService());
      return instance;
    }

    private ContactPreferencesFragment injectContactPreferencesFragment(
        ContactPreferencesFragment instance) {
      ContactPreferencesFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());

      // The view model comes from contactPreferencesViewModel() on each injection. Two fragments
      // injected separately therefore each trigger their own call.
      ContactPreferencesFragment_MembersInjector.injectViewModel(
          instance, contactPreferencesViewModel());

      ContactPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      ContactPreferencesFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      ContactPreferencesFragment_MembersInjector.injectPflOrganizationRepository(
          instance, pFLOrganizationRepositoryProvider.get());
      // The privacy policy URL and, below, the time server are fetched from the module on every
      // injection of this fragment.
      ContactPreferencesFragment_MembersInjector.injectPrivacyPolicyUrl(
          instance, GiveBloodModule_ProvidePrivacyPolicyUrlFactory.providePrivacyPolicyUrl(giveBloodModule));
      ContactPreferencesFragment_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      // The booking success dialog also fetches the time server from the module with its own call.
      // The two targets do not share a value held on this class.
      ContactPreferencesFragment_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * The questionnaire and display screens take the same five values from the same Providers. The
     * questionnaire screen also takes the appointment collection repository.
     */
    private QPassQuestionnaireFragment injectQPassQuestionnaireFragment(
        QPassQuestionnaireFragment instance) {
      QPassQuestionnaireFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    private QPassDisplayFragment injectQPassDisplayFragment(QPassDisplayFragment instance) {
      QPassDisplayFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      QPassDisplayFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      QPassDisplayFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      QPassDisplayFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      QPassDisplayFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      return instance;
    }

    /**
     * Injects the analytics tracker, the QPass service and a time server taken from the module. It
     * takes no donor repository or preference manager.
     */
    private AppointmentBookingSuccessDialog injectAppointmentBookingSuccessDialog(
        AppointmentBookingSuccessDialog instance) {
      AppointmentBookingSuccessDialog_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      AppointmentBookingSuccessDialog_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      AppointmentBookingSuccessDialog_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * Sets only the preference manager. Any further dependency this screen needs must be added
     * here as well.
     */
    private DeveloperFeatureControlFragment injectDeveloperFeatureControlFragment(
        DeveloperFeatureControlFragment instance) {
      DeveloperFeatureControlFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }
  }
}
