/*
 * Shows the open time slots of one clinic event so the user can tick several appointments for a
 * group, then passes the picks to the group confirmation screen. onCreate reads the clinic filter,
 * clinic, event and origin back from the extras that newIntent writes. It hands them, with the
 * configured group maximum, to the view model, then sets up views and three LiveData observers
 * before the first fetch. Each schedule result goes through processEventScheduleUpdate, which
 * refills the adapter and cross-fades between the slot list and one of three error panels. The
 * selected count drives the count label and the Continue button, and the view model also acts as
 * the adapter's checkbox controller.
 */
package ca.welvavik.giveblood.pfl.reservations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.databinding.ActivityGroupReservationTimeslotsBinding;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Activity class that handles selecting multiple time slots for group reservations
 */
public class GroupReservationTimeslotsActivity extends BaseActivity {
    public static final String TAG = "GroupReservationTimeslotsActivity";

    /**
     * Set by the component inject call in onCreate. It is read for the group maximum in
     * viewModel.init, in the Continue-button check and in the max-reached dialog, so injection has
     * to happen before init runs.
     */
    @Inject
    GlobalConfigRepository globalConfigRepository;

    private ActivityGroupReservationTimeslotsBinding binding;
    private GroupReservationTimeslotViewModel viewModel;
    /**
     * Built once in onCreate from the clinic_event_title_format pattern and the app's supported
     * locale. It prints the event date in the header and in the full-clinic message, so it must
     * exist before initializeStaticText is called.
     */
    private DateTimeFormatter dateFormatter;
    /**
     * Created with an empty list in initializeAppointmentTimeSlotView and given a new list on
     * every schedule result, whether it succeeded or failed.
     */
    private ReservationTimeSlotAdapter timeSlotAdapter;

