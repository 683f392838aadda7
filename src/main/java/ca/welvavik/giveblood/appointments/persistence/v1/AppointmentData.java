/*
 * Holds one appointment record in an older, flat form, with dates and times as plain strings, and
 * converts it into the model AppointmentData type. Values enter only through the full constructor,
 * or stay at Java defaults through the empty one, and leave through getters; the class has no
 * setters. migrateToV2 reads the start time from a caller-given site zone and re-expresses it in
 * the record's campaign zone. It then copies the event, clinic and confirmation fields into the
 * new object. Identity in both equals and hashCode rests on three fields only: event id, local
 * start time and confirmation number.
 */
package ca.welvavik.giveblood.appointments.persistence.v1;

import ca.welvavik.giveblood.model.AppointmentDispoCollection;
import ca.welvavik.giveblood.utils.ObjectUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Uses String, boxed number and primitive fields; the boxed Integer and Long fields can be null,
 * while the boolean and double fields fall back to false and 0.0.
 */
public class AppointmentData implements Serializable {

    private String activityName;
    private String appointmentEndDate;
    private String appointmentLocalEndTime;
    private String apptComments;
    private String clientTransactionId;
    private AppointmentDispoCollection dispositionCollection;
    private String notCancellableReasonCode;
    private Integer appointmentId;
    /**
     * Must match yyyy-MM-dd'T'HH:mm:ss.SSS, for example 2020-03-05T10:00:00.000, or parsing in
     * migrateToV2 throws; it is also one of the three equality fields.
     */
    private String appointmentLocalStartTime;
    private String appointmentStartDate;
    /**
     * Joda time zone ID: migrateToV2 converts the start time into this zone and also copies the ID
     * across unchanged.
     */
    private String campaignTimeZone;
    private String cancellationTypeText;
    private String clientExternalId;
    private Integer clientId;
    private String confirmationNumber;
    private Integer duration;
    private Integer initialAppointmentId;
    private boolean cancelled;
    private boolean checkedIn;
    private boolean checkedOut;
    private boolean confirmed;
    private boolean groupAppointment;
    private boolean lateCancelled;
    private boolean provisional;
    private boolean walkIn;
    private String resourceName;
    private Integer waitListId;
    private String collectionTypeName;
    private String clinicLocationName;
    private String clinicEventDate;
    /**
     * Becomes the new object's ref event key in migrateToV2 and is one of the three equality
     * fields.
     */
    private Long eventId;
    private String makId;
    private String reminderType;
    private String clinicAddress;
    private String siteKey;
    private String clinicCity;
    /**
     * Longitude is declared and passed to the constructor before latitude; swapping the two
     * arguments still compiles because both are double.
     */
    private double clinicLocationLong;
    private double clinicLocationLat;
    private String clinicProvince;
    private String clinicPostalCode;
    private String clinicType;
    private String directions;

    /**
     * Leaves every field at its Java default: null for objects and boxed numbers, false for the
     * flags and 0.0 for the coordinates.
     */
    public AppointmentData() {

    }

    /**
     * Assigns each argument to the field of the same name. The end date, end time, comments,
     * activity name, transaction id, disposition collection and not-cancellable code are not
     * parameters, so they stay null.
     */
    public AppointmentData(Integer appointmentId, String appointmentLocalStartTime, String appointmentStartDate, String campaignTimeZone, String cancellationTypeText, String clientExternalId, Integer clientId, String confirmationNumber, Integer duration, Integer initialAppointmentId, boolean cancelled, boolean checkedIn, boolean checkedOut, boolean confirmed, boolean groupAppointment, boolean lateCancelled, boolean provisional, boolean walkIn, String resourceName, Integer waitListId, String collectionTypeName, String clinicLocationName, String clinicEventDate, Long eventId, String makId, String reminderType, String clinicAddress, String siteKey, String clinicCity, double clinicLocationLong, double clinicLocationLat, String clinicProvince, String clinicPostalCode, String clinicType, String directions) {
        this.appointmentId = appointmentId;
        this.appointmentLocalStartTime = appointmentLocalStartTime;
        this.appointmentStartDate = appointmentStartDate;
        this.campaignTimeZone = campaignTimeZone;
        this.cancellationTypeText = cancellationTypeText;
        this.clientExternalId = clientExternalId;
        this.clientId = clientId;
        this.confirmationNumber = confirmationNumber;
        this.duration = duration;
        this.initialAppointmentId = initialAppointmentId;
        this.cancelled = cancelled;
        this.checkedIn = checkedIn;
        this.checkedOut = checkedOut;
        this.confirmed = confirmed;
        this.groupAppointment = groupAppointment;
        this.lateCancelled = lateCancelled;
        this.provisional = provisional;
        this.walkIn = walkIn;
        this.resourceName = resourceName;
        this.waitListId = waitListId;
        this.collectionTypeName = collectionTypeName;
        this.clinicLocationName = clinicLocationName;
        this.clinicEventDate = clinicEventDate;
        this.eventId = eventId;
        this.makId = makId;
        this.reminderType = reminderType;
        this.clinicAddress = clinicAddress;
        this.siteKey = siteKey;
        this.clinicCity = clinicCity;
        this.clinicLocationLong = clinicLocationLong;
        this.clinicLocationLat = clinicLocationLat;
        this.clinicProvince = clinicProvince;
        this.clinicPostalCode = clinicPostalCode;
        this.clinicType = clinicType;
        this.directions = directions;
    }

