/*
 * Front end for clinic searches and event loading. Each request wraps the UI callback in a REST
 * callback and passes it to the REST client, and the search wrapper also receives this service.
 * onFindClinicsSuccess sorts a returned list in place by the criteria's sort order. The service
 * also builds default search filters: the start date comes from the donor's next whole blood or
 * plasma eligibility date, or today if that is null, and the end date is 28 days later. The
 * collection type depends on whether a logged-in donor prefers PLASMA.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.search.v2.SortByDateComparator;
import ca.welvavik.giveblood.clinics.search.v2.SortByDistanceComparator;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.clinics.service.rest.v2.FindClinicsRestCallback;
import ca.welvavik.giveblood.clinics.service.rest.v2.LoadClinicEventsRestCallback;
import ca.welvavik.giveblood.clinics.service.rest.v2.LoadEventScheduleRestCallback;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ClinicService {

    private ServerErrorFactory serverErrorFactory;

    private AnalyticsTracker analyticsTracker;

    private ClinicRestClient restClient;

    private DonorRepository donorRepository;

    private TimeServer timeServer;

    LoginCredentialsStore loginCredentialsStore;

    PreferenceManager preferenceManager;

    /**
     * Supplies the minimum number of days in advance for group reservation searches.
     */
    private GlobalConfigRepository globalConfigRepository;

    /**
     * The eight dependencies arrive in the order that ClinicService_Factory.newInstance passes
     * them.
     */
    @Inject
    public ClinicService(ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker, ClinicRestClient restClient, DonorRepository donorRepository,
                         TimeServer timeServer, LoginCredentialsStore loginCredentialsStore, PreferenceManager preferenceManager,
                         GlobalConfigRepository globalConfigRepository) {
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.restClient = restClient;
        this.donorRepository = donorRepository;
        this.timeServer = timeServer;
        this.loginCredentialsStore = loginCredentialsStore;
        this.preferenceManager = preferenceManager;
        this.globalConfigRepository = globalConfigRepository;
    }

    /**
     * Asks for the clinics named in featuredSiteKeys. Unlike findClinics, this logs no analytics
     * events.
     */
    public void findFeaturedClinics(SearchContext searchContext, LocationSearchCriteria locationSearchCriteria, String featuredSiteKeys, UICallback<List<ClinicLocation>> callback) {

        // Add a callback wrapper to do something after the initial call, before the response is delivered to the UI
        FindClinicsRestCallback findClinicsRestCallback = new FindClinicsRestCallback(callback, this, locationSearchCriteria, serverErrorFactory, analyticsTracker);

        // With a null searchContext no request is sent, so the callback is never invoked.
        if (searchContext != null) {
            restClient.findFeaturedClinics(searchContext, locationSearchCriteria, featuredSiteKeys, findClinicsRestCallback);
        }
    }

    public void findClinics(SearchContext searchContext, LocationSearchCriteria locationSearchCriteria, UICallback<List<ClinicLocation>> callback) {

        // Add a callback wrapper to do something after the initial call, before the response is delivered to the UI
        FindClinicsRestCallback findClinicsRestCallback = new FindClinicsRestCallback(callback, this, locationSearchCriteria, serverErrorFactory, analyticsTracker);

        // A null searchContext means no request, no analytics and no callback at all.
        if (searchContext != null) {
            restClient.findClinics(searchContext, locationSearchCriteria, findClinicsRestCallback);

            //search_by_long_lat (gps),
            //search_by_city (city)

            SystemUtils.executeInBackground(() -> {
                // GPS is checked first. Criteria that use neither GPS nor a text location log no
                // location event.
                if (locationSearchCriteria.isSearchLocationByGPS()) {
                    analyticsTracker.logEvent("search_by_long_lat");
                } else if (locationSearchCriteria.isSearchLocationByString()) {
                    analyticsTracker.logEvent("search_by_city");
                }

                // SORT_BY_DATE and SORT_BY_DISTANCE match sortClinicsList; any other value
                // logs no sort event.
                if (LocationSearchCriteria.SORT_BY_DATE == locationSearchCriteria.getSortBy()) {
                    analyticsTracker.logEvent("search_sort_by_date");
                } else if (LocationSearchCriteria.SORT_BY_DISTANCE == locationSearchCriteria.getSortBy()) {
                    analyticsTracker.logEvent("search_sort_by_distance");
                }
            });
        }
    }

    /**
     * Sorts the given list in place, so the caller sees the new order in the same list object.
     * Null criteria and a null or empty result leave it untouched.
     */
    public void onFindClinicsSuccess(LocationSearchCriteria locationSearchCriteria, List<ClinicLocation> result) {

        if (null != locationSearchCriteria && null != result && !result.isEmpty()) {

            sortClinicsList(result, locationSearchCriteria.getSortBy());
        }
    }

    public void loadEventSchedule(long eventScheduleId, UICallback<EventSchedule> callback) {

        // Add a callback wrapper to do something after the initial call, before the response is delivered to the UI
        LoadEventScheduleRestCallback loadEventScheduleRestCallback = new LoadEventScheduleRestCallback(callback, serverErrorFactory, analyticsTracker);

        restClient.loadEventSchedule(eventScheduleId, loadEventScheduleRestCallback);
    }

    public void loadClinicEvents(int clinicId, boolean forPlasma, Boolean onlyPlasmaJetAvailable, UICallback<List<ClinicEvent>> callback, String accessToken) {
        // Maps the plasma flag to appointment type 1, or 0 otherwise, with no start date and no
        // donor count.
        if (forPlasma) {
            loadClinicEvents(clinicId, callback, null, null, 1, accessToken, onlyPlasmaJetAvailable);
        } else {
            loadClinicEvents(clinicId, callback, null, null, 0, accessToken, onlyPlasmaJetAvailable);
        }
    }

    /**
     * Load ClinicEvents by date
     */
    public void loadClinicEvents(int clinicId, UICallback<List<ClinicEvent>> callback, LocalDate fromDate, Integer numDonors, int appointmentType, String accessToken) {

        // Leaves onlyPlasmaJetAvailable null, which is passed through unchanged to the REST
        // client.
        loadClinicEvents(clinicId, callback, fromDate, numDonors, appointmentType, accessToken, null);
    }

    public void loadClinicEvents(int clinicId, UICallback<List<ClinicEvent>> callback, LocalDate fromDate, Integer numDonors,
                                 int appointmentType, String accessToken, Boolean onlyPlasmaJetAvailable) {

        // Add a callback wrapper to do something after the initial call, before the response is delivered to the UI
        LoadClinicEventsRestCallback loadClinicEventsRestCallback = new LoadClinicEventsRestCallback(callback, serverErrorFactory, analyticsTracker);

        // The REST client takes its arguments in a different order than this method: the callback
        // comes second, and onlyPlasmaJetAvailable comes before appointmentType.
        restClient.loadClinicEvents(clinicId, loadClinicEventsRestCallback, fromDate, numDonors, onlyPlasmaJetAvailable, appointmentType, accessToken);
    }


    public LocalDate getDefaultSearchFromDate() {

        // Whole blood eligibility is the default. For a logged-in donor with a current record
        // whose preference is PLASMA, ignoring case, the plasma date replaces it even when that
        // date is null, and in that case the result falls back to today rather than to the whole
        // blood date.
        LocalDate fromDate = donorRepository.retrieveDonorFutureEligibilityDateWholeBlood();
        if (loginCredentialsStore.isLoggedIn() && donorRepository.getCurrentDonor() != null) {
            String userDefaultSearchDonationType = preferenceManager.getUserDefaultSearchDonationType();
            if (StringUtils.isNotBlank(userDefaultSearchDonationType) && userDefaultSearchDonationType.equalsIgnoreCase("PLASMA")) {
                fromDate = donorRepository.retrieveDonorFutureEligibilityDatePlasma();
            }
         }
        if (fromDate != null) {
            return fromDate;
        } else {
            return timeServer.currentLocalDate();
        }
    }

    /**
     * Unlike the no-argument version, the choice of date depends only on the given type, not on
     * login state or the stored preference.
     */
    public LocalDate getDefaultSearchFromDate(int appointmentType) {
        LocalDate fromDate;
        // PLASMA_COLLECTION uses plasma eligibility and any other type uses whole blood, the same
        // value that computeDefaultCollectionType returns.
        if (appointmentType == LocationSearchCriteria.PLASMA_COLLECTION) {
            fromDate = donorRepository.retrieveDonorFutureEligibilityDatePlasma();
        } else {
            fromDate = donorRepository.retrieveDonorFutureEligibilityDateWholeBlood();
        }
        if (fromDate != null) {
            return fromDate;
        } else {
            return timeServer.currentLocalDate();
        }
    }

    public LocalDate getDefaultSearchToDate() {
        return getDefaultSearchToDate(getDefaultSearchFromDate());
    }

    public LocalDate getDefaultSearchToDate(LocalDate fromDate) {
        // For example, a from-date on day 1 of a 31-day month gives day 29 of the same month.
        // fromDate must not be null.
        return fromDate.plusDays(28);
    }

    public ClinicFilter buildInitialClinicFilter() {
        int collectionType = computeDefaultCollectionType();
        ClinicFilter clinicFilter = new ClinicFilter();
        // The to-date is found by calling getDefaultSearchFromDate again inside
        // getDefaultSearchToDate and then adding 28 days.
        clinicFilter.setFromDateLocalDate(getDefaultSearchFromDate());
        clinicFilter.setToDateLocalDate(getDefaultSearchToDate());
        clinicFilter.setSortBy(LocationSearchCriteria.SORT_BY_DATE);
        clinicFilter.setForCollectionType(collectionType);
        return clinicFilter;
    }

    /**
     * searchContext must not be null. Outside group reservations, the start date follows the
     * computed collection type, so the dates and the type always come from the same preference.
     */
    public ClinicFilter buildInitialClinicFilter(SearchContext searchContext) {
        int collectionType = computeDefaultCollectionType();
        ClinicFilter clinicFilter = new ClinicFilter();
        // EventGroupReservations ignores eligibility and starts the minimum number of advance days
        // from today. With a minimum of 7, the window runs from today+7 to today+35.
        if (searchContext.getSearchType() == SearchTypeValues.EventGroupReservations) {
            LocalDate startDate = timeServer.currentLocalDate().plusDays(globalConfigRepository.getGroupReservationMinimumDaysInAdvance());
            clinicFilter.setFromDateLocalDate(startDate);
            clinicFilter.setToDateLocalDate(getDefaultSearchToDate(startDate));
        } else {
            LocalDate startDate = getDefaultSearchFromDate(collectionType);
            clinicFilter.setFromDateLocalDate(startDate);
            clinicFilter.setToDateLocalDate(getDefaultSearchToDate(startDate));
        }

        clinicFilter.setSortBy(LocationSearchCriteria.SORT_BY_DATE);
        clinicFilter.setForCollectionType(collectionType);
        return clinicFilter;
    }

    /**
     * Returns PLASMA_COLLECTION for a logged-in donor who prefers PLASMA, otherwise
     * WHOLE_BLOOD_COLLECTION.
     */
    int computeDefaultCollectionType() {
        // The stored preference is read only when the donor is logged in and a current donor
        // record exists.
        if (loginCredentialsStore.isLoggedIn() && donorRepository.getCurrentDonor() != null) {
            String userDefaultSearchDonationType = preferenceManager.getUserDefaultSearchDonationType();
            if (StringUtils.isNotBlank(userDefaultSearchDonationType) && userDefaultSearchDonationType.equalsIgnoreCase("PLASMA")) {
                return LocationSearchCriteria.PLASMA_COLLECTION;
            }
        }
        return LocationSearchCriteria.WHOLE_BLOOD_COLLECTION;
    }

    /**
     * Sort clinic location list by date or by distance.
     * @param result The list to be sorted.
     * @param sortBy The criteria to sort by.
     */
    public void sortClinicsList(List<ClinicLocation> result, int sortBy) {
        // Any value other than SORT_BY_DATE, including 0, sorts by distance.
        if (sortBy == LocationSearchCriteria.SORT_BY_DATE) {
            Collections.sort(result, new SortByDateComparator());
        } else {
            Collections.sort(result, new SortByDistanceComparator());
        }
    }
}
