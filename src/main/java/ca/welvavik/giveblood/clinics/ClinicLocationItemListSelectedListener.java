/*
 * Adds a favourite-icon tap, reported by list index, to the item-list selection callbacks.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.navigation.ItemListSelectedListener;

public interface ClinicLocationItemListSelectedListener extends ItemListSelectedListener {
    void onFavouriteIconSelected(int index);

}
