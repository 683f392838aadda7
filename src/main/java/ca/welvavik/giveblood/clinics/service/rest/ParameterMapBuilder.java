/*
 * Contract for turning clinic search settings into a query map. Setters record location, search
 * text, favourites, distance, date range and minimum capacity, add methods take location ids and
 * web codes, and buildParameterMap produces the string key/value parameters.
 */
package ca.welvavik.giveblood.clinics.service.rest;

import java.util.Map;

import org.joda.time.LocalDate;

public interface ParameterMapBuilder {
    void setLatitude(Double latitude);
    void setLongitude(Double longitude);
    void setSearchString(String searchString);
    void setFavouriteClinics(boolean favouriteClinics);
    void setDistance(int distance);
    void setFromDateLocalDate(LocalDate fromDate);
    void setToDateLocalDate(LocalDate toDate);
    void setMinCapacity(int minCapacity);

    Map<String, String> buildParameterMap();

    void addLocationId(String locationId);

    void addWebCode(String value);
}
