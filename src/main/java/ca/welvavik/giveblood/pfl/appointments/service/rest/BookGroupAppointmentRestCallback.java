/*
 * Handles the Retrofit result of a group appointment booking request. A successful HTTP response
 * carrying an appointment is converted to AppointmentData, reported to GroupAppointmentService,
 * and then passed to the optional UI callback. An HTTP error or a transport failure is turned into
 * a ServerError by the factory, recorded by the service as a booking failure, and passed to the UI
 * callback. Wherever the service is notified, it is told before the UI callback.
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

public class BookGroupAppointmentRestCallback implements Callback<AppointmentUpdateResponse> {

    private ServerErrorFactory serverErrorFactory;
    private GroupAppointmentService groupAppointmentService;
    private AnalyticsTracker analyticsTracker;
    /**
     * May be null; every use below is guarded, so a booking can complete without a UI listener.
     */
    private UICallback<AppointmentData> uiCallback;

    public BookGroupAppointmentRestCallback(GroupAppointmentService groupAppointmentService, ServerErrorFactory serverErrorFactory,
                                            AnalyticsTracker analyticsTracker, UICallback<AppointmentData> uiCallback) {
        this.serverErrorFactory = serverErrorFactory;
        this.groupAppointmentService = groupAppointmentService;
        this.analyticsTracker = analyticsTracker;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<AppointmentUpdateResponse> call, Response<AppointmentUpdateResponse> response) {
        if (response.isSuccessful()) {
            AppointmentUpdateResponse appointmentResponse = response.body();
            // A 2xx response with no body, or with no appointment inside it, is treated as a
            // generic server error that only the UI callback hears about; the service is told
            // neither of success nor of failure.
            if (appointmentResponse != null && appointmentResponse.getAppointment() != null) {

                AppointmentData appointmentData = AppointmentDataConverter.convertToAppointmentData(appointmentResponse.getAppointment());

                // The service is notified first so its state is updated before the UI reacts to
                // the booking.
                groupAppointmentService.onBookAppointmentSuccessful(appointmentData);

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

            // The factory builds the error from the non-2xx response, and the service records it
            // as a booking failure before the UI is told.
            groupAppointmentService.onBookAppointmentFailure(serverError);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }

        }
    }

    @Override
    public void onFailure(Call<AppointmentUpdateResponse> call, Throwable throwable) {
        // Reached when no HTTP response was received, for example on a network error; the
        // throwable is mapped to a ServerError and follows the same path as an error response.
        ServerError serverError = serverErrorFactory.create(throwable);

        groupAppointmentService.onBookAppointmentFailure(serverError);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
