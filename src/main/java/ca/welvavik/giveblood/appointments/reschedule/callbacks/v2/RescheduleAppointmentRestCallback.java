/*
 * Turns the Retrofit reply to a reschedule request into calls on a
 * RescheduleAppointmentUICallback. A successful reply with a body is converted into
 * AppointmentData and reported as a success. An empty body, an unsuccessful HTTP status and a
 * transport failure are each reported as a ServerError. In those three cases the shared
 * AppointmentCollectionRepository is also marked stale, so a later status check treats the cached
 * list as outdated. The UI callback may be null, in which case only the repository is touched.
 */
package ca.welvavik.giveblood.appointments.reschedule.callbacks.v2;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleAppointmentUICallback;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RescheduleAppointmentRestCallback implements Callback<AppointmentBookingResponse> {

    protected AnalyticsTracker analyticsTracker;
    protected ServerErrorFactory serverErrorFactory;
    /**
     * May be null; every call on it is guarded, so the repository update still happens without a
     * listener.
     */
    protected RescheduleAppointmentUICallback uiCallback;
    private AppointmentCollectionRepository appointmentCollectionRepository;


    public RescheduleAppointmentRestCallback(AppointmentCollectionRepository appointmentCollectionRepository, RescheduleAppointmentUICallback uiCallback,
                    ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker) {
        this.appointmentCollectionRepository = appointmentCollectionRepository;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<AppointmentBookingResponse> call, Response<AppointmentBookingResponse> response) {
        // Retrofit counts any HTTP status from 200 to 299 as successful; any other status goes to
        // the error branch below, where the raw response is handed to the factory to build the
        // error.
        if (response.isSuccessful()) {
            AppointmentBookingResponse appointmentBookingResponse = response.body();
            if ( appointmentBookingResponse == null ) {
                // if the data is null treat it as a server error
                appointmentCollectionRepository.markAppointmentListAsStale();
                if (uiCallback != null) {
                    uiCallback.onServerException(new ServerError(ErrorCode.SERVER_ERROR));
                }
            } else {
                // Only the appointment inside the booking response is converted; the repository's
                // list and status are left unchanged on this path.
                AppointmentData appointmentData = AppointmentDataConverter.convertToAppointmentData(appointmentBookingResponse.getAppointment());
                if (uiCallback != null) {
                    uiCallback.onRescheduleSuccess(appointmentData);
                }
            }
        } else {
            appointmentCollectionRepository.markAppointmentListAsStale();
            if (uiCallback != null) {
                uiCallback.onServerException(serverErrorFactory.create(response));
            }
        }
    }

    @Override
    public void onFailure(Call<AppointmentBookingResponse> call, Throwable throwable) {
        // A transport failure reports the error and, like the branches above, marks the list
        // stale.
        appointmentCollectionRepository.markAppointmentListAsStale();
        if (uiCallback != null) {
            uiCallback.onServerException(serverErrorFactory.create(throwable));
        }
    }

}
