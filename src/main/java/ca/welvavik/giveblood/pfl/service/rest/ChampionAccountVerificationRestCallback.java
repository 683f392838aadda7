/*
 * Retrofit callback for a verification request whose reply has no body. Any 2xx status is reported
 * as success with a null value. A non-2xx reply or a transport failure is turned into a
 * ServerError by the factory and passed to onError. The UI callback is optional and is
 * null-checked on every path.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChampionAccountVerificationRestCallback implements Callback<Void> {

    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;


    public ChampionAccountVerificationRestCallback(
            UICallback<Void> uiCallback,
            ServerErrorFactory serverErrorFactory
            ) {

        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }


    @Override
    public void onResponse(final Call<Void> call, final Response<Void> response) {

        // Error statuses such as 400 or 500 still come through onResponse and fall to the else
        // branch; onFailure sees only calls with no reply.
        if (response.isSuccessful()) {

            if (uiCallback != null) {
                // The UI callback is typed Void, so null is the only value it can be given.
                uiCallback.onSuccess(null);
            }

        } else {

            Log.w("ChampionAccountVerif", "Did not get the a successful response code from the server.");

            // The factory reads the error reply to build the ServerError sent to onError.
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }

    }


    @Override
    public void onFailure(final Call<Void> call, final Throwable t) {

        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
