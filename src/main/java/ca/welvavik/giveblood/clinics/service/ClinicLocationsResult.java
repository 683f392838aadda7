/*
 * Holds one clinic search result as a featured list, a regular list and a combined list that puts
 * the featured clinics ahead of the regular ones. The constructor removes from the regular list
 * any clinic that is also featured, so a clinic found in both appears only in the featured part.
 * Sorting reorders only the regular list, in place, and then rebuilds the combined list, so the
 * featured order is kept. Lookups and favourite updates search the combined list, which holds the
 * same objects as the two source lists.
 */
package ca.welvavik.giveblood.clinics.service;

import android.text.TextUtils;

import ca.welvavik.giveblood.clinics.search.v2.SortByDateComparator;
import ca.welvavik.giveblood.clinics.search.v2.SortByDistanceComparator;
import ca.welvavik.giveblood.model.ClinicLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClinicLocationsResult {

    private final Date createdAt = new Date();

    private final LocationSearchCriteria searchCriteria;

    private final List<ClinicLocation> featuredClinicLocations;

    private final List<ClinicLocation> regularClinicLocations;

    /**
     * Replaced by a new list each time updateFullResultsList runs. It is never changed in place
     * here.
     */
    private List<ClinicLocation> clinicLocations;


    public ClinicLocationsResult(List<ClinicLocation> regularClinicLocations, List<ClinicLocation> featuredClinicLocations, LocationSearchCriteria searchCriteria) {
        // This changes the caller's regular list in place. Matching uses ClinicLocation.equals
        // through indexOf, and only the first match is removed for each featured clinic.
        if (null != featuredClinicLocations && !featuredClinicLocations.isEmpty() &&
                null != regularClinicLocations && !regularClinicLocations.isEmpty()) {
            for (ClinicLocation featuredClinicLocation : featuredClinicLocations) {
                int regularClinicLocationsIndexOf = regularClinicLocations.indexOf(featuredClinicLocation);
                if (-1 != regularClinicLocationsIndexOf) {
                    // remove featured clinic from the regular list; it is placed at the top of the full list by updateFullResultsList()
                    regularClinicLocations.remove(regularClinicLocationsIndexOf);
                }
            }
        }

        this.regularClinicLocations = regularClinicLocations;
        this.featuredClinicLocations = featuredClinicLocations;
        this.searchCriteria = searchCriteria;
        updateFullResultsList();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the current combined list. A later sort swaps in a new list, so a reference taken
     * before the sort keeps the old order.
     */
    public List<ClinicLocation> getResult() {
        return clinicLocations;
    }

    public LocationSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public List<ClinicLocation> getRegularClinicLocations() {
        return regularClinicLocations;
    }

    /**
     * Update the favourite status of the ClinicLocation.
     * @param siteKey The siteKey of the ClinicLocation
     * @param favourite The desired favourite status
     * @return TRUE if the status is changed, FALSE otherwise
     */
    public boolean updateClinicLocationFavourite(String siteKey, boolean favourite) {

        boolean changed = false;

        // The combined list shares its element objects with the source lists, so the changed flag
        // is visible through all three lists.
        ClinicLocation clinicLocation = findClinicLocation(siteKey);
        if (null != clinicLocation) {
            if (clinicLocation.isFavouriteClinic() != favourite) {
                clinicLocation.setFavouriteClinic(favourite);
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Linear scan that returns the first clinic whose siteKey equals the argument, or null if none
     * matches. TextUtils.equals treats two nulls as equal.
     */
    public ClinicLocation findClinicLocation(String siteKey) {
        ClinicLocation clinicLocation = null;
        if (null != clinicLocations) {
            for (ClinicLocation clinicLocationInList : clinicLocations) {
                if (TextUtils.equals(clinicLocationInList.getSiteKey(), siteKey)) {
                    clinicLocation = clinicLocationInList;
                    break;
                }
            }
        }
        return clinicLocation;
    }

    public void updateFullResultsList() {
        clinicLocations = new ArrayList<>();
        clinicLocations.addAll(featuredClinicLocations);
        clinicLocations.addAll(regularClinicLocations);
    }

    public void sortByDate() {
        // Collections.sort is stable, so clinics that compare equal keep their previous relative
        // order.
        Collections.sort(regularClinicLocations, new SortByDateComparator());
        updateFullResultsList();
    }

    public void sortByDistance() {
        Collections.sort(regularClinicLocations, new SortByDistanceComparator());
        updateFullResultsList();
    }
}
