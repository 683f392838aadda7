/*
 * Builds Retrofit implementations of API interfaces and caches them, choosing for each one a base
 * URL, an OkHttp client with a particular authenticator, and a Gson converter. Calls start at
 * generateApiWrapper, which maps a method name to an ApiGroupInfo through retrieveAPIGroupInfo and
 * then calls the builder for that group. The builder looks in apiCache under a key made from the
 * data type, the credential kind and the interface class, and only on a miss builds a Retrofit and
 * stores the new proxy. generateTokenApi follows the same cache path for token retrieval. Every
 * client request passes along retryOnFailures.
 */
package ca.welvavik.giveblood.restService.api

import ca.welvavik.giveblood.gson.converters.LocalDateConverter
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore
import ca.welvavik.giveblood.restService.ApiGroupInfo
import ca.welvavik.giveblood.restService.RestApiWrapper
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator
import ca.welvavik.giveblood.restService.auth.RestAuthenticator
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator
import ca.welvavik.giveblood.restService.auth.UserAuthenticator
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider
import ca.welvavik.giveblood.utils.CBSLogger
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.joda.time.LocalDate
import org.simpleframework.xml.Serializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With an injector that honours this scope, all callers share one instance and so one apiCache.
 */
@Singleton
class ApiProvider @Inject constructor(
    private val clientProvider: OkHttpClientProvider,
    private val restAuthenticator: RestAuthenticator,
    private val userAuthenticator: UserAuthenticator,
    private val tokenServerAuthenticator: TokenServerAuthenticator,
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val simpleXmlSerializer: Serializer,
    private val provisioningDataStore: ProvisioningDataStore
) {

    /**
     * The injected constructor leaves this true, and only the secondary constructor changes it. It
     * is read only while a client is built, so APIs that are already cached keep the value they
     * were built with.
     */
    private var retryOnFailures = true

    constructor(
            clientProvider: OkHttpClientProvider,
            restAuthenticator: RestAuthenticator,
            userAuthenticator: UserAuthenticator,
            tokenServerAuthenticator: TokenServerAuthenticator,
            oAuthAuthenticator: OAuthAuthenticator,
            simpleXmlSerializer: Serializer,
            provisioningDataStore: ProvisioningDataStore,
            retryOnFailures: Boolean) :
            this(clientProvider, restAuthenticator, userAuthenticator, tokenServerAuthenticator, oAuthAuthenticator, simpleXmlSerializer, provisioningDataStore) {
        // This runs after the primary constructor has set the field to true, so the value passed
        // in here is the one that sticks.
        this.retryOnFailures = retryOnFailures
    }

    companion object {
        // API group names
        private const val CBS_GSON_AND_NO_CREDENTIALS = "CBS_GSON_AND_NO_CREDENTIALS"
        /**
         * These group names are compared only against the when branches in generateApiWrapper, so
         * a new group needs a matching branch there.
         */
        private const val CBS_GSON_AND_USER_CREDENTIALS_WITH_CUSTOM_TIMEOUT = "CBS_GSON_AND_USER_CREDENTIALS_WITH_CUSTOM_TIMEOUT"
        private const val GOOGLE_GSON_AND_NO_CREDENTIALS = "GOOGLE_GSON_AND_NO_CREDENTIALS"
        private const val GSON_AND_USER_CREDENTIALS = "GSON_AND_USER_CREDENTIALS"
        private const val GSON_AND_REST_CREDENTIALS = "GSON_AND_REST_CREDENTIALS"
        private const val XML_AND_OAUTH_CREDENTIALS = "XML_AND_OAUTH_CREDENTIALS"

        // method names
        const val RETRIEVE_OAUTH_TOKEN = "RETRIEVE_OAUTH_TOKEN"
        /**
         * These constants are public so callers and the table below can share the same strings,
         * for example GET_MS_DONATION_HISTORY.
         */
        const val ADD_MS_FAVOURITE_CLINIC = "ADD_MS_FAVOURITE_CLINIC"
        const val DELETE_MS_FAVOURITE_CLINIC = "DELETE_MS_FAVOURITE_CLINIC"
        const val LOAD_MS_DONOR_FAVOURITE_CLINICS = "LOAD_MS_DONOR_FAVOURITE_CLINICS"
        const val GET_MS_DONATION_HISTORY = "GET_MS_DONATION_HISTORY"
        const val GET_MS_CLINIC_EVENTS_LOGGED_OUT = "GET_MS_CLINIC_EVENTS_LOGGED_OUT"
        const val GET_MS_CLINIC_EVENTS_LOGGED_IN = "GET_MS_CLINIC_EVENTS_LOGGED_IN"

        @Throws(InvalidParameterException::class)
        fun retrieveAPIGroupInfo(method: String): ApiGroupInfo {
            // In this table, the user and OAuth credential groups carry true and the other groups
            // carry false.
            return when (method) {
                "ERROR_CODES",
                "MS_CREATE_REGISTRANT",
                "MS_VALIDATE_UNLINKED_DONOR_ACCOUNT",
                "MS_RESET_PASSWORD",
                "GLOBAL_CONFIGURATIONS",
                "VERIFY_MS_EMAIL_ACCOUNT",
                "RESEND_MS_VERIFICATION_EMAIL",
                "MS_SET_PASSWORD",
                "MS_FORGOT_USERNAME",
                "MS_CHAMPION_ACCOUNT_VERIFICATION",
                "GET_MS_EVENT_SCHEDULE_LOGGED_OUT",
                "GET_MS_LOCATION_QUERY_LOGGED_OUT",
                "GET_MS_CLINIC_EVENTS_LOGGED_OUT"
                ->
                    ApiGroupInfo(CBS_GSON_AND_NO_CREDENTIALS, false)
                "GET_PROVISIONING_SERVICE_INFO",
                "GET_MOBILE_ALERTS",
                "GET_DYNAMIC_CONTENT_MANIFEST"
                ->
                    ApiGroupInfo(GSON_AND_REST_CREDENTIALS, false)
                "DELETE_MS_DONOR_GROUP_MEMBERSHIP",
                "ADD_MS_DONOR_GROUP_MEMBERSHIP",
                "UPDATE_MS_DONOR_GROUP_MEMBERSHIP",
                "GET_MS_DONOR_GROUP_MEMBERSHIPS",
                "MS_UPDATE_DONOR_CONTACT_INFORMATION",
                "MS_CHANGE_EMAIL_REQUEST",
                "MS_CHANGE_EMAIL_VERIFICATION",
                "MS_LINK_ACCOUNTS_REQUEST",
                "MS_LINK_ACCOUNTS_VERIFICATION",
                "MS_UNLINK_ACCOUNTS_REQUEST",
                "RESERVE_GROUP_APPOINTMENTS",
                "RESCHEDULE_MS_APPOINTMENT",
                "GET_MS_APPOINTMENT_SUGGESTION",
                "DELETE_MS_APPOINTMENT",
                "ADD_MS_FIREBASE_DEVICE_ID",
                "DELETE_MS_FIREBASE_DEVICE_ID",
                "ASSIGN_MS_GROUP_APPOINTMENTS",
                "MS_CHANGE_PASSWORD",
                "CANCEL_GROUP_RESERVATIONS",
                "GET_MS_GROUP_APPOINTMENTS",
                "RESCHEDULE_MS_GROUP_APPOINTMENTS",
                "GET_FEATURED_LOCATION_QUERY_LOGGED_IN",
                "GET_MS_LOCATION_QUERY_LOGGED_IN",
                "GET_MS_ORG_INDUSTRY_LIST",
                "GET_MS_PFL_ORGANIZATION_LIST",
                "GET_MS_PFL_ORGANIZATION_PROFILE",
                "UPDATE_MS_TEAM_DONATION_PLEDGE",
                "UPDATE_MS_CHAMPION_PROFILE",
                "MS_RETRIEVE_DONOR_CONTACT_INFORMATION",
                "GET_MS_RESCHEDULE_CONFLICTS",
                "UPDATE_MS_LOCAL_ORG_INFO",
                "GET_MS_ORGANIZATION_MEMBERS",
                "LOAD_MS_DONOR_STATS",
                "ADD_MS_APPOINTMENT",
                "GET_MS_USER",
                "GET_MS_EVENT_SCHEDULE_LOGGED_IN",
                "UPDATE_MS_DONOR_MAK_ID",
                "MS_RETRIEVE_MAK_DONOR_INFORMATION",
                "UPDATE_MS_DONOR_PROFILE",
                "GET_MS_LOCAL_PFL_ORGANIZATION_LIST",
                "MS_CREATE_DONOR_ACCOUNT",
                GET_MS_CLINIC_EVENTS_LOGGED_IN,
                GET_MS_DONATION_HISTORY,
                ADD_MS_FAVOURITE_CLINIC,
                DELETE_MS_FAVOURITE_CLINIC,
                LOAD_MS_DONOR_FAVOURITE_CLINICS,
                "GET_MS_DONOR"
                ->
                    ApiGroupInfo(GSON_AND_USER_CREDENTIALS, true)
                "CHANGE_LOGIN_ID"
                ->
                    ApiGroupInfo(XML_AND_OAUTH_CREDENTIALS, true)
                "GET_PREDICTIONS" ->
                    ApiGroupInfo(GOOGLE_GSON_AND_NO_CREDENTIALS, false)
                "GET_MS_DONOR_APPOINTMENTS"
                -> ApiGroupInfo(CBS_GSON_AND_USER_CREDENTIALS_WITH_CUSTOM_TIMEOUT, true)

                else -> throw InvalidParameterException("No builder found for method: $method specified")
            }
        }
    }


    /**
     * Holds one proxy per key, typed as Any and cast back when read. Nothing in this class removes
     * an entry, so a proxy lives as long as the provider.
     */
    private val apiCache = HashMap<String, Any>()

    /**
     * For example, ("gson", "none", DonorApiK::class.java) gives
     * "gson-none-ca.welvavik.giveblood.restService.api.DonorApiK".
     */
    private fun createKey(dataType: String, credentials: String, clazz: Class<*>): String {
        // The key leaves out the base URL, the read timeout and the header flag. Whichever call
        // builds a class first under a given credential kind fixes those settings for every later
        // caller.
        return "$dataType-$credentials-${clazz.name}"
    }

    /**
     * Uses the key "gson-tokenserver-<class>". On a miss it builds against the token server URL
     * with the token server authenticator.
     */
    private fun <API> buildForGSONAndTokenServerCredentials(clazz: Class<API>): API {
        val key = createKey("gson", "tokenserver", clazz)
        (apiCache[key] as API?)?.let {
            return it
        }
        return buildRetrofitTokenServerAuthenticatedGsonResponse().create(clazz).also {
            // The API type parameter is unbounded, so !! is needed to store it in the map of
            // non-null Any values.
            apiCache[key] = it!!
        }
    }

    /**
     * connectionReadTimeout is null by default and is passed straight to the client provider. For
     * example, if DonorApiK is first built with no timeout, a later 60 second request for
     * DonorApiK gets that cached proxy unchanged.
     */
    private fun <API> buildForGSONAndUserCredentials(baseUrl: String,
                                                     clazz: Class<API>,
                                                     connectionReadTimeout: Long? = null): API {
        val key = createKey("gson", "user", clazz)
        (apiCache[key] as API?)?.let {
                return it
            }
            return buildRetrofitGsonWithUserCredentials(baseUrl, connectionReadTimeout).create(clazz).also {
                apiCache[key] = it!!
            }
        }

    /**
     * The API : Any bound means the created proxy can be stored without !!.
     * addClientTransactionIdHeader only affects the client built on a cache miss.
     */
    fun <API : Any> buildForGSONAndNoCredentials(url: String, clazz: Class<API>, addClientTransactionIdHeader: Boolean): API {
        val key = createKey("gson", "none", clazz)
        (apiCache[key] as API?)?.let {
                return it
            }
            return buildRetrofitGsonNoCredentials(url, addClientTransactionIdHeader).create(clazz).also {
                apiCache[key] = it
            }
        }

    /**
     * Builds against provisioningDataStore.restUrl with restAuthenticator, under the key
     * "gson-rest-<class>".
     */
    fun <API> buildForGSONAndRestCredentials(clazz: Class<API>): API {
        val key = createKey("gson", "rest", clazz)
        (apiCache[key] as API?)?.let {
                return it
            }
            return buildRetrofitMobileAuthenticatedGsonResponse().create(clazz).also {
                apiCache[key] = it!!
            }
        }

    /**
     * Adds Gson's default converter on top of the token server builder, so responses are decoded
     * with no LocalDate adapter.
     */
    private fun buildRetrofitTokenServerAuthenticatedGsonResponse(): Retrofit {
        return buildRetrofitTokenServerAuthenticatedBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * The RxJava call adapter lets interfaces built on this path return RxJava types as well as
     * Retrofit's built-in ones.
     */
    private fun buildRetrofitTokenServerAuthenticatedBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
                .baseUrl(provisioningDataStore.tokenServerUrl)
                .client(clientProvider.get(tokenServerAuthenticator, retryOnFailures, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
    }

    /**
     * Same shape as the token server builder, but it uses the provisioned REST URL and
     * restAuthenticator.
     */
    private fun buildRetrofitMobileAuthenticatedBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
                .baseUrl(provisioningDataStore.restUrl)
                .client(clientProvider.get(restAuthenticator, retryOnFailures, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
    }

    /**
     * No RxJava call adapter is added here, so interfaces on this path use Retrofit's built-in
     * return types, such as the suspend functions in DonorApiK.
     */
    private fun buildRetrofitGsonWithUserCredentials(baseUrl: String, connectionReadTimeout: Long?): Retrofit {

        // Registers LocalDateConverter for Joda LocalDate so date fields are read and written
        // through it. A new Gson is made on each cache miss.
        val gson = GsonBuilder()
                .registerTypeAdapter(object : TypeToken<LocalDate>() {}.type, LocalDateConverter())
                .create()

       return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientProvider.get(oAuthAuthenticator, retryOnFailures, connectionReadTimeout, true))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    private fun buildRetrofitMobileAuthenticatedGsonResponse(): Retrofit {
        return buildRetrofitMobileAuthenticatedBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Uses the client provider overload that takes no authenticator, so requests go out without
     * credentials. It uses the same LocalDate-aware Gson as the user-credentials path.
     */
    private fun buildRetrofitGsonNoCredentials(baseUrl: String, addClientTransactionIdHeader: Boolean): Retrofit {
        val gson = GsonBuilder()
                .registerTypeAdapter(object : TypeToken<LocalDate>() {}.type, LocalDateConverter())
                .create()

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientProvider.get(retryOnFailures, addClientTransactionIdHeader))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Only RETRIEVE_OAUTH_TOKEN is accepted here. Any other name, including the ones in
     * retrieveAPIGroupInfo, throws.
     */
    @Throws(InvalidParameterException::class)
    fun <API> generateTokenApi(method: String, clazz: Class<API>): API {
        when (method) {
            // The when is used as a statement, so a name that matches no branch falls through to
            // the throw.
            RETRIEVE_OAUTH_TOKEN -> return buildForGSONAndTokenServerCredentials(clazz)
        }
        throw InvalidParameterException("No builder found for method: $method and class: $clazz specified")
    }

    @Throws(InvalidParameterException::class)
    fun <API: Any> generateApiWrapper(method: String, clazz: Class<API>): RestApiWrapper<*> {
        // Logs every request, including cache hits and names that are about to be rejected.
        CBSLogger.logDebug("controller", "generateApiWrapper for Method: $method")

        // An unknown name throws here, so none of the builders below is reached.
        val apiGroupInfo = retrieveAPIGroupInfo(method)

        // Only these four groups are built here. Methods mapped to any other group, such as
        // "CHANGE_LOGIN_ID" or "GET_PREDICTIONS", reach the exception below.
        when(apiGroupInfo.apiGroup) {
            CBS_GSON_AND_NO_CREDENTIALS -> {
                // The URL is read on every call but is only used when the cache has no entry for
                // this class yet.
                val microServiceRootUrl = provisioningDataStore.microserviceRootUrl
                // true asks the client provider to add the client transaction id header. This
                // takes effect only on a cache miss.
                return RestApiWrapper(buildForGSONAndNoCredentials(microServiceRootUrl, clazz, true), apiGroupInfo.requiresOAuth)
            }
            GSON_AND_USER_CREDENTIALS -> {
                val microServiceRootUrl = provisioningDataStore.microserviceRootUrl
                // This shares the "gson-user-<class>" cache entry with the custom-timeout group
                // below.
                val api = buildForGSONAndUserCredentials(microServiceRootUrl, clazz)
                return RestApiWrapper(api, apiGroupInfo.requiresOAuth)
            }
            CBS_GSON_AND_USER_CREDENTIALS_WITH_CUSTOM_TIMEOUT -> {
                // The 60 second read timeout applies only if this call builds the cached API first.
                val microServiceRootUrl = provisioningDataStore.microserviceRootUrl
                val api = buildForGSONAndUserCredentials(microServiceRootUrl, clazz, 60L)
                return RestApiWrapper(api, apiGroupInfo.requiresOAuth)
            }
            GSON_AND_REST_CREDENTIALS -> {
                // This path ignores microserviceRootUrl, and its base URL comes from inside the
                // builder.
                val api = buildForGSONAndRestCredentials(clazz)
                return RestApiWrapper(api, apiGroupInfo.requiresOAuth)
            }
        }

        // Reached by groups with no branch above, namely XML_AND_OAUTH_CREDENTIALS and
        // GOOGLE_GSON_AND_NO_CREDENTIALS.
        throw InvalidParameterException("No builder found for method: $method and class: $clazz specified")
    }
}
