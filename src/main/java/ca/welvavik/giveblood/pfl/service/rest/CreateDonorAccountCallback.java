package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.DonorConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.donor.Donor;
import ca.welvavik.giveblood.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for creating a donor account.
 */
public class CreateDonorAccountCallback implements Callback<Donor> {

    protected ServerErrorFactory serverErrorFactory;
    protected UICallback<ca.welvavik.giveblood.model.Donor> uiCallback;
    protected UserService userService;


    public CreateDonorAccountCallback(
            ServerErrorFactory serverErrorFactory,
            UICallback<ca.welvavik.giveblood.model.Donor> uiCallback,
            final UserService userService
            ) {

        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
        this.userService = userService;
    }




    /**
     * A 2xx status with a body converts the REST Donor to the app model Donor. That donor is
     * handed with uiCallback to userService. This class never calls onSuccess itself, so
     * userService decides when the UI hears of success.
     */
    @Override
    public void onResponse(final Call<Donor> call, final Response<Donor> response) {

        ca.welvavik.giveblood.model.Donor convertedDonor;
        Donor restDonor;
        ServerError serverError;
        if (response.isSuccessful()) {

            restDonor = response.body();
            // A 2xx reply can still lack a body, for example 204 No Content. That case is reported
            // as UNEXPECTED_STATUS_CODE instead of being passed on as a null donor.
            if (restDonor != null) {

                // convert the object body response to ui donor object
                convertedDonor = DonorConverter.convertToUIDonor(restDonor);

                // hand the ui donor over to the user service
                userService.onCreateDonorAccountSuccess(uiCallback, convertedDonor);
            } else {

                // not sure what the problem could be in this case but we need to pass back a message to the ui so can deduce the error message
                serverError = new ServerError(ErrorCode.UNEXPECTED_STATUS_CODE);
                if (uiCallback != null) {
                    uiCallback.onError(serverError);
                }
            }

        } else {

            // must not have been successful - try to map to a ServerError
            serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }



    /**
     * No usable HTTP response arrived, so the error is mapped from the Throwable instead.
     */
    @Override
    public void onFailure(final Call<Donor> call, final Throwable t) {

        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }

}
