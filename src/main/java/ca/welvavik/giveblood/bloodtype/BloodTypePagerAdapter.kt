/*
 * Supplies the two pages of a ViewPager2 and their tab titles: position 0 builds a
 * YourBloodTypeFragment, any other position an OtherBloodTypesFragment, and getPageTitle maps the
 * same position to a string resource.
 */
package ca.welvavik.giveblood.bloodtype

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ca.welvavik.giveblood.R

/**
 * Indexed by page position, so its order must match createFragment and its size bounds the
 * positions getPageTitle accepts.
 */
private val TAB_TITLES = arrayOf(
    R.string.your_blood_type_tab_title,
    R.string.other_blood_types_tab_title
)

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class BloodTypePagerAdapter(private val context: Context, fm: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return YourBloodTypeFragment.newInstance()
        }

        return OtherBloodTypesFragment.newInstance()
    }

    fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getItemCount(): Int {
        // Show 2 total pages.
        return 2
    }
}
