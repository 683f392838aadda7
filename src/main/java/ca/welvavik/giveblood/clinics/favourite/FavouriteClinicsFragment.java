/*
 * Lists the user's favourite clinics and lets the user remove one or open a clinic's calendar of
 * events. The adapter reports taps back through FavouriteClinicSelectedListener, and the fragment
 * passes the work to FavouriteClinicsViewModel. It reacts to two LiveData streams: one for the
 * favourites list, whose results also clear the pending-removal flag, and one for the selected
 * clinic's events. Shared state ties these together. selectedFavouriteClinic must be set by a tap
 * before an events result arrives, and deletionInProgress with itemPositionDeleted blocks a second
 * removal until the favourites stream reports success or error.
 */
package ca.welvavik.giveblood.clinics.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.databinding.FragmentFavouriteClinicsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.Error;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class FavouriteClinicsFragment extends Fragment implements FavouriteClinicSelectedListener{

    public static final String TAG = FavouriteClinicsFragment.class.getSimpleName();
    public static final String ANALYTICS_TAG = "View Favourite Clinics List";
    /**
     * Fragment tag for the no-events dialog, passed to DialogFragmentUtils.show.
     */
    public static final String NO_EVENTS_FOR_FAVOURITE = "NO_EVENTS_FOR_FAVOURITE";

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    DonorRepository donorRepository;

    @Inject
    TimeServer timeServer;

    @Inject
    UserRepository userRepository;

    private FragmentFavouriteClinicsBinding binding;
    private FavouriteClinicsViewModel viewModel;
    private FavouriteClinicsAdapter favouriteClinicsAdapter;
    /**
     * Clinic last tapped or removed; events load results are written onto it, and it is handed to
     * the calendar screen.
     */
    private ClinicLocation selectedFavouriteClinic;
    /**
     * Blocks overlapping removals; it is cleared only in the favourites-result success and error
     * handlers.
     */
    private boolean deletionInProgress = false;
    /**
     * Row position of the pending removal, handed to the adapter with the next list and then reset
     * to null.
     */
    private Integer itemPositionDeleted;

    public FavouriteClinicsFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle; nothing in this fragment reads arguments.
     */
    public static FavouriteClinicsFragment newInstance() {
        final FavouriteClinicsFragment fragment = new FavouriteClinicsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before any later lifecycle callback uses them.
        GiveBlood.getGiveBloodComponent().inject(this);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavouriteClinicsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        ProgressIndicatorFragment.setupProgressIndicator(this, R.id.container, savedInstanceState);

        // The adapter has to exist before onResume calls populateListAdapter.
        setupFavouritesList();

        viewModel = new ViewModelProvider(this).get(FavouriteClinicsViewModel.class);

        // The view model also takes its dependencies from the app component, right after it is
        // obtained.
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Observers are tied to the view lifecycle, so they stop delivering after onDestroyView,
        // and a new set is registered when the view is recreated.
        viewModel.getFavouriteClinicsRefreshResultData().observe(getViewLifecycleOwner(), new Observer<Resource<List<ClinicLocation>>>() {
            @Override
            public void onChanged(Resource<List<ClinicLocation>> res) {
                processFavouriteClinicsRefreshResponse(res);
            }
        });

        viewModel.getClinicEventsResultData().observe(getViewLifecycleOwner(), new Observer<Resource<List<ClinicEvent>>>() {
            @Override
            public void onChanged(Resource<List<ClinicEvent>> listResource) {
                processClinicEventsLoadResponse(listResource);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the list and the empty-state view by the system bar insets on the left, right and
        // bottom, leaves the top at zero, and consumes the insets so child views do not apply them
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.favouriteClinicsListView.setPadding(insets.left, 0, insets.right, insets.bottom);
            binding.noFavouriteClinicsContainer.setPadding(insets.left, 0, insets.right, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads favourites on every resume; loadFavouriteClinics returns the list directly
        // rather than through LiveData.
        populateListAdapter(viewModel.loadFavouriteClinics());
        analyticsTracker.setScreenName("FavouriteClinicsListScreen", getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemListSelected(int itemPosition) {
        // Users who are only champions cannot open a clinic's calendar from this list.
        if (userRepository.isChampionOnly()) {
            return;
        }

        selectedFavouriteClinic = favouriteClinicsAdapter.getFavClinicsList().get(itemPosition);

        String collectionType;
        // The collection type comes from the first event already attached to the clinic; when it
        // has none, whole blood is assumed.
        List<ClinicEvent> clinicEvents = selectedFavouriteClinic.getClinicEvents();
        if (clinicEvents != null && !clinicEvents.isEmpty()) {
            collectionType = clinicEvents.get(0).getCollectionType();
        } else {
            collectionType = "WHOLE_BLOOD";
        }

        LocalDate fromDate = null;

        // Each start date is the donor's stored future eligibility date for that donation type, or
        // today when none is stored.
        if (donorRepository.retrieveDonorFutureEligibilityDatePlasma() != null) {
            fromDate = donorRepository.retrieveDonorFutureEligibilityDatePlasma();
        } else {
            fromDate = timeServer.currentLocalDate();
        }

        LocalDate fromDateWholeBlood;
        if (donorRepository.retrieveDonorFutureEligibilityDateWholeBlood() != null) {
            fromDateWholeBlood = donorRepository.retrieveDonorFutureEligibilityDateWholeBlood();
        } else {
            fromDateWholeBlood = timeServer.currentLocalDate();
        }

        // Use the earlier of the two eligibility dates
        if (!fromDate.isBefore((fromDateWholeBlood))) {

            // On a tie the whole-blood date is taken, which is the same day. Example: plasma is
            // eligible ten days from now and no whole-blood date is stored, so whole blood falls
            // back to today, which is earlier, and events are loaded from today.
            fromDate = fromDateWholeBlood;
        }
        // The result arrives through the clinic events observer, which stores it on
        // selectedFavouriteClinic.
        viewModel.executeClinicEventsLoad(selectedFavouriteClinic, collectionType, fromDate);
    }

    public void onItemListInfoSelected(int position) {
        Toast.makeText(getActivity(), "Launching info process", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemRemoveClicked(int position) {
        // A tap while a removal is still pending is dropped.
        if (!deletionInProgress) {
            deletionInProgress = true;
            itemPositionDeleted = position;
            selectedFavouriteClinic = favouriteClinicsAdapter.getFavClinicsList().get(position);
            viewModel.deleteFavouriteClinic(selectedFavouriteClinic);
        }
    }

    public void populateListAdapter(List<ClinicLocation> favClinics) {
        // The adapter gets the pending removal position along with the new list; the position is
        // then cleared so the next list comes without one.
        favouriteClinicsAdapter.setFavClinicsList(favClinics, itemPositionDeleted);
        itemPositionDeleted = null;
        updateUI();
    }

    public void setClinicEventsForSelectedClinic(List<ClinicEvent> clinicEventsForClinic) {
        // Relies on a clinic having been selected first; the events observer calls this.
        selectedFavouriteClinic.setClinicEvents(clinicEventsForClinic);
    }

    public void launchDatePicker() {
        ClinicFilter filterSettings = null;
        // The clinic filter is read only when the host is HomeActivity; otherwise the calendar
        // gets null.
        if (getActivity() instanceof HomeActivity) {
            filterSettings = ((HomeActivity) getActivity()).retrieveCurrentClinicFilter();
        }
        ClinicCalendarActivity.launch(getContext(), selectedFavouriteClinic, "_Favourites_List", filterSettings);
    }

    public void showNoEventsDialog() {

        BasicFragmentDialog noEventsDialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_events_available));
        DialogFragmentUtils.show(noEventsDialog, getParentFragmentManager(), NO_EVENTS_FOR_FAVOURITE);
    }

    public void showProgressDialog() {

        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.updating);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    public void dismissProgressDialog() {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
    }

    public void showErrorDialog(ServerError error) {
        // Both indicators are cleared first, because this handler serves refresh failures and
        // events failures alike.
        dismissProgressDialog();
        dismissRefreshSpinner();

        String fallBackMessage = getString(R.string.error_server_error);

        // Picks the message in priority order: timeout, connection error, failed authentication,
        // then an API error carrying an error code, which shows its own keyed dialog and returns
        // early. Any other case, including an API error without a code, falls through to the
        // catalog dialogs with the generic server-error text as the fallback.
        if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            fallBackMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            fallBackMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (error.authenticationFailed()) {
            fallBackMessage = getResources().getString(R.string.error_username_password);
        } else if (error.getMsRestErrors() != null) {
            // We have an API error

            Error firstError = error.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (firstError != null) {
                errorDialog.showErrorDialogForKey(getActivity(), firstError.getErrorCode().getCode(),
                        getString(R.string.error));
                return;
            }
        }

        errorDialog.showErrorDialogs(getActivity(), error.getErrorCatalogItemList(), true, fallBackMessage);
    }

    private void setupFavouritesList() {
        favouriteClinicsAdapter = new FavouriteClinicsAdapter(this);
        binding.favouriteClinicsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.favouriteClinicsListView.setAdapter(favouriteClinicsAdapter);
        binding.favouriteClinicSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
        binding.favouriteClinicSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFavouriteClinicsList();
            }
        });
    }

    private void refreshFavouriteClinicsList() {
        viewModel.executeFavouriteClinicsListRefresh();
    }

    private void updateUI() {
        // A null or empty adapter list switches the screen to the empty-state view; otherwise it
        // switches to the list.
        if (favouriteClinicsAdapter.getFavClinicsList() != null && !favouriteClinicsAdapter.getFavClinicsList().isEmpty()) {
            displayFavouriteClinics();
        } else {
            displayNoFavouriteClinics();
        }

        if (isAdded()) {
            // Rebuilding the options menu is skipped while the fragment is not added, since there
            // is then no activity to ask.
            getActivity().invalidateOptionsMenu();
        }
    }

    private void dismissRefreshSpinner() {
        binding.favouriteClinicSwipeRefreshLayout.setRefreshing(false);
    }

    private void displayNoFavouriteClinics() {
        ViewUtils.animateCrossFade(binding.noFavouriteClinics, binding.favouriteClinicsListView);
    }

    private void displayFavouriteClinics() {
        ViewUtils.animateCrossFade(binding.favouriteClinicsListView, binding.noFavouriteClinics);
    }

    private void processFavouriteClinicsRefreshResponse(Resource<List<ClinicLocation>> resource) {
        // LOADING, SUCCESS and ERROR each go to their own handler; any other status is ignored.
        switch (resource.getStatus()) {
            case LOADING:
                onLoadFavouriteClinicsStarted();
                break;
            case SUCCESS:
                onLoadFavouriteClinicsComplete(resource.getData());
                break;
            case ERROR:
                onLoadFavouriteClinicsFailure(resource.getServerError());
                break;
        }
    }

    private void onLoadFavouriteClinicsStarted() {
        showProgressDialog();
    }

    private void onLoadFavouriteClinicsComplete(List<ClinicLocation> result) {
        // Rebinds the list and hides the swipe spinner and the progress overlay, and only then
        // allows another removal.
        populateListAdapter(result);
        updateUI();
        dismissRefreshSpinner();
        dismissProgressDialog();
        deletionInProgress = false;
    }

    private void onLoadFavouriteClinicsFailure(ServerError serverError) {
        showErrorDialog(serverError);
        // Removal is unlocked on failure too, so the user can try again.
        deletionInProgress = false;
    }

    private void processClinicEventsLoadResponse(Resource<List<ClinicEvent>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onLoadClinicEventsStarted();
                break;
            case SUCCESS:
                onLoadClinicEventsComplete(resource.getData());
                break;
            case ERROR:
                onLoadClinicEventsFailure(resource.getServerError());
                break;
        }
    }

    private void onLoadClinicEventsStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_fetching_clinic_dates);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    private void onLoadClinicEventsComplete(List<ClinicEvent> result) {
        // A null result is stored as is and leads to the no-events dialog.
        setClinicEventsForSelectedClinic(result);
        dismissProgressDialog();

        // The calendar opens only when at least one event came back.
        if (result != null && !result.isEmpty()) {
            launchDatePicker();
        } else {
            showNoEventsDialog();
        }
    }

    private void onLoadClinicEventsFailure(ServerError serverError) {
        showErrorDialog(serverError);
    }

}
