/*
 * Callback that receives a tip card's adapter position when its action button is tapped.
 */
package ca.welvavik.giveblood.tips

interface DonationTipActionListener {
    fun onActionButtonClicked(position: Int)
}
