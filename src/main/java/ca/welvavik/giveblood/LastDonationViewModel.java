/*
 * Holds the last-donation statistics as LiveData and loads them through DonorStatsService, passing
 * itself as the callback. executeDonorStatsLoad publishes a loading state and starts the load.
 * onSuccess publishes the result, while onError rebuilds the stats from the hemoglobin, bleed-time
 * and ferritin lists kept by PreferenceManager and publishes them together with the error. The
 * three injected fields must be set before a load or an error callback runs.
 */
package ca.welvavik.giveblood;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.SortByAttendanceDateComparator;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.LastDonationStats;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LastDonationViewModel extends ViewModel implements UICallback<LastDonationStats> {

    @Inject DonorRepository donorRepository;
    @Inject DonorStatsService donorStatsService;
    @Inject PreferenceManager preferenceManager;

    private MutableLiveData<Resource<LastDonationStats>> lastDonationStatsResultData;
    private boolean isLoadingForSwipeRefresh;

    // Default constructor.
    public LastDonationViewModel() {
        lastDonationStatsResultData = new MutableLiveData<>();
        isLoadingForSwipeRefresh = false;
    }

    /**
     * Uses the given LiveData as the result holder instead of creating one.
     * isLoadingForSwipeRefresh keeps Java's default of false.
     */
    public LastDonationViewModel(MutableLiveData<Resource<LastDonationStats>> lastDonationStatsResultData) {
        this.lastDonationStatsResultData = lastDonationStatsResultData;
    }

    public LiveData<Resource<LastDonationStats>> getLastDonationStatsResult(){
        return lastDonationStatsResultData;
    }

    public void executeDonorStatsLoad(boolean shouldForceReload) {
        // Loading is published before the request so observers see it first. setValue must run on
        // the main thread, so this method and both callbacks have to run there.
        lastDonationStatsResultData.setValue(Resource.<LastDonationStats>loading(null));
        donorStatsService.loadLastDonorStats(this, shouldForceReload);
    }

    @Override
    public void onSuccess(LastDonationStats lastDonationStats) {
        lastDonationStatsResultData.setValue(Resource.success(lastDonationStats));
    }

    @Override
    public void onError(ServerError error) {
        // Stays null when there is no current donor, so observers then get an error with no data.
        LastDonationStats lastDonationStats = null;

        if (donorRepository.getCurrentDonor() != null) {
            List<DonorStat> hemoglobinStats = preferenceManager.getHemoglobinStats(donorRepository.getCurrentDonor());
            List<DonorStat> bleedTimeStats = preferenceManager.getBleedTimeStats(donorRepository.getCurrentDonor());
            List<DonorStat> ferritinStats = preferenceManager.getFerritinStats(donorRepository.getCurrentDonor());
            List<DonorStat> stats = new ArrayList<>();
            // The three lists are merged before sorting: two hemoglobin, one bleed-time and one
            // ferritin entry give a four-entry list ordered by attendance date. addAll throws on a
            // null list, so each getter must return a list.
            stats.addAll(hemoglobinStats);
            stats.addAll(bleedTimeStats);
            stats.addAll(ferritinStats);
            Collections.sort(stats, new SortByAttendanceDateComparator());
            lastDonationStats = donorStatsService.generateLastDonationStats(stats);
        }

        lastDonationStatsResultData.setValue(Resource.error(lastDonationStats, error));
    }

    public boolean isLoadingForSwipeRefresh() {
        return isLoadingForSwipeRefresh;
    }

    public void setLoadingForSwipeRefresh(boolean loadingForSwipeRefresh) {
        isLoadingForSwipeRefresh = loadingForSwipeRefresh;
    }
}
