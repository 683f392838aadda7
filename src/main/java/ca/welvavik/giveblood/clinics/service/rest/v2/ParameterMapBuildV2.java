/*
 * Gathers the query parameters for a clinic or event search into one string map for the REST call.
 * Plain setters write their key straight into paramsMap, and a later call to the same setter
 * replaces the earlier value. Web codes, location ids and favourite CRM ids instead build up in
 * comma-separated buffers, and they enter the map only when buildParameterMap runs. So that method
 * must come after the last add call, and it returns the instance's own map, not a copy.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.clinics.service.rest.ParameterMapBuilder;
import ca.welvavik.giveblood.constants.GlobalConstants;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ParameterMapBuildV2 implements ParameterMapBuilder {

    /**
     * The yyyy-MM-dd pattern prints startDate and endDate as four-digit year, month and day joined
     * by dashes.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(GlobalConstants.yyyy_MM_dd_dashes);
    private final Map<String, String> paramsMap = new HashMap<>();
    /**
     * Each buffer holds a comma-joined list that grows with every add call and is never cleared.
     */
    private final StringBuilder webcodes = new StringBuilder();
    private final StringBuilder locationIds = new StringBuilder();
    private final StringBuilder favouriteCrmIds = new StringBuilder();

    @Override
    public Map<String, String> buildParameterMap() {
        // Empty buffers add no key at all. Calling build again rewrites the same keys with the
        // current joined text, so values are not duplicated.
        if (webcodes.length() > 0) {
            paramsMap.put("refEventKeys", webcodes.toString());
        }
        if (locationIds.length() > 0) {
            paramsMap.put("eventLocationIds", locationIds.toString());
        }
        if (favouriteCrmIds.length() > 0) {
            paramsMap.put("favouriteClinicCrmIds", favouriteCrmIds.toString());
        }
        return paramsMap;
    }

    @Override
    public void setSearchString(String location) {
        // HashMap accepts null, so a null location is stored as a null value rather than skipped.
        paramsMap.put("fullSearchAddressString", location);
    }

    @Override
    public void setLatitude(Double latitude) {
        // String.valueOf on a null Double gives the text "null", which is what gets sent.
        paramsMap.put("latitude", String.valueOf(latitude));
    }

    @Override
    public void setLongitude(Double longitude) {
        paramsMap.put("longitude", String.valueOf(longitude));
    }

    @Override
    public void setDistance(int maxDistance) {
        paramsMap.put("maxDistanceKilometers", String.valueOf(maxDistance));
    }

    @Override
    public void addWebCode(String code) {
        // The comma goes only between entries, so addWebCode("A") then addWebCode("B") gives
        // "A,B". A code that itself holds a comma cannot be told apart from two codes.
        if (webcodes.length() > 0) {
            webcodes.append(",");
        }
        webcodes.append(code);
    }

    @Override
    public void setFavouriteClinics(boolean favouriteClinics) {
        paramsMap.put("searchByFavouriteLocations", String.valueOf(favouriteClinics));
    }

    @Override
    public void addLocationId(String location) {
        if (locationIds.length() > 0) {
            locationIds.append(",");
        }
        locationIds.append(location);
    }

    @Override
    public void setFromDateLocalDate(LocalDate fromDate) {
        paramsMap.put("startDate", dateFormatter.print(fromDate));
    }

    @Override
    public void setToDateLocalDate(LocalDate toDate) {
        paramsMap.put("endDate", dateFormatter.print(toDate));
    }

    @Override
    public void setMinCapacity(int capacity) {
        paramsMap.put("minimalCapacityAvailableExcludingOverbooking", String.valueOf(capacity));
    }

    /**
     * This is not part of ParameterMapBuilder, so callers need the concrete type to use it.
     */
    public void addFavouriteCrmId(final String crmId) {
        if (favouriteCrmIds.length() > 0) {
            favouriteCrmIds.append(",");
        }
        favouriteCrmIds.append(crmId);
    }

    public void setCollectionType(int collectionType) {
        String param = "collectionTypes";
        // Only PLATELETS_COLLECTION and PLASMA_COLLECTION get their own value. Every other number,
        // including NO_COLLECTION_TYPE (-1), falls back to whole blood.
        switch (collectionType) {
            case LocationSearchCriteria.PLATELETS_COLLECTION:
                paramsMap.put(param, GlobalConstants.PLATELETS);
                break;
            case LocationSearchCriteria.PLASMA_COLLECTION:
                paramsMap.put(param, "ANYPLASMA");
                break;
            default:
                paramsMap.put(param, GlobalConstants.WHOLE_BLOOD);
        }
    }

    public void setNotBookableReasonCodes(String notBookableReasonCodes) {
        paramsMap.put("notBookableReasonCodesInclude", notBookableReasonCodes);
    }

    /**
     * These are defaults: calling setEventStatuses, setPublishedToWeb or setOnHold afterwards
     * overwrites them.
     */
    public void setCommonPublishedEventsFilters() {
        setEventStatuses("CONFIRMED,TENTATIVE");
        setPublishedToWeb(true);
        setOnHold(false);
    }

    public void setOnHold(boolean onHold) {
        paramsMap.put("onHold", String.valueOf(onHold));
    }

    public void setPublishedToWeb(boolean publishedToWeb) {
        paramsMap.put("publishedToWeb", String.valueOf(publishedToWeb));
    }

    public void setEventStatuses(String eventStatuses) {
        paramsMap.put("eventStatuses", eventStatuses);
    }

    public void setClosedToPublic(boolean isClosedToPublic) {
        paramsMap.put("closedToPublic", String.valueOf(isClosedToPublic));
    }

    public void setDonorCrmId(String donorCrmId) {
        paramsMap.put("donorUsernameCrmId", donorCrmId);
    }

    /**
     * Both sort methods write the same two keys, so whichever runs last decides the order.
     */
    public void sortByEventDateAsc() {
        paramsMap.put("sortField1", "EVENT_LOCAL_DATE");
        paramsMap.put("sortDirection1", "ASC");
    }

    public void sortByDistanceAsc() {
        paramsMap.put("sortField1", "LOCATION_DISTANCE");
        paramsMap.put("sortDirection1", "ASC");
    }
}
