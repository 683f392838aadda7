/*
 * Shows the quiz's landing content, with a start button and an HTML note whose links can be
 * tapped. The start button opens EligibilityQuizActivity from the hosting activity. The content
 * view gets bottom padding equal to the system bar height so it stays clear of the navigation bar.
 * Unlike the result fragments, it extends Fragment directly, with no injection and no
 * activity-title handling. Its binding is valid only from onCreateView to onDestroyView.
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
import androidx.fragment.app.Fragment
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.FragmentEligibilityLandingBinding
import kotlin.jvm.JvmStatic

class EligibilityQuizLandingFragment : Fragment() {

    private var _binding: FragmentEligibilityLandingBinding? = null
    /**
     * Throws if used outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEligibilityLandingBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns CONSUMED so the inset padding is applied once here and not passed on to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.landingContent) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // requireActivity throws when detached, but clicks can only arrive while the view is shown
        // and attached.
        binding.startNowButton.setOnClickListener{ EligibilityQuizActivity.launch(requireActivity()) }
        // The note's anchors only open when LinkMovementMethod is set on the TextView.
        binding.learnMoreText.text = Html.fromHtml(getString(R.string.eligibility_landing_note))
        binding.learnMoreText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy can be garbage collected.
        _binding = null
    }

    companion object {

        val TAG: String = EligibilityQuizLandingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): EligibilityQuizLandingFragment {
            return EligibilityQuizLandingFragment()
        }
    }
}
