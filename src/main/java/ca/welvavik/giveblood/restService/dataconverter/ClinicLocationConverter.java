/*
 * Turns clinic location data from the REST service into UI ClinicLocation objects. The
 * LocationsResponse overload walks its list through the Location overload, which also converts and
 * sorts each location's events through ClinicEventConverter. The EventLocationCore overload builds
 * the same kind of object, but sets no distance or favourite flag and gives it no events. All
 * methods are static and keep no state.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.ClinicLocations;
import ca.welvavik.giveblood.restService.model.appointment.EventLocationCore;
import ca.welvavik.giveblood.restService.model.clinic.Location;
import ca.welvavik.giveblood.restService.model.clinic.LocationsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClinicLocationConverter
{
	public static ClinicLocations convert(LocationsResponse locations)
	{
		// A null response gives null. A response whose location list is null gives a
		// ClinicLocations holding an empty list. Otherwise one ClinicLocation is made per entry,
		// in the original order.
		if (locations == null)
			return null;

		List<ClinicLocation> clinicLocationList = new ArrayList<>();

		if (locations.getLocation() != null)
		{
			for (Location location : locations.getLocation())
			{
				clinicLocationList.add(convert(location));
			}
		}

		ClinicLocations clinicLocations = new ClinicLocations();
		clinicLocations.setClinicLocation(clinicLocationList);

		return clinicLocations;
	}

	public static ClinicLocation convert(Location location)
	{
		// Expects a non-null location, since every field is read from it without a check.
		ClinicLocation cl = new ClinicLocation();

		cl.setAddress(location.getAddress());
		cl.setCity(location.getCity());
		cl.setClinicType(location.getClinicType());

		if (location.getDistanceInKilometers() != null) {
			// Rounds to the nearest whole kilometre, so 2.5 becomes 3 and 2.4 becomes 2. When no
			// distance is given, the setter is never called.
			cl.setDistance(Math.round(location.getDistanceInKilometers().floatValue()));
		}
		
		cl.setFavouriteClinic(location.isFavouriteLocation());

		// Missing coordinates become 0.0 rather than null, here and in the overload below.
		if (location.getLatitude() != null)
			cl.setLatitude(location.getLatitude());
		else
			cl.setLatitude(0d);
		
		if (location.getLongitude() != null)
			cl.setLongitude(location.getLongitude());
		else
			cl.setLongitude(0d);

		cl.setName(location.getName());
		cl.setNotes(location.getDirections());
		cl.setPostalCode(location.getPostalCode());
		cl.setProvince(location.getProvince());
		cl.setTimezone(location.getTimezone());
		cl.setSiteKey(String.valueOf(location.getRefSiteKey()));

		if (location.getLocationEvent() != null)
		{
			List events = ClinicEventConverter.convertList(location.getLocationEvent());
			// The converted events are sorted by their natural ordering before they are stored on
			// the location.
			Collections.sort(events);
			cl.setClinicEvents(events);
		}

		return cl;
	}
	
	public static ClinicLocation convert(EventLocationCore location)
	{
		ClinicLocation cl = new ClinicLocation();

		cl.setAddress(location.getAddress());
		cl.setCity(location.getCity());
		cl.setClinicType(location.getClinicTypeName());
				
		if (location.getLatitude() != null)
			cl.setLatitude(location.getLatitude());
		else
			cl.setLatitude(0d);
		
		if (location.getLongitude() != null)
			cl.setLongitude(location.getLongitude());
		else
			cl.setLongitude(0d);

		cl.setName(location.getName());
		cl.setNotes(location.getDirections());
		cl.setPostalCode(location.getPostalCode());
		cl.setProvince(location.getProvince());
		cl.setTimezone(location.getTimezone());
		cl.setSiteKey(String.valueOf(location.getRefSiteKey()));

		// Collections.EMPTY_LIST is immutable, so adding to it throws
		// UnsupportedOperationException. Code that later adds events to this location has to
		// replace the list first.
		cl.setClinicEvents(Collections.EMPTY_LIST);

		return cl;
	}

}
