/*
 * Handles the update call's outcome the same way as the retrieve callback, with one added step. On
 * a successful response that has a body,
 * ContactInformationService.onContactPreferencesUpdateSuccess is called first, and only then is
 * the body converted and passed to the UI callback. An empty body, an error status or a transport
 * failure each produce one ServerError, and none of these notify the service.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.DonorContactInformationConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rest call callback that will process the update donor contact preferences rest call response.
 */
public class UpdateDonorContactPreferencesRestCallback implements Callback<DonorContactInformation> {

    /**
     * May be null; each use checks it, while the service notification does not depend on it.
     */
    private UICallback<DonorContactInfoDetails> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Told about successful updates independently of the UI listener.
     */
    private ContactInformationService contactInformationService;

    @Inject
    public UpdateDonorContactPreferencesRestCallback(UICallback<DonorContactInfoDetails> uiCallback,
                                                     ServerErrorFactory serverErrorFactory,
                                                     ContactInformationService contactInformationService) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.contactInformationService = contactInformationService;
    }

    @Override
    public void onResponse(Call<DonorContactInformation> call, Response<DonorContactInformation> response) {
        if(response.isSuccessful()) {
            DonorContactInformation body = response.body();
            // A 2xx response without a body, such as 204, counts as a failure and does not notify
            // the service.
            if (body == null) {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            } else {
                // Runs before conversion and regardless of uiCallback, so the service is notified
                // even when no UI listener exists or when conversion later throws.
                contactInformationService.onContactPreferencesUpdateSuccess();
                DonorContactInfoDetails uiContactInfoDetails = DonorContactInformationConverter.convertToUiContactInfo(body);
                if (uiCallback != null) {
                    uiCallback.onSuccess(uiContactInfoDetails);
                }
            }
        } else {
            // Non-2xx responses skip the service notification and only report the error built from
            // the response.
            Log.w("UpdateDonorContactPrefs", "Could not get the DonorContactInformationResponse from the server.");
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<DonorContactInformation> call, Throwable t) {
        // Network or parsing failures report an error built from the throwable; the service is not
        // notified.
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
