/*
 * Displays a clinic event's bookable time slots and starts booking when one is tapped. onCreate
 * reads the clinic and event from the launching intent or from saved state, wires injection and
 * the view model, builds the list and swipe-to-refresh, then asks the view model to load the
 * schedule. Each load result arrives through the view model's LiveData at
 * processLoadEventScheduleResponse, which stores the schedule, feeds the adapter, picks one of
 * four views in updateUI and hides the active progress indicator. eventSchedule is shared by the
 * list, the tap handler and saved state, so it is updated before the adapter and UI are refreshed.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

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

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.databinding.ActivityAvailableAppointmentsBinding;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.navigation.ItemViewListSelectedListener;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Shows the available appointment slots for a given clinic and event.
 */
public class AvailableAppointmentsActivity extends BaseActivity implements ItemViewListSelectedListener {
    /**
     * Bundle key for the last loaded schedule, so a recreated screen can fill the list before the
     * reload finishes.
     */
    public static final String EVENT_SCHEDULE_KEY = "EVENT_SCHEDULE";
    public static final String TAG = "AvailableAppointmentsActivity";

    /**
     * Set by the component's inject call in onCreate; these fields cannot be private because the
     * members injector assigns them directly.
     */
    @Inject
    ClinicService clinicService;
    @Inject
    AppointmentService appointmentService;
    @Inject
    LoginCredentialsStore loginCredentialsStore;

    private ActivityAvailableAppointmentsBinding binding;
    private ClinicEvent clinicEvent;
    private ClinicLocation clinicLocation;
    /**
     * Latest schedule from a successful load, or null before any load succeeds and after a failed
     * one; restored from saved state on recreation.
     */
    private EventSchedule eventSchedule;
    private DateTimeFormatter dateFormatter;
    private AppointmentSlotAdapter appointmentSlotAdapter;
    private AvailableAppointmentsViewModel viewModel;

