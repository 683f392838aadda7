/*
 * Receives the Retrofit result of a donor appointment query and passes it to the appointment
 * repository and an optional UI callback. On a successful HTTP response, each AppointmentResponse
 * is converted to AppointmentData, and the full list goes to the repository before the UI
 * callback's onSuccess. An unsuccessful response and a transport failure both become a ServerError
 * from ServerErrorFactory. That error goes first to the repository's failure handler, then to the
 * UI callback's onError. The UI callback may be null, and then only the repository is told.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentQueryResult;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadAppointmentsRestCallback implements Callback<AppointmentQueryResult> {
    /**
     * Optional receiver of the outcome; each use is null-checked, so a null value means only the
     * repository is notified.
     */
    private UICallback<List<AppointmentData>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AppointmentCollectionRepository appointmentCollectionRepository;
    private AnalyticsTracker analyticsTracker;

    @Inject
    public LoadAppointmentsRestCallback(UICallback<List<AppointmentData>> uiCallback,
                                        ServerErrorFactory serverErrorFactory,
                                        AppointmentCollectionRepository appointmentCollectionRepository,
                                        AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.appointmentCollectionRepository = appointmentCollectionRepository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<AppointmentQueryResult> call, Response<AppointmentQueryResult> response) {
        // Retrofit reports success for HTTP status codes in the 2xx range; any other status takes
        // the error branch even if a body arrived.
        if (response.isSuccessful()) {
            AppointmentQueryResult queryResult = response.body();
            // A missing body or a missing results list counts as zero appointments, so the
            // repository and UI get an empty list rather than null.
            List<AppointmentResponse> appointmentResponses = queryResult != null && queryResult.getResults() != null
                    ? queryResult.getResults() : new ArrayList<AppointmentResponse>();

            List<AppointmentData> appointments = new ArrayList<>();
            for (AppointmentResponse appointmentResponse : appointmentResponses) {
                AppointmentData appointmentData = AppointmentDataConverter.convertToAppointmentData(appointmentResponse);
                appointments.add(appointmentData);
            }
            // The repository always receives the converted list before the UI callback is invoked.
            appointmentCollectionRepository.onAppointmentsLoadedFromServer(appointments);

            if (uiCallback != null) {
                uiCallback.onSuccess(appointments);
            }
        } else {
            String errorMsg = "Could not get the AppointmentQueryResult from the server. " +
                    "Falling back to the cached version instead.";
            Log.w("AppointmentCollectRepo", errorMsg);
            // The factory builds the error from the unsuccessful response, and that one object
            // goes to both the repository and the UI.
            ServerError serverError = serverErrorFactory.create(response);
            appointmentCollectionRepository.onAppointmentLoadFailure(serverError);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<AppointmentQueryResult> call, Throwable t) {
        // A call with no response at all uses the Throwable overload of the factory but otherwise
        // follows the same path as an unsuccessful response.
        ServerError serverError = serverErrorFactory.create(t);
        appointmentCollectionRepository.onAppointmentLoadFailure(serverError);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
