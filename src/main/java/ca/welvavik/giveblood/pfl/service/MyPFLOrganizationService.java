package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.model.PFLOrgUpdateRequest;
import ca.welvavik.giveblood.pfl.model.TeamPledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.rest.AddGroupMembershipsRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.DeleteGroupMembershipsRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.GetOrgIndustriesListRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.GetPFLOrganizationListRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.pfl.service.rest.OrgMembershipsRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.PFLOrganizationProfileRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UpdateGroupMembershipsRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UpdateLocalOrgInfoRestCallback;
import ca.welvavik.giveblood.pfl.service.rest.UpdateTeamPledgeRestCallback;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Thin layer over the REST client for group memberships, organization search, industries and team
 * pledges. Results come back through the REST callbacks, some of which call the onLoad... methods
 * here to update the repository before the UI.
 */
public class MyPFLOrganizationService {
	private MyPFLOrganizationRestClient restClient;
	private ServerErrorFactory serverErrorFactory;
	private AnalyticsTracker analyticsTracker;
	private UserRepository userRepository;
	private ProvisioningDataStore provisioningDataStore;
	
	@Inject
	public MyPFLOrganizationService(final MyPFLOrganizationRestClient restClient,
							 final ServerErrorFactory serverErrorFactory,
							 final AnalyticsTracker analyticsTracker,
							 final UserRepository userRepository,
							 final ProvisioningDataStore provisioningDataStore) {
		this.restClient = restClient;
		this.serverErrorFactory = serverErrorFactory;
		this.analyticsTracker = analyticsTracker;
		this.userRepository = userRepository;
		this.provisioningDataStore = provisioningDataStore;
	}
	
	public void retrieveDonorOrganizationMemberships(final UICallback<List<OrgMembershipInfo>> callback,
									final PFLOrganizationRepository pflOrganizationRepository) {

		// champion only, so skipping call to server
		if (userRepository.isChampionOnly()) {
			// Champion-only users have no donor memberships, so an empty donor list is merged with
			// the champion entries. They still see their champion organizations.
			onLoadMembershipsSuccessful(Collections.<OrgMembershipInfo>emptyList(), callback,
										pflOrganizationRepository);

		// normal memberships scenario, make call to the server
		} else {
			OrgMembershipsRestCallback restCallback = new OrgMembershipsRestCallback(this, callback,
												serverErrorFactory, pflOrganizationRepository);

			restClient.getDonorOrganizationMemberships(restCallback);
		}
	}

	/**
	 * Runs for the champion-only path and for loaded donor memberships. Merging returns a new
	 * ArrayList, so the list passed in is never modified.
	 */
	public void onLoadMembershipsSuccessful(List<OrgMembershipInfo> list,
							 UICallback<List<OrgMembershipInfo>> callback,
							 PFLOrganizationRepository pflOrganizationRepository) {

		// merge donor membership with champion membership
		list = mergeDonorAndChampionMemberships(list, userRepository.generateChampionOrgMembershipEntries());

		// The merged list comes from HashMap values in no set order, so this sort is what gives
		// the repository and UI a stable order.
		Collections.sort(list);

		// The repository is updated before the UI callback, which may be null.
		pflOrganizationRepository.onMyPFLOrganizationMembershipsLoadedFromServer(list);
		if (callback != null) {
			callback.onSuccess(list);
		}
	}

	public void addGroupMembership(final UICallback<Boolean> callback, OrgMembershipInfo orgMembership,
								   final PFLOrganizationRepository pflOrganizationRepository) {

		AddGroupMembershipsRestCallback restCallback = new AddGroupMembershipsRestCallback(orgMembership,
									callback, serverErrorFactory, pflOrganizationRepository, analyticsTracker);

		// The server call is keyed by pflId, while the merge below keys memberships by
		// orgPartnerId.
		restClient.addOrganizationMembership(restCallback, orgMembership.getPflId(), orgMembership.isShareWithChamp());
	}

