/*
 * Shows the screen for a user who passes the eligibility quiz, with two actions and a confirmation
 * note. The view binding exists only between onCreateView and onDestroyView, and every view access
 * goes through it. onViewCreated pads the card above the system bars and wires "book now" to
 * HomeActivity.launchFindClinic. It wires "more info" to openWebPage, which falls back to a dialog
 * and an analytics event when no app opens the link. onResume sets the activity title, and the
 * tracker is injected in onCreate before any click can use it.
 */
package ca.welvavik.giveblood.quiz

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ca.welvavik.giveblood.BaseFragment
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.HomeActivity
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.databinding.FragmentEligibilityQuizEligibleBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import javax.inject.Inject

class EligibilityQuizEligibleFragment : BaseFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Backing field for the binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentEligibilityQuizEligibleBinding? = null
    /**
     * The non-null assertion throws a NullPointerException if the binding is read outside the
     * view's lifetime, for example from a late callback.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so analyticsTracker, a lateinit, is set before openWebPage
        // can touch it; reading it earlier throws UninitializedPropertyAccessException.
        GiveBlood.getGiveBloodComponent().inject(this)
        setDoNotRegister()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEligibilityQuizEligibleBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets bottom padding to the system bar inset, for example 48px for a 48px navigation bar,
        // and clears the other sides to 0; returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.eligibleCardContent) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        binding.eligibilityQuizEligibleBookNowButton.setOnClickListener { HomeActivity.launchFindClinic(context) }

        binding.eligibilityQuizEligibleMoreInfoButton.setOnClickListener {
            openWebPage(getString(R.string.eligibility_quiz_eligible_more_info_link))
        }
        // fromHtml turns the string resource's markup into spans, and LinkMovementMethod is needed
        // for its link spans to react to taps.
        binding.eligibilityQuizEligibleFinalConfirmation.text = Html.fromHtml(getString(R.string.eligibility_quiz_eligible_final_determination))
        binding.eligibilityQuizEligibleFinalConfirmation.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onCreate so the title is restored whenever this screen comes
        // back to the front.
        requireActivity().title = getTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment instance itself may
        // live on, for example on the back stack.
        _binding = null
    }
    /**
     * Builds an ACTION_VIEW intent for the URL; if startActivity throws, for instance because no
     * installed app handles the URI, the user sees a dialog and an event is logged instead of a
     * crash.
     */
    fun openWebPage(url: String?) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found)).show(parentFragmentManager, "NO_EMAIL_APP_DIALOG")
            analyticsTracker.logEvent("no_email_app_found")
        }
    }
    fun getTitle(): String {
        return getString(R.string.title_activity_eligibility_quiz)
    }

    companion object {
        val TAG: String = EligibilityQuizEligibleFragment::class.java.simpleName

        fun newInstance(): EligibilityQuizEligibleFragment {
            return EligibilityQuizEligibleFragment()
        }
    }
}
