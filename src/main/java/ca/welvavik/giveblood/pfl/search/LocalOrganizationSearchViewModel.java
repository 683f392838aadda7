/*
 * Holds the state of a local organization search screen as two LiveData streams: one for the
 * organizations found under a partner id, and one for the outcome of joining a chosen
 * organization. Each request first posts a loading Resource, then hands MyPFLOrganizationService a
 * UI callback that wraps this view model. The service reports back through the success or error
 * methods, which replace the value with a success or error Resource. Both services must be set, by
 * the two-argument constructor or by field injection, before any request is made.
 */
package ca.welvavik.giveblood.pfl.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.pfl.JoinOrganizationListener;
import ca.welvavik.giveblood.pfl.JoinOrganizationUICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class LocalOrganizationSearchViewModel extends ViewModel implements JoinOrganizationListener {

    private MutableLiveData<Resource<List<CorePFLOrgInfo>>> findLocalOrganizationsResult;
    private MutableLiveData<Resource<OrgMembershipInfo>> joinOrganizationResult;
    /**
     * Remembers the organization between joinSelectedOrganization and onJoinOrganizationSuccess,
     * because the success callback carries no data. Only the most recent join request is kept.
     */
    private OrgMembershipInfo organizationToJoin = null;


    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    /**
     * Leaves both service fields null, so field injection must run before the first request.
     */
    public LocalOrganizationSearchViewModel() {
        findLocalOrganizationsResult = new MutableLiveData<>();
        joinOrganizationResult = new MutableLiveData<>();
    }

    public LocalOrganizationSearchViewModel(PFLOrganizationRepository pflOrganizationRepository, MyPFLOrganizationService myPFLOrganizationService) {
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.myPFLOrganizationService = myPFLOrganizationService;
        findLocalOrganizationsResult = new MutableLiveData<>();
        joinOrganizationResult = new MutableLiveData<>();
    }

    public LiveData<Resource<List<CorePFLOrgInfo>>> getFindLocalOrganizationsResult() {
        return findLocalOrganizationsResult;
    }

    public LiveData<Resource<OrgMembershipInfo>> getJoinOrganizationResult() {
        return joinOrganizationResult;
    }


    /**
     * LiveData.setValue must be called on the main thread, so this method and the service's
     * callbacks into this object have to run there.
     */
    void findLocalOrganizationsByOrgPartnerId(String organizationPartnerId){
        findLocalOrganizationsResult.setValue(Resource.loading(null));
        FindLocalBranchesUICallback findLocalBranchesUICallback = new FindLocalBranchesUICallback(this);
        myPFLOrganizationService.loadLocalOrganizationList(findLocalBranchesUICallback, organizationPartnerId);
    }

    /**
     * Publishes the list exactly as the service delivered it, wrapped as a success.
     */
    public void onFindLocalBranchesSuccess(List<CorePFLOrgInfo> corePFLOrgInfos){
        findLocalOrganizationsResult.setValue(Resource.success(corePFLOrgInfos));
    }

    /**
     * The error Resource carries null data, so observers no longer see the previously found list
     * through this value.
     */
    public void onFindLocalBranchesError(ServerError serverError){
        findLocalOrganizationsResult.setValue(Resource.error(null, serverError));
    }

    /**
     * The loading state is posted before the call, so observers see it even if the service answers
     * synchronously.
     */
    void joinSelectedOrganization(OrgMembershipInfo organizationToJoin){
        joinOrganizationResult.setValue(Resource.loading(null));
        this.organizationToJoin = organizationToJoin;
        JoinOrganizationUICallback joinOrganizationUICallback =  new JoinOrganizationUICallback(this);
        // The repository is passed along so the service can use it while adding the membership.
        myPFLOrganizationService.addGroupMembership(joinOrganizationUICallback, organizationToJoin, pflOrganizationRepository);
    }

    @Override
    public void onJoinOrganizationSuccess() {
        // Reports the organization stored by the last joinSelectedOrganization call as the joined
        // one.
        joinOrganizationResult.setValue(Resource.success(organizationToJoin));
    }

    @Override
    public void onJoinOrganizationError(ServerError serverError) {
        joinOrganizationResult.setValue(Resource.error(null, serverError));
    }
}
