/*
 * Shows a month calendar of one clinic location's event days, marks the days that cannot be booked
 * or that the donor has already booked, and sends a tapped day either to an explanatory dialog or
 * to the available-appointments screen. onCreate takes the clinic and its origin from the intent
 * or from saved state, builds the calendar from the events already held by the location, and then
 * observes the view model's clinic-event load. Each non-empty load result replaces the location's
 * events and rebuilds the calendar fragment from scratch. The menu item and swipe-to-refresh both
 * request more dates starting from the month on screen. Subclasses can override the protected
 * hooks to change the search type, the legend, the not-bookable rule and the next screen.
 */
package ca.welvavik.giveblood.clinics.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.databinding.ActivityClinicCalendarBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ObjectUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.material.snackbar.Snackbar;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Activity widget for displaying clinic events for a selected clinic.
 */
public class ClinicCalendarActivity extends BaseActivity {
    /**
     * Bundle key under which the calendar fragment saves its own state. setupCalendar restores
     * from this key whenever it receives a non-null saved state.
     */
    private static final String CALENDAR_VIEW_KEY = "CALENDAR_VIEW_KEY";
    /**
     * Extra key for the ClinicFilter passed to launch. onCreate reads it only from the intent,
     * never from saved state.
     */
    public static final String CURRENT_SEARCH_FILTER = "CURRENT_SEARCH_FILTER";

    public static final String TAG = "ClinicCalendarActivity";

    /**
     * The injected fields are null until injectDependencies runs in onCreate. Anything reached
     * from setupCalendar onward can rely on them.
     */
    @Inject
    ClinicService clinicService;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    LoginCredentialsStore loginCredentialsStore;
    @Inject
    ErrorCatalogRepository errorCatalogRepository;
    @Inject
    DonorRepository donorRepository;
    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    /**
     * Replaced by a new instance on every setupCalendar call, so it holds only the fragment most
     * recently committed.
     */
    protected ClinicEventCaldroidFragment calendarFragment;

    /**
     * Rebuilt with notBookableEventDates on every setupCalendar call and passed to the fragment as
     * extra data.
     */
    private List<DateTime> clinicEventDates;
    private List<DateTime> notBookableEventDates;

    protected ClinicLocation clinicLocation;
    /**
     * Keyed by each event day at midnight, so a calendar cell's DateTime finds its event. If two
     * events fall on the same day, the later one in list order overwrites the earlier.
     */
    protected Map<DateTime, ClinicEvent> clinicEventMap;
    /**
     * First day of the month shown when more dates were last requested. setupCalendar opens on
     * this month, which keeps the view in place after a load rebuilds the calendar.
     */
    private Date currentMonthDisplayed;
    private DateTimeFormatter dateFormatter;

    private String clinicOrigin;

    /**
     * Set to true when the origin equals "_Favourites_List", ignoring case. When true, the options
     * menu is not inflated and swipe refresh is disabled.
     */
    private Boolean isFromFavouriteClinicList = false;
    /**
     * Only appended to, by initializeDateTimesAndClinicEventsList, and never reset in this class.
     * onSelectDate checks it before any other rule.
     */
    private List<DateTime> donorAppointmentsEventDates = new ArrayList<>();
    /**
     * Nothing in this class adds to it. It still reaches the fragment as extra data under its own
     * key.
     */
    protected List<DateTime> groupAppointmentsEventDates = new ArrayList<>();

    protected ClinicCalendarViewModel viewModel;

    private ActivityClinicCalendarBinding binding;

