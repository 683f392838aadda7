/*
 * Tells Dagger how the app's shared objects are built: the application Context given to the
 * constructor, shared preference files, the event bus, analytics, HTTP and XML plumbing, and the
 * clinic-search view model factories. Methods marked @Singleton yield one instance per component,
 * and the rest build a new object on each request. Qualifier names tell apart bindings of the same
 * type, such as several SharedPreferences files, string settings and search factories. Providers
 * depend on one another through their parameters, so Dagger builds, for example, the analytics
 * tracker before the provisioning store that takes it.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.alerts.AlertUrlHandler;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.clinics.ClinicSearchCache;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestion;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionProvider;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.converter.DateFormatTransformer;
import ca.welvavik.giveblood.restService.util.UrlQueryParamFormatter;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.time.DefaultTimeServer;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import dagger.Provides;

import java.util.Date;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

@dagger.Module
public class GiveBloodModule {
    private static final String PREFS_NAME = "prefs";
    /**
     * Preference file name for stored login credentials, read in provideUserStore.
     */
    private static final String AUTH_PREFS_NAME = "rest_auth_manager";
    /**
     * Public so injection sites can use the same qualifier as provideApiBuilderNoRetries.
     */
    public static final String API_BUILDER_NO_RETRIES = "API_BUILDER_NO_RETRIES";
    /**
     * Set once at construction; provider methods that take no Context parameter read this field
     * directly.
     */
    private Context context;

    public GiveBloodModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton binding for Context; each provider below that takes a Context parameter receives
     * this same object.
     */
    @Provides @Singleton
    Context provideAppContext() {
        return context;
    }

    /**
     * Yields the donor's CRM id, or null when the injected donor is null.
     */
    @Provides @Named("CRM_ID") String provideCrmId(Donor donor) {
        if (donor == null) {
            return null;
        }
        return donor.getCrmId();
    }

    @Provides
    ConnectionManager provideConnectionManager(Context context) {
        return new ConnectionManager(context);
    }

    /**
     * Not scoped here, but EventBus.getDefault returns the library's process-wide default bus, so
     * every injection shares one bus.
     */
    @Provides
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Whether the app is a debug build is decided from the stored context and passed to the client
     * provider together with analytics and the provisioning store.
     */
    @Provides
    OkHttpClientProvider provideOkClientProvider(AnalyticsTracker analyticsTracker, ProvisioningDataStore provisioningDataStore) {
        return new OkHttpClientProvider(SystemUtils.isDebugBuild(context), analyticsTracker, provisioningDataStore);
    }

    /**
     * The question list is rebuilt from the context on each injection.
     */
    @Provides List<EligibilityQuizQuestion> provideEligibilityQuizQuestions(Context context) {
        return EligibilityQuizQuestionProvider.getDefaultQuestions(context);
    }

    /**
     * The URL_PROVIDER preference file backs the provisioning data store below.
     */
    @Provides
    @Named("URL_PROVIDER")
    SharedPreferences provideUrlProviderSharedPrefs(Context context) {
        return context.getSharedPreferences("URL_PROVIDER", Context.MODE_PRIVATE);
    }

    /**
     * Singleton, so all users share one provisioning store over the same preference file.
     */
    @Provides
    @Singleton
    ProvisioningDataStore provideProvisioningDataStore(@Named("URL_PROVIDER") SharedPreferences preferences, Environment environment, AnalyticsTracker analyticsTracker){
        return new ProvisioningDataStore(preferences, environment, analyticsTracker);
    }

    /**
     * Always the PROD constant; valueOf throws IllegalArgumentException if the enum has no
     * constant of that name.
     */
    @Provides
    Environment provideEnvironment() {
        return Environment.valueOf("PROD");
    }
    
    /**
     * A separate preference file from URL_PROVIDER, told apart only by the qualifier name.
     */
    @Provides
    @Named("CONTACT_PREFS")
    SharedPreferences provideContactPreferencesSharedPrefs(Context context) {
        return context.getSharedPreferences("CONTACT_PREFS", Context.MODE_PRIVATE);
    }

    @Provides
    AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    /**
     * Read from string resources through the stored context on every request, not cached.
     */
    @Provides @Named("PRIVACY_POLICY_URL")
    String providePrivacyPolicyUrl() {
        return context.getString(R.string.privacy_policy_url);
    }
    
    @Provides @Named("SMS_INFO_URL") String provideSMSInfoUrl() {
        return context.getString(R.string.sms_info_url);
    }

    /**
     * A fixed string, unlike the URL settings, which come from resources.
     */
    @Provides @Named("FEEDBACK_EMAIL") String provideFeedbackEmailAddress() {
        return "feedback@donorapp.example";
    }

    @Provides
    UrlQueryParamFormatter provideUrlQueryParamFormatter(){
        return new UrlQueryParamFormatter();
    }

    /**
     * Builds a Simple XML Persister whose RegistryMatcher converts java.util.Date values with
     * DateFormatTransformer, while other types use the library's default transforms. A new
     * serializer is made for each request.
     */
    @Provides
    Serializer provideSerializer() {
        RegistryMatcher matcher = new RegistryMatcher();
        matcher.bind(Date.class, new DateFormatTransformer());

        return new Persister(matcher);
    }

    /**
     * Singleton, so the tracker injected into activities, the provisioning store and the HTTP
     * client provider is one object.
     */
    @Provides @Singleton
    AnalyticsTracker provideAnalyticsHelper(Context context) {
        return new AnalyticsTracker(context);
    }

    /**
     * Singleton like the tracker, built around the application context.
     */
    @Provides @Singleton
    AppShortcutsManager provideAppShortcutManager(Context context) {
        return new AppShortcutsManager(context);
    }

    /**
     * Singleton over the rest_auth_manager preference file, so stored credentials have one owner
     * in the process.
     */
    @Provides @Singleton
    LoginCredentialsStore provideUserStore(Context context, AnalyticsTracker analyticsTracker) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AUTH_PREFS_NAME, Context.MODE_PRIVATE);
        return new LoginCredentialsStore(sharedPreferences, analyticsTracker);
    }

    /**
     * Unlike the credential store, a new store object is created per request, though each one
     * opens the same NOTIFICATIONS_PREFS file.
     */
    @Provides
    LocalNotificationDataStore provideLocalNotificationStore(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATIONS_PREFS", Context.MODE_PRIVATE);
        return new LocalNotificationDataStore(sharedPreferences);
    }

    @Provides
    LocalNotificationFactory provideLocalNotificationFactory(Context context){
        return new LocalNotificationFactory(context);
    }

    /**
     * One shared cache for the new-appointment search.
     */
    @Provides @Named("NEW_APPOINTMENT_SEARCH_RESULTS")
    @Singleton
    ClinicSearchCache provideNewAppointmentSearchResults() {
        return new ClinicSearchCache();
    }

    /**
     * The new-appointment flow shares one repository that holds the Session; the factory below
     * receives it by the same qualifier name.
     */
    @Provides @Named("NEW_APPOINTMENT_SEARCH_RESULTS") @Singleton
    SearchResultsRepository provideNewAppointmentSearchResultsRepository(ClinicService clinicService,
                                                                         UserRepository userRepository,
                                                                         FirebaseUserPropertyTracker firebaseUserPropertyTracker,
                                                                         LocationServicesHelper locationServicesHelper,
                                                                         Session session) {
        return new SearchResultsRepository(clinicService, userRepository, firebaseUserPropertyTracker, locationServicesHelper, session);
    }

    /**
     * Not a singleton, so each injection gets a new factory, but every one of them wraps the one
     * shared repository.
     */
    @Provides @Named("NEW_APPOINTMENT_SEARCH_RESULTS")
    SearchCentresViewModelProviderFactory provideNewAppointmentSearchClinicFactory(@Named("NEW_APPOINTMENT_SEARCH_RESULTS") SearchResultsRepository searchResultsRepository,
                                                                                   FavouriteClinicsRepository favouriteClinicsRepository,
                                                                                   ClinicService clinicService,
                                                                                   AnalyticsTracker analyticsTracker,
                                                                                   TimeServer timeServer,
                                                                                   GlobalConfigRepository globalConfigRepository) {
        return new SearchCentresViewModelProviderFactory(searchResultsRepository, favouriteClinicsRepository, clinicService, analyticsTracker, timeServer, globalConfigRepository);
    }

    /**
     * A new repository is made on each call, so two reschedule factories never share search
     * results.
     */
    @Provides @Named("RESCHEDULE_SEARCH_RESULTS")
    SearchCentresViewModelProviderFactory provideRescheduleSearchClinicFactory(FavouriteClinicsRepository favouriteClinicsRepository,
                                                                               ClinicService clinicService,
                                                                               UserRepository userRepository,
                                                                               AnalyticsTracker analyticsTracker,
                                                                               TimeServer timeServer,
                                                                               FirebaseUserPropertyTracker firebaseUserPropertyTracker,
                                                                               LocationServicesHelper locationServicesHelper,
                                                                               GlobalConfigRepository globalConfigRepository) {
        // A separate repository without a session, not the shared singleton one
        SearchResultsRepository searchResultsRepository = new SearchResultsRepository(clinicService, userRepository, firebaseUserPropertyTracker, locationServicesHelper, null);
        return new SearchCentresViewModelProviderFactory(searchResultsRepository, favouriteClinicsRepository, clinicService, analyticsTracker, timeServer, globalConfigRepository);
    }

    @Provides @Named("GROUP_RESERVATIONS_SEARCH_RESULTS")
    SearchCentresViewModelProviderFactory provideGroupReservationSearchViewModelFactory(FavouriteClinicsRepository favouriteClinicsRepository,
                                                                                        ClinicService clinicService,
                                                                                        UserRepository userRepository,
                                                                                        AnalyticsTracker analyticsTracker,
                                                                                        TimeServer timeServer,
                                                                                        FirebaseUserPropertyTracker firebaseUserPropertyTracker,
                                                                                        LocationServicesHelper locationServicesHelper,
                                                                                        GlobalConfigRepository globalConfigRepository) {
        // Built the same way as the reschedule factory: a private repository with no session, so
        // group reservation results stay apart from the other two flows.
        SearchResultsRepository searchResultsRepository = new SearchResultsRepository(clinicService, userRepository, firebaseUserPropertyTracker, locationServicesHelper, null);
        return new SearchCentresViewModelProviderFactory(searchResultsRepository, favouriteClinicsRepository, clinicService, analyticsTracker, timeServer, globalConfigRepository);
    }

    /**
     * Passes false as the final ApiBuilder flag; the other arguments are the injected HTTP client
     * provider, four authenticators, the XML serializer and the provisioning store.
     */
    @Provides @Named(API_BUILDER_NO_RETRIES) ApiBuilder provideApiBuilderNoRetries(OkHttpClientProvider okHttpClientProvider,
                                                                                                   RestAuthenticator restAuthenticator,
                                                                                                   UserAuthenticator userAuthenticator,
                                                                                                   TokenServerAuthenticator tokenServerAuthenticator,
                                                                                                   OAuthAuthenticator oAuthAuthenticator,
                                                                                                   Serializer serializer,
                                                                                                   ProvisioningDataStore provisioningDataStore) {
        return new ApiBuilder(okHttpClientProvider, restAuthenticator, userAuthenticator, tokenServerAuthenticator, oAuthAuthenticator, serializer, provisioningDataStore,false);
    }

    /**
     * A fresh DefaultTimeServer for each request; the search factories above take TimeServer
     * through this binding.
     */
    @Provides
    TimeServer provideTimeServer() {
        return new DefaultTimeServer();
    }

    /**
     * One Session per component, shared by the new-appointment search repository and by activities
     * injected through the base activity injector.
     */
    @Provides
    @Singleton
    Session provideSession() {
        return new Session();
    }

    @Provides
    FileUtils provideFileUtils() {
        return new FileUtils();
    }

    @Provides
    AlertUrlHandler provideAlertUrlHandler() {
        return new AlertUrlHandler();
    }

    /**
     * A plain int binding under MAP_ZOOM_LEVEL; the value is fixed, not read from resources.
     */
    @Provides @Named("MAP_ZOOM_LEVEL") int provideMapZoomLevel() {
        return 15;
    }
}
