/*
 * Explains why the user failed one quiz question, and that question is passed in through the
 * fragment arguments. newInstance serializes the question into a Bundle, and onCreate reads it
 * back into currentQuestion. updateUI and getTitle both depend on that field, so onCreate must run
 * before the view is built or the fragment resumes. Back goes through the activity's back
 * dispatcher, and restart asks the host EligibilityQuizActivity to start over. The binding lives
 * from onCreateView to onDestroyView.
 */
package ca.welvavik.giveblood.quiz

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
import ca.welvavik.giveblood.databinding.FragmentEligibilityQuizIneligibleBinding
import javax.inject.Inject

class EligibilityQuizIneligibleFragment : BaseFragment() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var _binding: FragmentEligibilityQuizIneligibleBinding? = null
    private val binding get() = _binding!!
    /**
     * Set once in onCreate from the arguments; reading it before then throws.
     */
    private lateinit var currentQuestion: EligibilityQuizQuestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GiveBlood.getGiveBloodComponent().inject(this)
        setDoNotRegister()
        // The cast to a non-null type throws when arguments or the KEY_QUESTION entry is missing,
        // so the fragment must be created through newInstance.
        currentQuestion = arguments?.getSerializable(KEY_QUESTION) as EligibilityQuizQuestion
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEligibilityQuizIneligibleBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the card's last content above the navigation bar by padding only the bottom by the
        // system bar height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ineligibleCardContent) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Runs after the binding is inflated, because updateUI writes to its views.
        updateUI()
        binding.eligibilityQuizBackButton.setOnClickListener { gotoPreviousScreen() }
        binding.eligibilityQuizRestartButton.setOnClickListener { restartQuiz() }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun updateUI() {
        // The first question has nothing before it, so back is off there: number 1 disables it and
        // number 4 enables it.
        if (currentQuestion.number == 1) {
            binding.eligibilityQuizBackButton.isEnabled = false
        } else {
            binding.eligibilityQuizBackButton.isEnabled = true
        }
        binding.eligibilityQuizIneligibleReason.text = Html.fromHtml(currentQuestion.ineligibleText)
        binding.eligibilityQuizIneligibleReason.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getTitle(): String {
        // With number 3 and numberTotal 10 this appends " (3 " + the "of" string + " 10)" to the
        // quiz title, giving a progress label.
        return getString(R.string.title_activity_eligibility_quiz) + " (" + currentQuestion.number + " " + getString(R.string.of) + " " + currentQuestion.numberTotal + ")"
    }

    private fun gotoPreviousScreen() {
        // Uses the dispatcher so any registered back callbacks and the fragment back stack handle
        // it exactly like a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Requires the host to be an EligibilityQuizActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private fun restartQuiz() {
        (activity as EligibilityQuizActivity).restartQuiz()
    }

    companion object {
        val TAG: String = EligibilityQuizIneligibleFragment::class.java.simpleName

        const val KEY_QUESTION = "KEY_QUESTION"
        /**
         * Putting the question in the arguments Bundle lets the framework restore it when the
         * fragment is recreated, for example after rotation.
         */
        fun newInstance(question: EligibilityQuizQuestion): EligibilityQuizIneligibleFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_QUESTION, question)
            val fragment = EligibilityQuizIneligibleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
