package ca.welvavik.giveblood.restService.dataconverter;

import android.util.Log;

import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.EventHours;
import ca.welvavik.giveblood.restService.model.clinic.LocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class to convert REST Service LocationEvents into Clinic Event data objects.
 */

public class ClinicEventConverter {

  private static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm:ss");
  private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

  /**
   * Converts a list of LocationEvents to a list of ClinicEvents.
   *
   * @param locationEvents The list of LocationEvents to convert.
   * @return The list of converted ClinicEvents
   */
  public static List<ClinicEvent> convertList(List<LocationEvent> locationEvents) {
    List<ClinicEvent> clinicEvents = new ArrayList<>();

    for (LocationEvent locationEvent : locationEvents) {
      try {
        clinicEvents.add(convert(locationEvent));
      } catch (IllegalArgumentException iae) {
        Log.e("ClinicEventConverter", "Failed to parse a date.", iae);
      }
    }

    return clinicEvents;
  }

  /**
   * Creates a ClinicEvent from a LocationEvent retrieved from the Rest Service layer.
   *
   * @param locationEvent The LocationEvent containing the event data.
   * @return A ClinicEvent.
   */
  public static ClinicEvent convert(LocationEvent locationEvent) {
    ClinicEvent clinicEvent = new ClinicEvent();
    clinicEvent.setId(locationEvent.getId().intValue());
    clinicEvent.setCollectionType(locationEvent.getCollectionType());

    clinicEvent.setEventDate(LocalDate.parse(locationEvent.getEventDate(), dateFormatter));
    clinicEvent.setEventStartTime(LocalTime.parse(locationEvent.getStartTime(), timeFormatter));

    clinicEvent.setNotBookableReasonCodeList(locationEvent.getNotBookableReasonCode());
    clinicEvent.setOnHold(locationEvent.isOnHold());
    clinicEvent.setClosedToPublic(locationEvent.isClosedToPublic());
    List<EventHours> eventHours = new ArrayList<>();
    for (ca.welvavik.giveblood.restService.model.clinic.EventHours apiEventHours : locationEvent.getEventHours()) {
      EventHours eventHour = new EventHours();
      eventHour.setStartTime(apiEventHours.getStartTime());
      eventHour.setEndTime(apiEventHours.getEndTime());
      eventHours.add(eventHour);
    }
    clinicEvent.setEventHours(eventHours);
    clinicEvent.setCapacityAvailable(locationEvent.getCapacityAvailable());
    clinicEvent.setCapacityAvailableExcludingOverbooking(locationEvent.getCapacityAvailableExcludingOverbooking());

    return clinicEvent;
  }
}
