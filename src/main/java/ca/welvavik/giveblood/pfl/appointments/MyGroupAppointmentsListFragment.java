/*
 * Shows one org partner's group appointments in a swipe-to-refresh list and lets the user cancel
 * or reschedule them. The partner id comes in as a fragment argument, and the view model first
 * loads the cached list, then publishes Resource updates whose LOADING, SUCCESS and ERROR states
 * drive the adapter and the refresh spinner. A cancel tap goes through a confirmation dialog to
 * the view model, whose result carries the removed row position back so that row can be dropped
 * before a full reload. A change tap finds the matching cached event and opens the booking screen,
 * and a booked result replaces the edited row in place and starts a background refresh. The host
 * activity is cast to MyGroupAppointmentsListActivity and told about each booking or cancellation.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentMyGroupAppointmentsListBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 *  Shows a list of a user's Group appointments for a specific org partner
 */
public class MyGroupAppointmentsListFragment extends Fragment implements MyGroupAppointmentListSelectListener {
    /**
     * Tag used when showing or finding this fragment; getSimpleName gives the bare class name
     * without the package.
     */
    public static final String TAG = MyGroupAppointmentsListFragment.class.getSimpleName();

    /**
     * Bundle key that newInstance writes the org partner id under and onCreate reads it back from.
     */
    public static final String ORG_PARTNER_ID_ARG = "ORG_PARTNER_ID_ARG";

    /**
     * Shows error messages either from literal text or by looking up a key or reason code.
     */
    @Inject
    ErrorDialog errorDialog;
    /**
     * Holds the cached group events; onChangeTapped searches it for the event an appointment
     * belongs to.
     */
    @Inject
    GroupAppointmentRepository groupAppointmentRepository;
    @Inject
    ServerErrorFactory serverErrorFactory;
    /**
     * Used only to build the connection error text when a cancellation fails with
     * CONNECTION_ERROR.
     */
    @Inject
    ConnectionManager connectionManager;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is usable only while the view
     * exists.
     */
    private FragmentMyGroupAppointmentsListBinding binding;
    /**
     * Obtained with this fragment as owner, so while the fragment lives, view recreation gets back
     * the same instance.
     */
    private MyGroupAppointmentsViewModel viewModel;
    private MyGroupAppointmentListAdapter listAdapter;
    /**
     * Read from the arguments in onCreate and passed to every load, refresh and cache lookup.
     */
    private String orgPartnerId;
    /**
     * Launches the booking screen for a change; its callback swaps the edited row in place.
     */
    private ActivityResultLauncher<Intent> bookOrChangeGroupAppointmentLauncher;

