/*
 * Shows the user's favourite clinics in a list where a row can be removed, the list can be pulled
 * to refresh from the server, and a tapped clinic has its upcoming events loaded before a calendar
 * screen opens. On each resume the list is read straight from the view model. Taps and removals
 * call into the view model, whose results come back through two LiveData observers; those
 * observers drive the progress indicator, error dialogs and navigation. The last result each
 * observer handled is kept in a field and saved with the instance state, so a redelivered result
 * equal to it is skipped after recreation. selectedFavouriteClinic links a tap to the later
 * event-load callbacks.
 */
package ca.welvavik.giveblood.clinics.favourite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.ProgressIndicatorFragment
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.analytics.AnalyticsTracker
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity
import ca.welvavik.giveblood.databinding.ActivityFavouriteClinicsBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import ca.welvavik.giveblood.dialog.ErrorDialog
import ca.welvavik.giveblood.donor.service.DonorRepository
import ca.welvavik.giveblood.model.ClinicEvent
import ca.welvavik.giveblood.model.ClinicLocation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.restService.Resource.Status
import ca.welvavik.giveblood.restService.ServerError
import ca.welvavik.giveblood.restService.error.ErrorCode
import ca.welvavik.giveblood.time.TimeServer
import ca.welvavik.giveblood.user.service.UserRepository
import ca.welvavik.giveblood.utils.ConnectionManager
import ca.welvavik.giveblood.utils.DialogFragmentUtils
import ca.welvavik.giveblood.utils.ViewUtils
import javax.inject.Inject

/**
 * The adapter reports row taps and remove clicks by list position through
 * FavouriteClinicSelectedListener.
 */
class FavouriteClinicsActivity : BaseActivityWithConnectionCheck(), FavouriteClinicSelectedListener {

    /**
     * Created in setupFavouritesList during onCreate, before anything reads favClinicsList.
     */
    private lateinit var favouriteClinicsAdapter: FavouriteClinicsAdapter

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Guards against overlapping removals. It is set when a removal starts and cleared only when a
     * refresh result arrives as SUCCESS or ERROR (not LOADING). While it is true, further remove
     * clicks are ignored.
     */
    private var deletionInProgress = false

    /**
     * The clinic-events result the observer last handled, compared with each new value so the same
     * result is not processed twice.
     */
    private var lastClinicsEventLoadResult: Resource<List<ClinicEvent>>? = null

    /**
     * The refresh result the observer last handled, used the same way as
     * lastClinicsEventLoadResult.
     */
    private var lastFavouriteClinicsRefreshResult: Resource<List<ClinicLocation>>? = null

    @Inject
    lateinit var donorRepository: DonorRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var timeServer: TimeServer

    @Inject
    lateinit var connectionManager: ConnectionManager

    /**
     * The clinic last tapped or removed; loaded events are attached to it and it is passed to the
     * calendar screen, so it survives recreation through the saved state.
     */
    private var selectedFavouriteClinic: ClinicLocation? = null
    private lateinit var viewModel: FavouriteClinicsViewModel
    /**
     * Row position of a pending removal, handed to the adapter on the next populateListAdapter
     * call and then cleared, so it affects one list update only.
     */
    private var itemPositionDeleted: Int? = null

    private lateinit var binding: ActivityFavouriteClinicsBinding

