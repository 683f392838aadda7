/*
 * Keeps the clinic-search screen's ClinicFilter in a LiveData and turns changes to that filter
 * into searches through SearchResultsRepository, which also owns the result LiveData the screen
 * observes. init must be called first. It stores the search context, prepares the result cache
 * when no filter is passed, builds or adjusts the filter, and may start a search. Most setters
 * change the one shared ClinicFilter object in place, publish it again and call
 * executeLocationSearch. That method picks either a web-code search or a location search and logs
 * analytics events for it. A search that needs the device position is deferred through
 * pendingSearchForGeoLocation until applyLocationAndSearch supplies coordinates.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicLocationsResult;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.util.SuspendFunctionContinuation;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.StringUtils;

import org.joda.time.LocalDate;

public class SearchCentresViewModel extends ViewModel {

    /**
     * Holds no value until init runs. Every accessor checks for null, so calls made before init
     * either do nothing or return null or false.
     */
    private MutableLiveData<ClinicFilter> clinicFilterData = new MutableLiveData<>();
    private final SearchResultsRepository searchResultsRepository;
    private final FavouriteClinicsRepository favouritesRepository;
    private final ClinicService clinicService;
    private AnalyticsTracker analyticsTracker;
    private TimeServer timeServer;
    private GlobalConfigRepository globalConfigRepository;
    /**
     * When true, init starts a search even if a geolocation wait is pending or the result cache
     * already holds results.
     */
    private Boolean launchedViaUrl = false;
    /**
     * Set by onLoginStatusChange and cleared by onUIRefreshComplete. The screen reads it through
     * shouldRefreshScreen.
     */
    private Boolean refreshScreen = false;

    /**
     * Flag to keep track of whether we are waiting for a geolocation search to
     * complete.
     *
     * This scenario can occur when a search is requested without specifying
     * a search location. Search by location is an asynchronous operation
     * as we have to get the current location. The search is executed when the
     * current location is provided.
     */
    private boolean pendingSearchForGeoLocation = false;

    /**
     * Passed to every executeNewSearch call and read by the search-type checks.
     * onLoginStatusChange replaces it.
     */
    private SearchContext searchContext;

    public SearchCentresViewModel(SearchResultsRepository searchResultsRepository,
                                  FavouriteClinicsRepository favouritesRepository,
                                  ClinicService clinicService,
                                  AnalyticsTracker analyticsTracker,
                                  TimeServer timeServer,
                                  GlobalConfigRepository globalConfigRepository) {

        this.searchResultsRepository = searchResultsRepository;
        this.favouritesRepository = favouritesRepository;
        this.clinicService = clinicService;
        this.analyticsTracker = analyticsTracker;
        this.timeServer = timeServer;
        this.globalConfigRepository = globalConfigRepository;
    }

    /**
     * numDonors is used only when a new filter has to be built. A filter that is passed in keeps
     * its own donor count. pendingSearchForGeoLocation is only ever set to true here, never
     * cleared.
     */
    public void init(SearchContext searchContext, ClinicFilter clinicFilter,
                     int numDonors, boolean viaUrl, int collectionType) {
        this.searchContext = searchContext;
        // A filter that is passed in leaves the existing cache untouched, so results already held
        // for it survive and the search check below can skip a new search.
        if (clinicFilter == null) {
            // No existing filter was passed in, so set up the search result cache.
            searchResultsRepository.setupCache();
        }

        if (clinicFilter == null) {
            clinicFilter = createFilter(numDonors, searchContext);
        }

        // A collectionType of NO_COLLECTION_TYPE keeps whatever type the filter already has,
        // whether from a saved search or from the initial filter.
        if (collectionType != GlobalConstants.NO_COLLECTION_TYPE) {
            clinicFilter.setForCollectionType(collectionType);
        }
        this.clinicFilterData.setValue(clinicFilter);

        // Example: a filter with no web code, a blank search string and no latitude or longitude
        // waits for the device location instead of searching now.
        if (isUseMyLocationSearch() && !isGeoLocationProvided()) {
            pendingSearchForGeoLocation = true;
        }

        /**
         * Initiate a location search if required:
         *
         * This view model has a search result cache and we do not want to initiate
         * a new search when cached results are already available.
         */
        if (launchedViaUrl
                || (!pendingSearchForGeoLocation
                && searchResultsRepository.isEmpty()
                && (viaUrl || StringUtils.isNotBlank(clinicFilter.getSearchString())))
        ) {
            // Reached when launchedViaUrl is set. Otherwise it needs all three: no geolocation
            // wait, an empty repository, and either a URL launch or a non-blank search string.
            // Example: a restored filter with the text "Halifax" searches when the cache is empty,
            // but reuses cached results when the cache is not empty.
            executeLocationSearch();
        }
    }

    /**
     * Any saved criteria override the initial filter, including its donor count. Example:
     * numDonors 3 with saved criteria holding 1 produces a filter for 1 donor.
     */
    public ClinicFilter createFilter(int numDonors, SearchContext searchContext) {
        ClinicFilter clinicFilter = clinicService.buildInitialClinicFilter(searchContext);
        clinicFilter.setNumDonors(numDonors);
        updateClinicFilterFromSavedSearches(clinicFilter);
        return clinicFilter;
    }



    public ClinicFilter getClinicFilter() {
        return clinicFilterData.getValue();
    }

    public LiveData<ClinicFilter> getClinicFilterData() {
        return clinicFilterData;
    }

    /**
     * Returns today plus the configured minimum number of days when there is no filter, or when
     * this is a group-reservation search. Example: a minimum of 14 gives the date two weeks from
     * today. This date comes from new LocalDate(), not from timeServer.
     */
    public LocalDate getDateFilterStartDate() {
        ClinicFilter clinicFilter = clinicFilterData.getValue();
        if (clinicFilter != null && !isGroupReservationSearch()) {
            return clinicService.getDefaultSearchFromDate(clinicFilter.getForCollectionType());
        } else {
            // Champion
            return new LocalDate().plusDays(globalConfigRepository.getGroupReservationMinimumDaysInAdvance());
        }
    }

    /**
     * A non-empty web code takes precedence over the search string, so the text box shows the code
     * while a web-code search is active.
     */
    public String getSearchText() {
        ClinicFilter filter = clinicFilterData.getValue();
        if (filter != null) {
            if (!TextUtils.isEmpty(filter.getWebCode())) {
                return filter.getWebCode();
            } else {
                return filter.getSearchString();
            }
        }
        return null;
    }

    public boolean isWebCodeSet() {
        ClinicFilter filter = this.clinicFilterData.getValue();
        return (filter != null && !TextUtils.isEmpty(filter.getWebCode()));
    }

    /**
     * A location filter exists when there is search text or when both coordinates are present. A
     * latitude without a longitude does not count.
     */
    public boolean isLocationFilterSet() {
        ClinicFilter filter = this.clinicFilterData.getValue();
        return (filter != null &&
                (!TextUtils.isEmpty(filter.getSearchString()) ||
                        (filter.getLatitude() != null && filter.getLongitude() != null)));
    }

    /**
     * Should we search by the current geo-location of the device?
     */
    public boolean isUseMyLocationSearch() {
        // The web code is tested with isEmpty and the search string with isBlank. So a search
        // string of only spaces counts as no text, but a web code of only spaces still blocks a
        // my-location search.
        final ClinicFilter filter = this.clinicFilterData.getValue();
        return (filter != null &&
                (TextUtils.isEmpty(filter.getWebCode()) &&
                        StringUtils.isBlank(filter.getSearchString()))
        );
    }

    public boolean isWebcodeOrTextSearch() {
        final ClinicFilter filter = this.clinicFilterData.getValue();
        return (filter != null && (StringUtils.isNotBlank(filter.getWebCode())
                || StringUtils.isNotBlank(filter.getSearchString())));
    }

    public boolean isGeoLocationProvided() {
        final ClinicFilter filter = this.clinicFilterData.getValue();
        return (filter != null &&
                filter.getLatitude() != null &&
                filter.getLongitude() != null);
    }

    /**
     * Copies only the options listed below. The search string, web code, coordinates and
     * rescheduling flag of the current filter stay as they are. A null changedFilter does nothing.
     */
    public void updateClinicFilter(ClinicFilter changedFilter) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null && changedFilter != null) {
            filter.setNumDonors(changedFilter.getNumDonors());
            filter.setFromDateLocalDate(changedFilter.getFromDateLocalDate());
            filter.setToDateLocalDate(changedFilter.getToDateLocalDate());
            filter.setSearchFavourites(changedFilter.isSearchFavourites());
            filter.setDistance(changedFilter.getDistance());
            filter.setSortBy(changedFilter.getSortBy());
            filter.setForCollectionType(changedFilter.getForCollectionType());
            // setValue publishes the same object again. LiveData notifies observers even though
            // the reference has not changed, and setValue has to be called on the main thread.
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    public void setDateFilters(LocalDate fromDate, LocalDate toDate) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setFromDateLocalDate(fromDate);
            filter.setToDateLocalDate(toDate);
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    /**
     * Applies the new search string and propagates LiveData event.
     */
    public void applySearchTextAndSearch(String searchText) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setSearchString(searchText);

            /**
             * Since this is a location based search, we want to cancel any previous Webcode search. So
             * clearing out the existing webcode in the filter.
             */
            filter.setWebCode(null);
            this.clinicFilterData.setValue(filter);

            // Example: clearing the text box with no coordinates yet gives a blank string, so no
            // search runs until a location arrives.
            if (isUseMyLocationSearch() && !isGeoLocationProvided()) {
                // Will wait for the user's current geo location
                pendingSearchForGeoLocation = true;
            } else {
                executeLocationSearch();
            }
        }
    }

    public void applyWebCodeAndSearch(String webCode) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            // Cleared so that a location arriving later does not start a second search that would
            // replace the web-code results.
            pendingSearchForGeoLocation = false;
            filter.setWebCode(webCode);
            filter.setSearchString(null);
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    /**
     * The coordinates are always stored. A search runs only when one was deferred, so routine
     * location updates do not search again on their own.
     */
    public void applyLocationAndSearch(Location location) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null && location != null) {
            filter.setLatitude(location.getLatitude());
            filter.setLongitude(location.getLongitude());
            this.clinicFilterData.setValue(filter);
            if (pendingSearchForGeoLocation) {
                pendingSearchForGeoLocation = false;
                executeLocationSearch();
            }
        }
    }

    public void toggleFavourites() {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setSearchFavourites(!filter.isSearchFavourites());
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    public void setNumberOfDonors(int donors) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setNumDonors(donors);
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    public void applyCollectionTypeAndSearch(int collectionType) {
        ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            // Worked out before the setter runs so the old type can be compared. Example:
            // switching to a different type in a donor search resets both dates to the service
            // defaults for that type. Choosing the same type again keeps the user's dates, and
            // group reservations always keep them.
            boolean collectionTypeChanged = filter.getForCollectionType() != collectionType;
            filter.setForCollectionType(collectionType);
            if (collectionTypeChanged && !isGroupReservationSearch()) {
                // Reset the date filters to the defaults for the new collection type
                LocalDate startDate = clinicService.getDefaultSearchFromDate(collectionType);
                filter.setFromDateLocalDate(startDate);
                filter.setToDateLocalDate(clinicService.getDefaultSearchToDate(startDate));
            }
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    public void setDistance(int distance) {
        final ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setDistance(distance);
            this.clinicFilterData.setValue(filter);
            executeLocationSearch();
        }
    }

    /**
     * The new sort order is saved in the filter for later searches. The existing results are
     * re-sorted even when there is no filter.
     */
    public void updateSortByAndRefresh(int sortBy) {
        final ClinicFilter filter = this.clinicFilterData.getValue();
        if (filter != null) {
            filter.setSortBy(sortBy);
            this.clinicFilterData.setValue(filter);
        }
        // Don't execute the search query, just re-order the existing list according to the new ordering.
        searchResultsRepository.sortSearchResults(sortBy);
    }

    public void refreshSearch() {
        // The refresh request is cleared before searching, so isRefreshSearchRequested reports
        // false from this point.
        searchResultsRepository.clearRefreshSearchRequest();
        executeLocationSearch();
    }

    public LiveData<Resource<ClinicLocationsResult>> getLocationSearchResults() {
        return searchResultsRepository.getSearchResult();
    }

    /**
     * Updates the favourite flag in the search results and adds or removes
     * the clinic from the favourites.
     */
    public void setFavouriteClinicLocation(ClinicLocation clinicLocation,
                                           boolean isFavourite) {
        searchResultsRepository.updateFavouriteClinicLocation(clinicLocation, isFavourite);
        if (isFavourite) {
            favouritesRepository.addFavouriteClinic(clinicLocation, true, new SuspendFunctionContinuation<>());
        } else {
            favouritesRepository.removeFavouriteClinic(clinicLocation, true, new SuspendFunctionContinuation<>());
        }
    }

    public Boolean getLaunchedViaUrl() {
        return launchedViaUrl;
    }

    public void setLaunchedViaUrl(Boolean launchedViaUrl) {
        this.launchedViaUrl = launchedViaUrl;
    }

    /**
     * A non-empty web code wins and sends only the rescheduling flag, code, collection type and
     * donor count. Otherwise a location search runs if there is text or both coordinates. With
     * neither, nothing is searched and nothing is logged.
     */
    private void executeLocationSearch() {
        ClinicFilter filter = clinicFilterData.getValue();
        if (filter != null) {
            if (!TextUtils.isEmpty(filter.getWebCode())) {
                LocationSearchCriteria locationSearchCriteria = new LocationSearchCriteria(
                        filter.isRescheduling(),
                        filter.getWebCode(),
                        filter.getForCollectionType(),
                        filter.getNumDonors());
                searchResultsRepository.executeNewSearch(searchContext, locationSearchCriteria);
                analyticsTracker.logEvent("search_web_code");
            } else if (isLocationFilterSet()) {
                LocationSearchCriteria locationSearchCriteria = new LocationSearchCriteria(
                        filter.isRescheduling(),
                        filter.getSearchString(),
                        filter.getFromDateLocalDate(),
                        filter.getToDateLocalDate(),
                        filter.getLatitude(),
                        filter.getLongitude(),
                        filter.getDistance(),
                        filter.getSortBy(),
                        filter.getForCollectionType(),
                        filter.getNumDonors(),
                        filter.isSearchFavourites());
                searchResultsRepository.executeNewSearch(searchContext, locationSearchCriteria);
                logLocationSearchAnalytics(filter);
            }
        }
    }

    /**
     * Copies every saved field, including null values, so a saved web code or saved coordinates
     * replace the ones in the initial filter.
     */
    private void updateClinicFilterFromSavedSearches(ClinicFilter clinicFilter) {
        LocationSearchCriteria lastSearchCriteria = searchResultsRepository.getLocationSearchCriteria();
        if (lastSearchCriteria != null) {
            clinicFilter.setSortBy(lastSearchCriteria.getSortBy());
            clinicFilter.setDistance(lastSearchCriteria.getDistance());
            clinicFilter.setFromDateLocalDate(lastSearchCriteria.getFromDateLocalDate());
            clinicFilter.setToDateLocalDate(lastSearchCriteria.getToDateLocalDate());
            clinicFilter.setSearchString(lastSearchCriteria.getSearchString());
            clinicFilter.setLatitude(lastSearchCriteria.getLatitude());
            clinicFilter.setLongitude(lastSearchCriteria.getLongitude());
            clinicFilter.setWebCode(lastSearchCriteria.getWebCode());
            clinicFilter.setForCollectionType(lastSearchCriteria.getCollectionType());
            clinicFilter.setNumDonors(lastSearchCriteria.getNumDonors());
            clinicFilter.setSearchFavourites(lastSearchCriteria.isSearchFavourites());
        }
    }

    public boolean isLoggedIn() {
        // Depends on searchContext, which init or onLoginStatusChange sets.
        return searchContext.isLoggedIn();
    }

    public Boolean shouldRefreshScreen() {
        return refreshScreen;
    }

    public void onLoginStatusChange(SearchContext searchContext) {
        this.searchContext = searchContext;
        this.refreshScreen = true;
    }

    public void onUIRefreshComplete() {
        this.refreshScreen = false;
    }

    public boolean isGroupReservationSearch() {
        // This and the next two checks return false when there is no search context.
        return searchContext != null && searchContext.getSearchType() == SearchTypeValues.EventGroupReservations;
    }

    public boolean isDonorAppointmentSearch() {
        return searchContext != null && searchContext.getSearchType() == SearchTypeValues.EventStandard;
    }

    public boolean isReschedulingSearch() {
        return searchContext != null && searchContext.getSearchType() == SearchTypeValues.EventRescheduling;
    }

    public boolean isPendingSearchForGeoLocation() {
        return pendingSearchForGeoLocation;
    }

    public boolean isRefreshSearchRequested() {
        return searchResultsRepository.isRefreshSearchRequested();
    }

    public boolean isSearchInProgress() {
        // True only while the current result Resource has the LOADING status. It is false when
        // there is no result yet.
        Resource<ClinicLocationsResult> searchResult = getLocationSearchResults().getValue();
        return searchResult != null && searchResult.getStatus() == Resource.Status.LOADING;
    }

    /**
     * Expects both dates to be set, because from.isEqual(to) is called on them. Group-reservation
     * (champion) events never get the _today or _eligible suffix.
     */
    private void logLocationSearchAnalytics(ClinicFilter filter) {
        if (filter.isSearchFavourites()) {
            analyticsTracker.logEvent("search_favourites");
        } else {
            analyticsTracker.logEvent("search_location");
        }
        LocalDate from = filter.getFromDateLocalDate();
        LocalDate to = filter.getToDateLocalDate();
        if (from.isEqual(to)) {
            // One day search
            if (isGroupReservationSearch()) {
                analyticsTracker.logEvent("champion_search_one_day");
            } else {
                // Donor
                analyticsTracker.logEvent("donor_search_one_day");
            }
        } else {
            // Example: today is day D and the default start date is D+10. The base date becomes
            // D+10 and the suffix becomes _eligible. A to date of D+20 is past D+17 but not past
            // D+24, so the event logged is donor_search_two_weeks_eligible.
            LocalDate today = timeServer.currentLocalDate();
            LocalDate defaultStartDate = clinicService.getDefaultSearchFromDate(filter.getForCollectionType());
            String eligibleIndicatorForSuffix = "";

            if (defaultStartDate.isAfter(today)) {
                // User isn't eligible to donate yet so the ranges are measured from defaultStartDate
                today = defaultStartDate;
                eligibleIndicatorForSuffix = "_eligible";
            } else {
                eligibleIndicatorForSuffix = "_today";
            }

            LocalDate oneWeekOut = today.plusDays(7);
            LocalDate twoWeeksOut = today.plusDays(14);
            LocalDate fourWeeksOut = today.plusDays(28);
            // The boundaries are inclusive. A to date exactly 7 days from the base date counts as
            // a one-week search, and one 8 days out counts as two weeks.
            if (to.isEqual(oneWeekOut) || to.isBefore(oneWeekOut)) {
                if (isGroupReservationSearch()) {
                    analyticsTracker.logEvent("champion_search_one_week");
                } else {
                    // Donor
                    analyticsTracker.logEvent("donor_search_one_week" + eligibleIndicatorForSuffix);
                }
            } else if (to.isEqual(twoWeeksOut) || to.isBefore(twoWeeksOut)) {
                if (isGroupReservationSearch()) {
                    analyticsTracker.logEvent("champion_search_two_weeks");
                } else {
                    // Donor
                    analyticsTracker.logEvent("donor_search_two_weeks" + eligibleIndicatorForSuffix);
                }
            } else if (to.isEqual(fourWeeksOut) || to.isBefore(fourWeeksOut)) {
                if (isGroupReservationSearch()) {
                    analyticsTracker.logEvent("champion_search_four_weeks");
                } else {
                    // Donor
                    analyticsTracker.logEvent("donor_search_four_weeks" + eligibleIndicatorForSuffix);
                }
            } else if (to.isAfter(fourWeeksOut)) {
                if (isGroupReservationSearch()) {
                    analyticsTracker.logEvent("champion_search_after_four_weeks");
                } else {
                    // Donor
                    analyticsTracker.logEvent("donor_search_after_four_weeks" + eligibleIndicatorForSuffix);
                }
            }
        }
    }
}
