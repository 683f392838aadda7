package ca.welvavik.giveblood.clinics.search.v2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.clinics.ClinicLocationsListener;
import ca.welvavik.giveblood.clinics.ClinicLocationsUICallback;
import ca.welvavik.giveblood.clinics.FeaturedClinicLocationsUICallback;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.ClinicLocationsResult;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Contains methods for executing the clinic search network requests and holding their results.
 */
public class SearchResultsRepository implements ClinicLocationsListener {

    public static final String FEATURE_SEARCH =  "feature_search";

    private static final String REGULAR_SEARCH = "regular_search";
    /**
     * Per-call statuses kept in restCalls. They are boxed Integers and are always compared with
     * equals, never with ==.
     */
    private static final Integer RUNNING = 1;
    private static final Integer SUCCESS = 2;
    private static final Integer FAILED = 3;

    private final MutableLiveData<Resource<ClinicLocationsResult>> searchResultData = new MutableLiveData<>();

    private final ClinicService clinicService;
    private final UserRepository userRepository;
    private final FirebaseUserPropertyTracker firebaseUserPropertyTracker;
    private final LocationServicesHelper locationServicesHelper;
    private LocationSearchCriteria searchCriteria;

    private List<ClinicLocation> regularSearchResults;
    private List<ClinicLocation> featuresSearchResults;
    /**
     * Only one search may run at a time. This is set before any request is issued and cleared only
     * when the combined result is published, so searches that start meanwhile are dropped.
     */
    private boolean pendingNetworkResult;
    private HashMap<String, Integer> restCalls;
    private boolean refreshSearchRequested = false;
    private ServerError regularSearchError = null;
    /**
     * Nulled after the first search completes, so the initial-search flag is raised and cleared
     * for that first search only.
     */
    private Session session;

    @Inject
    public SearchResultsRepository(ClinicService clinicService,
                                   UserRepository userRepository,
                                   FirebaseUserPropertyTracker firebaseUserPropertyTracker,
                                   LocationServicesHelper locationServicesHelper,
                                   Session session) {
        this.clinicService = clinicService;
        this.userRepository = userRepository;
        // searchResultData was created empty by its field initializer, so this always yields null.
        // The criteria stay null until executeNewSearch sets them.
        this.searchCriteria = loadCachedSearchCriteria();
        this.firebaseUserPropertyTracker = firebaseUserPropertyTracker;
        this.locationServicesHelper = locationServicesHelper;
        this.session = session;
        // Creates the lists and the status map, so the first callback never meets a null
        // collection.
        resetTempDataVariables();
    }

    /**
     * Returns the current search results data as a livedata object.
     *
     * @return the current search results data set
     */
    public LiveData<Resource<ClinicLocationsResult>> getSearchResult() {
        return searchResultData;
    }

    /**
     * Return the search criteria associated with the current search results.
     */
    public LocationSearchCriteria getLocationSearchCriteria() {
        return searchCriteria;
    }

    public boolean isRefreshSearchRequested() {
        return refreshSearchRequested;
    }

    public void clearRefreshSearchRequest() {
        refreshSearchRequested = false;
    }

    /**
     * Return whether the search results set has been set yet
     */
    public boolean isResultSet() {
        // A LOADING value that still carries data from an earlier search also counts as set.
        boolean loaded = false;

        // search result data created, and result set or search failed
        if ((searchResultData.getValue() != null) &&
                ((searchResultData.getValue().getData() != null) ||
                        (searchResultData.getValue().getStatus() == Resource.Status.ERROR))) {
            loaded = true;
        }

        return loaded;
    }

    public boolean isEmpty() {
        return !(isResultSet());
    }

    /**
     * Call at app resume to set up search cache data. This cache prevents executing duplicate REST calls.
     * Do any environment checks to determine if the data needs to be updated and get new data
     * here.
     */
    public void setupCache() {
        // Only an empty, successful result from a lat/lng search is cleared. String-location
        // searches and non-empty lists survive a resume.
        boolean isSearchEmptyAndValid = false;
        boolean currentSearchCriteriaLatLngBased = false;

        if (searchResultData.getValue() != null) {

            // determine if current search criteria result set is empty and valid
            if (searchResultData.getValue().getData() != null &&
                    searchResultData.getValue().getData().getResult() != null &&
                    searchResultData.getValue().getData().getResult().isEmpty()) {
                isSearchEmptyAndValid = true;
            }

            // determine if current search criteria is lat lng based
            if (searchCriteria != null && !searchCriteria.isSearchLocationByString()) {
                currentSearchCriteriaLatLngBased = true;
            }

            if(isSearchEmptyAndValid && currentSearchCriteriaLatLngBased){
                clearResults();
            }

        }

    }

