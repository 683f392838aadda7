/*
 * Interprets the HTTP outcome of a group reservation request and passes it on to an optional UI
 * callback. When a successful response has a booking list, the list is converted into a
 * GroupAppointmentCollection, GroupReservationService updates the repository, and then the same
 * collection goes to the UI. A success status with no body or no list is reported as a generic
 * SERVER_ERROR. On an error status, it first tries to pull a per-appointment error out of the
 * error body, and falls back to the error ServerErrorFactory builds from the response.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.AppointmentGroupBookingResponse;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.GroupAppointmentConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import com.google.gson.GsonBuilder;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveGroupAppointmentsCallback implements Callback<AppointmentGroupBookingResponse> {

    private GroupReservationService groupReservationService;
    private String orgPartnerId;
    private ServerErrorFactory serverErrorFactory;
    private RetrofitUtils retrofitUtils;
    private AnalyticsTracker analyticsTracker;
    private UICallback<GroupAppointmentCollection> uiCallback;

    public ReserveGroupAppointmentsCallback(
            GroupReservationService groupReservationService,
            String orgPartnerId,
            ServerErrorFactory serverErrorFactory,
            RetrofitUtils retrofitUtils,
            AnalyticsTracker analyticsTracker,
            UICallback<GroupAppointmentCollection> uiCallback) {
        this.groupReservationService = groupReservationService;
        this.orgPartnerId = orgPartnerId;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.analyticsTracker = analyticsTracker;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<AppointmentGroupBookingResponse> call, Response<AppointmentGroupBookingResponse> response) {
        if (response.isSuccessful()) {
            AppointmentGroupBookingResponse groupBookingResponse = response.body();
            // A 2xx response can still lack a body or the booking list. In that case neither the
            // converter nor the repository is called.
            if (groupBookingResponse != null && groupBookingResponse.getAppointmentBookingResponses() != null) {
                GroupAppointmentCollection groupAppointmentCollection = GroupAppointmentConverter.convertNewReservedAppointments(groupBookingResponse.getAppointmentBookingResponses());
                groupReservationService.onReserveAppointmentSuccess(orgPartnerId, groupAppointmentCollection);
                if (uiCallback != null) {
                    uiCallback.onSuccess(groupAppointmentCollection);
                }
            } else {
                if (uiCallback != null) {
                    // The error is built only when there is a callback to receive it, so with a
                    // null UI callback this branch does nothing.
                    ServerError serverError = new ServerError(ErrorCode.SERVER_ERROR);
                    uiCallback.onError(serverError);
                }
            }
        } else {
            // A per-appointment error found in the error body takes priority over the generic one.
            // A null result from the search means no such error was found.
            ServerError serverError = searchForAppointmentError(response);
            if (serverError == null) {
                serverError = serverErrorFactory.create(response);
            }
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    /**
     * The error body is read as raw text and parsed with Gson into the same type as a success
     * body, using a millisecond date pattern with no time zone. Any exception, such as malformed
     * JSON, is caught and turned into null, so the caller falls back to the factory's generic
     * error.
     */
    private ServerError searchForAppointmentError(Response<AppointmentGroupBookingResponse> response) {
        String rawJson = retrofitUtils.getErrorBody(response);
        try {
            AppointmentGroupBookingResponse appointmentBookingResponse =
                    new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create()
                            .fromJson(rawJson, AppointmentGroupBookingResponse.class);
            return searchForAppointmentError(response.code(), appointmentBookingResponse);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the parsed response or its list is missing, and also when no entry has a
     * non-empty error list. For example, with entries A (no errors), B (two errors) and C (one
     * error), only B is passed to the factory, together with the HTTP status code.
     */
    private ServerError searchForAppointmentError(int statusCode, AppointmentGroupBookingResponse response) throws JSONException {
        if (response == null || response.getAppointmentBookingResponses() == null) {
            return null;
        }
        // The first booking response carrying errors determines the reported error
        for (AppointmentBookingResponse appointmentBookingResponse : response.getAppointmentBookingResponses()) {
            if (appointmentBookingResponse.getErrors() != null && !appointmentBookingResponse.getErrors().isEmpty()) {
                return serverErrorFactory.create(statusCode, appointmentBookingResponse);
            }
        }

        return null;
    }

    /**
     * Reached when no HTTP response was received. The repository is left unchanged, and only the
     * UI callback, if present, is told.
     */
    @Override
    public void onFailure(Call<AppointmentGroupBookingResponse> call, Throwable t) {
        ServerError serverError = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
