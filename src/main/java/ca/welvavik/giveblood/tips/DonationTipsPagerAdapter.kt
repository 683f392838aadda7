/*
 * Supplies the two pages of the tips ViewPager2. The page count is the size of TAB_ITEMS, and each
 * position's title resource id picks a DonationTipsFragment with the matching header and tab
 * number: 1 for before, 2 for after.
 */
package ca.welvavik.giveblood.tips

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ca.welvavik.giveblood.R

/**
 * Adapter providing the fragment displayed for each of the donation tips tabs (sections).
 */
class DonationTipsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        private val TAB_ITEMS = intArrayOf(R.string.donation_tips_before_tab_title,
            R.string.donation_tips_after_tab_title)
    }

    override fun getItemCount(): Int {
        return TAB_ITEMS.size
    }

    override fun createFragment(position: Int): Fragment {
        // Pages are chosen by title id rather than by position, so reordering TAB_ITEMS reorders
        // the pages; an id with no branch throws IllegalArgumentException.
        return when (TAB_ITEMS[position]) {
            R.string.donation_tips_before_tab_title -> DonationTipsFragment.newInstance(
                R.string.donation_tips_before_header, 1) // Before donation
            R.string.donation_tips_after_tab_title -> DonationTipsFragment.newInstance(
                R.string.donation_tips_after_header, 2) // After donation
            else -> throw IllegalArgumentException("Missing fragment creation for tab with title: "
                    + TAB_ITEMS[position])
        }
    }
}
