/*
 * Receives a cancellation's outcome: the list position on success, or the server error on failure.
 */
package ca.welvavik.giveblood.appointments.callbacks;

import ca.welvavik.giveblood.restService.ServerError;

public interface AppointmentCancellationCallback {

    void onAppointmentCancellationSuccess(int position);

    void onAppointmentCancellationFailure(ServerError serverError);
}
