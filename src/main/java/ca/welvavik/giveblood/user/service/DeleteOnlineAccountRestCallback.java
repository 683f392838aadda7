/*
 * Reports the result of an account-deletion call, whose response has no body, to a UI callback. A
 * successful HTTP response calls onSuccess with null. A non-success response or a transport
 * failure is turned into a ServerError by the ServerErrorFactory and passed to onError.
 */
package ca.welvavik.giveblood.user.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteOnlineAccountRestCallback implements Callback<Void> {
    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;

    public DeleteOnlineAccountRestCallback(UICallback<Void> uiCallback, ServerErrorFactory serverErrorFactory) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Retrofit's isSuccessful is true only for status codes 200 to 299, so a 404 takes the
        // else branch.
        if (response.isSuccessful()) {
            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
        } else {
            // The error is built before the null check, so the factory runs even when no UI
            // callback was given.
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Retrofit calls onFailure when no HTTP response arrived, so the error is built from the
        // Throwable instead of a response.
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }

}
