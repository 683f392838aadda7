/*
 * Holds one donor appointment: its clinic location, event keys, time slot, date-time and the list
 * of codes that block cancelling. Simple XML fills the attribute fields and Gson maps the renamed
 * keys, and the update methods copy a chosen ClinicLocation, ClinicEvent and AvailableTimeSlot
 * into the same object. updateAppointmentLocation clears both event keys, so it has to run before
 * updateAppointmentEvent or the new event id is lost. Equality and hashing use the id when it is
 * non-zero and otherwise the event key and confirmation number, and sorting is by appointment
 * date-time with undated appointments first.
 */
package ca.welvavik.giveblood.model;

import android.util.Log;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.ObjectUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDateTime;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An appointment with its clinic location, event and time slot details.
 */
@Root(strict = false)
public class AppointmentData implements Serializable, Comparable<AppointmentData> {

    /**
     * Matched by hasStaleAppointmentCode against any entry of notCancellableReasonCodeList, not
     * only the first.
     */
    public static final String STALE_NOT_CANCELLABLE_CODE = "STALE_APPOINTMENT";
    /**
     * Matched by isEventNotPublishedToWebCode against any entry of notCancellableReasonCodeList.
     */
    public static final String EVENT_NOT_PUBLISHED_TO_WEB_CODE = "EVENTNOTPUBLISHEDTOWEB";

    @Attribute(required = false)
    private String makId;

    /**
     * Read from the XML attribute spelled clinicLoctionId; Simple XML matches by this exact name,
     * so changing the spelling stops the value from being parsed.
     */
    @Attribute(name = "clinicLoctionId", required = false)
    private String siteKey;

    /**
     * A primitive double, so a missing attribute leaves 0.0 here and in clinicLocationLong rather
     * than null.
     */
    @Attribute(required = false)
    private double clinicLocationLat;

    @Attribute(required = false)
    private double clinicLocationLong;

    /**
     * Null until set; isEventOnHold, isEventClosedToPublic and isFeaturedCentre turn null into
     * false and store it, so each getter returns a non-null value.
     */
    private Boolean eventOnHold;

    private Boolean eventClosedToPublic;

    private Boolean featuredCentre;

    private String orgPartnerId;

    /**
     * Zero means no id has been assigned; equals and hashCode then fall back to refEventKey and
     * confirmationNumber.
     */
    private long id;

    private LocalDateTime appointmentDateTime;

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    /**
     * The JSON key eventId fills refEventKey, while the eventId field below takes eventPrimaryId,
     * so the two names are easy to swap by mistake.
     */
    @SerializedName(value = "eventId")
    @Attribute(required = false)
    private Long refEventKey;

    @SerializedName(value = "eventPrimaryId")
    private Long eventId;                        // maps to clinic event (id)

    private long timeSlotId;

    private long donorCrmId;

    @Attribute(required = false)
    private String clinicLocationName;

    /**
     * Starts as an empty list, so a new appointment can be cancelled and rescheduled; a null set
     * later makes both checks return false.
     */
    private List<String> notCancellableReasonCodeList = Collections.emptyList();

    @Attribute(required = false)
    private String clinicProvince;

    @Attribute(required = false)
    private String clinicPostalCode;

    @Attribute(required = false)
    private String clinicType;

    @Attribute(required = false)
    private String clinicCity;

    @Attribute(required = false)
    private String clinicAddress;

    @Attribute(required = false)
    private String confirmationNumber;

    @Attribute(required = false)
    private String siteCode;

    @Attribute(required = false)
    private String apptComments;

    @Attribute(required = false)
    private String reminderType;

    @Attribute(required = false)
    private String directions;

    @Attribute(required = false)
    private String campaignTimeZone;

    @Attribute(required = false)
    private String clientTransactionId;

    @Attribute(required = false)
    private String collectionTypeName;           // maps to clinic event object

    public String getClientTransactionId() {
        return clientTransactionId;
    }