    public String getApptComments() {
        return apptComments;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppointmentEndDate() {
        return appointmentEndDate;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentLocalEndTime() { return appointmentLocalEndTime; }

    public String getAppointmentLocalStartTime() {
        return appointmentLocalStartTime;
    }

    public String getAppointmentStartDate() {
        return appointmentStartDate;
    }

    public String getCampaignTimeZone() {
        return campaignTimeZone;
    }

    public String getCancellationTypeText() { return cancellationTypeText; }

    public String getClientExternalId() {
        return clientExternalId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getInitialAppointmentId() {
        return initialAppointmentId;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isCheckedOut() {
        return checkedOut;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isGroupAppointment() {
        return groupAppointment;
    }

    public boolean isLateCancelled() { return lateCancelled; }

    public boolean isProvisional() {
        return provisional;
    }

    public boolean isWalkIn() {return walkIn; }

    public String getResourceName() {return resourceName; }

    public Integer getWaitListId() {
        return waitListId;
    }

    public String getCollectionTypeName() {
        return collectionTypeName;
    }

    public String getClinicLocationName() {
        return clinicLocationName;
    }

    public String getClinicEventDate() {
        return clinicEventDate;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getMakId() {
        return makId;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getClinicCity() {
        return clinicCity;
    }

    public double getClinicLocationLong() { return clinicLocationLong; }

    public double getClinicLocationLat() { return clinicLocationLat; }

    public String getClinicProvince() {
        return clinicProvince;
    }

    public String getClinicPostalCode() {
        return clinicPostalCode;
    }

    public String getClinicType() {
        return clinicType;
    }

    public String getDirections() {
        return directions;
    }

    public String getClientTransactionId() {
        return clientTransactionId;
    }

    public String getNotCancellableReasonCode() {
        return notCancellableReasonCode;
    }

    public AppointmentDispoCollection getDispositionCollection() {
        return dispositionCollection;
    }

    /**
     * Builds a model AppointmentData from this record. siteTimeZone is the zone the stored start
     * time string is read in. The result holds that instant as a local date-time in
     * campaignTimeZone.
     */
    public ca.welvavik.giveblood.model.AppointmentData migrateToV2(final String siteTimeZone) {
        ca.welvavik.giveblood.model.AppointmentData appointmentDataV2 = new ca.welvavik.giveblood.model.AppointmentData();
        // forID throws for a zone ID that Joda does not know, before anything is copied into the
        // new object.
        DateTimeZone siteTimeZoneObj = DateTimeZone.forID(siteTimeZone);
        // Example: 2020-03-05T10:00:00.000 read in America/Toronto is 15:00 UTC; converted to
        // America/Vancouver and stripped of its zone, it becomes 2020-03-05T07:00. When both zones
        // are the same, the local time is unchanged.
        appointmentDataV2.setAppointmentDateTime(
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
                        .withZone(siteTimeZoneObj)
                        .parseDateTime(appointmentLocalStartTime)
                        .toDateTime(DateTimeZone.forID(campaignTimeZone))
                        .toLocalDateTime()

        );
        // Only event, clinic, confirmation, site and time zone values are carried over.
        // Appointment and client ids, status flags, duration and the v1 not-cancellable code are
        // not copied.
        appointmentDataV2.setRefEventKey(eventId);
        appointmentDataV2.setCollectionTypeName(collectionTypeName);
        appointmentDataV2.setCampaignTimeZone(campaignTimeZone);
        appointmentDataV2.setClinicAddress(clinicAddress);
        appointmentDataV2.setClinicCity(clinicCity);
        appointmentDataV2.setClinicLocationLat(clinicLocationLat);
        appointmentDataV2.setClinicLocationLong(clinicLocationLong);
        appointmentDataV2.setClinicLocationName(clinicLocationName);
        appointmentDataV2.setClinicPostalCode(clinicPostalCode);
        appointmentDataV2.setClinicProvince(clinicProvince);
        appointmentDataV2.setClinicType(clinicType);
        appointmentDataV2.setConfirmationNumber(confirmationNumber);
        appointmentDataV2.setDirections(directions);
        appointmentDataV2.setSiteKey(siteKey);
        // Every migrated appointment gets the single reason STALE_APPOINTMENT, whatever its own
        // notCancellableReasonCode was; singletonList makes this list immutable.
        appointmentDataV2.setNotCancellableReasonCodeList(Collections.singletonList("STALE_APPOINTMENT"));
        return appointmentDataV2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain AppointmentData, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Status flags, client fields and clinic details are ignored, so two records that differ
        // only in those fields are equal.
        AppointmentData that = (AppointmentData) o;
        // The event id, start time and confirmation number may be null on either side.
        return ObjectUtils.equals(eventId, that.getEventId()) &&
                ObjectUtils.equals(appointmentLocalStartTime, that.getAppointmentLocalStartTime()) &&
                ObjectUtils.equals(confirmationNumber, that.getConfirmationNumber());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects get equal hashes,
        // and Objects.hash accepts null values. A field added to one method must be added to the
        // other.
        return Objects.hash(eventId, appointmentLocalStartTime, confirmationNumber);
    }

    @Override
    public String toString() {
        // Prints every field, not just the three identity ones, so two equal objects can give
        // different strings. Concatenation writes null fields as the text null.
        return "AppointmentData{" +
                "apptComments='" + apptComments + '\'' +
                ", activityName='" + activityName + '\'' +
                ", appointmentEndDate=" + appointmentEndDate +
                ", appointmentId=" + appointmentId +
                ", appointmentLocalEndTime=" + appointmentLocalEndTime +
                ", appointmentLocalStartTime=" + appointmentLocalStartTime +
                ", appointmentStartDate=" + appointmentStartDate +
                ", campaignTimeZone='" + campaignTimeZone + '\'' +
                ", cancellationTypeText='" + cancellationTypeText + '\'' +
                ", clientExternalId='" + clientExternalId + '\'' +
                ", clientId=" + clientId +
                ", confirmationNumber='" + confirmationNumber + '\'' +
                ", duration=" + duration +
                ", initialAppointmentId=" + initialAppointmentId +
                ", cancelled=" + cancelled +
                ", checkedIn=" + checkedIn +
                ", checkedOut=" + checkedOut +
                ", confirmed=" + confirmed +
                ", groupAppointment=" + groupAppointment +
                ", lateCancelled=" + lateCancelled +
                ", provisional=" + provisional +
                ", walkIn=" + walkIn +
                ", resourceName='" + resourceName + '\'' +
                ", waitListId=" + waitListId +
                ", collectionTypeName='" + collectionTypeName + '\'' +
                ", clinicLocationName='" + clinicLocationName + '\'' +
                ", clinicEventDate=" + clinicEventDate +
                ", eventId=" + eventId +
                ", makId='" + makId + '\'' +
                ", reminderType='" + reminderType + '\'' +
                ", clinicAddress='" + clinicAddress + '\'' +
                ", siteKey=" + siteKey +
                ", clinicCity='" + clinicCity + '\'' +
                ", clinicLocationLong=" + clinicLocationLong +
                ", clinicLocationLat=" + clinicLocationLat +
                ", clinicProvince='" + clinicProvince + '\'' +
                ", clinicPostalCode='" + clinicPostalCode + '\'' +
                ", clinicType='" + clinicType + '\'' +
                ", directions='" + directions + '\'' +
                ", clientTransactionId='" + clientTransactionId + '\'' +
                ", notCancellableReasonCode='" + notCancellableReasonCode + '\'' +
                ", dispositionCollection=" + dispositionCollection +
                '}';
    }

}