    /**
     * Puts the partner id in the arguments Bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static MyGroupAppointmentsListFragment newInstance(String orgPartnerId) {
        MyGroupAppointmentsListFragment fragment = new MyGroupAppointmentsListFragment();
        Bundle args = new Bundle();
        args.putString(ORG_PARTNER_ID_ARG, orgPartnerId);
        fragment.setArguments(args);
        return fragment;
    }

    /* --------------
     *  Initialization
     * --------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any injected field is used. The arguments are read without
        // a null check, so this fragment must be created through newInstance.
        GiveBlood.getGiveBloodComponent().inject(this);
        orgPartnerId = getArguments().getString(ORG_PARTNER_ID_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMyGroupAppointmentsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pad the bottom of the list by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.listRecyclerView,
            (v, windowInsets) -> {
                // Only the bottom system bar inset becomes padding; left, top and right are set to
                // 0, replacing any padding from the layout.
                v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                // Returning CONSUMED stops the insets from being passed on to the list's children.
                return WindowInsetsCompat.CONSUMED;
            });

        // Load data
        viewModel = new ViewModelProvider(this).get(MyGroupAppointmentsViewModel.class);
        // The view model receives its dependencies here, and it needs them before the load call
        // below.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // The fragment is the adapter's listener, so row taps arrive as onCancelTapped and
        // onChangeTapped with the row position.
        listAdapter = new MyGroupAppointmentListAdapter(this);
        RecyclerView.LayoutManager listLayoutManager = new LinearLayoutManager(getActivity());
        binding.listRecyclerView.setLayoutManager(listLayoutManager);
        binding.listRecyclerView.setAdapter(listAdapter);
        // Starts from the cached list; the observers below then receive each Resource state the
        // view model publishes.
        viewModel.loadCachedGroupAppointments(orgPartnerId);

        // Tied to the view lifecycle, so updates stop once the view and binding are gone. Null
        // values are skipped.
        viewModel.getMyGroupAppointments().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppointmentData>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<AppointmentData>> listResource) {
                if (listResource != null) {
                    processMyAppointmentsChanged(listResource);
                }
            }
        });

        // Drives the progress indicator and row removal for cancellations confirmed in the dialog.
        viewModel.getCancelAppointmentStatus().observe(getViewLifecycleOwner(), new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(@Nullable Resource<Integer> resource) {
                processCancelAppointmentResult(resource);
            }
        });

        initializeSwipeRefresh();

        bookOrChangeGroupAppointmentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        // Only RESULT_APPOINTMENT_BOOKED is acted on. Any other result, including a
                        // cancelled screen, leaves the list as it is.
                        if (activityResult.getResultCode() == GlobalConstants.RESULT_APPOINTMENT_BOOKED) {

                            // Notify our parent activity that appointments have changed
                            MyGroupAppointmentsListActivity parent = (MyGroupAppointmentsListActivity) getActivity();
                            // getActivity returns null once the fragment is detached, and the
                            // parent is then not told.
                            if (parent != null) {
                                parent.appointmentChanged();
                            }

                            // Show the new appointment in the list
                            if (activityResult.getData() != null && activityResult.getData().getExtras() != null) {
                                // The booking screen returns the new appointment and the row it
                                // replaced. A position of -1 means none was sent, and then the
                                // list is neither changed nor refreshed.
                                AppointmentData newAppointment = (AppointmentData) activityResult.getData().getExtras().getSerializable("APPOINTMENT_BOOKED_OR_CHANGED_DATA");
                                int origAppointmentPosition = activityResult.getData().getExtras().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", -1);
                                if (origAppointmentPosition != -1) {
                                    Resource<List<AppointmentData>> resource = viewModel.getMyGroupAppointments().getValue();
                                    // The list is changed in place. For example, with 3 rows and
                                    // position 1, row 1 is removed and the new appointment is
                                    // inserted at 1, so the size stays 3 and the order is kept.
                                    // The bounds check skips the swap if the list has shrunk.
                                    if (resource != null && resource.getData() != null
                                            && origAppointmentPosition < resource.getData().size()) {
                                        List<AppointmentData> currentList = resource.getData();
                                        currentList.remove(origAppointmentPosition);
                                        currentList.add(origAppointmentPosition, newAppointment);
                                        listAdapter.setAppointmentList(currentList);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                    // Runs even when the swap was skipped, so the server's list
                                    // later replaces whatever is shown.
                                    viewModel.refreshMyGroupAppointmentsInBackground(orgPartnerId);
                                }
                            }
                        }
                    }
                }
            );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive.
        binding = null;
    }

    /* --------------
     *  List item responses
     * --------------*/

    /**
     * Respond to user tapping on the Cancel button which is part of the My Appointment list
     */
    @Override
    public void onCancelTapped(int position) {
        // The adapter's list may have changed since the row was bound, so out-of-range positions
        // are ignored.
        List <AppointmentData> list = listAdapter.getAppointmentList();
        if (position < 0 || position >= list.size()) {
            return;
        }

        AppointmentData data = list.get(position);
        // The appointment itself decides whether it can be cancelled; otherwise the user is told
        // why not.
        if (data.canBeCancelled()) {
            showCancelConfirmationDialog(data, position);
        } else {
            showNotCancellableDialog(data);
        }
    }