	public void deleteOrganizationMembership(String organizationId, final UICallback<Boolean> callback) {
		DeleteGroupMembershipsRestCallback restCallback = new DeleteGroupMembershipsRestCallback(callback, serverErrorFactory);
		restClient.deleteOrganizationMembership(restCallback, organizationId);
	}

	public void updateGroupMembership(OrgMembershipInfo membership) {
		// Passes null as the callback, so no UI is notified from this overload.
		updateGroupMembership(membership, null);
	}

	public void updateGroupMembership(OrgMembershipInfo membership, final UICallback<Boolean> callback) {
		UpdateGroupMembershipsRestCallback restCallback = new UpdateGroupMembershipsRestCallback(callback, serverErrorFactory);
		restClient.updateOrganizationMembership(restCallback, membership.getPflId(), membership.isShareWithChamp());
	}

	// **************************************		Find a Public organization		*******************************************
	/**
	 * Load list of organizations by search conditions.
	 *
	 * @param pageNumber - 	The page number that needs to be returned.
	 * @param name - Optional search term (part of)org name to use for filtering.
	 * @param pin  - Optional postal value to use for filtering.
	 */
	public void loadOrganizationList(final UICallback<List<CorePFLOrgInfo>> callback,
									 final Integer pageNumber, final String name, final String pin) {

		// Defaults to leaving champion organizations out.
		loadOrganizationList(callback, pageNumber, name, pin, false);
	}

	/**
	 * Load list of organizations by search conditions.
	 *
	 * @param pageNumber - 	The page number that needs to be returned.
	 * @param name - Optional search term (part of)org name to use for filtering.
	 * @param pin  - Optional postal value to use for filtering.
	 */
	public void loadOrganizationList(final UICallback<List<CorePFLOrgInfo>> callback,
									 final Integer pageNumber, final String name,
									 final String pin, boolean includeChampionOrgs) {

		// The champion flag goes only to the REST callback, not to the request. The server query
		// is the same either way, and only the handling of the response differs.
		GetPFLOrganizationListRestCallback restCallback = new GetPFLOrganizationListRestCallback(callback,
														serverErrorFactory, includeChampionOrgs);

		restClient.findPFLOrganizations(pageNumber, name, pin, restCallback);
	}

	/**
	 * Load list of local team organizations
	 *
	 * @param postalCode - the postal code used to locate the local teams
	 */
	public void loadLocalOrganizationList(final UICallback<List<CorePFLOrgInfo>> callback, String postalCode) {
		// Local team searches always pass false for the champion flag.
		GetPFLOrganizationListRestCallback restCallback = new GetPFLOrganizationListRestCallback(callback,
				serverErrorFactory, false);
		restClient.findLocalPFLOrganizations(postalCode, restCallback);
	}

	/**
	 * Load details for a specific organization id.
	 *
	 * @param orgPartnerId - The id of the organization whose details are being retrieved.
	 */
	public void loadPFLOrganizationProfile(String orgPartnerId, final UICallback<MyPFLOrganization> callback) {
		PFLOrganizationProfileRestCallback restCallback = new PFLOrganizationProfileRestCallback(callback, serverErrorFactory);
		restClient.loadOrganizationProfile(orgPartnerId, restCallback);
	}

	public void updateLocalGroupInfo(PFLOrgUpdateRequest request, final UICallback<Boolean> callback) {
		UpdateLocalOrgInfoRestCallback restCallback = new UpdateLocalOrgInfoRestCallback(callback, serverErrorFactory);
		restClient.updateLocalOrganizationInfo(request, restCallback);
	}


