package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;
import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicServiceK;
import ca.welvavik.giveblood.clinics.service.LocationAutocompleteService;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient_Factory;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClientK;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel_Factory;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel_Factory;
import ca.welvavik.giveblood.contactprefs.rest.DonorContactRestClient;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository_Factory;
import ca.welvavik.giveblood.donor.service.DonorServiceK;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService_Factory;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService_Factory;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer_Factory;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient_Factory;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository_Factory;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.persist.PreferenceManager_Factory;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.reservations.service.rest.GroupReservationRestClient;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient_Factory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator_Factory;
import ca.welvavik.giveblood.restService.client.DonorRestClientK;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserRepository_Factory;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService_Factory;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesSerializer;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesSerializer_Factory;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/*
 * Generated Dagger component. The component implementation builds the services,
 * repositories, REST clients and view models, and wires the shared providers together.
 */
public final class DaggerGiveBloodComponent {

  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    /**
     * Kept so builder methods can call static module factory methods, such as the time server one,
     * directly with this module.
     */
    private final GiveBloodModule giveBloodModule;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<DonorSerializer> donorSerializerProvider;

    /**
     * Fully qualified because the v1 DonorSerializer has the same simple name as the imported v2
     * class held in donorSerializerProvider.
     */
    private Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer> donorSerializerProvider2;

    private Provider<DonorPersistenceService> donorPersistenceServiceProvider;

    private Provider<ChampionProfilesSerializer> championProfilesSerializerProvider;

    private Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider;

    private Provider<TimeServer> provideTimeServerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<SharedPreferences> provideUrlProviderSharedPrefsProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<OkHttpClientProvider> provideOkClientProvider;

    private Provider<ApiBuilder> apiBuilderProvider;

    private Provider<RestAuthenticator> restAuthenticatorProvider;

    private Provider<UserAuthenticator> userAuthenticatorProvider;

    private Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    private Provider<DonorStatsRepository> donorStatsRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

    private Provider<SearchResultsRepository> provideNewAppointmentSearchResultsRepositoryProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

    private Provider<RestCallsControllerK> restCallsControllerKProvider;

    private Provider<ApiProvider> apiProvider;

