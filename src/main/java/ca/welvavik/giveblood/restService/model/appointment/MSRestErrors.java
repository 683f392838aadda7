/*
 * Pairs an appointment payload with a list of errors read from JSON by Gson, and offers a lookup
 * for the first error that has a usable code. The lookup walks the list in order and tolerates
 * nulls at each level, so callers need no checks before calling it.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MSRestErrors implements Serializable {
    @SerializedName("appointment")
    private AppointmentResponse appointment;
    @SerializedName("errors")
    private List<Error> errors;

    public MSRestErrors() {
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

    /**
     * The first error that carries an error code; null when there is none.
     */
    public Error getFirstErrorContainingErrorCode() {
        // A null list and an empty list both fall through to the final null.
        if (errors != null) {
            for (Error error : errors) {
                // Skips null entries and those whose error code or its code is null; for [null, an
                // error without a code, an error with one] the third is returned.
                if (error != null && error.getErrorCode() != null && error.getErrorCode().getCode() != null) {
                    return error;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MSRestErrors that = (MSRestErrors) o;
        return Objects.equals(appointment, that.appointment) &&
                Objects.equals(errors, that.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointment, errors);
    }

}
