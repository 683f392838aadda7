/*
 * Lets a donor move an existing appointment to another clinic location, date or time, confirm the
 * change, and optionally update the device calendar. onCreate reads the fragment arguments into a
 * RescheduleViewModel. onViewCreated sets up the date and time spinners, the listeners and the
 * LiveData observers, then starts loading either the chosen location or the original appointment's
 * location. A location emission fills the date spinner. Each date selection loads time slots.
 * Saving runs through a confirmation dialog, a conflicting-appointments check and an optional
 * cancel-conflicts dialog before viewModel.rescheduleAppointment. The resulting new appointment is
 * logged, written to the calendar, and returned to the activity.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.CrossFadeAnimation;
import ca.welvavik.giveblood.appointments.reschedule.adapters.AvailableTimeSlotAdapter;
import ca.welvavik.giveblood.appointments.reschedule.adapters.ClinicEventAdapter;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity;
import ca.welvavik.giveblood.clinics.search.CustomSearchData;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentRescheduleBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.CancelConflictingAppointmentsDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.ProgressFragmentDialog;
import ca.welvavik.giveblood.dialog.RescheduleConfirmationDialogFragment;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentResponse;
import ca.welvavik.giveblood.restService.model.appointment.MSRestErrors;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.simpleframework.xml.Serializer;

/**
 * Fragment for showing dropdown spinners with options for rescheduling
 * an appointment and the outcome.
 */
public class RescheduleFragment extends Fragment {

    public static final String TAG = RescheduleFragment.class.getName();

    /**
     * Bundle keys written by newInstance and read back in onCreate; the two Serializable values
     * and the boolean must travel under these exact keys.
     */
    public static final String ORIGINAL_APPOINTMENT_ARG = "ORIGINAL_APPOINTMENT_ARG";
    public static final String SELECTED_LOCATION_ARG = "SELECTED_LOCATION_ARG";
    public static final String SELECTED_LOCATION_IS_FROM_WEBCODE_ARG = "SELECTED_LOCATION_IS_FROM_WEBCODE_ARG";
    /**
     * Fragment-manager tags under which the progress, confirmation and eligibility dialogs are
     * shown via DialogFragmentUtils.
     */
    public static final String PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG";
    public static final String RESCHEDULE_CONFIRMATION_DIALOG_TAG = "RESCHEDULE_CONFIRMATION_DIALOG_TAG";
    public static final String ELIGIBILITY_RULES_DIALOG_TAG = "ELIGIBILITY_RULES_DIALOG_TAG";

    /**
     * Holds the original appointment, selected location, clinic events and time slots; obtained
     * from ViewModelProvider in onCreate, so it outlives view recreation while the view-bound
     * fields below do not.
     */
    private RescheduleViewModel viewModel;
    /**
     * Valid only between onCreateView and onDestroyView; every method that touches a view goes
     * through it and must run while the view exists.
     */
    private FragmentRescheduleBinding binding;
    /**
     * Created lazily on the first showProgressDialog call and reused afterwards, so show and
     * dismiss always act on the same dialog instance.
     */
    private ProgressFragmentDialog progressDialog;
    /**
     * Registered in onViewCreated and handed to the calendar picker by toggleAddToCalendar and
     * onRequestPermissionsResult.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;

    /**
     * All injected fields are filled by the component call in onCreate and are unset before it.
     */
    @Inject
    Serializer serializer;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    DonorRepository donorRepository;
    @Inject
    Session session;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    GoogleCalendarFacade googleCalendarFacade;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    ConnectionManager connectionManager;

    /**
     * selectedLocation may be null, which makes onCreate fall back to the original appointment's
     * location. selectedLocationIsFromWebcode must be non-null, because putBoolean unboxes it.
     */
    public static RescheduleFragment newInstance(
            AppointmentData originalAppointment,
            ClinicLocation selectedLocation,
            Boolean selectedLocationIsFromWebcode) {

        var args = new Bundle();
        args.putSerializable(SELECTED_LOCATION_ARG, selectedLocation);
        args.putSerializable(ORIGINAL_APPOINTMENT_ARG, originalAppointment);
        args.putBoolean(SELECTED_LOCATION_IS_FROM_WEBCODE_ARG, selectedLocationIsFromWebcode);

        var fragment = new RescheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the view model is created so the fragment's own dependencies are
        // ready. The view model is then injected separately.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Scoping the provider to this fragment returns the same view model after a configuration
        // change. The original appointment and selected location are still re-applied from the
        // arguments on each onCreate.
        viewModel = new ViewModelProvider(this).get(RescheduleViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Assumes the fragment was built by newInstance; getArguments would be null otherwise.
        viewModel.setOriginalAppointment((AppointmentData) getArguments().getSerializable(ORIGINAL_APPOINTMENT_ARG));

        ClinicLocation selectedLocation = (ClinicLocation) getArguments().getSerializable(SELECTED_LOCATION_ARG);
        boolean selectedLocationIsFromWebcode = getArguments().getBoolean(SELECTED_LOCATION_IS_FROM_WEBCODE_ARG);

        // a location chosen from a search (not from a webcode) needs its clinic events refreshed
        if (selectedLocation != null && !selectedLocationIsFromWebcode) {
            // processClinicLocationChange reads this flag on the first location emission: it
            // reloads the clinic's events and then clears the flag.
            viewModel.setClinicEventsNeedToBeRefreshed(true);
        }
        // sending in a null selectedLocation will trigger loading of the location
        // assigned to the original appointment
        viewModel.setSelectedClinicLocationData(selectedLocation);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // adjustForScreenSize reads layout params from the binding, so it can only run after
        // inflation.
        binding = FragmentRescheduleBinding.inflate(inflater, container, false);
        adjustForScreenSize();

        // if the checkbox is disabled, this function won't ever get triggered by a click.
        // (it won't trigger it automatically either, i.e. if we setChecked(true), show dialog to choose
        // calendar, and then user doesn't choose a calendar, the checkbox stays un-checked.)
        binding.rescheduleAddToCalendarChooser.setOnClickListener(v -> {
            boolean checked = binding.rescheduleAddToCalendarChooser.isChecked();
            toggleAddToCalendar(checked);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Added with the view lifecycle owner, so the save item is removed when the view is
        // destroyed and re-added with the next view.
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.reschedule, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.reschedule_save) {
                    // Saving is ignored while either spinner's list is empty, but the item still
                    // returns true, so the click is consumed either way.
                    if (isDataReady()) {
                        onRescheduleSaveSelected();
                        getActivity().overridePendingTransition(R.anim.fadein_fast, R.anim.bottom_down);
                    }
                    return true;
                }
                return false;
            }
        };
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner());

