package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.UnlinkAccountsActivity;
import ca.welvavik.giveblood.account.UnlinkAccountsActivity_MembersInjector;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity_MembersInjector;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileEditActivity;
import ca.welvavik.giveblood.pfl.ChampionProfileEditActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import dagger.internal.Provider;

/**
 * Holds the graph built for GiveBloodComponent; each inject method below fills one activity's
 * fields from the bindings held here.
 */
public final class DaggerGiveBloodComponent {
  /**
   * Every inject method writes base-class fields first and subclass fields last, so an activity's
   * own fields are set after those it inherits.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * Needed on every injection because the event bus, and for the appointment list the time
     * server, are built by calling the module directly instead of reading a stored provider.
     */
    private final GiveBloodModule giveBloodModule;

    /**
     * These provider fields are not final and are not assigned in this class body, so they must
     * all be set before any inject method runs; calling get() on one that is still null throws
     * NullPointerException.
     */
    private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

    /**
     * Fills the fields from three levels in turn: BaseActivity, ClinicCalendarActivity, then
     * GroupReservationCalendarActivity.
     */
    private GroupReservationCalendarActivity injectGroupReservationCalendarActivity(
        GroupReservationCalendarActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // Calls the module method on each injection rather than reading a provider field, so the
      // activity gets whatever that method returns at this moment.
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // These calendar fields come from ClinicCalendarActivity's injector, which means this
      // activity needs every dependency that calendar screen needs as well as its own two below.
      ClinicCalendarActivity_MembersInjector.injectErrorCatalogRepository(instance, errorCatalogRepositoryProvider.get());
      // clinicService() and the other no-argument calls here are component methods, not provider
      // fields, and each call is made separately for the field it fills.
      ClinicCalendarActivity_MembersInjector.injectClinicService(instance, clinicService());
      ClinicCalendarActivity_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      ClinicCalendarActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ClinicCalendarActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      ClinicCalendarActivity_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      ClinicCalendarActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      // The two group-reservation repositories are set last, after all inherited fields are in
      // place.
      GroupReservationCalendarActivity_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      GroupReservationCalendarActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // Returns the same object it was given, now with its fields filled, so callers can inject
      // and use it in one expression.
      return instance;
    }

    /**
     * Walks the BaseActivity, connection-check (no back handling) and profile-view levels in that
     * order.
     */
    private ChampionProfileViewActivity injectChampionProfileViewActivity(
        ChampionProfileViewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // This connection-check injector writes the base-class fields; the profile-view injector
      // further down writes a separate connection manager field of its own, so both calls are
      // needed.
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionProfileViewActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // The analytics tracker is also injected at the BaseActivity level; this call fills the
      // field declared on the profile screen, and dropping it would leave that field null.
      ChampionProfileViewActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionProfileViewActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ChampionProfileViewActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionProfileViewActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Same chain as the profile view screen, plus an error dialog field of the edit screen's own.
     */
    private ChampionProfileEditActivity injectChampionProfileEditActivity(
        ChampionProfileEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionProfileEditActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ChampionProfileEditActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      // This field belongs to the edit screen itself, separate from the error dialog the
      // connection-check base class receives above.
      ChampionProfileEditActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Has no connection-check base level; its error dialog and connection manager are written only
     * by its own injector.
     */
    private GroupReservationConfirmationActivity injectGroupReservationConfirmationActivity(
        GroupReservationConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupReservationConfirmationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      GroupReservationConfirmationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      GroupReservationConfirmationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Smallest chain here: the three BaseActivity fields, then one analytics field on the stats
     * screen.
     */
    private DonorStatsAllDataActivity injectDonorStatsAllDataActivity(
        DonorStatsAllDataActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // Fills the stats screen's own tracker field; the BaseActivity tracker above does not cover
      // it.
      DonorStatsAllDataActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Base, connection-check (no back handling), then account-verification fields; the error
     * dialog and connection manager are each set at two levels.
     */
    private ChampionAccountVerificationActivity injectChampionAccountVerificationActivity(
        ChampionAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionAccountVerificationActivity_MembersInjector.injectUserService(instance, userService());
      ChampionAccountVerificationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      ChampionAccountVerificationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChampionAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Uses the connection-check base with back handling, unlike the pfl screens that use the
     * no-back-handling variant; moving this class to another base means switching to that base's
     * injector here.
     */
    private UnlinkAccountsActivity injectUnlinkAccountsActivity(UnlinkAccountsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkAccountsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      UnlinkAccountsActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      UnlinkAccountsActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkAccountsActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * No connection-check base level; the report screen's own connection manager is set by its
     * injector.
     */
    private MemberReportActivity injectMemberReportActivity(MemberReportActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      MemberReportActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      MemberReportActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Largest set of screen fields in this file; besides provider lookups it pulls the time server
     * straight from the module.
     */
    private AppointmentListActivity injectAppointmentListActivity(AppointmentListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      AppointmentListActivity_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      // The screen keeps its own tracker field in addition to the one set on BaseActivity.
      AppointmentListActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentListActivity_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentListActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      AppointmentListActivity_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      AppointmentListActivity_MembersInjector.injectAppShortcutsManager(instance, provideAppShortcutManagerProvider. get());
      AppointmentListActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      AppointmentListActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // Read from the module on every injection, like the event bus, not from a stored provider.
      AppointmentListActivity_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * No error dialog is injected for this screen at any level.
     */
    private VerifyNewEmailActivity injectVerifyNewEmailActivity(VerifyNewEmailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      VerifyNewEmailActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      VerifyNewEmailActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      VerifyNewEmailActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Base fields, then the screen's user repository, error dialog and connection manager.
     */
    private LinkAccountRequestActivity injectLinkAccountRequestActivity(
        LinkAccountRequestActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LinkAccountRequestActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      LinkAccountRequestActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      LinkAccountRequestActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Like the link request screen but takes a login credentials service in place of the error
     * dialog.
     */
    private LinkAccountVerificationActivity injectLinkAccountVerificationActivity(
        LinkAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LinkAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      LinkAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      LinkAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Base fields, then a screen-level set that matches the champion verification screen without
     * the connection-check base class.
     */
    private UnlinkedDonorAccountVerificationActivity injectUnlinkedDonorAccountVerificationActivity(
        UnlinkedDonorAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectUserService(instance, userService());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Base, connection-check (no back handling), then the screen's own fields; the view-model
     * factory goes in last.
     */
    private FindGroupReservationsActivity injectFindGroupReservationsActivity(
        FindGroupReservationsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      FindGroupReservationsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      FindGroupReservationsActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      // The factory comes from namedSearchCentresViewModelProviderFactory3(), so it can be
      // supplied without a stored provider field.
      FindGroupReservationsActivity_MembersInjector.injectProviderFactory(instance, namedSearchCentresViewModelProviderFactory3());
      return instance;
    }
  }
}
