/*
 * Turns the outcome of the retrieve call into at most one UICallback notification. A successful
 * response with a body is converted to the UI model and passed to onSuccess, and a successful
 * response with an empty body becomes a generic SERVER_ERROR. An HTTP error response and a
 * transport failure each become a ServerError built by ServerErrorFactory. When uiCallback is
 * null, every outcome is silently dropped.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.DonorContactInformationConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rest call callback that will process the donor contact preferences rest call response.
 */
public class GetDonorContactPreferencesRestCallback implements Callback<DonorContactInformation> {

    /**
     * May be null; every notification checks it first.
     */
    private UICallback<DonorContactInfoDetails> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    @Inject
    public GetDonorContactPreferencesRestCallback(UICallback<DonorContactInfoDetails> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<DonorContactInformation> call, Response<DonorContactInformation> response) {
        // isSuccessful covers status codes 200 to 299, so a 204 with no content lands here with a
        // null body and is reported as SERVER_ERROR.
        if(response.isSuccessful()) {
            DonorContactInformation body = response.body();
            if (body == null) {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            } else {
                // Conversion runs even when uiCallback is null, so its cost and any exception it
                // throws still occur.
                DonorContactInfoDetails uiContactInfoDetails = DonorContactInformationConverter.convertToUiContactInfo(body);
                if (uiCallback != null) {
                    uiCallback.onSuccess(uiContactInfoDetails);
                }
            }
        } else {
            // Reached for non-2xx statuses such as 404 or 500; the factory builds the error from
            // the response itself.
            Log.w("GetDonorContactPrefs", "Could not get the DonorContactInformationResponse from the server.");
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<DonorContactInformation> call, Throwable t) {
        // Retrofit calls this for network I/O failures or for exceptions thrown while building the
        // request or reading the response, so no HTTP status is available here.
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
