/*
 * Turns the reply to an organization-memberships request into either a hand-off to
 * MyPFLOrganizationService or an error on the UI callback. The stored service, UI callback, error
 * factory and repository are fixed at construction. Retrofit then calls onResponse or onFailure. A
 * successful reply with a body is converted to OrgMembershipInfo objects, which the service
 * receives together with the UI callback and repository so it can report the outcome. An empty
 * body, a non-2xx status and a transport failure each become a ServerError sent to the UI callback
 * when it is non-null.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.model.GetMembershipOrg;
import ca.welvavik.giveblood.pfl.service.rest.model.GetMembershipsResponse;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.OrgMembershipInfoConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the request to retrieve the organization memberships returns.
 */
public class OrgMembershipsRestCallback implements Callback<GetMembershipsResponse> {
    /**
     * May be null. Direct error reports check for that before calling it.
     */
    private UICallback<List<OrgMembershipInfo>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    PFLOrganizationRepository pflOrganizationRepository;
    MyPFLOrganizationService pflOrganizationService;
    
    @Inject
    public OrgMembershipsRestCallback(MyPFLOrganizationService pflOrganizationService, UICallback<List<OrgMembershipInfo>> uiCallback, ServerErrorFactory serverErrorFactory, PFLOrganizationRepository pflOrganizationRepository) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.pflOrganizationService = pflOrganizationService;
    }

    @Override
    public void onResponse(Call<GetMembershipsResponse> call, Response<GetMembershipsResponse> response) {
        // Only HTTP 200 to 299 count as success. For example, a 401 reply goes to the error
        // branch.
        if(response.isSuccessful()) {
            GetMembershipsResponse getMembershipsResponse = response.body();
            // A successful status with no body is reported as a generic SERVER_ERROR rather than
            // as an empty list.
            if(getMembershipsResponse != null){
                // A null memberships list becomes an empty ArrayList, so the converter never
                // receives null.
                List<OrgMembershipInfo> orgMemberships = OrgMembershipInfoConverter.convertList(
                        getMembershipsResponse.getMemberships() != null ?
                                getMembershipsResponse.getMemberships() : new ArrayList<GetMembershipOrg>());
                // The service is responsible for notifying the UI. The callback is passed along
                // even if it is null.
                this.pflOrganizationService.onLoadMembershipsSuccessful(orgMemberships, this.uiCallback, this.pflOrganizationRepository);
            } else {
                if(this.uiCallback != null) {
                    this.uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        } else {
            Log.w("PFLOrgMemberships", "Could not get the GetMembershipsResponse from the server.");
            // The ServerError is derived from the unsuccessful Response by the injected factory.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<GetMembershipsResponse> call, Throwable t) {
        // Transport-level failures, with no HTTP response, are converted from the Throwable
        // instead.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
           this.uiCallback.onError(serverError);
        }
    }
}
