package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson request body that names a new timeslot together with the IDs of the appointments it
 * replaces. Both fields start null.
 */
public class AppointmentRescheduleRequest {
    @SerializedName("appointmentsToCancel")
    private List<Long> appointmentsToCancel;
    @SerializedName("timeslotId")
    private Long timeslotId;

    public AppointmentRescheduleRequest() {
    }

    public List<Long> getAppointmentsToCancel() {
        return appointmentsToCancel;
    }

    public void setAppointmentsToCancel(List<Long> appointmentsToCancel) {
        this.appointmentsToCancel = appointmentsToCancel;
    }

    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentRescheduleRequest that = (AppointmentRescheduleRequest) o;
        // Both fields must match for two requests to be equal.
        return Objects.equals(appointmentsToCancel, that.appointmentsToCancel) &&
                Objects.equals(timeslotId, that.timeslotId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(appointmentsToCancel, timeslotId);
    }

}
