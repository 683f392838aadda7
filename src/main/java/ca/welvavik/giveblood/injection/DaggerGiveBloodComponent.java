package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;
import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.account.service.rest.AccountRestClient;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient_Factory;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.donor.service.rest.v2.DonorRestClient;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestClient;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestion;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionProvider;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.JsonErrorParser;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.error.ServerXMLErrorParser;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesSerializer;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.NotificationUtils;
import dagger.internal.Provider;

import java.util.List;

import org.simpleframework.xml.Serializer;

/**
 * Entry point for building the GiveBloodComponent graph. The constructor is private, so instances
 * come only through builder().
 */
public final class DaggerGiveBloodComponent {
  private DaggerGiveBloodComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every dependency of GiveBloodComponent from one GiveBloodModule. A value read through a
   * Provider field comes from that shared provider. A value built by one of the private methods
   * below is a new object on every call.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    private final GiveBloodModule giveBloodModule;

    private final GiveBloodComponentImpl giveBloodComponentImpl = this;

    /**
     * The Provider fields start out null and are assigned only during the initialize steps in the
     * constructor. Reading one before that throws a NullPointerException.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<SharedPreferences> provideUrlProviderSharedPrefsProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<ApplicationDataRestClient> applicationDataRestClientProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<SearchResultsRepository> provideNewAppointmentSearchResultsRepositoryProvider;

    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

    private Provider<ClinicService> clinicServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<LocalNotificationDataStore> provideLocalNotificationStoreProvider;

    private Provider<LocalNotificationFactory> provideLocalNotificationFactoryProvider;

    private Provider<LocalNotificationService> localNotificationServiceProvider;

    private Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<ServerErrorFactory> serverErrorFactoryProvider;

    private Provider<UserAuthenticator> userAuthenticatorProvider;

    private Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

    private Provider<ApiBuilder> apiBuilderProvider;

    private Provider<ApiProvider> apiProvider;

    private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<TimeServer> provideTimeServerProvider;

    private Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

    private Provider<QPassService> qPassServiceProvider;

    private Provider<OAuthTokenServiceK> oAuthTokenServiceKProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

    private Provider<Serializer> provideSerializerProvider;

    private Provider<ChampionProfilesSerializer> championProfilesSerializerProvider;

    private Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider;

    private Provider<ClinicRestClient> clinicRestClientProvider;

    private Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

    private Provider<OkHttpClientProvider> provideOkClientProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<RestAuthenticator> restAuthenticatorProvider;

    private Provider<ApiBuilder> provideApiBuilderNoRetriesProvider;

    private Provider<AppointmentRestClient> appointmentRestClientProvider;

    private Provider<DonorSerializer> donorSerializerProvider;

    private Provider<DonorPersistenceService> donorPersistenceServiceProvider;

    private Provider<OAuthTokenRestClientK> oAuthTokenRestClientKProvider;

    private Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider;

    private Provider<ProvisioningService> provisioningServiceProvider;

    /**
     * Fully qualified because it shares the simple name DonorSerializer with the v2 class imported
     * above. This field holds the v1 type, and donorSerializerProvider holds the v2 type.
     */
    private Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
        donorSerializerProvider2;

    private Provider<MobileAlertsRestClient> mobileAlertsRestClientProvider;

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

    private Provider<FileDownloadService> fileDownloadServiceProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<QPassRestClient> qPassRestClientProvider;

    private Provider<DonorStatsRepository> donorStatsRepositoryProvider;

    private Provider<MyPFLOrganizationRestClient> myPFLOrganizationRestClientProvider;

    private Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    private Provider<GroupAppointmentRestClient> groupAppointmentRestClientProvider;

    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

    private Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

    private Provider<OrgMembersListService> orgMembersListServiceProvider;

    private Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

    private Provider<OAuthTokenRestClient> oAuthTokenRestClientProvider;

    private Provider<OAuthTokenService> oAuthTokenServiceProvider;

    private Provider<FavouriteClinicRestClient> favouriteClinicRestClientProvider;

    private Provider<FavouriteClinicService> favouriteClinicServiceProvider;

    private Provider<RestCallsControllerK> restCallsControllerKProvider;

    /**
     * The module is stored before the initialize steps run, because the private methods below read
     * giveBloodModule. The three steps must stay in this order and finish before any accessor is
     * used, since the accessors dereference the Provider fields they assign.
     */
    private GiveBloodComponentImpl(GiveBloodModule giveBloodModuleParam) {
      this.giveBloodModule = giveBloodModuleParam;
      initialize(giveBloodModuleParam);
      initialize2(giveBloodModuleParam);
      initialize3(giveBloodModuleParam);
    }

