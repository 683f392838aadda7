package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.AppointmentGapValidationResult;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GapConflictDetail;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentWithValidationResponse;
import ca.welvavik.giveblood.pfl.model.DonorReservationInformation;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentResponse;
import ca.welvavik.giveblood.restService.model.appointment.Event;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Turns REST appointment responses into GroupAppointmentCollection objects, one collection per
 * event id.
 */
public class GroupAppointmentConverter
{
	/**
	 * Joda formatters are immutable and may be shared between calls. Start times must look like
	 * "08:30:00".
	 */
	private static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm:ss");
	private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

	/**
	 * Convert a list of GroupAppointment Rest objects to a list of GroupAppointmentCollection UI objects
	 * @param restObjects - List of GroupAppointment rest objects to be converted
	 * @return List of GroupAppointmentCollection UI objects
	 */
	public static List<GroupAppointmentCollection> convert(List<GroupAppointmentWithValidationResponse> restObjects)
	{
		// Keyed by event id, so every usable response for the same event feeds one collection.
		Map<Long, GroupAppointmentCollection> collectionMap = new HashMap<>();

		Map<Long, Integer> pastTimeSlotCounts = new HashMap<>();

		// restObjects must not be null. Each response's not-bookable code list must also be
		// non-null, since it is read without a check.
		for (GroupAppointmentWithValidationResponse rest : restObjects)
		{
			//If any required top level objects are missing then exclude it
			if (rest.getEvent() == null ||
				rest.getEventLocation() == null ||
				rest.getTimeslot() == null)
			{
				continue;
			}
			
			Event event = rest.getEvent();
			
			GroupAppointmentCollection collection = collectionMap.get(event.getId());
			
			// The collection takes its date, collection type and location from the first response
			// seen for the event. Later responses for that event do not change them.
			if (collection == null)
			{
				LocalDate eventDate = LocalDate.parse(rest.getEvent().getLocalEventDate(), dateFormatter);
				ClinicLocation location = ClinicLocationConverter.convert(rest.getEventLocation());
				collection = new GroupAppointmentCollection(event.getId(), event.getRefEventKey(),
						eventDate, event.getCollectionType(), location);
				collectionMap.put(event.getId(), collection);

				// Per-event count of slots flagged IN_THE_PAST, compared with the event's slot
				// count after the loop.
				pastTimeSlotCounts.put(event.getId(), 0);
			}

			collection.addGroupAppointment(convert(rest));
			//The event stays fully booked only while every time slot seen so far is reserved
			boolean fullyBooked = (collection.isFullyBooked() && StringUtils.isNotBlank(rest.getRefDonorId()));
			collection.setFullyBooked(fullyBooked);
			
			//Set the number of total and reserved time slots
			collection.incrementTotalTimeSlots();
			// A slot counts as reserved when it has a non-blank donor id.
			if (StringUtils.isNotBlank(rest.getRefDonorId()))
				collection.incrementReservedTimeSlots();

			if (rest.getNotBookableReasonCodes().contains("IN_THE_PAST"))
			{
				int pastTimeSlotCount = pastTimeSlotCounts.get(event.getId());
				pastTimeSlotCounts.put(event.getId(), ++pastTimeSlotCount);
			}
			else
			{
				//Add the not bookable reason codes to the collection
				//but only for slots that are not in the past, since the
				//reason codes of a past time slot don't apply to the whole collection
				collection.addNotBookableReasonCodes(rest.getNotBookableReasonCodes());
			}

			//Add the not cancellable reason codes to the collection
			collection.addNotCancellableReasonCodes(rest.getNotCancellableReasonCodes());

			AppointmentGapValidationResult gapValidationResult = rest.getGapValidationResult();
			// Only invalid results that carry conflict details are inspected.
			if (gapValidationResult != null && !gapValidationResult.isValid() && gapValidationResult.getConflictDetails() != null)
			{
				for (GapConflictDetail gapConflict : gapValidationResult.getConflictDetails())
				{
					// A conflict counts only when it overlaps by at least one day. A null or zero
					// overlap is ignored.
					if (gapConflict.getDaysOverlapped() != null && gapConflict.getDaysOverlapped() > 0)
						collection.addConflictingAppointment(gapConflict.getAppointmentId());
				}
			}

		}

		//Now create a sorted list of group appointments from the map
		List<GroupAppointmentCollection> collectionList = new ArrayList<>();
		// Map values come in no defined order, and only the final sort fixes the list order. Each
		// collection's inner appointment list is sorted in place first.
		Collection<GroupAppointmentCollection> sortedCollection = collectionMap.values();

		for (GroupAppointmentCollection groupAppointmentCollection : sortedCollection)
		{
			Collections.sort(groupAppointmentCollection.getGroupAppointmentList());

			//If all time slots in the event are past then add the in the past code to
			//the not bookable reason code set to indicate it is not possible to book into this collection
			if (groupAppointmentCollection.getGroupAppointmentList().size() == pastTimeSlotCounts.get(groupAppointmentCollection.getEventId()))
				groupAppointmentCollection.getNotBookableReasonCodes().add("IN_THE_PAST");
		}

		collectionList.addAll(sortedCollection);

		Collections.sort(collectionList);
		
		return collectionList;
	}

