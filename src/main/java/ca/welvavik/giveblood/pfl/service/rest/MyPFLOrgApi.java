package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.pfl.service.rest.model.AddMembershipRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.DeleteMembershipRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.GetIndustryListResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetMembershipsResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgListResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgMembersResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileResponseFacade;
import ca.welvavik.giveblood.pfl.service.rest.model.PledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateLocalOrgRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateMembershipRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * REST API interface for the PFL organizations service.
 */
public interface MyPFLOrgApi {

    /**
     * Gets the group memberships of a donor
     *
     * @param partnerId Donor partner ID
     */
    @GET("group-service/v1/rest/getDonorMemberships/{partnerId}")
    @Headers("Accept: application/json")
    Call<GetMembershipsResponse> getDonorOrganizationMemberships(@Path("partnerId") String partnerId);

    /**
     * Adds Group Membership to donor profile
     *
     * @param addMembershipRequest Contains the group and donor info formatted for the server (JSON)
     */
    @POST("group-service/v1/rest/addDonorMembership")
    @Headers("Accept: application/json")
    Call<Void> addGroupMembership(@Body AddMembershipRequest addMembershipRequest);

    @POST("group-service/v1/rest/delDonorMembership")
    @Headers("Accept: application/json")
    Call<Void> deleteGroupMembership(@Body DeleteMembershipRequest deleteRequest);
    /**
     * Updates a Donor group membership
     *
     * @param updateMembershipRequest Request object
     */
    @PUT("group-service/v1/rest/updateDonorMembership")
    @Headers("Accept: application/json")
    Call<Void> updateGroupMembership(@Body UpdateMembershipRequest updateMembershipRequest);

    /**
     * Gets a list of PFL organizations with info about each one
     *
     * @param params Request parameter map
     */
    @GET("group-service/v1/rest/getOrgList")
    @Headers("Accept: application/json")
    Call<GetOrgListResponse> getOrganizationList(@QueryMap Map<String, String> params);

    /**
     * Gets the profile of a PFL organization
     *
     * @param organizationId Organization ID
     */
    @GET("group-service/v1/rest/getOrgProfile/{orgPartnerId}")
    @Headers("Accept: application/json")
    Call<GetOrgProfileResponseFacade> getOrganizationProfile(@Path("orgPartnerId") String organizationId);

    /**
     * Gets a list of Local organizations for a particular group
     *
     * @param params Request parameter map
     */
    @GET("group-service/v1/rest/getLocalOrgList")
    @Headers("Accept: application/json")
    Call<GetOrgListResponse> getLocalOrganizationList(@QueryMap Map<String, String> params);

    /**
     * This endpoint will return a list of all the organization industries
     *
     * @param params Request parameter map
     */
    @GET("group-service/v1/rest/getIndustryList")
    @Headers("Accept: application/json")
    Call<GetIndustryListResponse> getOrgIndustryDetailsList(@QueryMap Map<String, String> params);

    /**
     * Updates a local organization
     *
     * @param orgPartnerId  Organization Partner ID to update
     * @param organizationUpdateRequest Request containing organization details to update
     */
    @PUT("group-service/v1/rest/updateLocalOrg/{orgPartnerId}")
    @Headers("Accept: application/json")
    Call<Void> updateLocalOrgInfo(@Path("orgPartnerId") String orgPartnerId, @Body UpdateLocalOrgRequest organizationUpdateRequest);

    /**
     * PATCH updates only the organization's current pledges: the path carries the organization
     * partner ID and the body holds only the pledge count. Unlike the older endpoints below, this
     * path is resource-style, so it cannot be built by swapping a verb in the method-name pattern.
     * The shared Accept header asks for JSON even though nothing is read back.
     */
    @PATCH("group-service/v1/rest/organizations/{orgPartnerId}/currentPledges")
    @Headers("Accept: application/json")
    Call<Void> updateTeamDonationPledge(@Path("orgPartnerId") String orgPartnerId,
                                                    @Body PledgesUpdateRequest request);

    /**
     * Gets a list of Members for a particular organization
     *
     * @param activeOnly  true to return only active members
     * @param orgPartnerId  Organization Partner ID to get members of
     */
    @GET("group-service/v1/rest/getOrgMembers")
    @Headers("Accept: application/json")
    Call<GetOrgMembersResponse> getOrganizationMembers(@Query("activeOnly") Boolean activeOnly,
                                                       @Query("orgPartnerId") String orgPartnerId);
}
