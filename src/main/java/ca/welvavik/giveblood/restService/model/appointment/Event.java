/*
 * Carries a compact view of a collection event, filled by Gson from JSON whose keys match the
 * @SerializedName values. Every field starts as null, so a key absent from the JSON leaves that
 * property null and callers must null-check it, the Boolean flags included. equals and hashCode
 * use all eight fields together. toString prints each field on its own line through
 * toIndentedString.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Event
 */
public class Event {
    /**
     * The annotation names the JSON key Gson reads and writes. Renaming the Java field leaves the
     * mapping unchanged, while changing the string changes the key.
     */
    @SerializedName("collectionType")
    private String collectionType = null;

    @SerializedName("eventLocationId")
    private Long eventLocationId = null;

    @SerializedName("eventStatus")
    private String eventStatus = null;

    @SerializedName("id")
    private Long id = null;

    /**
     * Kept as the raw string from the service; no date parsing happens in this class.
     */
    @SerializedName("localEventDate")
    private String localEventDate = null;

    @SerializedName("refEventKey")
    private Long refEventKey = null;

    /**
     * Boxed Boolean, so the flag has three states: true, false, or null when the service omitted
     * it.
     */
    @SerializedName("onHold")
    private Boolean onHold = null;

    @SerializedName("closedToPublic")
    private Boolean closedToPublic = null;

    /**
     * Gson uses this constructor, so all fields begin null until the JSON fills them.
     */
    public Event() {
    }

    /**
     * Sets only id, date and reference key; the other five fields stay null, which matters because
     * equals compares all eight.
     */
    public Event(Long id, String localEventDate, Long refEventKey) {
        this.id = id;
        this.localEventDate = localEventDate;
        this.refEventKey = refEventKey;
    }

    /**
     * Collection type
     * 
     * @return collectionType
     **/
    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    /**
     * Event Location Id
     * 
     * @return eventLocationId
     **/
    public Long getEventLocationId() {
        return eventLocationId;
    }

    public void setEventLocationId(Long eventLocationId) {
        this.eventLocationId = eventLocationId;
    }

    /**
     * Event status
     * 
     * @return eventStatus
     **/
    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Unique Id
     * 
     * @return id
     **/
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Local Event Date
     * 
     * @return localEventDate
     **/
    public String getLocalEventDate() {
        return localEventDate;
    }

    public void setLocalEventDate(String localEventDate) {
        this.localEventDate = localEventDate;
    }

    /**
     * Ref Event Key
     * 
     * @return refEventKey
     **/
    public Long getRefEventKey() {
        return refEventKey;
    }

    public void setRefEventKey(Long refEventKey) {
        this.refEventKey = refEventKey;
    }

    /**
     * Indicates that an event is on hold
     * 
     * @return onHold
     **/
    public Boolean isOnHold() {
        // Returns the boxed value, so unboxing it in an if test throws when the JSON lacked
        // onHold.
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    /**
     * Indicates that an event is closed to public booking
     * 
     * @return closedToPublic
     **/
    public Boolean isClosedToPublic() {
        return closedToPublic;
    }

    public void setClosedToPublic(Boolean closedToPublic) {
        this.closedToPublic = closedToPublic;
    }


    /**
     * The getClass comparison means a subclass instance is never equal to an Event, even with
     * identical fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Event event = (Event) o;
        // Objects.equals treats two nulls as equal, so two events that both lack a field still
        // match on it.
        return Objects.equals(this.collectionType, event.collectionType) &&
                Objects.equals(this.eventLocationId, event.eventLocationId) &&
                Objects.equals(this.eventStatus, event.eventStatus) &&
                Objects.equals(this.id, event.id) &&
                Objects.equals(this.localEventDate, event.localEventDate) &&
                Objects.equals(this.refEventKey, event.refEventKey) &&
                Objects.equals(this.onHold, event.onHold) &&
                Objects.equals(this.closedToPublic, event.closedToPublic);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal events share a hash code.
        // Update both methods together when adding a field.
        return Objects.hash(collectionType, eventLocationId, eventStatus, id, localEventDate, refEventKey, onHold, closedToPublic);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Event {\n");
        
        sb.append("    collectionType: ").append(toIndentedString(collectionType)).append("\n");
        sb.append("    eventLocationId: ").append(toIndentedString(eventLocationId)).append("\n");
        sb.append("    eventStatus: ").append(toIndentedString(eventStatus)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    localEventDate: ").append(toIndentedString(localEventDate)).append("\n");
        sb.append("    refEventKey: ").append(toIndentedString(refEventKey)).append("\n");
        sb.append("    onHold: ").append(toIndentedString(onHold)).append("\n");
        sb.append("    closedToPublic: ").append(toIndentedString(closedToPublic)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null rather than failing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces so a nested multi-line value stays aligned;
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
