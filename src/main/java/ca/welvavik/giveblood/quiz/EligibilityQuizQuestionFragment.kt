/*
 * Shows one quiz question taken from the fragment's arguments and reports the user's answer to the
 * rest of the quiz through the event bus. newInstance stores the question as a serializable
 * argument. onCreate injects dependencies and restores the question, and onViewCreated fills the
 * views and wires the Yes, No and more-information buttons. An answer matching eligibleAnswer
 * posts an event naming the next question number, and any other answer posts an ineligible-reason
 * event carrying the question. The binding exists only between onCreateView and onDestroyView, so
 * methods that touch views must run within that span.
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
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.databinding.FragmentEligibilityQuizQuestionBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import ca.welvavik.giveblood.events.EligibilityQuizProceedToNextQuestionEvent
import ca.welvavik.giveblood.events.EligibilityQuizShowIneligibleReasonEvent
import javax.inject.Inject

/**
 * Fragment representing a single question in the eligibility quiz.
 * All details associated to the question are provided by a [EligibilityQuizQuestion] object.
 */
class EligibilityQuizQuestionFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws,
     * for example calling updateUI after the view is destroyed.
     */
    private var _binding: FragmentEligibilityQuizQuestionBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned once in onCreate from the arguments; reading it before then throws because it is
     * lateinit.
     */
    lateinit var currentQuestion: EligibilityQuizQuestion
        private set

    companion object {
        val TAG: String = EligibilityQuizQuestionFragment::class.java.simpleName
        const val KEY_QUESTION = "KEY_QUESTION"

        /**
         * Create the fragment through this method so onCreate finds the question under
         * KEY_QUESTION; without arguments the cast in onCreate fails on null.
         */
        fun newInstance(question: EligibilityQuizQuestion): EligibilityQuizQuestionFragment {
            val args = Bundle().apply {
                putSerializable(KEY_QUESTION, question)
            }
            return EligibilityQuizQuestionFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads analyticsTracker, which only openWebPage uses.
        GiveBlood.getGiveBloodComponent().inject(this)
        setDoNotRegister()
        currentQuestion = arguments?.getSerializable(KEY_QUESTION) as EligibilityQuizQuestion
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEligibilityQuizQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle Edge-to-Edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.questionCardContent) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system-bar inset becomes padding, so the card content clears the
            // navigation bar while the top and sides stay at zero; returning CONSUMED stops the
            // insets from reaching child views.
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // updateUI writes into the binding, so it can only run after inflation.
        updateUI()

        val yesNoButtonClickListener = YesNoButtonClickListener()
        binding.eligibilityQuizYesButton.setOnClickListener(yesNoButtonClickListener)
        binding.eligibilityQuizNoButton.setOnClickListener(yesNoButtonClickListener)

        binding.eligibilityQuizMoreInformation.setOnClickListener { openWebPage() }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any exception from startActivity, such as no app handling the view intent, is caught and
     * turned into a dialog plus an analytics event instead of a crash.
     */
    fun openWebPage() {
        val webpage = Uri.parse(currentQuestion.moreInfoLink)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            val dialog = BasicFragmentDialog.newInstance(
                getString(R.string.sorry_exclamation),
                getString(R.string.no_browser_found)
            )
            dialog.show(parentFragmentManager, "NO_BROWSER_APP_DIALOG")
            analyticsTracker.logEvent("no_browser_app_found")
        }
    }

    /**
     * moreInfoText, when present, is rendered as HTML with clickable links; otherwise the note
     * view is set to GONE so it takes no space.
     */
    fun updateUI() {
        binding.eligibilityQuizImage.setImageResource(currentQuestion.imageResourceId)
        binding.eligibilityQuizQuestion.text = Html.fromHtml(currentQuestion.questionText)

        if (currentQuestion.moreInfoText != null) {
            showMoreInfoText(true)
            binding.eligibilityQuizQuestionPleaseNote.text = Html.fromHtml(currentQuestion.moreInfoText)
            binding.eligibilityQuizQuestionPleaseNote.movementMethod = LinkMovementMethod.getInstance()
        } else {
            showMoreInfoText(false)
        }
    }

    fun showIneligibleReason() {
        // Posts the whole question so the receiver can show its ineligibleText.
        eventBus.post(EligibilityQuizShowIneligibleReasonEvent(currentQuestion))
    }

    fun showMoreInfoText(shouldShow: Boolean) {
        binding.eligibilityQuizQuestionPleaseNote.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    val title: String
        get() {
            val title = resources.getString(R.string.title_activity_eligibility_quiz)
            val of = getString(R.string.of)
            // For question 3 of 10 this gives the quiz title followed by "(3 of 10)", using the
            // localized word for "of".
            return "$title (${currentQuestion.number} $of ${currentQuestion.numberTotal})"
        }

    private inner class YesNoButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Only the button whose answer matches eligibleAnswer advances; the next number is the
            // current number plus one, so question 4 posts 5.
            if (wasEligibleAnswerSelected(v)) {
                eventBus.post(
                    EligibilityQuizProceedToNextQuestionEvent(currentQuestion.number + 1)
                )
            } else {
                showIneligibleReason()
            }
        }

        /**
         * Compares views by identity with the two bound buttons; a click from any other view
         * returns false and is treated as ineligible.
         */
        fun wasEligibleAnswerSelected(clickedView: View): Boolean {
            if (clickedView === binding.eligibilityQuizYesButton
                && currentQuestion.eligibleAnswer == ANSWERS.YES) return true

            if (clickedView === binding.eligibilityQuizNoButton
                && currentQuestion.eligibleAnswer == ANSWERS.NO) return true

            return false
        }
    }
}
