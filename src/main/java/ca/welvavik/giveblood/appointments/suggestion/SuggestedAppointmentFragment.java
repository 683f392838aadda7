/*
 * Lets a donor choose a clinic location, day and time slot for a suggested appointment, book it,
 * and optionally add it to a calendar. The appointment passed to newInstance goes through the
 * arguments to the view model's init. The view model then publishes day lists, time-slot lists and
 * the booking result as Resource values. The observers copy these into the two spinner adapters
 * and the progress indicators, and spinner selections flow back into the view model. Booking
 * starts from the options menu; on success the fragment may write a calendar event, opens the
 * appointment details and finishes its activity. The calendar checkbox stays checked only once
 * calendar permission is held and a preferred calendar exists, which may take a permission request
 * or a calendar picker round trip.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.reschedule.adapters.AvailableTimeSlotAdapter;
import ca.welvavik.giveblood.appointments.reschedule.adapters.ClinicEventAdapter;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity;
import ca.welvavik.giveblood.clinics.search.CustomSearchData;
import ca.welvavik.giveblood.databinding.FragmentSuggestedAppointmentBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.simpleframework.xml.Serializer;

public class SuggestedAppointmentFragment extends Fragment {
    public static final String TAG = "SuggestedAppointmentFragment";

    /**
     * Argument key under which newInstance stores the appointment and onCreate reads it back.
     */
    public static final String EXTRA_APPOINTMENT_DATA = "EXTRA_APPOINTMENT_DATA";
    /**
     * Request code that onRequestPermissionsResult matches to handle the calendar permission
     * answer.
     */
    private static final int PERMISSIONS_REQUEST_LOAD_CALENDARS = 1;
    /**
     * Request code that onActivityResult matches to receive the clinic chosen in the clinic search
     * screen.
     */
    private static final int SEARCH_CLINIC_REQUEST = 15;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentSuggestedAppointmentBinding binding;
    private ClinicEventAdapter clinicEventAdapter;
    private AvailableTimeSlotAdapter timeSlotAdapter;
    private SuggestedAppointmentViewModel viewModel;
    private AppointmentData originalAppointmentData;
    /**
     * Registered in onViewCreated; its callback saves the picked calendar as preferred and checks
     * the calendar box.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;

    @Inject
    ErrorDialog errorDialog;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    GoogleCalendarFacade googleCalendarFacade;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    Serializer serializer;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    GlobalConfigRepository globalConfigRepository;

    /**
     * Puts the appointment into the argument bundle rather than a field, so it is still readable
     * in onCreate after the system recreates the fragment.
     */
    public static SuggestedAppointmentFragment newInstance(AppointmentData appointmentData) {
        SuggestedAppointmentFragment fragment = new SuggestedAppointmentFragment();
      
        Bundle bundle = new Bundle();
        bundle.putSerializable(SuggestedAppointmentFragment.EXTRA_APPOINTMENT_DATA, appointmentData);
        fragment.setArguments(bundle);
        
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any injected field is used, including in onCreate's later
        // steps.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Expects creation through newInstance; the cast requires an AppointmentData stored under
        // EXTRA_APPOINTMENT_DATA.
        originalAppointmentData = (AppointmentData) getArguments().getSerializable(EXTRA_APPOINTMENT_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSuggestedAppointmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is tied to the view lifecycle, so it is removed with the view.
        // onPrepareMenu disables Book while either the day or time fetch is pending, and the
        // process methods call invalidateOptionsMenu so that state is re-evaluated after every
        // fetch update.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
                boolean isLoading = viewModel.isPendingDayFetch() || viewModel.isPendingTimeFetch();
                menu.findItem(R.id.book).setEnabled(!isLoading);
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_suggested_appointment, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.book) {
                    startBookAppointment();
                    return true;
                } else {
                    return false;
                }
            }
        }, getViewLifecycleOwner());

        // Scoped to this fragment, so the same view model instance survives configuration changes;
        // it is injected and given the original appointment each time the view is created.
        viewModel = new ViewModelProvider(this).get(SuggestedAppointmentViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.init(originalAppointmentData);

        // Both progress indicators stay VISIBLE but fully transparent, so the process methods can
        // show and hide them with alpha animations alone.
        binding.rescheduleDateProgress.setVisibility(View.VISIBLE);
        binding.rescheduleDateProgress.setAlpha(0f);

        binding.rescheduleTimeProgress.setVisibility(View.VISIBLE);
        binding.rescheduleTimeProgress.setAlpha(0f);

        binding.locationContainer.setOnClickListener(view1 -> onLocationContainerClicked());

        // Observers can be registered before the adapters exist because LiveData delivers values
        // only once the view lifecycle is started, which is after onViewCreated returns.
        // initUIAppointmentData must follow initSpinnerAdapters, since it reads the adapters.
        initDataObservers();
        initSpinnerAdapters();
        initUIAppointmentData();
        initChangeListeners();
        // Runs after the listeners are attached, so a programmatic check here also passes through
        // toggleAddToCalendar, which leaves it checked when permission and a preferred calendar
        // both exist.
        initCalendarDefaultValue();

        calendarAccountPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result is handled; cancelling the picker leaves the box unchecked
                    // as toggleAddToCalendar set it. Checking the box fires the change listener,
                    // which re-checks the permission and preferred-calendar conditions.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        UserCalendarInfo calendar = (UserCalendarInfo) result.getData().getSerializableExtra("SELECTED_CALENDAR");
                        preferenceManager.setPreferredCalendar(calendar, donorRepository.getCurrentDonor());
                        binding.rescheduleAddToCalendarChooser.setChecked(true);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // On a grant, the box is checked directly if a preferred calendar already exists;
        // otherwise the picker is shown and its launcher callback does the checking. On a denial,
        // the box is unchecked and a toast explains why.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_LOAD_CALENDARS:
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
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SEARCH_CLINIC_REQUEST:
                // A cancelled search or a missing "SELECTED_CLINIC" extra leaves the current
                // location unchanged. Otherwise the view model gets the new clinic and the name
                // and address labels are refreshed to match.
                if (resultCode == Activity.RESULT_OK) {
                    ClinicLocation location = (ClinicLocation) data.getSerializableExtra("SELECTED_CLINIC");

                    if (location != null) {
                        viewModel.selectClinicLocation(location);

                        binding.rescheduleLocationName.setText(location.getName());
                        binding.rescheduleLocationAddress.setText(location.generateExtendedFormattedAddress());
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onLocationContainerClicked() {
        // The search screen is seeded with criteria built from the view model's current selection.
        CustomSearchData customSearchData = viewModel.createCustomSearchData();

        startActivityForResult(FindClinicRescheduleActivity.newIntent(getActivity(), customSearchData), SEARCH_CLINIC_REQUEST);
    }

    private void initDataObservers() {
        // Each of the three observers only forwards its Resource to the matching process method
        // below.
        viewModel.getAvailableDayList().observe(getViewLifecycleOwner(), new Observer<Resource<List<ClinicEvent>>>() {
            @Override
            public void onChanged(Resource<List<ClinicEvent>> resource) {
                processDayEventListResource(resource);
            }
        });

        viewModel.getAvailableTimeList().observe(getViewLifecycleOwner(), new Observer<Resource<List<AvailableTimeSlot>>>() {
            @Override
            public void onChanged(Resource<List<AvailableTimeSlot>> resource) {
                processTimeSlotListResource(resource);
            }
        });

        viewModel.getBookedAppointmentData().observe(getViewLifecycleOwner(), new Observer<Resource<AppointmentData>>() {
            @Override
            public void onChanged(Resource<AppointmentData> resource) {
                processBookAppointmentResource(resource);
            }
        });
    }

    private void initSpinnerAdapters() {
        // Both formatters take their patterns from string resources and use the app's supported
        // locale, so spinner labels follow the app language. The adapters start empty and are
        // filled by the process methods.
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(getString(R.string.EEE_MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        clinicEventAdapter = new ClinicEventAdapter(getContext(), R.layout.reschedule_spinner_item, new ArrayList<>(), dateFormatter);
        binding.rescheduleDateSpinner.setAdapter(clinicEventAdapter);

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(getString(R.string.h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        timeSlotAdapter = new AvailableTimeSlotAdapter(getContext(), R.layout.reschedule_spinner_item, new ArrayList<>(), timeFormatter);
        binding.rescheduleTimeSpinner.setAdapter(timeSlotAdapter);
    }

    private void initChangeListeners() {
        binding.rescheduleDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against positions that are stale after the adapter's list is replaced.
                // Programmatic selections from updateDateSpinnerSelection also arrive here and
                // feed the same event back to the view model.
                if (!clinicEventAdapter.isListEmpty() && i < clinicEventAdapter.getCount()) {
                    ClinicEvent selectedEvent = clinicEventAdapter.getItem(i);
                    if (selectedEvent != null) {
                        viewModel.selectClinicEvent(selectedEvent);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.rescheduleTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!timeSlotAdapter.isListEmpty() && i < timeSlotAdapter.getCount()) {
                    AvailableTimeSlot selectedEvent = timeSlotAdapter.getItem(i);
                    if (selectedEvent != null) {
                        viewModel.selectClinicTimeSlot(selectedEvent);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Every check change, including programmatic setChecked calls elsewhere in this class, is
        // routed through toggleAddToCalendar.
        binding.rescheduleAddToCalendarChooser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                toggleAddToCalendar(b);
            }
        });
    }

    /**
     * Without calendar permission the box is left at its layout default; with it, the box mirrors
     * whether a preferred calendar exists.
     */
    public void initCalendarDefaultValue() {
        if (PermissionUtils.hasCalendarPermissions(getContext())) {
            binding.rescheduleAddToCalendarChooser.setChecked(googleCalendarFacade.hasPreferredCalendar(getContext()));
        }
    }

    /**
     * Fills the location labels from the view model's selected clinic, reveals the container and
     * aligns both spinners with the view model's current day and time.
     */
    private void initUIAppointmentData() {
        ClinicLocation location = viewModel.getSelectedClinicLocation();

        binding.rescheduleLocationName.setText(location.getName());
        binding.rescheduleLocationAddress.setText(location.generateExtendedFormattedAddress());

        ensureContainerVisible();
        updateDateSpinnerSelection();
        updateTimeSpinnerSelection();
    }

    /**
     * The adapter gets the resource's data on every status, not only on SUCCESS, and the selection
     * and menu are refreshed before the status switch. LOADING fades the indicator in and disables
     * the spinner; SUCCESS and ERROR fade it out and re-enable the spinner, and ERROR also shows a
     * dialog.
     */
    private void processDayEventListResource(Resource<List<ClinicEvent>> resource) {
        clinicEventAdapter.setClinicEvents(resource.getData());
        updateDateSpinnerSelection();
        invalidateOptionsMenu();

        switch (resource.getStatus()) {
            case LOADING:
                binding.rescheduleDateProgress.animate().alpha(1);
                binding.rescheduleDateSpinner.setEnabled(false);
                break;
            case SUCCESS:
                binding.rescheduleDateProgress.animate().alpha(0);
                binding.rescheduleDateSpinner.setEnabled(true);
                break;
            case ERROR:
                binding.rescheduleDateProgress.animate().alpha(0);
                binding.rescheduleDateSpinner.setEnabled(true);
                showServerErrorDialog(resource.getServerError());
                break;
        }
    }

    /**
     * Same flow as processDayEventListResource, applied to the time-slot adapter, spinner and
     * progress indicator.
     */
    private void processTimeSlotListResource(Resource<List<AvailableTimeSlot>> resource) {
        timeSlotAdapter.setTimeSlotList(resource.getData());
        updateTimeSpinnerSelection();
        invalidateOptionsMenu();

        switch (resource.getStatus()) {
            case LOADING:
                binding.rescheduleTimeProgress.animate().alpha(1);
                binding.rescheduleTimeSpinner.setEnabled(false);
                break;
            case SUCCESS:
                binding.rescheduleTimeProgress.animate().alpha(0);
                binding.rescheduleTimeSpinner.setEnabled(true);
                break;
            case ERROR:
                binding.rescheduleTimeProgress.animate().alpha(0);
                binding.rescheduleTimeSpinner.setEnabled(true);
                showServerErrorDialog(resource.getServerError());
                break;
        }
    }

    /**
     * LOADING shows the shared progress indicator, and both other statuses hide it. SUCCESS may
     * add a calendar event and then navigates away; ERROR shows the server error dialog and leaves
     * the screen in place.
     */
    private void processBookAppointmentResource(Resource<AppointmentData> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                ProgressIndicatorFragment.showProgressIndicator(getActivity());
                break;
            case SUCCESS:
                ProgressIndicatorFragment.hideProgressIndicator(getActivity());

                // Permission is checked again because it can be revoked after the box was checked.
                if (binding.rescheduleAddToCalendarChooser.isChecked() && PermissionUtils.hasCalendarPermissions(getContext())) {
                    updateCalendar(resource.getData());
                }

                navigateToAppointment(resource.getData());
                break;
            case ERROR:
                ProgressIndicatorFragment.hideProgressIndicator(getActivity());
                showServerErrorDialog(resource.getServerError());
                break;
        }
    }

    /**
     * Does nothing when the view model has no selected event. The spinner is moved only when the
     * position found for the selected date differs from the current one.
     */
    private void updateDateSpinnerSelection() {
        ClinicEvent selectedClinicEvent = viewModel.getSelectedClinicEvent();
        if (selectedClinicEvent != null) {
            int newPosition = clinicEventAdapter.findDatePosition(selectedClinicEvent.getEventDate());
            if (binding.rescheduleDateSpinner.getSelectedItemPosition() != newPosition) {
                binding.rescheduleDateSpinner.setSelection(newPosition);
            }
        }
    }

    /**
     * Time counterpart of updateDateSpinnerSelection, matching the selected slot by its starting
     * time.
     */
    private void updateTimeSpinnerSelection() {
        AvailableTimeSlot timeslot = viewModel.getSelectedTimeslot();
        if (timeslot != null) {
            int newPosition = timeSlotAdapter.findTimePosition(timeslot.getStartingTime());
            if (binding.rescheduleTimeSpinner.getSelectedItemPosition() != newPosition) {
                binding.rescheduleTimeSpinner.setSelection(newPosition);
            }
        }
    }

    /**
     * Checks for a null activity because observer callbacks can arrive when the fragment has no
     * activity.
     */
    private void invalidateOptionsMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * The outcome arrives through the booked-appointment observer, not as a return value.
     */
    private void startBookAppointment() {
        viewModel.bookAppointment();
    }

    /**
     * Fades the container in only on the first call, while it is still GONE; later calls have no
     * effect.
     */
    private void ensureContainerVisible() {
        if (binding.container.getVisibility() == View.GONE) {
            binding.container.setVisibility(View.VISIBLE);
            binding.container.setAlpha(0f);
            binding.container.animate().alpha(1);
        }
    }

    /**
     * Checks run in a fixed order: socket timeout, then connection error with a message built from
     * the connection state, then a server catalog key, then a generic server error. Only the first
     * error code and first catalog key are considered.
     */
    private void showServerErrorDialog(ServerError error) {
        if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorDialog.showErrorDialog(getActivity(), getString(R.string.error_connection_timeout_generic));
        } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            String errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            errorDialog.showErrorDialog(getActivity(), errorMessage);
        } else if (error.getFirstErrorCatalogKey() != null) {
            errorDialog.showErrorDialogForKey(getActivity(), error.getFirstErrorCatalogKey().getErrorKey(), getString(R.string.error));
        } else {
            errorDialog.showErrorDialog(getActivity(), getString(R.string.error_server_error));
        }
    }

    /**
     * An ERROR result logs a failed AddToCalendar event, and ADDED logs the suggestion-specific
     * event plus a success. Any other result logs nothing.
     */
    private void updateCalendar(AppointmentData appointmentData) {
        GoogleCalendarFacade.Result calendarResult = googleCalendarFacade.addToCalendar(getActivity(), appointmentData);
        if (calendarResult == GoogleCalendarFacade.Result.ERROR) {
            analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.FAILURE);
        } else if (calendarResult == GoogleCalendarFacade.Result.ADDED) {
            analyticsTracker.logEvent("add_to_calendar_on_suggestion");
            analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.SUCCESS);
        }
    }

    /**
     * Opens the booked appointment's details on a new back stack, then finishes the hosting
     * activity with a fade transition when it is still attached.
     */
    private void navigateToAppointment(AppointmentData appointmentData) {
        AppointmentDetailsActivity.launchWithNewBackStack(getActivity(), appointmentData);

        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    /**
     * The box stays checked only when calendar permission is held and a preferred calendar exists.
     * Otherwise it is unchecked and either the calendar picker or the permission request starts;
     * their callbacks check it again. Unchecking re-enters here with false, and setting false
     * again changes nothing, so it does not recurse.
     */
    private void toggleAddToCalendar(boolean isEnabled) {
        if (isEnabled) {
            if (PermissionUtils.hasCalendarPermissions(getContext())) {
                if (googleCalendarFacade.hasPreferredCalendar(getContext())) {
                    binding.rescheduleAddToCalendarChooser.setChecked(true);
                } else {
                    binding.rescheduleAddToCalendarChooser.setChecked(false); // revert back to unchecked until user picks calendar
                    googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher);
                }
            } else {
                binding.rescheduleAddToCalendarChooser.setChecked(false); // revert back to unchecked until user grants calendar permission and selects a calendar
                PermissionUtils.requestCalendarPermissions(this, PERMISSIONS_REQUEST_LOAD_CALENDARS);
            }
        } else {
            binding.rescheduleAddToCalendarChooser.setChecked(false);
        }
    }
}
