/*
 * Handles the reply to a booking request, turning it into either an AppointmentData or a
 * ServerError. A successful reply that carries an appointment is converted and reported first to
 * AppointmentService and then to the optional UI callback. Any other HTTP reply becomes a
 * ServerError, reported to both in the same order, while a transport failure reaches only the UI
 * callback.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookAppointmentRestCallback implements Callback<AppointmentBookingResponse> {

    /**
     * May be null, and every use of it is guarded.
     */
    private UICallback<AppointmentData> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AppointmentService appointmentService;
    private AnalyticsTracker analyticsTracker;

    public BookAppointmentRestCallback(UICallback<AppointmentData> uiCallback,
                                       ServerErrorFactory serverErrorFactory,
                                       AppointmentService appointmentService,
                                       AnalyticsTracker analyticsTracker
    ) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.appointmentService = appointmentService;
        this.analyticsTracker = analyticsTracker;
    }

    public void onResponse(Call<AppointmentBookingResponse> call, Response<AppointmentBookingResponse> response) {

        // A 2xx status alone is not enough: the body must also hold an appointment.
        if (response.isSuccessful()) {

            AppointmentBookingResponse body = response.body();

            if (body != null) {
                if (body.getAppointment() != null) {
                    AppointmentData appointment = AppointmentDataConverter.convertToAppointmentData(body.getAppointment());
                    // The service is told before the UI callback, and the return below skips the
                    // error path.
                    appointmentService.onBookAppointmentSuccessful(appointment);
                    if(uiCallback != null){
                        uiCallback.onSuccess(appointment);
                    }
                    return;
                }
            }
            // Reached when a 2xx reply has no body or a body without an appointment. A synthetic
            // IllegalStateException lets the factory build the error the same way onFailure builds
            // one from a Throwable.
            ServerError serverError = serverErrorFactory.create(new IllegalStateException("Booking response has no appointment"));
            appointmentService.onBookAppointmentFailure(serverError);

            if(uiCallback != null){
                uiCallback.onError(serverError);
            }
        }
        else {
            // For a non-2xx status the error is built from the response itself.
            ServerError serverError = serverErrorFactory.create(response);
            appointmentService.onBookAppointmentFailure(serverError);

            if(uiCallback != null){
                uiCallback.onError(serverError);
            }
        }
    }

    /**
     * Retrofit calls this when it got no usable response, such as on a network error. Unlike
     * onResponse, this path does not notify AppointmentService.
     */
    public void onFailure(Call<AppointmentBookingResponse> call, Throwable t) {

        ServerError serverError = serverErrorFactory.create(t);

        if(uiCallback != null){
            uiCallback.onError(serverError);
        }
    }
}
