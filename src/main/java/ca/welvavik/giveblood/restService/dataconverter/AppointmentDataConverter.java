/*
 * Turns three different REST payloads into the same AppointmentData type used by the UI layer.
 * Each version combines the event's local date with the timeslot's start time into one
 * LocalDateTime. It stores the location's time zone separately, so the appointment time is never
 * shifted between zones. The versions fill different subsets of fields: the typed response fills
 * the most, the raw JSON fewer, and the detailed timeslot leaves appointment, donor and group ids
 * unset.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentResponse;
import ca.welvavik.giveblood.restService.model.appointment.Event;
import ca.welvavik.giveblood.restService.model.appointment.EventCore;
import ca.welvavik.giveblood.restService.model.appointment.EventLocationCore;
import ca.welvavik.giveblood.restService.model.appointment.TimeslotCoreDetailed;
import ca.welvavik.giveblood.restService.model.clinic.Location;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Converts an AppointmentResponse from the REST Service layer into an AppointmentData object to be
 * stored in the UI data layer.
 */
public class AppointmentDataConverter {
    /**
     * Returns null only for a null response. The event, timeslot and event location inside it are
     * used without checks, so they must be present.
     */
    public static AppointmentData convertToAppointmentData(AppointmentResponse appointmentResponse) {
        if (appointmentResponse == null) {
            return null;
        }

        AppointmentData appointmentData = new AppointmentData();
        appointmentData.setId(appointmentResponse.getId());
        appointmentData.setTimeSlotId(appointmentResponse.getTimeslotId());
        appointmentData.setDonorCrmId(appointmentResponse.getRefDonorId());
        appointmentData.setOrgPartnerId(appointmentResponse.getRefGroupId());
        Location clinicLocation = appointmentResponse.getEventLocation();
        Event clinicEvent = appointmentResponse.getEvent();
        Timeslot timeSlot = appointmentResponse.getTimeslot();
        LocalDateTime appointmentDateTime;
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        // The event date (yyyy-MM-dd) and the start time are joined with a space to match the
        // formatter. For example, a start time "09:30:00" gives "<date> 09:30:00", parsed without
        // any zone.
        appointmentDateTime = LocalDateTime.parse(clinicEvent.getLocalEventDate() + " " + timeSlot.getStartTime(),formatter);
        appointmentData.setAppointmentDateTime(appointmentDateTime);
        appointmentData.setCampaignTimeZone(clinicLocation.getTimezone());
        appointmentData.setRefEventKey(clinicEvent.getRefEventKey());
        appointmentData.setEventId(clinicEvent.getId());
        appointmentData.setCollectionTypeName(clinicEvent.getCollectionType());
        appointmentData.setEventOnHold(clinicEvent.isOnHold());
        appointmentData.setEventClosedToPublic(clinicEvent.isClosedToPublic());
        appointmentData.setSiteKey(String.valueOf(clinicLocation.getRefSiteKey()));
        appointmentData.setSiteCode(clinicLocation.getSiteCode());
        appointmentData.setClinicAddress(clinicLocation.getAddress());
        appointmentData.setClinicCity(clinicLocation.getCity());
        // Missing coordinates become 0.0 instead of leaving the setter without a value.
        if (clinicLocation.getLatitude() != null){
            appointmentData.setClinicLocationLat(clinicLocation.getLatitude());
        }else{
            appointmentData.setClinicLocationLat(0.0d);
        }
        if (clinicLocation.getLongitude() != null){
            appointmentData.setClinicLocationLong(clinicLocation.getLongitude());
        }else{
            appointmentData.setClinicLocationLong(0.0d);
        }
        appointmentData.setClinicLocationName(clinicLocation.getName());
        appointmentData.setClinicPostalCode(clinicLocation.getPostalCode());
        appointmentData.setClinicProvince(clinicLocation.getProvince());
        appointmentData.setClinicType(clinicLocation.getClinicType());
        appointmentData.setDirections(clinicLocation.getDirections());
        appointmentData.setFeaturedCentre(clinicLocation.isFeaturedLocation());
        appointmentData.setNotCancellableReasonCodeList(appointmentResponse.getNotCancellableReasonCodes());
        appointmentData.setApptComments(appointmentResponse.getComments());

        return appointmentData;
    }

