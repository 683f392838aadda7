/*
 * Orders clinic locations by the natural order of the date on the first event in each location's
 * list. Any pair it cannot compare is reported as equal.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;

import java.util.Comparator;

/**
 * This comparator sorts a list of clinic locations by the date of their first clinic event
 */
public class SortByDateComparator implements Comparator<ClinicLocation>
{
    @Override
    public int compare(ClinicLocation location, ClinicLocation location2)
    {
        int result = 0;

        if (location == null || location2 == null)
        {
            return 0;
        }

        // If either list is null or empty, result stays 0, so that location compares equal to
        // every other.
        if (location.getClinicEvents() != null && location2.getClinicEvents() != null
                && !location.getClinicEvents().isEmpty() && !location2.getClinicEvents().isEmpty()) {

            ClinicEvent event1 = location.getClinicEvents().get(0);
            ClinicEvent event2 = location2.getClinicEvents().get(0);

            if (event1 != null && event2 != null) {
                // Only index 0 is read, so a list that is not in date order sorts by whatever
                // event comes first.
                result = event1.getEventDate().compareTo(event2.getEventDate());
            }
        }

        return result;
    }
}