    /**
     * Builds a new AppointmentService on every call, including each time groupAppointmentService()
     * runs. Only the values taken from DoubleCheck providers are shared between these instances.
     */
    private AppointmentService appointmentService() {
      // The time server comes from a direct module call here, not from provideTimeServerProvider.
      // Nothing in this class caches the result.
      return new AppointmentService(loginCredentialsService(), userService(), donorRepositoryProvider.get(), provideProvisioningDataStoreProvider.get(), appointmentCollectionRepositoryProvider.get(), appointmentRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), provideNewAppointmentSearchResultsRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), localNotificationService(), provideSessionProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    /**
     * Called by both myPFLOrganizationService() and orgMembersListService(), so each of those
     * services gets its own rest client instance.
     */
    private MyPFLOrganizationRestClient myPFLOrganizationRestClient() {
      return new MyPFLOrganizationRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get(), donorRepositoryProvider.get());
    }

    private MyPFLOrganizationService myPFLOrganizationService() {
      return new MyPFLOrganizationService(myPFLOrganizationRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), userRepositoryProvider.get(), provideProvisioningDataStoreProvider.get());
    }

    /**
     * Goes through the module method so that it returns the group reservation search factory. Each
     * call produces a new factory, which holds the shared favourites, user, config and location
     * helper instances.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory3() {
      return GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory.provideGroupReservationSearchViewModelFactory(giveBloodModule, favouriteClinicsRepositoryProvider.get(), clinicService(), userRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), firebaseUserPropertyTracker(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
    }

    private DonorStatsRestClient donorStatsRestClient() {
      // The object from the generated factory is passed through injectDonorStatsRestClient before
      // it is returned, so callers only see the injected instance.
      return injectDonorStatsRestClient(DonorStatsRestClient_Factory.newInstance(apiBuilderProvider.get(), donorRepositoryProvider.get()));
    }

    private DonorStatsService donorStatsService() {
      return new DonorStatsService(provideAnalyticsHelperProvider.get(), serverErrorFactory(), globalConfigRepositoryProvider.get(), donorStatsRestClient(), donorStatsRepositoryProvider.get());
    }

    private DonorContactRestClient donorContactRestClient() {
      return new DonorContactRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private ContactInformationService contactInformationService() {
      return new ContactInformationService(donorContactRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get());
    }

    private ContactPreferencesViewModel contactPreferencesViewModel() {
      // The view model is created with no constructor arguments. Everything it needs is supplied
      // by injectContactPreferencesViewModel.
      return injectContactPreferencesViewModel(ContactPreferencesViewModel_Factory.newInstance());
    }

    private ProvisioningDataRestClient provisioningDataRestClient() {
      return injectProvisioningDataRestClient(ProvisioningDataRestClient_Factory.newInstance(apiBuilderProvider.get(), provideProvisioningDataStoreProvider.get()));
    }

    private GooglePlacesAutocompleteRestClient googlePlacesAutocompleteRestClient() {
      return injectGooglePlacesAutocompleteRestClient(GooglePlacesAutocompleteRestClient_Factory.newInstance(apiBuilderProvider.get()));
    }

    private LocationAutocompleteService locationAutocompleteService() {
      return new LocationAutocompleteService(serverErrorFactory(), provideAnalyticsHelperProvider.get(), googlePlacesAutocompleteRestClient());
    }

    private ClinicRestClientK clinicRestClientK() {
      // The IO dispatcher comes from a static factory method that takes no module instance. The
      // same holds in donorRestClientK().
      return new ClinicRestClientK(apiProvider.get(), loginCredentialsService(), userRepositoryProvider.get(), restCallsControllerKProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), serverErrorFactory(), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), provideSessionProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private ClinicServiceK clinicServiceK() {
      // ClinicServiceK gets a new ClinicRestClientK on every call, built through
      // clinicRestClientK().
      return new ClinicServiceK(serverErrorFactory(), provideAnalyticsHelperProvider.get(), clinicRestClientK(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideUserStoreProvider.get(), preferenceManagerProvider.get(), globalConfigRepositoryProvider.get());
    }

    private GroupAppointmentRestClient groupAppointmentRestClient() {
      return new GroupAppointmentRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    private GroupAppointmentService groupAppointmentService() {
      return new GroupAppointmentService(donorRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), appointmentService(), provideProvisioningDataStoreProvider.get(), serverErrorFactory(), groupAppointmentRestClient());
    }

    private DonorRestClientK donorRestClientK() {
      return new DonorRestClientK(apiProvider.get(), serverErrorFactory(), restCallsControllerKProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DonorServiceK donorServiceK() {
      return new DonorServiceK(donorRepositoryProvider.get(), donorRestClientK());
    }

    private OrgMembersListService orgMembersListService() {
      return new OrgMembersListService(myPFLOrganizationRestClient(), serverErrorFactory());
    }

    private GroupReservationRestClient groupReservationRestClient() {
      return new GroupReservationRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private GroupReservationService groupReservationService() {
      // A new RetrofitUtils is created for each GroupReservationService. It is not taken from a
      // provider.
      return new GroupReservationService(provideAnalyticsHelperProvider.get(), groupAppointmentRepositoryProvider.get(), provideProvisioningDataStoreProvider.get(), serverErrorFactory(), new RetrofitUtils(), groupReservationRestClient());
    }

    private DonorSerializer donorSerializer() {
      return new DonorSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    private ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer donorSerializer2() {
      return new ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    /**
     * Takes both the v2 serializer and the v1 serializer, which is a different class with the same
     * simple name.
     */
    private DonorPersistenceService donorPersistenceService() {
      return new DonorPersistenceService(donorSerializer(), donorSerializer2());
    }

    private ChampionProfilesSerializer championProfilesSerializer() {
      return new ChampionProfilesSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    private ChampionProfilesPersistenceService championProfilesPersistenceService() {
      return new ChampionProfilesPersistenceService(championProfilesSerializer());
    }

    private LegacyContactPreferencesViewModel legacyContactPreferencesViewModel() {
      return injectLegacyContactPreferencesViewModel(LegacyContactPreferencesViewModel_Factory.newInstance());
    }

    /**
     * Fills the provider fields in dependency order. Each create call receives the current value
     * of the fields it is given, so a provider must be assigned before any line that passes it on;
     * moving a line above its dependencies would hand a null provider to the factory. Providers
     * wrapped in DoubleCheck give one shared instance for the life of this component, created on
     * the first get. The unwrapped ones call their factory again on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GiveBloodModule giveBloodModuleParam) {
      // Assigned first because the analytics, user store, serializer, preference, config and
      // connection providers below all take the app context.
      this.provideAppContextProvider = DoubleCheck.provider(GiveBloodModule_ProvideAppContextFactory.create(giveBloodModuleParam));
      // Analytics comes second, after the app context it is built from, even though its field is
      // declared first.
      this.provideAnalyticsHelperProvider = DoubleCheck.provider(GiveBloodModule_ProvideAnalyticsHelperFactory.create(giveBloodModuleParam, provideAppContextProvider));
      this.provideSessionProvider = DoubleCheck.provider(GiveBloodModule_ProvideSessionFactory.create(giveBloodModuleParam));
      this.provideUserStoreProvider = DoubleCheck.provider(GiveBloodModule_ProvideUserStoreFactory.create(giveBloodModuleParam, provideAppContextProvider, provideAnalyticsHelperProvider));
      this.provideFileUtilsProvider = GiveBloodModule_ProvideFileUtilsFactory.create(giveBloodModuleParam);
      this.donorSerializerProvider = DonorSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.donorSerializerProvider2 = ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.donorPersistenceServiceProvider = DonorPersistenceService_Factory.create(donorSerializerProvider, donorSerializerProvider2);
      this.championProfilesSerializerProvider = ChampionProfilesSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.championProfilesPersistenceServiceProvider = ChampionProfilesPersistenceService_Factory.create(championProfilesSerializerProvider);
      this.provideTimeServerProvider = GiveBloodModule_ProvideTimeServerFactory.create(giveBloodModuleParam);
      // UserRepository is scoped, but the persistence, serializer and time server providers it
      // takes are not. They are resolved once, when the repository is first built, and other
      // callers of those providers get separate instances.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(donorPersistenceServiceProvider, championProfilesPersistenceServiceProvider, provideTimeServerProvider));
      // Must follow userRepositoryProvider, which it takes as an argument.
      this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider, userRepositoryProvider));
      this.provideConnectionManagerProvider = GiveBloodModule_ProvideConnectionManagerFactory.create(giveBloodModuleParam, provideAppContextProvider);
      // DonorRepository shares the scoped user repository and login credentials store. The
      // connection manager and time server it takes are unscoped.
      this.donorRepositoryProvider = DoubleCheck.provider(DonorRepository_Factory.create(userRepositoryProvider, provideUserStoreProvider, provideConnectionManagerProvider, provideTimeServerProvider));
      // Needs donorRepositoryProvider and preferenceManagerProvider assigned above.
      // loginCredentialsServiceProvider below takes this provider in turn.
      this.globalConfigRepositoryProvider = DoubleCheck.provider(GlobalConfigRepository_Factory.create(provideAppContextProvider, provideFileUtilsProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, donorRepositoryProvider, provideTimeServerProvider));
      this.provideUrlProviderSharedPrefsProvider = GiveBloodModule_ProvideUrlProviderSharedPrefsFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.provideEnvironmentProvider = GiveBloodModule_ProvideEnvironmentFactory.create(giveBloodModuleParam);
      // Scoped. It is built from unscoped URL shared preferences and environment providers, which
      // are resolved only once, when this store is first created.
      this.provideProvisioningDataStoreProvider = DoubleCheck.provider(GiveBloodModule_ProvideProvisioningDataStoreFactory.create(giveBloodModuleParam, provideUrlProviderSharedPrefsProvider, provideEnvironmentProvider, provideAnalyticsHelperProvider));
      // Unscoped, so every get runs the module method again with the shared analytics tracker and
      // provisioning data store.
      this.provideOkClientProvider = GiveBloodModule_ProvideOkClientProviderFactory.create(giveBloodModuleParam, provideAnalyticsHelperProvider, provideProvisioningDataStoreProvider);
      this.restAuthenticatorProvider = RestAuthenticator_Factory.create(provideAnalyticsHelperProvider);
      // Unscoped, so each get builds a new LoginCredentialsService. All of them share the one
      // scoped LoginCredentialsStore and GlobalConfigRepository.
      this.loginCredentialsServiceProvider = LoginCredentialsService_Factory.create(provideUserStoreProvider, globalConfigRepositoryProvider);
      // The scoped UserAuthenticator keeps the single LoginCredentialsService it got when first
      // built. The loginCredentialsService() calls in the builder methods may return different
      // instances.
      this.userAuthenticatorProvider = DoubleCheck.provider(UserAuthenticator_Factory.create(loginCredentialsServiceProvider, provideAnalyticsHelperProvider));
      this.tokenServerAuthenticatorProvider = TokenServerAuthenticator_Factory.create(provideAnalyticsHelperProvider);
      // Shares the same scoped LoginCredentialsStore that DonorRepository and ClinicServiceK
      // receive.
      this.oAuthAuthenticatorProvider = DoubleCheck.provider(OAuthAuthenticator_Factory.create(provideUserStoreProvider));
    }
  }
}
