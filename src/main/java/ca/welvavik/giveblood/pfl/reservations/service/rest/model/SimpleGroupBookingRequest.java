/*
 * Names a group by its string reference and the timeslot to book it into, serialized as
 * "refGroupId" and "timeslotId".
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class SimpleGroupBookingRequest {
    @SerializedName("refGroupId")
    private String refGroupId;
    @SerializedName("timeslotId")
    private Long timeslotId;

    public SimpleGroupBookingRequest() {
    }

    /**
     * Both arguments are stored as given, with no null check.
     */
    public SimpleGroupBookingRequest(String refGroupId, Long timeslotId) {
        this.refGroupId = refGroupId;
        this.timeslotId = timeslotId;
    }

    public String getRefGroupId() {
        return refGroupId;
    }

    public void setRefGroupId(String refGroupId) {
        this.refGroupId = refGroupId;
    }

    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    /**
     * Both fields take part in equality. The timeslot is compared as a Long object through
     * Objects.equals, so equal values match even when they are distinct boxed instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SimpleGroupBookingRequest that = (SimpleGroupBookingRequest) o;
        return Objects.equals(refGroupId, that.refGroupId) &&
                Objects.equals(timeslotId, that.timeslotId);
    }

    /**
     * Hashes the same two fields that equals compares, so equal requests land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(refGroupId, timeslotId);
    }

}
