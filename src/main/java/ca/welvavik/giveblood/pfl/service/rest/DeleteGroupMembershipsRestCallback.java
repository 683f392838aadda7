/*
 * Retrofit callback for a request that removes a group membership. A 2xx status reports true, and
 * a non-2xx reply or a transport failure reaches onError as a ServerError built by the factory.
 * Unlike the join callback, it changes no cache and logs no analytics event.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteGroupMembershipsRestCallback implements Callback<Void> {

    private UICallback<Boolean> uiCallback;
    private ServerErrorFactory serverErrorFactory;


    /**
     * Marked for injection, so its Factory can build it from providers of the UI callback and the
     * error factory.
     */
    @Inject
    public DeleteGroupMembershipsRestCallback(
            UICallback<Boolean> uiCallback,
            ServerErrorFactory serverErrorFactory
    ) {

        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }


    @Override
    public void onResponse(final Call<Void> call, final Response<Void> response) {

        if (response.isSuccessful()) {

            if (uiCallback != null) {
                // True is the only success value sent; a failed delete never reports false but
                // goes through onError instead.
                uiCallback.onSuccess(true);
            }

        } else {

            // must not have been successful - try to map to a ServerError
            Log.w("DeleteGroupMembership", "Did not get the a successful response code from the server.");

            // The factory maps the non-2xx reply into a ServerError for the UI.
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
