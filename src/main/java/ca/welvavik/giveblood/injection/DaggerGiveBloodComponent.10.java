package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.BaseFragment_MembersInjector;
import ca.welvavik.giveblood.HomeFragment;
import ca.welvavik.giveblood.HomeFragment_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.ChangePasswordActivity;
import ca.welvavik.giveblood.account.ChangePasswordActivity_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationFragment;
import ca.welvavik.giveblood.account.EmailVerificationFragment_MembersInjector;
import ca.welvavik.giveblood.account.ForgotPasswordRequestFragment;
import ca.welvavik.giveblood.account.ForgotPasswordRequestFragment_MembersInjector;
import ca.welvavik.giveblood.account.ForgotUsernameFragment;
import ca.welvavik.giveblood.account.ForgotUsernameFragment_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.AppointmentDetailsFragment;
import ca.welvavik.giveblood.appointments.AppointmentDetailsFragment_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity;
import ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.donor.DonorCardFragment;
import ca.welvavik.giveblood.donor.DonorCardFragment_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileEditFragment;
import ca.welvavik.giveblood.donor.ProfileEditFragment_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileViewFragment;
import ca.welvavik.giveblood.donor.ProfileViewFragment_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.DonorStatsHemoglobinFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsHemoglobinFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient_MembersInjector;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.information.ContactUsActivity;
import ca.welvavik.giveblood.information.WebViewFragment;
import ca.welvavik.giveblood.information.WebViewFragment_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.quiz.EligibilityQuizEligibleFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizEligibleFragment_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizIneligibleFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizIneligibleFragment_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionFragment_MembersInjector;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.selfie.SelfieActivity_MembersInjector;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.welcome.WelcomeActivity;
import ca.welvavik.giveblood.welcome.WelcomeActivity_MembersInjector;
import dagger.internal.Provider;

