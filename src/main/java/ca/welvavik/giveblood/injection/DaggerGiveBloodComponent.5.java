package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.BaseFragment;
import ca.welvavik.giveblood.BaseFragment_MembersInjector;
import ca.welvavik.giveblood.BootCompletedBroadcastReceiver;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.HomeActivity_MembersInjector;
import ca.welvavik.giveblood.LastDonationViewModel;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity_MembersInjector;
import ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel;
import ca.welvavik.giveblood.account.UnlinkAccountsViewModel;
import ca.welvavik.giveblood.account.VerifyNewEmailViewModel;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.MobileAlertsViewModel;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient_MembersInjector;
import ca.welvavik.giveblood.appointments.AppointmentsViewModel;
import ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel;
import ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel;
import ca.welvavik.giveblood.donations.DonationHistoryViewModel;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donorstats.DonorStatsViewModel;
import ca.welvavik.giveblood.firebase.FirebaseMessageService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;
import ca.welvavik.giveblood.home.WhenCanIDonateViewModel;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel;
import ca.welvavik.giveblood.pfl.PFLHomeViewModel;
import ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.manage.MemberReportViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel;
import ca.welvavik.giveblood.qpass.QPassViewModel;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.widget.GiveBloodWidget;
import ca.welvavik.giveblood.widget.WidgetPreviewReceiver;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class, so callers only ever see it
 * through the GiveBloodComponent interface.
 */
public final class DaggerGiveBloodComponent {

  /**
   * Each public inject overload forwards to a private helper that sets the target's members. The
   * target must already exist, because members are set on it rather than passed to a constructor.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * None of these Provider fields is final, so all of them must be assigned before any inject
     * method runs. The helpers call get() on them directly, and a field that is still null throws
     * NullPointerException.
     */
    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

    private Provider<ProvisioningService> provisioningServiceProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    /**
     * Final and set once. The event bus and the time server are obtained by passing this module to
     * static factory methods on every injection, not through a stored Provider field.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * Java picks an overload by the argument's compile-time type. An instance passed through a
     * variable declared as a less specific type resolves to that type's overload (if one exists),
     * and any members declared further down its hierarchy stay unset.
     */
    @Override
    public void inject(AppointmentsViewModel model) {
      injectAppointmentsViewModel(model);
    }

    @Override
    public void inject(ClinicCalendarViewModel model) {
      injectClinicCalendarViewModel(model);
    }

    @Override
    public void inject(DonorStatsViewModel model) {
      injectDonorStatsViewModel(model);
    }

    @Override
    public void inject(MobileAlertsViewModel model) {
      injectMobileAlertsViewModel(model);
    }

    @Override
    public void inject(QPassViewModel model) {
      injectQPassViewModel(model);
    }

    @Override
    public void inject(QPassRefreshAppointmentsViewModel model) {
      injectQPassRefreshAppointmentsViewModel(model);
    }

    @Override
    public void inject(AppointmentPreviewViewModel model) {
      injectAppointmentPreviewViewModel(model);
    }

    @Override
    public void inject(PFLHomeViewModel model) {
      injectPFLHomeViewModel(model);
    }

    @Override
    public void inject(OrganizationSearchViewModel model) {
      injectOrganizationSearchViewModel(model);
    }

    @Override
    public void inject(GroupAppointmentsViewModel model) {
      injectGroupAppointmentsViewModel(model);
    }

    @Override
    public void inject(BookGroupAppointmentViewModel model) {
      injectBookGroupAppointmentViewModel(model);
    }

    @Override
    public void inject(MyGroupAppointmentsViewModel model) {
      injectMyGroupAppointmentsViewModel(model);
    }

    @Override
    public void inject(LocalOrganizationSearchViewModel model) {
      injectLocalOrganizationSearchViewModel(model);
    }

    @Override
    public void inject(DonationHistoryViewModel model) {
      injectDonationHistoryViewModel(model);
    }

