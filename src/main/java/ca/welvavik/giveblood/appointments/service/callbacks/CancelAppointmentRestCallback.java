/*
 * Handles the Retrofit result of an appointment cancellation request. For a 2xx response it tells
 * AppointmentService that the given appointment was cancelled, then reports success to the
 * optional UI callback. For other HTTP statuses it builds a ServerError from the response and
 * sends it first to the service and then to the UI. A network or conversion failure turns the
 * Throwable into a ServerError, which is passed only to the UI callback.
 */
package ca.welvavik.giveblood.appointments.service.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handle cancel appointment call from the REST client
 */
public class CancelAppointmentRestCallback implements Callback<Void> {
    private AppointmentData appointment;
    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AppointmentService appointmentService;
    private AnalyticsTracker analyticsTracker;

    public CancelAppointmentRestCallback(AppointmentData appointment, UICallback<Void> uiCallback, ServerErrorFactory serverErrorFactory, AppointmentService appointmentService, AnalyticsTracker analyticsTracker) {
        this.appointment = appointment;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.appointmentService = appointmentService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Retrofit calls onResponse for error statuses as well, so isSuccessful is what separates
        // 2xx results from failures.
        if (response.isSuccessful()) {
            appointmentService.onCancelAppointmentSuccess(appointment);

            // The UI callback is optional; when it is null, only the service learns the outcome.
            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
        } else {
            ServerError serverError = serverErrorFactory.create(response);
            appointmentService.onCancelAppointmentFailure(serverError);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ServerError error = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
