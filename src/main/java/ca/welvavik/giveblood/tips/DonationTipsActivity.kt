package ca.welvavik.giveblood.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.welvavik.giveblood.BaseActivityWithBackHandling
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityDonationTipsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Donation tips, shown in two sections:
 * <ul>
 * <li>Section 1 - 4 slides: Before tip
 * <li>Section 2 - 4 slides: After tip
 * </ul>
 */
class DonationTipsActivity : BaseActivityWithBackHandling() {

    private lateinit var binding: ActivityDonationTipsBinding
    private lateinit var adapter: DonationTipsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup binding and layout
        binding = ActivityDonationTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get a ref to the Dagger app component and inject this instance of the Activity.
        GiveBlood.getGiveBloodComponent().inject(this)

        // Setup toolbar and enable back button
        setSupportActionBar(binding.toolbar)
        enableUpNavigation()

        // createIntent adds no extras, so intent.extras is null when the screen is opened through
        // launch or createIntent.
        analyticsTracker.logNotificationTappedAnalytics(intent.extras)

        adapter = DonationTipsPagerAdapter(this)

        // Add adapter to viewpager
        binding.donationTipsViewpager.adapter = adapter
        // With only two pages, a limit of 1 keeps both tab fragments created once either page is
        // shown.
        binding.donationTipsViewpager.offscreenPageLimit = 1

        // Positions must match the TAB_ITEMS order in DonationTipsPagerAdapter: 0 is before, 1 is
        // after. Any other position gets no title.
        TabLayoutMediator(binding.tipsSlidingTabs, binding.donationTipsViewpager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    when (position) {
                        0 -> {
                            // Sets the title of the tabs
                            tab.text = getString(R.string.donation_tips_before_tab_title)
                            // The content description repeats the visible title so screen readers
                            // announce the same text.
                            tab.contentDescription = getString(R.string.donation_tips_before_tab_title)
                        }
                        1 -> {
                            tab.text = getString(R.string.donation_tips_after_tab_title)
                            tab.contentDescription = getString(R.string.donation_tips_after_tab_title)
                        }
                    }
                }).attach()
    }

    override fun onResume() {
        // Set on every resume so the screen name is restored when the user returns here from
        // another screen.
        super.onResume()
        // Set the screen name for logging
        analyticsTracker.setScreenName("DonationTipsScreen")
    }

    companion object {
        // Static method that can be called from other classes to show this activity
        // without having to construct the intent or call startActivity with it.
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(createIntent(context))
        }

        // Static method that returns an intent that launches this activity.
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // No extras are added, so nothing about the caller reaches onCreate.
            return Intent(context, DonationTipsActivity::class.java)
        }
    }
}
