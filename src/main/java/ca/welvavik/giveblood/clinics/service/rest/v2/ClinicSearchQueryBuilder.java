package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Map;

/**
 * Builds V2 query maps from one criteria and context. Donor, session and config state are read
 * each time a map is built, so repeated calls can give different maps if that state changes.
 */
public class ClinicSearchQueryBuilder {
    private SearchContext searchContext;
    private LocationSearchCriteria searchCriteria;
    private PreferenceManager preferenceManager;
    private DonorRepository donorRepository;
    private GlobalConfigRepository globalConfigRepository;
    private Session session;


    public ClinicSearchQueryBuilder(SearchContext searchContext, LocationSearchCriteria searchCriteria, PreferenceManager preferenceManager, DonorRepository donorRepository, GlobalConfigRepository globalConfigRepository, Session session) {
        this.searchContext = searchContext;
        this.searchCriteria = searchCriteria;
        this.preferenceManager = preferenceManager;
        this.donorRepository = donorRepository;
        this.globalConfigRepository = globalConfigRepository;
        this.session = session;
    }

    /** Transforms criteria and context into a URL parameter map for the V2 REST API
     *
     * @return a Map from query parameter name to String value
     */
    public Map<String, String> buildParameterMap() {

        ParameterMapBuildV2 params = new ParameterMapBuildV2();

        // A webcode search skips distance, dates, location, favourites, collection type, the
        // closed-to-public filter and the sort. Only the common filters, capacity, CRM id and
        // reason codes below are added to it.
        if(searchCriteria.isSearchByWebCode()) {
            // Search by webcode adds WEBCODE and no other actual query constraints.
            params.addWebCode(searchCriteria.getWebCode());
            // (but then continue on to set some common ones below...)
        } else {
            // location search
            params.setDistance(searchCriteria.getDistance());

            if(searchCriteria.getFromDateLocalDate() != null) {
               params.setFromDateLocalDate(searchCriteria.getFromDateLocalDate());
            }

            if(searchCriteria.getToDateLocalDate() != null) {
                params.setToDateLocalDate(searchCriteria.getToDateLocalDate());
            }

            if(searchCriteria.isSearchLocationByString()) {
                params.setSearchString(searchCriteria.getSearchString());
            } else if(searchCriteria.isSearchLocationByGPS()) {
                params.setLatitude(searchCriteria.getLatitude());
                params.setLongitude(searchCriteria.getLongitude());
            }

            if(searchCriteria.isSearchFavourites()) {
                params.setFavouriteClinics(true);
                // If the context is both donor and champion, both CRM ids are added as favourites.
                if (searchContext.isDonor()) {
                    params.addFavouriteCrmId(searchContext.getDonorCrmId());
                }
                if (searchContext.isChampion()) {
                    params.addFavouriteCrmId(searchContext.getChampionCrmId());
                }
            }

            params.setCollectionType(searchCriteria.getCollectionType());

            // Bookings system includes some clinics that are for plasma VIP donors only.
            // If not logged into a Plasma VIP donor then filter out clinics that are for plasma VIP donors only.
            if(donorRepository.getCurrentDonor()==null) {
                // public or champion access: Will not return clinics marked "closed to public"
                // for public access without champ code
                // For champion access need to know if camp code is plasma
                if(StringUtils.isBlank(session.getSpecialCode())) {
                    params.setClosedToPublic(false);
                // If it's not a plasma pilot enabled anyway then filtering public access events isn't required.
                } else if(!globalConfigRepository.isCalgaryPlasmaPilotEnabled()) {
                    params.setClosedToPublic(false);
                }
            // For donor access tests for plasma VIP pilot and if not a plasma VIP donor then filter out
            } else if(!globalConfigRepository.isCalgaryPlasmaPilotEnabled() ||
                    !preferenceManager.isDonorVipPlasma(donorRepository.getCurrentDonor())) {
                // closedToPublic is left unset only when the pilot is enabled and there is either
                // a special code with no current donor, or a current donor who is plasma VIP.
                params.setClosedToPublic(false);
            }

            params.sortByDistanceAsc();
        }

        // These apply regardless of query type.

        params.setCommonPublishedEventsFilters();

        // A party size above one takes precedence over the search-type floor. For example,
        // numDonors 3 gives minCapacity 3, while numDonors 1 with EventRescheduling gives
        // minCapacity 1. Any other case sets no minimum.
        if (searchCriteria.getNumDonors() > 1) {
            params.setMinCapacity(searchCriteria.getNumDonors());
        } else if(searchContext.getSearchType()== SearchTypeValues.EventRescheduling) {
            // this search type excludes clinics with no capacity.
            params.setMinCapacity(1);
        }

        // When the context is both donor and champion, the donor id wins. Both ids go into the
        // same donor CRM id parameter.
        if (this.searchContext.isLoggedIn()) {
            if(searchContext.isDonor()) {
                params.setDonorCrmId(searchContext.getDonorCrmId());
            } else if(searchContext.isChampion()) {
                params.setDonorCrmId(searchContext.getChampionCrmId());
            }
        }

        params.setNotBookableReasonCodes(convertNotBookableReasonCode(searchContext));

        return params.buildParameterMap();
    }