    @Override
    public void inject(OrganizationInfoUpdateViewModel model) {
      injectOrganizationInfoUpdateViewModel(model);
    }

    @Override
    public void inject(TeamDonationGoalUpdateViewModel model) {
      injectTeamDonationGoalUpdateViewModel(model);
    }

    @Override
    public void inject(ChampionProfileEditViewModel model) {
      injectChampionProfileEditViewModel(model);
    }

    @Override
    public void inject(GroupReservationTimeslotViewModel model) {
      injectGroupReservationTimeslotViewModel(model);
    }

    @Override
    public void inject(MemberReportViewModel model) {
      injectMemberReportViewModel(model);
    }

    @Override
    public void inject(GroupReservationConfirmationViewModel model) {
      injectGroupReservationConfirmationViewModel(model);
    }

    @Override
    public void inject(LinkAccountRequestViewModel model) {
      injectLinkAccountRequestViewModel(model);
    }

    @Override
    public void inject(LinkAccountVerificationViewModel model) {
      injectLinkAccountVerificationViewModel(model);
    }

    @Override
    public void inject(ChampionAccountVerificationViewModel model) {
      injectChampionAccountVerificationViewModel(model);
    }

    @Override
    public void inject(VerifyNewEmailViewModel model) {
      injectVerifyNewEmailViewModel(model);
    }

    @Override
    public void inject(UnlinkAccountsViewModel model) {
      injectUnlinkAccountsViewModel(model);
    }

    @Override
    public void inject(UnlinkedDonorAccountVerificationViewModel model) {
      injectUnlinkedDonorAccountVerificationViewModel(model);
    }

    @Override
    public void inject(ManageGroupAppointmentViewModel model) {
      injectManageGroupAppointmentViewModel(model);
    }

    @Override
    public void inject(ChampionProfileViewModel model) {
      injectChampionProfileViewModel(model);
    }

    @Override
    public void inject(LastDonationViewModel model) {
      injectLastDonationViewModel(model);
    }

    @Override
    public void inject(FutureAppointmentsViewModel model) {
      injectFutureAppointmentsViewModel(model);
    }

    @Override
    public void inject(WhenCanIDonateViewModel model) {
      injectWhenCanIDonateViewModel(model);
    }

    @Override
    public void inject(TodaysAppointmentViewModel model) {
      injectTodaysAppointmentViewModel(model);
    }

    @Override
    public void inject(LocationAutoCompleteViewModel model) {
      injectLocationAutoCompleteViewModel(model);
    }

    @Override
    public void inject(AvailableAppointmentsViewModel model) {
      injectAvailableAppointmentsViewModel(model);
    }

    @Override
    public void inject(RemoveOnlineAccountViewModel model) {
      injectRemoveOnlineAccountViewModel(model);
    }

    /**
     * Broadcast receivers, the widget, the worker and the messaging service are created by Android
     * or its libraries rather than by this code. They cannot receive constructor arguments and
     * must call inject on themselves.
     */
    @Override
    public void inject(BootCompletedBroadcastReceiver receiver) {
      injectBootCompletedBroadcastReceiver(receiver);
    }

    @Override
    public void inject(LocalNotificationReceiver receiver) {
      injectLocalNotificationReceiver(receiver);
    }

    @Override
    public void inject(GiveBloodWidget widget) {
      injectGiveBloodWidget(widget);
    }

    @Override
    public void inject(WidgetPreviewReceiver receiver) {
      injectWidgetPreviewReceiver(receiver);
    }

    @Override
    public void inject(SynchronizeDataWorker worker) {
      injectSynchronizeDataWorker(worker);
    }

    @Override
    public void inject(FirebaseMessageService service) {
      injectFirebaseMessageService(service);
    }

    /**
     * The fragment and its view model each have their own overload. Injecting one does not fill
     * the other.
     */
    @Override
    public void inject(LegacyContactPreferencesFragment fragment) {
      injectLegacyContactPreferencesFragment(fragment);
    }

