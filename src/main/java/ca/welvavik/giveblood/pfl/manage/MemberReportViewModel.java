/*
 * Holds the member-list state as a LiveData of Resource for the report screen.
 * executeLoadMembersList publishes a loading state and passes this object as the callback to the
 * service. The service's onSuccess or onError then replaces the value, and the observing activity
 * reacts to each change. The service and repository fields are injected after construction and
 * must be set before any load starts.
 */
package ca.welvavik.giveblood.pfl.manage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class MemberReportViewModel extends ViewModel implements UICallback<List<OrgMember>> {

    @Inject
    OrgMembersListService orgDataService;
    @Inject
    OrgMembersListRepository orgMembersListRepository;

    /**
     * Keeps the last published state and hands it to each new observer.
     */
    private MutableLiveData<Resource<List<OrgMember>>> memberInfoData;

    /**
     * Used by ViewModelProvider; the service fields stay null until the activity injects them.
     */
    public MemberReportViewModel() {
        memberInfoData = new MutableLiveData<>();
    }

    /**
     * Lets a caller supply the service, the repository and the LiveData itself.
     */
    public MemberReportViewModel(OrgMembersListService orgDataService, OrgMembersListRepository orgMembersListRepository, MutableLiveData<Resource<List<OrgMember>>> memberInfoData) {
        this.orgDataService = orgDataService;
        this.orgMembersListRepository = orgMembersListRepository;
        this.memberInfoData = memberInfoData;
    }

    public LiveData<Resource<List<OrgMember>>> getMemberInfoData() {
        return memberInfoData;
    }

    public void executeLoadMembersList(String partnerId) {
        executeLoadMembersList(partnerId, false);
    }

    /**
     * setValue must run on the main thread. Publishing loading first makes observers show progress
     * before any result arrives. The callbacks also use setValue, so the service has to report on
     * the main thread too.
     */
    public void executeLoadMembersList(String partnerId, boolean forceUpdate) {
        // Publish the loading state, then request the members
        memberInfoData.setValue(Resource.loading(null));
        orgDataService.loadOrganizationMembers(partnerId, this, orgMembersListRepository, forceUpdate);
    }

    @Override
    public void onSuccess(List<OrgMember> data) {
        // The list is stored as the service hands it over, and the adapter and email list both
        // read from it.
        memberInfoData.setValue(Resource.success(data));
    }

    @Override
    public void onError(ServerError serverError) {
        // Error data is null, so the BCC list is null after a failed load and the email option
        // stays hidden.
        memberInfoData.setValue(Resource.error(null, serverError));
    }
}
