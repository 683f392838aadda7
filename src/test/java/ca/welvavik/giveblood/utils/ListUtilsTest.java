/*
 * Checks that ListUtils.addSorted puts each value into a sorted list where order holds and returns
 * that index, at either end, beside an equal value, and in an empty list.
 */
package ca.welvavik.giveblood.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListUtilsTest {

    @Test
    public void addSortedKeepsOrderAndReturnsTheInsertionIndex() {
        List<Integer> times = new ArrayList<>(Arrays.asList(9, 11, 14));

        assertEquals(1, ListUtils.addSorted(times, 10));
        assertEquals(0, ListUtils.addSorted(times, 8));
        // Five items precede it by then, so 15 lands at index 5.
        assertEquals(5, ListUtils.addSorted(times, 15));
        // An equal item goes after the one already there.
        assertEquals(3, ListUtils.addSorted(times, 10));
        assertEquals(Arrays.asList(8, 9, 10, 10, 11, 14, 15), times);

        List<String> empty = new ArrayList<>();
        assertEquals(0, ListUtils.addSorted(empty, "a"));
    }
}
