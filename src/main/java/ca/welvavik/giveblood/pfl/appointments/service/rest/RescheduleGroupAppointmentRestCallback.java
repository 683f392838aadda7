/*
 * Handles the Retrofit result of rescheduling a group appointment. On a 2xx response that carries
 * an appointment, the new appointment is converted to AppointmentData. It is then handed, together
 * with the original appointment id captured at construction, to GroupAppointmentService, and
 * afterwards to the optional UI callback. HTTP errors and transport failures become ServerErrors
 * that are reported to the service as reschedule failures and then to the UI.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.AppointmentUpdateResponse;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RescheduleGroupAppointmentRestCallback implements Callback<AppointmentUpdateResponse> {

    /**
     * Id of the appointment being replaced. The response body describes only the new appointment,
     * so this id is how the service learns which one it replaces.
     */
    private long originalAppointmentId;
    private ServerErrorFactory serverErrorFactory;
    private GroupAppointmentService groupAppointmentService;
    private AnalyticsTracker analyticsTracker;
    /**
     * May be null; each use is guarded.
     */
    private UICallback<AppointmentData> uiCallback;

    public RescheduleGroupAppointmentRestCallback(long originalAppointmentId, GroupAppointmentService groupAppointmentService,
                                                  ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker,
                                                  UICallback<AppointmentData> uiCallback) {
        this.originalAppointmentId = originalAppointmentId;
        this.serverErrorFactory = serverErrorFactory;
        this.groupAppointmentService = groupAppointmentService;
        this.analyticsTracker = analyticsTracker;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<AppointmentUpdateResponse> call, Response<AppointmentUpdateResponse> response) {
        if (response.isSuccessful()) {
            AppointmentUpdateResponse rescheduleResponse = response.body();
            // A 2xx response without an appointment gives the UI a generic server error, and the
            // service hears of neither success nor failure.
            if (rescheduleResponse != null && rescheduleResponse.getAppointment() != null) {

                AppointmentData appointmentData = AppointmentDataConverter.convertToAppointmentData(rescheduleResponse.getAppointment());

                // The service is told first, so it holds the new appointment before the UI reacts.
                groupAppointmentService.onRescheduleAppointmentSuccessful(originalAppointmentId, appointmentData);

                if (uiCallback != null) {
                    uiCallback.onSuccess(appointmentData);
                }
            } else {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }
        } else {
            // Failed
            ServerError serverError = serverErrorFactory.create(response);

            // The error built from the non-2xx response is recorded by the service before the UI
            // is told.
            groupAppointmentService.onRescheduleAppointmentFailure(serverError);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<AppointmentUpdateResponse> call, Throwable throwable) {
        // Covers transport failures with no HTTP response; from here on, handling matches the
        // error-response branch.
        ServerError serverError = serverErrorFactory.create(throwable);

        groupAppointmentService.onRescheduleAppointmentFailure(serverError);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
