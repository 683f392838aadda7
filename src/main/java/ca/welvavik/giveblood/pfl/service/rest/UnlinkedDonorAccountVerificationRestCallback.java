/*
 * Reports the outcome of an unlinked donor account verification request, whose body is Void,
 * straight to a UI callback. Any 2xx status counts as success. Any other status, or a transport
 * failure, is turned into a ServerError by the injected factory. Each call to the UI callback is
 * skipped when the callback is null.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the unlinked donor account verification request returns.
 */
public class UnlinkedDonorAccountVerificationRestCallback implements Callback<Void> {
    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    public UnlinkedDonorAccountVerificationRestCallback(UICallback<Void> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Only the status is checked. With a Void body there is nothing to convert.
        if(response.isSuccessful()) {
            if(this.uiCallback != null) {
                // null is the only value a UICallback<Void> can receive.
                this.uiCallback.onSuccess(null);
            }
        } else {
            Log.w("UnlinkedDonorAccVerif", "Did not get the a successful response code from the server.");
            // The error is derived from the unsuccessful Response, for example a 400 reply.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // A network failure or other exception arrives here, with no HTTP response.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
            this.uiCallback.onError(serverError);
        }
    }
}
