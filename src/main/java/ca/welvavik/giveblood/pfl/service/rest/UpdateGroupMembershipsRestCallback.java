/*
 * Turns the bodiless result of a Retrofit call into a Boolean outcome or a ServerError for a UI
 * callback. An HTTP 2xx answer reports true. Any other status is logged and converted from the
 * response itself. A transport failure such as no network is converted from the throwable instead.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateGroupMembershipsRestCallback implements Callback<Void> {
    /**
     * May be null; every branch checks it, so the call finishes quietly when nobody listens.
     */
    private UICallback<Boolean> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    public UpdateGroupMembershipsRestCallback(UICallback<Boolean> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // isSuccessful covers codes 200 through 299, so a 404 or 500 lands in the else branch.
        if (response.isSuccessful()) {
            if (uiCallback != null) {
                uiCallback.onSuccess(true);
            }

        } else {
            Log.w("UpdateGroupMemberships", "Did not get the a successful response code from the server.");
            // The error is built from the response, not an exception, because the server did
            // answer, only with a failing status.
            ServerError error = serverErrorFactory.create(response);

            if (uiCallback != null) {
                uiCallback.onError(error);
            }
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