    /**
     * Unlike provideUserStoreProvider, this returns a new LoginCredentialsService each call. Every
     * service built below therefore holds its own LoginCredentialsService around the shared store
     * and config.
     */
    private LoginCredentialsService loginCredentialsService() {
      return new LoginCredentialsService(provideUserStoreProvider.get(), globalConfigRepositoryProvider.get());
    }

    private ConnectionManager connectionManager() {
      return GiveBloodModule_ProvideConnectionManagerFactory.provideConnectionManager(giveBloodModule, provideAppContextProvider.get());
    }

    /**
     * Each call creates new RetrofitUtils, JSON and XML parsers, and a new ConnectionManager. Only
     * the analytics tracker is shared between ServerErrorFactory instances.
     */
    private ServerErrorFactory serverErrorFactory() {
      return new ServerErrorFactory(new RetrofitUtils(), new JsonErrorParser(), new ServerXMLErrorParser(), connectionManager(), provideAnalyticsHelperProvider.get());
    }

    private DonorRestClient donorRestClient() {
      return new DonorRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private LocalNotificationDataStore localNotificationDataStore() {
      return GiveBloodModule_ProvideLocalNotificationStoreFactory.provideLocalNotificationStore(giveBloodModule, provideAppContextProvider.get());
    }

    private LocalNotificationFactory localNotificationFactory() {
      return GiveBloodModule_ProvideLocalNotificationFactoryFactory.provideLocalNotificationFactory(giveBloodModule, provideAppContextProvider.get());
    }

    private LocalNotificationService localNotificationService() {
      // The TimeServer is taken straight from the module factory each time, not from
      // provideTimeServerProvider. The same applies to every TimeServer argument in this class.
      return new LocalNotificationService(provideUserStoreProvider.get(), donorRepositoryProvider.get(), localNotificationDataStore(), localNotificationFactory(), preferenceManagerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), globalConfigRepositoryProvider.get());
    }