    /**
     * Clears the current clinic locations set so that the list will not display current data on app
     * resume.
     */
    public void clearResults() {
        searchCriteria = null;
        // LiveData requires setValue on the main thread. Observers receive null, and isResultSet
        // then returns false.
        searchResultData.setValue(null);
    }

    public void clearResultsAndRefreshSearch() {
        // The flag is set before clearing, so observers woken by the null value already see that a
        // refresh was requested.
        this.refreshSearchRequested = true;
        clearResults();
    }

    /**
     * Updates a single clinic location's favourite property in the current search set.
     *
     * @param clinicLocation clinic location to search the search data set for and update
     * @param isFavourite the value to set the found location in the search set to. If found, it will be set
     *                    to this value.
     */
    public void updateFavouriteClinicLocation(ClinicLocation clinicLocation, boolean isFavourite) {

        Resource<ClinicLocationsResult> searchResult = searchResultData.getValue();

        if (searchResult != null) {

            ClinicLocationsResult clinicLocationsResult = searchResult.getData();

            if (clinicLocation != null && clinicLocationsResult != null) {

                if (clinicLocationsResult.updateClinicLocationFavourite(clinicLocation.getSiteKey(),
                        isFavourite)) {
                    // Livedata only notifies about changes on the object reference itself
                    // so need to set this so it goes back to observer. Doesn't matter that
                    // it is the same reference.
                    searchResultData.setValue(searchResultData.getValue());
                }

            }

        }
    }

    /**
     * Sort the current search data set by distance or date
     *
     * @param sortType value to determine if search data should be sorted by date (2) or distance (any other value)
     */
    public void sortSearchResults(int sortType) {

        Resource<ClinicLocationsResult> searchResult = searchResultData.getValue();

        if (searchResult != null) {
            ClinicLocationsResult clinicLocationsResult = searchResult.getData();
            if (clinicLocationsResult != null) {

                if (sortType == LocationSearchCriteria.SORT_BY_DATE) {
                    clinicLocationsResult.sortByDate();
                } else {
                    clinicLocationsResult.sortByDistance();
                }

                // Livedata only notifies about changes on the object reference itself
                // so need to set this so it goes back to observer. Doesn't matter that
                // it is the same reference.
                searchResultData.setValue(searchResultData.getValue());
            }
        }
    }

    /**
     * The criteria are replaced even when the request is then skipped because one is pending or
     * the criteria are unusable. The analytics property is logged on every call.
     */
    public void executeNewSearch(SearchContext searchContext, LocationSearchCriteria locationSearchCriteria) {
        this.searchCriteria = locationSearchCriteria;
        executeNetworkRequest(searchContext);

        firebaseUserPropertyTracker.logLocationServicesEnabledProperty(locationServicesHelper.isDeviceLocationServicesEnabled());
    }

    @Override
    public synchronized void onLocationSearchSuccess(List<ClinicLocation> clinicLocations, boolean isFeatureResults) {

        if (isFeatureResults) {
            updateRestCallStatus(FEATURE_SEARCH, SUCCESS);
            featuresSearchResults = clinicLocations;
        } else {
            updateRestCallStatus(REGULAR_SEARCH, SUCCESS);
            regularSearchResults = clinicLocations;
        }

        // creates a single result object for the pending network call
        if (areAllSearchesCompleted()) {
            if (isCallSuccessful(REGULAR_SEARCH)) {
                completeSuccessfulResults();
            } else if (!isCallSuccessful(REGULAR_SEARCH)) {
                completeFailedResults();
            }
        }

    }

    @Override
    public synchronized void onLocationSearchError(ServerError serverError, boolean isFeatureResults) {

        // Do not notify ERROR to listeners here since there may be other pending network calls...
        // wait for all the calls to complete, then check status of their results
        if (isFeatureResults) {
            updateRestCallStatus(FEATURE_SEARCH, FAILED);
        } else {
            updateRestCallStatus(REGULAR_SEARCH, FAILED);
            regularSearchError = serverError;
        }

        // creates a single result object for the pending network call
        if (areAllSearchesCompleted()) {
            if (isCallSuccessful(REGULAR_SEARCH)) {
                completeSuccessfulResults();
            } else {
                completeFailedResults();
            }
        }

    }

