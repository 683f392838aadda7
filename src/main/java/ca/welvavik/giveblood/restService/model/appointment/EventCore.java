/*
 * Models the full record of a collection event as the appointment service sends it, including its
 * capacity and hours lists, audit fields and version. Gson fills the fields from JSON by their
 * @SerializedName keys. Each field starts null, so any omitted key reads back as null, Booleans
 * and Integers included. Alongside the plain setters, id(Long) sets the id and returns the object
 * for chaining. equals and hashCode cover all nineteen fields, comparing the lists through
 * List.equals, and toString prints each field with nested output indented.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * EventCore
 */

public class EventCore {
    /**
     * Same JSON key as Event's closedToPublic. It is a boxed Boolean, so it is null when absent.
     */
    @SerializedName("closedToPublic")
    private Boolean closedToPublic = null;

    @SerializedName("collectionType")
    private String collectionType = null;

    /**
     * Gson builds these lists from JSON arrays. They stay null, not empty, when the key is
     * missing, so check for null before iterating.
     */
    @SerializedName("eventCapacities")
    private List<EventCapacityCore> eventCapacities = null;

    /**
     * Same null-versus-empty rule as eventCapacities.
     */
    @SerializedName("eventHours")
    private List<EventHourCore> eventHours = null;

    @SerializedName("eventLocationId")
    private Long eventLocationId = null;

    @SerializedName("eventStatus")
    private String eventStatus = null;

    /**
     * Boxed Integer: null means no count was sent, which is distinct from zero.
     */
    @SerializedName("expectedCollectionCount")
    private Integer expectedCollectionCount = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("lastModifiedBy")
    private String lastModifiedBy = null;

    /**
     * Dates and timestamps are held as the raw JSON strings; no parsing or time-zone conversion
     * happens here.
     */
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate = null;

    @SerializedName("localEventDate")
    private String localEventDate = null;

    /**
     * Boxed like the other counts, so null and zero can be told apart.
     */
    @SerializedName("numberOfBeds")
    private Integer numberOfBeds = null;

    @SerializedName("onHold")
    private Boolean onHold = null;

    @SerializedName("publishToWebInd")
    private Boolean publishToWebInd = null;

    @SerializedName("refEventKey")
    private Long refEventKey = null;

    @SerializedName("scheduleCreatedInd")
    private Boolean scheduleCreatedInd = null;

    @SerializedName("scheduleLastModifiedDate")
    private String scheduleLastModifiedDate = null;

    /**
     * version is part of equals, so two snapshots of the same event id differ once the server
     * version changes.
     */
    @SerializedName("version")
    private Long version = null;

    /**
     * Zone identifier kept as text; nothing here converts it to a zone object.
     */
    @SerializedName("zoneId")
    private String zoneId = null;


    /**
     * Indicates event closed to public booking
     * 
     * @return closedToPublic
     **/
    public Boolean isClosedToPublic() {
        // May return null; callers wanting a default must choose it themselves.
        return closedToPublic;
    }

    public void setClosedToPublic(Boolean closedToPublic) {
        this.closedToPublic = closedToPublic;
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
     * Event Capacities
     * 
     * @return eventCapacities
     **/
    public List<EventCapacityCore> getEventCapacities() {
        // Returns the stored list itself, so changes a caller makes alter this object, including
        // its equals and hashCode results.
        return eventCapacities;
    }

    public void setEventCapacities(List<EventCapacityCore> eventCapacities) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // here.
        this.eventCapacities = eventCapacities;
    }

    /**
     * Event Hours
     * 
     * @return eventHours
     **/
    public List<EventHourCore> getEventHours() {
        return eventHours;
    }

    public void setEventHours(List<EventHourCore> eventHours) {
        this.eventHours = eventHours;
    }

    /**
     * EventCore Location Identifier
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
     * Expected Collection Count
     * 
     * @return expectedCollectionCount
     **/
    public Integer getExpectedCollectionCount() {
        return expectedCollectionCount;
    }

    public void setExpectedCollectionCount(Integer expectedCollectionCount) {
        this.expectedCollectionCount = expectedCollectionCount;
    }

