package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.ChangeLoginIdViewModel;
import ca.welvavik.giveblood.account.ChangeLoginIdViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ChangePasswordViewModel;
import ca.welvavik.giveblood.account.ChangePasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationViewModel;
import ca.welvavik.giveblood.account.EmailVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.account.LoginViewModel;
import ca.welvavik.giveblood.account.LoginViewModel_MembersInjector;
import ca.welvavik.giveblood.account.SetNewPasswordViewModel;
import ca.welvavik.giveblood.account.SetNewPasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.SignUpViewModel;
import ca.welvavik.giveblood.account.SignUpViewModel_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.MobileAlertsViewModel;
import ca.welvavik.giveblood.alerts.MobileAlertsViewModel_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.AppointmentsViewModel;
import ca.welvavik.giveblood.appointments.AppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentBookingViewModel;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentBookingViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel;
import ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.donations.DonationHistoryViewModel;
import ca.welvavik.giveblood.donations.DonationHistoryViewModel_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileUpdateViewModel;
import ca.welvavik.giveblood.donor.ProfileUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donorstats.DonorStatsViewModel;
import ca.welvavik.giveblood.donorstats.DonorStatsViewModel_MembersInjector;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel;
import ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeViewModel;
import ca.welvavik.giveblood.pfl.PFLHomeViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoViewModel;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoViewModel_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel;
import ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.qpass.QPassViewModel;
import ca.welvavik.giveblood.qpass.QPassViewModel_MembersInjector;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.NotificationUtils;
import dagger.internal.Provider;

public final class DaggerGiveBloodComponent {
  /**
   * Holds one provider field per dependency that is read through get(), and builds every other
   * dependency through a private helper method at each call. Each inject method fills the members
   * of an instance the caller has already constructed and returns that same object, so a caller
   * can inject and use it in one expression.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {

    /**
     * These provider fields are not final, so they are assigned after construction. An inject
     * method that runs before its provider is set throws a NullPointerException at get().
     */
    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;
    private Provider<DonorRepository> donorRepositoryProvider;
    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;
    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;
    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;
    private Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;
    private Provider<NotificationUtils> notificationUtilsProvider;
    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;
    private Provider<PreferenceManager> preferenceManagerProvider;
    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;
    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;
    private Provider<Session> provideSessionProvider;
    private Provider<LoginCredentialsStore> provideUserStoreProvider;
    private Provider<QPassService> qPassServiceProvider;
    private Provider<RestCallsController> restCallsControllerProvider;
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * This is the one module instance for this component, and it is final. The time server is
     * obtained by calling the module's factory method directly with it, not through a provider
     * field.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * This view model takes only the alerts repository. Anything else it uses must be supplied by
     * its own code.
     */
    private MobileAlertsViewModel injectMobileAlertsViewModel(MobileAlertsViewModel instance) {
      MobileAlertsViewModel_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      return instance;
    }

