/*
 * Adds a remove-row callback, taking the row position, to list item selection.
 */
package ca.welvavik.giveblood.clinics.favourite

import ca.welvavik.giveblood.navigation.ItemListSelectedListener

interface FavouriteClinicSelectedListener : ItemListSelectedListener {
    fun onItemRemoveClicked(position: Int)
}
