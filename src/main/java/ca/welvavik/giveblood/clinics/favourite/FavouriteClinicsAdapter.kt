/*
 * Feeds favourite clinic rows to a RecyclerView from a list that callers replace as a whole. Each
 * row is bound through FavouriteClinicViewHolder and shares the selection listener.
 */
package ca.welvavik.giveblood.clinics.favourite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.FavouriteClinicListRowBinding
import ca.welvavik.giveblood.model.ClinicLocation

class FavouriteClinicsAdapter(private val selectedListener: FavouriteClinicSelectedListener)
    : RecyclerView.Adapter<FavouriteClinicViewHolder>() {

    /**
     * Must be assigned through setFavClinicsList before the RecyclerView calls getItemCount.
     * Reading an unassigned lateinit throws.
     */
    lateinit var favClinicsList: List<ClinicLocation>
        private set

    fun setFavClinicsList(favClinicsList: List<ClinicLocation>?) {
        setFavClinicsList(favClinicsList, null)
    }

    /**
     * A null list is stored as empty. With a deleted position, only that row is reported as
     * removed, so the new list must be the old one minus that single item. Without a position, the
     * whole set is redrawn.
     */
    fun setFavClinicsList(favClinicsList: List<ClinicLocation>?, itemPositionDeleted: Int?) {
        if (favClinicsList == null) {
            this.favClinicsList = emptyList()
        } else {
            this.favClinicsList = favClinicsList
        }
        if (itemPositionDeleted != null) {
            notifyItemRemoved(itemPositionDeleted)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return favClinicsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteClinicViewHolder {
        val binding = FavouriteClinicListRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false )
        return FavouriteClinicViewHolder(binding, selectedListener)
    }

    override fun onBindViewHolder(viewHolder: FavouriteClinicViewHolder, position: Int) {
        val clinicLocation: ClinicLocation = favClinicsList[position]
        viewHolder.updateClinicLocation(clinicLocation)
    }
}
