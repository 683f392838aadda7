/*
 * Translates the outcome of a Retrofit call with no response body into UICallback<Void> events.
 * Successful responses reach onSuccess, while error status codes and transport failures both
 * become a ServerError built by the ServerErrorFactory and go to onError. The UI callback may be
 * null, in which case results are dropped.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkAccountVerificationRestCallback implements Callback<Void> {

    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    public LinkAccountVerificationRestCallback(UICallback<Void> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // isSuccessful() covers status codes 200 to 299; the return keeps a success from also
        // reaching the error path below.
        if (response.isSuccessful()) {
            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
            return;
        }
        Log.w("LinkAccountVerification", "Did not get the a successful response code from the server.");

        // The factory is used even when uiCallback is null, so it has to be non-null here.
        ServerError error = serverErrorFactory.create(response);

        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ServerError error = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
