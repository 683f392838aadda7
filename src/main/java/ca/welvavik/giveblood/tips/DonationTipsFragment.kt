/*
 * Shows one tab's tips as a vertical list. newInstance stores a header string id and a tab number
 * in the arguments. onCreateView reads the header, and onViewCreated builds that tab's list and
 * hands it to a DonationTipsRecyclerAdapter. The view binding is valid only between onCreateView
 * and onDestroyView. A tap on a card's action button comes back through onActionButtonClicked,
 * which looks the tip up by position in the adapter and launches the eligibility quiz when that
 * tip's action asks for it.
 */
package ca.welvavik.giveblood.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.FragmentDonationTipsBinding
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity

class DonationTipsFragment : Fragment(), DonationTipActionListener {

    private var _binding: FragmentDonationTipsBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var donationTipsList: List<DonationTip>
    private lateinit var tipsVerticalLayoutManager: LinearLayoutManager
    private lateinit var donationTipAdapter: DonationTipsRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentDonationTipsBinding.inflate(inflater, container, false)

        // requireArguments throws when no arguments were set, so the fragment must be built
        // through newInstance.
        binding.headerText.text = getString(requireArguments().getInt(ARG_HEADER_TEXT_RESOURCE_ID))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add bottom padding to the RecyclerView so the system bars don't cover
        // a tip's action button.
        ViewCompat.setOnApplyWindowInsetsListener(binding.donationTipsRecyclerView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom inset is applied; left, top and right padding are all reset to zero.
            v.setPadding(0, 0, 0, insets.bottom)
            // Consuming the insets stops them from reaching the RecyclerView's children.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
        initializeDonationTipsRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy; reading binding after this throws a
        // NullPointerException through the non-null assertion.
        _binding = null
    }

    override fun onActionButtonClicked(position: Int) {
        // This indexes the adapter's own list, which is the mutable copy handed over in
        // initializeDonationTipsRecyclerView, not donationTipsList itself.
        val tip = donationTipAdapter.tips[position]

        // FUTURE DEVS Modify if/when a tip has more ButtonAction types beyond GO_TO_ELIGIBILITY_QUIZ.
        if (tip.buttonAction != null && tip.buttonAction == DonationTip.ACTION_GO_TO_ELIGIBILITY_QUIZ) {
            EligibilityQuizActivity.launch(activity)
        }
    }

    private fun initializeDonationTipsRecyclerView() {
        // Tab 1 yields the four before-donation tips, tab 2 the four after-donation tips, and any
        // other number an empty list.
        donationTipsList = generateTipsList(requireArguments().getInt(ARG_TAB_NUMBER))
        tipsVerticalLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // toMutableList gives the adapter a new list, so changes the adapter makes do not reach
        // donationTipsList.
        donationTipAdapter = DonationTipsRecyclerAdapter(donationTipsList.toMutableList(), requireActivity(), this)
        binding.donationTipsRecyclerView.layoutManager = tipsVerticalLayoutManager
        binding.donationTipsRecyclerView.adapter = donationTipAdapter
        donationTipAdapter.notifyDataSetChanged()
    }

    // These are the list of tips.
    private fun generateTipsList(tabNumber: Int): List<DonationTip> {
        // Keys run 2 to 5 in tab 1 and 1 to 4 in tab 2, so they repeat across tabs. No tip here
        // has a header, button action or button label.
        return when (tabNumber) {
            1 -> listOf(
                DonationTip(2, R.drawable.tip_before_eat,
                    null, R.string.before_tip_details1, null,
                    null),
                DonationTip(3, R.drawable.tip_before_drink,
                    null, R.string.before_tip_details2, null,
                    null),
                DonationTip(4, R.drawable.tip_before_rest,
                    null, R.string.before_tip_details3, null,
                    null),
                DonationTip(5, R.drawable.tip_before_unwell,
                    null, R.string.before_tip_details4, null,
                    null))
            2 -> listOf(
                DonationTip(1, R.drawable.tip_after_pressure,
                    null, R.string.after_tip_details1, null,
                    null),
                DonationTip(2, R.drawable.tip_after_drink,
                    null, R.string.after_tip_details2, null,
                    null),
                DonationTip(3, R.drawable.tip_after_activity,
                    null, R.string.after_tip_details3, null,
                    null),
                DonationTip(4, R.drawable.tip_after_wash,
                    null, R.string.after_tip_details4, null,
                    null))
            else -> ArrayList()
        }
    }

    companion object {
        /**
         * These Bundle keys are shared by newInstance and by the reads in onCreateView and
         * initializeDonationTipsRecyclerView.
         */
        private const val ARG_HEADER_TEXT_RESOURCE_ID = "HEADER_TEXT_RESOURCE_ID"
        private const val ARG_TAB_NUMBER = "TAB_NUMBER"
        val TAG: String = DonationTipsFragment::class.java.simpleName
        /**
         * Create a new instance of DonationTipsFragment, providing "headerTextStringResourceID"
         * as an argument.
         */
        fun newInstance(headerTextStringResourceId: Int, tabNumber: Int): DonationTipsFragment {
            // tabNumber must be 1 or 2 for the list to have tips; any other value produces an
            // empty list.
            val args = Bundle()
            args.putInt(ARG_HEADER_TEXT_RESOURCE_ID, headerTextStringResourceId)
            args.putInt(ARG_TAB_NUMBER, tabNumber)
            val fragment = DonationTipsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
