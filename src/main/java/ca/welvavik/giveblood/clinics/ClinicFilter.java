/*
 * Holds the parameters of one clinic search: a free-text string, optional coordinates, a web code,
 * distance, sort order, collection type, donor count, favourites and rescheduling flags, and an
 * optional date range. Instances are mutable beans filled through setters. Because the class is
 * Serializable, a filter and its Joda dates can travel in a Bundle or Intent extra. equals and
 * hashCode cover the same twelve fields, so filters with matching settings compare equal and hash
 * alike, even when their nullable fields are both null.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Represents the parameter set for a clinic search.
 */
public class ClinicFilter implements Serializable {

    private String searchString;

    /**
     * Boxed so it can stay null until coordinates are set; equals compares it null-safely.
     */
    private Double latitude;

    private Double longitude;

    private String webCode;

    /**
     * Starts at LocationSearchCriteria.DEFAULT_DISTANCE_KMS.
     */
    private int distance = LocationSearchCriteria.DEFAULT_DISTANCE_KMS;

    /**
     * Sort code from LocationSearchCriteria; a new filter sorts by date.
     */
    private int sortBy = LocationSearchCriteria.SORT_BY_DATE;

    /**
     * Collection type code; a new filter searches for whole blood.
     */
    private int forCollectionType = LocationSearchCriteria.WHOLE_BLOOD_COLLECTION;

    /**
     * A new filter starts at 2 donors, not 0 or 1.
     */
    private int numDonors = 2;

    private boolean searchFavourites = false;

    private boolean rescheduling;

    /**
     * Optional start of the date window; null until set.
     */
    private LocalDate fromDateLocalDate;

    private LocalDate toDateLocalDate;

    /**
     * Leaves every field at its initializer, or at null or false where there is none.
     */
    public ClinicFilter() {
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getWebCode() {
        return webCode;
    }

    public void setWebCode(String webCode) {
        this.webCode = webCode;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getForCollectionType() {
        return forCollectionType;
    }

    public void setForCollectionType(int forCollectionType) {
        this.forCollectionType = forCollectionType;
    }

    public int getNumDonors() {
        return numDonors;
    }

    public void setNumDonors(int numDonors) {
        this.numDonors = numDonors;
    }

    public boolean isSearchFavourites() {
        return searchFavourites;
    }

    public void setSearchFavourites(boolean searchFavourites) {
        this.searchFavourites = searchFavourites;
    }

    public boolean isRescheduling() {
        return rescheduling;
    }

    public void setRescheduling(boolean rescheduling) {
        this.rescheduling = rescheduling;
    }

    public LocalDate getFromDateLocalDate() {
        return fromDateLocalDate;
    }

    public void setFromDateLocalDate(LocalDate fromDateLocalDate) {
        this.fromDateLocalDate = fromDateLocalDate;
    }

    public LocalDate getToDateLocalDate() {
        return toDateLocalDate;
    }

    public void setToDateLocalDate(LocalDate toDateLocalDate) {
        this.toDateLocalDate = toDateLocalDate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and unset object fields print as null.
        return "ClinicFilter{" +
                "searchString='" + searchString + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", webCode='" + webCode + '\'' +
                ", distance=" + distance +
                ", sortBy=" + sortBy +
                ", forCollectionType=" + forCollectionType +
                ", rescheduling=" + rescheduling +
                ", fromDateLocalDate=" + fromDateLocalDate +
                ", toDateLocalDate=" + toDateLocalDate +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain ClinicFilter, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        ClinicFilter filter = (ClinicFilter) o;
        // Primitives are compared with ==, and nullable fields with Objects.equals, so two nulls
        // match and a null never throws.
        return distance == filter.distance &&
                sortBy == filter.sortBy &&
                forCollectionType == filter.forCollectionType &&
                numDonors == filter.numDonors &&
                searchFavourites == filter.searchFavourites &&
                rescheduling == filter.rescheduling &&
                Objects.equals(searchString, filter.searchString) &&
                Objects.equals(latitude, filter.latitude) &&
                Objects.equals(longitude, filter.longitude) &&
                Objects.equals(webCode, filter.webCode) &&
                Objects.equals(fromDateLocalDate, filter.fromDateLocalDate) &&
                Objects.equals(toDateLocalDate, filter.toDateLocalDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the twelve fields that equals compares, so equal filters always get equal
        // hash codes.
        return Objects.hash(searchString, latitude, longitude, webCode, distance, sortBy, forCollectionType,
                numDonors, searchFavourites, rescheduling, fromDateLocalDate, toDateLocalDate);
    }
}
