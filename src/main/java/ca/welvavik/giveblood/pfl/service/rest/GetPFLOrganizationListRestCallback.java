/*
 * Retrofit callback for the organization list. A 2xx reply with a body has its organization data
 * converted to CorePFLOrgInfo objects and given to onSuccess. A flag fixed at construction tells
 * the converter whether the list is for an autocomplete search. A 2xx reply with no body, a
 * non-2xx reply and a transport failure each reach onError with a ServerError.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgListResponse;
import ca.welvavik.giveblood.pfl.service.rest.model.OrgData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.OrgDataConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPFLOrganizationListRestCallback implements Callback<GetOrgListResponse> {

    private UICallback<List<CorePFLOrgInfo>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Fixed for the life of the callback, and it decides the second argument given to
     * OrgDataConverter.convertList.
     */
    private boolean forAutoCompleteSearch;

    @Inject
    public GetPFLOrganizationListRestCallback(
            UICallback<List<CorePFLOrgInfo>> uiCallback,
            ServerErrorFactory serverErrorFactory,
            boolean forAutoCompleteSearch
    ) {

        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.forAutoCompleteSearch = forAutoCompleteSearch;
    }


    @Override
    public void onResponse(final Call<GetOrgListResponse> call, final Response<GetOrgListResponse> response) {

        if (response.isSuccessful()) {

            GetOrgListResponse orgListResponse = response.body();

            // A successful status with no body is reported as a fixed SERVER_ERROR, not as an
            // empty list.
            if (orgListResponse == null) {

                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
                // Returning here keeps the conversion below from reading a null body.
                return;
            }

            // convert rest data to model data
            List<OrgData> restOrgs = orgListResponse.getOrgData();

            // Empty default, so onSuccess receives an empty list rather than null when the body
            // holds null or no organizations.
            List<CorePFLOrgInfo> orgs = new ArrayList<>();
            if (restOrgs != null && !restOrgs.isEmpty()) {

                // The flag picks the value the converter receives: true for an autocomplete
                // search, false otherwise.
                if (forAutoCompleteSearch) {

                    orgs = OrgDataConverter.convertList(restOrgs, true);
                } else {

                    orgs = OrgDataConverter.convertList(restOrgs, false);
                }

            }
            // Also reached with the empty default, so a reply with zero organizations counts as
            // success, not as an error.
            if (uiCallback != null) {
                uiCallback.onSuccess(orgs);
            }

        } else {

            Log.w("PflOrgsData", "Could not get the GetOrgListResponse from the server.");

            // The factory maps the non-2xx reply into a ServerError for onError.
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }

    }


    @Override
    public void onFailure(final Call<GetOrgListResponse> call, final Throwable t) {

        // With no HTTP response, the factory builds the error from the throwable.
        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }

}
