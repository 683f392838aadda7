/*
 * Shows a mutable list of donation tips as cards in a RecyclerView. Each holder gets its own
 * inflated card binding and the shared action listener. On bind, the holder is filled with the
 * tip's image, its resolved strings and an optional action button.
 */
package ca.welvavik.giveblood.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ca.welvavik.giveblood.databinding.ViewDonationTipCardBinding

class DonationTipsRecyclerAdapter(
    val tips: MutableList<DonationTip>,
    private val context: Context,
    private val actionListener: DonationTipActionListener
) : RecyclerView.Adapter<DonationTipViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationTipViewHolder {
        val viewBinding =
            ViewDonationTipCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationTipViewHolder(viewBinding, actionListener)
    }

    override fun onBindViewHolder(holder: DonationTipViewHolder, position: Int) {
        val tip = tips[position]

        holder.setTipImage(tip.headerImageId)
        // A null header resource id passes null to the holder instead of resolving a string.
        holder.setTipHeaderText(tip.tipHeaderTextResourceId?.let { context.getString(it) })
        holder.setTipDetailsText(context.getString(tip.tipDetailTextResourceId))
        // RecyclerView reuses holders, so the hide branch is needed to clear a button left over
        // from an earlier tip.
        if (tip.buttonAction != null) {
            holder.showActionButton(tip.buttonTextResourceId)
        } else {
            holder.hideActionButton()
        }

    }

    override fun getItemCount(): Int = tips.size
}
