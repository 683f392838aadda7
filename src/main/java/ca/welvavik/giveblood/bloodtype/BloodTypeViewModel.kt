package ca.welvavik.giveblood.bloodtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ca.welvavik.giveblood.R

/**
 * The ViewModel for the `Find Your Blood Type` feature.
 *
 * Stores the selected compatibility tab and the selected [OtherBloodTypeItem] position.
 */
class BloodTypeViewModel : ViewModel() {
    /**
     * The map lives in the companion, so every BloodTypeViewModel instance reads the same entries.
     */
    companion object {
        /**
         * A static Map containing the [BloodTypeDetails] object for supported blood types.
         */
        val bloodTypeFactsMap: HashMap<String, BloodTypeDetails> = HashMap<String, BloodTypeDetails>().apply {
            // Keys are matched exactly and case-sensitively, so "A+" is found but "a+" or "A +" is
            // not. The second argument is a whole-number percentage, 36 here.
            put("A+", BloodTypeDetails(
                R.string.blood_type_fact_a_pos,
                36,
                R.string.blood_type_fact_a_pos_percentage_label,
                R.string.blood_type_fact_a_pos_more_info_url
            ))
            put("A-", BloodTypeDetails(
                R.string.blood_type_fact_a_neg,
                6,
                R.string.blood_type_fact_a_neg_percentage_label,
                R.string.blood_type_fact_a_neg_more_info_url
            ))
            put("B+", BloodTypeDetails(
                R.string.blood_type_fact_b_pos,
                8,
                R.string.blood_type_fact_b_pos_percentage_label,
                R.string.blood_type_fact_b_pos_more_info_url
            ))
            put("B-", BloodTypeDetails(
                R.string.blood_type_fact_b_neg,
                2,
                R.string.blood_type_fact_b_neg_percentage_label,
                R.string.blood_type_fact_b_neg_more_info_url
            ))
            put("O+", BloodTypeDetails(
                R.string.blood_type_fact_o_pos,
                39,
                R.string.blood_type_fact_o_pos_percentage_label,
                R.string.blood_type_fact_o_pos_more_info_url
            ))
            put("O-", BloodTypeDetails(
                R.string.blood_type_fact_o_neg,
                7,
                R.string.blood_type_fact_o_neg_percentage_label,
                R.string.blood_type_fact_o_neg_more_info_url
            ))
            put("AB+", BloodTypeDetails(
                R.string.blood_type_fact_ab_pos,
                3,
                R.string.blood_type_fact_ab_pos_percentage_label,
                R.string.blood_type_fact_ab_pos_more_info_url
            ))
            put("AB-", BloodTypeDetails(
                R.string.blood_type_fact_ab_neg,
                1,
                R.string.blood_type_fact_ab_neg_percentage_label,
                R.string.blood_type_fact_ab_neg_more_info_url
            ))
        }
    }

    /**
     * LiveData for storing the selected compatibility tab position.
     */
    private val _selectedCompatibilityTab = MutableLiveData<Int>(0)
    /**
     * Read-only view of the tab; it changes only through selectTabForDisplay or
     * setSelectedCompatibilityTab.
     */
    val selectedCompatibilityTab  = _selectedCompatibilityTab as LiveData<Int>

    /**
     * LiveData for storing the position of the selected [OtherBloodTypeItem].
     */
    private val _selectedOtherBloodType = MutableLiveData<Int>(0)
    /**
     * Holds a list position rather than an item id, so it stays meaningful only while the list
     * order is unchanged.
     */
    val selectedOtherBloodType  = _selectedOtherBloodType as LiveData<Int>

    /**
     * Tracks the previously selected other blood type position.
     */
    var previousSelectedOtherBloodType: Int = 0

    /**
     * Set the selected tab to the tab corresponding to [position].
     *
     * @param position The tab position to select the compatibility result for.
     */
    fun selectTabForDisplay(position: Int) {
        // Assigning value must happen on the main thread, and observers see only the newest value.
        _selectedCompatibilityTab.value = position
    }

    /**
     * Set the selected compatibility tab.
     *
     * @param selectedCompatibilityTabPosition The currently selected Tab position
     */
    fun setSelectedCompatibilityTab(selectedCompatibilityTabPosition: Int) {
        // Has the same effect as selectTabForDisplay, since both write the same LiveData.
        _selectedCompatibilityTab.value = selectedCompatibilityTabPosition
    }

    /**
     * Set the selected blood type using the [OtherBloodTypeItem] at position [selectedItemPosition].
     *
     * @param selectedItemPosition The position of the list item to select.
     */
    fun setSelectedOtherBloodType(selectedItemPosition: Int) {
        // No range check, so any position outside the list is stored as given.
        _selectedOtherBloodType.value = selectedItemPosition
    }

    /**
     * Returns a [BloodTypeDetails] object for [bloodType].
     *
     * @param bloodType The blood type to retrieve blood type details for.
     * @return a [BloodTypeDetails] object for [bloodType] or null if the blood type is not found.
     */
    fun retrieveBloodTypeDetails(bloodType: String): BloodTypeDetails? {
        // Returns null for any string without an exact key, including an empty string.
        return bloodTypeFactsMap[bloodType]
    }
}
