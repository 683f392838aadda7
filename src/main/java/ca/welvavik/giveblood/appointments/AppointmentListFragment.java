/*
 * Shows the donor's appointments in a swipe-to-refresh list and handles rescheduling, cancelling
 * and viewing each one. The list comes from AppointmentCollectionRepository. Refreshes and
 * cancellations run through AppointmentsViewModel, whose LiveData results are observed and turned
 * into list updates, progress indicators, toasts or error dialogs. Row taps arrive through the
 * adapter's click-listener callbacks. The tapped appointment is remembered in
 * appointmentDataToDelete so that, once a cancellation succeeds, it can be removed from the device
 * calendar either at once or after the calendar permission request with code 3 is answered.
 */
package ca.welvavik.giveblood.appointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.databinding.FragmentAppointmentListBinding;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class AppointmentListFragment extends Fragment implements AppointmentRecyclerViewAdapter.AppointmentListClickListener {
    public static final String TAG = "AppointmentListFragment";

    @Inject
    AppointmentService appointmentService;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GoogleCalendarFacade googleCalendarFacade;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    TimeServer timeServer;

    @Inject
    AppShortcutsManager appShortcutsManager;

    /**
     * Set in onCreateView and cleared in onDestroyView; every method that touches views assumes it
     * runs between those two points.
     */
    private FragmentAppointmentListBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private AppointmentRecyclerViewAdapter appointmentRecyclerViewAdapter;

    private AppointmentsViewModel viewModel;

    /**
     * Last cancellation toast shown; it is cancelled before a new one is made so repeated
     * cancellations do not queue toasts.
     */
    private Toast activeCancellationToast = null;

    // this attribute is to save the appointmentData toDelete that need to be deleted from the remote calendar if
    // permission are accepted
    private AppointmentData appointmentDataToDelete; // will be null most of the time

    /**
     * Last permission-denied toast; it is replaced the same way as activeCancellationToast.
     */
    private Toast activeCalendarPermissionToast = null;

    /**
     * Attaches an empty argument Bundle; this class reads no arguments from it.
     */
    public static AppointmentListFragment newInstance() {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because reportShortcutUsed below and every later lifecycle
        // step use the injected fields, which stay null until this call.
        GiveBlood.getGiveBloodComponent().inject(this);
        setHasOptionsMenu(true);
        appShortcutsManager.reportShortcutUsed("shortcut_my_appointments");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppointmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the bottom of the list by the system bar inset so the last row is not drawn under
        // the navigation bar, and consumes the insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appointmentRecyclerView, (v, insets) -> {
            v.setPadding(0, 0, 0,  insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.appointmentRecyclerView.setLayoutManager(linearLayoutManager);

        // Initial visibility comes from the repository's cached list before any refresh; onResume
        // and the refresh observer correct it later.
        if (!appointmentCollectionRepository.getAppointmentList().isEmpty()) {
            showAppointmentList();
        } else {
            showNoAppointments();
        }

        appointmentRecyclerViewAdapter = new AppointmentRecyclerViewAdapter(appointmentCollectionRepository.getAppointmentList(), pflOrganizationRepository, this);

        binding.appointmentRecyclerView.setAdapter(appointmentRecyclerViewAdapter);

        // The ViewModel is scoped to this fragment and outlives view recreation, so it is injected
        // here again each time a view is built.
        viewModel = new ViewModelProvider(this).get(AppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Observers are tied to the view lifecycle so they stop before onDestroyView nulls
        // binding, which their handlers use.
        viewModel.getAppointmentListRefreshResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppointmentData>>>() {
            @Override
            public void onChanged(Resource<List<AppointmentData>> appointmentListResource) {
                processAppointmentListRefreshResponse(appointmentListResource);
            }
        });

        viewModel.getCancelAppointmentResult().observe(getViewLifecycleOwner(), new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> appointmentCancellationResource) {
                processAppointmentCancellationResponse(appointmentCancellationResource);
            }
        });

        initializeSwipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AppointmentListScreen", getClass().getSimpleName());

        // Refreshes only when the cache is stale and no refresh is running, which avoids a
        // duplicate request. For example, stale and idle starts a refresh; stale but already
        // refreshing draws the cached list now and lets the running refresh's observer update it.
        if (!appointmentCollectionRepository.isAppointmentListUpToDate()
            && !appointmentCollectionRepository.isAppointmentListBeingRefreshed()) {
            // if the list is not already updated and the viewmodel is not already fetching the
            // updated appointment-list
            viewModel.executeAppointmentListRefresh();
        } else {
            appointmentRecyclerViewAdapter.setAppointmentList(appointmentCollectionRepository.getAppointmentList());
            appointmentRecyclerViewAdapter.notifyDataSetChanged();
            // A null list and an empty list both count as having no appointments.
            if (appointmentCollectionRepository.getAppointmentList() == null || appointmentCollectionRepository.getAppointmentList().isEmpty()) {
                showNoAppointments();
            } else {
                showAppointmentList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_appointment_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // A menu refresh does not come from the swipe gesture, so the spinner is started by
            // hand; the result handlers stop it through dismissRefreshSpinner.
            binding.appointmentListSwipeRefreshLayout.setRefreshing(true);
            viewModel.executeAppointmentListRefresh();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initializeSwipeRefresh() {
        // The swipe gesture shows the spinner itself, so the listener only logs the event and
        // starts the refresh.
        binding.appointmentListSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        analyticsTracker.logEvent("appointments_swipe_refresh");
                        viewModel.executeAppointmentListRefresh();
                    }
                }
        );

        // Configure the refreshing colors
        binding.appointmentListSwipeRefreshLayout.setColorSchemeResources(
                R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    /**
     * Stops the spinner for both swipe and menu refreshes; it touches binding, so it must only run
     * while the view exists.
     */
    public void dismissRefreshSpinner() {
        binding.appointmentListSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called by the refresh observer on SUCCESS; a null list is treated like an empty one for
     * visibility but is still passed to the adapter unchanged.
     */
    public void onAppointmentListUpdateSuccess(List<AppointmentData> appointmentList) {
        if (appointmentList != null && !appointmentList.isEmpty()) {
            showAppointmentList();
        } else {
            showNoAppointments();
        }

        appointmentRecyclerViewAdapter.setAppointmentList(appointmentList);

        appointmentRecyclerViewAdapter.notifyDataSetChanged();

        dismissRefreshSpinner();
    }

    /**
     * Picks one message in priority order: timeout, then connection error, then a keyed dialog for
     * the first REST error that carries a code. Anything else, including a null serverError, shows
     * the generic server error.
     */
    public void onAppointmentListUpdateFailure(ServerError serverError) {
        dismissRefreshSpinner();
        String errorMessage = getResources().getString(R.string.error_server_error);

        if (null != serverError) {
            ErrorCode errorCode = serverError.getFirstErrorCode();

            if (errorCode == ErrorCode.SOCKET_TIMEOUT) {
                errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
            } else if (errorCode == ErrorCode.CONNECTION_ERROR) {
                errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error firstError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

                if (null != firstError) {
                    errorDialog.showErrorDialogForKey(getActivity(),
                            firstError.getErrorCode().getCode(),
                            getString(R.string.error));
                    // Returning here keeps the generic dialog below from appearing as a second
                    // dialog.
                    return;
                }
            }
        }

        errorDialog.showErrorDialog(getActivity(), errorMessage);
    }

    private void processAppointmentListRefreshResponse(Resource<List<AppointmentData>> appointmentListResource) {
        // LOADING and any other status are ignored here; the refresh spinner is driven by the
        // swipe layout and the menu action instead.
        switch (appointmentListResource.getStatus()) {
            case SUCCESS:
                onAppointmentListUpdateSuccess(appointmentListResource.getData());
                break;
            case ERROR:
                onAppointmentListUpdateFailure(appointmentListResource.getServerError());
                break;
            default:
                break;
        }

    }

    private void showAppointmentList() {
        binding.appointmentRecyclerView.setVisibility(View.VISIBLE);
        binding.noAppointments.setVisibility(View.GONE);
    }

    private void showNoAppointments() {
        binding.appointmentRecyclerView.setVisibility(View.GONE);
        binding.noAppointments.setVisibility(View.VISIBLE);
    }

    @Override
    public void rescheduleOnClick(AppointmentData appointmentDataToReschedule, int positionInList) {
        // Checks run in order, the appointment's own flag first and then the service's past-date
        // check, so a non-reschedulable past appointment gets the not-reschedulable reason rather
        // than the past-date message.
        if (appointmentDataToReschedule.canBeRescheduled()) {
            if (appointmentService.isAppointmentInThePast(appointmentDataToReschedule)) {
                errorDialog.showErrorDialog(getActivity(),
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.reschedule_failure));
            } else {
                RescheduleActivity.launch(getActivity(), appointmentDataToReschedule);
            }
        } else {
            showNotReschedulableDialog(appointmentDataToReschedule);
        }

    }

    @Override
    public void cancelAppointmentOnClick(AppointmentData appointmentToDelete, int positionInList) {
        // Stored before any check, so it holds the last tapped appointment even when cancellation
        // is refused; the success handler and the permission callback read it later.
        appointmentDataToDelete = appointmentToDelete;
        if (appointmentToDelete.canBeCancelled()) {
            if (appointmentService.isAppointmentInThePast(appointmentToDelete)) {
                errorDialog.showErrorDialog(getActivity(),
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.cancelling_failure));
            } else {
                showCancelConfirmationDialog(appointmentToDelete, positionInList);
            }
        } else {
            showNotCancellableDialog(appointmentToDelete);
        }
    }

    /**
     * Chooses the reason: stale code first, then not published to web, otherwise the appointment's
     * reason code is passed to ErrorDialog as a key.
     */
    void showNotReschedulableDialog(AppointmentData appointmentData) {
        if (appointmentData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.reschedule_failure));
        } else if (appointmentData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.rescheduling_non_published_to_web_plasma_appointment),
                    getString(R.string.reschedule_failure));
        } else {
            errorDialog.showErrorDialogForKey(getActivity(),
                    appointmentData.getNotCancellableReasonCode(),
                    getString(R.string.reschedule_failure));
        }
    }

    @Override
    public void appointmentDetailsOnClick(AppointmentData appointmentData, int position) {
        AppointmentDetailsActivity.launch(getActivity(), appointmentData);
    }

    /**
     * The list position is handed to the ViewModel so it can come back as the data of the
     * cancellation result and select the row to remove.
     */
    private void showCancelConfirmationDialog(final AppointmentData appointmentToDelete, final int positionInList) {
        CancelAppointmentDialogFragment cancelAppointmentDialog = CancelAppointmentDialogFragment.newInstance(appointmentToDelete);

        // The cancellation request is sent only from the positive button; closing the dialog any
        // other way sends nothing.
        cancelAppointmentDialog.setPositiveButtonOnClickListener((dialogInterface, whichButton) -> {
            viewModel.executeAppointmentCancellation(appointmentToDelete, positionInList);
            analyticsTracker.logEvent("cancel_appointment_yes_tapped");
        });

        cancelAppointmentDialog.show(getParentFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    /**
     * Mirrors showNotReschedulableDialog with cancelling titles and messages, in the same order of
     * reasons.
     */
    void showNotCancellableDialog(AppointmentData appointmentData) {
        if (appointmentData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                getString(R.string.cancelling_stale_appointment),
                getString(R.string.cancelling_failure));
        } else if (appointmentData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_non_published_to_web_plasma_appointment),
                    getString(R.string.cancelling_failure));
        } else {
            errorDialog.showErrorDialogForKey(getActivity(),
                appointmentData.getNotCancellableReasonCode(),
                getString(R.string.cancelling_failure));
        }
    }

    /**
     * Unlike the refresh handler, this one acts on LOADING and shows a blocking progress indicator
     * with a cancelling message.
     */
    private void processAppointmentCancellationResponse(Resource<Integer> appointmentCancellationResource) {
        switch (appointmentCancellationResource.getStatus()) {
            case LOADING:
                onAppointmentCancellationLoading();
                break;
            case SUCCESS:
                onAppointmentCancellationSuccess(appointmentCancellationResource.getData());
                break;
            case ERROR:
                onAppointmentCancellationFailure(appointmentCancellationResource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onAppointmentCancellationLoading() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_cancelling_appointment);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Runs after the server confirms the cancellation; it hides the progress indicator, logs
     * success and replaces any earlier toast before updating the list and the calendar.
     */
    public void onAppointmentCancellationSuccess(Integer positionToRemove) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.SUCCESS);
        if (activeCancellationToast != null) {
            activeCancellationToast.cancel();
        }
        activeCancellationToast = Toast.makeText(getActivity(), R.string.cancelling_success, Toast.LENGTH_LONG);
        activeCancellationToast.show();

        // only update the screen if the data didn't change since this call
        if (appointmentCollectionRepository.isAppointmentListUpToDate()
            || appointmentCollectionRepository.isAppointmentListBeingRefreshed()) {
            appointmentRecyclerViewAdapter.setAppointmentList(appointmentCollectionRepository.getAppointmentList());
            appointmentRecyclerViewAdapter.notifyItemRemoved(positionToRemove);


            if (appointmentCollectionRepository.getAppointmentList() == null || appointmentCollectionRepository.getAppointmentList().isEmpty()) {
                showNoAppointments();
            } else {
                showAppointmentList();
            }
        }

        // delete the appointment from the calendar if (manage calendar) permissions are granted
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            googleCalendarFacade.removeFromCalendar(getActivity(), appointmentDataToDelete);
            appointmentDataToDelete = null;
        } else {
            PermissionUtils.requestCalendarPermissions(this, 3);
        }

   }

    /**
     * Follows the refresh failure path but puts a catalog message from the server first, then a
     * cancellation-specific message, timeout, connection error, and finally a keyed REST error.
     */
    public void onAppointmentCancellationFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.FAILURE);
        String errorMessage = getResources().getString(R.string.error_server_error);

        if (null != serverError) {
            if (serverError.getFirstErrorCatalogKey() != null
                    && !StringUtils.isBlank(serverError.getFirstErrorCatalogKey().getErrorMessage())) {
                errorMessage = serverError.getFirstErrorCatalogKey().getErrorMessage();
            } else if (serverError.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
                errorMessage = getResources().getString(R.string.error_appointment_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                errorMessage = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error firstError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

                if (null != firstError) {
                    errorDialog.showErrorDialogForKey(getActivity(),
                            firstError.getErrorCode().getCode(),
                            getString(R.string.error));
                    return;
                }
            }
        }

        errorDialog.showErrorDialog(getActivity(), errorMessage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 3 matches the request made after a successful cancellation; other codes are
        // ignored.
        if (requestCode == 3) {
            if (PermissionUtils.isPermissionsGranted(grantResults)) {
                // Removes the appointment remembered at tap time, then clears it so a later grant
                // does not remove it again.
                googleCalendarFacade.removeFromCalendar(getActivity(), appointmentDataToDelete);
                appointmentDataToDelete = null;
            } else {
                if (activeCalendarPermissionToast != null) {
                    activeCalendarPermissionToast.cancel();
                }
                activeCalendarPermissionToast = Toast.makeText(getActivity(), R.string.perm_calendar_update_denied, Toast.LENGTH_LONG);
                activeCalendarPermissionToast.show();
            }
        }

    }


}
