package ca.welvavik.giveblood.injection;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.preview.AppointmentSchedulePreviewActivity;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donations.DonationsActivity_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.information.BrochurePDFActivity_MembersInjector;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.information.DonatingInfoActivity_MembersInjector;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity;
import ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity;
import ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.PFLHomeActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.ShareMessageActivity_MembersInjector;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Holds the component implementation that fills the injectable members of each activity type with
 * the objects the component provides.
 */
public final class DaggerGiveBloodComponent {

  /**
   * Each inject method sets members from the outermost base class inward and returns the same
   * instance it was given, so a caller can inject and keep using the object in one expression.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * These providers must be assigned before any inject method runs; calling get() on a null
     * provider throws NullPointerException and leaves the activity partly injected.
     */
    private Provider<DonorRepository> donorRepositoryProvider;
    private Provider<FileDownloadService> fileDownloadServiceProvider;
    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;
    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;
    private Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;
    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;
    private Provider<PreferenceManager> preferenceManagerProvider;
    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;
    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;
    private Provider<Session> provideSessionProvider;
    private Provider<ProvisioningService> provisioningServiceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * Only the event bus and time server come straight from this module; every injection calls the
     * module method again, and no provider here caches the result.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * PFLHomeActivity gets BaseActivity members, then BaseActivityWithNavDrawer members, then its
     * own, which makes this the longest member list in the component.
     */
    private PFLHomeActivity injectPFLHomeActivity(PFLHomeActivity instance) {
      // The tracker is fetched through get() once per field. Whether the base and subclass fields
      // share one tracker depends on how the provider is scoped, not on this method.
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // The bus is requested again for every activity. Any sharing of one bus between activities
      // depends on what the module method returns.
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
      // The time server is read from the module at injection time. A later change in the module
      // does not reach an activity that is already injected.
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      // The donor, user and login-credentials services are requested a second time for the
      // subclass fields, so these fields and the nav-drawer fields each hold the result of a
      // separate call.
      PFLHomeActivity_MembersInjector.injectDonorService(instance, donorService());
      PFLHomeActivity_MembersInjector.injectUserService(instance, userService());
      PFLHomeActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLHomeActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Adds the connection-check members between the base members and this activity's provisioning
     * service.
     */
    private ProvisioningDataInfoActivity injectProvisioningDataInfoActivity(
        ProvisioningDataInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // The connection manager and error dialog go into BaseActivityWithConnectionCheck fields,
      // which differ from the fields of the NoBackHandling variant used by the PFL detail screens.
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProvisioningDataInfoActivity_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      return instance;
    }

    /**
     * The brochure screen sets a connection manager only in its own field and has no error dialog.
     */
    private BrochurePDFActivity injectBrochurePDFActivity(BrochurePDFActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BrochurePDFActivity_MembersInjector.injectFileDownloadService(instance, fileDownloadServiceProvider.get());
      BrochurePDFActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * DonationsActivity declares its own tracker field, so the tracker is requested twice: once
     * for the BaseActivity field and once here.
     */
    private DonationsActivity injectDonationsActivity(DonationsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      DonationsActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonationsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonationsActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * The info screen reads the provisioning data store, but it gets no provisioning service and
     * no connection manager.
     */
    private DonatingInfoActivity injectDonatingInfoActivity(DonatingInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      DonatingInfoActivity_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      DonatingInfoActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Besides the base members, only the activity's own tracker field is set.
     */
    private ShareMessageActivity injectShareMessageActivity(ShareMessageActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      ShareMessageActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Unlike LocalOrganizationSearchActivity, this search also gets connection-check members and
     * an error dialog.
     */
    private OrganizationSearchActivity injectOrganizationSearchActivity(
        OrganizationSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      OrganizationSearchActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      OrganizationSearchActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the NoBackHandling connection-check members. This screen alone also gets the
     * provisioning data store and the my-organization service.
     */
    private PFLOrganizationDetailsActivity injectPFLOrganizationDetailsActivity(
        PFLOrganizationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      PFLOrganizationDetailsActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      PFLOrganizationDetailsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      return instance;
    }

    /**
     * Only BaseActivity members are set. Any other dependency this screen needs must be obtained
     * some other way.
     */
    private AppointmentSchedulePreviewActivity injectAppointmentSchedulePreviewActivity(
        AppointmentSchedulePreviewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * Booking reads user and organization data but gets no connection manager or error dialog.
     */
    private BookGroupAppointmentActivity injectBookGroupAppointmentActivity(
        BookGroupAppointmentActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BookGroupAppointmentActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BookGroupAppointmentActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the base members, the user repository and the listed appointment repository.
     */
    private GroupAppointmentsListActivity injectGroupAppointmentsListActivity(
        GroupAppointmentsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupAppointmentsListActivity_MembersInjector.injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
      GroupAppointmentsListActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * This list screen sets its own error dialog and connection manager rather than getting them
     * from a connection-check base class.
     */
    private MyGroupAppointmentsListActivity injectMyGroupAppointmentsListActivity(
        MyGroupAppointmentsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      MyGroupAppointmentsListActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      MyGroupAppointmentsListActivity_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      MyGroupAppointmentsListActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Sets the same organization repository and server-error factory as
     * OrganizationSearchActivity, without the connection-check members.
     */
    private LocalOrganizationSearchActivity injectLocalOrganizationSearchActivity(
        LocalOrganizationSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LocalOrganizationSearchActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      LocalOrganizationSearchActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * The connection manager and error dialog are set twice: first in the NoBackHandling base
     * fields, then in this activity's own fields, each from a separate call.
     */
    private PFLOrganizationDetailsEditActivity injectPFLOrganizationDetailsEditActivity(
        PFLOrganizationDetailsEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      // This call is separate from the one on the base-class line, so the two fields are not
      // guaranteed to refer to one object.
      PFLOrganizationDetailsEditActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Follows the same double assignment of the connection manager and error dialog as the
     * organization edit screen.
     */
    private EditTeamDonationPledgeActivity injectEditTeamDonationPledgeActivity(
        EditTeamDonationPledgeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      EditTeamDonationPledgeActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      EditTeamDonationPledgeActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EditTeamDonationPledgeActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      EditTeamDonationPledgeActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      EditTeamDonationPledgeActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Of the PFL screens shown, only this one gets the global config repository.
     */
    private ChampionToolsOptionsActivity injectChampionToolsOptionsActivity(
        ChampionToolsOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      // This sets the subclass tracker field. The BaseActivity field above was already filled by
      // its own get() call.
      ChampionToolsOptionsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionToolsOptionsActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChampionToolsOptionsActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }
  }
}
