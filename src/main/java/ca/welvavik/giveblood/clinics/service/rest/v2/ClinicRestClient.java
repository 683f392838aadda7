/*
 * Builds query parameter maps for clinic location, featured location, clinic event and event
 * schedule searches, and submits them through ClinicApi. Each public method picks an API wrapper
 * name, often by login state, builds the parameters at call time, wraps the Retrofit enqueue in a
 * RestCallRunnable and hands it to RestCallsController, which decides when run executes. Login
 * state comes from LoginCredentialsService and UserRepository. The closed-to-public filter also
 * consults DonorRepository, the Session special code, GlobalConfigRepository and
 * PreferenceManager.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.restService.model.clinic.LocationEventsResponse;
import ca.welvavik.giveblood.restService.model.clinic.LocationsResponse;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.Instant;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Callback;

public class ClinicRestClient {
    /**
     * Sent as the capacityType query value of every schedule request.
     */
    public static final String CAPACITY_TYPE = "APPOINTMENT";
    public static final String PARAM_COLLECTION_TYPES = "collectionTypes";

    static final String PARAM_DONOR_USERNAME = "donorUsernameCrmId";
    static final String PARAM_START_DATE = "startDate";
    static final String PARAM_END_DATE = "endDate";
    static final String PARAM_EVENT_STATUSES = "eventStatuses";
    static final String PARAM_PUBLISHED_TO_WEB = "publishedToWeb";
    static final String PARAM_ON_HOLD = "onHold";
    /**
     * addFiltersForPublishedEvents sets this to 1 for every search mode except EventStandard,
     * unless the map already holds a value.
     */
    static final String PARAM_MINIMAL_CAPACITY_AVAILABLE = "minimalCapacityAvailableExcludingOverbooking";
    static final String PARAM_NOT_BOOKABLE_REASON_CODES = "notBookableReasonCodesInclude";
    static final String PARAM_SITE_KEYS = "refSiteKeys";
    static final String PARAM_EVENT_KEYS = "refEventKeys";
    static final String PARAM_EVENT_LOCATION_IDS = "eventLocationIds";
    static final String PARAM_CLOSED_TO_PUBLIC = "closedToPublic";
    static final String PARAM_FAV_CRM_IDS = "favouriteClinicCrmIds";
    static final String PARAM_SORT_FIELD = "sortField1";
    static final String PARAM_SORT_DIRECTION = "sortDirection1";
    /**
     * Used for both the featured-clinic size argument and the event search size.
     */
    static final String PARAM_MAX_SIZE = "size";
    static final String PARAM_FULL_SEARCH_ADDRESS = "fullSearchAddressString";
    static final String PARAM_MAX_DISTANCE = "maxDistanceKilometers";
    static final String PARAM_LATITUDE = "latitude";
    static final String PARAM_LONGITUDE = "longitude";
    static final String PARAM_SEARCH_FAVOURITES = "searchByFavouriteLocations";
    static final String ASCENDING = "ASC";
    static final String DISTANCE_SORTING = "LOCATION_DISTANCE";

    /**
     * Comma-separated code lists sent as notBookableReasonCodesInclude. addNotBookableReasonCode
     * picks one per request, and each list starts with NO_CODES.
     */
    static final String NOT_BOOKABLE_CODE_REGULAR_LOGGED_IN = "NO_CODES, NOT_SAME_DAY, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE";
    static final String NOT_BOOKABLE_CODE_REGULAR_LOGGED_OUT = "NO_CODES, NOT_SAME_DAY";
    static final String NOT_BOOKABLE_CODE_MULTIBOOK = "NO_CODES, GAP_ANALYSIS_FAIL";
    static final String NOT_BOOKABLE_CODE_RESCHEDULE = "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL";
    static final String NOT_BOOKABLE_CODE_GROUP_RESERVATION = "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE, AFTER_LAST_ELIGIBLE_DATE";

    /**
     * All dependencies are set once by the injected constructor and never reassigned.
     */
    private ApiBuilder builder;
    private LoginCredentialsService loginCredentialsService;
    private UserRepository userRepository;
    private RestCallsController restCallsController;
    private TimeServer timeServer;
    private PreferenceManager preferenceManager;
    private DonorRepository donorRepository;
    private GlobalConfigRepository globalConfigRepository;
    private Session session;

    @Inject
    public ClinicRestClient(ApiBuilder builder, LoginCredentialsService loginCredentialsService, UserRepository userRepository, RestCallsController restCallsController, TimeServer timeServer, PreferenceManager preferenceManager, DonorRepository donorRepository, GlobalConfigRepository globalConfigRepository, Session session) {
        this.builder = builder;
        this.loginCredentialsService = loginCredentialsService;
        this.userRepository = userRepository;
        this.restCallsController = restCallsController;
        this.timeServer = timeServer;
        this.preferenceManager = preferenceManager;
        this.donorRepository = donorRepository;
        this.globalConfigRepository = globalConfigRepository;
        this.session = session;
    }

    /**
     * Returns without touching the callback when either input is null, so the caller gets no
     * response at all in that case.
     */
    public void findClinics(final SearchContext searchContext, final LocationSearchCriteria locationSearchCriteria, final Callback<LocationsResponse> callback) {
        if (searchContext == null || locationSearchCriteria == null) {
            return;
        }
        // Uses isUserLoggedIn, so a logged-in donor whose email is not verified, and is not a
        // champion, gets the logged-out call name.
        final RestApiWrapper clinicApiWrapper = buildClinicRestApi(isUserLoggedIn() ? "GET_MS_LOCATION_QUERY_LOGGED_IN" : "GET_MS_LOCATION_QUERY_LOGGED_OUT");
        ClinicSearchQueryBuilder parameterMapBuilder = new ClinicSearchQueryBuilder(searchContext, locationSearchCriteria, preferenceManager, donorRepository, globalConfigRepository, session);
        // The map is built now, not when run executes, so later changes to the criteria do not
        // affect a queued request.
        final Map<String, String> paramsMap = parameterMapBuilder.buildParameterMap();
        RestCallRunnable callRunnable = new RestCallRunnable(clinicApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((ClinicApi) clinicApiWrapper.getApi()).findClinics(paramsMap).enqueue(callback);
            }
        };
        restCallsController.processCall(callRunnable);
    }

    public void findFeaturedClinics(final SearchContext searchContext, final LocationSearchCriteria locationSearchCriteria, final String size, final Callback<LocationsResponse> callback) {
        if (searchContext == null || locationSearchCriteria == null) {
            return;
        }
        // The logged-in call name is used whatever the current login state is.
        final RestApiWrapper clinicApiWrapper = buildClinicRestApi("GET_FEATURED_LOCATION_QUERY_LOGGED_IN");
        ClinicSearchQueryBuilder parameterMapBuilder = new ClinicSearchQueryBuilder(searchContext, locationSearchCriteria, preferenceManager, donorRepository, globalConfigRepository, session);
        final Map<String, String> paramsMap = parameterMapBuilder.buildFeaturedClinicParameterMap();
        // A non-blank size replaces any size the builder already put in the map. Null or blank
        // keeps the map as built. The put requires buildFeaturedClinicParameterMap to return a
        // modifiable map.
        if (StringUtils.isNotBlank(size)) {
            paramsMap.put(PARAM_MAX_SIZE, size);
        }
        RestCallRunnable callRunnable = new RestCallRunnable(clinicApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((ClinicApi) clinicApiWrapper.getApi()).findFeaturedClinics(paramsMap).enqueue(callback);
            }
        };
        restCallsController.processCall(callRunnable);
    }

    public void loadEventSchedule(final long eventId, final Callback<List<Timeslot>> callback) {
        final RestApiWrapper clinicApiWrapper = buildClinicRestApi(isUserLoggedIn() ? "GET_MS_EVENT_SCHEDULE_LOGGED_IN" : "GET_MS_EVENT_SCHEDULE_LOGGED_OUT");
        // The instant is captured when this method runs, not when the controller later runs the
        // call, so a delayed call still asks for slots from that earlier moment.
        final Instant instant = timeServer.currentInstant();
        RestCallRunnable callRunnable = new RestCallRunnable(clinicApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((ClinicApi) clinicApiWrapper.getApi()).getEventSchedule(eventId, true, true, CAPACITY_TYPE, instant.toString()).enqueue(callback);
            }
        };
        restCallsController.processCall(callRunnable);
    }

    /**
     * Maps the prospect flag to search mode 1 (true) or 0 (false), with no start-date override, no
     * size and no hidden-event flag.
     */
    public void loadClinicEvents(Integer siteId, boolean isProspectEvents, Callback<LocationEventsResponse> callback, String collectionType) {
        if (isProspectEvents) {
            loadClinicEvents(siteId, callback, null, null, null, 1, collectionType);
        } else {
            loadClinicEvents(siteId, callback, null, null, null, 0, collectionType);
        }
    }

    /**
     * @param searchMode type of searching events to perform
     *                   0 - regular call, no eligibility filters for logged in users &
     *                   regardless of prospect status
     *                   1 - regular call, prospect events are included in search result
     *                   2 - multi-booking search, adds eligibility filters to all users
     *                   3 - group reservation, no filters for event eligibility period
     */
    public void loadClinicEvents(Integer siteId, Callback<LocationEventsResponse> callback, LocalDate startDateOverride, Integer size, Boolean includeHiddenEvents, int searchMode, String collectionType) {
        Map<String, String> paramsMap = new HashMap<>();
        LocalDate startDate;
        String clinicEventsApiCallName = "GET_MS_CLINIC_EVENTS";
        // A donor who is logged in but missing or has an unverified email takes the logged-out
        // branch, and so does a logged-in champion with no current donor. In that branch the start
        // date is today from TimeServer.
        if (!loginCredentialsService.isLoggedIn() || userRepository.getCurrentDonor() == null || !userRepository.getCurrentDonor().isEmailVerified()) {
            clinicEventsApiCallName += "_LOGGED_OUT";
            startDate = timeServer.currentLocalDate();
        } else {
            clinicEventsApiCallName += "_LOGGED_IN";
            // The donor's eligibility-based start date follows the collection type: plasma and
            // platelets have their own dates, and a blank or unrecognised type falls back to whole
            // blood.
            startDate = StringUtils.isBlank(collectionType) ? userRepository.getCurrentDonor().computeSearchStartDateForWholeBlood()
                    : CollectionTypeValues.isPlasma(collectionType) ? userRepository.getCurrentDonor().computeSearchStartDateForPlasma()
                    : CollectionTypeValues.isPlatelets(collectionType) ? userRepository.getCurrentDonor().computeSearchStartDateForPlatelets()
                    : userRepository.getCurrentDonor().computeSearchStartDateForWholeBlood();
            // Group reservation searches never send the donor CRM id, even when the donor is
            // logged in.
            if (searchMode != SearchTypeValues.EventGroupReservations) { // not on the group reservation search (ignore logged in status for that case)
                addDonorCrmId(paramsMap);
            }
        }
        final RestApiWrapper clinicApiWrapper = buildClinicRestApi(clinicEventsApiCallName);

        // Reason codes depend only on isLoggedIn and the search mode. A logged-in donor with an
        // unverified email therefore gets logged-in codes while the call name ends in _LOGGED_OUT.
        addNotBookableReasonCode(paramsMap, searchMode);
        // String.valueOf turns a null siteId into the text null.
        paramsMap.put(PARAM_SITE_KEYS, String.valueOf(siteId));
        // Dates are sent as four-digit year, two-digit month and two-digit day, joined by hyphens.
        DateTimeFormatter datePattern = DateTimeFormat.forPattern("yyyy-MM-dd");
        // A given override replaces both today's date and the donor's eligibility-based start
        // date.
        if (startDateOverride != null) {
            paramsMap.put(PARAM_START_DATE, datePattern.print(startDateOverride));
        } else {
            paramsMap.put(PARAM_START_DATE, datePattern.print(startDate));
        }
        if (size != null) {
            paramsMap.put(PARAM_MAX_SIZE, Integer.toString(size));
        }

        // showClosedClinicRegardlessOfUserType is always false here, so the closed-to-public
        // filter depends only on includeHiddenEvents and the user state.
        addFiltersForPublishedEvents(paramsMap, false, includeHiddenEvents, searchMode);
        sortByEventDateAsc(paramsMap);
        final Map<String, String> paramMap = paramsMap;
        RestCallRunnable callRunnable = new RestCallRunnable(clinicApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((ClinicApi) clinicApiWrapper.getApi()).findEventsForClinic(paramMap).enqueue(callback);
            }
        };
        restCallsController.processCall(callRunnable);
    }

    /**
     * The call name selects the wrapper's configuration, including whether OAuth is required, and
     * every result is typed to ClinicApi.
     */
    private RestApiWrapper buildClinicRestApi(String clinicEventsApiCallName) {
        return builder.generateApiWrapper(clinicEventsApiCallName, ClinicApi.class);
    }

    /**
     * The donor's CRM id wins over the champion's. When the user is logged out, or has neither a
     * donor nor a champion, no username parameter is added.
     */
    private void addDonorCrmId(Map<String, String> paramsMap) {
        if (loginCredentialsService.isLoggedIn() && userRepository.getCurrentDonor() != null) {
            paramsMap.put(PARAM_DONOR_USERNAME, userRepository.getCurrentDonor().getCrmId());
        } else if (loginCredentialsService.isLoggedIn() && userRepository.getCurrentChampion() != null) {
            paramsMap.put(PARAM_DONOR_USERNAME, userRepository.getCurrentChampion().getCrmId());
        }
    }

    /**
     * Selection works as follows. A logged-in user outside group reservations gets the regular
     * logged-in codes, and every other case starts with the logged-out codes. Rescheduling and
     * multi-booking then override that choice. For example, a logged-in EventMultiBooking search
     * sends NO_CODES, GAP_ANALYSIS_FAIL.
     */
    private void addNotBookableReasonCode(Map<String, String> paramsMap, int searchMode) {
        String notBookableReasonCodes = (loginCredentialsService.isLoggedIn() && searchMode != SearchTypeValues.EventGroupReservations) ?
                NOT_BOOKABLE_CODE_REGULAR_LOGGED_IN
                : NOT_BOOKABLE_CODE_REGULAR_LOGGED_OUT;
        if (searchMode == SearchTypeValues.EventRescheduling) {
            notBookableReasonCodes = NOT_BOOKABLE_CODE_RESCHEDULE;
        } else if (searchMode == SearchTypeValues.EventMultiBooking) {
            notBookableReasonCodes = NOT_BOOKABLE_CODE_MULTIBOOK;
        }
        paramsMap.put(PARAM_NOT_BOOKABLE_REASON_CODES, notBookableReasonCodes);
    }

    /**
     * Always limits results to confirmed or tentative events that are published to the web and not
     * on hold. Package-private so other classes in this package can reuse it.
     */
    void addFiltersForPublishedEvents(Map<String, String> paramsMap, boolean showClosedClinicRegardlessOfUserType, Boolean includeHiddenEvents, int searchMode) {
        paramsMap.put(PARAM_EVENT_STATUSES, "CONFIRMED,TENTATIVE");
        paramsMap.put(PARAM_PUBLISHED_TO_WEB, "true");
        paramsMap.put(PARAM_ON_HOLD, "false");
        // EventStandard gets no capacity filter. Other modes require at least one free slot, but a
        // value already in the map is kept.
        if (searchMode != SearchTypeValues.EventStandard && !paramsMap.containsKey(PARAM_MINIMAL_CAPACITY_AVAILABLE)) {
            paramsMap.put(PARAM_MINIMAL_CAPACITY_AVAILABLE, "1");
        }
        if (!showClosedClinicRegardlessOfUserType && (includeHiddenEvents == null || !includeHiddenEvents)) { //we include hidden events regardless of user type if includeHiddenEvents is true or the call has showClosedClinicRegardlessOfUserType = true
            if (donorRepository.getCurrentDonor() == null) { //no current donor - add closed to public filter, unless a special code is set and the plasma pilot is enabled
                if (StringUtils.isBlank(session.getSpecialCode())) {
                    paramsMap.put(PARAM_CLOSED_TO_PUBLIC, "false");
                } else { //a vip user logged out
                    if (!globalConfigRepository.isCalgaryPlasmaPilotEnabled()) {
                        paramsMap.put(PARAM_CLOSED_TO_PUBLIC, "false");
                    }
                }
            } else {
                // With a current donor, the filter is left out only when the plasma pilot is
                // enabled and PreferenceManager marks this donor as a VIP plasma donor.
                if (!globalConfigRepository.isCalgaryPlasmaPilotEnabled() || !preferenceManager.isDonorVipPlasma(donorRepository.getCurrentDonor())) { // don't add the filter if vips are allowed
                    paramsMap.put(PARAM_CLOSED_TO_PUBLIC, "false");
                }
            }
        }
    }

    /**
     * Sorts event results by local event date, earliest first.
     */
    private void sortByEventDateAsc(Map<String, String> paramsMap) {
        paramsMap.put(PARAM_SORT_FIELD, "EVENT_LOCAL_DATE");
        paramsMap.put(PARAM_SORT_DIRECTION, ASCENDING);
    }

    private void sortByDistanceAsc(Map<String, String> paramsMap) {
        paramsMap.put(PARAM_SORT_FIELD, "LOCATION_DISTANCE");
        paramsMap.put(PARAM_SORT_DIRECTION, ASCENDING);
    }

    /**
     * A champion counts as logged in without any email check, while a donor needs a verified
     * email.
     */
    private boolean isUserLoggedIn() {
        return loginCredentialsService.isLoggedIn() && (
                    (userRepository.getCurrentDonor() != null && userRepository.getCurrentDonor().isEmailVerified())
                ||
                    (userRepository.isChampion())
                );
    }
}
