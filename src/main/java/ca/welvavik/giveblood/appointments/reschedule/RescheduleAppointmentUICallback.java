/*
 * Receives a reschedule request's result: the new appointment data on success, or the server
 * error.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

public interface RescheduleAppointmentUICallback {
        void onRescheduleSuccess(AppointmentData responseData);
        void onServerException(ServerError serverError);
}