    /**
     * The clinic and the filter travel in a Bundle as Serializable values, and the origin travels
     * as a plain string extra. onCreate reads all three back under the same keys.
     */
    public static void launch(Context context, ClinicLocation selectedClinic, String clinicOrigin, ClinicFilter filter) {
        Intent intent = new Intent(context, ClinicCalendarActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_CLINIC", selectedClinic);
        bundle.putSerializable(CURRENT_SEARCH_FILTER, filter);
        intent.putExtra("CLINIC_ORIGIN_KEY", clinicOrigin);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu is inflated only outside the favourites flow, so load_more_days can be selected
        // only there. The home item uses finishAfterTransition so that any shared-element
        // transition plays in reverse.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                if (!isFromFavouriteClinicList) {
                    menuInflater.inflate(R.menu.menu_clinic_events_calendar, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    ActivityCompat.finishAfterTransition(ClinicCalendarActivity.this);
                    return true;
                }
                else if (menuItem.getItemId() == R.id.load_more_days) {
                    loadMoreDates();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityClinicCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Must follow the binding inflation, because it changes visibility on views in the
        // binding.
        updateLegendDisplay();

        // Adjust padding for system insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.swipeDownIndicator, (v, insets) -> {
            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // On first creation the values come from the intent. After recreation they come from what
        // onSaveInstanceState stored, which includes any events loaded since launch.
        if (savedInstanceState == null) {
            clinicLocation = (ClinicLocation) getIntent()
                    .getSerializableExtra("SELECTED_CLINIC");
            clinicOrigin = getIntent().getStringExtra("CLINIC_ORIGIN_KEY");
        }
        else {
            clinicLocation = (ClinicLocation) savedInstanceState.getSerializable("SELECTED_CLINIC");
            clinicOrigin = savedInstanceState.getString("CLINIC_ORIGIN_KEY");
        }

        if ("_Favourites_List".equalsIgnoreCase(clinicOrigin)) {
            isFromFavouriteClinicList = true;
        }

        dateFormatter = DateTimeFormat
                .forPattern(this.getString(R.string.MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(this));

        // Has to run before setupCalendar, because initializeDateTimesAndClinicEventsList reads
        // appointmentCollectionRepository.
        injectDependencies();

        // Builds the first calendar from the events the location already carries, before any load
        // has been requested.
        setupCalendar(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ClinicCalendarViewModel.class);
        // The view model comes from ViewModelProvider, so injection and initializeViewModel run on
        // it again each time onCreate runs.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        initializeViewModel(viewModel);

        viewModel.getClinicEventsResult().observe(this, this::processClinicEventLoad);

        initializeClinicAddress();

        // In the favourites flow, pulling down does nothing and the hint text is hidden. In every
        // other flow, pulling down loads more dates.
        if (isFromFavouriteClinicList) {
            binding.inclContent.swipeRefreshLayout.setEnabled(false);
            binding.inclContent.swipeDownText.setVisibility(View.GONE);
        } else {
            initializeSwipeRefresh();
        }

        getWindow().setExitTransition(null);

        // Read from the intent on every creation, and only applied when the intent actually
        // carried a filter.
        ClinicFilter filter = (ClinicFilter) getIntent().getSerializableExtra(ClinicCalendarActivity.CURRENT_SEARCH_FILTER);
        if (filter != null) {
            viewModel.setSearchFilter(filter);
        }
    }

    /**
     * Protected so that a subclass can inject into its own type instead.
     */
    protected void injectDependencies() {
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AvailableDaysScreen");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The saved clinicLocation carries any events replaced by a load, so a recreated screen
        // shows those events without reloading.
        outState.putSerializable("SELECTED_CLINIC", clinicLocation);
        outState.putSerializable("CLINIC_ORIGIN_KEY", clinicOrigin);

        // Null only if setupCalendar has not run yet. The fragment's state is read back by
        // restoreStatesFromKey in setupCalendar.
        if (calendarFragment != null) {
            calendarFragment.saveStatesToKey(outState, CALENDAR_VIEW_KEY);
        }

        super.onSaveInstanceState(outState);
    }

    //====================================================================================
    //    Calendar Event Handlers / Dialog Launches
    //====================================================================================

    /**
     * Initializes the view model with the needed data.
     * @param viewModel The view model to initialize.
     */
    protected void initializeViewModel(ClinicCalendarViewModel viewModel) {
        // The base screen searches standard events. Subclasses override this to start the view
        // model with another search type.
        viewModel.init(SearchTypeValues.EventStandard);
    }

    /**
     * Each status maps to one handler. A status outside these three cases is ignored.
     */
    private void processClinicEventLoad(Resource<List<ClinicEvent>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onClinicEventRetrievalStarted();
                break;
            case SUCCESS:
                onClinicEventRetrievalSuccess(resource.getData());
                break;
            case ERROR:
                onClinicEventRetrievalFailure(resource.getServerError());
                break;
        }
    }

    private void onClinicEventRetrievalStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_fetching_clinic_dates);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * A null or empty result leaves the current events and calendar untouched and only shows a
     * snackbar. Otherwise the new events replace the location's list. The rebuild passes null
     * state so the fresh arguments open on currentMonthDisplayed.
     */
    private void onClinicEventRetrievalSuccess(List<ClinicEvent> clinicEvents) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        if (clinicEvents == null || clinicEvents.isEmpty()) {
            Snackbar.make(binding.inclContent.clinicCalendarRoot, R.string.clinic_events_no_more_dates_found, Snackbar.LENGTH_LONG)
                    .show();
        } else {
            clinicLocation.setClinicEvents(clinicEvents);
            setupCalendar(null);
        }
    }