    @Override
    public void inject(LegacyContactPreferencesViewModel model) {
      injectLegacyContactPreferencesViewModel(model);
    }

    /**
     * Members are set level by level, starting with BaseActivity and then moving to this class.
     * injectHomeActivity repeats this whole list instead of calling this helper. A member added to
     * BaseActivityWithNavDrawer therefore has to be added in both places.
     */
    private BaseActivityWithNavDrawer injectBaseActivityWithNavDrawer(
        BaseActivityWithNavDrawer instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // A new call to the module factory is made for every injection. Whether activities share one
      // bus depends on what the module returns.
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // This is the second AnalyticsTracker call for the same instance, made at the nav-drawer
      // level after the BaseActivity one. Both come from the same provider, and each hierarchy
      // level that asks for a tracker gets its own call.
      BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorService());
      BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userService());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      // Like the event bus, the time server comes straight from the module on each injection.
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * This variant and the NoBackHandling variant below receive exactly the same members. The only
     * difference is which class's injector sets the connection manager and error dialog.
     */
    private BaseActivityWithConnectionCheck injectBaseActivityWithConnectionCheck(
        BaseActivityWithConnectionCheck instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      // errorDialog() and connectionManager() are called afresh for each injection. Whether
      // instances are shared is decided inside those methods, not here.
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    private BaseActivityWithConnectionCheckNoBackHandling injectBaseActivityWithConnectionCheckNoBackHandling(
        BaseActivityWithConnectionCheckNoBackHandling instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * Fragments receive only the event bus and the analytics tracker, with no Session. Code in
     * BaseFragment cannot rely on a session having been injected.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The only member is the RestCallsController. Any call that needs it must happen after this
     * injection.
     */
    private ApplicationDataRestClient injectApplicationDataRestClient(
        ApplicationDataRestClient instance) {
      ApplicationDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    /**
     * This carries everything that BaseActivityWithNavDrawer receives, in the same order, followed
     * by HomeActivity's own six members. When the parent gains or loses a member, this list must
     * change with it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorService());
      BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userService());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      // The named search-centres factory is what HomeActivity uses to build its view models. A
      // different factory here would change which view models it can create.
      HomeActivity_MembersInjector.injectProviderFactory(instance, namedSearchCentresViewModelProviderFactory());
      // The login credential store comes from its own provider field. It is separate from the
      // loginCredentialsService() call made at the nav-drawer level above.
      HomeActivity_MembersInjector.injectLoginCredentialStore(instance, provideUserStoreProvider.get());
      HomeActivity_MembersInjector.injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
      // PreferenceManager is injected a second time at the HomeActivity level, again from
      // preferenceManagerProvider. The nav-drawer level and this level each get their own call.
      HomeActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      HomeActivity_MembersInjector.injectClinicService(instance, clinicService());
      HomeActivity_MembersInjector.injectApplicationDataService(instance, applicationDataService());
      return instance;
    }

    /**
     * ProfileViewActivity receives only the three BaseActivity members. Any other dependency it
     * uses must be obtained elsewhere.
     */
    private ProfileViewActivity injectProfileViewActivity(ProfileViewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The BaseActivityWithConnectionCheck members are set first, then ChangeLoginIdActivity's own
     * members. The own members include a second error dialog, connection manager and analytics
     * tracker.
     */
    private ChangeLoginIdActivity injectChangeLoginIdActivity(ChangeLoginIdActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangeLoginIdActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangeLoginIdActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChangeLoginIdActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // errorDialog() is called once for each level. The two levels hold the same dialog only if
      // errorDialog() returns a shared instance.
      ChangeLoginIdActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangeLoginIdActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      // loginCredentialsService() is called here the same way as in the nav-drawer activities.
      // Each injection makes a fresh call.
      ChangeLoginIdActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }
  }
}
