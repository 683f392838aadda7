package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.donor.service.model.v1.Donor;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Simple class to perform async update calls of a donor, notify the UI, and notify the data cache service to keep itself
 * in sync
 */
 public class UpdateDonorRestCallback implements Callback<ca.welvavik.giveblood.donor.service.model.v1.Donor> {

    private UICallback<ca.welvavik.giveblood.model.Donor> uiCallback;
    private DonorService donorService;
    private ServerErrorFactory serverErrorFactory;

    /**
     * Constructor needs a UICallback to report back to the UI and a DonorService to which to notify our ViewDonor cache
     * that the update was a success.
     *
     * @param uiCallback A handler that allows us to respond to this update on the UI. MAY BE NULL
     * @param donorService A donorservice to whom we can notify about the updated donor.
     * @param serverErrorFactory a shared server error handler.
     */
    public UpdateDonorRestCallback(UICallback<ca.welvavik.giveblood.model.Donor> uiCallback, DonorService donorService, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.donorService = donorService;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Donor> call, Response<Donor> response) {
        if (response.isSuccessful()) {
            ca.welvavik.giveblood.model.Donor returnedDonor = response.body().convertToV2();
            returnedDonor.setEmailVerified(true);
            // Success!
            donorService.onUpdateSuccessful(returnedDonor);
            if (uiCallback != null) {
                uiCallback.onSuccess(returnedDonor);
            }
        }
        else {
           final ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Donor> call, Throwable t) {
        final ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
