package ca.welvavik.giveblood.tips

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.ViewDonationTipCardBinding

class DonationTipViewHolder(rowBinding: ViewDonationTipCardBinding,
                            private val actionListener: DonationTipActionListener) : RecyclerView.ViewHolder(rowBinding.root),
        View.OnClickListener {

    private val binding: ViewDonationTipCardBinding = rowBinding

    init {
        // One listener per holder. The tip is found by position at click time, not when the row is
        // bound.
        rowBinding.tipActionButton.setOnClickListener(this)
    }

    /**
     * Sets the image depicting what the tip is.
     */
    fun setTipImage(imageDrawableResourceId: Int) {
        binding.tipImage.setImageResource(imageDrawableResourceId)
    }

    /**
     * Method to set text title for the tip.
     */
    fun setTipHeaderText(tipHeaderText: String?) {
        binding.tipHeaderText.text = tipHeaderText
        // Don't show the title TextView if tipHeaderText is null or empty.
        binding.tipHeaderText.visibility = if (TextUtils.isEmpty(tipHeaderText)) View.GONE else View.VISIBLE
    }

    /**
     * Set the text for the tip.
     */
    fun setTipDetailsText(tipDetailsText: String?) {
        binding.tipDetailsText.text = tipDetailsText
    }

    override fun onClick(v: View?) {
        // Read at click time so that after recycling it gives the row this holder currently shows.
        actionListener.onActionButtonClicked(bindingAdapterPosition)
    }

    /**
     * Set the actionbutton text resource id and show it.
     */
    fun showActionButton(buttonTextResourceId: Int?) {
        // A null id leaves the button's visibility unchanged, so a recycled holder keeps whatever
        // state it had before.
        if (buttonTextResourceId != null) {
            binding.tipActionButton.visibility = View.VISIBLE
            binding.tipActionButton.setText(buttonTextResourceId)
        }
    }

    /**
     * Hide the ActionButton
     */
    fun hideActionButton() {
        binding.tipActionButton.visibility = View.GONE
    }
}
