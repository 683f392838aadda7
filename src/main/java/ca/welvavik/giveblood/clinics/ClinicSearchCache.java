/*
 * Holds the latest clinic search results for three kinds of search (by location, by favourites and
 * by web code), each in its own LiveData that screens can observe. Each slot offers the same
 * operations: read it as LiveData, save a result, clear it to null, or reload it. Every change
 * goes through LiveData.setValue, including in the constructor, so all calls must run on the main
 * thread.
 */
package ca.welvavik.giveblood.clinics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.clinics.service.ClinicLocationsResult;

import javax.inject.Inject;

public class ClinicSearchCache {
    /**
     * Kept private and handed out only as read-only LiveData, so outside code can change results
     * only through the save, clear and reload methods.
     */
    private MutableLiveData<ClinicLocationsResult> locationSearchResultsData = new MutableLiveData<>();
    private MutableLiveData<ClinicLocationsResult> favouriteSearchResultsData = new MutableLiveData<>();
    private MutableLiveData<ClinicLocationsResult> webcodeSearchResultsData = new MutableLiveData<>();

    @Inject
    public ClinicSearchCache() {
        // Setting null explicitly gives each slot a value, so new observers receive an initial
        // null rather than nothing.
        locationSearchResultsData.setValue(null);
        favouriteSearchResultsData.setValue(null);
        webcodeSearchResultsData.setValue(null);
    }

    public LiveData<ClinicLocationsResult> getLocationSearchResults() {
        return locationSearchResultsData;
    }

    public void saveLocationSearchResults(ClinicLocationsResult results) {
        locationSearchResultsData.setValue(results);
    }

    public void clearLocationSearchResults() {
        locationSearchResultsData.setValue(null);
    }

    public void reloadLocationSearchResults() {
        // Sets the same value again, so active observers are notified again without a new result.
        locationSearchResultsData.setValue(locationSearchResultsData.getValue());
    }

    public LiveData<ClinicLocationsResult> getFavouriteSearchResults() {
        return favouriteSearchResultsData;
    }

    public void saveFavouriteSearchResults(ClinicLocationsResult results) {
        favouriteSearchResultsData.setValue(results);
    }

    public void clearFavouriteSearchResults() {
        favouriteSearchResultsData.setValue(null);
    }

    public void reloadFavouriteSearchResults() {
        favouriteSearchResultsData.setValue(favouriteSearchResultsData.getValue());
    }

    public LiveData<ClinicLocationsResult> getWebcodeSearchResults() {
        return webcodeSearchResultsData;
    }

    public void saveWebcodeSearchResults(ClinicLocationsResult results) {
        webcodeSearchResultsData.setValue(results);
    }

    public void clearWebcodeSearchResults() {
        webcodeSearchResultsData.setValue(null);
    }

    public void reloadWebcodeSearchResults() {
        webcodeSearchResultsData.setValue(webcodeSearchResultsData.getValue());
    }

    /**
     * Empties all three slots, and each slot's observers receive null.
     */
    public void clearAllResults() {
        clearLocationSearchResults();
        clearFavouriteSearchResults();
        clearWebcodeSearchResults();
    }
}