    /**
     * The four keys written here must match the keys onCreate reads back with getSerializableExtra
     * and casts to these same types. A caller therefore has to pass values of exactly these types.
     */
    public static Intent newIntent(final Context context, final ClinicFilter clinicFilter,
                                   final ClinicLocation selectedClinicLocation, final ClinicEvent selectedClinicEvent,
                                   final String clinicOrigin) {
        final Intent intent = new Intent(context, GroupReservationTimeslotsActivity.class);
        intent.putExtra("EXTRA_CLINIC_FILTER_KEY", clinicFilter);
        intent.putExtra("SELECTED_CLINIC", selectedClinicLocation);
        intent.putExtra("SELECTED_CLINIC_EVENT", selectedClinicEvent);
        intent.putExtra("CLINIC_ORIGIN_KEY", clinicOrigin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the toolbar's Home (up) item is handled. It finishes through finishAfterTransition
        // so the window exit transition set at the end of onCreate can run. Other items return
        // false, leaving them to any other menu provider.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Do nothing
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    ActivityCompat.finishAfterTransition(GroupReservationTimeslotsActivity.this);
                    return true;
                }

                return false;
            }
        });

        binding = ActivityGroupReservationTimeslotsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        // The system bar insets become the root view's top and bottom margins, which keeps content
        // out from under the status and navigation bars. Returning CONSUMED stops these insets
        // from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the insets as a margin to the view.
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginLayoutParams.bottomMargin = insets.bottom;
            marginLayoutParams.topMargin = insets.top;
            v.setLayoutParams(marginLayoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        // Instantiate dependencies
        GiveBlood.getGiveBloodComponent().inject(this);
        // The clinic and event extras must be present, because initializeStaticText reads their
        // fields straight away without null checks.
        ClinicFilter clinicFilter = (ClinicFilter) getIntent().getSerializableExtra("EXTRA_CLINIC_FILTER_KEY");
        ClinicLocation selectedClinic = (ClinicLocation) getIntent().getSerializableExtra("SELECTED_CLINIC");
        ClinicEvent selectedClinicEvent = (ClinicEvent) getIntent().getSerializableExtra("SELECTED_CLINIC_EVENT");
        String clinicOrigin = (String) getIntent().getSerializableExtra("CLINIC_ORIGIN_KEY");

        // ViewModelProvider hands back the same view model after a configuration change, so init
        // is called again on every recreation with the same extras.
        viewModel = new ViewModelProvider(this).get(GroupReservationTimeslotViewModel.class);
        viewModel.init(clinicFilter, selectedClinic, selectedClinicEvent, clinicOrigin, globalConfigRepository.getGroupReservationMax());
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Initialize date formatter
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.clinic_event_title_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        // Initialize views
        initializeStaticText();
        // These must run before the observers are attached, because every schedule result calls
        // setAppointmentTimeSlotList on the adapter created here. The button row's initial state
        // is likewise set before any count arrives.
        initializeAppointmentTimeSlotView();
        initializeSwipeRefresh();
        initializeButtonRow();

        // Set listeners
        binding.inclErrorMessage.errorActionButton.setOnClickListener(v -> {
            // "choose a different date/location" button click
            ActivityCompat.finishAfterTransition(this);
        });

        // The button can only be pressed while processSelectedAppointmentsChanged has left it
        // enabled, that is, for a group-sized selection.
        binding.continueButton.setOnClickListener(v -> continueToNextScreen());

        // Set observers
        final Observer<Resource<EventSchedule>> eventSchedulesObserver = new Observer<Resource<EventSchedule>>() {
            @Override
            public void onChanged(@Nullable Resource<EventSchedule> data) {
                processEventScheduleUpdate(data);
            }
        };

        // Observers are bound to this activity's lifecycle, so updates are delivered only while it
        // is started and stop when it is destroyed.
        viewModel.getEventSchedule().observe(this, eventSchedulesObserver);

        final Observer<Integer> selectedCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedCount) {
                processSelectedAppointmentsChanged(selectedCount);
            }
        };

        viewModel.getSelectedCount().observe(this, selectedCountObserver);

        // The Void value carries no data; each emission simply shows the dialog that states the
        // group maximum.
        final Observer<Void> reachedMaxAppointmentsIndicatorObserver = new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showReachedMaxAppointmentsMessage();
            }
        };

        viewModel.getReachedMaxAppointmentsIndicator().observe(this, reachedMaxAppointmentsIndicatorObserver);

        // Initial setup done - get data
        viewModel.fetchEventSchedule();

        // Set up custom Activity screen transition
        Transition fade = new Fade();
        // The status and navigation bar backgrounds are left out of the fade so they stay in place
        // during the enter and exit transitions.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the screen name is reported again when the user comes back from
        // a later screen.
        analyticsTracker.setScreenName("PFLTimeSlotsScreen");
    }

    /**
     * Fills the header from the view model's selected clinic and event. The address is formatted
     * from clinic_address_format with four arguments in order: address, city, province and postal
     * code.
     */
    private void initializeStaticText() {
        // Clinic title
        final ClinicLocation selectedClinicLocation = viewModel.getSelectedClinic();
        binding.clinicName.setText(selectedClinicLocation.getName());
        final String clinicAddress = getString(R.string.clinic_address_format,
                selectedClinicLocation.getAddress(),
                selectedClinicLocation.getCity(),
                selectedClinicLocation.getProvince(),
                selectedClinicLocation.getPostalCode());
        binding.clinicAddress.setText(clinicAddress);

        // Appointment title
        binding.appointmentDate.setText(dateFormatter.print(viewModel.getSelectedClinicEvent().getEventDate()));
        binding.clinicHours.setText(viewModel.getSelectedClinicEvent().getClinicEventHoursText());
    }

    /*
     * Initialize the RecyclerView for the time slot items
     */
    private void initializeAppointmentTimeSlotView() {
        // Initialize the RecyclerView
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.appointmentSlotListView.setLayoutManager(linearLayoutManager);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        binding.appointmentSlotListView.addItemDecoration(dividerItemDecoration);

        // Create the adapter without the list data
        final DateTimeFormatter appointmentTimeFormatter = DateTimeFormat.forPattern(getString(R.string.appointment_time_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));
        // Starting with an empty list lets the RecyclerView be set up before any data arrives. The
        // view model is passed as the CheckboxStateController that each row uses to read and
        // change its checkbox states.
        timeSlotAdapter = new ReservationTimeSlotAdapter(Collections.EMPTY_LIST, appointmentTimeFormatter, viewModel);
        binding.appointmentSlotListView.setAdapter(timeSlotAdapter);

        // Initialize views visibility
        binding.appointmentLayout.setAlpha(0.0f);
        // Both the slot layout and the error panel are made VISIBLE but fully transparent (alpha
        // 0), so the later ViewUtils.animateCrossFade calls can bring one of them in.
        binding.appointmentLayout.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorMessageScroll.setAlpha(0.0f);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorMessageScroll.setVisibility(View.VISIBLE);
    }

    /*
     * Initialize the swipe to refresh behaviour of this Activity
     */
    private void initializeSwipeRefresh() {
        // Set the colour of the swipe down spinners
        binding.contentLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);

        // Pull-to-refresh calls the same fetch as the initial load. When the next result arrives,
        // dismissProgressIndicators stops the spinner.
        binding.contentLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchEventSchedule();
            }
        });
    }

    /**
     * Initial button row
     */
    private void initializeButtonRow() {
        // Sets the label to a count of 0 and disables Continue until the view model reports a
        // count.
        processSelectedAppointmentsChanged(0);
    }

    /**
     * Continue is enabled only for counts from 2 up to the group maximum. For example, with a
     * maximum of 5, counts 0 and 1 disable it, 2 through 5 enable it, and 6 disables it again.
     */
    private void processSelectedAppointmentsChanged(int selectedCount) {
        final String selectedCountStr = getString(R.string.selected_appointments_count, selectedCount);
        binding.selectedCount.setText(selectedCountStr);

        if (selectedCount > 1 && selectedCount <= globalConfigRepository.getGroupReservationMax()) {
            binding.continueButton.setEnabled(true);
        } else {
            binding.continueButton.setEnabled(false);
        }
    }

    /**
     * A null update is ignored. Any status other than SUCCESS or ERROR matches no case, so nothing
     * changes and the progress indicators stay up.
     */
    private void processEventScheduleUpdate(final Resource<EventSchedule> eventScheduleResource) {
        if (eventScheduleResource == null) {
            return;
        }

        switch (eventScheduleResource.getStatus()) {
            case SUCCESS:
                handleUpdateSuccess(eventScheduleResource);
                break;
            case ERROR:
                handleUpdateFailure(eventScheduleResource);
                break;
        }
    }

    /**
     * The adapter gets the list before a panel is chosen. Only a non-null, empty slot list counts
     * as a full clinic. A null schedule or null list shows the slot layout with zero rows, because
     * getItemCount returns 0 for a null list.
     */
    private void handleUpdateSuccess(final Resource<EventSchedule> eventScheduleResource) {
        final EventSchedule eventSchedule = eventScheduleResource.getData();
        timeSlotAdapter.setAppointmentTimeSlotList(eventSchedule != null ? eventSchedule.getAvailableTimeSlots() : null);

        // Show time slots if they exist, otherwise convey to user that the clinic slots are currently full
        if (eventSchedule != null && eventSchedule.getAvailableTimeSlots() != null && eventSchedule.getAvailableTimeSlots().isEmpty()) {
            showFullClinicErrorMessage();
        } else {
            showAppointmentSlots();
        }

        // Dismiss progress indicators
        dismissProgressIndicators();
    }

    /**
     * Whatever data the error carries still replaces the adapter's list. A SOCKET_TIMEOUT code
     * selects the timeout message, and any other server error selects the generic one. With no
     * server error, the panels stay as they were and only the progress indicators are dismissed.
     */
    private void handleUpdateFailure(final Resource<EventSchedule> eventScheduleResource) {
        final EventSchedule eventSchedule = eventScheduleResource.getData();
        timeSlotAdapter.setAppointmentTimeSlotList(eventSchedule != null ? eventSchedule.getAvailableTimeSlots() : null);

        final ServerError error = eventScheduleResource.getServerError();
        if (error != null && error.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            showTimeoutErrorMessage();
        } else if (error != null) {
            showUnableToLoadErrorMessage();
        }

        // Dismiss progress indicators
        dismissProgressIndicators();
    }

    /**
     * The list comes from the view model's collectSelectedAppointments. The clinic, event and
     * origin passed on are the ones read from this activity's intent. The slide animation is
     * requested right after startActivity, which is where overridePendingTransition has to be
     * called.
     */
    private void continueToNextScreen() {
        // Populate our final reserved appointments list
        final List<SelectedAppointment> selectedAppointmentList = viewModel.collectSelectedAppointments();

        // Proceed to next screen with the list of reservations
        final Intent nextIntent = GroupReservationConfirmationActivity.newIntent(this, viewModel.getSelectedClinic(), viewModel.getSelectedClinicEvent(), viewModel.getClinicOrigin(), selectedAppointmentList);
        startActivity(nextIntent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Fades the slot list in and the error panel out.
     */
    private void showAppointmentSlots() {
        ViewUtils.animateCrossFade(binding.appointmentLayout, binding.inclErrorMessage.errorMessageScroll);
    }

    /**
     * Shows the event date and a pick-a-different-day button. The click listener set on that
     * button in onCreate finishes this activity so the user can go back and choose again.
     */
    private void showFullClinicErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_event_day_fully_booked);
        binding.inclErrorMessage.errorTitle.setText(R.string.sorry_exclamation);
        binding.inclErrorMessage.errorDescription.setText(R.string.error_clinic_event_full);
        binding.inclErrorMessage.errorSecondaryDescription.setText(dateFormatter.print(viewModel.getSelectedClinicEvent().getEventDate()));
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorActionButton.setText(R.string.pick_a_different_day);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.VISIBLE);
        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    /**
     * The generic failure hides the secondary text and the action button, leaving no in-panel
     * action.
     */
    private void showUnableToLoadErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_generic_error);
        binding.inclErrorMessage.errorTitle.setText(R.string.oops);
        binding.inclErrorMessage.errorDescription.setText(R.string.error_unable_to_load_time_slots);
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.GONE);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.GONE);
        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    /**
     * Like the generic failure, this hides the secondary text and action button. Its text instead
     * points the user to pull down, which triggers the refresh listener.
     */
    private void showTimeoutErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_rest_call_timeout);
        binding.inclErrorMessage.errorTitle.setText(R.string.oops);
        binding.inclErrorMessage.errorDescription.setText(R.string.error_timeout_pull_down_refresh);
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.GONE);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.GONE);
        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    /**
     * Dismiss the swipe down refresh spinner
     */
    private void dismissRefreshSpinner() {
        binding.contentLayout.setRefreshing(false);
    }

    /**
     * If the result came from a pull-to-refresh, only that spinner is stopped. Otherwise the
     * progress layout is faded to alpha 0; it is not removed or set to GONE.
     */
    private void dismissProgressIndicators() {
        if (binding.contentLayout.isRefreshing()) {
            dismissRefreshSpinner();
        } else {
            binding.progressLayout.animate().alpha(0f);
        }
    }

    /**
     * The message is built with the configured group maximum, and OK just dismisses the dialog.
     */
    private void showReachedMaxAppointmentsMessage() {
        final String maxReservedAppointmentsMessage = getString(R.string.max_reserved_appointments, globalConfigRepository.getGroupReservationMax());

        final AlertDialog.Builder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        alertDialogBuilder.setMessage(maxReservedAppointmentsMessage);

        alertDialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.show();
    }
}
