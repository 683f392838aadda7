/*
 * Turns app-level PFL organization and membership requests into calls on the MyPFLOrgApi Retrofit
 * interface. Each public method asks ApiBuilder for an API wrapper by operation name, builds the
 * request body or query map, and wraps the Retrofit enqueue in a RestCallRunnable. That runnable
 * carries the wrapper's OAuth flag and the caller's callback and is handed to RestCallsController,
 * so the request goes out when the controller runs it. Results arrive only through the callback.
 * Membership methods take the donor's CRM id from DonorRepository and do nothing when no donor is
 * current, and the two search methods likewise do nothing on blank input.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.pfl.model.AddressDetails;
import ca.welvavik.giveblood.pfl.model.OrgContactDetails;
import ca.welvavik.giveblood.pfl.model.PFLOrgUpdateRequest;
import ca.welvavik.giveblood.pfl.model.TeamPledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.AddMembershipRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.Address;
import ca.welvavik.giveblood.pfl.service.rest.model.DeleteMembershipRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.GetIndustryListResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetMembershipsResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgListResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgMembersResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileResponseFacade;
import ca.welvavik.giveblood.pfl.service.rest.model.OrgCommData;
import ca.welvavik.giveblood.pfl.service.rest.model.PledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateLocalOrgRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateMembershipRequest;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Callback;

/**
 * Client to communicate with the PFL organizations API
 *
 */
public class MyPFLOrganizationRestClient {
    /**
     * The maximum numbers of records DEFAULT for organization search
     */
    public static final Integer DEFAULT_RECORDS_TO_REQUEST = 20;

    /**
     * Query key under which findPFLOrganizations sends the result limit.
     */
    static final String PARAM_MAX_RECORDS = "maxRecords";

    /* Api builder */
    private ApiBuilder builder;

    /**
     * Receives every runnable built here; none of the methods call the API directly.
     */
    private RestCallsController restCallsController;

    /**
     * Source of the current donor whose CRM id identifies the donor in membership requests; a null
     * donor is treated as no donor.
     */
    private DonorRepository donorRepository;

    /**
     * Injected through MyPFLOrganizationRestClient_Factory; the three collaborators are stored and
     * used on each call.
     */
    @Inject
    public MyPFLOrganizationRestClient(ApiBuilder builder,
                                       RestCallsController controller, DonorRepository donorRepository){
        this.builder = builder;
        this.restCallsController = controller;
        this.donorRepository = donorRepository;
    }

