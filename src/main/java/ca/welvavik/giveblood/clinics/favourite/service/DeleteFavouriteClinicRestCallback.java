/*
 * Interprets the HTTP result of a favourite-clinic delete and forwards it to an optional
 * UICallback. Any 2xx reply and a 404 both count as success and call onSuccess(null). Other status
 * codes and transport failures become a ServerError built by the factory. Every branch checks
 * uiCallback for null, so a callback created without one still consumes the reply without effect.
 */
package ca.welvavik.giveblood.clinics.favourite.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import org.springframework.http.HttpStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteFavouriteClinicRestCallback implements Callback<Void> {

    AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;
    private UICallback<Void> uiCallback;

    public DeleteFavouriteClinicRestCallback(final ServerErrorFactory serverErrorFactory, final UICallback<Void> uiCallback, final AnalyticsTracker analyticsTracker) {
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            if (null != uiCallback) {
                uiCallback.onSuccess(null);
            }
        } else {
            // HttpStatus.NOT_FOUND.value() is 404, so a favourite that is already absent on the
            // server gives the caller the same outcome as one just removed.
            if (response.code() == HttpStatus.NOT_FOUND.value()) {
                // A 404 is treated as a successful delete
                if (null != uiCallback) {
                    uiCallback.onSuccess(null);
                }
            } else {
                // The error is built before the null check, so the factory runs even when no UI
                // callback will receive it.
                ServerError serverError = serverErrorFactory.create(response);
                if (null != uiCallback) {
                    uiCallback.onError(serverError);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ServerError serverError = serverErrorFactory.create(t);
        if (null != uiCallback) {
            uiCallback.onError(serverError);
        }
    }
}
