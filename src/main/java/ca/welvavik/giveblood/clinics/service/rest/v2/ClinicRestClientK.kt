/*
 * Builds the query-parameter map for a clinic event search, sends it through a Retrofit clinic API
 * and turns the reply into a sorted list of ClinicEvent wrapped in a Resource. loadClinicEvents
 * first picks a logged-in or logged-out API method and start date from the donor's login and
 * email-verified state. It then adds reason codes, the site key, dates, size, publication filters
 * and date sorting through helper methods that all write into the same mutable map. The network
 * part runs on the injected dispatcher: it fetches an OAuth token when the wrapper says one is
 * needed, and only then calls the API. Every failure path, thrown exceptions included, comes back
 * as Resource.error with no data.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2

import ca.welvavik.giveblood.Session
import ca.welvavik.giveblood.clinics.common.SearchTypeValues
import ca.welvavik.giveblood.donor.service.DonorRepository
import ca.welvavik.giveblood.donor.service.LoginCredentialsService
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository
import ca.welvavik.giveblood.model.ClinicEvent
import ca.welvavik.giveblood.persist.PreferenceManager
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.RestApiWrapper
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.api.ApiProvider
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK
import ca.welvavik.giveblood.restService.dataconverter.ClinicEventConverter
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.restService.error.ServerErrorFactory
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues
import ca.welvavik.giveblood.restService.model.clinic.LocationEventsResponse
import ca.welvavik.giveblood.time.TimeServer
import ca.welvavik.giveblood.user.service.UserRepository
import ca.welvavik.giveblood.utils.CBSLogger
import ca.welvavik.giveblood.utils.StringUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Response
import javax.inject.Inject

/**
 * The class keeps no mutable state of its own, so each call builds a fresh parameter map from the
 * injected collaborators.
 */
