/*
 * Full-screen info page that lists the basic blood-donation eligibility criteria in a vertical
 * RecyclerView. The page slides up from the bottom when opened. It closes through one exit
 * routine, whether the user presses Back or the toolbar close icon, so the closing animation
 * reverses the opening one. The criteria come from numbered string resources and are handed to
 * EligibilityCriteriaRecyclerAdapter once, in onCreate.
 */
package ca.welvavik.giveblood.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ca.welvavik.giveblood.BaseActivity
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityBasicEligibilityInfoBinding

class BasicEligibilityInfoActivity : BaseActivity() {

    companion object {
        val TAG: String = BasicEligibilityInfoActivity::class.java.simpleName

        /**
         * Starts this screen from the given activity and swaps in the bottom-up entry animation;
         * runOnExit plays the matching bottom-down exit.
         */
        @JvmStatic
        fun launch(context: Activity) {
            val intent = Intent(context, BasicEligibilityInfoActivity::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast)
        }
    }

    private lateinit var binding: ActivityBasicEligibilityInfoBinding

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var eligibilityCriteriaAdapter: EligibilityCriteriaRecyclerAdapter

    /**
     * Enabled from creation, so the system Back action always goes through runOnExit instead of a
     * plain finish without the custom animation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            runOnExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No menu items are inflated; only the Up/home button is handled, and it closes the screen
        // the same way Back does.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // nothing
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        runOnExit()
                        true
                    }
                    else -> false
                }
            }
        })

        binding = ActivityBasicEligibilityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        enableUpNavigation()
        // Replaces the default Up arrow with a close icon, since this screen is presented as a
        // dismissible sheet.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_normal)

        // Pad the bottom of the eligibility criteria RecyclerView by the system bars' bottom inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.eligibilityCriteriaRecyclerView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.eligibilityCriteriaRecyclerView.setPadding(0, 0, 0, insets.bottom)

            // Return CONSUMED if you don't want the window insets to keep being passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // The list contents never change after creation, so item changes cannot alter the
        // RecyclerView's own size.
        binding.eligibilityCriteriaRecyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.eligibilityCriteriaRecyclerView.layoutManager = linearLayoutManager

        eligibilityCriteriaAdapter = EligibilityCriteriaRecyclerAdapter(getBasicEligibilityCriteriaList())
        binding.eligibilityCriteriaRecyclerView.adapter = eligibilityCriteriaAdapter

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.setScreenName("BasicEligibilityScreen", TAG)
    }

    /**
     * Builds the fixed list of seven criteria, numbered "1" to "7" in display order, with text
     * read from string resources so it follows the device locale.
     */
    private fun getBasicEligibilityCriteriaList(): List<EligibilityCriteria> {
        return listOf(
            EligibilityCriteria("1", getString(R.string.basic_eligibility_criteria_age)),
            EligibilityCriteria("2", getString(R.string.basic_eligibility_criteria_tattoo)),
            EligibilityCriteria("3", getString(R.string.basic_eligibility_criteria_travel)),
            EligibilityCriteria("4", getString(R.string.basic_eligibility_criteria_dental)),
            EligibilityCriteria("5", getString(R.string.basic_eligibility_criteria_pregnant)),
            EligibilityCriteria("6", getString(R.string.basic_eligibility_criteria_medication)),
            EligibilityCriteria("7", getString(R.string.basic_eligibility_criteria_weight))
        )
    }

    /**
     * Finishes first and then overrides the transition, so the screen fades out while sliding
     * down.
     */
    private fun runOnExit() {
        finish()
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down)
    }
}