    /**
     * Handles a generic JSON object whose "type" field says what it holds. Anything other than
     * "APPOINTMENT" yields null, so callers can pass mixed records. Compared with the typed
     * overload, it leaves coordinates, site code, clinic type, directions, hold and closed flags,
     * and comments unset.
     */
    public static AppointmentData convertToAppointmentData(JsonObject jsonObject) {

        if (jsonObject == null || !"APPOINTMENT".equals(jsonObject.get("type").getAsString())) {
            return null;
        }

        // The date format applies only to Date fields that Gson meets inside the nested timeslot,
        // event and location objects.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .create();

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        AppointmentData results = new AppointmentData();
        // Top-level ids are read straight from the JSON; getAsLong throws if a field is not
        // numeric.
        results.setDonorCrmId(jsonObject.get("refDonorId").getAsLong());
        results.setId(jsonObject.get("id").getAsLong());
        results.setTimeSlotId(jsonObject.get("timeslotId").getAsLong());

        // The nested objects are deserialized into the same REST model classes the typed overload
        // receives, so the later getter calls behave the same.
        Timeslot timeSlot = gson.fromJson(jsonObject.get("timeslot"), Timeslot.class);
        Event event = gson.fromJson(jsonObject.get("event"), Event.class);
        Location clinicLocation = gson.fromJson(jsonObject.get("eventLocation"), Location.class);


        LocalDateTime appointmentDateTime = LocalDateTime.parse(event.getLocalEventDate() + " " + timeSlot.getStartTime(), formatter);
        results.setAppointmentDateTime(appointmentDateTime);
        results.setCollectionTypeName(event.getCollectionType());
        results.setCampaignTimeZone(clinicLocation.getTimezone());
        results.setRefEventKey(event.getRefEventKey());
        results.setEventId(event.getId());
        results.setSiteKey(String.valueOf(clinicLocation.getRefSiteKey()));
        results.setClinicAddress(clinicLocation.getAddress());
        results.setClinicCity(clinicLocation.getCity());
        results.setClinicLocationName(clinicLocation.getName());
        results.setClinicPostalCode(clinicLocation.getPostalCode());
        results.setClinicProvince(clinicLocation.getProvince());

        //turn not cancellable codes into a list
        String[] notCancellableList = gson.fromJson(jsonObject.getAsJsonArray("notCancellableReasonCodes"), String[].class);

        // Arrays.asList gives a fixed-size list backed by the array. An empty array gets a fresh
        // ArrayList instead, so the stored list is never null for an empty code set.
        if (notCancellableList.length > 0) {
            results.setNotCancellableReasonCodeList(Arrays.asList(notCancellableList));
        } else {
            //just make sure it isn't null
            results.setNotCancellableReasonCodeList(new ArrayList<>());
        }

        return results;
    }

    /**
     * Builds appointment-like data from a timeslot alone. It has no appointment, donor or group id
     * and no cancellation codes, only the time and clinic details. Null input gives null; the
     * nested event and location must be present.
     */
    public static AppointmentData convertToAppointmentData(TimeslotCoreDetailed timeslotCoreDetailed) {
        if (timeslotCoreDetailed == null) {
            return null;
        }

        AppointmentData appointmentData = new AppointmentData();
        appointmentData.setTimeSlotId(timeslotCoreDetailed.getId());

        EventLocationCore clinicLocation = timeslotCoreDetailed.getEventLocation();
        EventCore clinicEvent = timeslotCoreDetailed.getEvent();
        LocalDateTime appointmentDateTime;
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        appointmentDateTime = LocalDateTime.parse(clinicEvent.getLocalEventDate() + " " + timeslotCoreDetailed.getStartTime(),formatter);
        appointmentData.setAppointmentDateTime(appointmentDateTime);
        appointmentData.setCampaignTimeZone(clinicLocation.getTimezone());
        appointmentData.setRefEventKey(clinicEvent.getRefEventKey());
        // The event id comes from the timeslot itself, not from the nested EventCore as in the
        // other overloads.
        appointmentData.setEventId(timeslotCoreDetailed.getEventId());
        appointmentData.setCollectionTypeName(clinicEvent.getCollectionType());
        appointmentData.setSiteKey(String.valueOf(clinicLocation.getRefSiteKey()));
        appointmentData.setClinicAddress(clinicLocation.getAddress());
        appointmentData.setClinicCity(clinicLocation.getCity());
        if (clinicLocation.getLatitude() != null) {
            appointmentData.setClinicLocationLat(clinicLocation.getLatitude());
        } else {
            appointmentData.setClinicLocationLat(0.0d);
        }
        if (clinicLocation.getLongitude() != null) {
            appointmentData.setClinicLocationLong(clinicLocation.getLongitude());
        } else {
            appointmentData.setClinicLocationLong(0.0d);
        }
        appointmentData.setClinicLocationName(clinicLocation.getName());
        appointmentData.setClinicPostalCode(clinicLocation.getPostalCode());
        appointmentData.setClinicProvince(clinicLocation.getProvince());
        // This payload carries the clinic type as a name, read with getClinicTypeName.
        appointmentData.setClinicType(clinicLocation.getClinicTypeName());
        appointmentData.setDirections(clinicLocation.getDirections());

        return appointmentData;
    }
}
