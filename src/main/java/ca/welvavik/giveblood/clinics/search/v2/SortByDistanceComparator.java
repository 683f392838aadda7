package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.model.ClinicLocation;

import java.util.Comparator;

/**
 * This comparator sorts the list of clinic locations by using
 * the distance in the two objects being compared.
 */
public class SortByDistanceComparator implements Comparator<ClinicLocation>
{
    /**
     * Null locations compare equal to anything. Otherwise the order is ascending: distances 5 and
     * 12 give -7, so 5 sorts first.
     */
    @Override
    public int compare(ClinicLocation location, ClinicLocation location2)
    {
        if (location == null || location2 == null)
        {
            return 0;
        }

        // Straight forward difference between two distances in order to sort the list from smallest to largest.
        return location.getDistance() - location2.getDistance();
    }
}
