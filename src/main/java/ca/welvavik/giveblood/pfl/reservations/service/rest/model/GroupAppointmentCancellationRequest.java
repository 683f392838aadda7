/*
 * Groups several single-appointment cancellations, each an id and version pair, into one JSON body
 * under the key "appointments".
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GroupAppointmentCancellationRequest {
    @SerializedName("appointments")
    private List<AppointmentCancellationRequest> appointments;

    public GroupAppointmentCancellationRequest() {
    }

    /**
     * Keeps the given list itself rather than a copy; null is accepted and stays null.
     */
    public GroupAppointmentCancellationRequest(List<AppointmentCancellationRequest> appointments) {
        this.appointments = appointments;
    }

    public List<AppointmentCancellationRequest> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<AppointmentCancellationRequest> appointments) {
        this.appointments = appointments;
    }

    /**
     * Two groups are equal when their lists hold equal entries in the same order, so the same
     * cancellations in a different order give a different value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupAppointmentCancellationRequest that = (GroupAppointmentCancellationRequest) o;
        return Objects.equals(appointments, that.appointments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointments);
    }

}
