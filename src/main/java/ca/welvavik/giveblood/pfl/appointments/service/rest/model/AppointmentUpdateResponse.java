/*
 * Wraps a single AppointmentResponse read from the JSON key appointment. Equality and hashing
 * delegate to that object, and a missing key leaves it null.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import ca.welvavik.giveblood.restService.model.appointment.AppointmentResponse;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AppointmentUpdateResponse {
    @SerializedName("appointment")
    private AppointmentResponse appointment;

    public AppointmentUpdateResponse() {
    }

    public AppointmentResponse getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentResponse appointment) {
        this.appointment = appointment;
    }

    /**
     * Two responses holding null appointments are equal, since Objects.equals treats null as
     * matching null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentUpdateResponse that = (AppointmentUpdateResponse) o;
        return Objects.equals(appointment, that.appointment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointment);
    }

}
