/*
 * Adapts a Retrofit reply that carries ClinicEvents to a UICallback that takes a plain list of
 * events. A successful HTTP status always ends in onSuccess, with an empty list when the body or
 * its inner list is missing. A non-2xx status or a transport failure is turned into a ServerError
 * by the factory and sent to onError.
 */
package ca.welvavik.giveblood.clinics.favourite.callbacks;

import androidx.annotation.Nullable;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicEvents;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadClinicEventsRestCallback implements Callback<ClinicEvents> {

    private UICallback<List<ClinicEvent>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    public LoadClinicEventsRestCallback(final UICallback<List<ClinicEvent>> uiCallback, final ServerErrorFactory serverErrorFactory, final AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Returns true only when both the body and its inner list are non-null; an empty inner list
     * still counts as valid and is passed through as is.
     */
    private boolean validCollectionReturned(@Nullable final ClinicEvents response) {
        return response != null && response.getClinicEventList() != null;
    }

    @Override
    public void onResponse(final Call<ClinicEvents> call, final Response<ClinicEvents> response) {
        if (response.isSuccessful()) {
            final ClinicEvents clinicEvents = response.body();
            if (validCollectionReturned(clinicEvents)) {
                uiCallback.onSuccess(clinicEvents.getClinicEventList());
            } else {
                uiCallback.onSuccess(new ArrayList<>());
            }
        } else {
            // isSuccessful() is false for any code outside 200–299, so a 404 or a 500 both arrive
            // here and the factory builds the error from the response.
            uiCallback.onError(serverErrorFactory.create(response));
        }
    }

    @Override
    public void onFailure(final Call<ClinicEvents> call, final Throwable t) {
        // Retrofit calls this when there is no HTTP response to inspect, such as a network or
        // conversion failure, so the error is built from the Throwable instead.
        uiCallback.onError(serverErrorFactory.create(t));
    }
}