    /** Transforms criteria and context into a URL parameter map for a featured centre query
     *
     * @return a Map from query parameter name to String value
     */
    public Map<String, String> buildFeaturedClinicParameterMap() {
        //  featured centre location search is never by favourites (because featured centres not associated with user)

        ParameterMapBuildV2 params = new ParameterMapBuildV2();

        // Unlike the main query, this one has no webcode branch, favourites, closed-to-public
        // filter, common published-events filters or minimum capacity, and it never sends a
        // champion id.
        params.setDistance(searchCriteria.getDistance());

        if(searchCriteria.getFromDateLocalDate() != null) {
            params.setFromDateLocalDate(searchCriteria.getFromDateLocalDate());
        }

        if(searchCriteria.getToDateLocalDate() != null) {
            params.setToDateLocalDate(searchCriteria.getToDateLocalDate());
        }

        if(searchCriteria.isSearchLocationByString()) {
            params.setSearchString(searchCriteria.getSearchString());
        } else if(searchCriteria.isSearchLocationByGPS()) {
            params.setLatitude(searchCriteria.getLatitude());
            params.setLongitude(searchCriteria.getLongitude());
        }

        params.setCollectionType(searchCriteria.getCollectionType());

        params.sortByDistanceAsc();

        // Feature centre is public search so not using floor minCapacity

        if (this.searchContext.isLoggedIn()) {
            if( searchContext.isDonor()) {
                params.setDonorCrmId(searchContext.getDonorCrmId());
            }
        }

        params.setNotBookableReasonCodes(convertNotBookableReasonCode(searchContext));

        return params.buildParameterMap();
    }


    /** Returns a String (with comma delimiters) listing of ClinicEvent.NotBookableReason
     * values which should be excluded from search results
     * according to the given (possibly donor) SearchContext.
     *
     * @param context search context
     * @return String of NotBookableReason names, comma delimited, excluding those NotBookableReason for the given context's type.
     */
    private String convertNotBookableReasonCode(SearchContext context) {

        // The login-based default is only used when the search type is not 1, 2 or 3. Those three
        // types return fixed lists whatever the login state.
        String exclusions;
        // logged in users exclude these reasons:
        if (context.isLoggedIn()) {
            exclusions = "NO_CODES, NOT_SAME_DAY, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE";
        } else {
            // public/champion exclude these:
            exclusions = "NO_CODES, NOT_SAME_DAY";
        }

        // some search types replace the default exclusions entirely
        switch (context.getSearchType()) {
            case SearchTypeValues.EventRescheduling: {
                return "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL";
            }
            case SearchTypeValues.EventMultiBooking: {
                return "NO_CODES, GAP_ANALYSIS_FAIL";
            }
            case SearchTypeValues.EventGroupReservations: {
                return "NO_CODES, PROSPECT, GAP_ANALYSIS_FAIL, BEFORE_NEXT_ELIGIBLE_DATE, AFTER_LAST_ELIGIBLE_DATE";
            }
        }

        // For example, a logged-in user with EventStandard gets the four-code list.
        return exclusions;
    }

}