    companion object {
        val TAG: String = FavouriteClinicsActivity::class.java.simpleName
        /**
         * Fragment tag for the no-events dialog.
         */
        const val NO_EVENTS_FOR_FAVOURITE = "NO_EVENTS_FOR_FAVOURITE"
        /**
         * Bundle keys for the three values written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val LAST_CLINIC_EVENT_LOAD_RESULT = "lastClinicEventLoadResult"
        private const val SELECTED_FAVOURITE_CLINIC = "selectedFavouriteClinic"
        private const val LAST_FAVOURITE_CLINICS_REFRESH_RESULT = "lastFavouriteClinicsRefreshResult"

        @JvmStatic
        fun launch(context: Activity) {
            val intent = Intent(context, FavouriteClinicsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouriteClinicsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GiveBlood.getGiveBloodComponent().inject(this)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        enableUpNavigation()
        // Pads the list and the empty-state container by the system bar insets so content is not
        // drawn under the bars; top padding stays 0. Returning CONSUMED stops the insets from
        // being passed further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.favouriteClinicsListView.setPadding(insets.left, 0, insets.right, insets.bottom)
            binding.noFavouriteClinicsContainer.setPadding(insets.left, 0, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // The adapter must exist before onResume or either observer fills it.
        setupFavouritesList()

        // Restored before the observers are registered. When the LiveData redelivers its current
        // value to the new observer and it equals the saved one, it is skipped, so the calendar or
        // an error dialog is not shown again after a rotation.
        if (savedInstanceState != null) {
            lastClinicsEventLoadResult = savedInstanceState.getSerializable(LAST_CLINIC_EVENT_LOAD_RESULT)
                    as Resource<List<ClinicEvent>>?
            selectedFavouriteClinic = savedInstanceState.getSerializable(SELECTED_FAVOURITE_CLINIC)
                    as ClinicLocation?
            lastFavouriteClinicsRefreshResult = savedInstanceState.getSerializable(LAST_FAVOURITE_CLINICS_REFRESH_RESULT)
                    as Resource<List<ClinicLocation>>?
        }

        viewModel = ViewModelProvider(this)[FavouriteClinicsViewModel::class.java]
        // The view model's dependencies come from the same component rather than from its
        // constructor.
        GiveBlood.getGiveBloodComponent().inject(viewModel)

        viewModel.favouriteClinicsRefreshResultData.observe(this) { resource ->
            if (resource != lastFavouriteClinicsRefreshResult) {
                lastFavouriteClinicsRefreshResult = resource
                processFavouriteClinicsRefreshResponse(resource)
            }
        }

        viewModel.clinicEventsResultData.observe(this) { responseResource ->
            if (responseResource != lastClinicsEventLoadResult) {
                lastClinicsEventLoadResult = responseResource
                processClinicEventsLoadResponse(responseResource)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Load favourite clinics list.
        val favouriteClinics = viewModel.loadFavouriteClinics()
        populateListAdapter(favouriteClinics)
        analyticsTracker.setScreenName("FavouriteClinicsListScreen", TAG)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the values go into the same bundle.
        outState.putSerializable(LAST_CLINIC_EVENT_LOAD_RESULT, lastClinicsEventLoadResult)
        outState.putSerializable(SELECTED_FAVOURITE_CLINIC, selectedFavouriteClinic)
        outState.putSerializable(LAST_FAVOURITE_CLINICS_REFRESH_RESULT, lastFavouriteClinicsRefreshResult)
        super.onSaveInstanceState(outState)
    }

    override fun onItemListSelected(position: Int) {
        // Champion-only users cannot open clinic dates from here. Negative positions, such as
        // RecyclerView.NO_POSITION (-1), are ignored.
        if (!userRepository.isChampionOnly() && position >= 0) {
            selectedFavouriteClinic = favouriteClinicsAdapter.favClinicsList[position] as ClinicLocation?
            // Use the collection type of the first event, or whole blood when there are no events.
            val clinicEvents = selectedFavouriteClinic?.getClinicEvents()
            val collectionType: String = if (!clinicEvents.isNullOrEmpty()) {
                clinicEvents[0].getCollectionType()
            } else {
                "WHOLE_BLOOD"
            }
            // When no future eligibility date is stored, today's date from timeServer stands in
            // for it.
            val plasmaEligibilityDate =
                    donorRepository.retrieveDonorFutureEligibilityDatePlasma() ?: timeServer.currentLocalDate()
            val wholeBloodEligibilityDate =
                    donorRepository.retrieveDonorFutureEligibilityDateWholeBlood() ?: timeServer.currentLocalDate()
            // Example: plasma eligible on day 10 and whole blood on day 2 gives day 2. With equal
            // days the whole-blood value is taken, which is the same day.
            var eligibilityDate = plasmaEligibilityDate

            // Start from the earlier of the two eligibility dates.
            if (!plasmaEligibilityDate.isBefore(wholeBloodEligibilityDate)) {
                eligibilityDate = wholeBloodEligibilityDate
            }
            // Copied to a local val so the null check smart-casts for the call.
            val selectedClinic = selectedFavouriteClinic
            if (selectedClinic != null) {
                viewModel.executeClinicEventsLoad(selectedClinic, collectionType, eligibilityDate)
            }
        }
    }

    override fun onItemRemoveClicked(position: Int) {
        // A second removal is refused until the first one's refresh result arrives.
        if (!deletionInProgress && position >= 0) {
            deletionInProgress = true
            itemPositionDeleted = position
            val selectedClinic = favouriteClinicsAdapter.favClinicsList[position] as ClinicLocation?
            selectedFavouriteClinic = selectedClinic
            if (selectedClinic != null) {
                // deletionInProgress is cleared only from the favouriteClinicsRefreshResultData
                // callbacks.
                viewModel.deleteFavouriteClinic(selectedClinic)
            }
        }
    }

    /**
     * Applies the pending removal position once, clears it, then switches between the list and the
     * empty view.
     */
    fun populateListAdapter(favouriteClinics: List<ClinicLocation>) {
        favouriteClinicsAdapter.setFavClinicsList(favouriteClinics, itemPositionDeleted)
        itemPositionDeleted = null
        updateUI()
    }

    /**
     * Stores the events on the selected clinic object, so the clinic passed to the calendar screen
     * carries them.
     */
    fun setClinicEventsForSelectedClinic(clinicEventList: List<ClinicEvent>) {
        selectedFavouriteClinic?.setClinicEvents(clinicEventList)
    }

    fun launchDatePicker() {
        ClinicCalendarActivity.launch(this, selectedFavouriteClinic, "_Favourites_List", null)
    }

    fun showNoEventsDialog() {
        // Tagged with NO_EVENTS_FOR_FAVOURITE.
        DialogFragmentUtils.show(
                BasicFragmentDialog.newInstance(
                        getString(R.string.sorry_exclamation),
                        getString(R.string.no_events_available)
                ), supportFragmentManager, NO_EVENTS_FOR_FAVOURITE
        )
    }

    fun showProgressDialog() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.updating)
        ProgressIndicatorFragment.showProgressIndicator(this)
    }

    fun dismissProgressDialog() {
        ProgressIndicatorFragment.hideProgressIndicator(this)
    }

    /**
     * Closes both spinners first, then picks a message in this order: socket timeout, connection
     * error (text built by DialogFragmentUtils from the connection state), failed authentication,
     * then a REST error carrying a code. A REST error with a code is shown by its key and returns
     * early. In every other case, the chosen message goes to showErrorDialogs with the error
     * catalog list. The generic server error text is the fallback.
     */
    fun showErrorDialog(error: ServerError) {
        dismissProgressDialog()
        dismissRefreshSpinner()
        var connectionTimeoutMessage =
                getString(R.string.error_server_error)
        if (error.firstErrorCode === ErrorCode.SOCKET_TIMEOUT) {
            connectionTimeoutMessage = resources.getString(R.string.error_connection_timeout_generic)
        } else if (error.firstErrorCode === ErrorCode.CONNECTION_ERROR) {
            connectionTimeoutMessage =
                    DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, resources)
        } else if (error.authenticationFailed()) {
            connectionTimeoutMessage = resources.getString(R.string.error_username_password)
        } else if (error.msRestErrors != null) {
            val usefulError = error.msRestErrors.firstErrorContainingErrorCode
            if (usefulError != null) {
                errorDialog.showErrorDialogForKey(this, usefulError.errorCode.code, getString(R.string.error))
                return
            }
        }
        errorDialog.showErrorDialogs(this, error.errorCatalogItemList, true, connectionTimeoutMessage)
    }

    private fun setupFavouritesList() {
        favouriteClinicsAdapter = FavouriteClinicsAdapter(this)
        binding.favouriteClinicsListView.layoutManager = LinearLayoutManager(this)
        binding.favouriteClinicsListView.adapter = favouriteClinicsAdapter
        binding.favouriteClinicSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent)
        // Pulling down asks the view model for a fresh list from the server; the spinner stops on
        // success or error.
        binding.favouriteClinicSwipeRefreshLayout.setOnRefreshListener { refreshFavouriteClinicsList() }
    }

    private fun refreshFavouriteClinicsList() {
        viewModel.executeFavouriteClinicsListRefresh()
    }

    private fun updateUI() {
        // An empty adapter list cross-fades to the "no favourites" view, and a non-empty one fades
        // the list back in.
        if (favouriteClinicsAdapter.favClinicsList.isNotEmpty()) {
            displayFavouriteClinics()
        } else {
            displayNoFavouriteClinics()
        }
    }

    private fun dismissRefreshSpinner() {
        binding.favouriteClinicSwipeRefreshLayout.isRefreshing = false
    }

    private fun displayNoFavouriteClinics() {
        ViewUtils.animateCrossFade(binding.noFavouriteClinics, binding.favouriteClinicsListView)
    }

    private fun displayFavouriteClinics() {
        ViewUtils.animateCrossFade(binding.favouriteClinicsListView, binding.noFavouriteClinics)
    }

    private fun processFavouriteClinicsRefreshResponse(resource: Resource<List<ClinicLocation>>) {
        // LOADING shows the blocking progress indicator; statuses other than the three listed are
        // ignored.
        when (resource.status) {
            Status.LOADING -> onLoadFavouriteClinicsStarted()
            Status.SUCCESS -> onLoadFavouriteClinicsComplete(resource.data)
            Status.ERROR -> onLoadFavouriteClinicsFailure(resource.serverError)
            else -> {}
        }
    }

    private fun onLoadFavouriteClinicsStarted() {
        showProgressDialog()
    }

    /**
     * Success stops both the pull spinner and the progress indicator and clears the removal guard,
     * so the next removal is accepted.
     */
    private fun onLoadFavouriteClinicsComplete(favouriteClinics: List<ClinicLocation>) {
        populateListAdapter(favouriteClinics)
        updateUI()
        dismissRefreshSpinner()
        dismissProgressDialog()
        deletionInProgress = false
    }

    /**
     * Failure also clears the guard so the removal can be tried again.
     */
    private fun onLoadFavouriteClinicsFailure(serverError: ServerError) {
        showErrorDialog(serverError)
        deletionInProgress = false
    }

    private fun processClinicEventsLoadResponse(responseResource: Resource<List<ClinicEvent>>) {
        when (responseResource.status) {
            Status.LOADING -> onLoadClinicEventsStarted()
            Status.SUCCESS -> onLoadClinicEventsComplete(responseResource.data)
            Status.ERROR -> onLoadClinicEventsFailure(responseResource.serverError)
            else -> {}
        }
    }

    private fun onLoadClinicEventsStarted() {
        // Same indicator as showProgressDialog but with a message about fetching clinic dates.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_fetching_clinic_dates)
        ProgressIndicatorFragment.showProgressIndicator(this)
    }

    private fun onLoadClinicEventsComplete(clinicEvents: List<ClinicEvent>) {
        setClinicEventsForSelectedClinic(clinicEvents)
        dismissProgressDialog()
        // Events found open the calendar for the selected clinic; an empty list shows the "no
        // events" dialog instead.
        if (clinicEvents.isNotEmpty()) {
            launchDatePicker()
        } else {
            showNoEventsDialog()
        }
    }

    private fun onLoadClinicEventsFailure(serverError: ServerError) {
        showErrorDialog(serverError)
    }

    /**
     * The base class's no-connection warning is shown here as a short toast saying the data may be
     * out of date.
     */
    override fun showNoInternetConnectionWarning() {
        Toast.makeText(
                this,
                getString(R.string.error_no_internet_data_out_of_date),
                Toast.LENGTH_SHORT).show()
    }
}
