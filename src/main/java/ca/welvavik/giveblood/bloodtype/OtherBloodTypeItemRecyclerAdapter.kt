/*
 * Feeds a list of OtherBloodTypeItem values to a RecyclerView, inflating one binding per view
 * holder and giving every holder the same click listener, so taps reach whoever built the adapter.
 */
package ca.welvavik.giveblood.bloodtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.OtherBloodTypeItemBinding

class OtherBloodTypeItemRecyclerAdapter(
    private var items: List<OtherBloodTypeItem>,
    private val itemClickListener: BloodTypeItemClickListener
) : RecyclerView.Adapter<OtherBloodTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherBloodTypeViewHolder {
        val binding = OtherBloodTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OtherBloodTypeViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: OtherBloodTypeViewHolder, position: Int) {
        // Each bind resets image, text, color and click handler, so a recycled holder keeps
        // nothing from its previous item.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
