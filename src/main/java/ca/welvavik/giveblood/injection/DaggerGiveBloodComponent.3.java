package ca.welvavik.giveblood.injection;

import android.content.Context;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker_Factory;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository_Factory;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository_Factory;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient_Factory;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper_Factory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.ClinicService_Factory;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient_Factory;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.notifications.LocalNotificationService_Factory;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService_Factory;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository_Factory;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient_Factory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.qpass.QPassService_Factory;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient_Factory;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiBuilder_Factory;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.auth.RestCallsController_Factory;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.JsonErrorParser_Factory;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory_Factory;
import ca.welvavik.giveblood.restService.error.ServerXMLErrorParser_Factory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils_Factory;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService_Factory;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient_Factory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.NotificationUtils_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import org.simpleframework.xml.Serializer;

/**
 * Holds the component implementation; each binding is exposed through a Provider field set up
 * during initialisation.
 */
public final class DaggerGiveBloodComponent {
  /**
   * Each field holds the Provider for one binding. Providers wrapped in DoubleCheck hand out one
   * shared instance for the life of the component. The others build a new instance on every get().
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    private Provider<Serializer> provideSerializerProvider;

    private Provider<ApiBuilder> apiBuilderProvider;

    private Provider<ClinicRestClient> clinicRestClientProvider;

    private Provider<ClinicService> clinicServiceProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    private Provider<OkHttpClientProvider> provideOkClientProvider;

    private Provider<RestAuthenticator> restAuthenticatorProvider;

    private Provider<UserAuthenticator> userAuthenticatorProvider;

    private Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

    private Provider<ApiBuilder> provideApiBuilderNoRetriesProvider;

    private Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private Provider<OAuthTokenRestClient> oAuthTokenRestClientProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<ServerErrorFactory> serverErrorFactoryProvider;

    private Provider<OAuthTokenService> oAuthTokenServiceProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<AppointmentRestClient> appointmentRestClientProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<TimeServer> provideTimeServerProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<LocalNotificationService> localNotificationServiceProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;

    private Provider<QPassService> qPassServiceProvider;

    private Provider<QPassRestClient> qPassRestClientProvider;

    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

    private Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

    private Provider<MyPFLOrganizationRestClient> myPFLOrganizationRestClientProvider;

    private Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private Provider<SearchResultsRepository> provideNewAppointmentSearchResultsRepositoryProvider;

    private Provider<LocalNotificationDataStore> provideLocalNotificationStoreProvider;

    private Provider<LocalNotificationFactory> provideLocalNotificationFactoryProvider;

    // Providers are created in dependency order: each factory captures the providers assigned before it.
    private void initialize2(final GiveBloodModule giveBloodModuleParam) {
      // Unscoped, so each consumer asking for a Serializer goes through the module method again.
      this.provideSerializerProvider = GiveBloodModule_ProvideSerializerFactory.create(giveBloodModuleParam);
      // A factory keeps the provider references it is given, not the fields. So every field passed
      // here, including the OkHttp, authenticator and provisioning providers, must already be
      // assigned when this line runs. A field still null at this point stays null inside the
      // factory and fails only on a later get(). DoubleCheck makes this ApiBuilder one instance
      // shared by every REST client below.
      this.apiBuilderProvider = DoubleCheck.provider(ApiBuilder_Factory.create(provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider));
      // This shares all inputs with apiBuilderProvider but is not wrapped in DoubleCheck, so every
      // get() goes back through the module method. The appointment client at 167 receives both
      // builders.
      this.provideApiBuilderNoRetriesProvider = GiveBloodModule_ProvideApiBuilderNoRetriesFactory.create(giveBloodModuleParam, provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider);
      this.oAuthTokenRestClientProvider = OAuthTokenRestClient_Factory.create(apiBuilderProvider, loginCredentialsServiceProvider);
      // The three error parsers take no dependencies, so their factories are created inline and
      // are not kept in fields.
      this.serverErrorFactoryProvider = ServerErrorFactory_Factory.create(RetrofitUtils_Factory.create(), JsonErrorParser_Factory.create(), ServerXMLErrorParser_Factory.create(), provideConnectionManagerProvider, provideAnalyticsHelperProvider);
      // oAuthTokenRestClientProvider and serverErrorFactoryProvider are read here, so those two
      // assignments must stay above this line.
      this.oAuthTokenServiceProvider = OAuthTokenService_Factory.create(oAuthTokenRestClientProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider);
      // One RestCallsController is shared by the appointment, QPass, PFL and clinic REST clients,
      // so all of them act on the same controller state. It depends on the token service, which
      // must be assigned first.
      this.restCallsControllerProvider = DoubleCheck.provider(RestCallsController_Factory.create(loginCredentialsServiceProvider, oAuthTokenServiceProvider));
      this.appointmentRestClientProvider = AppointmentRestClient_Factory.create(apiBuilderProvider, provideApiBuilderNoRetriesProvider, restCallsControllerProvider, donorRepositoryProvider, provideTimeServerProvider, provideProvisioningDataStoreProvider);
      // The notification store and notification factory must both be assigned before the
      // notification service at 170 captures them.
      this.provideLocalNotificationStoreProvider = GiveBloodModule_ProvideLocalNotificationStoreFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.provideLocalNotificationFactoryProvider = GiveBloodModule_ProvideLocalNotificationFactoryFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.localNotificationServiceProvider = LocalNotificationService_Factory.create(provideUserStoreProvider, donorRepositoryProvider, provideLocalNotificationStoreProvider, provideLocalNotificationFactoryProvider, preferenceManagerProvider, provideTimeServerProvider, globalConfigRepositoryProvider);
      // This has no dependencies. DoubleCheck gives every consumer the same NotificationUtils.
      this.notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create());
      // This repository is scoped, so the QPass service at 176 and any other consumer see one
      // shared appointment collection. It must be assigned before 176 reads it.
      this.appointmentCollectionRepositoryProvider = DoubleCheck.provider(AppointmentCollectionRepository_Factory.create(donorRepositoryProvider, appointmentRestClientProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, localNotificationServiceProvider, notificationUtilsProvider, userRepositoryProvider));
      // This is scoped like the collection repository and shares the same appointment REST client
      // provider. Because that client is unscoped, each repository gets its own client instance.
      this.appointmentSuggestionRepositoryProvider = DoubleCheck.provider(AppointmentSuggestionRepository_Factory.create(provideSessionProvider, appointmentRestClientProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, preferenceManagerProvider, provideTimeServerProvider, provideProvisioningDataStoreProvider));
      // Scoped, so one shortcut manager exists per component.
      this.provideAppShortcutManagerProvider = DoubleCheck.provider(GiveBloodModule_ProvideAppShortcutManagerFactory.create(giveBloodModuleParam, provideAppContextProvider));
      this.qPassRestClientProvider = QPassRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider);
      // This captures appointmentCollectionRepositoryProvider, so it must stay after 172. It also
      // captures qPassRestClientProvider, so it must stay after 175.
      this.qPassServiceProvider = DoubleCheck.provider(QPassService_Factory.create(qPassRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, appointmentCollectionRepositoryProvider, donorRepositoryProvider, provideTimeServerProvider, globalConfigRepositoryProvider, preferenceManagerProvider, provideAppContextProvider));
      this.myPFLOrganizationRestClientProvider = MyPFLOrganizationRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider, donorRepositoryProvider);
      this.myPFLOrganizationServiceProvider = MyPFLOrganizationService_Factory.create(myPFLOrganizationRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, userRepositoryProvider, provideProvisioningDataStoreProvider);
      // The chain at 177–179 is ordered: the REST client, then the service, then the scoped
      // repository. Moving any of these three lines out of that order hands a null provider to the
      // next factory.
      this.pFLOrganizationRepositoryProvider = DoubleCheck.provider(PFLOrganizationRepository_Factory.create(myPFLOrganizationServiceProvider, preferenceManagerProvider, userRepositoryProvider, provideSessionProvider));
      this.clinicRestClientProvider = ClinicRestClient_Factory.create(apiBuilderProvider, loginCredentialsServiceProvider, userRepositoryProvider, restCallsControllerProvider, provideTimeServerProvider, preferenceManagerProvider, donorRepositoryProvider, globalConfigRepositoryProvider, provideSessionProvider);
      // This depends on the clinic REST client, so it must come after 180. It is unscoped, so each
      // get() builds a new ClinicService.
      this.clinicServiceProvider = ClinicService_Factory.create(serverErrorFactoryProvider, provideAnalyticsHelperProvider, clinicRestClientProvider, donorRepositoryProvider, provideTimeServerProvider, provideUserStoreProvider, preferenceManagerProvider, globalConfigRepositoryProvider);
      // This is unscoped, so each get() builds a new tracker. It must precede 184, which captures
      // it.
      this.firebaseUserPropertyTrackerProvider = FirebaseUserPropertyTracker_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider, loginCredentialsServiceProvider, userRepositoryProvider);
      // This has no dependencies. DoubleCheck keeps one helper per component.
      this.locationServicesHelperProvider = DoubleCheck.provider(LocationServicesHelper_Factory.create());
      // This must stay last among these lines because it captures the clinic service, the property
      // tracker and the location helper assigned just above. It is scoped, so every consumer
      // shares one search results repository.
      this.provideNewAppointmentSearchResultsRepositoryProvider = DoubleCheck.provider(GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory.create(giveBloodModuleParam, clinicServiceProvider, userRepositoryProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, provideSessionProvider));
    }
  }
}
