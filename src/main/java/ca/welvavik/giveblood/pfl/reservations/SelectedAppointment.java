package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.model.AvailableTimeSlot;

import java.io.Serializable;
import java.util.Objects;

/*
 * Class to handle each selected appointment with a time slot and the number of selected (checked) appointments.
 */
public class SelectedAppointment implements Serializable, Comparable<SelectedAppointment> {
    /**
     * Serializable, so the time slot field is serialized with it and must be Serializable too.
     * Equality and hash use only the time slot, so entries for the same slot are equal whatever
     * their counts.
     */
    private final AvailableTimeSlot timeSlot; // The available time slot to be reserved.
    private int count;      // The number of selected appointments for this particular time slot.

    /**
     * Constructor to create a SelectedAppointment with a time slot and initial count.
     *
     * @param timeSlot - The available time slot for the appointment.
     * @param count    - The initial count of selected appointments.
     */
    public SelectedAppointment(AvailableTimeSlot timeSlot, int count) {
        this.timeSlot = timeSlot;
        this.count = count;
    }

    /**
     * Get the available time slot of the selected appointment.
     *
     * @return The available time slot.
     */
    public AvailableTimeSlot getTimeSlot() {
        return timeSlot;
    }

    /**
     * Get the count of selected appointments.
     *
     * @return The count of selected appointments.
     */
    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectedAppointment that = (SelectedAppointment) o;
        return Objects.equals(timeSlot, that.timeSlot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeSlot);
    }

    @Override
    public int compareTo(SelectedAppointment other) {
        // Ordering follows AvailableTimeSlot's own compareTo; count plays no part.
        return this.timeSlot.compareTo(other.timeSlot);
    }
}
