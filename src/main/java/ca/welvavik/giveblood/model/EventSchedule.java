/*
 * Wraps the available time slots of one event in a serializable list.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventSchedule implements Serializable {
    /**
     * Starts as an empty list, so a fresh schedule has no slots rather than a null list; the
     * setter can still store null.
     */
    private List<AvailableTimeSlot> availableTimeSlots = new ArrayList<>();

    public EventSchedule() {
    }

    public List<AvailableTimeSlot> getAvailableTimeSlots() {
        return availableTimeSlots;
    }

    public void setAvailableTimeSlots(List<AvailableTimeSlot> availableTimeSlots) {
        this.availableTimeSlots = availableTimeSlots;
    }

}
