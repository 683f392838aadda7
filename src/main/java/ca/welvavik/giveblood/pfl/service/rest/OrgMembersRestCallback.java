/*
 * Turns the reply to an organization-members request into either a hand-off to the members-list
 * service or an error on the UI callback. The constructor stores the service, UI callback, error
 * factory, repository and partner id, and Retrofit later calls onResponse or onFailure. A
 * successful reply with a body is converted to OrgMember objects and passed to
 * OrgMembersListService along with the stored repository, UI callback and partner id, so the
 * service reports the result. Every other outcome becomes a ServerError that is sent to the UI
 * callback, if one was given.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgMembersResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.MemberInfo;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.OrgMemberBasicDonorInfoConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the request to retrieve the organization members list returns.
 */
public class OrgMembersRestCallback implements Callback<GetOrgMembersResponse> {
    /**
     * May be null. Each place that reports an error directly checks for null first.
     */
    private UICallback<List<OrgMember>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    OrgMembersListRepository orgMembersListRepository;
    OrgMembersListService orgMembersListService;
    /**
     * Only used to forward the partner id unchanged to the service on success.
     */
    String orgPartnerId;
    
    @Inject
    public OrgMembersRestCallback(OrgMembersListService orgMembersListService, UICallback<List<OrgMember>> uiCallback,
                                  ServerErrorFactory serverErrorFactory, OrgMembersListRepository orgMembersListRepository, String orgPartnerId) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.orgMembersListRepository = orgMembersListRepository;
        this.orgMembersListService = orgMembersListService;
        this.orgPartnerId = orgPartnerId;
    }

    @Override
    public void onResponse(Call<GetOrgMembersResponse> call, Response<GetOrgMembersResponse> response) {
        // Retrofit counts HTTP statuses 200 to 299 as successful, so a 500 reply takes the else
        // branch.
        if(response.isSuccessful()) {
            GetOrgMembersResponse getOrgMembersResponse = response.body();
            // A 2xx reply can still have no body (for example a 204). That case is reported as a
            // generic SERVER_ERROR.
            if(getOrgMembersResponse != null){
                // A body whose members list is null is treated as zero members: the converter gets
                // an empty ArrayList rather than null.
                List<OrgMember> orgMembersList = OrgMemberBasicDonorInfoConverter.convertList(
                        getOrgMembersResponse.getMembersList() != null ?
                               getOrgMembersResponse.getMembersList() : new ArrayList<MemberInfo>());
                // Delivering the result is left to the service. The UI callback is passed on
                // without a null check.
                this.orgMembersListService.onLoadOrgMembersSuccessful(orgMembersList, this.uiCallback, this.orgMembersListRepository, this.orgPartnerId);
            } else {
                if(this.uiCallback != null) {
                    this.uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        } else {
            Log.w("PFLOrgMembersList", "Could not get the GetOrgMembersResponse from the server.");
            // The error is built from the failed Response itself, so the factory decides how the
            // status is mapped.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<GetOrgMembersResponse> call, Throwable t) {
        // Reached when no HTTP response was obtained, such as a network failure. The Throwable is
        // what becomes the ServerError.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
           this.uiCallback.onError(serverError);
        }
    }
}
