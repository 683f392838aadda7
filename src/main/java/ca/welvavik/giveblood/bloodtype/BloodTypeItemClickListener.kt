package ca.welvavik.giveblood.bloodtype

/**
 *  Defines an item click listener interface for blood type items.
 */
fun interface BloodTypeItemClickListener {
    /**
     * Notifies subscribers that an [OtherBloodTypeItem] was clicked and passes the clicked
     * [OtherBloodTypeItem].
     *
     * @param newSelectedItem The [OtherBloodTypeItem] that was just selected.
     */
    fun onBloodTypeItemClicked(newSelectedItem: OtherBloodTypeItem)
}
