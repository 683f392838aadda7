/*
 * The view model behind the PFL home screen starts asynchronous loads through
 * MyPFLOrganizationService, PFLOrganizationRepository and DonorService. Each load gets a UI
 * callback object built around this view model, and each outcome is posted as a Resource on its
 * own LiveData. A successful profile load stores the details in the repository and, for a donor
 * with donor access, chains a load of this year's donations whose count is written back into those
 * stored details. A membership refresh checks whether the previously shown org is still one of the
 * donor's, and a join keeps the requested org in a field so the success callback can report it.
 * Results are posted with LiveData.setValue, which requires the main thread, so every callback
 * must be delivered there.
 */
package ca.welvavik.giveblood.pfl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.search.OrganizationProfileLoadListener;
import ca.welvavik.giveblood.pfl.search.OrganizationProfileLoadUICallback;
import ca.welvavik.giveblood.pfl.search.SearchByPFLIdListener;
import ca.welvavik.giveblood.pfl.search.SearchByPFLIdUICallback;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class PFLHomeViewModel extends ViewModel
        implements OrganizationProfileLoadListener,
        SearchByPFLIdListener,
        JoinOrganizationListener {

    /**
     * These dependency fields are package-private so PFLHomeViewModel_MembersInjector can assign
     * them after the no-arg constructor runs; the seven-argument constructor sets them directly
     * instead.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    UserRepository userRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    @Inject
    DonorService donorService;

    /**
     * Holds the org currently shown; onOrganizationMembershipsRetrievalSuccess reads its old value
     * before replacing it, to detect a lost membership.
     */
    private MutableLiveData<OrgMembershipInfo> currentOrganizationMembershipData;
    private MutableLiveData<Resource<Boolean>> orgProfileLoadingStatus;
    private MutableLiveData<Resource<String>> orgMembershipsRefreshStatus;
    private MutableLiveData<Resource<CorePFLOrgInfo>> organizationToJoinViaInvite;
    private MutableLiveData<Resource<OrgMembershipInfo>> joinOrganizationResult;
    private MutableLiveData<Resource<Integer>> donorDonationCountDisplayData;

    /**
     * Only the most recent request is kept: a second join started before the first completes
     * replaces it, and both successes then report the later org.
     */
    private OrgMembershipInfo organizationToJoin = null;

    /**
     * Every LiveData starts with no value, and the injected dependencies stay null until member
     * injection has run, so no load method may be called before then.
     */
    public PFLHomeViewModel() {
        currentOrganizationMembershipData = new MutableLiveData<>();
        orgProfileLoadingStatus = new MutableLiveData<>();
        orgMembershipsRefreshStatus = new MutableLiveData<>();
        organizationToJoinViaInvite = new MutableLiveData<>();
        joinOrganizationResult = new MutableLiveData<>();
        donorDonationCountDisplayData = new MutableLiveData<>();
    }

    /**
     * The caller supplies the current-org LiveData and every dependency, so a test can seed or
     * observe that LiveData; the other five LiveData are still created fresh.
     */
    public PFLHomeViewModel(MutableLiveData<OrgMembershipInfo> currentOrganizationMembershipData,
                            AnalyticsTracker analyticsTracker,
                            UserRepository userRepository,
                            PreferenceManager preferenceManager,
                            PFLOrganizationRepository pflOrganizationRepository,
                            MyPFLOrganizationService myPFLOrganizationService,
                            DonorService donorService) {
        this.currentOrganizationMembershipData = currentOrganizationMembershipData;
        orgProfileLoadingStatus = new MutableLiveData<>();
        orgMembershipsRefreshStatus = new MutableLiveData<>();
        organizationToJoinViaInvite = new MutableLiveData<>();
        joinOrganizationResult = new MutableLiveData<>();
        donorDonationCountDisplayData = new MutableLiveData<>();
        this.analyticsTracker = analyticsTracker;
        this.userRepository = userRepository;
        this.preferenceManager = preferenceManager;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.myPFLOrganizationService = myPFLOrganizationService;
        this.donorService = donorService;
    }

    public LiveData<OrgMembershipInfo> getCurrentOrganizationMembershipData() {
        return currentOrganizationMembershipData;
    }

    public void setCurrentOrganizationMembershipData(OrgMembershipInfo currentOrganizationMembershipData) {
        this.currentOrganizationMembershipData.setValue(currentOrganizationMembershipData);
    }

    public LiveData<Resource<Boolean>> getOrgProfileLoadingStatus() {
        return orgProfileLoadingStatus;
    }

    public LiveData<Resource<String>> getOrgMembershipsRefreshStatus() {
        return orgMembershipsRefreshStatus;
    }

    public LiveData<Resource<CorePFLOrgInfo>> getOrganizationToJoinViaInvite() {
        return organizationToJoinViaInvite;
    }

    public LiveData<Resource<OrgMembershipInfo>> getJoinOrganizationResult() {
        return joinOrganizationResult;
    }

    /**
     * Unlike the other getters, this one exposes the mutable type, so callers can also set values
     * on it.
     */
    public MutableLiveData<Resource<Integer>> getDonorDonationCountDisplayData() {
        return donorDonationCountDisplayData;
    }

    /**
     * Loading carries true as data; the outcome returns through OrganizationProfileLoadUICallback
     * to the two retrieval methods below.
     */
    void retrieveOrganizationDetails(String urlPortion) {
        orgProfileLoadingStatus.setValue(Resource.loading(true));

        OrganizationProfileLoadUICallback callback = new OrganizationProfileLoadUICallback(this);

        myPFLOrganizationService.loadPFLOrganizationProfile(urlPortion, callback);
    }

    @Override
    public void onOrganizationProfileRetrievalSuccess(MyPFLOrganization orgDetails) {
        // The details are stored before success is posted, so observers that react to success can
        // read them from the repository. The donation-count step also reads these stored details
        // back.
        pflOrganizationRepository.setActivePFLOrgDetails(orgDetails);

        orgProfileLoadingStatus.setValue(Resource.success(true));

        // Load the donor's donations for the current year
        if (userRepository.isDonor() && userRepository.getCurrentDonor().hasDonorAccess()) {
            // This chained load runs only after a successful profile load. Its result is written
            // into the details stored just above.
            retrieveDonorDonationHistoryForCurrentYear();
        }
    }

    @Override
    public void onOrganizationProfileRetrievalError(ServerError displayError) {
        // An error carries false as data, mirroring the true posted while loading.
        orgProfileLoadingStatus.setValue(Resource.error(false, displayError));
    }

    public void refreshDonorOrganizationMemberships() {
        LoadOrganizationMembershipsUICallback callback = new LoadOrganizationMembershipsUICallback(this);
        pflOrganizationRepository.loadMyPFLOrganizationMemberships(callback);
    }

    /**
     * Suppose org X is shown and the repository no longer lists the donor as a member of X: the
     * status then carries X's name, otherwise it carries null. The check queries the repository,
     * not organizationsList, so it depends on what the repository holds at this point.
     */
    public void onOrganizationMembershipsRetrievalSuccess(List<OrgMembershipInfo> organizationsList) {
        OrgMembershipInfo previouslyActiveOrg = currentOrganizationMembershipData.getValue();
        if (previouslyActiveOrg != null) {
            boolean hasDonorBeenRemovedFromPreviousActiveOrg =
                    !pflOrganizationRepository.isDonorMemberOfOrganization(previouslyActiveOrg.getOrgPartnerId());
            if (hasDonorBeenRemovedFromPreviousActiveOrg) {
                // Success with a name signals a removal; success with null means nothing to
                // report, including when no org was shown before. The displayed org is replaced
                // afterwards in every case.
                orgMembershipsRefreshStatus.setValue(Resource.success(previouslyActiveOrg.getOrgName()));
            } else {
                orgMembershipsRefreshStatus.setValue(Resource.success(null));
            }
        } else {
            orgMembershipsRefreshStatus.setValue(Resource.success(null));
        }

        // Store the current active org
        currentOrganizationMembershipData.setValue(pflOrganizationRepository.retrieveOrganizationToDisplay());
    }

    public void onOrganizationMembershipsRetrievalError(ServerError displayError) {
        // The previously shown org is left unchanged on error.
        orgMembershipsRefreshStatus.setValue(Resource.error(null, displayError));
    }

    void findOrgByPflId(String pflId) {
        // Loading is posted with null data before the search starts.
        organizationToJoinViaInvite.setValue(Resource.loading(null));

        SearchByPFLIdUICallback callback = new SearchByPFLIdUICallback(this);
        // The search requests the default record count, passes null for the second filter and uses
        // pflId as the search key.
        myPFLOrganizationService.loadOrganizationList(callback, MyPFLOrganizationRestClient.DEFAULT_RECORDS_TO_REQUEST,
                null,
                pflId);
    }

    @Override
    public void onSearchByPFLIdSuccess(List<CorePFLOrgInfo> searchResults) {
        // Only the first result is used. An empty list and a first result with a blank name both
        // give success(null), meaning not found, which stays distinct from an error.
        if (searchResults.isEmpty()) {
            // No result
            organizationToJoinViaInvite.setValue(Resource.success(null));
        } else {
            CorePFLOrgInfo corePFLOrgInfo = searchResults.get(0);
            if (StringUtils.isBlank(corePFLOrgInfo.getName())) {
                // no result has been found
                organizationToJoinViaInvite.setValue(Resource.success(null));
            } else {
                organizationToJoinViaInvite.setValue(Resource.success(corePFLOrgInfo));
            }
        }
    }

    @Override
    public void onSearchByPFLIdError(ServerError displayError) {
        organizationToJoinViaInvite.setValue(Resource.error(null, displayError));
    }

    void joinSelectedOrganization(OrgMembershipInfo organizationToJoin) {
        // Loading is posted first, so observers see it before any result.
        joinOrganizationResult.setValue(Resource.loading(null));

        this.organizationToJoin = organizationToJoin;

        JoinOrganizationUICallback callback = new JoinOrganizationUICallback(this);

        // The repository is passed along with the org, so the service can work with the stored
        // membership state.
        myPFLOrganizationService.addGroupMembership(callback,
                organizationToJoin,
                pflOrganizationRepository);
    }

    @Override
    public void onJoinOrganizationSuccess() {
        // The org stored by joinSelectedOrganization is reported, not data returned by the server.
        joinOrganizationResult.setValue(Resource.success(organizationToJoin));
    }

    @Override
    public void onJoinOrganizationError(ServerError displayError) {
        joinOrganizationResult.setValue(Resource.error(null, displayError));
    }

    void retrieveDonorDonationHistoryForCurrentYear() {
        LoadDonationHistoryUICallback callback =
                new LoadDonationHistoryUICallback(this);

        donorService.loadDonationsForCurrentYear(callback);
    }

    public void onDonorDonationHistoryRetrievalSuccess(List<PastDonation> donationHistoryForCurrentYear) {
        // With a null list nothing is posted, so observers keep their previous value. With three
        // donations, count 3 is stored in the active org details and then posted.
        if (donationHistoryForCurrentYear != null) {
            Integer donationCount = donationHistoryForCurrentYear.size();

            // Store it locally
            MyPFLOrganization activePFLOrgDetails = pflOrganizationRepository.getActivePFLOrgDetails();
            activePFLOrgDetails.setDonorGroupDonationCount(donationCount);
            pflOrganizationRepository.setActivePFLOrgDetails(activePFLOrgDetails);

            donorDonationCountDisplayData.setValue(Resource.success(donationCount));
        }
    }

    public void onDonorDonationHistoryRetrievalError(ServerError displayError) {
        // Only the count display gets the error; the stored org details keep their previous count.
        donorDonationCountDisplayData.setValue(Resource.error(null, displayError));
    }
}
