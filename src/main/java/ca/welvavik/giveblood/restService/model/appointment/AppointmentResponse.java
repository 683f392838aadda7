/*
 * An appointment as the server returns it, mapped field by field by Gson. It also carries the
 * nested event, location and timeslot objects. The class is Serializable, so it can be passed as a
 * whole between components. Every field takes part in equals and hashCode.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import ca.welvavik.giveblood.restService.model.clinic.Location;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppointmentResponse implements Serializable {
    @SerializedName("id")
    private Long id;
    /**
     * Kept apart from id. Two copies of the same appointment with different versions compare as
     * unequal.
     */
    @SerializedName("version")
    private Long version;
    @SerializedName("timeslotId")
    private Long timeslotId;
    @SerializedName("refDonorId")
    private Long refDonorId;
    /**
     * A String, while the other reference IDs here are Long.
     */
    @SerializedName("refGroupId")
    private String refGroupId;
    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    @SerializedName("comments")
    private String comments;
    /**
     * Gson uses the no-argument constructor, so this empty list remains when the JSON has no such
     * key. An explicit JSON null, or a call to the setter with null, leaves the field null, so
     * callers cannot assume it is non-null.
     */
    @SerializedName("notCancellableReasonCodes")
    private List<String> notCancellableReasonCodes = new ArrayList<>();
    /**
     * Event, Location and Timeslot must be Serializable themselves. Java serialization of this
     * object throws NotSerializableException if any nested object that is not null has a class
     * that does not implement Serializable. The same applies to the list object stored in
     * notCancellableReasonCodes.
     */
    @SerializedName("event")
    private Event event;
    @SerializedName("eventLocation")
    private Location eventLocation;
    @SerializedName("timeslot")
    private Timeslot timeslot;

    public AppointmentResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    public Long getRefDonorId() {
        return refDonorId;
    }

    public void setRefDonorId(Long refDonorId) {
        this.refDonorId = refDonorId;
    }

    public String getRefGroupId() {
        return refGroupId;
    }

    public void setRefGroupId(String refGroupId) {
        this.refGroupId = refGroupId;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<String> getNotCancellableReasonCodes() {
        return notCancellableReasonCodes;
    }

    public void setNotCancellableReasonCodes(List<String> notCancellableReasonCodes) {
        // Stores the caller's list as it is, not a copy, so later changes to that list show
        // through the getter.
        this.notCancellableReasonCodes = notCancellableReasonCodes;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Location getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(Location eventLocation) {
        this.eventLocation = eventLocation;
    }

    public Timeslot getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(Timeslot timeslot) {
        this.timeslot = timeslot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentResponse that = (AppointmentResponse) o;
        // Compares all thirteen fields, including the nested objects, which are compared through
        // their own equals methods. Two responses for the same id still differ if, for example,
        // status or version differs.
        return Objects.equals(id, that.id) &&
                Objects.equals(version, that.version) &&
                Objects.equals(timeslotId, that.timeslotId) &&
                Objects.equals(refDonorId, that.refDonorId) &&
                Objects.equals(refGroupId, that.refGroupId) &&
                Objects.equals(confirmationNumber, that.confirmationNumber) &&
                Objects.equals(type, that.type) &&
                Objects.equals(status, that.status) &&
                Objects.equals(comments, that.comments) &&
                Objects.equals(notCancellableReasonCodes, that.notCancellableReasonCodes) &&
                Objects.equals(event, that.event) &&
                Objects.equals(eventLocation, that.eventLocation) &&
                Objects.equals(timeslot, that.timeslot);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal responses give equal hash
        // codes.
        return Objects.hash(id, version, timeslotId, refDonorId, refGroupId, confirmationNumber, type, status, comments, notCancellableReasonCodes, event, eventLocation, timeslot);
    }

}
