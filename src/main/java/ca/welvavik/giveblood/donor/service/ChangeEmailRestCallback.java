/*
 * Relays the outcome of an account email update to an optional UI callback. A successful HTTP
 * response becomes onSuccess with a null payload. An error status or a transport failure is turned
 * into a ServerError by the factory and passed to onError.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeEmailRestCallback implements Callback<Void> {

    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private UpdateAccountEmailRequest updateAccountEmailRequest;

    public ChangeEmailRestCallback(UICallback<Void> uiCallback,
                                   ServerErrorFactory serverErrorFactory,
                                   UpdateAccountEmailRequest updateAccountEmailRequest) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.updateAccountEmailRequest = updateAccountEmailRequest;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

        // isSuccessful covers any 2xx status, and the body type is Void, so nothing is read from
        // the response on this path.
        if (response.isSuccessful()) {

            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
        }
        else {
            // The error is built even when no UI callback is set, so the factory is called for
            // every failed response.
            ServerError error = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Retrofit calls this instead of onResponse when no HTTP response arrives, for example on
        // a network or conversion failure.
        ServerError error = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
