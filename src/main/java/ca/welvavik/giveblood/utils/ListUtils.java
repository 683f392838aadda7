package ca.welvavik.giveblood.utils;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    private ListUtils() {
    }

    /**
     * Inserts the item into a list already in ascending order, after any equal items, so the list
     * stays sorted.
     *
     * @return the index at which the item was inserted
     */
    public static <T extends Comparable<? super T>> int addSorted(List<T> list, T item) {
        int index = 0;
        while (index < list.size() && list.get(index).compareTo(item) <= 0) {
            index++;
        }
        list.add(index, item);
        return index;
    }
}
