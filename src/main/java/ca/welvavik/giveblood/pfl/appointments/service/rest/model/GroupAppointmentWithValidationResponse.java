/*
 * Describes one appointment returned in a group query: its id, version, donor and group
 * references, confirmation number, Event, EventLocationCore and Timeslot. It also carries two
 * lists of reason codes, a nested AppointmentGapValidationResult and a
 * DonorReservationInformation. Each field maps to the JSON key named in its annotation. Equality
 * and hashing cover all twelve fields and descend into the nested objects' own equals and
 * hashCode.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import ca.welvavik.giveblood.pfl.model.DonorReservationInformation;
import ca.welvavik.giveblood.restService.model.appointment.Event;
import ca.welvavik.giveblood.restService.model.appointment.EventLocationCore;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupAppointmentWithValidationResponse {
    @SerializedName("id")
    private Long id;
    /**
     * The version is kept alongside the id. Both are Long values of the same type that
     * GroupAppointmentAssignmentRequest takes, so they can be copied straight into one.
     */
    @SerializedName("version")
    private Long version;
    @SerializedName("refDonorId")
    private String refDonorId;
    @SerializedName("refGroupId")
    private String refGroupId;
    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("event")
    private Event event;
    @SerializedName("eventLocation")
    private EventLocationCore eventLocation;
    @SerializedName("timeslot")
    private Timeslot timeslot;
    /**
     * Starts as an empty list, so a response without this key yields an empty list rather than
     * null. Passing null to the setter still makes the getter return null.
     */
    @SerializedName("notBookableReasonCodes")
    private List<String> notBookableReasonCodes = new ArrayList<>();
    /**
     * Defaults the same way as the list above: it is empty when the key is absent.
     */
    @SerializedName("notCancellableReasonCodes")
    private List<String> notCancellableReasonCodes = new ArrayList<>();
    /**
     * This field has no default and is null when the key is absent, so callers should check for
     * null before calling isValid on it.
     */
    @SerializedName("gapValidationResult")
    private AppointmentGapValidationResult gapValidationResult;
    @SerializedName("donorInformation")
    private DonorReservationInformation donorInformation;

    public GroupAppointmentWithValidationResponse() {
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

    public String getRefDonorId() {
        return refDonorId;
    }

    public void setRefDonorId(String refDonorId) {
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

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public EventLocationCore getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(EventLocationCore eventLocation) {
        this.eventLocation = eventLocation;
    }

    public Timeslot getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(Timeslot timeslot) {
        this.timeslot = timeslot;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through the result alter this object,
     * including its equality and hash.
     */
    public List<String> getNotBookableReasonCodes() {
        return notBookableReasonCodes;
    }

    /**
     * Keeps the given list by reference, so a later change to the caller's list shows up here.
     */
    public void setNotBookableReasonCodes(List<String> notBookableReasonCodes) {
        this.notBookableReasonCodes = notBookableReasonCodes;
    }

    public List<String> getNotCancellableReasonCodes() {
        return notCancellableReasonCodes;
    }

    public void setNotCancellableReasonCodes(List<String> notCancellableReasonCodes) {
        this.notCancellableReasonCodes = notCancellableReasonCodes;
    }

    public AppointmentGapValidationResult getGapValidationResult() {
        return gapValidationResult;
    }

    public void setGapValidationResult(AppointmentGapValidationResult gapValidationResult) {
        this.gapValidationResult = gapValidationResult;
    }

    public DonorReservationInformation getDonorInformation() {
        return donorInformation;
    }

    public void setDonorInformation(DonorReservationInformation donorInformation) {
        this.donorInformation = donorInformation;
    }

    /**
     * Lists compare element by element in order, so the same codes in a different order make two
     * responses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupAppointmentWithValidationResponse that = (GroupAppointmentWithValidationResponse) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(version, that.version) &&
                Objects.equals(refDonorId, that.refDonorId) &&
                Objects.equals(refGroupId, that.refGroupId) &&
                Objects.equals(confirmationNumber, that.confirmationNumber) &&
                Objects.equals(event, that.event) &&
                Objects.equals(eventLocation, that.eventLocation) &&
                Objects.equals(timeslot, that.timeslot) &&
                Objects.equals(notBookableReasonCodes, that.notBookableReasonCodes) &&
                Objects.equals(notCancellableReasonCodes, that.notCancellableReasonCodes) &&
                Objects.equals(gapValidationResult, that.gapValidationResult) &&
                Objects.equals(donorInformation, that.donorInformation);
    }

    /**
     * The hash is built from the current contents of both lists and of the nested objects.
     * Mutating any of them after this object is placed in a hash-based collection changes its
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, version, refDonorId, refGroupId, confirmationNumber, event, eventLocation, timeslot, notBookableReasonCodes, notCancellableReasonCodes, gapValidationResult, donorInformation);
    }

}
