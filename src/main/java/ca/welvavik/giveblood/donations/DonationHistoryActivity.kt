/*
 * Displays a list of past donations loaded through a view model. onCreate wires the menu, layout
 * and injection, then observes the view model's LiveData and asks it to load. Each Resource that
 * arrives is routed by status to a loading, success or error handler. Those handlers show or hide
 * the shared progress indicator, put in a new list adapter, or show an error dialog whose text
 * depends on the error codes. The refresh item reruns the same load, so the observer can go
 * through several loading-then-result cycles.
 */
package ca.welvavik.giveblood.donations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import ca.welvavik.giveblood.BaseActivity
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.ProgressIndicatorFragment
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityDonationHistoryBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import ca.welvavik.giveblood.model.PastDonation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.utils.ConnectionManager
import ca.welvavik.giveblood.utils.DialogFragmentUtils

import javax.inject.Inject

class DonationHistoryActivity : BaseActivity() {
    companion object {
        val TAG: String = DonationHistoryActivity::class.java.simpleName

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, DonationHistoryActivity::class.java))
        }
    }

    @Inject
    lateinit var connectionManager: ConnectionManager
    private lateinit var binding: ActivityDonationHistoryBinding
    private lateinit var viewModel: DonationHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit viewModel is read only when an item is selected, not when this provider is
        // registered.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_donation_history_list, menu)
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        finish()
                        true
                    }

                    // Refresh only restarts the load; the observer registered below handles the
                    // results.
                    R.id.action_refresh -> {
                        viewModel.executeLoadDonationHistory()
                        true
                    }

                    else -> false
                }
            }
        })

        binding = ActivityDonationHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        enableUpNavigation()
        // connectionManager is lateinit, so this injection must happen before any failure handler
        // builds a connection error message.
        GiveBlood.getGiveBloodComponent().inject(this)

        // Pads the list's bottom by the system bar height so the last rows are not drawn under the
        // navigation bar. Returning CONSUMED stops these insets from reaching the list's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.donationHistoryList) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, 0, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Initialize viewModel
        viewModel = ViewModelProvider(this).get(DonationHistoryViewModel::class.java)
        // donorService in the view model is lateinit and is read by executeLoadDonationHistory, so
        // it must be injected before the call below. ViewModelProvider returns the same instance
        // after a recreation, so this injection runs again on it.
        GiveBlood.getGiveBloodComponent().inject(viewModel)

        // LiveData delivers its latest value to a new observer, so a recreated activity first
        // receives the last Resource before the fresh load below replaces it.
        viewModel.donationHistoryData.observe(this) { result ->
            processDonationHistoryResult(result)
        }

        // Runs on every onCreate, including recreations, so the list is always reloaded.
        viewModel.executeLoadDonationHistory()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.setScreenName("DonationHistoryScreen")
    }

    private fun processDonationHistoryResult(result: Resource<List<PastDonation>>) {
        when (result.status) {
            Resource.Status.LOADING -> {
                onLoadDonationHistoryStarted()
            }

            Resource.Status.SUCCESS -> {
                // The !! requires a SUCCESS Resource to carry data; a null here throws
                // NullPointerException.
                val donationHistory: List<PastDonation> = result.data!!
                onLoadDonationHistoryComplete(donationHistory)
            }

            Resource.Status.ERROR -> {
                // Likewise, an ERROR Resource must carry a serverError.
                val error: ServerError = result.serverError!!
                onLoadDonationHistoryFailure(error)
            }
        }
    }

    private fun onLoadDonationHistoryStarted() {
        // The message is set before the indicator is shown, so it appears with the loading text.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_loading_donation_history)
        ProgressIndicatorFragment.showProgressIndicator(this)
    }

    private fun onLoadDonationHistoryComplete(donationHistory: List<PastDonation>) {
        ProgressIndicatorFragment.hideProgressIndicator(this)
        updateDonationList(donationHistory)
    }

    private fun updateDonationList(donationHistory: List<PastDonation>) {
        // The empty case hides the caption; a non-empty result shows it again.
        if (donationHistory.isEmpty()) {
            binding.last200Text.visibility = View.INVISIBLE
        } else {
            binding.last200Text.visibility = View.VISIBLE
        }

        // A new adapter is built on each successful load and replaces the previous list contents.
        binding.donationHistoryList.adapter = DonationHistoryAdapter(donationHistory, layoutInflater)
    }

    private fun onLoadDonationHistoryFailure(error: ServerError) {
        binding.last200Text.visibility = View.INVISIBLE
        ProgressIndicatorFragment.hideProgressIndicator(this)
        var message = getString(R.string.error_loading_donation_history)

        // The branches are checked in order and the first match wins. The timeout and connection
        // cases test only firstErrorCode, while the server case matches SERVER_ERROR anywhere via
        // containsErrorCode. If no branch matches, the generic loading error message stays.
        if (error.firstErrorCode == ErrorCode.SOCKET_TIMEOUT) {
            message = resources.getString(R.string.error_connection_timeout_generic)
        } else if (error.firstErrorCode == ErrorCode.CONNECTION_ERROR) {
            message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, resources)
        } else if (error.containsErrorCode(ErrorCode.SERVER_ERROR)) {
            message = resources.getString(R.string.error_server_error)
        }
        BasicFragmentDialog.newInstance(getString(R.string.error), message)
                .show(supportFragmentManager, "ERROR_DIALOG")
    }
}
