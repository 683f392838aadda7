/*
 * Holds one appointment slot for preview: a Joda local date and a local time with no time zone, a
 * numeric slot id and a status code. All four are set through setters after the no-argument
 * constructor, and equality and hashing cover all of them.
 */
package ca.welvavik.giveblood.appointments.preview;

import java.io.Serializable;
import java.util.Objects;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class AppointmentPreviewItem implements Serializable {
    private LocalDate appointmentDate;
    private LocalTime appointmentTime;
    /**
     * Both primitives stay 0 until set, so two untouched items compare equal.
     */
    private long timeSlotId;
    private int status;

    public AppointmentPreviewItem() {
    }

    public LocalDate getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(LocalDate appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public LocalTime getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(LocalTime appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public long getTimeSlotId() {
        return timeSlotId;
    }

    public void setTimeSlotId(long timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentPreviewItem that = (AppointmentPreviewItem) o;
        // Objects.equals boxes the long and the int before comparing, which gives the same result
        // as ==. The Joda values compare by their date and time, not by identity.
        return Objects.equals(appointmentDate, that.appointmentDate) &&
                Objects.equals(appointmentTime, that.appointmentTime) &&
                Objects.equals(timeSlotId, that.timeSlotId) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointmentDate, appointmentTime, timeSlotId, status);
    }

}
