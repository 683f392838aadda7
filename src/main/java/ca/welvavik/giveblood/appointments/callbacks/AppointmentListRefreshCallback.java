/*
 * Receives an appointment-list refresh result: the full list of AppointmentData on success, or the
 * ServerError on failure.
 */
package ca.welvavik.giveblood.appointments.callbacks;

import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public interface AppointmentListRefreshCallback {

    void onAppointmentListRefreshSuccess(List<AppointmentData> appointmentDataList);

    void onAppointmentListRefreshError(ServerError serverError);
}
