/*
 * Runs an organization info update and publishes the outcome as LiveData. executeUpdateTeamInfo
 * remembers the request and the caller's original details, posts LOADING, and hands this object to
 * MyPFLOrganizationService as the callback. On success, the request's address and contact details
 * are copied onto that same original object, which is then published, so the caller's object
 * changes in place. On error, the published resource carries only the ServerError.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.PFLOrgUpdateRequest;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class OrganizationInfoUpdateViewModel extends ViewModel implements UICallback<Boolean> {
    private MutableLiveData<Resource<MyPFLOrganization>> teamInfoUpdateResultData;
    private PFLOrgUpdateRequest pflOrgUpdateRequest;
    private MyPFLOrganization originalPflOrgDetails;

    @Inject
    MyPFLOrganizationService pflOrganizationService;

    public OrganizationInfoUpdateViewModel() {
        this.teamInfoUpdateResultData = new MutableLiveData<>();
    }

    public OrganizationInfoUpdateViewModel(MyPFLOrganizationService pflOrganizationService,
                                           MutableLiveData<Resource<MyPFLOrganization>> teamInfoUpdateResultData) {
        this.pflOrganizationService = pflOrganizationService;
        this.teamInfoUpdateResultData = teamInfoUpdateResultData;
    }

    public LiveData<Resource<MyPFLOrganization>> getTeamInfoUpdateResult() {
        return teamInfoUpdateResultData;
    }

    public void executeUpdateTeamInfo(PFLOrgUpdateRequest pflOrgUpdateRequest, MyPFLOrganization originalPflOrgDetails) {
        // The LOADING resource carries an empty organization rather than null.
        teamInfoUpdateResultData.setValue(Resource.loading(new MyPFLOrganization()));
        // Both fields are stored before the service call because onSuccess reads them; only the
        // latest request's values are kept.
        this.pflOrgUpdateRequest = pflOrgUpdateRequest;
        this.originalPflOrgDetails = originalPflOrgDetails;

        pflOrganizationService.updateLocalGroupInfo(pflOrgUpdateRequest, this);
    }

    @Override
    public void onSuccess(Boolean aVoid) {
        originalPflOrgDetails.setAddressDetails(pflOrgUpdateRequest.getAddressDetails());
        originalPflOrgDetails.setOrgContactDetails(pflOrgUpdateRequest.getOrgContactDetails());

        teamInfoUpdateResultData.setValue(Resource.success(originalPflOrgDetails));
    }

    @Override
    public void onError(ServerError serverError) {
        teamInfoUpdateResultData.setValue(Resource.error(null, serverError));
    }
}