        // apply the bottom system bar inset as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.rescheduleContainer, (v,i)->{
            int bottomInset = i.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            v.setPadding(0, 0, 0, bottomInset);
            return WindowInsetsCompat.CONSUMED;
        });

        // The adapters must exist before the observers are registered, because the observer
        // callbacks cast and update them. initTimeSpinner also needs the view model's time-slot
        // LiveData to hold a non-null Resource here.
        initDateSpinner();
        initTimeSpinner();
        initListeners();
        // Sets the calendar checkbox from the original appointment before any location or slot
        // data arrives.
        setCalendarUpdateDefaultValue();

        // Observers are registered before loading starts, so the first emissions from the loads
        // below reach them.
        initializeViewModelObservers();

        // A location present here came from the arguments (or from a retained view model) and is
        // pushed straight in. Otherwise the view model loads the original appointment's clinic.
        if (userHasChangedLocation()) {
            viewModel.onClinicLocationAvailable(viewModel.getSelectedLocationData().getValue());
        } else {
            viewModel.loadClinicLocationForOriginalAppointment();
        }

        // The eligibility popup is only shown when the config asks for it and the donor is still
        // on the original location.
        if (globalConfigRepository.shouldShowEligibilityInfoPopup() && !userHasChangedLocation()) {
            showEligibilityRulesDialog();
        }

        // A cancelled picker leaves the box as toggleAddToCalendar set it, which is unchecked. On
        // RESULT_OK the box is checked and the chosen calendar from the SELECTED_CALENDAR extra is
        // stored as the current donor's preferred calendar.
        calendarAccountPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.rescheduleAddToCalendarChooser.setChecked(true);
                    UserCalendarInfo userCalendar = (UserCalendarInfo) result.getData().getSerializableExtra("SELECTED_CALENDAR");
                    preferenceManager.setPreferredCalendar(userCalendar, donorRepository.getCurrentDonor());
                }
            }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swaps the up arrow for a close icon. The cast requires the host activity to be an
        // AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. The fragment itself can outlive its
        // view.
        binding = null;
    }

    /**
     * Every observer is bound to the view lifecycle, so callbacks stop with the view. LiveData
     * hands its latest value to each newly active observer, so a recreated view is brought up to
     * the current state.
     */
    private void initializeViewModelObservers() {

        viewModel.getDataRetrievalFailure().observe(this.getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> result) {
                // The server error may be null; handleServerError then shows the generic
                // server-error message.
                handleServerError(result.getServerError());
            }
        });

        viewModel.getSelectedLocationData().observe(this.getViewLifecycleOwner(), new Observer<ClinicLocation>() {

            @Override
            public void onChanged(ClinicLocation clinicLocation) {
                processClinicLocationChange(clinicLocation);
            }
        });

        viewModel.getAvailableTimeSlotsData().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<AvailableTimeSlot>>>() {

            @Override
            public void onChanged(Resource<List<AvailableTimeSlot>> listResource) {
                processAvailableTimeSlotsChange(listResource);
            }
        });

        viewModel.getConflictingAppointmentsData().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<AppointmentData>>>() {

            @Override
            public void onChanged(Resource<List<AppointmentData>> listResource) {
                processConflictingAppointments(listResource);
            }
        });

        viewModel.getDialogToDisplay().observe(this.getViewLifecycleOwner(), new Observer<String>() {

            @Override
            public void onChanged(String dialogToDisplay) {
                processDialogToDisplay(dialogToDisplay);
            }
        });

        viewModel.getNewAppointmentData().observe(this.getViewLifecycleOwner(), new Observer<AppointmentData>() {

            @Override
            public void onChanged(AppointmentData newAppointmentData) {
                processNewAppointment(newAppointmentData);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one passed by toggleAddToCalendar. On a grant, the box is checked
        // if a preferred calendar exists; otherwise the picker opens and its result checks the
        // box. On a denial, the box is unchecked and a toast explains why.
        switch (requestCode) {
            case 1:
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    if (googleCalendarFacade.hasPreferredCalendar(getActivity())) {
                        binding.rescheduleAddToCalendarChooser.setChecked(true);
                    } else {
                        googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher);
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.perm_calendar_update_denied_future, Toast.LENGTH_LONG).show();
                    binding.rescheduleAddToCalendarChooser.setChecked(false);
                }
                break;
        }
    }

    /**
     * Without calendar permission, the checkbox keeps its layout default. With permission, it
     * reflects whether the original appointment is already in the calendar.
     */
    public void setCalendarUpdateDefaultValue() {
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            boolean existsInCalendar = existsInCalendar(viewModel.getOriginalAppointment());
            binding.rescheduleAddToCalendarChooser.setChecked(existsInCalendar);
        }
    }

    /**
     * The search is seeded from the appointment's current location and launched with
     * REQUEST_NEW_CLINIC_LOCATION. Without a current donor, only an error dialog is shown.
     */
    public void showFindClinicScreen() {
        if (donorRepository.getCurrentDonor() != null) {
            CustomSearchData customSearchData = viewModel.createCustomSearchDataForAppointmentLocation();
            FindClinicRescheduleActivity.launch(getActivity(), GlobalConstants.REQUEST_NEW_CLINIC_LOCATION, customSearchData);
        } else {
            BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.error), getString(R.string.reschedule_error_donor_is_null));
            dialog.show(getParentFragmentManager(), "NO_DONOR_DIALOG");
        }
    }

    public void finishAfterReschedule() {
        if (isAdded()) { // only finish while still attached to the activity
            Intent resultIntent = new Intent();
            // The new appointment goes back to the caller under NEW_APPOINTMENT_DATA_ARG with
            // RESULT_OK; it is null if no reschedule value was ever posted.
            resultIntent.putExtra("NEW_APPOINTMENT_DATA_ARG", (Serializable) viewModel.getNewAppointmentData().getValue());
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fadein_fast, R.anim.bottom_down);
        }
    }

    public boolean existsInCalendar(AppointmentData appointment) {
        // The facade returns a count of matching calendar entries; any positive count counts as
        // present.
        return googleCalendarFacade.existsInCalendar(getActivity(), appointment) > 0;
    }

    /**
     * The checkbox is the only record of whether the donor wants the calendar updated.
     */
    public boolean shouldAddToCalendar() {
        return binding.rescheduleAddToCalendarChooser.isChecked();
    }

    /**
     * The box ends up checked only when permission and a preferred calendar both exist. Otherwise
     * it is unchecked and either the permission request or the picker is started. For example,
     * with permission but no preferred calendar, the box is unchecked and the picker opens; a
     * RESULT_OK from the picker checks it again.
     */
    public void toggleAddToCalendar(boolean checked) {
        if (checked) {
            if (PermissionUtils.hasCalendarPermissions(getActivity())) {
                if (googleCalendarFacade.hasPreferredCalendar(getActivity())) {
                    binding.rescheduleAddToCalendarChooser.setChecked(true);
                } else {
                    binding.rescheduleAddToCalendarChooser.setChecked(false);
                    googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher);
                }
            } else {
                binding.rescheduleAddToCalendarChooser.setChecked(false);
                PermissionUtils.requestCalendarPermissions(this, 1);
            }
        } else {
            binding.rescheduleAddToCalendarChooser.setChecked(false);
        }
    }

    /**
     * Calendar work only happens with permission and a checked box. finishAfterReschedule runs in
     * every case, so the screen always closes after a successful reschedule.
     */
    public void updateCalendarIfNeeded() {
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            if (shouldAddToCalendar()) {
                updateCalendarAfterReschedule();
            }
        }

        finishAfterReschedule();
    }

    void updateCalendarAfterReschedule() {
        // The original entry is removed first so the new appointment does not sit alongside the
        // old one.
        googleCalendarFacade.removeFromCalendar(getActivity(), viewModel.getOriginalAppointment());

        // also delete ALL conflicting appointments from calendar, because they will have been cancelled
        if (viewModel.getConflictingAppointmentsData() != null &&
                viewModel.getConflictingAppointmentsData().getValue() != null){
            for(AppointmentData data : viewModel.getConflictingAppointmentsData().getValue().getData()) {
                googleCalendarFacade.removeFromCalendar(getActivity(), data);
            }
        }

        if (shouldAddToCalendar()) {
            // A result other than ERROR or ADDED is not logged.
            GoogleCalendarFacade.Result result = googleCalendarFacade.addToCalendar(
                    getActivity(),
                    viewModel.getNewAppointmentData().getValue());

            if (result == GoogleCalendarFacade.Result.ERROR) {
                analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.FAILURE);
            } else if (result == GoogleCalendarFacade.Result.ADDED) {
                analyticsTracker.logEvent("add_to_calendar_on_reschedule");
                analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.SUCCESS);
            }
        }
    }

    /**
     * A null selected location counts as the original one. Otherwise both the address and the site
     * key must match; for example, the same address with a different site key is a different
     * location. The selected address and site key must be non-null for equals to be called.
     */
    public boolean isSameLocation() {
        if (viewModel.getSelectedLocationData().getValue() == null) {
            return true;
        }
        String selectedLocationAddress = viewModel.getSelectedLocationData().getValue().getAddress();
        String originalLocationAddress = viewModel.getOriginalAppointment().getClinicAddress();
        String selectedLocationSiteKey = viewModel.getSelectedLocationData().getValue().getSiteKey();
        String originalLocationSiteKey = viewModel.getOriginalAppointment().getSiteKey();

        return selectedLocationAddress.equals(originalLocationAddress) && selectedLocationSiteKey.equals(originalLocationSiteKey);
    }

    /**
     * Compares dates only. getSelectedClinicEvent returns null on an empty list, so callers must
     * first make sure dates exist.
     */
    public boolean isSameDate() {
        LocalDate selectedDate = getSelectedClinicEvent().getEventDate();
        LocalDateTime appointmentDateTime = viewModel.getOriginalAppointment().getAppointmentDateTime();
        LocalDate originalDate = appointmentDateTime.toLocalDate();
        return originalDate.isEqual(selectedDate);
    }

    /**
     * Compares times only, and needs a selected time slot.
     */
    public boolean isSameTime() {
        LocalTime selectedTime = getSelectedTime().getStartingTime();
        LocalDateTime appointmentDateTime = viewModel.getOriginalAppointment().getAppointmentDateTime();
        LocalTime originalTime =  appointmentDateTime.toLocalTime();
        return originalTime.isEqual(selectedTime);
    }

    /**
     * Short-circuits: a different location means the date and time are never read.
     */
    public boolean isSameAppointment() {
        return isSameLocation() && isSameDate() && isSameTime();
    }

    /**
     * True whenever the selected-location LiveData holds any value, whether or not it differs from
     * the original appointment's location.
     */
    public boolean userHasChangedLocation() {
        return viewModel.getSelectedLocationData().getValue() != null;
    }

    public void initDateSpinner() {
        // The pattern comes from a string resource and the locale from LocaleUtil, so dates render
        // in the app's chosen language.
        DateTimeFormatter formatter = DateTimeFormat
                .forPattern(getString(R.string.EEE_MMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        // The adapter is built on the view model's clinic-event list itself, so later changes to
        // that list appear after notifyDataSetChanged.
        var clinicEventAdapter = new ClinicEventAdapter(
                getActivity(),
                R.layout.reschedule_spinner_item,
                viewModel.getClinicEvents(),
                formatter);
        binding.rescheduleDateOptions.setAdapter(clinicEventAdapter);
    }

    public void initTimeSpinner() {
        DateTimeFormatter formatter = DateTimeFormat
                .forPattern(getString(R.string.h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        // Built on the list inside the current time-slot Resource, which must already be non-null
        // at this point.
        var timeAdapter = new AvailableTimeSlotAdapter(getActivity(), R.layout.reschedule_spinner_item,
                viewModel.getAvailableTimeSlotsData().getValue().getData(), formatter);
        binding.rescheduleTimeOptions.setAdapter(timeAdapter);
    }

    public void initListeners() {
        binding.rescheduleLocationContainer.setOnClickListener(v -> showFindClinicScreen());

        // Spinner also fires onItemSelected after a programmatic setSelection, so
        // updateDateSpinner triggers a time-slot load through this listener as well as through a
        // donor's pick.
        binding.rescheduleDateOptions.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (viewModel.getSelectedLocationData() != null
                            && viewModel.getSelectedLocationData().getValue() != null) {

                        ClinicEvent selectedEvent = getSelectedClinicEvent() == null ? null : getSelectedClinicEvent();
                        // Event id 0 is sent when no event is selected.
                        long selectedEventId = selectedEvent == null ? 0 : selectedEvent.getId();
                        viewModel.loadAvailableTimeSlots(selectedEventId);

                        // Shows the small progress view and disables the time spinner until
                        // processAvailableTimeSlotsChange re-enables it.
                        updateTimeLoadingProgressSpinner(View.VISIBLE, 1, false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            }
        );
    }

    public void adjustForScreenSize() {
        // For smallest widths of 600 or more, the time container gets a 20dp left margin; its
        // other margins are kept.
        if (ViewUtils.getSmallestWidth() >= 600) {
            if (binding.rescheduleTimeContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams)binding.rescheduleTimeContainer.getLayoutParams();
                params.setMargins((int)ViewUtils.convertDpToPx(20),
                        params.topMargin, params.rightMargin, params.bottomMargin);
                binding.rescheduleTimeContainer.requestLayout();
            }
        }
    }

    public ClinicEvent getSelectedClinicEvent() {
        // Returns null on an empty list so callers can tell "no dates" apart from a selection.
        if (binding.rescheduleDateOptions.getAdapter().isEmpty()) {
            return null;
        }
        return (ClinicEvent) binding.rescheduleDateOptions.getSelectedItem();
    }

    public AvailableTimeSlot getSelectedTime() {
        return (AvailableTimeSlot) binding.rescheduleTimeOptions.getSelectedItem();
    }

    public void updateLocation() {
        // Does nothing until a location is known.
        if (viewModel.getSelectedLocationData().getValue() != null) {
            ClinicLocation location = viewModel.getSelectedLocationData().getValue();
            binding.rescheduleLocationName.setText(location.getName());
            binding.rescheduleLocationAddress.setText(location.generateExtendedFormattedAddress());
        }
    }

    void updateDateSpinner() {

        // For a different location, the first date is selected.
        int defaultDatePosition = 0;

        if (isSameLocation()) {
            if (viewModel.getClinicEvents() != null && viewModel.getClinicEvents().size() == 1) {
                // only one date available, select it
                updateDateSpinner(defaultDatePosition);
            } else {
                // For the same location with several events, the original appointment's date is
                // inserted into the list if missing, and its position is selected. For example, if
                // the original date is absent, addDateIfDoesNotExist adds it and returns its
                // index.
                long defaultEventId = viewModel.getOriginalAppointment().getEventId() != null ? viewModel.getOriginalAppointment().getEventId() : 333L;
                defaultDatePosition = viewModel.addDateIfDoesNotExist(
                        viewModel.getOriginalAppointment().getAppointmentDateTime(),
                        defaultEventId,
                        viewModel.getClinicEvents());
                updateDateSpinner(defaultDatePosition);
            }
        } else {
            updateDateSpinner(defaultDatePosition);
        }
    }

    public void updateDateSpinner(int positionToSelect) {

        var adapter = (ClinicEventAdapter) binding.rescheduleDateOptions.getAdapter();
        // The no-dates toast is informational only; the selection and refresh still run on the
        // empty list.
        if (adapter.isListEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.reschedule_no_dates_message), Toast.LENGTH_LONG).show();
        }
        binding.rescheduleDateOptions.setSelection(positionToSelect);
        adapter.notifyDataSetChanged();
    }

    public void updateTimeSpinner(int positionToSelect) {
        var adapter = (AvailableTimeSlotAdapter) binding.rescheduleTimeOptions.getAdapter();
        // The no-times toast is skipped when there are no dates, since the date toast already
        // covers that case.
        if (adapter.isListEmpty() && hasDates()) {
            Toast.makeText(getActivity(), getString(R.string.reschedule_no_times_message), Toast.LENGTH_LONG).show();
        }
        binding.rescheduleTimeOptions.setSelection(positionToSelect);
        adapter.notifyDataSetChanged();
    }

    void updateTimeSpinner() {

        int defaultTimePosition = 0;

        // Only when both location and date are unchanged is the original time slot added if needed
        // and preselected. Any other case selects the first slot.
        if (isSameLocation() && isSameDate()) {

            defaultTimePosition = viewModel.addTimeIfDoesNotExist(
                    viewModel.getOriginalAppointment().getAppointmentDateTime().toLocalTime(),
                    viewModel.getOriginalAppointment().getTimeSlotId(),
                    viewModel.getAvailableTimeSlotsData().getValue().getData()
            );
            updateTimeSpinner(defaultTimePosition);

        } else {
            updateTimeSpinner(defaultTimePosition);
        }
    }

    public boolean hasDates() {
        return !binding.rescheduleDateOptions.getAdapter().isEmpty();
    }

    public boolean hasTimes() {
        return !binding.rescheduleTimeOptions.getAdapter().isEmpty();
    }

    /**
     * An unchanged choice closes the screen without setting a result. A changed one goes on to
     * confirmation.
     */
    public void onRescheduleSaveSelected() {
        if (hasDates() && hasTimes()) {
            if (isSameAppointment()) {
                Toast.makeText(getActivity(), getString(R.string.reschedule_no_change_detected), Toast.LENGTH_LONG).show();
                getActivity().finish();
            } else {
                showRescheduleConfirmationDialog();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.reschedule_no_date_or_time), Toast.LENGTH_LONG).show();
        }
    }

    public void onRescheduleConfirmationDialogPositiveButtonClicked() {
        // When the original appointment cannot be rescheduled, the reason dialog is shown instead
        // of checking for conflicts.
        boolean cancellable = viewModel.getOriginalAppointment().canBeRescheduled();
        if (cancellable) {
            // The chosen slot is stored before conflicts are loaded. The outcome arrives in
            // processConflictingAppointments.
            viewModel.setNewAppointmentTimeSlot(getSelectedTime());
            viewModel.loadConflictingAppointments();

        } else {
            showNotReschedulableDialog();
        }
    }

    public void dismissProgressBarLayout() {
        // check if the progress bar layout is visible.
        // If so, un-show it and show the layout
        if (binding.progressBar.loadingSpinner.getVisibility() == View.VISIBLE) {
            new CrossFadeAnimation(binding.rescheduleContainer, binding.progressBar.loadingSpinner).start();
        }
    }

    public void showProgressDialog() {
        // No dialog is shown over the full-screen loading spinner. The same dialog instance is
        // reused across calls.
        if (binding.progressBar.loadingSpinner.getVisibility() != View.VISIBLE) {
            if (progressDialog == null) {
                progressDialog = ProgressFragmentDialog.newInstance(getString(R.string.updating), ProgressFragmentDialog.LoadingIconType.SPINNER);
            }
            DialogFragmentUtils.show(progressDialog, getParentFragmentManager(), PROGRESS_DIALOG_TAG);
        }
    }

    public void dismissProgressDialog() {
        DialogFragmentUtils.dismiss(progressDialog);
    }

    public void showNotReschedulableDialog() {
        // A stale appointment code gets a fixed message. Any other case uses the appointment's
        // not-cancellable reason code as the error key.
        if (viewModel.getOriginalAppointment().hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(), getString(R.string.cancelling_stale_appointment), getString(R.string.reschedule_failure));
        } else {
            errorDialog.showErrorDialogForKey(getActivity(), viewModel.getOriginalAppointment().getNotCancellableReasonCode(), getString(R.string.reschedule_failure));
        }
    }

    public void showNotReschedulableDueToConflictIssueDialog() {
        final String TAG = "NOT_RESCHEDULABLE_DUE_TO_CONFLICT_DIALOG_TAG";
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.reschedule_failure), getString(R.string.reschedule_halt_conflict_issue));
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), TAG);
    }

    public void showNotReschedulableDueToMissedAppointmentDialog() {
        final String TAG = "NOT_RESCHEDULABLE_DUE_TO_NO_SHOW_DIALOG_TAG";
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.reschedule_failure), getString(R.string.reschedule_halt_no_show_issue));
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), TAG);
    }

    public void showEligibilityRulesDialog() {
        // The HTML string is converted to styled text before it reaches the dialog.
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.reschedule_eligibility_rules_title), Html.fromHtml(getString(R.string.when_to_book_help_part_2)));
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), ELIGIBILITY_RULES_DIALOG_TAG);
    }

    public void showRescheduleConfirmationDialog() {
        // The selected event date and slot start are combined into one date-time for the dialog,
        // so both a date and a time must be selected.
        LocalDate eventDate = getSelectedClinicEvent().getEventDate();
        LocalTime startTime = getSelectedTime().getStartingTime();
        LocalDateTime appointmentDateTime = eventDate.toLocalDateTime(startTime);
        RescheduleConfirmationDialogFragment dialog = RescheduleConfirmationDialogFragment.newInstance(
                viewModel.getOriginalAppointment(),
                viewModel.getSelectedLocationData().getValue().getName(),
                appointmentDateTime);
        // Confirming continues with onRescheduleConfirmationDialogPositiveButtonClicked.
        dialog.setPositiveButtonOnClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onRescheduleConfirmationDialogPositiveButtonClicked();
            }
        });
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), RESCHEDULE_CONFIRMATION_DIALOG_TAG);
    }

    public void showCancelConflictingAppointmentsDialog(List<AppointmentData> conflictingAppointments, DialogInterface.OnClickListener onClickListener) {
        CancelConflictingAppointmentsDialogFragment dialog = CancelConflictingAppointmentsDialogFragment.newInstance(conflictingAppointments);
        dialog.setPositiveButtonOnClickListener(onClickListener);
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), CancelConflictingAppointmentsDialogFragment.TAG);
    }

    public void showRescheduleSuccessToast() {
        Toast.makeText(getActivity(), getString(R.string.reschedule_success), Toast.LENGTH_LONG).show();
    }

    public void handleServerError(ServerError error) {

        // Every error clears both progress indicators and re-enables the time spinner, so the
        // screen is usable again whichever branch runs.
        analyticsTracker.logSuccessFailEvent("Reschedule", AnalyticsTracker.RESULT.FAILURE);

        dismissProgressBarLayout();

        // any error requires that we remove the loading dialog
        dismissProgressDialog();
        updateTimeLoadingProgressSpinner(View.GONE, 0, true);

        // Starts with the generic message. Timeout and connection errors only replace it and then
        // fall through to the final dialog.
        String message = getString(R.string.error_server_error);
        if (error != null) {
            ErrorItem errorItem = error.getFirstErrorCatalogKey();
            if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                message = getString(R.string.error_connection_timeout_generic);
            } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else {
                // A catalog error key takes precedence over every other error detail and ends the
                // method.
                if (errorItem != null) {
                    errorDialog.showErrorDialogForKey(getActivity(), errorItem.getErrorKey(), getString(R.string.error));
                    return;
                }

                // A could-not-be-cancelled code is shown under the fixed APPOINTMENTINPAST key.
                if (error.containsErrorCode(ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED)) {
                    errorDialog.showErrorDialogForKey(getActivity(), "APPOINTMENTINPAST", getString(R.string.reschedule_failure));
                    return;
                } else if (error.getMsRestErrors() != null) {
                    MSRestErrors msRestErrors = error.getMsRestErrors();
                    AppointmentResponse currentAppointmentResponse = msRestErrors.getAppointment();
                    // When the error carries the server's current appointment, its id and
                    // confirmation number are copied into both the repository copy and the view
                    // model copy of the original appointment.
                    if (currentAppointmentResponse != null && currentAppointmentResponse.getId() != null) {

                        // update the original appointment ID and confirmation number
                        long originalAppointmentId = viewModel.getOriginalAppointment().getId();
                        AppointmentData originalAppointment = appointmentCollectionRepository.findAppointmentById(originalAppointmentId);
                        if (originalAppointment != null) {
                            originalAppointment.setId(currentAppointmentResponse.getId());
                            originalAppointment.setConfirmationNumber(currentAppointmentResponse.getConfirmationNumber());
                        }
                        viewModel.getOriginalAppointment().setId(currentAppointmentResponse.getId());
                        viewModel.getOriginalAppointment().setConfirmationNumber(currentAppointmentResponse.getConfirmationNumber());
                    }

                    // Only the first error that has an error code is shown: the ineligible code
                    // gets the general ineligible dialog, and any other code is used as a dialog
                    // key.
                    ca.welvavik.giveblood.restService.model.appointment.Error appointmentError = msRestErrors.getFirstErrorContainingErrorCode();
                    if (appointmentError != null) {
                        if (("appointment.donor.not.eligible").contentEquals(appointmentError.getErrorCode().getCode())) {
                            showGeneralIneligibleError();
                        } else {
                            errorDialog.showErrorDialogForKey(getActivity(), appointmentError.getErrorCode().getCode(), getString(R.string.error));
                        }
                        return;
                    }
                }
            }
        }
        // Reached for a null error, a timeout, a connection error, or an error that matched none
        // of the branches above.
        errorDialog.showErrorDialog(getActivity(), message);
    }

    private void showGeneralIneligibleError() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.ineligible), getString(R.string.error_not_eligible));
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), "bookIneligibleDialog");
    }

    private boolean isDataReady() {
        // The casts assume the adapters set by initDateSpinner and initTimeSpinner.
        return binding.rescheduleDateOptions != null
                && binding.rescheduleDateOptions.getAdapter() != null
                && !((ClinicEventAdapter)binding.rescheduleDateOptions.getAdapter()).isListEmpty()
                && binding.rescheduleTimeOptions != null
                && binding.rescheduleTimeOptions.getAdapter() != null
                && !((AvailableTimeSlotAdapter)binding.rescheduleTimeOptions.getAdapter()).isListEmpty();
    }

    private void sendGoogleAnalyticsOnRescheduleSuccess(AppointmentData newAppointment) {
        AppointmentData originalAppointment = viewModel.getOriginalAppointment();

        // isSameLocation and isSameDate compare the original appointment with the spinner
        // selections, not with newAppointment.
        analyticsTracker.logSuccessFailEvent("Reschedule", AnalyticsTracker.RESULT.SUCCESS);

        if (!isSameLocation()) {
            analyticsTracker.logExtraInfoEvent("appointment_reschedule_LocationChanged");
        }

        LocalDateTime newAppointmentDateTime = newAppointment.getAppointmentDateTime();
        LocalDateTime originalAppointmentDateTime = originalAppointment.getAppointmentDateTime();

        if (!isSameDate()) {
            analyticsTracker.logExtraInfoEvent("appointment_reschedule_DateChanged");

            if (DateUtils.isToday(newAppointment.getAppointmentDateTime().toLocalDate())) {
                analyticsTracker.logExtraInfoEvent("appointment_reschedule_RescheduleMovedToToday");
            }

            if (DateUtils.isToday(originalAppointmentDateTime.toLocalDate()) && originalAppointmentDateTime.isBefore(newAppointmentDateTime)) {
                int daysDifference = DateUtils.numberOfDaysBetween(originalAppointment.getAppointmentDateTime().toLocalDate(), newAppointment.getAppointmentDateTime().toLocalDate());

                // Whole days from today: 1 day gives TodaysMovedToTomorrow, 2 to 7 gives
                // WithinOneWeek, 8 to 14 gives WithinTwoWeeks, 15 or more gives AfterTwoWeeks. For
                // example, today moved 10 days ahead logs TodaysMovedToWithinTwoWeeks.
                if (daysDifference == 1) {
                    // todays moved to tomorrow
                    analyticsTracker.logExtraInfoEvent("appointment_reschedule_TodaysMovedToTomorrow");
                } else if (daysDifference < 8) {
                    // todays moved to within one week
                    analyticsTracker.logExtraInfoEvent("appointment_reschedule_TodaysMovedToWithinOneWeek");
                } else if (daysDifference < 15) {
                    // todays moved to within two weeks
                    analyticsTracker.logExtraInfoEvent("appointment_reschedule_TodaysMovedToWithinTwoWeeks");
                } else {
                    // todays moved to after two weeks
                    analyticsTracker.logExtraInfoEvent("appointment_reschedule_TodaysMovedToAfterTwoWeeks");
                }
            }

            // Logged when the session's source notification id is one of these three.
            if (session.isSourceNotificationId("ReminderOfAppointmentOneDay",
                    "ReminderOfAppointmentOneWeek",
                    "ReminderOfQuestionnaire")
            ) {
                analyticsTracker.logEvent("rescheduled_from_notification");
            }
        }


        LocalTime newAppointmentTime = newAppointmentDateTime.toLocalTime();
        LocalTime originalAppointmentTime = originalAppointmentDateTime.toLocalTime();

        // The time change is checked on the appointments' own times, independent of the date
        // checks above.
        if (!newAppointmentTime.isEqual(originalAppointmentTime)) {
            analyticsTracker.logExtraInfoEvent("appointment_reschedule_TimeChanged");
            LocalDate newAppointmentDate = newAppointmentDateTime.toLocalDate();

            // same date, different time
            if (newAppointmentDate.isEqual(originalAppointmentDateTime.toLocalDate())) {
                String eventName = null;
                if (newAppointmentDate.isEqual(new LocalDate())) {
                    eventName = newAppointmentTime.isAfter(originalAppointmentTime) ?
                            "TodaysMovedToLaterTimeToday" : "TodaysMovedToEarlierTimeToday";
                } else {
                    eventName = newAppointmentTime.isAfter(originalAppointmentTime) ?
                            "FutureMovedToLaterTimeOnSameFutureDate" : "FutureMovedToEarlierTimeOnSameFutureDate";
                }
                analyticsTracker.logExtraInfoEvent("appointment_reschedule_" + eventName);
            }
        }

        if (DateUtils.isToday(newAppointmentDateTime.toLocalDate()) && DateUtils.isToday(originalAppointmentDateTime.toLocalDate())) {
            // hoursBetween counts whole hours, so 10:00 to 11:30 gives 1 (WithinOneHours) and
            // 10:00 to 14:59 gives 4 (WithinFourHours). The absolute value makes earlier and later
            // moves match.
            Hours hours = Hours.hoursBetween(originalAppointmentDateTime, newAppointmentDateTime);
            int absValue = Math.abs(hours.getHours());
            String eventName = null;

            if (absValue <= 1) {
                eventName = "RescheduleOnSameDayWithinOneHours";
            } else if (absValue <= 4) {
                eventName = "RescheduleOnSameDayWithinFourHours";
            } else {
                eventName = "RescheduleOnSameDay";
            }
            analyticsTracker.logExtraInfoEvent("appointment_reschedule_" + eventName);
        }
    }

    private void processClinicLocationChange(ClinicLocation clinicLocationData) {

        // A null location is ignored.
        if (clinicLocationData != null) {

            // With the refresh flag set, only the location is shown and the clinic's events are
            // reloaded. Clearing the flag makes a later emission take the other branch and fill
            // the spinners.
            if (viewModel.isClinicEventsNeedToBeRefreshed()) {
                updateLocation();
                viewModel.loadClinicLocationForSelectedClinic();
                viewModel.setClinicEventsNeedToBeRefreshed(false);
            } else {
                // show the location, update the date dropdown and load the times for the selected date
                dismissProgressBarLayout();
                dismissProgressDialog();
                updateLocation();

                updateDateSpinner();
                // Event id 0 is sent when the date list is empty.
                long selectedEventId = getSelectedClinicEvent() == null ? 0 : getSelectedClinicEvent().getId();
                viewModel.loadAvailableTimeSlots(selectedEventId);
            }
        }
    }

    private void processAvailableTimeSlotsChange(Resource<List<AvailableTimeSlot>> result) {
        // LOADING shows the small spinner. SUCCESS clears all progress and refreshes the time
        // spinner. Any other status only hides the small spinner and re-enables the time spinner.
        switch (result.getStatus()) {
            case LOADING:
                updateTimeLoadingProgressSpinner(View.VISIBLE, 1, false);
                break;

            case SUCCESS:
                dismissProgressBarLayout();
                dismissProgressDialog();
                updateTimeLoadingProgressSpinner(View.GONE, 0, true);

                if (viewModel.getAvailableTimeSlotsData() != null &&
                        viewModel.getAvailableTimeSlotsData().getValue() != null) {
                    updateTimeSpinner();
                }
                break;

            default:
                updateTimeLoadingProgressSpinner(View.GONE, 0, true);
                break;
        }
    }

    private void processConflictingAppointments(Resource<List<AppointmentData>> result) {
        // Statuses other than LOADING and SUCCESS are ignored, and a SUCCESS with a null or empty
        // list takes no action here.
        switch (result.getStatus()) {
            case LOADING:
                showProgressDialog();
                break;

            case SUCCESS:
                if (result.getData() != null && !result.getData().isEmpty()) {
                    dismissProgressBarLayout();
                    dismissProgressDialog();

                    // When every conflict can be cancelled, the donor is asked to cancel them;
                    // confirming shows progress and starts the reschedule. Otherwise the
                    // reschedule stops, with a dialog and an analytics event.
                    if (viewModel.appointmentsCanBeCancelled(result.getData())) {
                        showCancelConflictingAppointmentsDialog(result.getData(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showProgressDialog();
                                viewModel.rescheduleAppointment();
                            }
                        });
                    } else {
                        showNotReschedulableDueToConflictIssueDialog();
                        analyticsTracker.logExtraInfoEvent("appointment_reschedule_NotPossibleDueToConflictingAppointmentHavingNotCancellableReasonCodeValue");
                    }
                }
                break;
        }
    }

    private void processNewAppointment(AppointmentData newAppointment) {
        // Analytics and the toast run first, because updateCalendarIfNeeded ends by finishing the
        // activity.
        analyticsTracker.logEvent("appointment_rescheduled");
        sendGoogleAnalyticsOnRescheduleSuccess(newAppointment);
        dismissProgressDialog();
        showRescheduleSuccessToast();

        updateCalendarIfNeeded();
    }

    private void processDialogToDisplay(String dialogToDisplay) {
        // The strings must match what the view model posts; any other value is ignored.
        switch(dialogToDisplay) {

            case "NOT_RESCHEDULABLE_DUE_TO_NO_SHOW_DIALOG_TAG":
                // The no-show case also removes the progress dialog, while the generic
                // not-reschedulable case leaves it as is.
                dismissProgressDialog();
                showNotReschedulableDueToMissedAppointmentDialog();
                break;

            case "NOT_RESCHEDULABLE_DIALOG":
                showNotReschedulableDialog();
                break;
        }
    }

    private void updateTimeLoadingProgressSpinner(int visibility, int opacity, boolean timeOptionsEnabled) {
        // opacity is passed as 0 or 1, so the view is fully hidden or fully shown. The time
        // spinner is disabled while it loads.
        binding.rescheduleTimeProgress.setVisibility(visibility);
        binding.rescheduleTimeProgress.setAlpha(opacity);
        binding.rescheduleTimeOptions.setEnabled(timeOptionsEnabled);
    }

    /**
     * onCreate assigns viewModel again from ViewModelProvider, and the observers stay on the
     * instance they were registered with in onViewCreated.
     */
    public void setViewModel(RescheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