    /**
     * Packs the clinic, the event and the caller's tag under string keys that onCreate,
     * onSaveInstanceState and onItemListSelected read back; the tag is only forwarded to the
     * confirmation screen.
     */
    public static Intent newIntent(final Context context, final ClinicLocation clinicLocation, final ClinicEvent clinicEvent, String previousActivityTag) {
        Intent intent = new Intent(context, AvailableAppointmentsActivity.class);

        intent.putExtra("SELECTED_CLINIC", clinicLocation);
        intent.putExtra("SELECTED_CLINIC_EVENT", clinicEvent);
        intent.putExtra("CLINIC_ORIGIN_KEY", previousActivityTag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No menu items are added; only the toolbar's home (up) button is handled, and
        // finishAfterTransition lets the window transitions set below run on the way out.
        // Returning false leaves other items to other handlers.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == android.R.id.home) {
                    ActivityCompat.finishAfterTransition(AvailableAppointmentsActivity.this);
                    return true;
                }
                return false;
            }
        });

        binding = ActivityAvailableAppointmentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Apply window insets to the root layout so our content doesn't get hidden behind other elements.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            // Only the top and bottom system bar insets become margins on the root, so side insets
            // are ignored; returning CONSUMED stops children from applying the same insets again.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        // On first launch the clinic and event come from the intent; after recreation all three
        // values come from the saved bundle, where eventSchedule may still be null if no load had
        // succeeded.
        if (savedInstanceState == null) {
            clinicLocation = (ClinicLocation) getIntent().getSerializableExtra("SELECTED_CLINIC");
            clinicEvent = (ClinicEvent) getIntent().getSerializableExtra("SELECTED_CLINIC_EVENT");
        } else {
            clinicLocation = (ClinicLocation) savedInstanceState.getSerializable("SELECTED_CLINIC");
            clinicEvent = (ClinicEvent) savedInstanceState.getSerializable("SELECTED_CLINIC_EVENT");
            eventSchedule = (EventSchedule) savedInstanceState.getSerializable(EVENT_SCHEDULE_KEY);
        }

        // The activity and then the view model are injected before executeLoadEventSchedule, which
        // calls the view model's injected ClinicService.
        GiveBlood.getGiveBloodComponent().inject(this);
        viewModel = new ViewModelProvider(this).get(AvailableAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // The observer is registered before the adapter exists, but LiveData only delivers once
        // the activity is started, after onCreate has built the adapter. A view model kept across
        // recreation redelivers its last result here.
        viewModel.getEventScheduleData().observe(this, this::processLoadEventScheduleResponse);

        // Must be set before initializeStaticText, which prints the event date with it.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.clinic_event_title_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        initializeStaticText();
        initializeAppointmentTimeSlotView();
        initializeSwipeRefresh();
        // A load always runs, even when a saved schedule was restored, so the list is refreshed
        // from the server.
        viewModel.executeLoadEventSchedule(clinicEvent.getId());

        // Exclude status and navigation bars from content transitions
        Transition exitTransition = new Fade();
        // The same Fade serves as the enter and the exit transition; excluding the status and
        // navigation bar backgrounds keeps them from fading with the content.
        exitTransition.excludeTarget(android.R.id.statusBarBackground, true);
        exitTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(exitTransition);
        getWindow().setEnterTransition(exitTransition);

        // The error panel's action button closes the screen; the fully booked message shows it,
        // while the other two errors hide it.
        binding.inclErrorMessage.errorActionButton.setOnClickListener(ignore -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("AvailableTimesScreen");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // eventSchedule may be null here; it is saved anyway and read back as null.
        outState.putSerializable("SELECTED_CLINIC", clinicLocation);
        outState.putSerializable("SELECTED_CLINIC_EVENT", clinicEvent);
        outState.putSerializable(EVENT_SCHEDULE_KEY, eventSchedule);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemListSelected(View v, int pos) {
        // Guards against a missing schedule and a stale position: with three slots, positions 0 to
        // 2 open the confirmation screen and position 3 or -1 does nothing.
        List<AvailableTimeSlot> availableTimeSlots = null;

        if (eventSchedule != null) {
            availableTimeSlots = eventSchedule.getAvailableTimeSlots();
        }

        if ((availableTimeSlots != null) && (pos >= 0) && (pos < availableTimeSlots.size())) {
            AvailableTimeSlot slot = availableTimeSlots.get(pos);
            // The origin tag comes from the launching intent, which Android keeps across
            // recreation, so it is not saved with the other state.
            AppointmentData appointmentData = appointmentService.createAppointmentData(clinicLocation, clinicEvent, slot);
            this.startActivity(AppointmentConfirmationActivity.newIntent(this, clinicEvent, appointmentData,
                    getIntent().getStringExtra("CLINIC_ORIGIN_KEY"), clinicLocation.isFeaturedCentre()));
        }
    }

    private void processLoadEventScheduleResponse(Resource<EventSchedule> loadEventScheduleResponse) {
        // Only SUCCESS and ERROR change the screen; any other status is ignored and leaves the
        // progress indicators showing.
        switch (loadEventScheduleResponse.getStatus()) {
            case SUCCESS:
                onEventScheduleLoadedSuccess(loadEventScheduleResponse.getData());
                break;
            case ERROR:
                onEventScheduleLoadedFailure(loadEventScheduleResponse.getServerError());
                break;
        }
    }

    /**
     * A successful load may still carry a null schedule; the adapter then gets null and updateUI
     * shows the generic error.
     */
    void onEventScheduleLoadedSuccess(EventSchedule event) {
        eventSchedule = event;
        appointmentSlotAdapter.setAppointmentTimeSlotList(eventSchedule != null ? eventSchedule.getAvailableTimeSlots() : null);

        updateUI(null);

        dismissProgressIndicators();
    }

    void onEventScheduleLoadedFailure(final ServerError serverError) {
        // Clear old information if a new event schedule fails to load
        eventSchedule = null;
        appointmentSlotAdapter.setAppointmentTimeSlotList(null);

        updateUI(serverError);

        dismissProgressIndicators();
    }
    
    /**
     * Fills the header from the clinic and event, which must be non-null by now; the address
     * resource receives address, city, province and postal code in that order.
     */
    private void initializeStaticText() {
        binding.clinicName.setText(clinicLocation.getName());
        
        final String addressText = getString(R.string.clinic_address_format, clinicLocation.getAddress(), clinicLocation.getCity(),
                clinicLocation.getProvince(), clinicLocation.getPostalCode());
        binding.clinicAddress.setText(addressText);
        binding.appointmentDate.setText(dateFormatter.print(clinicEvent.getEventDate()));
        binding.clinicHours.setText(clinicEvent.getClinicEventHoursText());
    }

    /**
     * Starts the list with any restored slots so a recreated screen has data before the reload
     * returns; with no saved schedule the adapter starts with null.
     */
    private void initializeAppointmentTimeSlotView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.appointmentSlotListView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        binding.appointmentSlotListView.addItemDecoration(decoration);

        List<AvailableTimeSlot> availableTimeSlots = null;

        if (eventSchedule != null) {
            availableTimeSlots = eventSchedule.getAvailableTimeSlots();
        }
        // Times in each row use their own pattern resource and the same app locale as the header
        // date.
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(getString(R.string.appointment_time_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));
        appointmentSlotAdapter = new AppointmentSlotAdapter(availableTimeSlots, this, timeFormatter);
        binding.appointmentSlotListView.setAdapter(appointmentSlotAdapter);

        // Hide the appointmentTimes/error messages until the load event schedule request returns.
        binding.appointmentLayout.setAlpha(0.0f);
        // Both panels are made visible at zero alpha so the later cross-fade can bring in
        // whichever one updateUI picks.
        binding.appointmentLayout.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorMessageScroll.setAlpha(0.0f);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorMessageScroll.setVisibility(View.VISIBLE);
    }
    
    /**
     * Picks one view in priority order: a timeout error, then any other error or a missing
     * schedule, then an empty slot list, then the slots. For example, a success with zero slots
     * reaches showFullClinicErrorMessage, while an error without the timeout code shows the
     * generic message.
     */
    private void updateUI(final ServerError serverError) {
        if (serverError != null && serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            showTimeoutErrorMessage();
        } else {
            if (serverError != null || eventSchedule == null) {
                // Generic connection error
                showUnableToLoadErrorMessage();
            } else {
                if (eventSchedule.getAvailableTimeSlots().isEmpty()) {
                    // Valid clinic schedule with no available appointment slots
                    showFullClinicErrorMessage();
                } else {
                    // Valid clinic schedule with appointment slots available for advance booking
                    showAppointmentSlots();
                }
            }
        }
    }


    private void showAppointmentSlots() {

        // Passes the slot list first and the error panel second; each error method below passes
        // them in the reverse order.
        ViewUtils.animateCrossFade(binding.appointmentLayout, binding.inclErrorMessage.errorMessageScroll);
    }

    private void showFullClinicErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_event_day_fully_booked);
        binding.inclErrorMessage.errorTitle.setText(R.string.sorry_exclamation);
        binding.inclErrorMessage.errorDescription.setText(R.string.error_clinic_event_full);
        binding.inclErrorMessage.errorSecondaryDescription.setText(dateFormatter.print(clinicEvent.getEventDate()));
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.VISIBLE);
        binding.inclErrorMessage.errorActionButton.setText(R.string.pick_a_different_day);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.VISIBLE);

        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    /**
     * The action button is hidden here and for timeouts, so these errors offer no close button on
     * the panel.
     */
    private void showUnableToLoadErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_generic_error);
        binding.inclErrorMessage.errorTitle.setText(R.string.oops);
        binding.inclErrorMessage.errorDescription.setText(R.string.error_unable_to_load_time_slots);
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.GONE);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.GONE);

        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    private void showTimeoutErrorMessage() {
        binding.inclErrorMessage.errorImage.setImageResource(R.drawable.illustration_rest_call_timeout);
        binding.inclErrorMessage.errorTitle.setText(R.string.oops);
        // The message asks the user to pull down, which initializeSwipeRefresh turns into a
        // reload.
        binding.inclErrorMessage.errorDescription.setText(R.string.error_timeout_pull_down_refresh);
        binding.inclErrorMessage.errorSecondaryDescription.setVisibility(View.GONE);
        binding.inclErrorMessage.errorActionButton.setVisibility(View.GONE);

        ViewUtils.animateCrossFade(binding.inclErrorMessage.errorMessageScroll, binding.appointmentLayout);
    }

    private void dismissRefreshSpinner() {
        binding.contentLayout.setRefreshing(false);
    }

    private void initializeSwipeRefresh() {
        // Set the circle color scheme
        binding.contentLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);

        // A pull reloads the same event through the view model, and the result comes back through
        // the same observer, which stops the spinner.
        binding.contentLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.executeLoadEventSchedule(clinicEvent.getId());
            }
        });
    }

    /**
     * A pull-to-refresh shows the spinner, while the first load shows progressLayout; only the
     * active one is dismissed. After the first result progressLayout stays at zero alpha, so loads
     * started by a pull end through the spinner branch.
     */
    private void dismissProgressIndicators() {
        if (binding.contentLayout.isRefreshing()) {
            dismissRefreshSpinner();
        } else {
            binding.progressLayout.animate().alpha(0.0f);
        }
    }
}
