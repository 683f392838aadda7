/*
 * Carries the result of a booking call as mapped by Gson: the booked appointment and a list of
 * errors. Either field may be null when its key is missing from the JSON. Equality and hashing
 * cover both fields.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AppointmentBookingResponse implements Serializable {
    @SerializedName("appointment")
    private AppointmentResponse appointment;
    @SerializedName("errors")
    private List<Error> errors;

    public AppointmentBookingResponse() {
    }

    public AppointmentResponse getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentResponse appointment) {
        this.appointment = appointment;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentBookingResponse that = (AppointmentBookingResponse) o;
        // Objects.equals treats two nulls as equal. List equality depends on order, so the same
        // errors in a different order make two responses unequal.
        return Objects.equals(appointment, that.appointment) &&
                Objects.equals(errors, that.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointment, errors);
    }

}
