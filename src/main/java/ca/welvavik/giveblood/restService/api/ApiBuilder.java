/*
 * Builds Retrofit implementations of REST interfaces and keeps them in an in-memory cache, so each
 * combination of response format, authentication style and interface class is created once and
 * reused. A builder pairs a base URL from ProvisioningDataStore (or one given by the caller), an
 * OkHttp client from OkHttpClientProvider that carries one of the injected authenticators and the
 * retry flag, and either a SimpleXML or a Gson converter. Callers normally go through
 * generateApiWrapper, which maps a method-name constant to one build path and wraps the result in
 * a RestApiWrapper. Every build path reads and writes the shared apiCache. After the provisioned
 * URLs change, onRestURLChange must be called so that later requests are rebuilt against the new
 * addresses instead of being served from the cache.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.utils.CBSLogger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;
import org.simpleframework.xml.Serializer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@Singleton
public class ApiBuilder {

    /**
     * Maps keys built by createKey, such as "gson-user-com.example.DonorApi", to Retrofit proxies.
     * Entries stay until onRestURLChange clears the whole map. The key leaves out root URL,
     * timeout and analytics flag, so the first build for a key fixes those values for every later
     * hit.
     */
    private Map<String, Object> apiCache = new HashMap<>();

    /**
     * Passed unchanged to every OkHttpClientProvider.get call, so it applies to all clients this
     * instance builds. Both shorter constructors set it to true, and only the eight-argument
     * constructor can turn it off.
     */
    private boolean retryOnFailures;

    /**
     * Method-name keys matched by the switches in generateApiWrapper and generateApi. Callers must
     * pass these exact string values, since a String switch compares with equals. Some values
     * differ from the constant's name, for example GET_MS_ERROR_CODES is "ERROR_CODES" and
     * MS_RESERVE_GROUP_APPOINTMENTS is "RESERVE_GROUP_APPOINTMENTS". Values used together in one
     * switch must stay distinct, or the switch will not compile.
     */
    public static final String GET_MS_USER = "GET_MS_USER";
    public static final String GET_MS_DONOR = "GET_MS_DONOR";
    public static final String UPDATE_MS_DONOR_PROFILE = "UPDATE_MS_DONOR_PROFILE";
    public static final String LOAD_MS_DONOR_STATS = "LOAD_MS_DONOR_STATS";
    public static final String LOAD_MS_DONOR_FAVOURITE_CLINICS = "LOAD_MS_DONOR_FAVOURITE_CLINICS";
    public static final String ADD_MS_FIREBASE_DEVICE_ID = "ADD_MS_FIREBASE_DEVICE_ID";
    public static final String DELETE_MS_FIREBASE_DEVICE_ID = "DELETE_MS_FIREBASE_DEVICE_ID";
    public static final String GET_MOBILE_ALERTS = "GET_MOBILE_ALERTS";
    public static final String GET_PROVISIONING_SERVICE_INFO = "GET_PROVISIONING_SERVICE_INFO";
    public static final String VERIFY_MS_EMAIL_ACCOUNT = "VERIFY_MS_EMAIL_ACCOUNT";
    public static final String RESEND_MS_VERIFICATION_EMAIL = "RESEND_MS_VERIFICATION_EMAIL";
    public static final String GET_MS_ERROR_CODES = "ERROR_CODES";
    public static final String MS_FORGOT_USERNAME = "MS_FORGOT_USERNAME";
    public static final String MS_RESET_PASSWORD = "MS_RESET_PASSWORD";
    public static final String MS_SET_PASSWORD = "MS_SET_PASSWORD";
    public static final String MS_CREATE_DONOR_ACCOUNT = "MS_CREATE_DONOR_ACCOUNT";
    public static final String MS_RETRIEVE_QPASS_PDF_FROM_SERVER = "MS_RETRIEVE_QPASS_PDF_FROM_SERVER";
    public static final String DELETE_ONLINE_ACCOUNT = "DELETE_ONLINE_ACCOUNT";
    public static final String MS_UPDATE_DONOR_CONTACT_INFORMATION = "MS_UPDATE_DONOR_CONTACT_INFORMATION";
    public static final String MS_RETRIEVE_DONOR_CONTACT_INFORMATION = "MS_RETRIEVE_DONOR_CONTACT_INFORMATION";
    public static final String MS_CHANGE_PASSWORD = "MS_CHANGE_PASSWORD";
    public static final String MS_CHAMPION_ACCOUNT_VERIFICATION = "MS_CHAMPION_ACCOUNT_VERIFICATION";
    public static final String MS_CREATE_REGISTRANT = "MS_CREATE_REGISTRANT";
    public static final String MS_LINK_ACCOUNTS_REQUEST = "MS_LINK_ACCOUNTS_REQUEST";
    public static final String MS_LINK_ACCOUNTS_VERIFICATION = "MS_LINK_ACCOUNTS_VERIFICATION";
    public static final String MS_UNLINK_ACCOUNTS_REQUEST = "MS_UNLINK_ACCOUNTS_REQUEST";
    public static final String MS_RETRIEVE_MAK_DONOR_INFORMATION = "MS_RETRIEVE_MAK_DONOR_INFORMATION";
    public static final String UPDATE_MS_DONOR_MAK_ID = "UPDATE_MS_DONOR_MAK_ID";
    public static final String MS_VALIDATE_UNLINKED_DONOR_ACCOUNT = "MS_VALIDATE_UNLINKED_DONOR_ACCOUNT";
    public static final String UPDATE_MS_CHAMPION_PROFILE = "UPDATE_MS_CHAMPION_PROFILE";
    public static final String MS_CHANGE_EMAIL_REQUEST = "MS_CHANGE_EMAIL_REQUEST";
    public static final String MS_CHANGE_EMAIL_VERIFICATION = "MS_CHANGE_EMAIL_VERIFICATION";
    public static final String CHANGE_LOGIN_ID = "CHANGE_LOGIN_ID";
    public static final String GET_PREDICTIONS = "GET_PREDICTIONS";
    public static final String GET_DYNAMIC_CONTENT_MANIFEST = "GET_DYNAMIC_CONTENT_MANIFEST";
    public static final String GET_MS_PFL_ORGANIZATION_PROFILE = "GET_MS_PFL_ORGANIZATION_PROFILE";
    public static final String GET_MS_LOCAL_PFL_ORGANIZATION_LIST = "GET_MS_LOCAL_PFL_ORGANIZATION_LIST";
    public static final String GET_MS_PFL_ORGANIZATION_LIST = "GET_MS_PFL_ORGANIZATION_LIST";
    public static final String ADD_MS_DONOR_GROUP_MEMBERSHIP = "ADD_MS_DONOR_GROUP_MEMBERSHIP";
    public static final String GET_MS_DONOR_GROUP_MEMBERSHIPS = "GET_MS_DONOR_GROUP_MEMBERSHIPS";
    public static final String GET_MS_ORGANIZATION_MEMBERS = "GET_MS_ORGANIZATION_MEMBERS";
    public static final String GET_MS_DONATION_HISTORY = "GET_MS_DONATION_HISTORY";
    public static final String DELETE_MS_DONOR_GROUP_MEMBERSHIP = "DELETE_MS_DONOR_GROUP_MEMBERSHIP";
    public static final String UPDATE_MS_DONOR_GROUP_MEMBERSHIP = "UPDATE_MS_DONOR_GROUP_MEMBERSHIP";
    public static final String UPDATE_MS_LOCAL_ORG_INFO = "UPDATE_MS_LOCAL_ORG_INFO";
    public static final String GET_MS_GLOBAL_CONFIGURATIONS = "GLOBAL_CONFIGURATIONS";
    public static final String GET_MS_LOCATION_QUERY_LOGGED_OUT = "GET_MS_LOCATION_QUERY_LOGGED_OUT";
    public static final String GET_MS_LOCATION_QUERY_LOGGED_IN = "GET_MS_LOCATION_QUERY_LOGGED_IN";
    public static final String GET_MS_EVENT_SCHEDULE_LOGGED_OUT = "GET_MS_EVENT_SCHEDULE_LOGGED_OUT";
    public static final String GET_MS_EVENT_SCHEDULE_LOGGED_IN  = "GET_MS_EVENT_SCHEDULE_LOGGED_IN";
    public static final String GET_MS_CLINIC_EVENTS_LOGGED_OUT = "GET_MS_CLINIC_EVENTS_LOGGED_OUT";
    public static final String GET_MS_CLINIC_EVENTS_LOGGED_IN  = "GET_MS_CLINIC_EVENTS_LOGGED_IN";
    public static final String GET_FEATURED_LOCATION_QUERY_LOGGED_IN = "GET_FEATURED_LOCATION_QUERY_LOGGED_IN";
    public static final String ADD_MS_APPOINTMENT = "ADD_MS_APPOINTMENT";
    public static final String GET_MS_DONOR_APPOINTMENTS = "GET_MS_DONOR_APPOINTMENTS";
    public static final String GET_MS_GROUP_APPOINTMENTS = "GET_MS_GROUP_APPOINTMENTS";
    public static final String GET_MS_RESCHEDULE_CONFLICTS = "GET_MS_RESCHEDULE_CONFLICTS";
    public static final String RESCHEDULE_MS_APPOINTMENT = "RESCHEDULE_MS_APPOINTMENT";
    public static final String DELETE_MS_APPOINTMENT = "DELETE_MS_APPOINTMENT";
    public static final String GET_MS_APPOINTMENT_SUGGESTION = "GET_MS_APPOINTMENT_SUGGESTION";
    public static final String ASSIGN_MS_GROUP_APPOINTMENTS = "ASSIGN_MS_GROUP_APPOINTMENTS";
    public static final String UPDATE_MS_TEAM_DONATION_PLEDGE = "UPDATE_MS_TEAM_DONATION_PLEDGE";
    public static final String MS_RESERVE_GROUP_APPOINTMENTS = "RESERVE_GROUP_APPOINTMENTS";
    public static final String MS_CANCEL_GROUP_RESERVATIONS = "CANCEL_GROUP_RESERVATIONS";
    public static final String RESCHEDULE_MS_GROUP_APPOINTMENTS = "RESCHEDULE_MS_GROUP_APPOINTMENTS";
    public static final String ADD_MS_FAVOURITE_CLINIC = "ADD_MS_FAVOURITE_CLINIC";
    public static final String DELETE_MS_FAVOURITE_CLINIC = "DELETE_MS_FAVOURITE_CLINIC";
    public static final String RETRIEVE_OAUTH_TOKEN = "RETRIEVE_OAUTH_TOKEN";
    public static final String GET_MS_ORG_INDUSTRY_LIST = "GET_MS_ORG_INDUSTRY_LIST";

    /**
     * Collaborators that every private Retrofit factory reads. clientProvider supplies the HTTP
     * client, the four authenticators choose the credentials attached to requests,
     * simpleXmlSerializer backs the XML converter, and provisioningDataStore supplies the
     * environment's base URLs at build time.
     */
    private OkHttpClientProvider clientProvider;
    private RestAuthenticator restAuthenticator;
    private UserAuthenticator userAuthenticator;
    private TokenServerAuthenticator tokenServerAuthenticator;
    private OAuthAuthenticator oAuthAuthenticator;
    private Serializer simpleXmlSerializer;
    private ProvisioningDataStore provisioningDataStore;

    /**
     * Sets only the retry flag. Every collaborator stays null, and the build paths dereference
     * provisioningDataStore and clientProvider.
     */
    public ApiBuilder() {
        retryOnFailures = true;
    }

    /**
     * Constructor used by dependency injection. Retries are always enabled here.
     */
    @Inject
    public ApiBuilder(OkHttpClientProvider clientProvider,
                      RestAuthenticator restAuthenticator,
                      UserAuthenticator userAuthenticator,
                      TokenServerAuthenticator tokenServerAuthenticator,
                      OAuthAuthenticator oAuthAuthenticator,
                      Serializer simpleXmlSerializer,
                      ProvisioningDataStore provisioningDataStore) {
        retryOnFailures = true;
        this.clientProvider = clientProvider;
        this.restAuthenticator = restAuthenticator;
        this.userAuthenticator = userAuthenticator;
        this.tokenServerAuthenticator = tokenServerAuthenticator;
        this.oAuthAuthenticator = oAuthAuthenticator;
        this.simpleXmlSerializer = simpleXmlSerializer;
        this.provisioningDataStore = provisioningDataStore;
    }

    /**
     * Same wiring as the injected constructor, but the caller chooses whether clients retry on
     * failure.
     */
    public ApiBuilder(OkHttpClientProvider clientProvider,
                      RestAuthenticator restAuthenticator,
                      UserAuthenticator userAuthenticator,
                      TokenServerAuthenticator tokenServerAuthenticator,
                      OAuthAuthenticator oAuthAuthenticator,
                      Serializer simpleXmlSerializer,
                      ProvisioningDataStore provisioningDataStore,
                      boolean retryOnFailures) {
        this.clientProvider = clientProvider;
        this.restAuthenticator = restAuthenticator;
        this.userAuthenticator = userAuthenticator;
        this.tokenServerAuthenticator = tokenServerAuthenticator;
        this.oAuthAuthenticator = oAuthAuthenticator;
        this.simpleXmlSerializer = simpleXmlSerializer;
        this.provisioningDataStore = provisioningDataStore;
        this.retryOnFailures = retryOnFailures;
    }

    /** Builds and caches versions of RESTful api constrained to XML and user credentials
     *
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForXMLAndUserCredentials(Class<API> apiClass) {
        // Passes a null timeout through to OkHttpClientProvider, which decides what the absence of
        // a timeout means.
        return buildForXMLAndUserCredentials(apiClass, null);
    }

    /**
     * Serves XML interfaces authenticated by userAuthenticator against the provisioned REST URL.
     * On a cache miss it builds, stores and returns the proxy. The unchecked cast holds because
     * the key embeds apiClass.getName(), so a hit returns an object created for that interface
     * name. A later call with a different timeout still gets the first cached proxy.
     */
    public <API> API buildForXMLAndUserCredentials(Class<API> apiClass, Long timeout) {
        String key = createKey("xml", "user", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitUserAuthenticated(timeout).create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /** Builds and caches versions of RESTful api constrained to XML and REST credentials
     *
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForXMLAndRestCredentials(Class<API> apiClass) {
        // Uses restAuthenticator with an XML converter. The "xml-rest" key keeps this proxy
        // separate from the "gson-rest" one built for the same class in
        // buildForGSONAndRestCredentials.
        String key = createKey("xml", "rest", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitMobileAuthenticatedXmlResponse().create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /** Builds and caches versions of RESTful api constrained to GSON and user credentials
     *
     * @param root Defines the root Url to use when building the api
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForGSONAndUserCredentials(String root, Class<API> apiClass) {
        // Delegates with a null timeout, leaving the client's timeout to OkHttpClientProvider.
        return buildForGSONAndUserCredentials(root, apiClass, null);
    }

    /**
     * The "user" label here selects buildRetrofitGsonWithUserCredentials, whose client carries
     * oAuthAuthenticator, not userAuthenticator. Both root and timeout are left out of the key, so
     * a second call with another root for the same class returns the proxy bound to the first
     * root.
     */
    public <API> API buildForGSONAndUserCredentials(String root, Class<API> apiClass, Long timeout) {
        String key = createKey("gson", "user", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitGsonWithUserCredentials(root, timeout).create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /** Builds and caches versions of RESTful api constrained to GSON and REST credentials
     *
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForGSONAndRestCredentials(Class<API> apiClass) {
        // Serves JSON interfaces against the provisioned REST URL, authenticated with
        // restAuthenticator, cached under "gson-rest".
        String key = createKey("gson", "rest", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitMobileAuthenticatedGsonResponse().create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /** Builds and caches versions of RESTful api constrained to GSON and no credentials
     *
     * @param rootUrl Defines the root Url to use when building the api
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForGSONAndNoCredentials(String rootUrl, Class<API> apiClass, boolean reportAnalytics) {
        // Builds a client with no authenticator. reportAnalytics is handed to OkHttpClientProvider
        // only on a cache miss. Because the key ignores rootUrl and reportAnalytics, one interface
        // class requested with two different roots would share the first proxy.
        String key = createKey("gson", "none", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitGsonNoCredentials(rootUrl, reportAnalytics).create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /** Builds and caches versions of RESTful api constrained to XML and OAuth credentials
     *
     * @param apiClass The REST interface to implement
     * @param <API> Defines the interface to implement
     * @return  Returns the cached or newly created REST interface
     */
    public <API> API buildForXMLAndOAuthCredentials(Class<API> apiClass) {
        // Delegates with a null timeout, leaving the client's timeout to OkHttpClientProvider.
        return buildForXMLAndOAuthCredentials(apiClass, null);
    }

    /**
     * XML converter and oAuthAuthenticator against getRestOAuthUrl() rather than getRestUrl(),
     * cached under "xml-oauth".
     */
    public <API> API buildForXMLAndOAuthCredentials(Class<API> apiClass, Long timeout) {
        String key = createKey("xml", "oauth", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitOAuthAuthenticated(timeout).create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /**
     * Only path reached through generateApi. It targets the token-server URL with
     * tokenServerAuthenticator and a plain Gson converter.
     */
    public <API> API buildForGSONAndTokenServerCredentials(Class<API> apiClass) {
        String key = createKey("gson", "tokenserver", apiClass);
        Object api = apiCache.get(key);

        if (api == null) {
            Object newApi = buildRetrofitTokenServerAuthenticatedGsonResponse().create(apiClass);
            apiCache.put(key, newApi);
            return (API) newApi;
        } else {
            return (API) api;
        }
    }

    /**
     * Needed whenever ProvisioningDataStore's URLs change, because each cached proxy keeps the
     * base URL it was built with. Clearing the map makes the next request for any key rebuild
     * against the current URLs.
     */
    public void onRestURLChange() {
        // clear cache as URL for API functions could change
        apiCache.clear();
    }

    /**
     * Joins the three parts with "-". For example, ("xml", "oauth", ChangeLoginApi.class) gives
     * "xml-oauth-" followed by the class's fully qualified name. Callers must give each build path
     * a distinct label pair, or two configurations would overwrite each other in apiCache.
     */
    private String createKey(String responseType, String authenticationType, Class apiClass) {
        return responseType + "-" + authenticationType + "-" +apiClass.getName();
    }

    /**
     * Shared prefix for the restAuthenticator paths. The base URL is read at build time, so a
     * cached proxy keeps the URL current when it was made. The RxJava adapter lets interface
     * methods return Observables.
     */
    private Retrofit.Builder buildRetrofitMobileAuthenticatedBuilder() {
        return  new Retrofit.Builder()
                .baseUrl(provisioningDataStore.getRestUrl())
                .client(clientProvider.get(restAuthenticator, getRetryOnFailures(), true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    /**
     * Adds SimpleXML using the injected serializer, so XML mapping follows that serializer's
     * configuration.
     */
    private Retrofit buildRetrofitMobileAuthenticatedXmlResponse() {
        return buildRetrofitMobileAuthenticatedBuilder()
                .addConverterFactory(SimpleXmlConverterFactory.create(simpleXmlSerializer))
                .build();
    }

    /**
     * Uses a default Gson with no LocalDate adapter, unlike the microservice JSON paths, so
     * interfaces served here cannot rely on LocalDateConverter.
     */
    private Retrofit buildRetrofitMobileAuthenticatedGsonResponse() {
        return buildRetrofitMobileAuthenticatedBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The only builder using userAuthenticator. It passes the timeout form of clientProvider.get
     * and includes both the RxJava adapter and the XML converter.
     */
    private Retrofit buildRetrofitUserAuthenticated(Long timeout) {
        return  new Retrofit.Builder()
                .baseUrl(provisioningDataStore.getRestUrl())
                .client(clientProvider.get(userAuthenticator, getRetryOnFailures(), timeout, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(simpleXmlSerializer))
                .build();
    }

    /**
     * A Gson instance with LocalDateConverter registered for Joda LocalDate, built fresh on each
     * cache miss. No call adapter is added, so interfaces built here must use Retrofit's built-in
     * return types rather than RxJava ones. The two-argument client has no authenticator.
     */
    private Retrofit buildRetrofitGsonNoCredentials(String rootUrl, boolean analytics) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<LocalDate>(){}.getType(), new LocalDateConverter())
                .create();
        return  new Retrofit.Builder()
                .baseUrl(rootUrl)
                .client(clientProvider.get(getRetryOnFailures(),analytics))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Despite the name, requests carry oAuthAuthenticator. There is no RxJava adapter, so the same
     * return-type limit as the no-credentials path applies, and dates use LocalDateConverter.
     */
    private Retrofit buildRetrofitGsonWithUserCredentials(String rootUrl, Long timeout) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<LocalDate>(){}.getType(), new LocalDateConverter())
                .create();
        return  new Retrofit.Builder()
                .baseUrl(rootUrl)
                .client(clientProvider.get(oAuthAuthenticator, getRetryOnFailures(), timeout, true))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Same authenticator as the JSON user path, but against the provisioned OAuth URL, with the
     * XML converter and the RxJava adapter.
     */
    private Retrofit buildRetrofitOAuthAuthenticated(Long timeout) {
        return  new Retrofit.Builder()
                .baseUrl(provisioningDataStore.getRestOAuthUrl())
                .client(clientProvider.get(oAuthAuthenticator, getRetryOnFailures(), timeout, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(simpleXmlSerializer))
                .build();
    }

    /**
     * Prefix for token-server interfaces. The client uses tokenServerAuthenticator and the token
     * server's base URL.
     */
    private Retrofit.Builder buildRetrofitTokenServerAuthenticatedBuilder() {
        return  new Retrofit.Builder()
                .baseUrl(provisioningDataStore.getTokenServerUrl())
                .client(clientProvider.get(tokenServerAuthenticator, getRetryOnFailures(), true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    private Retrofit buildRetrofitTokenServerAuthenticatedXmlResponse() {
        return buildRetrofitTokenServerAuthenticatedBuilder()
                .addConverterFactory(SimpleXmlConverterFactory.create(simpleXmlSerializer))
                .build();
    }

    /**
     * A plain Gson converter without the LocalDate adapter, used by
     * buildForGSONAndTokenServerCredentials.
     */
    private Retrofit buildRetrofitTokenServerAuthenticatedGsonResponse() {
        return buildRetrofitTokenServerAuthenticatedBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Read by every builder when it creates a client, so the flag value at build time is the one
     * baked into a cached proxy.
     */
    public boolean getRetryOnFailures(){
        return retryOnFailures;
    }

    /*
        Builds and returns the api for the given method.
        Throws InvalidParameterException if no builder is defined for the method.
     */
    public <API> API generateApi(String method, Class<API> apiClass) throws InvalidParameterException {
        // Only RETRIEVE_OAUTH_TOKEN is mapped. Any other method, for example GET_MS_USER, reaches
        // default and throws InvalidParameterException naming the method and class.
        switch (method){
            case ApiBuilder.RETRIEVE_OAUTH_TOKEN:
                return buildForGSONAndTokenServerCredentials(apiClass);
            default:
                throw new InvalidParameterException("No builder found for method: " + method + " and class: " + apiClass + " specified");
        }
    }

    public <API> RestApiWrapper generateApiWrapper(String method, Class<API> apiClass) throws InvalidParameterException {
        // Logs every request, including ones that end in the default exception, so a failing
        // lookup still leaves its method name in the debug log.
        CBSLogger.logDebug("controller", "generateApiWrapper for Method: " + method);
        switch (method){
            case ApiBuilder.GET_MOBILE_ALERTS:
            case ApiBuilder.GET_PROVISIONING_SERVICE_INFO:
                {
                // Alerts and provisioning info go through restAuthenticator against the REST URL.
                // The wrapper flag is false, as on every branch whose client lacks
                // oAuthAuthenticator.
                Object api = buildForGSONAndRestCredentials(apiClass);
                return new RestApiWrapper<>(api, false);
            }
            case ApiBuilder.GET_MS_USER:
            case ApiBuilder.GET_MS_DONOR:
            case ApiBuilder.UPDATE_MS_DONOR_PROFILE:
            case ApiBuilder.GET_MS_PFL_ORGANIZATION_PROFILE:
            case ApiBuilder.ADD_MS_FIREBASE_DEVICE_ID:
            case ApiBuilder.DELETE_MS_FIREBASE_DEVICE_ID:
            case ApiBuilder.LOAD_MS_DONOR_STATS:
            case ApiBuilder.LOAD_MS_DONOR_FAVOURITE_CLINICS:
            case ApiBuilder.MS_RETRIEVE_QPASS_PDF_FROM_SERVER:
            case ApiBuilder.MS_CREATE_DONOR_ACCOUNT:
            case ApiBuilder.MS_UPDATE_DONOR_CONTACT_INFORMATION:
            case ApiBuilder.MS_RETRIEVE_DONOR_CONTACT_INFORMATION:
            case ApiBuilder.MS_LINK_ACCOUNTS_REQUEST:
            case ApiBuilder.MS_LINK_ACCOUNTS_VERIFICATION:
            case ApiBuilder.MS_UNLINK_ACCOUNTS_REQUEST:
            case ApiBuilder.MS_RETRIEVE_MAK_DONOR_INFORMATION:
            case ApiBuilder.UPDATE_MS_DONOR_MAK_ID:
            case ApiBuilder.UPDATE_MS_CHAMPION_PROFILE:
            case ApiBuilder.ADD_MS_DONOR_GROUP_MEMBERSHIP:
            case ApiBuilder.GET_MS_GROUP_APPOINTMENTS:
            case ApiBuilder.GET_MS_DONOR_GROUP_MEMBERSHIPS:
            case ApiBuilder.GET_MS_ORGANIZATION_MEMBERS:
            case ApiBuilder.DELETE_MS_DONOR_GROUP_MEMBERSHIP:
            case ApiBuilder.UPDATE_MS_DONOR_GROUP_MEMBERSHIP:
            case ApiBuilder.UPDATE_MS_LOCAL_ORG_INFO:
            case ApiBuilder.GET_MS_PFL_ORGANIZATION_LIST:
            case ApiBuilder.GET_MS_LOCAL_PFL_ORGANIZATION_LIST:
            case ApiBuilder.GET_MS_ORG_INDUSTRY_LIST:
            case ApiBuilder.GET_MS_LOCATION_QUERY_LOGGED_IN:
            case ApiBuilder.GET_MS_EVENT_SCHEDULE_LOGGED_IN:
            case ApiBuilder.GET_MS_CLINIC_EVENTS_LOGGED_IN:
            case ApiBuilder.ADD_MS_APPOINTMENT:
            case ApiBuilder.RESCHEDULE_MS_APPOINTMENT:
            case ApiBuilder.GET_MS_RESCHEDULE_CONFLICTS:
            case ApiBuilder.DELETE_MS_APPOINTMENT:
            case ApiBuilder.GET_FEATURED_LOCATION_QUERY_LOGGED_IN:
            case ApiBuilder.GET_MS_APPOINTMENT_SUGGESTION:
            case ApiBuilder.ASSIGN_MS_GROUP_APPOINTMENTS:
            case ApiBuilder.UPDATE_MS_TEAM_DONATION_PLEDGE:
            case ApiBuilder.MS_RESERVE_GROUP_APPOINTMENTS:
            case ApiBuilder.MS_CANCEL_GROUP_RESERVATIONS:
            case ApiBuilder.RESCHEDULE_MS_GROUP_APPOINTMENTS:
            case ApiBuilder.ADD_MS_FAVOURITE_CLINIC:
            case ApiBuilder.DELETE_MS_FAVOURITE_CLINIC:
            case ApiBuilder.GET_MS_DONATION_HISTORY:
            case ApiBuilder.MS_CHANGE_PASSWORD:
            case ApiBuilder.MS_CHANGE_EMAIL_REQUEST:
            case ApiBuilder.MS_CHANGE_EMAIL_VERIFICATION:
            case ApiBuilder.DELETE_ONLINE_ACCOUNT:
                {
                // Logged-in microservice calls share one JSON builder whose client uses
                // oAuthAuthenticator. The root comes from getMicroserviceRootUrl() on a cache miss
                // only. The wrapper flag is true, as on every branch using oAuthAuthenticator.
                Object api = buildForGSONAndUserCredentials(provisioningDataStore.getMicroserviceRootUrl(), apiClass);
                return new RestApiWrapper<>(api, true);
            }
            case ApiBuilder.GET_MS_GLOBAL_CONFIGURATIONS:
            case ApiBuilder.GET_MS_ERROR_CODES:
            case ApiBuilder.GET_MS_LOCATION_QUERY_LOGGED_OUT:
            case ApiBuilder.GET_MS_EVENT_SCHEDULE_LOGGED_OUT:
            case ApiBuilder.GET_MS_CLINIC_EVENTS_LOGGED_OUT:
            case ApiBuilder.VERIFY_MS_EMAIL_ACCOUNT:
            case ApiBuilder.RESEND_MS_VERIFICATION_EMAIL:
            case ApiBuilder.MS_FORGOT_USERNAME:
            case ApiBuilder.MS_RESET_PASSWORD:
            case ApiBuilder.MS_SET_PASSWORD:
            case ApiBuilder.MS_VALIDATE_UNLINKED_DONOR_ACCOUNT:
            case ApiBuilder.MS_CHAMPION_ACCOUNT_VERIFICATION:
            case ApiBuilder.MS_CREATE_REGISTRANT:
            {
                // Logged-out and account-recovery calls use no authenticator and turn analytics
                // reporting on. This branch shares the "gson-none" key space with GET_PREDICTIONS,
                // so one interface class must not serve both.
                Object api = buildForGSONAndNoCredentials(provisioningDataStore.getMicroserviceRootUrl(), apiClass, true);
                return new RestApiWrapper<>(api, false);
            }
            case ApiBuilder.CHANGE_LOGIN_ID:
                {
                    // The only wrapper branch using XML. It talks to the OAuth URL, and its flag
                    // is true like the other oAuthAuthenticator branches.
                    Object api = buildForXMLAndOAuthCredentials(apiClass);
                    return new RestApiWrapper<>(api, true);
                }
            case ApiBuilder.GET_PREDICTIONS:
                {
                    // A fixed external autocomplete root with analytics off and no credentials.
                    // Retrofit rejects a base URL without a trailing '/', so the slash must stay.
                    Object api = buildForGSONAndNoCredentials("https://maps.googleapis.com/maps/api/place/autocomplete/", apiClass, false);
                    return new RestApiWrapper<>(api, false);
                }
            case ApiBuilder.GET_DYNAMIC_CONTENT_MANIFEST:
            {
                // Same rest-authenticated JSON builder as the alerts branch. A class used both
                // here and there would resolve to the same cached "gson-rest" proxy.
                Object api = buildForGSONAndRestCredentials(apiClass);
                return new RestApiWrapper<>(api, false);
            }
            case GET_MS_DONOR_APPOINTMENTS : {
                // Passes 60L as the timeout, but the key matches the logged-in branch above. If
                // the same interface class was built there first, the cached proxy without this
                // timeout is returned, and the reverse also holds.
                Object api = buildForGSONAndUserCredentials(provisioningDataStore.getMicroserviceRootUrl(), apiClass, 60L);
                return new RestApiWrapper<>(api, true);
            }
            default:
                // Reached for any string outside the listed cases, including RETRIEVE_OAUTH_TOKEN,
                // which only generateApi handles.
                throw new InvalidParameterException("No builder found for method: " + method + " and class: " + apiClass + " specified");
        }
    }
}
