/*
 * Handles the HTTP outcome of a group cancellation request and passes it on to an optional UI
 * callback. A successful response first tells GroupReservationService to update the repository for
 * the stored orgPartnerId and collection, then reports success with a null value. A non-success
 * response or a transport failure becomes a ServerError built by ServerErrorFactory and is
 * reported as an error, and the repository is left untouched. One instance is built per request
 * and carries the collection that was sent.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelGroupReservationsRestCallback implements Callback<Void>{

    private String orgPartnerId;
    private GroupReservationService groupReservationService;
    private GroupAppointmentCollection groupAppointmentCollection;
    private ServerErrorFactory serverErrorFactory;
    private RetrofitUtils retrofitUtils;
    private AnalyticsTracker analyticsTracker;
    private UICallback<Void> uiCallback;

    public CancelGroupReservationsRestCallback(
            String orgPartnerId,
            GroupReservationService groupReservationService,
            GroupAppointmentCollection groupAppointmentCollection,
            ServerErrorFactory serverErrorFactory,
            RetrofitUtils retrofitUtils,
            AnalyticsTracker analyticsTracker,
            UICallback<Void> uiCallback) {
        this.orgPartnerId = orgPartnerId;
        this.groupReservationService = groupReservationService;
        this.groupAppointmentCollection = groupAppointmentCollection;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.analyticsTracker = analyticsTracker;
        this.uiCallback = uiCallback;
    }

    /**
     * Retrofit calls this for every HTTP response that is received, including error statuses.
     * isSuccessful, which means a 2xx status, is what separates a completed cancellation from a
     * rejected one.
     */
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            groupReservationService.onCancelReservationsSuccess(orgPartnerId, groupAppointmentCollection);
            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
        } else {
            ServerError serverError = serverErrorFactory.create(response);
            if (serverError == null) {
                serverError = serverErrorFactory.create(response);
            }
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was received, for example on a network error. Only
     * the UI callback, if one is present, is told.
     */
    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
