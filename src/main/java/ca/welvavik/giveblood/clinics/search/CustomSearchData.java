/*
 * Holds the criteria for one clinic search as a Serializable object: search text, distance, event
 * location, date range, rescheduling flag, collection type and sort order. The collection type
 * arrives as a string and is stored as one of the LocationSearchCriteria int constants. Only the
 * two dates can change after construction.
 */
package ca.welvavik.giveblood.clinics.search;

import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class CustomSearchData implements Serializable {

    private String searchString;
    /**
     * Boxed, so it may be null; toString then prints distance=null.
     */
    private Integer distance;
    private String eventLocationId;
    private boolean rescheduling;
    /**
     * Always one of PLATELETS_COLLECTION, PLASMA_COLLECTION or WHOLE_BLOOD_COLLECTION, because its
     * only writer is setCollectionType, whose default branch covers every other input.
     */
    private int collectionType;
    private int sortBy;
    private LocalDate fromDateLocalDate;
    private LocalDate toDateLocalDate;

    public CustomSearchData(boolean rescheduling, String searchString, String eventLocationId,
                            LocalDate fromDateLocalDate, LocalDate toDateLocalDate,
                            Integer distance, int sortBy, String collectionType) {
        this.rescheduling = rescheduling;
        this.searchString = searchString;
        this.eventLocationId = eventLocationId;
        this.fromDateLocalDate = fromDateLocalDate;
        this.toDateLocalDate = toDateLocalDate;
        this.distance = distance;
        this.sortBy = sortBy;
        // A null collectionType makes the string switch in setCollectionType throw
        // NullPointerException, so construction fails instead of defaulting to whole blood.
        setCollectionType(collectionType);
    }

    public String getSearchString() {
        return searchString;
    }

    public String getEventLocationId() {
        return eventLocationId;
    }

    public LocalDate getFromDateLocalDate() {
        return fromDateLocalDate;
    }

    /**
     * The date range is the only mutable part. The setters accept any value, including null, and
     * do not compare the two dates.
     */
    public void setFromDateLocalDate(LocalDate fromDateLocalDate) {
        this.fromDateLocalDate = fromDateLocalDate;
    }

    public LocalDate getToDateLocalDate() {
        return toDateLocalDate;
    }

    public void setToDateLocalDate(LocalDate toDateLocalDate) {
        this.toDateLocalDate = toDateLocalDate;
    }

    public Integer getDistance() {
        return distance;
    }

    public boolean isRescheduling() {
        return rescheduling;
    }

    /**
     * Matching is exact and case-sensitive. "PLATELETS" gives PLATELETS_COLLECTION and "PLASMA"
     * gives PLASMA_COLLECTION; any other value, including "plasma" or an empty string, gives
     * WHOLE_BLOOD_COLLECTION.
     */
    private void setCollectionType(String s) {
        switch (s) {
            case "PLATELETS":
                this.collectionType = LocationSearchCriteria.PLATELETS_COLLECTION;
                break;
            case "PLASMA":
                this.collectionType = LocationSearchCriteria.PLASMA_COLLECTION;
                break;
            default:
                this.collectionType = LocationSearchCriteria.WHOLE_BLOOD_COLLECTION;
        }
    }

    public int getCollectionType() {
        return collectionType;
    }

    public int getSortBy() {
        return sortBy;
    }

    @Override
    public String toString() {
        // collectionType prints as its int constant, not as the string given to the constructor,
        // so "PLASMA" shows as the numeric value of PLASMA_COLLECTION.
        return "CustomSearchData{" +
                "searchString='" + searchString + '\'' +
                ", distance=" + distance +
                ", eventLocationId='" + eventLocationId + '\'' +
                ", rescheduling=" + rescheduling +
                ", collectionType=" + collectionType +
                ", sortBy=" + sortBy +
                ", fromDateLocalDate=" + fromDateLocalDate +
                ", toDateLocalDate=" + toDateLocalDate +
                '}';
    }
}
