/*
 * Request body that pairs an appointment id with a version number under the JSON keys
 * appointmentId and version. It can be built empty and filled by setters, or built in one step
 * through the two-argument constructor, and equality covers both values.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class GroupAppointmentAssignmentRequest {
    @SerializedName("appointmentId")
    private Long appointmentId;
    @SerializedName("version")
    private Long version;

    public GroupAppointmentAssignmentRequest() {
    }

    /**
     * Stores both values as given with no null check, so either one can be null in the request.
     */
    public GroupAppointmentAssignmentRequest(Long appointmentId, Long version) {
        this.appointmentId = appointmentId;
        this.version = version;
    }

    public Long getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupAppointmentAssignmentRequest that = (GroupAppointmentAssignmentRequest) o;
        return Objects.equals(appointmentId, that.appointmentId) &&
                Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointmentId, version);
    }

}
