/*
 * Renders one OtherBloodTypeItem into its binding and forwards taps on the row to the shared
 * listener along with that item.
 */
package ca.welvavik.giveblood.bloodtype

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.OtherBloodTypeItemBinding

class OtherBloodTypeViewHolder(
    private val binding: OtherBloodTypeItemBinding,
    private val clickListener: BloodTypeItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OtherBloodTypeItem) {
        binding.itemImage.setImageResource(item.imageDropResId)
        binding.itemText.text = item.bloodType

        val textColor = ContextCompat.getColor(binding.root.context, item.bloodTypeTextColorResId)
        binding.itemText.setTextColor(textColor)

        // The lambda captures the item from this bind call, so after recycling a tap reports the
        // newly bound item.
        binding.root.setOnClickListener { clickListener.onBloodTypeItemClicked(item) }
    }
}