class ClinicRestClientK @Inject constructor(
    private val apiProvider: ApiProvider,
    private val loginCredentialsService: LoginCredentialsService,
    private val userRepository: UserRepository,
    private val restCallsController: RestCallsControllerK,
    private val timeServer: TimeServer,
    private val serverErrorFactory: ServerErrorFactory,
    private val preferenceManager: PreferenceManager,
    private val donorRepository: DonorRepository,
    private val globalConfigRepository: GlobalConfigRepository,
    private val session: Session,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Returns success with the converted, sorted events, or an error carrying the token, HTTP or
     * generic server error. When searchStartDate is null, the start date comes from the donor's
     * eligibility if they are logged in and verified, and is today otherwise. When maxResultNumber
     * is null, no size key is sent.
     */
    suspend fun loadClinicEvents(clinicId: Int?, searchStartDate: LocalDate?, maxResultNumber: Int?, isClosedToPublic: Boolean?, searchType: Int, collectionType: String?): Resource<List<ClinicEvent>> {
        var method: String
        var startDate: LocalDate

        val paramMap: MutableMap<String, String> = HashMap()
        val donor = userRepository.getCurrentDonor()

        // The logged-in branch needs all three conditions: logged in, a current donor, and a
        // verified email. A logged-in donor with an unverified email gets the logged-out method
        // and today's date.
        if (loginCredentialsService.isLoggedIn() && donor != null && donor.isEmailVerified) {
            method = "GET_MS_CLINIC_EVENTS_LOGGED_IN"
            startDate = calculateSearchStartDate(collectionType)
            // EventGroupReservations leaves the donor id out even when logged in.
            if (searchType != SearchTypeValues.EventGroupReservations) {
                addDonorCrmId(paramMap)
            }
        } else {
            method = "GET_MS_CLINIC_EVENTS_LOGGED_OUT"
            startDate = timeServer.currentLocalDate()
        }

        // This call does not depend on the branch above; it reads the login state itself, so a
        // logged-in but unverified donor still gets the logged-in reason codes unless searchType
        // overrides them.
        addNotBookableReasonCode(paramMap, searchType)

        paramMap[PARAM_SITE_KEYS] = clinicId.toString()
        // Dates are sent as a four-digit year, two-digit month and two-digit day joined by
        // hyphens.
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // An explicit searchStartDate always wins over the computed start date, even for logged-in
        // donors.
        if (searchStartDate != null) {
            paramMap[PARAM_START_DATE] = formatter.print(searchStartDate)
        } else {
            paramMap[PARAM_START_DATE] = formatter.print(startDate)
        }
        if (maxResultNumber != null) {
            paramMap[PARAM_MAX_SIZE] = maxResultNumber.toString()
        }
        // The webcode flag is passed as false, so whether closedToPublic is sent depends only on
        // isClosedToPublic, the current donor, the special code and the config checks.
        addFiltersForPublishedEvents(paramMap, false, isClosedToPublic, searchType)

        // by default, we sort by date
        sortByEventDateAsc(paramMap)

        CBSLogger.logDebug("clinic-locations-kotlin", "loadClinicEvents thread-${Thread.currentThread().name}")
        // The map above is built on the caller's context; only the token fetch and the network
        // call switch to the dispatcher.
        return withContext(dispatcher) {
            try {
                CBSLogger.logDebug("clinic-locations-kotlin", "loadClinicEvents thread-${Thread.currentThread().name}")
                val restApiWrapper: RestApiWrapper<*> = buildClinicRestApi(method)
                val clinicApi = restApiWrapper.api as ClinicApiK
                val isOAuthRequired = restApiWrapper.requiresOAuth

                // Waits for any needed token; if fetching it fails, that server error is returned
                // and the events request is never sent.
                restCallsController.fetchTokenIfNeededAsync(isOAuthRequired).await().also { resource ->
                    if (!resource.isSuccessful) {
                        return@withContext Resource.error(null, resource.serverError)
                    }
                }

                val result: Response<LocationEventsResponse> = clinicApi.findEventsForClinic(paramMap)

                if (result.isSuccessful) {
                    // A successful reply with no body is treated as a generic server error.
                    val responseBody = result.body() ?: return@withContext Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
                    val domainEvents = ClinicEventConverter.convertList(responseBody.locationEvents)
                    // The converted list is sorted in place by ClinicEvent's own ordering before
                    // being returned.
                    domainEvents.sort()
                    return@withContext Resource.success(domainEvents)
                } else {
                    CBSLogger.logDebug("LoadClinicEvents", "Could not get the clinic's list of events from the server.")
                    // For a non-successful reply, the factory builds the ServerError from the raw
                    // Response.
                    val serverError = serverErrorFactory.create(result)
                    return@withContext Resource.error(null, serverError)
                }
            } catch (e: Exception) {
                return@withContext Resource.error(null, ServerError(ErrorCode.SERVER_ERROR))
            }
        }
    }


    /**
     * Chooses which eligibility computation on the current donor supplies the start date. A blank
     * collectionType, or any type that is neither plasma nor platelets, uses the whole-blood date;
     * a plasma type uses computeSearchStartDateForPlasma. It is called from the logged-in branch
     * of loadClinicEvents, after a current donor has been confirmed.
     */
    fun calculateSearchStartDate(collectionType: String?): LocalDate {
        var startDate: LocalDate? = null
        if (StringUtils.isBlank(collectionType)) {
            startDate = userRepository.getCurrentDonor().computeSearchStartDateForWholeBlood()
        } else if (CollectionTypeValues.isPlasma(collectionType)) {
            startDate = userRepository.getCurrentDonor().computeSearchStartDateForPlasma()
        } else if (CollectionTypeValues.isPlatelets(collectionType)) {
            startDate = userRepository.getCurrentDonor().computeSearchStartDateForPlatelets()
        } else {
            startDate = userRepository.getCurrentDonor().computeSearchStartDateForWholeBlood()
        }
        return startDate!!
    }

    /**
     * Add the donor username to get the same day events for the logged in user
     * @param map the map of query parameters
     */
    internal fun addDonorCrmId(map: MutableMap<String, String>) {
        val donor = userRepository.getCurrentDonor()
        // A donor takes priority; only when there is no current donor is a champion looked up.
        // Nothing is added when logged out or when neither exists.
        if (loginCredentialsService.isLoggedIn() && donor != null) {
            map[PARAM_DONOR_USERNAME] = donor.crmId
        } else {
            var champion = userRepository.getCurrentChampion()
            if (loginCredentialsService.isLoggedIn() && champion != null) {
                map[PARAM_DONOR_USERNAME] = champion.crmId
            }
        }
    }

    /**
     * EventRescheduling and EventMultiBooking override the login-based codes. For example, logged
     * in with EventStandard gives
     * "NO_CODES, NOT_SAME_DAY, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE".
     * EventGroupReservations, or logged out, gives "NO_CODES, NOT_SAME_DAY".
     */
    internal fun addNotBookableReasonCode(map: MutableMap<String, String>, eventSearchType: Int) {
        var notBookableReasonCode = NOT_BOOKABLE_CODE_REGULAR_LOGGED_OUT
        if (loginCredentialsService.isLoggedIn() && eventSearchType != SearchTypeValues.EventGroupReservations) {
            notBookableReasonCode = NOT_BOOKABLE_CODE_REGULAR_LOGGED_IN
        }
        if (eventSearchType == SearchTypeValues.EventRescheduling) {
            notBookableReasonCode = NOT_BOOKABLE_CODE_RESCHEDULE
        } else if (eventSearchType == SearchTypeValues.EventMultiBooking) {
            notBookableReasonCode = NOT_BOOKABLE_CODE_MULTIBOOK
        }
        // The key is always set, so any reason codes already in the map are replaced.
        map[PARAM_NOT_BOOKABLE_REASON_CODES] = notBookableReasonCode
    }

    /**
     * Add filters to retrieve published events by default. Only if search by webcode doesn't add the filters because
     * maybe it's a private code.
     *
     * @param paramMap the map of query parameters
     * @param isWebcodeSearch True if the search parameters includes a webcode, false otherwise
     */
    fun addFiltersForPublishedEvents(paramMap: MutableMap<String, String>, isWebcodeSearch: Boolean, retrievedClosedToPublic: Boolean?, searchType: Int) {
        // These three filters are written unconditionally and replace any values already in the
        // map.
        paramMap[PARAM_EVENT_STATUSES] = "CONFIRMED,TENTATIVE"
        paramMap[PARAM_PUBLISHED_TO_WEB] = "true"
        paramMap[PARAM_ON_HOLD] = "false"
        // EventStandard skips the capacity filter. A minimum capacity already in the map is kept
        // rather than overwritten.
        if (searchType != SearchTypeValues.EventStandard) {
            if (!paramMap.containsKey(PARAM_MINIMAL_CAPACITY_AVAILABLE)) {
                paramMap[PARAM_MINIMAL_CAPACITY_AVAILABLE] = "1"
            }
        }

        // A null retrievedClosedToPublic is treated like false. When it is true, or for a webcode
        // search, no closedToPublic key is sent at all.
        if (!isWebcodeSearch && (retrievedClosedToPublic == null || retrievedClosedToPublic == false)) {
            // With no donor, the filter is added when there is no special code, or when there is
            // one but the pilot is off. So only a special code with the pilot enabled leaves it
            // out.
            if (donorRepository.getCurrentDonor() == null) {
                if (StringUtils.isBlank(session.getSpecialCode())) {
                    paramMap[PARAM_CLOSED_TO_PUBLIC] = "false"
                } else if (!globalConfigRepository.isCalgaryPlasmaPilotEnabled()) {
                    paramMap[PARAM_CLOSED_TO_PUBLIC] = "false"
                }
            } else {
                // With a donor, the filter is left out only when the pilot is enabled and the
                // preference manager marks that donor with isDonorVipPlasma; otherwise
                // closedToPublic=false is sent.
                if (!(globalConfigRepository.isCalgaryPlasmaPilotEnabled() && preferenceManager.isDonorVipPlasma(donorRepository.getCurrentDonor()))) {
                    paramMap[PARAM_CLOSED_TO_PUBLIC] = "false"
                }
            }
        }
    }

    private fun sortByEventDateAsc(paramMap: MutableMap<String, String>) {
        // Writes the first sort key and its direction; calling either sort helper afterwards would
        // overwrite both values rather than add a second key.
        paramMap[PARAM_SORT_FIELD] = "EVENT_LOCAL_DATE"
        paramMap[PARAM_SORT_DIRECTION] = ASCENDING
    }

    private fun sortByDistanceAsc(paramMap: MutableMap<String, String>) {
        paramMap[PARAM_SORT_FIELD] = DISTANCE_SORTING
        paramMap[PARAM_SORT_DIRECTION] = ASCENDING
    }

    /**
     * Counts as logged in when the credentials service says so and either the donor has a verified
     * email or the user is a champion.
     */
    private fun isUserLoggedIn(): Boolean {
        var donor = userRepository.getCurrentDonor()
        return loginCredentialsService.isLoggedIn() && ((donor != null && donor.isEmailVerified()) || userRepository.isChampion())
    }

    /**
     * The method name and the ClinicApiK interface are handed to ApiProvider; loadClinicEvents
     * casts the wrapper's api back to ClinicApiK and reads requiresOAuth from the same wrapper.
     */
    private fun buildClinicRestApi(method: String): RestApiWrapper<*> {
        return apiProvider.generateApiWrapper(method, ClinicApiK::class.java)
    }

    companion object {
        /**
         * Each reason-code value is a comma-and-space separated list sent as one string under
         * notBookableReasonCodesInclude.
         */
        const val NOT_BOOKABLE_CODE_REGULAR_LOGGED_OUT: String = "NO_CODES, NOT_SAME_DAY"
        const val NOT_BOOKABLE_CODE_REGULAR_LOGGED_IN: String = "NO_CODES, NOT_SAME_DAY, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE"
        const val NOT_BOOKABLE_CODE_RESCHEDULE: String = "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL"
        const val NOT_BOOKABLE_CODE_MULTIBOOK: String = "NO_CODES, GAP_ANALYSIS_FAIL"
        const val NOT_BOOKABLE_CODE_GROUP_RESERVATION: String = "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE, AFTER_LAST_ELIGIBLE_DATE"


        // Parameters names
        const val PARAM_DONOR_USERNAME: String = "donorUsernameCrmId"
        const val PARAM_NOT_BOOKABLE_REASON_CODES: String = "notBookableReasonCodesInclude"
        const val PARAM_EVENT_KEYS: String = "refEventKeys"
        const val PARAM_SITE_KEYS: String = "refSiteKeys"
        const val PARAM_START_DATE: String = "startDate"
        const val PARAM_END_DATE: String = "endDate"
        const val PARAM_EVENT_LOCATION_IDS: String = "eventLocationIds"
        const val PARAM_MAX_DISTANCE: String = "maxDistanceKilometers"
        const val PARAM_MAX_SIZE: String = "size"
        const val PARAM_EVENT_STATUSES: String = "eventStatuses"
        /**
         * addFiltersForPublishedEvents sets this to 1 for non-standard searches, but only when no
         * value is already present.
         */
        const val PARAM_MINIMAL_CAPACITY_AVAILABLE: String = "minimalCapacityAvailableExcludingOverbooking"
        const val PARAM_PUBLISHED_TO_WEB: String = "publishedToWeb"
        const val PARAM_ON_HOLD: String = "onHold"
        const val PARAM_CLOSED_TO_PUBLIC: String = "closedToPublic"
        const val PARAM_LATITUDE: String = "latitude"
        const val PARAM_LONGITUDE: String = "longitude"
        const val PARAM_FULL_SEARCH_ADDRESS: String = "fullSearchAddressString"
        const val PARAM_SORT_FIELD: String = "sortField1"
        const val PARAM_SORT_DIRECTION: String = "sortDirection1"
        const val PARAM_SEARCH_FAVOURITES: String = "searchByFavouriteLocations"
        const val PARAM_COLLECTION_TYPES: String = "collectionTypes"
        const val PARAM_FAV_CRM_IDS: String = "favouriteClinicCrmIds"
        /**
         * DISTANCE_SORTING and ASCENDING are values, not parameter names; they are written under
         * PARAM_SORT_FIELD and PARAM_SORT_DIRECTION.
         */
        const val DISTANCE_SORTING: String = "LOCATION_DISTANCE"
        const val ASCENDING: String = "ASC"
        const val CAPACITY_TYPE: String = "APPOINTMENT"
    }
}
