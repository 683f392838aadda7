/*
 * Models one appointment start time with an id, a Joda LocalTime and an optional remaining
 * capacity, and is marked as a Simple XML root with strict mode off. Equality and hashing rest on
 * the id alone, while natural ordering rests on the start time, so sorting a list puts the slots
 * in time order.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalTime;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AvailableTimeSlot implements Serializable, Comparable<AvailableTimeSlot> {

    private long id;
    private LocalTime startingTime;
    /**
     * Boxed so it can stay null, which it is until the setter runs; the getter returns that null
     * rather than a default.
     */
    private Integer appointmentTypeCapacityAvailable;

    public AvailableTimeSlot() {
    }

    public AvailableTimeSlot(long id, LocalTime startingTime) {
        this.id = id;
        this.startingTime = startingTime;
    }

    public long getId() {
        return id;
    }

    public LocalTime getStartingTime() {
        return startingTime;
    }

    public Integer getAppointmentTypeCapacityAvailable() {
        return appointmentTypeCapacityAvailable;
    }

    public void setAppointmentTypeCapacityAvailable(Integer appointmentTypeCapacityAvailable) {
        this.appointmentTypeCapacityAvailable = appointmentTypeCapacityAvailable;
    }

    @Override
    public String toString() {
        return "AvailableTimeSlot{" +
                "id=" + id +
                ", startingTime=" + startingTime +
                ", appointmentTypeCapacityAvailable=" + appointmentTypeCapacityAvailable +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailableTimeSlot)) {
            return false;
        }
        AvailableTimeSlot that = (AvailableTimeSlot) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Two slots with the same start time compare as 0 even when their ids differ, and a slot built
     * with the no-arg constructor has a null start time, which makes this throw
     * NullPointerException.
     */
    @Override
    public int compareTo(AvailableTimeSlot otherAvailableTimeSlot) {
        return this.getStartingTime().compareTo(otherAvailableTimeSlot.getStartingTime());
    }

}
