package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Interface for the class that's interested in a response from a Get AppointmentData request.
 */
public interface AppointmentDataUICallback {

    /**
     * Called when trying to get Suggested Appointment data results in a SUCCESS.
     */
    void onAppointmentDataSuccess(AppointmentData appointmentData);

    /**
     * Called when trying to get Suggested Appointment data results in an ERROR.
     */
    void onAppointmentDataError(ServerError serverError);

}