	/**
	 * Requires a non-null timeslot whose start time matches HH:mm:ss. Donor reservation
	 * information is attached only when the response carries it.
	 */
	public static GroupAppointment convert(GroupAppointmentWithValidationResponse rest)
	{
		LocalTime startTime = LocalTime.parse(rest.getTimeslot().getStartTime(), timeFormatter);
		
		GroupAppointment ga = new GroupAppointment(rest.getId(), rest.getVersion(), rest.getRefDonorId(),
				rest.getRefGroupId(), rest.getConfirmationNumber(), rest.getTimeslot().getId(), startTime, 
				rest.getNotBookableReasonCodes(), rest.getNotCancellableReasonCodes());

		if (rest.getDonorInformation() != null)
			ga.setDonorReservationInformation(new DonorReservationInformation(rest.getDonorInformation().getCrmId(),
					rest.getDonorInformation().getFirstName(), rest.getDonorInformation().getLastName()));
		
		return ga;
	}
	
	/**
	 * Returns null for a null or empty list, or when no entry has an appointment. All appointments
	 * go into one collection built from the first appointment's event, and later event ids are not
	 * compared.
	 */
	public static GroupAppointmentCollection convertNewReservedAppointments(List<AppointmentBookingResponse> appointments)
	{
		GroupAppointmentCollection collection = null;
		
		if (appointments != null && !appointments.isEmpty())
		{
			for (AppointmentBookingResponse appointmentBooking : appointments)
			{
				AppointmentResponse appointment = appointmentBooking.getAppointment();
				
				//If any required top level objects are missing then exclude it
				if (appointment != null)
				{
					if (collection == null)
					{
						Event event = appointment.getEvent();
						LocalDate eventDate = LocalDate.parse(event.getLocalEventDate(), dateFormatter);
						ClinicLocation location = ClinicLocationConverter.convert(appointment.getEventLocation());
						collection = new GroupAppointmentCollection(event.getId(), event.getRefEventKey(), eventDate, event.getCollectionType(), location);
						collection.setFullyBooked(false);
					}
					
					collection.addGroupAppointment(convertNewReservedAppointment(appointment));
					// Only the total count rises. The reserved count and the reason codes are left
					// untouched.
					collection.incrementTotalTimeSlots();
				}
			}
		}
		
		if (collection != null)
			Collections.sort(collection.getGroupAppointmentList());
		
		return collection;
	}

	/**
	 * Builds the appointment with no donor id and an immutable empty not-bookable list.
	 */
	public static GroupAppointment convertNewReservedAppointment(AppointmentResponse appointment)
	{
		LocalTime startTime = LocalTime.parse(appointment.getTimeslot().getStartTime(), timeFormatter);
		
		GroupAppointment ga = new GroupAppointment(appointment.getId(), appointment.getVersion(), null,
				appointment.getRefGroupId(), appointment.getConfirmationNumber(), appointment.getTimeslot().getId(), startTime,
				Collections.EMPTY_LIST, appointment.getNotCancellableReasonCodes());
		
		return ga;
	}
}
