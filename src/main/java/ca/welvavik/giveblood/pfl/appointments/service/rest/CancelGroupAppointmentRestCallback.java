/*
 * Handles the Retrofit result of cancelling a group appointment. The appointment id is captured at
 * construction because success is reported to GroupAppointmentService by that id, not from the
 * response body. The body is only checked to contain an appointment. HTTP errors and transport
 * failures become ServerErrors that are reported to the service as cancel failures and then to the
 * optional UI callback.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.AppointmentUpdateResponse;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelGroupAppointmentRestCallback implements Callback<AppointmentUpdateResponse> {

    /**
     * Id of the appointment being cancelled; it is passed to the service on success.
     */
    private long appointmentId;
    private ServerErrorFactory serverErrorFactory;
    private GroupAppointmentService groupAppointmentService;
    private AnalyticsTracker analyticsTracker;
    /**
     * Typed as Void because a cancel carries no result, so onSuccess is called with null.
     */
    private UICallback<Void> uiCallback;

    public CancelGroupAppointmentRestCallback(long appointmentId, GroupAppointmentService groupAppointmentService, ServerErrorFactory serverErrorFactory,
                                              AnalyticsTracker analyticsTracker, UICallback<Void> uiCallback) {
        this.appointmentId = appointmentId;
        this.serverErrorFactory = serverErrorFactory;
        this.groupAppointmentService = groupAppointmentService;
        this.analyticsTracker = analyticsTracker;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<AppointmentUpdateResponse> call, Response<AppointmentUpdateResponse> response) {
        if (response.isSuccessful()) {
            AppointmentUpdateResponse appointmentResponse = response.body();
            // The returned appointment is never read. Its absence in a 2xx response is still
            // reported to the UI as a generic server error, without telling the service.
            if (appointmentResponse != null && appointmentResponse.getAppointment() != null) {

                groupAppointmentService.onCancelAppointmentSuccessful(appointmentId);

                if (uiCallback != null) {
                    uiCallback.onSuccess(null);
                }
            } else {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        } else {
            // Failed
            ServerError serverError = serverErrorFactory.create(response);

            // For a non-2xx status, the factory derives the error from the response before both
            // the service and the UI are told.
            groupAppointmentService.onCancelAppointmentFailure(serverError);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<AppointmentUpdateResponse> call, Throwable throwable) {
        // Reached when no HTTP response was received; the throwable is mapped to an error and
        // takes the same failure path.
        ServerError serverError = serverErrorFactory.create(throwable);

        groupAppointmentService.onCancelAppointmentFailure(serverError);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