    public void setClientTransactionId(String clientTransactionId) {
        this.clientTransactionId = clientTransactionId;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    /**
     * Returns null when siteKey is null or not a whole number, e.g. "0123" gives 123 and "A12" is
     * logged and gives null; callers have to handle null.
     */
    public Integer getSiteKeyAsInt()
    {
        if(siteKey == null)
            return null;
        try {
            return Integer.parseInt(siteKey);
        } catch (Exception e) {
            Log.e("APPOINTMENT_DATA","Exception: SiteKey unexpectedly null.");
            return null;
        }
    }

    public double getClinicLocationLong() {
        return clinicLocationLong;
    }

    public void setClinicLocationLong(double clinicLocationLong) {
        this.clinicLocationLong = clinicLocationLong;
    }

    public double getClinicLocationLat() {
        return clinicLocationLat;
    }

    public void setClinicLocationLat(double clinicLocationLat) {
        this.clinicLocationLat = clinicLocationLat;
    }

    public String getApptComments() {
        return apptComments;
    }

    public void setApptComments(String apptComments) {
        this.apptComments = apptComments;
    }

    public String getCampaignTimeZone() {
        return campaignTimeZone;
    }

    public void setCampaignTimeZone(String campaignTimeZone) {
        this.campaignTimeZone = campaignTimeZone;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getCollectionTypeName() {
        return collectionTypeName;
    }

    public void setCollectionTypeName(String collectionTypeName) {
        this.collectionTypeName = collectionTypeName;
    }

    public String getClinicLocationName() {
        return clinicLocationName;
    }

    public void setClinicLocationName(String clinicLocationName) {
        this.clinicLocationName = clinicLocationName;
    }

    public Long getRefEventKey() {
        return refEventKey;
    }

    public void setRefEventKey(Long refEventKey) {
        this.refEventKey = refEventKey;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public String getClinicCity() {
        return clinicCity;
    }

    public void setClinicCity(String clinicCity) {
        this.clinicCity = clinicCity;
    }

    public String getClinicProvince() {
        return clinicProvince;
    }

    public void setClinicProvince(String clinicProvince) {
        this.clinicProvince = clinicProvince;
    }

    public String getClinicPostalCode() {
        return clinicPostalCode;
    }

    public void setClinicPostalCode(String clinicPostalCode) {
        this.clinicPostalCode = clinicPostalCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * Only the first code is returned, and "" stands for both a null and an empty list, so it
     * means no reason rather than a real code.
     */
    public String getNotCancellableReasonCode() {
        if (notCancellableReasonCodeList == null || notCancellableReasonCodeList.isEmpty()) {
            return "";
        }
        return notCancellableReasonCodeList.get(0);
    }

    /**
     * Stores the list as given; null makes canBeCancelled and canBeRescheduled false while
     * getNotCancellableReasonCode still returns "".
     */
    public void setNotCancellableReasonCodeList(List<String> notCancellableReasonCodeList) {
        this.notCancellableReasonCodeList = notCancellableReasonCodeList;
    }

    public List<String> getNotCancellableReasonCodeList() {
        return notCancellableReasonCodeList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimeSlotId() {
        return timeSlotId;
    }

    public void setTimeSlotId(long timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    public long getDonorCrmId() {
        return donorCrmId;
    }

    public void setDonorCrmId(long donorCrmId) {
        this.donorCrmId = donorCrmId;
    }

    public String getOrgPartnerId() { return orgPartnerId; }

    public void setOrgPartnerId(String orgPartnerId) { this.orgPartnerId = orgPartnerId; }

    public LocalDateTime getAppointmentDateTime() {
        return appointmentDateTime;
    }

    public void setAppointmentDateTime(LocalDateTime appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    /**
     * The null check writes false into the field, so after the first call toString-style dumps and
     * later reads see false instead of null.
     */
    public Boolean isEventOnHold() {

        // A missing value is treated as false
        if (eventOnHold == null) eventOnHold = false;

        return eventOnHold;
    }

    public void setEventOnHold(Boolean eventOnHold) {
        this.eventOnHold = eventOnHold;
    }

    public Boolean isEventClosedToPublic() {

        // A missing value is treated as false
        if (eventClosedToPublic == null) eventClosedToPublic = false;

        return eventClosedToPublic;
    }

    public void setEventClosedToPublic(Boolean eventClosedToPublic) {
        this.eventClosedToPublic = eventClosedToPublic;
    }

    public Boolean isFeaturedCentre() {
        if (featuredCentre == null) {
            featuredCentre = false;
        }
        return featuredCentre;
    }

    public void setFeaturedCentre(Boolean featuredCentre) {
        this.featuredCentre = featuredCentre;
    }

    /**
     * Plain concatenation, e.g. "12 Main St", "Ottawa", "ON" gives "12 Main St, Ottawa ON"; a null
     * part is written as the text null.
     */
    public String generateExtendedAddress() {
        return clinicAddress + ", " + clinicCity + " " + clinicProvince;
    }

    /**
     * Canceling will be possible as long as there is no not cancellable reason code
     *
     * @return true if there are no not cancellable reason codes
     */
    public boolean canBeCancelled() {
        // Null list gives false, empty list gives true, and one or more codes of any kind give
        // false.
        return notCancellableReasonCodeList != null
                && notCancellableReasonCodeList.isEmpty();
    }

    // if there is no not cancellable reason code, we can reschedule
    public boolean canBeRescheduled() {
        // Uses exactly the same rule as canBeCancelled, so the two answers always agree.
        return notCancellableReasonCodeList != null && notCancellableReasonCodeList.isEmpty();
    }

    /**
     * checks if a appointment is considered stale
     *
     * @return true if it has a stale appointment code
     */
    public boolean hasStaleAppointmentCode() {
        // The list is checked for null before contains is called.
        return !canBeCancelled() && notCancellableReasonCodeList != null
                && notCancellableReasonCodeList.contains(STALE_NOT_CANCELLABLE_CODE);
    }

    /**
     * checks if appointment is not cancellable due to event not published to web code reason
     *
     * @return true if it has a event not published to web code
     */
    public boolean isEventNotPublishedToWebCode() {
        // canBeCancelled being false means the list is null or non-empty; the null check then
        // keeps contains from being called on null.
        return !canBeCancelled() && notCancellableReasonCodeList != null
                && notCancellableReasonCodeList.contains(EVENT_NOT_PUBLISHED_TO_WEB_CODE);
    }

    /**
     * Gets string resource ID of Appointment Collection Type (Whole Blood / Red Blood Cells, Plasma, or Platelets)
     *
     * @return Appropriate resource id for the appointment collection type
     */
    public int getStringsResourceIdForCollectionType() {
        // Plasma is tested before platelets, and any value that neither check accepts falls
        // through to the whole blood string.
        if (CollectionTypeValues.isPlasma(collectionTypeName)) {
            return R.string.plasma;
        } else if (CollectionTypeValues.isPlatelets(collectionTypeName)) {
            return R.string.platelets;
        } else {
            return R.string.whole_blood;
        }
    }

    public boolean isPlasmaAppointment() {
        return CollectionTypeValues.isPlasma(collectionTypeName);
    }

    /**
     * Any non-blank partner id, as StringUtils decides blankness, marks the appointment as a group
     * booking.
     */
    public boolean isGroupBookingAppointment() {
        return StringUtils.isNotBlank(orgPartnerId);
    }

    /**
     * A null location leaves the appointment untouched; otherwise every location field is replaced
     * and both event keys are cleared so an event from the previous clinic is not kept.
     */
    public void updateAppointmentLocation(ClinicLocation clinicLocation) {
        if (clinicLocation != null) {
            this.setSiteKey(clinicLocation.getSiteKey());
            this.setClinicLocationName(clinicLocation.getName());
            this.setClinicAddress(clinicLocation.getAddress());
            this.setClinicPostalCode(clinicLocation.getPostalCode());
            this.setClinicCity(clinicLocation.getCity());
            this.setClinicProvince(clinicLocation.getProvince());
            this.setClinicLocationLat(clinicLocation.getLatitude());
            this.setClinicLocationLong(clinicLocation.getLongitude());
            this.setCampaignTimeZone(clinicLocation.getTimezone());
            this.setRefEventKey(null);
            this.setEventId(null);
        }

    }

    /**
     * Sets eventId and the collection type only; refEventKey stays as it was, which after
     * updateAppointmentLocation is null.
     */
    public void updateAppointmentEvent(ClinicEvent clinicEvent) {
        if(clinicEvent != null) {
            this.setEventId(clinicEvent.getId());
            this.setCollectionTypeName(clinicEvent.getCollectionType());
        }
    }

    /**
     * Both arguments must be non-null or nothing changes; the date-time joins the event's date
     * with the slot's starting time, e.g. a slot starting at 09:30 on the event day.
     */
    public void updateAppointmentTimeSlot(ClinicEvent clinicEvent, AvailableTimeSlot slot) {

        if(clinicEvent != null && slot != null) {
            this.setTimeSlotId(slot.getId());
            LocalDateTime localDateTime = clinicEvent.getEventDate().toLocalDateTime(slot.getStartingTime());
            this.setAppointmentDateTime(localDateTime);
        }
    }

    /**
     * Arguments are positional, so this order has to follow the ClinicInformation constructor's
     * parameter order or fields land in the wrong slots.
     */
    public ClinicInformation toClinicInformation() {
        return new ClinicInformation(this.clinicProvince, this.clinicPostalCode, this.clinicLocationName,
                this.clinicLocationLong, this.clinicLocationLat, this.clinicCity,
                this.clinicAddress, this.clinicType, this.directions, this.siteKey, this.campaignTimeZone);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppointmentData that = (AppointmentData) o;

        // The id check uses this object's id only, e.g. ids 5 and 5 are equal whatever their
        // confirmation numbers are.
        if (getId() != 0) {
            return getId() == that.getId();
        } else {
            return Objects.equals(refEventKey, that.getRefEventKey()) && ObjectUtils.equals(confirmationNumber,that.getConfirmationNumber());
        }

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, e.g. id 5 hashes to
        // 5, matching the id branch in equals.
        if (id != 0) {
            return (int) (id ^ (id >>> 32));
        }
        // Hashes the same two fields equals compares when the id is zero, so equal objects give
        // equal hashes in that branch.
        return Objects.hash(refEventKey, confirmationNumber);
    }

    @Override
    public String toString() {
        // Lists most fields; eventOnHold, eventClosedToPublic, orgPartnerId and siteCode are not
        // included.
        return "AppointmentData{" +
                "apptComments='" + apptComments + '\'' +
                ", campaignTimeZone='" + campaignTimeZone + '\'' +
                ", confirmationNumber='" + confirmationNumber + '\'' +
                ", collectionTypeName='" + collectionTypeName + '\'' +
                ", clinicLocationName='" + clinicLocationName + '\'' +
                ", refEventKey=" + refEventKey +
                ", eventId=" + eventId +
                ", makId='" + makId + '\'' +
                ", reminderType='" + reminderType + '\'' +
                ", clinicAddress='" + clinicAddress + '\'' +
                ", siteKey='" + siteKey + '\'' +
                ", clinicCity='" + clinicCity + '\'' +
                ", clinicLocationLong=" + clinicLocationLong +
                ", clinicLocationLat=" + clinicLocationLat +
                ", clinicProvince='" + clinicProvince + '\'' +
                ", clinicPostalCode='" + clinicPostalCode + '\'' +
                ", clinicType='" + clinicType + '\'' +
                ", directions='" + directions + '\'' +
                ", clientTransactionId='" + clientTransactionId + '\'' +
                ", notCancellableReasonCodeList=" + notCancellableReasonCodeList +
                ", id=" + id +
                ", timeSlotId=" + timeSlotId +
                ", donorCrmId=" + donorCrmId +
                ", appointmentDateTime=" + appointmentDateTime +
                ", featuredCentre=" + featuredCentre +
                '}';
    }

    @Override
    public int compareTo(AppointmentData appointmentData) {
        // Two undated appointments compare as equal, so their relative order comes from the sort's
        // stability.
        if (appointmentDateTime == null && appointmentData.appointmentDateTime == null) {
            return 0;
        }

        // An undated appointment sorts before any dated one, e.g. [14:00, none, 09:00] on one day
        // sorts to [none, 09:00, 14:00].
        if (appointmentDateTime == null) {
            return -1;
        }

        if (appointmentData.appointmentDateTime == null) {
            return 1;
        }

        // Joda LocalDateTime compares chronologically with no zone, so campaignTimeZone plays no
        // part in the order.
        return appointmentDateTime.compareTo(appointmentData.appointmentDateTime);
    }
}