    /**
     * Picks the message in priority order: a non-blank error-catalog message, then the
     * socket-timeout text, then the connection message. If none applies, the first REST error that
     * has a code shows a keyed dialog and returns early. Anything else falls back to the generic
     * server error text.
     */
    private void onClinicEventRetrievalFailure(ServerError error) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String errorMessage = getResources().getString(R.string.error_server_error);
        if (error.getFirstErrorCatalogKey() != null && !StringUtils.isBlank(error.getFirstErrorCatalogKey().getErrorMessage())) {
            errorMessage = error.getFirstErrorCatalogKey().getErrorMessage();
        }
        else if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        }
        else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());

        } else if (error.getMsRestErrors() != null) {
            ca.welvavik.giveblood.restService.model.appointment.Error errorFromErrors = error.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (errorFromErrors != null){
                errorDialog.showErrorDialogForKey(this, errorFromErrors.getErrorCode().getCode(), getString(R.string.error));
                return;
            }
        }

        errorDialog.showErrorDialog(this, errorMessage);
    }

    /**
     * This method kicks off a series of processes to handle a date being selected on the calendar.
     * @param selectedPosition the cell position which was selected.
     */
    protected void onSelectDate(View v, int selectedPosition) {
        // First convert the selected position to the DateTime it maps to
        DateTime selectedDateTime = calendarFragment.convertSelectedPositionToDateTime(selectedPosition);

        // A null DateTime or a day without an event means the tap is ignored.
        if (selectedDateTime != null) {
            boolean isUserAlreadyBookedForDate = donorAppointmentsEventDates.contains(selectedDateTime);
            ClinicEvent clinicEvent = clinicEventMap.get(selectedDateTime);

            if (clinicEvent != null) {
                int numExistingAppointments = appointmentCollectionRepository.getAppointmentList().size();

                // Check for appointment conflicts! (only applicable when showDonorAppointments() returns true)
                if (isUserAlreadyBookedForDate) {
                    BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.already_booked), getString(R.string.date_already_booked));
                    dialog.show(getSupportFragmentManager(), "ALREADY_BOOKED_DIALOG");
                    return;
                }
                else if (!clinicEvent.allowsSameDayBooking()) {
                    showNotBookableErrorDialog("NOSAMEDAY");
                    return;
                }

                if (clinicEvent.isEventFullyBooked()) {
                    showFullEventDialog(clinicEvent.getEventDate());
                    return;
                }

                if (donorRepository.getCurrentDonor() != null && clinicEvent.isNotBookableReasonCodePresent("BEFORE_NEXT_ELIGIBLE_DATE")) {
                    showNotEligibleToBookDialog(clinicEvent.getCollectionType());
                    return;
                }

                if (numExistingAppointments == 1 && clinicEvent.isNotBookableReasonCodePresent("GAP_ANALYSIS_FAIL")) {
                    showConflictingAppointmentDetailsDialog();
                    return;
                }

                if (numExistingAppointments > 1 && clinicEvent.isNotBookableReasonCodePresent("GAP_ANALYSIS_FAIL")) {
                    showConflictingAppointmentsDialog();
                    return;
                }

                if (StringUtils.isNotBlank(clinicEvent.getNotBookableReasonCode())) {
                    UnexpectedNotBookableDialog.newInstance().show(getSupportFragmentManager(), "UNEXPECTED_NOT_BOOKABLE_CODE_DIALOG");
                    return;
                }

                // If the selected position is checked / selectable, take the user to the available appointments panel
                transitionToNextScreen(v, viewModel.getSearchFilter(), clinicEvent, clinicLocation, getIntent().getStringExtra("CLINIC_ORIGIN_KEY"));
            }
        }
    }

    /**
     * The tapped cell becomes the shared element, under the appointment-date transition name, so
     * the next screen can animate from it.
     */
    protected void transitionToNextScreen(View v, ClinicFilter filter, ClinicEvent clinicEvent, ClinicLocation clinicLocation, String clinicOrigin) {
        startActivity(AvailableAppointmentsActivity.newIntent(this, clinicLocation, clinicEvent, clinicOrigin), ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, getString(R.string.appointment_date_transition)).toBundle());
    }

    private void showNotBookableErrorDialog(String errorReasonCode) {
        // The dialog text comes from the error catalog, looked up by the given reason code.
        String notBookableMessage = errorCatalogRepository.getErrorCatalog().getErrorMessage(errorReasonCode, this);

        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.error), notBookableMessage);
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), BasicFragmentDialog.class.getName());
    }

    private void showFullEventDialog(LocalDate eventDate) {
        // Uses the locale-aware formatter built in onCreate from the app's date pattern resource.
        String eventDateTitle = dateFormatter.print(eventDate);
        String fullErrorMessage = getString(R.string.clinic_event_full_with_date, eventDateTitle);

        BasicFragmentDialog fullClinicDialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), fullErrorMessage);
        DialogFragmentUtils.show(fullClinicDialog, getSupportFragmentManager(), "FULL_CLINIC_DIALOG");
    }

    private void initializeClinicAddress() {
        // With no location, the name shows a problem message and the address text is left as it
        // is.
        binding.inclContent.clinicName.setText(clinicLocation != null ? clinicLocation.getName() : getString(R.string.clinic_location_problem));

        if (clinicLocation != null) {
            String fullClinicAddress = getString(R.string.clinic_address_format, clinicLocation.getAddress(), clinicLocation.getCity(), clinicLocation.getProvince(), clinicLocation.getPostalCode());
            binding.inclContent.clinicAddress.setText(fullClinicAddress);
        }
    }

    private void setupCalendar(Bundle savedInstanceState) {
        // A new fragment is created every time, and the transaction below swaps it into
        // R.id.calendarView in place of the old one.
        calendarFragment = new ClinicEventCaldroidFragment();

        // Rebuilds triggered by a load pass null, so they always take this branch and start on
        // currentMonthDisplayed.
        if (savedInstanceState == null) {
            // Setup constraints for calendar
            Calendar endCalendarDate = Calendar.getInstance();
            // Together with the one-day step back below, this sets the last selectable day to the
            // day before the same date two years from now.
            endCalendarDate.add(Calendar.YEAR, 2);

            final Bundle args = new Bundle();

            Calendar cal = Calendar.getInstance();

            // The opening month comes from the last month used to load more dates. Failing that,
            // it is the month of the location's next event, and failing both it is the current
            // month.
            if (currentMonthDisplayed != null) {
                cal.setTime(currentMonthDisplayed);
            } else if (clinicLocation != null && clinicLocation.getNextEventDate() != null) {
                cal.setTime(clinicLocation.getNextEventDate().toDate());
            }

            // Calendar.MONTH counts from zero, while the fragment takes months counted from one,
            // so January (0) is passed as 1. loadMoreDates reverses this by subtracting one.
            args.putInt("month", cal.get(Calendar.MONTH) + 1);
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putBoolean("enableSwipe", true);
            args.putBoolean("sixWeeksInCalendar", false);

            // Switches the calendar to the dark Caldroid theme in night mode. Otherwise the
            // fragment keeps its default theme.
            if (SystemUtils.isSystemInNightMode(this)) {
                args.putInt("themeResource", R.style.CaldroidDefaultDark);
            }

            calendarFragment.setArguments(args);

            // The minimum date is the current moment, so days before today are outside the
            // selectable range.
            Calendar minCalendarDate = Calendar.getInstance();
            endCalendarDate.add(Calendar.DATE, -1);

            calendarFragment.setMinDate(minCalendarDate.getTime());
            calendarFragment.setMaxDate(endCalendarDate.getTime());
        }
        else {
            calendarFragment.restoreStatesFromKey(savedInstanceState, CALENDAR_VIEW_KEY);
        }

        // Setup for calendar CaldroidListener
        initializeDateTimesAndClinicEventsList();

        final Map<String, Object> calendarExtraDataMap = new HashMap<>();
        calendarExtraDataMap.put("CLINIC_EVENT_DATES",	clinicEventDates);
        calendarExtraDataMap.put("NOT_BOOKABLE_CLINIC_EVENT_DATES", notBookableEventDates);
        calendarExtraDataMap.put("DONOR_APPOINTMENT_CLINIC_EVENT_DATES_KEY", donorAppointmentsEventDates);
        calendarExtraDataMap.put("GROUP_APPOINTMENT_CLINIC_EVENT_DATES_KEY", groupAppointmentsEventDates);
        calendarFragment.setExtraData(calendarExtraDataMap);

        calendarFragment.setDateTimeClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int selectedPosition, long l) {
                onSelectDate(view, selectedPosition);
            }
        });

        // replace drops the previous calendar fragment. commit schedules the transaction rather
        // than running it immediately.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendarView, calendarFragment);
        t.commit();
    }

    /**
     * Every date is reduced to a midnight date4j DateTime so it compares equal to the calendar
     * cell and map keys. Donor appointments count only when their site key matches this location.
     */
    protected void initializeDateTimesAndClinicEventsList() {
        List<DateTime> dateTimes = new ArrayList<>();
        List<DateTime> dateTimesNotBookable = new ArrayList<>();
        Map<DateTime, ClinicEvent> clinicEventMap = new HashMap<>();

        if (showDonorAppointments() && clinicLocation != null && !appointmentCollectionRepository.getAppointmentList().isEmpty()) {
            for (AppointmentData appointmentData : appointmentCollectionRepository.getAppointmentList()) {
                if (ObjectUtils.equals(appointmentData.getSiteKey(), clinicLocation.getSiteKey())) {
                    // Only the year, month and day of the appointment are kept. An appointment at
                    // 14:30 is stored as that day at 00:00.
                    DateTime appointmentDate = new DateTime(
                            appointmentData.getAppointmentDateTime().getYear(),
                            appointmentData.getAppointmentDateTime().getMonthOfYear(),
                            appointmentData.getAppointmentDateTime().getDayOfMonth(),
                            0, 0, 0, 0);
                    donorAppointmentsEventDates.add(appointmentDate);
                }
            }
        }

        if (clinicLocation != null && clinicLocation.getClinicEventDates() != null && !clinicLocation.getClinicEventDates().isEmpty()) {

            for (ClinicEvent clinicEvent : clinicLocation.getClinicEvents()) {
                LocalDate eventDate = clinicEvent.getEventDate();

                DateTime eventDateTime = new DateTime(eventDate.getYear(), eventDate.getMonthOfYear(), eventDate.getDayOfMonth(), 0, 0, 0, 0);
                dateTimes.add(eventDateTime);

                clinicEventMap.put(eventDateTime, clinicEvent);

                // A day lands in both lists when it is unbookable. It stays in clinicEventMap so a
                // tap can still explain the reason.
                if (isNotBookableEvent(clinicEvent)) {
                    dateTimesNotBookable.add(eventDateTime);
                }
            }
        }

        // The fields are swapped only after both lists and the map are complete. The local map
        // shadows the field until this point.
        this.clinicEventDates = dateTimes;
        this.notBookableEventDates = dateTimesNotBookable;
        this.clinicEventMap = clinicEventMap;
    }

    /**
     * An event counts as not bookable if it is full or carries any one of these three reason
     * codes. Subclasses may widen or narrow this rule.
     */
    protected boolean isNotBookableEvent(ClinicEvent clinicEvent) {
        return clinicEvent.isEventFullyBooked()
                || clinicEvent.isNotBookableReasonCodePresent("NOSAMEDAY")
                || clinicEvent.isNotBookableReasonCodePresent("GAP_ANALYSIS_FAIL")
                || clinicEvent.isNotBookableReasonCodePresent("BEFORE_NEXT_ELIGIBLE_DATE");
    }

    //=================================
    // Layout helpers
    //=================================

    protected void updateLegendDisplay() {
        // The group reservation screen shows only the champion legend item. Every other screen
        // shows only the donor legend items.
        if (this instanceof GroupReservationCalendarActivity) {
            binding.inclContent.donorOnlyLegendItems.setVisibility(View.GONE);
            binding.inclContent.championOnlyLegendItem.setVisibility(View.VISIBLE);
        } else {
            binding.inclContent.donorOnlyLegendItems.setVisibility(View.VISIBLE);
            binding.inclContent.championOnlyLegendItem.setVisibility(View.GONE);
        }
    }

    // Loads more clinic dates, starting from the month currently displayed
    private void loadMoreDates() {
        // Only the year, month and day are set, so the time of day stays at the current time. If
        // the fragment shows month 7, the Calendar month becomes 6 and the day becomes 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendarFragment.getYear());
        calendar.set(Calendar.MONTH, calendarFragment.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        currentMonthDisplayed = calendar.getTime();

        String collectionType = null;
        // Without a location, the load is requested with a null location and a null collection
        // type.
        if (clinicLocation == null) {
            viewModel.executeClinicEventsLoad(null, collectionType);
            return;
        }

        List<ClinicEvent> clinicEvents = clinicLocation.getClinicEvents();
        // Defaults to whole blood when the location has no events. Otherwise it uses the first
        // event's collection type.
        collectionType = "WHOLE_BLOOD";
        if (clinicEvents != null && !clinicEvents.isEmpty()) {
            collectionType = clinicEvents.get(0).getCollectionType();
        }

        viewModel.executeClinicEventsLoad(clinicLocation, collectionType);
    }

    private void initializeSwipeRefresh() {
        binding.inclContent.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreDates();
                // The pull spinner stops at once, and load progress is shown by the progress
                // indicator fragment instead.
                binding.inclContent.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.inclContent.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    private void showConflictingAppointmentsDialog() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                getString(R.string.unavailable),
                getString(R.string.multiple_appointment_conflict),
                getString(R.string.view_appointments),
                true
        );

        // Opens the appointment list on a fresh back stack and closes this screen.
        dialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
            AppointmentListActivity.launchWithNewBackStack(this);
            finish();
        });

        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "VIEW_EXISTING_APPOINTMENTS_DIALOG");
    }

    private void showConflictingAppointmentDetailsDialog() {
        // Expects a next appointment to exist, and this dialog is reached only when exactly one
        // appointment is held. If that appointment is today, the text reads "today"; otherwise it
        // shows the formatted date.
        AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();
        String appointmentDateText = DateUtils.isToday(nextAppointment.getAppointmentDateTime().toLocalDate())
                ? getString(R.string.today_lowercase)
                : getString(R.string.single_appointment_on_date, dateFormatter.print(nextAppointment.getAppointmentDateTime()));

        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                getString(R.string.unavailable),
                getString(R.string.single_appointment_conflict, appointmentDateText),
                getString(R.string.view_appointment),
                true
        );

        // Fetches the next appointment again at click time and opens its details on a fresh back
        // stack.
        dialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
            AppointmentDetailsActivity.launchWithNewBackStack(this, appointmentCollectionRepository.getNextAppointment());
            finish();
        });

        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "VIEW_EXISTING_APPOINTMENTS_DIALOG");
    }

    /**
     * This method determines what dialogue to show based on the collection type and the type of deferral
     * @param collectionType Type of appointment clinic event is offering
     */
    private void showNotEligibleToBookDialog(String collectionType) {
        // onSelectDate calls this only after confirming that a current donor exists.
        Donor donor = donorRepository.getCurrentDonor();

        boolean isPermanentlyDeferred = false;
        // A collection type that is neither plasma nor whole blood leaves isPermanentlyDeferred
        // false, which leads to the until-date dialog.
        if (CollectionTypeValues.isPlasma(collectionType)) {
            isPermanentlyDeferred = donor.isDonorPermanentlyDeferredForPlasma();
        } else if (CollectionTypeValues.isWholeBlood(collectionType)) {
            isPermanentlyDeferred = donor.isDonorPermanentlyDeferredForWholeBlood();
        }

        if (isPermanentlyDeferred) {
            showPermanentlyDeferredEligibilityError();
        } else {
            String collectionLabel = CollectionTypeValues.toLabel(this, collectionType, true);
            showNoEligibilityUntilDateError(donor, collectionLabel, collectionType);
        }

    }
    /**
     * Shares the "bookIneligibleDialog" tag with the until-date dialog.
     */
    public void showPermanentlyDeferredEligibilityError () {
        DialogFragmentUtils.show(
                BasicFragmentDialog.newInstance(
                        getString(R.string.we_are_sorry),
                        getString(R.string.error_not_eligible_permanent_deferred)),
                getSupportFragmentManager(), "bookIneligibleDialog");
    }

    /**
     * The message combines the collection label with the donor's next bookable date for that
     * collection type.
     */
    public void showNoEligibilityUntilDateError(Donor donor, String collectionLabel, String collectionType) {
        DialogFragmentUtils.show(
                BasicFragmentDialog.newInstance(
                        getString(R.string.ineligible),
                        getString(R.string.error_cannot_book_until,
                                collectionLabel,
                                donor.getNextBookDateAsString(collectionType, this))),
                getSupportFragmentManager(),
                "bookIneligibleDialog");
    }

    /**
     * Determines whether this screen should indicate to the user that they have existing appointments
     * at the given clinic location. Default behaviour is to show existing appointments.
     * @return Whether to show existing appointments at the clinic.
     */
    protected boolean showDonorAppointments() {
        // Returning false leaves donorAppointmentsEventDates empty here, so the already-booked
        // check in onSelectDate never matches.
        return true;
    }
}
