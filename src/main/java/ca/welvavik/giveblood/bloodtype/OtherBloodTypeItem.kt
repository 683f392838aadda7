/*
 * One blood type list entry; its drop image and text color can be reassigned.
 */
package ca.welvavik.giveblood.bloodtype

import ca.welvavik.giveblood.R

data class OtherBloodTypeItem(
    val id: Int,
    var imageDropResId: Int,
    val bloodType: String,
    var bloodTypeTextColorResId: Int = R.color.blood_type_selector_blood_drop_text
)
