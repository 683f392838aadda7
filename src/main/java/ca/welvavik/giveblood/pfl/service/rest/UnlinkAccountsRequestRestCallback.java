/*
 * Handles the reply to an unlink-accounts request, whose body is Void. A successful HTTP status
 * hands the UI callback to UserService, which completes the unlink and reports the result. A
 * non-2xx status or a transport failure becomes a ServerError sent to the UI callback, if it is
 * non-null.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the unlink accounts request returns.
 */
public class UnlinkAccountsRequestRestCallback implements Callback<Void> {
    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Receives the success notification. This callback does not call the UI on success itself.
     */
    private UserService userService;

    public UnlinkAccountsRequestRestCallback(UICallback<Void> uiCallback, ServerErrorFactory serverErrorFactory,
                                          UserService userService) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.userService = userService;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if(response.isSuccessful()) {
            // No body is read. The status alone marks success, and the UI callback is passed to
            // the service without a null check.
            this.userService.onUnlinkAccountsSuccess(this.uiCallback);
        } else {
            Log.w("UnlinkAccountsRequest", "Did not get the a successful response code from the server.");
            // For example, a 403 reply becomes a ServerError built from that Response.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Reached when no HTTP response arrived. The Throwable is converted into the ServerError.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
            this.uiCallback.onError(serverError);
        }
    }
}
