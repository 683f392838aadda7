/*
 * Checks two ClinicLocation rules through a helper that sets site key, name and favourite flag.
 * Equality goes by site key alone, so a set keeps the first of two same-key entries. Natural order
 * compares names ignoring case, then site keys.
 */
package ca.welvavik.giveblood.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ClinicLocationTest {

    private static ClinicLocation location(String siteKey, String name, boolean favourite) {
        ClinicLocation location = new ClinicLocation();
        location.setSiteKey(siteKey);
        location.setName(name);
        location.setFavouriteClinic(favourite);
        return location;
    }

    @Test
    public void sameSiteKeyMergesOnceInASet() {
        Set<ClinicLocation> merged = new LinkedHashSet<>(Arrays.asList(location("12", "Downtown", true)));
        merged.addAll(Arrays.asList(location("12", "Downtown Centre", false), location("40", "Airport", false)));

        assertEquals(2, merged.size());
        assertEquals("Downtown", merged.iterator().next().getName());
    }

    @Test
    public void naturalOrderIsByNameIgnoringCaseThenSiteKey() {
        List<ClinicLocation> list = new ArrayList<>(Arrays.asList(
                location("3", "westside", false), location("2", "Airport", false), location("1", "Westside", false)));
        // A null comparator makes List.sort use natural order: Airport first, then the two
        // Westside spellings ordered by site key, 1 before 3.
        list.sort(null);

        assertEquals(Arrays.asList("2", "1", "3"),
                Arrays.asList(list.get(0).getSiteKey(), list.get(1).getSiteKey(), list.get(2).getSiteKey()));
    }
}