    /**
     * Calls getDonorOrganizationMemberships rest endpoint with given parameters.
     * It is asynchronous call and callback is invoked when the call is completed.
     *
     * @param callback asynchronous response handler
     */
    public void getDonorOrganizationMemberships(Callback<GetMembershipsResponse> callback) {
        // With no current donor no request is built and the callback is not invoked, so the caller
        // gets no response at all.
        if(donorRepository.getCurrentDonor() == null){
            return;
        }

        final RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_DONOR_GROUP_MEMBERSHIPS");
        // The donor is looked up again inside run(), so the id sent is the one current when the
        // controller runs the call, not when this method was called.
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getDonorOrganizationMemberships(donorRepository.getCurrentDonor().getCrmId()).enqueue(callback);
            }
        };
        // The Retrofit call is only created and enqueued when the controller executes run().
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Adds the current donor to group groupId; shareWithChamp is a Boolean and is passed to the
     * request unchanged, null included.
     */
    public void addOrganizationMembership(Callback<Void> callback, String groupId, Boolean shareWithChamp) {
        if(donorRepository.getCurrentDonor() == null){
            return;
        }

        final RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("ADD_MS_DONOR_GROUP_MEMBERSHIP");

        // The body is built now, so the donor id is fixed at call time, unlike
        // getDonorOrganizationMemberships, which reads it inside run().
        final AddMembershipRequest addMembershipRequest = new AddMembershipRequest();
        addMembershipRequest.setDonorPartnerId(donorRepository.getCurrentDonor().getCrmId());
        addMembershipRequest.setPflId(groupId);
        addMembershipRequest.setShareWithChamp(shareWithChamp);

        // The final request object is captured by the anonymous runnable and sent as the POST
        // body.
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).addGroupMembership(addMembershipRequest).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Removes the current donor's membership in groupId; the body carries only the donor id and
     * the group id.
     */
    public void deleteOrganizationMembership(Callback<Void> callback, String groupId) {
        if(donorRepository.getCurrentDonor() == null){
            return;
        }

        final RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("DELETE_MS_DONOR_GROUP_MEMBERSHIP");

        final DeleteMembershipRequest deleteRequest = new DeleteMembershipRequest();
        deleteRequest.setDonorPartnerId(donorRepository.getCurrentDonor().getCrmId());
        deleteRequest.setPflId(groupId);

        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).deleteGroupMembership(deleteRequest).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Works like addOrganizationMembership but is sent as a PUT; shareWithChamp is a primitive
     * here, so it cannot be null.
     */
    public void updateOrganizationMembership(Callback<Void> callback, String groupId, boolean shareWithChamp) {
        if(donorRepository.getCurrentDonor() == null){
            return;
        }

        final RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("UPDATE_MS_DONOR_GROUP_MEMBERSHIP");

        final UpdateMembershipRequest membershipRequest = new UpdateMembershipRequest();
        membershipRequest.setDonorPartnerId(donorRepository.getCurrentDonor().getCrmId());
        membershipRequest.setPflId(groupId);
        membershipRequest.setShareWithChamp(shareWithChamp);

        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).updateGroupMembership(membershipRequest).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }


    /**
     * Searches organizations by pflId or by name, capping the result count. If both identifiers
     * are blank it returns without a request and without invoking the callback.
     */
    public void findPFLOrganizations(Integer maxRecords, String orgName, String pflId, Callback<GetOrgListResponse> callback){
        // At least one parameter must be non-blank
        if (StringUtils.isBlank(orgName) && StringUtils.isBlank(pflId)) {
            return;
        }

        // A new map on each search, so separate searches do not share query parameters.
        Map<String, String> paramMap = new HashMap<>();

        // Null or values below 1 fall back to DEFAULT_RECORDS_TO_REQUEST: maxRecords 0 sends
        // maxRecords=20, while 50 sends maxRecords=50.
        if(maxRecords != null && maxRecords >= 1){
            paramMap.put(PARAM_MAX_RECORDS, maxRecords.toString());
        } else {
            paramMap.put(PARAM_MAX_RECORDS, DEFAULT_RECORDS_TO_REQUEST.toString());
        }

        // pflId wins when both are set, so orgName is sent only when pflId is blank, and the guard
        // above then ensures orgName is non-blank.
        if(StringUtils.isNotBlank(pflId)){
            paramMap.put("pflId", pflId);
        } else {
            paramMap.put("name", orgName);
        }
        // paramMap and this wrapper are not reassigned afterwards, which lets the anonymous
        // runnable capture them.
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_PFL_ORGANIZATION_LIST");

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getOrganizationList(paramMap).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Fetches one organization profile by partner id; orgId is not validated here and goes
     * straight into the URL path.
     */
    public void loadOrganizationProfile(String orgId, Callback<GetOrgProfileResponseFacade> callback) {
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_PFL_ORGANIZATION_PROFILE");
        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getOrganizationProfile(orgId).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Lists the local organizations under orgPartnerId; a blank id returns without a request or a
     * callback.
     */
    public void findLocalPFLOrganizations(String orgPartnerId, Callback<GetOrgListResponse> callback) {
        // The organization partner ID must be non-blank
        if (StringUtils.isBlank(orgPartnerId)) {
            return;
        }

        Map<String, String> paramMap = new HashMap<>();
        // Sent as the only query parameter of this request.
        paramMap.put("orgPartnerId", orgPartnerId);
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_LOCAL_PFL_ORGANIZATION_LIST");

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getLocalOrganizationList(paramMap).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);

    }

    /**
     * Copies the app-side PFLOrgUpdateRequest into the REST model UpdateLocalOrgRequest and sends
     * it as a PUT for the organization's partner id.
     */
    public void updateLocalOrganizationInfo(PFLOrgUpdateRequest pflOrgUpdateRequest, Callback<Void> callback) {
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("UPDATE_MS_LOCAL_ORG_INFO");

        UpdateLocalOrgRequest updateLocalOrgRequest = new UpdateLocalOrgRequest();

        // Address and contact details are copied field by field into new REST objects; both
        // getters must return non-null values or this method throws before any request is built.
        AddressDetails addressDetails = pflOrgUpdateRequest.getAddressDetails();
        Address addressRequest = new Address();
        addressRequest.setAddress(addressDetails.getAddress());
        addressRequest.setAddress2(addressDetails.getAddress2());
        addressRequest.setCity(addressDetails.getCity());
        addressRequest.setPostalCode(addressDetails.getPostalCode());
        addressRequest.setProvince(addressDetails.getProvince());

        updateLocalOrgRequest.setAddress(addressRequest);

        OrgContactDetails orgContactDetails = pflOrgUpdateRequest.getOrgContactDetails();
        OrgCommData orgCommDataRequest = new OrgCommData();
        orgCommDataRequest.setMobilePhone(orgContactDetails.getMobilePhone());
        orgCommDataRequest.setPhone(orgContactDetails.getPhone());
        orgCommDataRequest.setPhoneExt(orgContactDetails.getPhoneExt());

        updateLocalOrgRequest.setOrgCommData(orgCommDataRequest);
        // The body carries only the address, the three phone fields and the industry code; the
        // partner id travels in the URL path instead.
        updateLocalOrgRequest.setIndustryCode(pflOrgUpdateRequest.getIndustryCode());

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            // getOrgPartnerId() is read when run() executes, from the same request object the
            // caller passed in.
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).updateLocalOrgInfo(pflOrgUpdateRequest.getOrgPartnerId(), updateLocalOrgRequest).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Loads the organization industry list for a language.
     */
    public void loadOrgIndustryDetailsList(final Callback<GetIndustryListResponse> callBack, final String language) {

        // A blank language selects the app's supported language, looked up from the GiveBlood
        // application context.
        final String currentAppLanguage = !StringUtils.isBlank(language)
                ? language
                : LanguageUtils.getAppSupportedLanguage(GiveBlood.getContext());

        Map<String, String> paramMap = new HashMap<>();
        // The language code is upper-cased before sending, so "en" goes out as "EN".
        paramMap.put("language", currentAppLanguage.toUpperCase());
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_ORG_INDUSTRY_LIST");

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callBack) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getOrgIndustryDetailsList(paramMap).enqueue(callBack);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Sends a team organization's pledged donations as a PATCH; only donationsPledged goes in the
     * body, and the partner id goes in the URL path.
     */
    public void updateTeamDonationPledge(TeamPledgesUpdateRequest updateRequest, Callback<Void> callback) {
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("UPDATE_MS_TEAM_DONATION_PLEDGE");

        PledgesUpdateRequest pledgesUpdateRequest = new PledgesUpdateRequest();
        pledgesUpdateRequest.setDonationsPledged(updateRequest.getDonationsPledged());

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).updateTeamDonationPledge(updateRequest.getOrgPartnerId(), pledgesUpdateRequest).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Lists the members of orgId; activeOnly is fixed to true, so inactive members are never
     * requested.
     */
    public void loadOrgMembersList(Callback<GetOrgMembersResponse>  callback, final String orgId) {
        RestApiWrapper groupBookingApiWrapper = buildPFLGroupBookingRestApi("GET_MS_ORGANIZATION_MEMBERS");

        // Build RestCallRunnable
        RestCallRunnable operationRunnable = new RestCallRunnable(groupBookingApiWrapper.getRequiresOAuth(), callback) {
            @Override
            public void run() {
                ((MyPFLOrgApi) groupBookingApiWrapper.getApi()).getOrganizationMembers(true, orgId).enqueue(callback);
            }
        };
        restCallsController.processCall(operationRunnable);
    }

    /**
     * Each method builds its wrapper here, pairing the operation name with MyPFLOrgApi.class; the
     * runnables rely on this when they cast getApi() to MyPFLOrgApi.
     */
    private RestApiWrapper buildPFLGroupBookingRestApi(String apiOperationName) {
        return builder.generateApiWrapper(apiOperationName, MyPFLOrgApi.class);
    }
}
