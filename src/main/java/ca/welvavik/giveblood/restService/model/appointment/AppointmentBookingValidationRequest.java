/*
 * Request body, serialized by Gson, that asks the server to check a proposed appointment. It can
 * carry IDs of existing appointments to leave out of that check. Every field starts as null and is
 * filled through setters.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class AppointmentBookingValidationRequest {
    @SerializedName("excludedAppointmentIds")
    private List<Long> excludedAppointmentIds;
    @SerializedName("proposedAppointment")
    private AppointmentRequest proposedAppointment;

    public AppointmentBookingValidationRequest() {
    }

    public List<Long> getExcludedAppointmentIds() {
        return excludedAppointmentIds;
    }

    public void setExcludedAppointmentIds(List<Long> excludedAppointmentIds) {
        this.excludedAppointmentIds = excludedAppointmentIds;
    }

    public AppointmentRequest getProposedAppointment() {
        return proposedAppointment;
    }

    public void setProposedAppointment(AppointmentRequest proposedAppointment) {
        this.proposedAppointment = proposedAppointment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentBookingValidationRequest that = (AppointmentBookingValidationRequest) o;
        // Compares by value: two requests with equal ID lists in the same order and equal proposed
        // appointments are equal.
        return Objects.equals(excludedAppointmentIds, that.excludedAppointmentIds) &&
                Objects.equals(proposedAppointment, that.proposedAppointment);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal requests give equal hash codes.
        return Objects.hash(excludedAppointmentIds, proposedAppointment);
    }

}
