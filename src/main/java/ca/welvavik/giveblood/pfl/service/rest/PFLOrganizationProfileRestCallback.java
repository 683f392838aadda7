/*
 * Converts the reply to an organization-profile request into a MyPFLOrganization and reports it
 * straight to the UI callback. Unlike the list callbacks, it involves no service or repository, so
 * success is delivered here by onSuccess. An empty body, a non-2xx status and a transport failure
 * each become a ServerError passed to onError. Every call to the UI callback is skipped when the
 * callback is null.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileResponseFacade;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.OrgProfileResponseFacadeConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the request to retrieve the organization profile returns.
 */
public class PFLOrganizationProfileRestCallback implements Callback<GetOrgProfileResponseFacade> {
    /**
     * May be null. Every use checks for null first, on both success and error paths.
     */
    private UICallback<MyPFLOrganization> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    @Inject
    public PFLOrganizationProfileRestCallback(UICallback<MyPFLOrganization> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<GetOrgProfileResponseFacade> call, Response<GetOrgProfileResponseFacade> response) {
        // Retrofit treats only HTTP 200 to 299 as successful. Any other status goes to the else
        // branch.
        if(response.isSuccessful()) {
            GetOrgProfileResponseFacade getOrgProfileResponseFacade = response.body();
            // A 2xx reply without a body cannot be converted, so it is reported as a generic
            // SERVER_ERROR.
            if(getOrgProfileResponseFacade != null) {
                // The whole response facade is converted in one call; what the converter does with
                // missing fields is up to it.
                MyPFLOrganization myPFLOrganization = OrgProfileResponseFacadeConverter.convert(getOrgProfileResponseFacade);
                if(this.uiCallback != null){
                    this.uiCallback.onSuccess(myPFLOrganization);
                }
            } else {
                if(this.uiCallback != null) {
                    this.uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        } else {
            Log.w("PFLOrganizationDetails", "Could not get the GetOrgProfileResponseFacade from the server.");
            // The failed Response is turned into a ServerError by the injected factory.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<GetOrgProfileResponseFacade> call, Throwable t) {
        // Used when no HTTP response exists at all, such as a network failure.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
            this.uiCallback.onError(serverError);
        }
    }
}
