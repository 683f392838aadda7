/*
 * Names one appointment by its Long id, together with an Integer count read from the
 * daysOverlapped key, as listed inside AppointmentGapValidationResult.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class GapConflictDetail {
    @SerializedName("appointmentId")
    private Long appointmentId;
    /**
     * The field is boxed, so an absent key stays null. Assigning getDaysOverlapped to an int on
     * such an instance throws NullPointerException, and the same holds for the id.
     */
    @SerializedName("daysOverlapped")
    private Integer daysOverlapped;

    public GapConflictDetail() {
    }

    public Long getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getDaysOverlapped() {
        return daysOverlapped;
    }

    public void setDaysOverlapped(Integer daysOverlapped) {
        this.daysOverlapped = daysOverlapped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GapConflictDetail that = (GapConflictDetail) o;
        return Objects.equals(appointmentId, that.appointmentId) &&
                Objects.equals(daysOverlapped, that.daysOverlapped);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointmentId, daysOverlapped);
    }

}