// Injection methods that fill activities, fragments and clients with their dependencies.
public final class DaggerGiveBloodComponent {
  /**
   * Holds the providers that the inject methods below draw from. Each method takes an instance
   * that was already created elsewhere, sets its members and returns the same object, so a caller
   * can inject and use it in one expression.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * These provider fields are not final, so they are assigned after construction. Every one must
     * be set before any inject method runs, because calling get() on a null field throws a
     * NullPointerException.
     */
    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;
    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;
    private Provider<DonorRepository> donorRepositoryProvider;
    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;
    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
    private Provider<LocationServicesHelper> locationServicesHelperProvider;
    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;
    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;
    private Provider<PreferenceManager> preferenceManagerProvider;
    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;
    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;
    private Provider<Session> provideSessionProvider;
    private Provider<QPassService> qPassServiceProvider;
    private Provider<RestCallsController> restCallsControllerProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * The event bus and time server are not held behind a Provider field. Each inject method calls
     * the module's factory method again, so whether two screens share one bus or clock depends on
     * what the module returns.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * Base activity members are set first and the activity's own members after them, which is the
     * order Dagger uses for a type hierarchy. New members of the subclass belong after the
     * BaseActivity lines.
     */
    private CentreSearchFilterActivity injectCentreSearchFilterActivity(
        CentreSearchFilterActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      CentreSearchFilterActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      // The login service comes from a method on this component and not from a provider field.
      // Every injection calls that method again.
      CentreSearchFilterActivity_MembersInjector.injectLoginService(instance, loginCredentialsService());
      CentreSearchFilterActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      CentreSearchFilterActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the global config is injected beyond the three BaseActivity members.
     */
    private GroupReservationTimeslotsActivity injectGroupReservationTimeslotsActivity(
        GroupReservationTimeslotsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupReservationTimeslotsActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The analytics tracker is fetched twice, once for the BaseActivity field and once for
     * SelfieActivity's own field. Both come from the same provider, but whether they are the same
     * object depends on how that provider was built.
     */
    private SelfieActivity injectSelfieActivity(SelfieActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      SelfieActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      SelfieActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      SelfieActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      SelfieActivity_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      SelfieActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity, like SelfieActivity, gets a second analytics tracker for its own field in
     * addition to the BaseActivity one.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      WelcomeActivity_MembersInjector.injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
      return instance;
    }

    /**
     * ContactUsActivity gets nothing beyond the BaseActivity members.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The instance is passed to the BaseActivity, BaseActivityWithConnectionCheck and
     * ChangePasswordActivity injectors in that order, outermost type first. A member added to the
     * middle class goes between the BaseActivity lines and the ChangePasswordActivity lines.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      // The analytics tracker, error dialog and connection manager are set again for
      // ChangePasswordActivity's own fields. errorDialog() and connectionManager() are called once
      // for each field, so the base and subclass fields may hold different objects.
      ChangePasswordActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChangePasswordActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangePasswordActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * No BaseFragment injector runs for HomeFragment. Only its own members are set, and this
     * includes its own session and time server.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      HomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      HomeFragment_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
      HomeFragment_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      HomeFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectQPassService(instance, qPassServiceProvider.get());
      HomeFragment_MembersInjector.injectDonorService(instance, donorService());
      HomeFragment_MembersInjector.injectUserService(instance, userService());
      HomeFragment_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      // The time server is taken straight from the module on every injection, as it is for
      // SelfieActivity and AppointmentDetailsFragment.
      HomeFragment_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      HomeFragment_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      HomeFragment_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      HomeFragment_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      HomeFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The account, donor and login services come from component methods that are called once per
     * injection. They do not come from cached provider fields.
     */
    private EmailVerificationFragment injectEmailVerificationFragment(
        EmailVerificationFragment instance) {
      EmailVerificationFragment_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      EmailVerificationFragment_MembersInjector.injectAccountService(instance, accountService());
      EmailVerificationFragment_MembersInjector.injectDonorService(instance, donorService());
      EmailVerificationFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      EmailVerificationFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EmailVerificationFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      EmailVerificationFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ProfileViewFragment injectProfileViewFragment(ProfileViewFragment instance) {
      ProfileViewFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      ProfileViewFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileViewFragment_MembersInjector.injectDonorService(instance, donorService());
      ProfileViewFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProfileViewFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      ProfileEditFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProfileEditFragment_MembersInjector.injectDonorService(instance, donorService());
      ProfileEditFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileEditFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      ProfileEditFragment_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the error dialog and the connection manager are set, with no analytics tracker, unlike
     * the password request fragment below.
     */
    private ForgotUsernameFragment injectForgotUsernameFragment(ForgotUsernameFragment instance) {
      ForgotUsernameFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ForgotUsernameFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ForgotPasswordRequestFragment injectForgotPasswordRequestFragment(
        ForgotPasswordRequestFragment instance) {
      ForgotPasswordRequestFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ForgotPasswordRequestFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ForgotPasswordRequestFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * The Google calendar facade and the appointment service are built by component methods on
     * each injection. The repositories come from provider fields.
     */
    private AppointmentDetailsFragment injectAppointmentDetailsFragment(
        AppointmentDetailsFragment instance) {
      AppointmentDetailsFragment_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentDetailsFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      AppointmentDetailsFragment_MembersInjector.injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      AppointmentDetailsFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      AppointmentDetailsFragment_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * Only the analytics tracker is set. No base-class injector runs for this fragment.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * BaseFragment members are set first, then the card's own members. The analytics tracker is
     * fetched a second time for DonorCardFragment's own field.
     */
    private DonorCardFragment injectDonorCardFragment(DonorCardFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonorCardFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonorCardFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      DonorCardFragment_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      DonorCardFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The three quiz fragments share this shape: the BaseFragment event bus and tracker, then a
     * tracker for the fragment's own field.
     */
    private EligibilityQuizQuestionFragment injectEligibilityQuizQuestionFragment(
        EligibilityQuizQuestionFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizQuestionFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private EligibilityQuizEligibleFragment injectEligibilityQuizEligibleFragment(
        EligibilityQuizEligibleFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizEligibleFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private EligibilityQuizIneligibleFragment injectEligibilityQuizIneligibleFragment(
        EligibilityQuizIneligibleFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizIneligibleFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * A REST client is filled the same way as the screens. Its only member is the calls
     * controller, taken from its provider.
     */
    private DonorStatsRestClient injectDonorStatsRestClient(DonorStatsRestClient instance) {
      DonorStatsRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    private DonorStatsHemoglobinFragment injectDonorStatsHemoglobinFragment(
        DonorStatsHemoglobinFragment instance) {
      // The donor stats service comes from a component method that is called anew on each
      // injection. The rest of the members come from provider fields.
      DonorStatsHemoglobinFragment_MembersInjector.injectDonorStatsService(instance, donorStatsService());
      DonorStatsHemoglobinFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      return instance;
    }
  }
}
