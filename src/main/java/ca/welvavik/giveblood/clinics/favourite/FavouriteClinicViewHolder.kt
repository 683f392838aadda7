/*
 * Binds one favourite clinic row by showing the clinic's name and extended address. Taps on the
 * row container or its remove button go to the shared listener, along with the row's current
 * adapter position.
 */
package ca.welvavik.giveblood.clinics.favourite

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.FavouriteClinicListRowBinding
import ca.welvavik.giveblood.model.ClinicLocation

class FavouriteClinicViewHolder(rowBinding : FavouriteClinicListRowBinding,
                                private val selectedListener: FavouriteClinicSelectedListener) : RecyclerView.ViewHolder(rowBinding.root),
    View.OnClickListener {

    private val binding = rowBinding

    /**
     * Both views share this one handler, and onClick tells them apart by comparing the view
     * against each binding field.
     */
    init {
        rowBinding.clinicContainer.setOnClickListener(this)
        rowBinding.removeButton.setOnClickListener(this)
    }

    fun updateClinicLocation(clinicLocation: ClinicLocation) {
        binding.clinicName.text = clinicLocation.name
        binding.clinicAddress.text = clinicLocation.generateExtendedFormattedAddress()
    }

    override fun onClick(view: View) {
        if (view == binding.removeButton) {
            selectedListener.onItemRemoveClicked(bindingAdapterPosition)
        } else if (view == binding.clinicContainer) {
            selectedListener.onItemListSelected(bindingAdapterPosition)
        }
    }
}
