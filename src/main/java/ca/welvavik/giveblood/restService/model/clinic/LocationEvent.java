/*
 * Describes one event held at a site: its date and start time as raw strings, a collection type,
 * reason codes for why it cannot be booked, hold and closed flags, the list of hour blocks and two
 * capacity counts. Gson maps each field to its annotated JSON key. The hour list starts empty,
 * while every other field starts null until it is set. Equality and hashing cover all ten fields,
 * the hour list included element by element.
 */
package ca.welvavik.giveblood.restService.model.clinic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationEvent implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("collectionType")
    private String collectionType;
    /**
     * eventDate and startTime are raw strings; nothing here parses them or checks that startTime
     * falls inside any of the hour blocks.
     */
    @SerializedName("eventDate")
    private String eventDate;
    @SerializedName("startTime")
    private String startTime;
    /**
     * A list under a singular key; it is not defaulted, so callers must check for null as well as
     * for empty.
     */
    @SerializedName("notBookableReasonCode")
    private List<String> notBookableReasonCode;
    @SerializedName("onHold")
    private Boolean onHold;
    @SerializedName("closedToPublic")
    private Boolean closedToPublic;
    /**
     * Starts as an empty list, so an instance made by the constructor never has null here;
     * setEventHours(null) can still put null back.
     */
    @SerializedName("eventHours")
    private List<EventHours> eventHours = new ArrayList<>();
    /**
     * Two capacity counts kept as Integer; nothing relates or bounds them, so negative or null
     * values pass through unchanged.
     */
    @SerializedName("capacityAvailable")
    private Integer capacityAvailable;
    @SerializedName("capacityAvailableExcludingOverbooking")
    private Integer capacityAvailableExcludingOverbooking;

    public LocationEvent() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<String> getNotBookableReasonCode() {
        return notBookableReasonCode;
    }

    public void setNotBookableReasonCode(List<String> notBookableReasonCode) {
        this.notBookableReasonCode = notBookableReasonCode;
    }

    /**
     * Returns the wrapper as stored; unboxing a null into a boolean throws, and the same holds for
     * isClosedToPublic.
     */
    public Boolean isOnHold() {
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    public Boolean isClosedToPublic() {
        return closedToPublic;
    }

    public void setClosedToPublic(Boolean closedToPublic) {
        this.closedToPublic = closedToPublic;
    }

    public List<EventHours> getEventHours() {
        return eventHours;
    }

    public void setEventHours(List<EventHours> eventHours) {
        this.eventHours = eventHours;
    }

    public Integer getCapacityAvailable() {
        return capacityAvailable;
    }

    public void setCapacityAvailable(Integer capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
    }

    public Integer getCapacityAvailableExcludingOverbooking() {
        return capacityAvailableExcludingOverbooking;
    }

    public void setCapacityAvailableExcludingOverbooking(Integer capacityAvailableExcludingOverbooking) {
        this.capacityAvailableExcludingOverbooking = capacityAvailableExcludingOverbooking;
    }

    /**
     * Compares all ten fields; the hour list is compared in order using EventHours.equals, so the
     * same blocks listed in another order make two events unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationEvent that = (LocationEvent) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(collectionType, that.collectionType) &&
                Objects.equals(eventDate, that.eventDate) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(notBookableReasonCode, that.notBookableReasonCode) &&
                Objects.equals(onHold, that.onHold) &&
                Objects.equals(closedToPublic, that.closedToPublic) &&
                Objects.equals(eventHours, that.eventHours) &&
                Objects.equals(capacityAvailable, that.capacityAvailable) &&
                Objects.equals(capacityAvailableExcludingOverbooking, that.capacityAvailableExcludingOverbooking);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, collectionType, eventDate, startTime, notBookableReasonCode, onHold, closedToPublic, eventHours, capacityAvailable, capacityAvailableExcludingOverbooking);
    }

}