    /**
     * The clinic and appointment services come from helper calls made during this injection, not
     * from provider fields.
     */
    private SuggestedAppointmentViewModel injectSuggestedAppointmentViewModel(SuggestedAppointmentViewModel instance) {
      SuggestedAppointmentViewModel_MembersInjector.injectClinicService(instance, clinicService());
      SuggestedAppointmentViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      // The module method is called on every injection, and this class keeps no copy. If
      // SuggestedAppointmentViewModel and ClinicCalendarViewModel must share one time source, that
      // has to be arranged inside the module.
      SuggestedAppointmentViewModel_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      SuggestedAppointmentViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The login view model gets two separate credential members: the service from
     * loginCredentialsService() and the store from provideUserStoreProvider. Each is set
     * independently.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectUserService(instance, userService());
      LoginViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      LoginViewModel_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      LoginViewModel_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ChangePasswordViewModel_MembersInjector.injectUserService(instance, userService());
      ChangePasswordViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * This sets six members, including the session from provideSessionProvider. It is the only
     * view model here that receives the session.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectAccountService(instance, accountService());
      SignUpViewModel_MembersInjector.injectUserService(instance, userService());
      SignUpViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      SignUpViewModel_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      SignUpViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      SignUpViewModel_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The user service comes from a helper call, while the user repository comes from the shared
     * provider field.
     */
    private ChangeLoginIdViewModel injectChangeLoginIdViewModel(ChangeLoginIdViewModel instance) {
      ChangeLoginIdViewModel_MembersInjector.injectUserService(instance, userService());
      ChangeLoginIdViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangeLoginIdViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private SetNewPasswordViewModel injectSetNewPasswordViewModel(SetNewPasswordViewModel instance) {
      SetNewPasswordViewModel_MembersInjector.injectAccountService(instance, accountService());
      SetNewPasswordViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The account service, the user service and the donor repository all have to be set before
     * this instance is returned.
     */
    private EmailVerificationViewModel injectEmailVerificationViewModel(EmailVerificationViewModel instance) {
      EmailVerificationViewModel_MembersInjector.injectUserService(instance, userService());
      EmailVerificationViewModel_MembersInjector.injectAccountService(instance, accountService());
      EmailVerificationViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EmailVerificationViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    private ProfileUpdateViewModel injectProfileUpdateViewModel(ProfileUpdateViewModel instance) {
      ProfileUpdateViewModel_MembersInjector.injectDonorService(instance, donorService());
      ProfileUpdateViewModel_MembersInjector.injectUserService(instance, userService());
      ProfileUpdateViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileUpdateViewModel_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider.get());
      return instance;
    }

    /**
     * This fills an existing ProvisioningDataRestClient rather than creating one. The analytics
     * tracker and the rest calls controller are both set before the client is returned.
     */
    private ProvisioningDataRestClient injectProvisioningDataRestClient(ProvisioningDataRestClient instance) {
      ProvisioningDataRestClient_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProvisioningDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    /**
     * The rest client is taken from provisioningDataRestClient() on every injection, not from a
     * provider field held by this class.
     */
    private ProvisioningDataInfoViewModel injectProvisioningDataInfoViewModel(ProvisioningDataInfoViewModel instance) {
      ProvisioningDataInfoViewModel_MembersInjector.injectProvisioningDataRestClient(instance, provisioningDataRestClient());
      ProvisioningDataInfoViewModel_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ProvisioningDataInfoViewModel_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    private AppointmentBookingViewModel injectAppointmentBookingViewModel(AppointmentBookingViewModel instance) {
      AppointmentBookingViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentBookingViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentBookingViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The donor service here comes from donorService(), but the clinic service comes from a
     * different helper than the other view models use.
     */
    private FavouriteClinicsViewModel injectFavouriteClinicsViewModel(FavouriteClinicsViewModel instance) {
      FavouriteClinicsViewModel_MembersInjector.injectDonorService(instance, donorService());
      FavouriteClinicsViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      FavouriteClinicsViewModel_MembersInjector.injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
      // This calls clinicServiceK(), not clinicService(), so a change made to clinicService() does
      // not reach FavouriteClinicsViewModel.
      FavouriteClinicsViewModel_MembersInjector.injectClinicService(instance, clinicServiceK());
      return instance;
    }

    /**
     * This sets ten members, the most of any view model here. Each call sets one member from its
     * own source. The server error factory, the clinic service and the local notification service
     * are obtained by helper calls during this injection.
     */
    private RescheduleViewModel injectRescheduleViewModel(RescheduleViewModel instance) {
      RescheduleViewModel_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      RescheduleViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      RescheduleViewModel_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      RescheduleViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      RescheduleViewModel_MembersInjector.injectClinicService(instance, clinicService());
      RescheduleViewModel_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      RescheduleViewModel_MembersInjector.injectLocalNotificationService(instance, localNotificationService());
      RescheduleViewModel_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider.get());
      RescheduleViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      RescheduleViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      return instance;
    }

    /**
     * The collection repository provider is shared with RescheduleViewModel and
     * QPassRefreshAppointmentsViewModel, so all three read it through the same field.
     */
    private AppointmentsViewModel injectAppointmentsViewModel(AppointmentsViewModel instance) {
      AppointmentsViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      AppointmentsViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      return instance;
    }

    private ClinicCalendarViewModel injectClinicCalendarViewModel(ClinicCalendarViewModel instance) {
      ClinicCalendarViewModel_MembersInjector.injectClinicService(instance, clinicService());
      ClinicCalendarViewModel_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      // As in SuggestedAppointmentViewModel, the module method is called again here and its result
      // is not cached.
      ClinicCalendarViewModel_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * The only member set is the stats service, which comes from a helper call.
     */
    private DonorStatsViewModel injectDonorStatsViewModel(DonorStatsViewModel instance) {
      DonorStatsViewModel_MembersInjector.injectDonorStatsService(instance, donorStatsService());
      return instance;
    }

    /**
     * qPassServiceProvider is read only by this view model within the methods shown.
     */
    private QPassViewModel injectQPassViewModel(QPassViewModel instance) {
      QPassViewModel_MembersInjector.injectQPassService(instance, qPassServiceProvider.get());
      QPassViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private QPassRefreshAppointmentsViewModel injectQPassRefreshAppointmentsViewModel(QPassRefreshAppointmentsViewModel instance) {
      QPassRefreshAppointmentsViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    /**
     * The calendar facade comes from googleCalendarFacade(), called once per injection of this
     * view model.
     */
    private AppointmentPreviewViewModel injectAppointmentPreviewViewModel(AppointmentPreviewViewModel instance) {
      AppointmentPreviewViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentPreviewViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentPreviewViewModel_MembersInjector.injectClinicService(instance, clinicService());
      AppointmentPreviewViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      AppointmentPreviewViewModel_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      return instance;
    }

    /**
     * Both the PFL organization service from a helper and the organization repository from a
     * provider field are set. They are separate members.
     */
    private PFLHomeViewModel injectPFLHomeViewModel(PFLHomeViewModel instance) {
      PFLHomeViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLHomeViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      PFLHomeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLHomeViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      PFLHomeViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLHomeViewModel_MembersInjector.injectDonorService(instance, donorService());
      return instance;
    }

    private OrganizationSearchViewModel injectOrganizationSearchViewModel(OrganizationSearchViewModel instance) {
      OrganizationSearchViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      OrganizationSearchViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      OrganizationSearchViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      OrganizationSearchViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * This takes only the group appointment repository. Booking goes through
     * BookGroupAppointmentViewModel, which receives the service instead.
     */
    private GroupAppointmentsViewModel injectGroupAppointmentsViewModel(GroupAppointmentsViewModel instance) {
      GroupAppointmentsViewModel_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      return instance;
    }

    private BookGroupAppointmentViewModel injectBookGroupAppointmentViewModel(BookGroupAppointmentViewModel instance) {
      BookGroupAppointmentViewModel_MembersInjector.injectGroupAppointmentService(instance, groupAppointmentService());
      BookGroupAppointmentViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * This receives both the repository from a provider field and the service from
     * groupAppointmentService().
     */
    private MyGroupAppointmentsViewModel injectMyGroupAppointmentsViewModel(MyGroupAppointmentsViewModel instance) {
      MyGroupAppointmentsViewModel_MembersInjector.injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
      MyGroupAppointmentsViewModel_MembersInjector.injectGroupAppointmentService(instance, groupAppointmentService());
      MyGroupAppointmentsViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private LocalOrganizationSearchViewModel injectLocalOrganizationSearchViewModel(LocalOrganizationSearchViewModel instance) {
      LocalOrganizationSearchViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      LocalOrganizationSearchViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    private DonationHistoryViewModel injectDonationHistoryViewModel(DonationHistoryViewModel instance) {
      // This calls donorServiceK(), not donorService() as ProfileUpdateViewModel,
      // FavouriteClinicsViewModel and PFLHomeViewModel do. A change made to donorService() does
      // not reach DonationHistoryViewModel.
      DonationHistoryViewModel_MembersInjector.injectDonorService(instance, donorServiceK());
      return instance;
    }

    private OrganizationInfoUpdateViewModel injectOrganizationInfoUpdateViewModel(OrganizationInfoUpdateViewModel instance) {
      // The setter is named injectPflOrganizationService, but it receives the same
      // myPFLOrganizationService() value that the search and home view models pass to
      // injectMyPFLOrganizationService.
      OrganizationInfoUpdateViewModel_MembersInjector.injectPflOrganizationService(instance, myPFLOrganizationService());
      return instance;
    }
  }
}
