/*
 * Shows the user's past donations, loading them through a view model and reacting to each loading,
 * success or error state it emits. onCreate injects dependencies and turns on the options menu.
 * onCreateView binds the layout, creates and injects the view model, observes its donation-history
 * data and starts a load; the refresh menu item starts another. Each emitted resource drives the
 * progress indicator, the list adapter and the last200Text caption, or an error dialog whose
 * message depends on the server error codes.
 */
package ca.welvavik.giveblood.donations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.ProgressIndicatorFragment
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.FragmentDonationHistoryBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import ca.welvavik.giveblood.model.PastDonation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.utils.ConnectionManager
import ca.welvavik.giveblood.utils.DialogFragmentUtils

import javax.inject.Inject

class DonationHistoryFragment : Fragment() {

    companion object {
        val TAG: String = DonationHistoryFragment::class.java.simpleName

        fun newInstance(): DonationHistoryFragment {
            return DonationHistoryFragment()
        }
    }

    private var _binding: FragmentDonationHistoryBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var connectionManager: ConnectionManager

    private lateinit var viewModel: DonationHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GiveBlood.getGiveBloodComponent().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDonationHistoryBinding.inflate(inflater, container, false)

        // Scoped to the fragment, so the same view model is returned when the view is recreated;
        // it is injected before any load is started on it.
        viewModel = ViewModelProvider(this).get(DonationHistoryViewModel::class.java)
        GiveBlood.getGiveBloodComponent().inject(viewModel)

        val donationHistoryData = viewModel.donationHistoryData
        // Tied to the view lifecycle so the observer is dropped in onDestroyView and never touches
        // the cleared binding.
        donationHistoryData.observe(viewLifecycleOwner) { resource -> processDonationHistoryResult(resource) }

        // Runs on every view creation, so returning to this fragment reloads the history.
        viewModel.executeLoadDonationHistory()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.donationHistoryList) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only bottom padding is applied so the last rows can scroll clear of the navigation
            // bar; the insets are consumed and do not reach child views.
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_donation_history_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            viewModel.executeLoadDonationHistory()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun processDonationHistoryResult(resource: Resource<List<PastDonation>>) {
        when (resource.status) {
            Resource.Status.LOADING -> onLoadDonationHistoryStarted()
            Resource.Status.SUCCESS -> onLoadDonationHistoryComplete(resource.data)
            Resource.Status.ERROR -> onLoadDonationHistoryFailure(resource.serverError)
        }
    }

    private fun onLoadDonationHistoryStarted() {
        ProgressIndicatorFragment.setContextualMessage(activity, R.string.spinner_text_loading_donation_history)
        ProgressIndicatorFragment.showProgressIndicator(activity)
    }

    private fun onLoadDonationHistoryComplete(donationHistory: List<PastDonation>) {
        ProgressIndicatorFragment.hideProgressIndicator(activity)
        updateDonationList(donationHistory)
    }

    private fun updateDonationList(donationHistory: List<PastDonation>) {
        // INVISIBLE rather than GONE keeps the caption's space in the layout, so the list does not
        // shift when it toggles.
        if (donationHistory.isEmpty()) {
            binding.last200Text.visibility = View.INVISIBLE
        } else {
            binding.last200Text.visibility = View.VISIBLE
        }

        // A new adapter replaces the old one on each success instead of updating it in place.
        binding.donationHistoryList.adapter = DonationHistoryAdapter(donationHistory, layoutInflater)
    }

    private fun onLoadDonationHistoryFailure(error: ServerError) {
        // Hidden on failure so a caption from an earlier success is not left over a list that
        // failed to reload.
        binding.last200Text.visibility = View.INVISIBLE

        ProgressIndicatorFragment.hideProgressIndicator(activity)

        // Timeout and connection errors are matched only as the first code, while a server error
        // is matched anywhere in the list. For example, codes [CONNECTION_ERROR, SERVER_ERROR]
        // give the connection message, and [SERVER_ERROR] alone gives the server message. Any
        // other code keeps the generic loading error.
        var string = getString(R.string.error_loading_donation_history)
        if (error.firstErrorCode === ErrorCode.SOCKET_TIMEOUT) {
            string = resources.getString(R.string.error_connection_timeout_generic)
        } else if (error.firstErrorCode === ErrorCode.CONNECTION_ERROR) {
            string = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, resources)
        } else if (error.containsErrorCode(ErrorCode.SERVER_ERROR)) {
            string = resources.getString(R.string.error_server_error)
        }

        val dialog = BasicFragmentDialog.newInstance(getString(R.string.error), string)

        // The dialog can only be shown while the fragment is attached
        if (isAdded) {
            dialog.show(parentFragmentManager, "ERROR_DIALOG")
        }
    }
}