    /**
     * Respond to user tapping on the +Change button which is part of the My Appointment list
     */
    @Override
    public void onChangeTapped(int position) {
        List <AppointmentData> list = listAdapter.getAppointmentList();
        if (position < 0 || position >= list.size()) {
            return;
        }

        AppointmentData data = list.get(position);
        if (data.canBeRescheduled()) {
            // Rescheduling needs the full event record, matched by event key in the repository
            // cache. If no event matches, the tap does nothing.
            GroupAppointmentCollection apt = null;
            // Find the corresponding event record
            for (GroupAppointmentCollection event : groupAppointmentRepository.getCachedGroupAppointments(orgPartnerId)) {
                if (Objects.equals(event.getEventKeyRef(), data.getRefEventKey())) {
                    apt = event;
                    break;
                }
            }

            if (apt != null) {
                // The position goes along to the booking screen and comes back in the result, so
                // the right row is replaced.
                Intent intent = BookGroupAppointmentActivity.createIntent(getActivity(), apt, data, position);
                bookOrChangeGroupAppointmentLauncher.launch(intent);
            }
        } else {
            showNotReschedulableDialog(data);
        }
    }

    void showNotReschedulableDialog(AppointmentData data) {
        // A stale appointment gets its own message through the error dialog; any other case gets a
        // generic dialog.
        if (data.hasStaleAppointmentCode()) {
            // Use the error dialog for stale appointments
            errorDialog.showErrorDialog(getActivity(), getString(R.string.cancelling_stale_appointment), getString(R.string.reschedule_failure));
        } else {
            final BasicFragmentDialog fragment = BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), getString(R.string.cannot_modify_appointment_message));
            fragment.show(getParentFragmentManager(), BasicFragmentDialog.class.getName());
        }
    }

    /* --------------
     *  My Appointments
     * --------------*/

    /**
     * Show the processing result of the requests to get all My Appointments from the server
     */
    private void processMyAppointmentsChanged(Resource<List<AppointmentData>> appointmentsResource) {
        // Each status goes to exactly one handler.
        switch (appointmentsResource.getStatus()) {
            case LOADING:
                onMyAppointmentsLoading(appointmentsResource.getData());
                break;
            case SUCCESS:
                onMyAppointmentsLoadSuccess(appointmentsResource.getData());
                break;
            case ERROR:
                onMyAppointmentsLoadError(appointmentsResource);
                break;
        }
    }

    private void onMyAppointmentsLoading(List<AppointmentData> cachedData) {
        // Shows the cached list while the server request runs, with the spinner turned on.
        listAdapter.setAppointmentList(cachedData);
        binding.listSwipeRefreshLayout.setRefreshing(true);
    }

    private void onMyAppointmentsLoadSuccess(List<AppointmentData> appointments) {
        dismissRefreshSpinner();
        // Show the latest data
        listAdapter.setAppointmentList(appointments);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * On error with no cached data, the list on screen stays as it was.
     */
    private void onMyAppointmentsLoadError(Resource<List<AppointmentData>> appointmentsResource) {
        dismissRefreshSpinner();

        // If we have cached results then use them
        if (appointmentsResource.getData() != null) {
            listAdapter.setAppointmentList(appointmentsResource.getData());
        }
    }

    /**
     * Refresh the appointments list from the server when the user swipes down
      */
    private void initializeSwipeRefresh() {

        binding.listSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A swipe reloads from the server; the LOADING, SUCCESS and ERROR updates arrive
                // through the list observer.
                viewModel.loadAndRefreshMyGroupAppointments(orgPartnerId);
            }
        });

        binding.listSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    /**
     * Called on both success and error, so the spinner stops however the load ends.
     */
    private void dismissRefreshSpinner() {
        binding.listSwipeRefreshLayout.setRefreshing(false);
    }

    /* --------------
     *  Cancel Appointment
     * --------------*/

    private void showCancelConfirmationDialog(final AppointmentData data, final int position) {

        CancelAppointmentDialogFragment cancelAppointmentDialogFragment = CancelAppointmentDialogFragment.newInstance(data);
        // The id picks the appointment to cancel; the position comes back in the SUCCESS result so
        // that row can be removed.
        cancelAppointmentDialogFragment.setPositiveButtonOnClickListener((dialog, which) ->
            viewModel.cancelGroupAppointment(data.getId(), position)
        );

        cancelAppointmentDialogFragment.show(getParentFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    void showNotCancellableDialog(AppointmentData data) {
        // The checks run in order: stale code first, then not published to web, and only then the
        // server's reason code.
        if (data.hasStaleAppointmentCode()) {
            // Use the error dialog which shows a reasonable error message
            errorDialog.showErrorDialog(getActivity(), getString(R.string.cancelling_stale_appointment), getString(R.string.sorry_simple));
        } else if (data.isEventNotPublishedToWebCode()) {
            // Use the error dialog which shows a reasonable error message
            errorDialog.showErrorDialog(getActivity(), getString(R.string.cancelling_non_published_to_web_plasma_appointment), getString(R.string.sorry_simple));
        } else {
            // Look up the message by the not-cancellable reason code
            errorDialog.showErrorDialogForKey(getActivity(), data.getNotCancellableReasonCode(), getString(R.string.sorry_simple));
        }
    }

    private void processCancelAppointmentResult(Resource<Integer> cancelAppointmentResult) {
        switch (cancelAppointmentResult.getStatus()) {
            case LOADING:
                onCancelAppointmentStarted();
                break;
            case SUCCESS:
                onCancelAppointmentComplete(cancelAppointmentResult.getData());
                break;
            case ERROR:
                onCancelAppointmentFailure(cancelAppointmentResult.getServerError());
                break;
        }
    }

    private void onCancelAppointmentStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_cancelling_appointment);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    private void onCancelAppointmentComplete(Integer positionDeleted) {
        // A null position returns before anything else, leaving the indicator, the list and the
        // parent untouched.
        if (positionDeleted == null) {
            return;
        }

        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // Remove appointment from our list adapter
        Resource<List<AppointmentData>> resource = viewModel.getMyGroupAppointments().getValue();
        if (resource != null) {
            List<AppointmentData> currentList = resource.getData();
            // intValue selects remove(int), which removes by index; passing the Integer itself
            // would call remove(Object) and search for an equal element.
            currentList.remove(positionDeleted.intValue());
            listAdapter.setAppointmentList(currentList);
            // notifyItemRemoved updates only that one row rather than rebinding the whole list.
            listAdapter.notifyItemRemoved(positionDeleted.intValue());
        }

        // Refresh to verify things are right
        viewModel.loadAndRefreshMyGroupAppointments(orgPartnerId);

        // Notify our parent activity that an appointment was canceled
        MyGroupAppointmentsListActivity parent = (MyGroupAppointmentsListActivity) getActivity();
        if (parent != null) {
            parent.appointmentCancelled();
        }
    }

    private void onCancelAppointmentFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        String errMsg = getResources().getString(R.string.error_appointment_cancellation_failed);

        // Precedence: a non-blank catalog message, then messages for the known error codes, then
        // the first REST error code as a lookup key, and finally the default text.
        if (serverError.getFirstErrorCatalogKey() != null && ! StringUtils.isBlank(serverError.getFirstErrorCatalogKey().getErrorMessage())) {
            errMsg = serverError.getFirstErrorCatalogKey().getErrorMessage();
        } else {
            if (serverError.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
                errMsg = getResources().getString(R.string.error_appointment_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                errMsg = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                errMsg = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else {
                if (serverError.getMsRestErrors() != null) {
                    ca.welvavik.giveblood.restService.model.appointment.Error firstError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                    if (firstError != null) {
                        // Shown by key with a generic title, then returns so the default message
                        // below is not shown as well.
                        errorDialog.showErrorDialogForKey(getActivity(), firstError.getErrorCode().getCode(), getString(R.string.error));
                        return;
                    }
                }
                // Otherwise use our default message
            }
        }
        // Reached in every case except the keyed error above, with the default text or the one
        // chosen by the checks.
        errorDialog.showErrorDialog(getActivity(), errMsg);
    }
}
