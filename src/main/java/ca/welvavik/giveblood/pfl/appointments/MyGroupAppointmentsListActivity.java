/*
 * Shows the user's group appointments for one organization partner and lets them cancel or
 * reschedule each one. The activity reads the partner id from its intent or saved state and asks
 * MyGroupAppointmentsViewModel to load cached appointments. It renders each Resource emission
 * (loading, success or error) into MyGroupAppointmentListAdapter and the swipe-refresh spinner.
 * Row taps come back through the listener callbacks: cancel passes through a confirmation dialog
 * to the view model, whose status LiveData drives the progress indicator and row removal, while
 * reschedule launches BookGroupAppointmentActivity and splices the returned appointment into the
 * list. lastResult records whether anything was cancelled or changed and is handed back to the
 * caller on back or up navigation.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityMyGroupAppointmentsListBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.Error;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MyGroupAppointmentsListActivity extends BaseActivity  implements MyGroupAppointmentListSelectListener {

    public static final String TAG = "GroupAppointmentsListActivity";
    /**
     * Extra key for the partner id, used both in the launch intent and in the saved instance state
     * bundle.
     */
    public static final String ORG_PARTNER_ID_ARG = "ORG_PARTNER_ID_ARG";
    /**
     * Bundle key under which lastResult survives activity recreation.
     */
    public static final String LAST_RESULT = "LAST_RESULT";

    /**
     * The three injected fields are package-private so the members injector can assign them
     * directly. They stay null until the inject call in onCreate.
     */
    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GroupAppointmentRepository groupAppointmentRepository;

    private ActivityMyGroupAppointmentsListBinding binding;
    private MyGroupAppointmentListAdapter listAdapter;
    private MyGroupAppointmentsViewModel viewModel;
    private ActivityResultLauncher<Intent> bookOrChangeGroupAppointmentLauncher;

    /**
     * RESULT_OK means nothing has changed yet. appointmentCancelled and appointmentChanged
     * overwrite it and the last call wins, so a cancel followed by a reschedule leaves
     * RESULT_APPOINTMENT_CHANGED.
     */
    private int lastResult = Activity.RESULT_OK;

    /**
     * Enabled from the start, so it handles every back press. setResult is called only when
     * lastResult is not RESULT_OK.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        public void handleOnBackPressed() {
            if (lastResult != Activity.RESULT_OK) {
                setResult(lastResult);
            }
            finish();
        }
    };


    private String orgPartnerId;

    /**
     * Builds the launch intent with the partner id as a string extra. If the id is null, onCreate
     * also reads null.
     */
    public static Intent createIntent(Activity context, String orgPartnerId) {
        Intent intent = new Intent(context, MyGroupAppointmentsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORG_PARTNER_ID_ARG, orgPartnerId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the toolbar home item with the same result logic as the back callback.
        // onCreateMenu inflates nothing, and returning false passes any other item on to other
        // handlers.
        this.addMenuProvider(new MenuProvider() {

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    if (lastResult == Activity.RESULT_OK) {
                        finish();
                    } else {
                        setResult(lastResult);
                        finish();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

            }
        });

        binding = ActivityMyGroupAppointmentsListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        // Injection runs before any callback can touch errorDialog, connectionManager or
        // groupAppointmentRepository, since those fields are only used from taps and results
        // registered below.
        GiveBlood.getGiveBloodComponent().inject(this);

        // On first creation the partner id comes from the intent. After recreation, both it and
        // lastResult come from the bundle written in onSaveInstanceState, so a cancellation made
        // before a rotation is still reported.
        if (savedInstanceState == null) {
            this.orgPartnerId = getIntent().getStringExtra(ORG_PARTNER_ID_ARG);
        } else {
            this.lastResult = savedInstanceState.getInt(LAST_RESULT, Activity.RESULT_OK);
            this.orgPartnerId = savedInstanceState.getString(ORG_PARTNER_ID_ARG);
        }

        // Only the list's bottom padding follows the system bar inset, so the last row can scroll
        // clear of the navigation bar. Returning CONSUMED stops the insets from reaching the
        // list's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.listRecyclerView, (v, insets) -> {
            Insets combined = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(0, 0, 0, combined.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The view model is scoped to this activity and outlives configuration changes, but it is
        // injected again on every onCreate.
        viewModel = new ViewModelProvider(this).get(MyGroupAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        listAdapter = new MyGroupAppointmentListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.listRecyclerView.setLayoutManager(linearLayoutManager);
        binding.listRecyclerView.setAdapter(listAdapter);

        // The load starts before the observers attach. LiveData delivers its latest value to an
        // observer when it becomes active, so an emission made in between is still seen.
        viewModel.loadCachedGroupAppointments(orgPartnerId);

        viewModel.getMyGroupAppointments().observe(this, new Observer<Resource<List<AppointmentData>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<AppointmentData>> listResource) {
                if (listResource != null) {
                    processMyAppointmentsChanged(listResource);
                }
            }
        });

        viewModel.getCancelAppointmentStatus().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(@Nullable Resource<Integer> status) {
                processCancelAppointmentResult(status);
            }
        });

        initializeSwipeRefresh();

        // Registered inside onCreate, because the Activity Result API requires launchers to be
        // registered before the activity is started.
        bookOrChangeGroupAppointmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_APPOINTMENT_BOOKED is acted on. Any other code leaves the list and
                // lastResult unchanged.
                if (result.getResultCode() == GlobalConstants.RESULT_APPOINTMENT_BOOKED) {
                    appointmentChanged();

                    // -1 means no list position came back. In that case the list is left as it is
                    // and no background refresh is started.
                    AppointmentData newAppointmentData  = null;
                    int origAppointmentListPosition = -1;

                    if (result.getData() != null && result.getData().getExtras() != null) {
                        newAppointmentData = (AppointmentData) result.getData().getExtras().getSerializable("APPOINTMENT_BOOKED_OR_CHANGED_DATA");
                        origAppointmentListPosition = result.getData().getExtras().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", -1);
                    }

                    // Replaces the row in place. For example, with 5 rows and position 2 returned,
                    // the item at 2 is removed and the returned appointment is inserted at 2,
                    // keeping the count and order. A background refresh then syncs with the
                    // server. The list edited here is the one held in the view model's current
                    // value.
                    if (origAppointmentListPosition != -1) {
                        Resource<List<AppointmentData>> myGroupAppointments = viewModel.getMyGroupAppointments().getValue();
                        if (myGroupAppointments != null) {
                            List<AppointmentData> appointments = myGroupAppointments.getData();
                            appointments.remove(origAppointmentListPosition);

                            appointments.add(origAppointmentListPosition, newAppointmentData);
                            listAdapter.setAppointmentList(appointments);
                            listAdapter.notifyDataSetChanged();
                        }

                        viewModel.refreshMyGroupAppointmentsInBackground(orgPartnerId);
                    }
                }
            }
        });

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the two values that onCreate restores after recreation.
        outState.putString(ORG_PARTNER_ID_ARG, orgPartnerId);
        outState.putInt(LAST_RESULT, lastResult);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCancelTapped(int currentListPosition) {
        List<AppointmentData> appointmentList = listAdapter.getAppointmentList();
        // Guards against a tap that arrives after the list was replaced. For example, position 3
        // is ignored when the adapter now holds 3 items.
        if (currentListPosition >= 0 && currentListPosition < appointmentList.size()) {
            AppointmentData appointmentData = appointmentList.get(currentListPosition);
            // canBeCancelled decides between asking for confirmation and explaining why the
            // appointment cannot be cancelled.
            if (appointmentData.canBeCancelled()) {
                showCancelConfirmationDialog(appointmentData, currentListPosition);
            } else {
                showNotCancellableDialog(appointmentData);
            }
        }
    }

    @Override
    public void onChangeTapped(int currentListPosition) {
        List<AppointmentData> appointmentList = listAdapter.getAppointmentList();
        if (currentListPosition >= 0 && currentListPosition < appointmentList.size()) {
            AppointmentData appointmentData = appointmentList.get(currentListPosition);
            if (appointmentData.canBeRescheduled()) {

                // The booking screen needs the group collection whose event key matches the
                // appointment's ref event key. It is found by a linear scan of this partner's
                // cached collections, and the first match wins. Objects.equals also treats two
                // null keys as equal. With no match, nothing is launched.
                List<GroupAppointmentCollection> groupAppointmentCollections = groupAppointmentRepository.getCachedGroupAppointments(this.orgPartnerId);
                GroupAppointmentCollection relatedGroupAppointmentCollection = null;

                for (GroupAppointmentCollection groupAppointmentCollection : groupAppointmentCollections) {
                    if (Objects.equals(groupAppointmentCollection.getEventKeyRef(), appointmentData.getRefEventKey())) {
                        relatedGroupAppointmentCollection = groupAppointmentCollection;
                        break;
                    }
                }

                if (relatedGroupAppointmentCollection != null) {
                    // The list position is passed along so the result can name which row to
                    // replace.
                    Intent intent = BookGroupAppointmentActivity.createIntent(this, relatedGroupAppointmentCollection, appointmentData, currentListPosition);
                    bookOrChangeGroupAppointmentLauncher.launch(intent);
                }
            } else {
                showNotReschedulableDialog(appointmentData);
            }
        }
    }

    /**
     * Sets the result that back and up navigation report.
     */
    void appointmentCancelled() {
        this.lastResult = GlobalConstants.RESULT_APPOINTMENT_CANCELLED;
    }

    /**
     * Sets the result that back and up navigation report.
     */
    void appointmentChanged() {
        this.lastResult = GlobalConstants.RESULT_APPOINTMENT_CHANGED;
    }

    /**
     * A stale appointment code gets the stale-appointment message under a reschedule-failure
     * title. Any other reason gets the generic cannot-modify dialog.
     */
    void showNotReschedulableDialog(AppointmentData appointmentData) {
        if (appointmentData.hasStaleAppointmentCode()) {
            String cancellingStaleAppointmentMessage = getString(R.string.cancelling_stale_appointment);
            errorDialog.showErrorDialog(this, cancellingStaleAppointmentMessage, getString(R.string.reschedule_failure));
        } else {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), getString(R.string.cannot_modify_appointment_message)).show(getSupportFragmentManager(), BasicFragmentDialog.class.getName());
        }
    }

    private void processMyAppointmentsChanged(Resource<List<AppointmentData>> appointmentListResource) {
        Resource.Status status = appointmentListResource.getStatus();

        // There is no default branch, so a status other than the three listed is ignored.
        switch (status) {
            case LOADING:
                onMyAppointmentsLoading(appointmentListResource.getData());
                break;
            case SUCCESS:
                onMyAppointmentsLoadSuccess(appointmentListResource.getData());
                break;
            case ERROR:
                onMyAppointmentsLoadError(appointmentListResource);
        }
    }

    /**
     * While loading, the adapter takes whatever rows the resource already carries, such as cached
     * data, and the refresh spinner is shown.
     */
    private void onMyAppointmentsLoading(List<AppointmentData> listData) {
        listAdapter.setAppointmentList(listData);
        binding.listSwipeRefreshLayout.setRefreshing(true);
    }

    private void onMyAppointmentsLoadSuccess(List<AppointmentData> listData) {
        dismissRefreshSpinner();
        listAdapter.setAppointmentList(listData);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * On error the spinner stops. Rows carried with the error replace the adapter's list, while a
     * null list leaves the current rows in place.
     */
    private void onMyAppointmentsLoadError(Resource<List<AppointmentData>> listResource) {
        dismissRefreshSpinner();

        if (listResource.getData() != null) {
            listAdapter.setAppointmentList(listResource.getData());
        }
    }

    private void initializeSwipeRefresh() {
        // A pull-down triggers a full reload. Its emissions arrive through the same observer,
        // which stops the spinner on success or error.
        binding.listSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadAndRefreshMyGroupAppointments(orgPartnerId);
            }
        });
        binding.listSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    private void dismissRefreshSpinner() {
        binding.listSwipeRefreshLayout.setRefreshing(false);
    }

    private void showCancelConfirmationDialog(AppointmentData appointmentData, int currentListPosition) {
        final CancelAppointmentDialogFragment cancelAppointmentDialogFragment = CancelAppointmentDialogFragment.newInstance(appointmentData);
        // The list position is captured together with the appointment id, so the success result
        // can say which row to remove.
        cancelAppointmentDialogFragment.setPositiveButtonOnClickListener(((dialogInterface, i) -> viewModel.cancelGroupAppointment(appointmentData.getId(), currentListPosition)));
        cancelAppointmentDialogFragment.show(getSupportFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    /**
     * Picks one of three messages: the stale-code text, the not-published-to-web text, or a
     * message looked up by the appointment's not-cancellable reason key.
     */
    void showNotCancellableDialog(AppointmentData appointmentData) {
        if (appointmentData.hasStaleAppointmentCode()) {
            String cancellingStaleAppointmentMessage = getString(R.string.cancelling_stale_appointment);
            errorDialog.showErrorDialog(this, cancellingStaleAppointmentMessage, getString(R.string.sorry_simple));
        } else if (appointmentData.isEventNotPublishedToWebCode()) {
            String cancellingNonPublishedToWebAppointmentMessage = getString(R.string.cancelling_non_published_to_web_plasma_appointment);
            errorDialog.showErrorDialog(this, cancellingNonPublishedToWebAppointmentMessage, getString(R.string.sorry_simple));
        } else {
            errorDialog.showErrorDialogForKey(this, appointmentData.getNotCancellableReasonCode(), getString(R.string.sorry_simple));
        }
    }

    private void processCancelAppointmentResult(Resource<Integer> cancelAppointmentStatus) {
        Resource.Status status = cancelAppointmentStatus.getStatus();

        // LOADING shows the progress indicator, and SUCCESS and ERROR hide it again.
        switch (status) {
            case LOADING:
                onCancelAppointmentStarted();
                break;
            case SUCCESS:
                onCancelAppointmentComplete(cancelAppointmentStatus.getData());
                break;
            case ERROR:
                onCancelAppointmentFailure(cancelAppointmentStatus.getServerError());
        }
    }

    private void onCancelAppointmentStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_cancelling_appointment);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The success data is the list position that was passed to cancelGroupAppointment. For
     * example, cancelling position 1 of 3 removes that row and notifies one removal, so the rows
     * below shift up without a full rebind. A full reload then syncs with the server, and
     * lastResult becomes CANCELLED.
     */
    private void onCancelAppointmentComplete(Integer currentListPosition) {
        if (currentListPosition == null) return;

        ProgressIndicatorFragment.hideProgressIndicator(this);

        Resource<List<AppointmentData>> myGroupAppointments = viewModel.getMyGroupAppointments().getValue();
        if (myGroupAppointments != null) {
            List<AppointmentData> appointments = myGroupAppointments.getData();
            // The cast to int selects List.remove(int index). Passing the Integer itself would
            // call remove(Object) and search for a matching element instead.
            appointments.remove((int)currentListPosition);
            listAdapter.setAppointmentList(appointments);

            listAdapter.notifyItemRemoved(currentListPosition);
        }

        viewModel.loadAndRefreshMyGroupAppointments(orgPartnerId);

        appointmentCancelled();
    }

    /**
     * Message priority: a non-blank catalog message from the server comes first, then specific
     * texts for the cancellation, timeout and connection error codes. If none apply, the generic
     * cancellation-failed text is shown.
     */
    private void onCancelAppointmentFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        String errorMessage = getResources().getString(R.string.error_appointment_cancellation_failed);

        if (serverError.getFirstErrorCatalogKey() != null && !StringUtils.isBlank(serverError.getFirstErrorCatalogKey().getErrorMessage())) {
            errorMessage = serverError.getFirstErrorCatalogKey().getErrorMessage();
        } else if (serverError.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
            errorMessage = getResources().getString(R.string.error_appointment_cancellation);
        } else if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getMsRestErrors() != null) {
            // Only this branch shows a dialog keyed by the server error code and returns early. If
            // no error carries a code, it falls through to the default message.
            Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

            if (error != null) {
                errorDialog.showErrorDialogForKey(this, error.getErrorCode().getCode(), getString(R.string.error));
                return;
            }
        }


        errorDialog.showErrorDialog(this, errorMessage);
    }
}