    /**
     * Each call builds a whole new subgraph: LoginCredentialsService, ServerErrorFactory,
     * DonorRestClient and LocalNotificationService, each created fresh. The repositories, session
     * and managers come from shared providers. Two DonorService objects therefore share state only
     * through those repositories.
     */
    private DonorService donorService() {
      DonorService service;
      service = new DonorService(loginCredentialsService(), serverErrorFactory(), donorRepositoryProvider.get(), appointmentCollectionRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), donorRestClient(), localNotificationService(), provideAppShortcutManagerProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), qPassServiceProvider.get(), provideSessionProvider.get(), pFLOrganizationRepositoryProvider.get(), userRepositoryProvider.get());
      return service;
    }

    private DonorDeviceDataRestClient donorDeviceDataRestClient() {
      return new DonorDeviceDataRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private DonorDeviceDataService donorDeviceDataService() {
      // Builds its own DonorDeviceDataRestClient and ServerErrorFactory on each call. The
      // preferences, analytics tracker and user repository are the shared instances.
      return new DonorDeviceDataService(donorDeviceDataRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get());
    }

    private UserRestClient userRestClient() {
      return new UserRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private FirebaseUserPropertyTracker firebaseUserPropertyTracker() {
      return new FirebaseUserPropertyTracker(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get(), loginCredentialsService(), userRepositoryProvider.get());
    }

    /**
     * Calls donorService(), localNotificationService() and firebaseUserPropertyTracker(), so each
     * UserService owns separate copies of those objects. This is on top of the separate copies of
     * LoginCredentialsService and ServerErrorFactory that it creates directly.
     */
    private UserService userService() {
      UserService service;
      service = new UserService(loginCredentialsService(), serverErrorFactory(), provideNewAppointmentSearchResultsRepositoryProvider.get(), localNotificationService(), provideAppShortcutManagerProvider.get(), notificationUtilsProvider.get(), donorDeviceDataService(), pFLOrganizationRepositoryProvider.get(), userRestClient(), donorService(), userRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), firebaseUserPropertyTracker(), favouriteClinicsRepositoryProvider.get(), donorStatsRepositoryProvider.get());
      return service;
    }

    private ErrorDialog errorDialog() {
      return new ErrorDialog(errorCatalogRepositoryProvider.get());
    }

    private ClinicRestClient clinicRestClient() {
      // Reads the login credentials service fresh, but the session, donor and user repositories
      // are shared. Data the client reads from them reflects whatever other services have stored.
      return new ClinicRestClient(apiBuilderProvider.get(), loginCredentialsService(), userRepositoryProvider.get(), restCallsControllerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), provideSessionProvider.get());
    }

    private ClinicService clinicService() {
      return new ClinicService(serverErrorFactory(), provideAnalyticsHelperProvider.get(), clinicRestClient(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideUserStoreProvider.get(), preferenceManagerProvider.get(), globalConfigRepositoryProvider.get());
    }

    /**
     * Returns the same type as namedSearchCentresViewModelProviderFactory2, but it is configured
     * by the module's new-appointment search method. The two are told apart only by which method
     * is called. This one takes the search results repository. The other instead takes the user
     * repository, FirebaseUserPropertyTracker and LocationServicesHelper.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory() {
      return GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory.provideNewAppointmentSearchClinicFactory(giveBloodModule, provideNewAppointmentSearchResultsRepositoryProvider.get(), favouriteClinicsRepositoryProvider.get(), clinicService(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), globalConfigRepositoryProvider.get());
    }

    private ApplicationDataRestClient applicationDataRestClient() {
      // Only the API builder is passed to the factory. The instance then goes through
      // injectApplicationDataRestClient before it is returned.
      return injectApplicationDataRestClient(ApplicationDataRestClient_Factory.newInstance(apiBuilderProvider.get()));
    }

    private ApplicationDataService applicationDataService() {
      // Gets a new ApplicationDataRestClient and RetrofitUtils per call. The global config
      // repository and preference manager are shared, so values this service writes there are
      // visible to every other consumer.
      return new ApplicationDataService(applicationDataRestClient(), globalConfigRepositoryProvider.get(), new RetrofitUtils(), preferenceManagerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    private GoogleCalendarFacade googleCalendarFacade() {
      return new GoogleCalendarFacade(preferenceManagerProvider.get(), donorRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), provideAppContextProvider.get());
    }

    /**
     * The question list is read from the module with the app context on every call. Each
     * EligibilityQuizQuestionProvider therefore gets its own list.
     */
    private List<EligibilityQuizQuestion> listOfEligibilityQuizQuestion() {
      return GiveBloodModule_ProvideEligibilityQuizQuestionsFactory.provideEligibilityQuizQuestions(giveBloodModule, provideAppContextProvider.get());
    }

    private EligibilityQuizQuestionProvider eligibilityQuizQuestionProvider() {
      return new EligibilityQuizQuestionProvider(listOfEligibilityQuizQuestion());
    }

    /**
     * Configured by the module's reschedule search method. See
     * namedSearchCentresViewModelProviderFactory for how it differs from the new-appointment
     * variant.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory2() {
      return GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory.provideRescheduleSearchClinicFactory(giveBloodModule, favouriteClinicsRepositoryProvider.get(), clinicService(), userRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), firebaseUserPropertyTracker(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
    }

    /**
     * A new OkHttpClientProvider is made on each call. The provider field provideOkClientProvider
     * is not used here.
     */
    private OkHttpClientProvider okHttpClientProvider() {
      return GiveBloodModule_ProvideOkClientProviderFactory.provideOkClientProvider(giveBloodModule, provideAnalyticsHelperProvider.get(), provideProvisioningDataStoreProvider.get());
    }

    private RestAuthenticator restAuthenticator() {
      return new RestAuthenticator(provideAnalyticsHelperProvider.get());
    }

    private TokenServerAuthenticator tokenServerAuthenticator() {
      return new TokenServerAuthenticator(provideAnalyticsHelperProvider.get());
    }

    /**
     * Comes from provideApiBuilderNoRetries, separate from the shared apiBuilderProvider. Each
     * call creates its own OkHttpClientProvider, RestAuthenticator and TokenServerAuthenticator.
     * The user and OAuth authenticators and the provisioning store come from shared providers, so
     * those are the same instances across builders.
     */
    private ApiBuilder namedApiBuilder() {
      return GiveBloodModule_ProvideApiBuilderNoRetriesFactory.provideApiBuilderNoRetries(giveBloodModule, okHttpClientProvider(), restAuthenticator(), userAuthenticatorProvider.get(), tokenServerAuthenticator(), oAuthAuthenticatorProvider.get(), GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule), provideProvisioningDataStoreProvider.get());
    }

    private AccountRestClient accountRestClient() {
      // Receives both the shared apiBuilderProvider builder and a new no-retries builder. The
      // order of the two ApiBuilder arguments decides which one the client treats as which, so
      // swapping them changes behaviour without a compile error.
      return new AccountRestClient(apiBuilderProvider.get(), namedApiBuilder(), restCallsControllerProvider.get());
    }

    private AccountService accountService() {
      return new AccountService(donorService(), serverErrorFactory(), preferenceManagerProvider.get(), loginCredentialsService(), provideAnalyticsHelperProvider.get(), accountRestClient());
    }

    private AppointmentRestClient appointmentRestClient() {
      // As with AccountRestClient, the first ApiBuilder is the shared one and the second is the
      // no-retries one. Both have the same type, so argument order is the only thing that
      // separates them.
      return new AppointmentRestClient(apiBuilderProvider.get(), namedApiBuilder(), restCallsControllerProvider.get(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideProvisioningDataStoreProvider.get());
    }
  }
}