	/**
	 * Load the list of organization industries from the server.
	 * When data arrives from server it will be handled for each locale individually.
	 *
	 * @param callback - The UI callback that will be invoked once the Industries List is downloaded.
	 * @param pflOrganizationRepository - The repository that contains the local data for PFL organizations and industries.
	 */
	public void loadOrgIndustryList(final UICallback<List<Industry>> callback,
									final PFLOrganizationRepository pflOrganizationRepository) {

		// request the industry list in english
		GetOrgIndustriesListRestCallback englishCallback = new GetOrgIndustriesListRestCallback(callback,
					serverErrorFactory, "en", this, pflOrganizationRepository);

		// English and French are requested as two separate calls sharing one UI callback. The
		// callback may therefore be notified once per language, in either order.
		restClient.loadOrgIndustryDetailsList(englishCallback, "en");


		// request the industry list in french
		GetOrgIndustriesListRestCallback frenchCallback = new GetOrgIndustriesListRestCallback(callback,
				serverErrorFactory, "fr", this, pflOrganizationRepository);

		restClient.loadOrgIndustryDetailsList(frenchCallback, "fr");
	}

	/**
	 * Runs once per language. The lang argument keeps each locale's list apart in the repository.
	 */
	public void onLoadOrgIndustryListSuccessful(List<Industry> list, UICallback<List<Industry>> callback,
												PFLOrganizationRepository pflOrganizationRepository,
												String lang) {

		pflOrganizationRepository.onOrgIndustryListLoadedFromServer(list, lang);
		if (callback != null) {
			callback.onSuccess(list);
		}
	}


	public void updateTeamPledge(TeamPledgesUpdateRequest request, final PFLOrganizationRepository repository,
								 final UICallback<Boolean> callback) {

		UpdateTeamPledgeRestCallback restCallback = new UpdateTeamPledgeRestCallback(request, callback,
														serverErrorFactory, repository);
		restClient.updateTeamDonationPledge(request, restCallback);
	}

	/**
	 * Combines the donor membership list with the Champion membership list, eliminating duplicates.
	 * Cases where a membership exists for both:
	 * 	- Donor membership is always chosen over champion
	 *
	 * @param donorMemberships - The list of organizations donor is a part of
	 * @param championMemberships - The list of organizations champion is a part of.
	 *
	 * @return A list of OrgMemberships that the user should be a part of.
	 */
	public List<OrgMembershipInfo> mergeDonorAndChampionMemberships(List<OrgMembershipInfo> donorMemberships,
																	List<OrgMembershipInfo> championMemberships) {
		// A null donor list is treated as empty. The champion list is iterated directly, so it
		// must not be null.
		if(donorMemberships==null){
			donorMemberships = new ArrayList<>();
		}

		// create a Map for each organization partner id
		Map<String, OrgMembershipInfo> map = convertListToMap(championMemberships);

		// merge donor memberships with champion memberships,
		//	overwriting duplication champion memberships in the process
		for (OrgMembershipInfo membership : donorMemberships) {
			// Donor entries are put after champion entries, so a donor membership replaces a
			// champion one with the same orgPartnerId.
			map.put(membership.getOrgPartnerId(), membership);
		}

		return convertMapToList(map);
	}

	public String generateTeamLogoUrl(String pflId, String orgPartnerId) {
		// The provisioned pattern is filled positionally, with pflId first and orgPartnerId
		// second. Swapping the arguments changes the URL.
		return String.format(provisioningDataStore.getPFLTeamLogoUrl(),
				pflId, orgPartnerId);
	}

	// **************************			HELPER											*******************************************************
	private Map<String, OrgMembershipInfo> convertListToMap(List<OrgMembershipInfo> list) {
		// If the list repeats an orgPartnerId, the last entry wins.
		Map<String, OrgMembershipInfo> map = new HashMap<>();
		for (OrgMembershipInfo membership : list) {
			map.put(membership.getOrgPartnerId(), membership);
		}
		return map;
	}

	private List<OrgMembershipInfo> convertMapToList(Map<String, OrgMembershipInfo> map) {
		Collection<OrgMembershipInfo> collection = map.values();
		// Copies the values into a new mutable list, so the caller can sort it and it does not
		// stay tied to the map.
		return new ArrayList<>(collection);
	}
}
