package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;

import org.joda.time.LocalDate;

/**
 * A data object backing the criteria for a specific search.
 */
public class LocationSearchCriteria implements Serializable {

    /**
     * Value in kilometres. None of the constructors here fall back to it, so callers must pass a
     * distance explicitly.
     */
    public static final int DEFAULT_DISTANCE_KMS = 50;

    // filters type
    public static final int WHOLE_BLOOD_COLLECTION = 1;
    /**
     * Collection types are plain ints. The constructors store type without checking that it
     * matches one of these constants.
     */
    public static final int PLATELETS_COLLECTION = 2;
    public static final int PLASMA_COLLECTION = 3;

    // sort by
    public static final int SORT_BY_DISTANCE = 1;
    /**
     * Both web code constructors always use SORT_BY_DATE. Only the location constructors take a
     * caller's choice.
     */
    public static final int SORT_BY_DATE = 2;

    // search criteria
    private final String searchString;
    private final LocalDate fromDateLocalDate;
    private final LocalDate toDateLocalDate;
    private final Double latitude;
    private final Double longitude;
    private final int distance;
    private final String webCode;
    private boolean rescheduling;
    private int sortBy;
    /**
     * Defaults to 1. The numRedCells constructor keeps this default for zero or negative input,
     * while the eleven-argument constructor stores numDonors as given.
     */
    private int numDonors = 1;
    private int collectionType;
    private boolean searchFavourites = false;

    /**
     * Web code search. It sets no search string, dates or coordinates, distance is 0 and sorting
     * is by date.
     */
    public LocationSearchCriteria(boolean rescheduling, String webCode, int type) {
        this.rescheduling = rescheduling;
        this.sortBy = SORT_BY_DATE;
        this.collectionType = type;

        this.searchString = null;
        this.fromDateLocalDate = null;
        this.toDateLocalDate = null;
        this.latitude = null;
        this.longitude = null;
        this.distance = 0;
        this.webCode = webCode;
    }

    public LocationSearchCriteria(boolean rescheduling, String webCode, int type, int numRedCells) {
        this.rescheduling = rescheduling;
        this.sortBy = SORT_BY_DATE;
        this.collectionType = type;

        this.searchString = null;
        this.fromDateLocalDate = null;
        this.toDateLocalDate = null;
        this.latitude = null;
        this.longitude = null;
        this.distance = 0;
        // For example, numRedCells 0 or -2 leaves numDonors at 1, while 3 sets it to 3.
        if (numRedCells > 0) {
            this.numDonors = numRedCells;
        }
        this.webCode = webCode;
    }

    /**
     * Location search. webCode is always null here, so isSearchByWebCode() returns false for these
     * instances.
     */
    public LocationSearchCriteria(
            boolean rescheduling,
            String searchString,
            LocalDate fromDate,
            LocalDate toDate,
            Double latitude,
            Double longitude,
            int distance,
            int sortBy,
            int type) {

        this.rescheduling = rescheduling;
        this.sortBy = sortBy;
        this.collectionType = type;

        this.searchString = searchString;
        this.fromDateLocalDate = fromDate;
        this.toDateLocalDate = toDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.webCode = null;
    }

    public LocationSearchCriteria(
            boolean rescheduling,
            String searchString,
            LocalDate fromDate,
            LocalDate toDate,
            Double latitude,
            Double longitude,
            int distance,
            int sortBy,
            int type,
            int numDonors,
            boolean searchFavourties) {

        // Must run first, since the final fields can be assigned only once. numDonors and
        // searchFavourites are then overwritten after it.
        this(rescheduling, searchString, fromDate, toDate, latitude, longitude, distance, sortBy, type);

        this.numDonors = numDonors;
        this.searchFavourites = searchFavourties;
    }

    public String getSearchString() {
        return searchString;
    }

    public LocalDate getFromDateLocalDate() {
        return fromDateLocalDate;
    }

    public LocalDate getToDateLocalDate() {
        return toDateLocalDate;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getDistance() {
        return distance;
    }

    public String getWebCode() {
        return webCode;
    }

    public int getNumDonors() {
        return numDonors;
    }

    public boolean isSearchFavourites() {
        return searchFavourites;
    }

    /**
     * @return true if {@link #webCode} is not null and not empty nor blank, false if {@link #webCode}
     * is null, empty or blank
     */
    public boolean isSearchByWebCode() {
        return StringUtils.isNotBlank(webCode);
    }

    /**
     * Checks if this {@link LocationSearchCriteria} instance is searching for results based on the
     * user's "current location."
     *
     * @return true if {@link #isSearchLocationPointSet()} is true and the user has not manually
     * entered a location to search for
     */
    public boolean isSearchLocationByGPS() {
        // A non-blank search string takes priority over coordinates. GPS mode needs a blank string
        // and both latitude and longitude non-null.
        return !isSearchLocationByString() && latitude != null && longitude != null;
    }

    /**
     * Checks if this {@link LocationSearchCriteria} instance is searching for results based on a
     * manually input string
     *
     * @return true if {@link #searchString} is not null, empty or blank, false if it is empty, null
     * or blank
     */
    public boolean isSearchLocationByString() {
        return StringUtils.isNotBlank(searchString);
    }

    /**
     * Checks if the user has either entered a location using GPS or by an address string to search
     * for locations near that point
     *
     * @return true if the user has either entered a location using GPS or by an address string to
     * search for locations near that point, false otherwise
     */
    public boolean isSearchLocationPointSet() {
        // True when the string is non-blank, or when both coordinates are set without a string.
        // Web code criteria always return false.
        return isSearchLocationByString() || isSearchLocationByGPS();
    }

    public boolean isRescheduling() {
        return rescheduling;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public int getSortBy() {
        return sortBy;
    }
}
