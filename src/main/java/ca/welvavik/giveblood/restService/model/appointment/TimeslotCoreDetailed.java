/*
 * Describes one time slot: its own id, the id of its event, raw start and end strings, and the
 * full event and location objects nested inside it. Gson fills the nested objects from sub-objects
 * of the same JSON, and equality descends into them through their own equals and hashCode.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class TimeslotCoreDetailed implements Serializable {
    @SerializedName("id")
    private Long id;
    /**
     * eventId is stored apart from event; nothing here keeps the two in step, so after a setter
     * call they can name different events.
     */
    @SerializedName("eventId")
    private Long eventId;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("event")
    private EventCore event;
    @SerializedName("eventLocation")
    private EventLocationCore eventLocation;

    public TimeslotCoreDetailed() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public EventCore getEvent() {
        return event;
    }

    public void setEvent(EventCore event) {
        this.event = event;
    }

    public EventLocationCore getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(EventLocationCore eventLocation) {
        this.eventLocation = eventLocation;
    }

    /**
     * Compares all six fields; because event and eventLocation are compared through their own
     * equals, a field added to either of those classes also changes whether two slots match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeslotCoreDetailed that = (TimeslotCoreDetailed) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(event, that.event) &&
                Objects.equals(eventLocation, that.eventLocation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, eventId, startTime, endTime, event, eventLocation);
    }

}
