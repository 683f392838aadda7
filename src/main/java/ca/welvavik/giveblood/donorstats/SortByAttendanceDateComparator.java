/*
 * Orders donor stats by attendance date, earliest first, using the date's own compareTo.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.model.DonorStat;

import java.util.Comparator;

public class SortByAttendanceDateComparator implements Comparator<DonorStat> {

    @Override
    public int compare(DonorStat roomStat1, DonorStat roomStat2) {
        return roomStat1.getAttendanceDate().compareTo(roomStat2.getAttendanceDate());
    }
}