    private void completeFailedResults() {

        // Cleared before publishing, so an observer that starts a new search from its callback is
        // not blocked.
        pendingNetworkResult = false;

        // Clear the initial search running flag
        if(session != null) {
            session.setInitialSearchRunning(false);
            session = null;
        }

        // Update the UI with the failed data result
        searchResultData.setValue(Resource.error(null, regularSearchError));

        // Clear the temp fields
        resetTempDataVariables();
    }

    private void completeSuccessfulResults() {

        pendingNetworkResult = false;

        // Clear the initial search running flag
        if(session != null) {
            session.setInitialSearchRunning(false);
            session = null;
        }

        // The featured list is empty when that search was not eligible or failed.
        ClinicLocationsResult locationSet = new ClinicLocationsResult(regularSearchResults, featuresSearchResults, searchCriteria);
        searchResultData.setValue(Resource.success(locationSet));

        // Clear the temp fields
        resetTempDataVariables();
    }

    private void executeNetworkRequest(SearchContext searchContext) {

        // A pending refresh request is cleared even when the search below is skipped.
        clearRefreshSearchRequest();

        // allows only one network request for this data at a time
        if (!pendingNetworkResult && isSearchAllowed()) {

            pendingNetworkResult = true;

            // Set initial search in progress
            if(session != null) {
                session.setInitialSearchRunning(true);
            }

            // The previous data and error are kept in the LOADING value, so the UI can go on
            // showing them while waiting.
            ServerError serverError = null;
            if (searchResultData.getValue() != null) {
                serverError = searchResultData.getValue().getServerError();
            }

            // Set data status to loading
            if (searchResultData.getValue() != null) {
                searchResultData.setValue(Resource.loading(searchResultData.getValue().getData(), serverError));
            } else {
                // observers will get updated status only
                searchResultData.setValue(Resource.loading(null));
            }

            // Update the status of the current network call as running
            updateRestCallStatus(REGULAR_SEARCH, RUNNING);

            // Execute regular clinic results search
            clinicService.findClinics(searchContext, searchCriteria, new ClinicLocationsUICallback(this));

            // Execute Featured centres search.. only eligible for:
            // - Logged-in user
            // - Not a Champions only user
            // - Search type other than 3
            // - User's blood type is 'O-'
            // - Not a search by web code
            if (!searchCriteria.isSearchByWebCode() &&
                    searchContext.isLoggedIn() &&
                    !userRepository.isChampionOnly() &&
                    searchContext.getSearchType() != SearchTypeValues.EventGroupReservations &&
                    userRepository.getCurrentDonor() != null &&
                    userRepository.getCurrentDonor().getFullBloodType().equalsIgnoreCase("O-")) {

                // Update the status of the current network call as running
                updateRestCallStatus(FEATURE_SEARCH, RUNNING);

                clinicService.findFeaturedClinics(searchContext, searchCriteria, "2",
                        new FeaturedClinicLocationsUICallback(this));
            }

        }

    }

    private void resetTempDataVariables() {

        regularSearchResults = new ArrayList<>();
        featuresSearchResults = new ArrayList<>();
        restCalls = new HashMap<>();
        regularSearchError = null;

    }

    /**
     * A search needs criteria with either a location point or a non-empty web code.
     */
    private boolean isSearchAllowed() {
        return (searchCriteria != null &&
                (searchCriteria.isSearchLocationPointSet() ||
                        !TextUtils.isEmpty(searchCriteria.getWebCode())));
    }

    /**
     * An empty map counts as completed.
     */
    private boolean areAllSearchesCompleted() {
        boolean isSearchCompleted = true;

        for (String restCallName : restCalls.keySet()) {
            Integer searchStatus = restCalls.get(restCallName);
            if (searchStatus.equals(RUNNING)) {
                isSearchCompleted = false;
                break;
            }
        }

        return isSearchCompleted;
    }

    /**
     * Returns the current search result's location search criteria
     *
     * @return the current search result's location search criteria
     */
    private LocationSearchCriteria loadCachedSearchCriteria() {

        LocationSearchCriteria searchCriteria = null;

        // Get last search criteria
        if (searchResultData.getValue() != null && searchResultData.getValue().getData() != null) {
            searchCriteria = searchResultData.getValue().getData().getSearchCriteria();
        }

        return searchCriteria;
    }

    private boolean isCallSuccessful(String restCallName) {
        // The name must already be in restCalls, or the lookup returns null and equals throws.
        return restCalls.get(restCallName).equals(SUCCESS);
    }

    /**
     * Locks on this repository, the same monitor held by the synchronized callbacks.
     */
    private synchronized void updateRestCallStatus(String restCallName, Integer status) {
        restCalls.put(restCallName, status);
    }

}
