/*
 * Shows the user's booked appointments in a list and lets them refresh it, open details,
 * reschedule, cancel, or go back with a chosen collection type. The list starts from the cached
 * contents of appointmentCollectionRepository, and a refresh goes through AppointmentsViewModel.
 * Its LiveData results come back to observers registered in onCreate, which route them to the
 * success and failure handlers. A cancellation runs from a row tap, through a confirmation dialog
 * and the view model, to the cancellation result handler, which updates the list and removes the
 * calendar event. If calendar permission is missing, that last step waits for the permission
 * callback, with appointmentDataToDelete carrying the appointment across those calls. Dependency
 * injection must run before any injected field is read, and the view model is injected separately
 * after it is obtained.
 */
package ca.welvavik.giveblood.appointments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityAppointmentListBinding;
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

/**
 * Acts as the adapter's click listener, so taps on a row's reschedule, cancel and details controls
 * arrive in the three listener methods below, together with the row position.
 */
public class AppointmentListActivity extends BaseActivity implements
        AppointmentRecyclerViewAdapter.AppointmentListClickListener {
    /**
     * Passed with the screen name to the analytics tracker in onResume.
     */
    public static final String TAG = AppointmentListActivity.class.getSimpleName();
    private LinearLayoutManager linearLayoutManager;
    private ActivityAppointmentListBinding binding;

    /**
     * Holds the last cancellation toast so a later success cancels it before showing a new one,
     * instead of queuing several long toasts.
     */
    private Toast activeCancellationToast = null;
    /**
     * Same replace-before-show pattern as activeCancellationToast, used for the
     * calendar-permission-denied message.
     */
    private Toast activeCalendarPermissionToast = null;

    @Inject
    GoogleCalendarFacade googleCalendarFacade;

    @Inject
    AppointmentService appointmentService;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    AppShortcutsManager appShortcutsManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    TimeServer timeServer;

    private AppointmentRecyclerViewAdapter appointmentRecyclerViewAdapter;
    private AppointmentsViewModel viewModel;
    /**
     * Set on every cancel tap and read once the cancellation succeeds, either right away or in
     * onRequestPermissionsResult. It is cleared only after the calendar event has been removed.
     */
    private AppointmentData appointmentDataToDelete;

    public static void launch(Activity activity) {
        Intent intent = createIntent(activity);
        // The caller receives the result under REQUEST_VIEW_APPOINTMENTS; a FAB tap sets RESULT_OK
        // with EXTRA_COLLECTION_TYPE (see onFabPressed).
        activity.startActivityForResult(intent, GlobalConstants.REQUEST_VIEW_APPOINTMENTS);
    }

    /**
     * Unlike launch, this starts the screen without asking for a result. It builds a task whose
     * back stack is HomeActivity plus that activity's declared parents, so Back leads there rather
     * than to whatever screen started it.
     */
    public static void launchWithNewBackStack(Activity activity) {
        Intent intent = createIntent(activity);
        Intent homeIntent = HomeActivity.createIntent(activity);
        TaskStackBuilder.create(activity)
                .addNextIntentWithParentStack(homeIntent)
                .addNextIntent(intent)
                .startActivities();
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AppointmentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu callbacks read binding and viewModel only when invoked, after onCreate has
        // assigned both, so registering the provider this early is fine.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_appointment_list, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Starting a refresh from code does not animate the SwipeRefreshLayout, so the
                // spinner is switched on by hand. It is switched off again by
                // dismissRefreshSpinner when the result arrives.
                if (menuItem.getItemId() == R.id.action_refresh) {
                    binding.appointmentListSwipeRefreshLayout.setRefreshing(true);
                    viewModel.executeAppointmentListRefresh();
                    return true;
                } else if (menuItem.getItemId() == android.R.id.home) {
                    finish();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityAppointmentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Applies the bottom system-bar inset as the FAB's bottom margin and as the list's bottom
        // padding, so neither is drawn under the navigation bar. Returning CONSUMED stops the
        // insets from being passed further down the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(binding.fab, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            v.setLayoutParams(mlp);

            binding.appointmentRecyclerView.setPadding(0, 0, 0, insets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        // Injection has to happen here, before appShortcutsManager is used on the next line and
        // before the repositories are read below.
        GiveBlood.getGiveBloodComponent().inject(this);
        appShortcutsManager.reportShortcutUsed("shortcut_my_appointments");

        linearLayoutManager = new LinearLayoutManager(this);
        binding.appointmentRecyclerView.setLayoutManager(linearLayoutManager);

        // Chooses the initial visibility from the cached list, so stored appointments appear
        // before any network refresh finishes.
        if (!appointmentCollectionRepository.getAppointmentList().isEmpty()) {
            showAppointmentList();
        } else {
            showNoAppointments();
        }

        appointmentRecyclerViewAdapter = new AppointmentRecyclerViewAdapter(appointmentCollectionRepository.getAppointmentList(), pflOrganizationRepository, this);
        binding.appointmentRecyclerView.setAdapter(appointmentRecyclerViewAdapter);
        // The view model is scoped to this activity and survives configuration changes, so after a
        // rotation the same instance is returned and injected again.
        viewModel = new ViewModelProvider(this).get(AppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Both observers are tied to this activity's lifecycle. Results are delivered only while
        // it is at least started, and an observer receives the latest value again when it is
        // re-registered after recreation.
        viewModel.getAppointmentListRefreshResult().observe(this, new Observer<Resource<List<AppointmentData>>>() {
            @Override
            public void onChanged(Resource<List<AppointmentData>> appointmentsResource) {
                processAppointmentListRefreshResponse(appointmentsResource);
            }
        });

        viewModel.getCancelAppointmentResult().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> appointmentsResourceInteger) {
                processAppointmentCancellationResponse(appointmentsResourceInteger);
            }
        });

        initializeSwipeRefresh();

        // Plasma or whole blood collection
        binding.searchForPlasma.setOnClickListener(v -> onFabPressed(LocationSearchCriteria.PLASMA_COLLECTION));

        binding.searchForWholeBlood.setOnClickListener(v -> onFabPressed(LocationSearchCriteria.WHOLE_BLOOD_COLLECTION));
    }

    /**
     * Starts a refresh only when the cached list is stale and no refresh is already in progress,
     * which avoids a duplicate request. In every other case the adapter is reloaded from the
     * repository, so changes made on other screens, such as a reschedule, appear without a network
     * call.
     */
    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AppointmentListScreen", TAG);

        if (!appointmentCollectionRepository.isAppointmentListUpToDate() && !appointmentCollectionRepository.isAppointmentListBeingRefreshed()) {
            viewModel.executeAppointmentListRefresh();
        } else {
            appointmentRecyclerViewAdapter.setAppointmentList(appointmentCollectionRepository.getAppointmentList());
            appointmentRecyclerViewAdapter.notifyDataSetChanged();

            if (appointmentCollectionRepository.getAppointmentList() != null && !appointmentCollectionRepository.getAppointmentList().isEmpty()) {
                showAppointmentList();
            } else {
                showNoAppointments();
            }
        }
    }

    /**
     * The swipe gesture shows its own spinner, so the listener only logs the event and asks the
     * view model to refresh.
     */
    @SuppressWarnings("JavaDoc")
    private void initializeSwipeRefresh() {
        binding.appointmentListSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        analyticsTracker.logEvent("appointments_swipe_refresh");
                        viewModel.executeAppointmentListRefresh();
                    }
                }
        );
        binding.appointmentListSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    /**
     * Function to dismiss the spinner
     */
    public void dismissRefreshSpinner() {
        binding.appointmentListSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null or empty result switches to the empty-state view, but the adapter still receives that
     * list, so it always mirrors the last successful response.
     */
    public void onAppointmentListUpdateSuccess(List<AppointmentData> appointmentsList) {
        if (appointmentsList == null || appointmentsList.isEmpty()) {
            showNoAppointments();
        } else {
            showAppointmentList();
        }
        appointmentRecyclerViewAdapter.setAppointmentList(appointmentsList);
        appointmentRecyclerViewAdapter.notifyDataSetChanged();
        dismissRefreshSpinner();
    }

    /**
     * The spinner is dismissed first so it stops even when a dialog follows. The message defaults
     * to the generic server error and is replaced for timeout and connection errors. If the
     * service errors hold one with an error code, a dialog keyed by that code is shown and the
     * method returns without showing the generic dialog.
     */
    public void onAppointmentListUpdateFailure(ServerError serverError) {
        dismissRefreshSpinner();

        String message = getResources().getString(R.string.error_server_error);
        if (serverError != null) {
            ErrorCode errorCode = serverError.getFirstErrorCode();

            if (errorCode == ErrorCode.SOCKET_TIMEOUT) {
                message = getResources().getString(R.string.error_connection_timeout_generic);
            } else if (errorCode == ErrorCode.CONNECTION_ERROR) {
                message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (error != null) {
                    errorDialog.showErrorDialogForKey(this,
                            error.getErrorCode().getCode(),
                            getString(R.string.error));
                    return;
                }
            }
        }
        errorDialog.showErrorDialog(this, message);
    }

    /**
     * LOADING leaves the screen unchanged, and only SUCCESS and ERROR update the list or dismiss
     * the spinner.
     */
    private void processAppointmentListRefreshResponse(Resource<List<AppointmentData>> appointmentsResource) {
        switch (appointmentsResource.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                onAppointmentListUpdateSuccess(appointmentsResource.getData());
                break;
            case ERROR:
                onAppointmentListUpdateFailure(appointmentsResource.getServerError());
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

    /**
     * Two checks run in order. First the appointment's own canBeRescheduled flag, whose failure
     * goes to showNotReschedulableDialog; then appointmentService's past-date check, which blocks
     * appointments that have already happened even if they are marked reschedulable.
     */
    @Override
    public void rescheduleOnClick(AppointmentData appointmentData, int position) {
        if (appointmentData.canBeRescheduled()) {
            if (appointmentService.isAppointmentInThePast(appointmentData)) {
                errorDialog.showErrorDialog(this,
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.reschedule_failure));
            } else {
                RescheduleActivity.launch(this, appointmentData);
            }
        } else {
            showNotReschedulableDialog(appointmentData);
        }
    }

    /**
     * The appointment is stored before any check, so a later successful cancellation knows which
     * calendar event to remove. The position is forwarded to the confirmation dialog so the
     * success handler can animate that row out.
     */
    @Override
    public void cancelAppointmentOnClick(AppointmentData appointmentData, int position) {
        this.appointmentDataToDelete = appointmentData;
        if (appointmentData.canBeCancelled()) {
            if (appointmentService.isAppointmentInThePast(appointmentData)) {
                errorDialog.showErrorDialog(this,
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.cancelling_failure));
            } else {
                showCancelConfirmationDialog(appointmentData, position);
            }
        } else {
            showNotCancellableDialog(appointmentData);
        }
    }

    /**
     * Picks the explanation in priority order: a stale appointment code first, then an event not
     * published to the web, and otherwise a dialog keyed by the appointment's not-cancellable
     * reason code.
     */
    @SuppressWarnings("JavaDoc")
    void showNotReschedulableDialog(AppointmentData appointmentData) {
        if (appointmentData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(this,
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.reschedule_failure));
        } else if (appointmentData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(this,
                    getString(R.string.rescheduling_non_published_to_web_plasma_appointment),
                    getString(R.string.reschedule_failure));
        } else {
            errorDialog.showErrorDialogForKey(this,
                    appointmentData.getNotCancellableReasonCode(),
                    getString(R.string.reschedule_failure));
        }
    }

    @Override
    public void appointmentDetailsOnClick(AppointmentData appointmentData, int position) {
        AppointmentDetailsActivity.launch(this, appointmentData);
    }

    /**
     * Only the positive button starts the cancellation. The view model's result then comes back
     * through the getCancelAppointmentResult observer and processAppointmentCancellationResponse.
     */
    @SuppressWarnings("JavaDoc")
    private void showCancelConfirmationDialog(AppointmentData appointmentData, int position) {
        CancelAppointmentDialogFragment newFragment = CancelAppointmentDialogFragment.newInstance(appointmentData);
        newFragment.setPositiveButtonOnClickListener(
                (dialog, which) -> {
                    viewModel.executeAppointmentCancellation(appointmentData, position);
                    analyticsTracker.logEvent("cancel_appointment_yes_tapped");
                });
        newFragment.show(getSupportFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    @SuppressWarnings("JavaDoc")
    void showNotCancellableDialog(AppointmentData appData) {
        if (appData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(this,
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.cancelling_failure));
        } else if (appData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(this,
                    getString(R.string.cancelling_non_published_to_web_plasma_appointment),
                    getString(R.string.cancelling_failure));
        } else {
            errorDialog.showErrorDialogForKey(this,
                    appData.getNotCancellableReasonCode(),
                    getString(R.string.cancelling_failure));
        }
    }

    /**
     * The integer data on SUCCESS is the list position passed to executeAppointmentCancellation,
     * which the success handler uses for the removal animation.
     */
    private void processAppointmentCancellationResponse(Resource<Integer> appointmentSelectedIntegerResource) {
        switch (appointmentSelectedIntegerResource.getStatus()) {
            case LOADING:
                onAppointmentCancellationLoading();
                break;
            case SUCCESS:
                onAppointmentCancellationSuccess(appointmentSelectedIntegerResource.getData());
                break;
            case ERROR:
                onAppointmentCancellationFailure(appointmentSelectedIntegerResource.getServerError());
                break;
        }
    }

    private void onAppointmentCancellationLoading() {
        // The contextual message is set before the indicator is shown, so the spinner opens with
        // the cancelling text.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_cancelling_appointment);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The adapter is refreshed only when the repository list is current or being refreshed;
     * otherwise it keeps its old data until the next refresh. notifyItemRemoved animates just the
     * affected row. For example, with selectedIndex 1, row 1 slides out and every later row moves
     * up by one.
     */
    public void onAppointmentCancellationSuccess(Integer selectedIndex) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.SUCCESS);
        if (activeCancellationToast != null) {
            activeCancellationToast.cancel();
        }
        activeCancellationToast = Toast.makeText(this, R.string.cancelling_success, Toast.LENGTH_LONG);
        activeCancellationToast.show();
        if (appointmentCollectionRepository.isAppointmentListUpToDate() || appointmentCollectionRepository.isAppointmentListBeingRefreshed()) {
            appointmentRecyclerViewAdapter.setAppointmentList(appointmentCollectionRepository.getAppointmentList());
            appointmentRecyclerViewAdapter.notifyItemRemoved(selectedIndex);

            if (appointmentCollectionRepository.getAppointmentList() != null && !appointmentCollectionRepository.getAppointmentList().isEmpty()) {
                showAppointmentList();
            } else {
                showNoAppointments();
            }
        }

        // With permission, the event is removed now and the stored appointment cleared. Without
        // it, a request is made with code 3 and the appointment stays stored so
        // onRequestPermissionsResult can finish the removal.
        if (PermissionUtils.hasCalendarPermissions(this)) {
            googleCalendarFacade.removeFromCalendar(this, appointmentDataToDelete);
            appointmentDataToDelete = null;
        } else {
            PermissionUtils.requestCalendarPermissions(this, 3);
        }
    }

    /**
     * Messages are chosen in priority order: a non-blank catalog message from the server, then
     * fixed texts for could-not-be-cancelled, timeout and connection errors. After that, a service
     * error with a code shows a keyed dialog and returns early. Anything else falls through to the
     * generic server error.
     */
    public void onAppointmentCancellationFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.FAILURE);
        String message = getResources().getString(R.string.error_server_error);
        if (serverError != null) {
            if (serverError.getFirstErrorCatalogKey() != null && !StringUtils.isBlank(serverError.getFirstErrorCatalogKey().getErrorMessage())) {
                message = serverError.getFirstErrorCatalogKey().getErrorMessage();
            } else if (serverError.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
                message = getResources().getString(R.string.error_appointment_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                message = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (error != null) {
                    errorDialog.showErrorDialogForKey(this,
                            error.getErrorCode().getCode(),
                            getString(R.string.error));
                    return;
                }
            }
        }
        errorDialog.showErrorDialog(this, message);
    }

    @SuppressWarnings("JavaDoc")
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 3 matches the one passed to requestCalendarPermissions after a successful
        // cancellation.
        switch (requestCode) {
            // Calendar permission request
            case 3:
                // If permission is granted, this completes the calendar removal that was deferred
                // from onAppointmentCancellationSuccess. If it is denied, appointmentDataToDelete
                // keeps its value until the next cancel tap overwrites it.
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    googleCalendarFacade.removeFromCalendar(this, appointmentDataToDelete);
                    appointmentDataToDelete = null;
                } else {
                    if (activeCalendarPermissionToast != null) {
                        activeCalendarPermissionToast.cancel();
                    }
                    activeCalendarPermissionToast = Toast.makeText(this, R.string.perm_calendar_update_denied, Toast.LENGTH_LONG);
                    activeCalendarPermissionToast.show();
                }
                break;
        }
    }

    /**
     * Returns the chosen collection type to the caller as EXTRA_COLLECTION_TYPE with RESULT_OK and
     * closes the screen. With launch, the caller gets it under REQUEST_VIEW_APPOINTMENTS; with
     * launchWithNewBackStack, no result was requested.
     */
    private void onFabPressed(int collectionType) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXTRA_COLLECTION_TYPE", collectionType);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

}
