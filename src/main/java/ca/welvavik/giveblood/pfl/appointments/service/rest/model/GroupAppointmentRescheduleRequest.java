/*
 * Request body carrying one Long under the JSON key newAppointmentId, which can be set at
 * construction or later.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class GroupAppointmentRescheduleRequest {
    @SerializedName("newAppointmentId")
    private Long newAppointmentId;

    public GroupAppointmentRescheduleRequest() {
    }

    /**
     * The value is stored as given, so a null argument leaves the request with no id.
     */
    public GroupAppointmentRescheduleRequest(Long newAppointmentId) {
        this.newAppointmentId = newAppointmentId;
    }

    public Long getNewAppointmentId() {
        return newAppointmentId;
    }

    public void setNewAppointmentId(Long newAppointmentId) {
        this.newAppointmentId = newAppointmentId;
    }

    /**
     * Two requests are equal exactly when their ids match, including when both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupAppointmentRescheduleRequest that = (GroupAppointmentRescheduleRequest) o;
        return Objects.equals(newAppointmentId, that.newAppointmentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newAppointmentId);
    }

}