    /**
     * Fluent form of setId: it assigns the same field and returns this, so calls can chain, as in
     * new EventCore().id(5L).
     */
    public EventCore id(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Unique identifier of event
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
     * Last modified by
     * 
     * @return lastModifiedBy
     **/
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /**
     * Last modified date
     * 
     * @return lastModifiedDate
     **/
    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Date that event will occur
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
     * Number of beds available as defined on the event
     * 
     * @return numberOfBeds
     **/
    public Integer getNumberOfBeds() {
        return numberOfBeds;
    }

    public void setNumberOfBeds(Integer numberOfBeds) {
        this.numberOfBeds = numberOfBeds;
    }

    /**
     * Indicates that an event is on hold
     * 
     * @return onHold
     **/
    public Boolean isOnHold() {
        // Returns null, not false, when onHold was absent.
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    /**
     * Publish to Web ind
     * 
     * @return publishToWebInd
     **/
    public Boolean isPublishToWebInd() {
        return publishToWebInd;
    }

    public void setPublishToWebInd(Boolean publishToWebInd) {
        this.publishToWebInd = publishToWebInd;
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
     * Schedule Created Ind
     * 
     * @return scheduleCreatedInd
     **/
    public Boolean isScheduleCreatedInd() {
        return scheduleCreatedInd;
    }

    public void setScheduleCreatedInd(Boolean scheduleCreatedInd) {
        this.scheduleCreatedInd = scheduleCreatedInd;
    }

    /**
     * Schedule last modified date
     * 
     * @return scheduleLastModifiedDate
     **/
    public String getScheduleLastModifiedDate() {
        return scheduleLastModifiedDate;
    }

    public void setScheduleLastModifiedDate(String scheduleLastModifiedDate) {
        this.scheduleLastModifiedDate = scheduleLastModifiedDate;
    }

    /**
     * Version of event
     * 
     * @return version
     **/
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Time Zone Identifier of Location
     * 
     * @return zoneId
     **/
    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventCore eventCore = (EventCore) o;
        // List fields are compared with List.equals, which needs equal sizes and equal elements in
        // the same order. A null list and an empty list are not equal.
        return Objects.equals(this.closedToPublic, eventCore.closedToPublic) &&
                Objects.equals(this.collectionType, eventCore.collectionType) &&
                Objects.equals(this.eventCapacities, eventCore.eventCapacities) &&
                Objects.equals(this.eventHours, eventCore.eventHours) &&
                Objects.equals(this.eventLocationId, eventCore.eventLocationId) &&
                Objects.equals(this.eventStatus, eventCore.eventStatus) &&
                Objects.equals(this.expectedCollectionCount, eventCore.expectedCollectionCount) &&
                Objects.equals(this.id, eventCore.id) &&
                Objects.equals(this.lastModifiedBy, eventCore.lastModifiedBy) &&
                Objects.equals(this.lastModifiedDate, eventCore.lastModifiedDate) &&
                Objects.equals(this.localEventDate, eventCore.localEventDate) &&
                Objects.equals(this.numberOfBeds, eventCore.numberOfBeds) &&
                Objects.equals(this.onHold, eventCore.onHold) &&
                Objects.equals(this.publishToWebInd, eventCore.publishToWebInd) &&
                Objects.equals(this.refEventKey, eventCore.refEventKey) &&
                Objects.equals(this.scheduleCreatedInd, eventCore.scheduleCreatedInd) &&
                Objects.equals(this.scheduleLastModifiedDate, eventCore.scheduleLastModifiedDate) &&
                Objects.equals(this.version, eventCore.version) &&
                Objects.equals(this.zoneId, eventCore.zoneId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares; list hashes depend on element
        // order, matching equals.
        return Objects.hash(closedToPublic, collectionType, eventCapacities, eventHours, eventLocationId, eventStatus, expectedCollectionCount, id, lastModifiedBy, lastModifiedDate, localEventDate, numberOfBeds, onHold, publishToWebInd, refEventKey, scheduleCreatedInd, scheduleLastModifiedDate, version, zoneId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventCore {\n");
        
        sb.append("    closedToPublic: ").append(toIndentedString(closedToPublic)).append("\n");
        sb.append("    collectionType: ").append(toIndentedString(collectionType)).append("\n");
        // Nested list output may span several lines; toIndentedString shifts its inner lines right
        // by four spaces.
        sb.append("    eventCapacities: ").append(toIndentedString(eventCapacities)).append("\n");
        sb.append("    eventHours: ").append(toIndentedString(eventHours)).append("\n");
        sb.append("    eventLocationId: ").append(toIndentedString(eventLocationId)).append("\n");
        sb.append("    eventStatus: ").append(toIndentedString(eventStatus)).append("\n");
        sb.append("    expectedCollectionCount: ").append(toIndentedString(expectedCollectionCount)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    lastModifiedBy: ").append(toIndentedString(lastModifiedBy)).append("\n");
        sb.append("    lastModifiedDate: ").append(toIndentedString(lastModifiedDate)).append("\n");
        sb.append("    localEventDate: ").append(toIndentedString(localEventDate)).append("\n");
        sb.append("    numberOfBeds: ").append(toIndentedString(numberOfBeds)).append("\n");
        sb.append("    onHold: ").append(toIndentedString(onHold)).append("\n");
        sb.append("    publishToWebInd: ").append(toIndentedString(publishToWebInd)).append("\n");
        sb.append("    refEventKey: ").append(toIndentedString(refEventKey)).append("\n");
        sb.append("    scheduleCreatedInd: ").append(toIndentedString(scheduleCreatedInd)).append("\n");
        sb.append("    scheduleLastModifiedDate: ").append(toIndentedString(scheduleLastModifiedDate)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    zoneId: ").append(toIndentedString(zoneId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null list or value prints as null, so a missing list and an empty list print
        // differently: null versus [].
        if (o == null) {
            return "null";
        }
        // Example: an element printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }", one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
