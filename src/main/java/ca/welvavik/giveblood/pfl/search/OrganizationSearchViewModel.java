/*
 * Backs an organization search screen with three observable results: name autocomplete, lookup of
 * one organization by PFL id or by profile, and joining a selected organization. Request methods
 * publish a loading state where relevant and hand MyPFLOrganizationService a small adapter
 * callback that wraps this object. The service replies through the listener methods implemented
 * here, which write success or error Resources into the matching MutableLiveData. The id lookup
 * and the profile lookup share one result stream, so observers see whichever finished last. Name
 * searches are serialized: only one is in flight at a time, and newer text is sent when the
 * previous reply arrives.
 */
package ca.welvavik.giveblood.pfl.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.JoinOrganizationListener;
import ca.welvavik.giveblood.pfl.JoinOrganizationUICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class OrganizationSearchViewModel extends ViewModel implements SearchByPFLIdListener, SearchByNameCallback,
        JoinOrganizationListener, OrganizationProfileLoadListener {

    /**
     * Package-visible rather than private so the generated members injector can assign these
     * fields directly; all four stay null after the no-argument constructor until injection runs.
     */
    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    /**
     * Shared by findOrgByPflId and retrieveOrganizationDetails; a success holding null means no
     * usable organization was found.
     */
    private MutableLiveData<Resource<CorePFLOrgInfo>> findOrganizationToJoinResult;

    private MutableLiveData<Resource<OrgMembershipInfo>> joinOrganizationResult;

    private MutableLiveData<Resource<AutoCompleteOrgResults>> autoCompleteSearchResults;

    /**
     * Kept because the join success callback carries no data, so this is the value published on
     * success; a second join started before the first replies overwrites it.
     */
    private OrgMembershipInfo organizationToJoin = null;

    /**
     * Updated on every autocomplete call even when no request is sent; searchTextSentToRest holds
     * the text of the request in flight, and the flag blocks new name requests until a reply
     * arrives.
     */
    private String currentTextInSearchField;
    private String searchTextSentToRest;
    private boolean searchByOrgNameRequestInProgress = false;

    /**
     * Used with field injection; the service must be injected before any request method runs,
     * otherwise those calls hit a null reference.
     */
    public OrganizationSearchViewModel() {
        this.findOrganizationToJoinResult = new MutableLiveData<>();
        this.joinOrganizationResult = new MutableLiveData<>();
        this.autoCompleteSearchResults = new MutableLiveData<>();
    }

    /**
     * Sets dependencies directly, so an instance built this way needs no injector pass.
     */
    public OrganizationSearchViewModel(DonorRepository donorRepository, PreferenceManager preferenceManager,
                                       PFLOrganizationRepository pflOrganizationRepository,
                                       MyPFLOrganizationService myPFLOrganizationService) {
        this.findOrganizationToJoinResult = new MutableLiveData<>();
        this.joinOrganizationResult = new MutableLiveData<>();
        this.autoCompleteSearchResults = new MutableLiveData<>();
        this.donorRepository = donorRepository;
        this.preferenceManager = preferenceManager;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.myPFLOrganizationService = myPFLOrganizationService;
    }

    public LiveData<Resource<CorePFLOrgInfo>> getFindOrganizationToJoinResult() {
        return this.findOrganizationToJoinResult;
    }

    public LiveData<Resource<OrgMembershipInfo>> getJoinOrganizationResult() {
        return this.joinOrganizationResult;
    }

    public LiveData<Resource<AutoCompleteOrgResults>> getAutoCompleteSearchResults() {
        return this.autoCompleteSearchResults;
    }

    /**
     * Sends a name search only for non-blank text of at least two characters while no name search
     * is in flight; otherwise it just records the text for onSearchByNameSuccess to pick up.
     * Example: "ab" is sent, typing "abc" before the reply only stores it, and the "ab" reply then
     * triggers a request for "abc".
     */
    public void autocompleteSearch(final String currentTextInSearchField) {
        this.currentTextInSearchField = currentTextInSearchField;

        if (StringUtils.isNotBlank(currentTextInSearchField) && !searchByOrgNameRequestInProgress &&
                currentTextInSearchField.length() > 1) { // TODO: does this minimum text rule need to apply to numeric pfl searches also?
            searchByOrgNameRequestInProgress = true;
            searchTextSentToRest = currentTextInSearchField;
            loadOrganizationList(currentTextInSearchField);
        }
    }

    /**
     * Uses the four-argument loadOrganizationList with null before the typed id, unlike the name
     * search; the reply reaches onSearchByPFLIdSuccess or onSearchByPFLIdError.
     */
    void findOrgByPflId(final String currentTextInSearchField) {
        this.findOrganizationToJoinResult.setValue(Resource.loading(null));

        final SearchByPFLIdUICallback callback = new SearchByPFLIdUICallback(this);
        myPFLOrganizationService.loadOrganizationList(callback,
                MyPFLOrganizationRestClient.DEFAULT_RECORDS_TO_REQUEST, null,
                currentTextInSearchField);
    }

    void retrieveOrganizationDetails(final String pflId) {
        this.findOrganizationToJoinResult.setValue(Resource.loading(null));

        final OrganizationProfileLoadUICallback callback = new OrganizationProfileLoadUICallback(this);
        myPFLOrganizationService.loadPFLOrganizationProfile(pflId, callback);
    }

    void joinSelectedOrganization(final OrgMembershipInfo organizationToJoin) {
        this.joinOrganizationResult.setValue(Resource.loading(null));
        this.organizationToJoin = organizationToJoin;

        final JoinOrganizationUICallback callback = new JoinOrganizationUICallback(this);
        myPFLOrganizationService.addGroupMembership(callback, organizationToJoin, pflOrganizationRepository);
    }

    /**
     * Only the first element is examined; an empty list or a blank first name is reported as
     * success with null. Example: a list whose first name is blank and second is "X" yields null,
     * not "X".
     */
    @Override
    public void onSearchByPFLIdSuccess(List<CorePFLOrgInfo> organizations) {
        if (organizations.isEmpty()) {
            this.findOrganizationToJoinResult.setValue(Resource.success(null));
        }
        else {
            final CorePFLOrgInfo element = organizations.get(0);
            if(StringUtils.isBlank(element.getName())) {
                this.findOrganizationToJoinResult.setValue(Resource.success(null));
            }
            else {
                this.findOrganizationToJoinResult.setValue(Resource.success(element));
            }
        }
    }

    /**
     * setValue on MutableLiveData must run on the main thread, so every callback here relies on
     * the service delivering replies there.
     */
    @Override
    public void onSearchByPFLIdError(ServerError serverError) {
        this.findOrganizationToJoinResult.setValue(Resource.error(null, serverError));
    }

    @Override
    public void onJoinOrganizationSuccess() {
        this.joinOrganizationResult.setValue(Resource.success(organizationToJoin));
    }

    @Override
    public void onJoinOrganizationError(ServerError serverError) {
        this.joinOrganizationResult.setValue(Resource.error(null, serverError));
    }

    /**
     * If the current text is not blank and differs, ignoring case, from the sent text, the
     * received list is published tagged with the newer text and a request for that text goes out
     * at once, leaving the in-progress flag set. Otherwise the flag is cleared and the list is
     * published under the sent text; blank current text always takes this second path.
     */
    @Override
    public void onSearchByNameSuccess(final List<CorePFLOrgInfo> organizations) {
        // check whether text has changed since search request was sent to rest
        if (StringUtils.isNotBlank(currentTextInSearchField) &&
                !currentTextInSearchField.equalsIgnoreCase(searchTextSentToRest)) {

            this.searchTextSentToRest = currentTextInSearchField;
            final AutoCompleteOrgResults autoCompleteOrgResults = new AutoCompleteOrgResults(searchTextSentToRest, organizations);
            this.autoCompleteSearchResults.setValue(Resource.success(autoCompleteOrgResults));

            loadOrganizationList(searchTextSentToRest);
        }
        else {
            // current search text matches the searchText submitted to the rest endpoint. UI display is ok to be refreshed.
            searchByOrgNameRequestInProgress = false;
            final AutoCompleteOrgResults autoCompleteOrgResults = new AutoCompleteOrgResults(searchTextSentToRest, organizations);
            this.autoCompleteSearchResults.setValue(Resource.success(autoCompleteOrgResults));
        }
    }

    /**
     * Clearing the flag lets the next autocompleteSearch call send a request; without it, name
     * search would stay blocked after a failure.
     */
    @Override
    public void onSearchByNameError(ServerError serverError) {
        searchByOrgNameRequestInProgress = false;
        this.autoCompleteSearchResults.setValue(Resource.error(null, serverError));
    }

    /**
     * City and province stay unset when the profile has no address details.
     */
    @Override
    public void onOrganizationProfileRetrievalSuccess(MyPFLOrganization organization) {
        final CorePFLOrgInfo membershipInfo = new CorePFLOrgInfo();

        membershipInfo.setName(organization.getOrgName());
        membershipInfo.setPflId(organization.getPflId());
        membershipInfo.setOrgPartnerId(organization.getOrgPartnerId());
        membershipInfo.setPartnerTypes(organization.getPartnerTypes());

        if (organization.getAddressDetails() != null) {
            membershipInfo.setCity(organization.getAddressDetails().getCity());
            membershipInfo.setProvince(organization.getAddressDetails().getProvince());
        }

        membershipInfo.setLogoLastUpdateDate(organization.getLogoLastUpdateDate());
        this.findOrganizationToJoinResult.setValue(Resource.success(membershipInfo));

    }

    @Override
    public void onOrganizationProfileRetrievalError(ServerError serverError) {
        this.findOrganizationToJoinResult.setValue(Resource.error(null, serverError));
    }

    /**
     * Name search through the five-argument overload, with the text third, null fourth, then true.
     */
    private void loadOrganizationList(final String searchText) {
        final SearchByNameUICallback callback = new SearchByNameUICallback(this);
        myPFLOrganizationService.loadOrganizationList(callback,
                MyPFLOrganizationRestClient.DEFAULT_RECORDS_TO_REQUEST, searchText, null, true);
    }
}
