/*
 * Runs a team pledge update and exposes its progress as LiveData. executeTeamDonationPledgeUpdate
 * posts a loading Resource and passes the request, the repository and this object as callback to
 * the service, which ends in onSuccess or onError posting the final Resource. It also keeps a
 * launch-source string for its caller.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.TeamPledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class TeamDonationGoalUpdateViewModel
    extends ViewModel implements UICallback<Boolean> {
    @Inject
    MyPFLOrganizationService pflOrganizationService;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    private MutableLiveData<Resource<Boolean>> teamDonationPledgeUpdateResultData;
    private String activityLaunchSource;

    /**
     * Injected fields stay null until a members injector fills them, so running an update before
     * that throws NullPointerException.
     */
    public TeamDonationGoalUpdateViewModel() {
        teamDonationPledgeUpdateResultData = new MutableLiveData<>();
    }

    public TeamDonationGoalUpdateViewModel(
        MyPFLOrganizationService pflOrganizationService,
        MutableLiveData<Resource<Boolean>> teamDonationPledgeUpdateResultData
    ) {
        this.pflOrganizationService = pflOrganizationService;
        this.teamDonationPledgeUpdateResultData = teamDonationPledgeUpdateResultData;
    }

    public LiveData<Resource<Boolean>> getTeamDonationPledgeUpdateResultData() {
        return teamDonationPledgeUpdateResultData;
    }

    public String getActivityLaunchSource() {
        return activityLaunchSource;
    }

    public void setActivityLaunchSource(final String activityLaunchSource) {
        this.activityLaunchSource = activityLaunchSource;
    }

    public void executeTeamDonationPledgeUpdate(final TeamPledgesUpdateRequest request) {
        // LiveData.setValue must run on the main thread, and the service's callbacks, which also
        // call setValue, must respect the same rule.
        teamDonationPledgeUpdateResultData.setValue(Resource.loading(null));
        pflOrganizationService.updateTeamPledge(request, pflOrganizationRepository, this);
    }

    @Override
    public void onSuccess(Boolean isSuccessful) {
        // The isSuccessful argument is not read; every onSuccess call posts success(true).
        teamDonationPledgeUpdateResultData.setValue(Resource.success(true));
    }

    @Override
    public void onError(ServerError error) {
        // The error Resource carries null data along with the ServerError.
        teamDonationPledgeUpdateResultData.setValue(Resource.error(null, error));
    }
}
