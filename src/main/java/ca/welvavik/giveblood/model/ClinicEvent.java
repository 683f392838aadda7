/*
 * Describes one clinic event: id, collection type, hours, hold flag and public-access flag are
 * bound through Simple XML annotations, while the date, start time, capacities and not-bookable
 * reason codes are set through constructors and setters. The booking checks read that state:
 * allowsSameDayBooking and isNotBookableReasonCodePresent search the reason codes, and
 * isEventFullyBooked reads the capacity that excludes overbooking. getClinicEventHoursText sorts
 * the hours list in place before formatting it, and natural ordering is by event date only.
 */
package ca.welvavik.giveblood.model;

import ca.welvavik.giveblood.utils.DateUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class ClinicEvent implements Serializable, Comparable<ClinicEvent> {

    // Restrictions
    public static final String NO_SAME_DAY_ERROR_CODE = "NOSAMEDAY";

    /**
     * Starts as the immutable Collections.emptyList, so adding to the list returned by the getter
     * throws UnsupportedOperationException until a mutable list is set; the setter also accepts
     * null, which the three query methods check for.
     */
    private List<String> notBookableReasonCodeList = Collections.emptyList();

    /**
     * Both capacities stay null until set, and their getters report null as 0, so an event whose
     * capacity was never set counts as fully booked.
     */
    private Integer capacityAvailable = null;
    private Integer capacityAvailableExcludingOverbooking = null;

    @Attribute(required = false)
    private long id;
    @Attribute(required = false)
    private String collectionType;
    @ElementList(inline = true)
    private List<EventHours> eventHours;
    @Element(required = false)
    private Boolean onHold;
    @Element(required = false)
    private Boolean closedToPublic;

    /**
     * No XML annotation binds these two, so they are filled by the constructors or setters.
     */
    private LocalDate eventDate;
    private LocalTime eventStartTime;

    public ClinicEvent() {
    }

    public ClinicEvent(long clinicEventId, LocalDate eventDate) {
        this.id = clinicEventId;
        this.eventDate = eventDate;
    }

    public ClinicEvent(long clinicEventId, LocalDate eventDate, LocalTime eventStartTime) {
        this.id = clinicEventId;
        this.eventDate = eventDate;
        this.eventStartTime = eventStartTime;
    }

    /**
     * Gives true when the reason list is null or lacks NOSAMEDAY; for example, a list holding just
     * NOSAMEDAY gives false.
     */
    public boolean allowsSameDayBooking() {
        return !(notBookableReasonCodeList != null && notBookableReasonCodeList.contains(NO_SAME_DAY_ERROR_CODE));
    }

    public Boolean isOnHold() {
        // Replaces a missing value with false on first read, so a toString printed afterwards
        // shows false instead of null.
        if (onHold == null) {
            onHold = false;
        }
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    public Boolean isClosedToPublic() {
        if (closedToPublic == null) {
            closedToPublic = false;
        }
        return closedToPublic;
    }

    public void setClosedToPublic(Boolean closedToPublic) {
        this.closedToPublic = closedToPublic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public List<EventHours> getEventHours() {
        return eventHours;
    }

    public void setEventHours(List<EventHours> eventHours) {
        this.eventHours = eventHours;
    }

    /**
     * Reports only the first code: for a list of A then B this returns A, and a null or empty list
     * gives null.
     */
    public String getNotBookableReasonCode() {
        if (notBookableReasonCodeList != null && !notBookableReasonCodeList.isEmpty()) {
            return notBookableReasonCodeList.get(0);
        }

        return null;
    }

    public void setNotBookableReasonCodeList(List<String> notBookableReasonCodeList) {
        this.notBookableReasonCodeList = notBookableReasonCodeList;
    }

    public List<String> getNotBookableReasonCodeList() {
        return notBookableReasonCodeList;
    }

    public LocalDate getEventDate() {
        return eventDate;
    }

    public void setEventDate(LocalDate eventDate) {
        this.eventDate = eventDate;
    }

    public LocalTime getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(LocalTime eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    /**
     * Returns 0 when no capacity has been set. Availability checks use
     * {@link #getCapacityAvailableExcludingOverbooking()} instead.
     */
    public Integer getCapacityAvailable() {
        return Objects.requireNonNullElse(capacityAvailable, 0);
    }

    public void setCapacityAvailable(Integer capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
    }


    public Integer getCapacityAvailableExcludingOverbooking() {
        return Objects.requireNonNullElse(capacityAvailableExcludingOverbooking, 0);
    }

    public void setCapacityAvailableExcludingOverbooking(Integer capacityAvailableExcludingOverbooking) {
        this.capacityAvailableExcludingOverbooking = capacityAvailableExcludingOverbooking;
    }

    /**
     *
     * @return True if this event has no spots left for an appointment booking that doesn't involve overbooking
     */
    public boolean isEventFullyBooked() {
        // Example: a capacity excluding overbooking of 1 gives false, while 0, a negative count or
        // an unset value gives true; getCapacityAvailable plays no part here.
        return getCapacityAvailableExcludingOverbooking() < 1;
    }

    /**
     * Builds the clinic hours text for this event
     * @return text like "13:15 - 15:30, 15:45 - 16:00"
     */
    public String getClinicEventHoursText(){
        // Sorting reorders the stored list itself, using the ordering of EventHours; a null list
        // makes this throw NullPointerException.
        Collections.sort(eventHours);
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < eventHours.size(); i++){

            // Only the first five characters, the HH:mm part, are kept, so "09:15:00" becomes
            // "9:15" and "13:15:00" becomes "13:15"; a string under five characters makes
            // substring throw, and the end time below follows the same rule.
            String startTime = eventHours.get(i).getStartTime();
            if(startTime.charAt(0) == '0') { // When the hour portion has a leading zero, we want to remove the leading zero
                sb.append(startTime.substring(1,5));
            } else {
                sb.append(startTime.substring(0,5));
            }
            sb.append(" - ");

            String endTime = eventHours.get(i).getEndTime();
            if(endTime.charAt(0) == '0') { // When the hour portion has a leading zero, we want to remove the leading zero
                sb.append(endTime.substring(1,5));
            } else {
                sb.append(endTime.substring(0,5));
            }

            if((eventHours.size()-1) != i) { // Add a comma if there is another event (but don't add comma if it's the last element)
                sb.append(", ");
            }

        }
        return sb.toString();
    }

    /**
     * Same result as contains on the list, except that a null list gives false instead of
     * throwing.
     */
    public boolean isNotBookableReasonCodePresent(String reasonCode) {
        if (notBookableReasonCodeList != null && !notBookableReasonCodeList.isEmpty()) {
            return notBookableReasonCodeList.contains(reasonCode);
        }

        return false;
    }

    @Override
    public String toString() {
        return "ClinicEvent{" +
                "id=" + id +
                ", collectionType='" + collectionType + '\'' +
                ", eventHours=" + eventHours +
                ", onHold=" + onHold +
                ", closedToPublic=" + closedToPublic +
                ", eventDate=" + eventDate +
                ", eventStartTime=" + eventStartTime +
                ", notBookableReasonCodeList=" + notBookableReasonCodeList +
                ", capacityAvailable=" + capacityAvailable +
                ", capacityAvailableExcludingOverbooking=" + capacityAvailableExcludingOverbooking +
                '}';
    }

    @Override
    public int compareTo(ClinicEvent otherClinicEvent) {
        // Orders by event date alone through DateUtils.compareDates; start time and id take no
        // part in the order.
        return DateUtils.compareDates(this.eventDate, otherClinicEvent.getEventDate());
    }
}
