package ca.welvavik.giveblood.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.welvavik.giveblood.BaseActivity
import ca.welvavik.giveblood.BaseActivityWithBackHandling
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityEligibilityQuizLandingBinding
import kotlin.jvm.JvmStatic

class EligibilityQuizLandingActivity : BaseActivityWithBackHandling() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityEligibilityQuizLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast selects the component's inject overload for BaseActivity, so injection is
        // resolved against that type.
        GiveBlood.getGiveBloodComponent().inject(this as BaseActivity)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        enableUpNavigation()

        // On recreation the fragment manager restores the fragment already in content_frame, so
        // adding it again here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, EligibilityQuizLandingFragment.newInstance(),
                    EligibilityQuizLandingFragment.TAG)
                .commit()
        }

        // The support action bar was set above, so this title shows in the toolbar.
        setTitle(getString(R.string.title_activity_can_i_donate))
    }

    companion object {
        val TAG: String = EligibilityQuizLandingActivity::class.java.simpleName

        @JvmStatic
        fun launch(context: Activity) {
            context.startActivity(createIntent(context))
        }
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, EligibilityQuizLandingActivity::class.java)
        }
    }
}
