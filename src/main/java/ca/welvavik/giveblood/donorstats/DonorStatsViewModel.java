/*
 * Exposes donor stat loads to the UI as LiveData. executeDonorStatsLoad asks the injected
 * DonorStatsService for one stat type and passes itself as the callback; onSuccess or onError then
 * publishes a success Resource or an error Resource.
 */
package ca.welvavik.giveblood.donorstats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class DonorStatsViewModel extends ViewModel implements UICallback<List<DonorStat>> {

    /**
     * Set by member injection after construction; calling executeDonorStatsLoad before that throws
     * a NullPointerException.
     */
    @Inject
    DonorStatsService donorStatsService;

    private MutableLiveData<Resource<List<DonorStat>>> donorStatsResultData;

    public DonorStatsViewModel() {
        this.donorStatsResultData = new MutableLiveData<>();
    }

    public DonorStatsViewModel(MutableLiveData<Resource<List<DonorStat>>> donorStatsResultData) {
        this.donorStatsResultData = donorStatsResultData;
    }

    public LiveData<Resource<List<DonorStat>>> getDonorStatsResult() {
        return donorStatsResultData;
    }

    public void executeDonorStatsLoad(DonorStatType type) {
        donorStatsService.loadDonorStats(type, this);
    }

    @Override
    public void onSuccess(List<DonorStat> data) {
        donorStatsResultData.setValue(Resource.success(data));
    }

    @Override
    public void onError(ServerError error) {
        donorStatsResultData.setValue(Resource.error(null, error));
    }

}
