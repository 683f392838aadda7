/*
 * Shows the time slots of one group donation event and lets the current donor book a slot, or move
 * an existing appointment into one. onCreate reads the collection and the optional appointment
 * being rescheduled from the arguments and builds the formatters. onCreateView decides whether
 * booking is allowed, builds one chip per slot and sets the confirm button and error text. Picking
 * a chip sets selectedAppointment; confirming starts a booking or reschedule in the view model,
 * whose LiveData result drives the spinner, the calendar update and the error dialogs. The
 * add-to-calendar switch stays checked only when calendar permission and a preferred calendar
 * exist, using permission request code 1 and the calendar picker launcher.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentBookGroupAppointmentBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment class for book and edit appointments.
 */
public class BookGroupAppointmentFragment extends Fragment {
    public static final String TAG = "BookGroupAppointmentFragment";
    /**
     * Argument key for the serialized collection; SELECTED_APPOINTMENT is the saved-state key for
     * the chosen slot across recreation.
     */
    private static final String GROUP_APPOINTMENT_COL_ARG = "GROUP_APPOINTMENT_COL_ARG";
    private static final String SELECTED_APPOINTMENT = "SELECTED_APPOINTMENT";

    /**
     * These fields are filled by the component injection in onCreate, so none of them may be used
     * before that call.
     */
    @Inject
    GoogleCalendarFacade googleCalendarFacade;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    ServerErrorFactory serverErrorFactory;
    @Inject
    AppointmentCollectionRepository appointmentRepository;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    TimeServer timeServer;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    UserRepository userRepository;


    /**
     * Registered in onCreate; its callback checks the calendar switch and stores the picked
     * calendar as the donor's preferred one.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;
    private GroupAppointmentCollection groupAppointmentCollection;
    /**
     * Null for a new booking and set for a reschedule, which changes the button text, the spinner
     * text, the confirm path and the error wording.
     */
    private AppointmentData originalAppointmentData;
    /**
     * -1 means no list position was given, and leaveScreen then leaves the position extra out.
     */
    private int originalAppointmentListPosition = -1;
    /**
     * Shared by the chip listener, confirmTapped and onSaveInstanceState; null means no slot is
     * picked and the confirm button stays disabled.
     */
    private GroupAppointment selectedAppointment;
    /**
     * Maps each chip's view id to its slot, so a checked id from the chip group can be turned back
     * into a GroupAppointment.
     */
    private Map<Integer, GroupAppointment> groupAppointmentChipIdMap;
    /**
     * The three formatters are built once in onCreate from localized patterns in the app-supported
     * locale.
     */
    private DateTimeFormatter appointmentHoursFormatter;
    private DateTimeFormatter teamAppointmentDateFormatter;
    private DateTimeFormatter conflictingAppointmentDateFormatter;

    private BookGroupAppointmentViewModel viewModel;
    private FragmentBookGroupAppointmentBinding binding;


    public BookGroupAppointmentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment for booking with the specified group appointment collection.
     *
     * @param groupAppointmentCollection Group appointment collection
     * @return A new instance of fragment BookGroupAppointmentFragment.
     */
    public static BookGroupAppointmentFragment newInstance(final GroupAppointmentCollection groupAppointmentCollection) {
        BookGroupAppointmentFragment fragment = new BookGroupAppointmentFragment();
        Bundle args = new Bundle();

        // Only the collection is stored here, so onCreate finds no original appointment and treats
        // the screen as a new booking.
        args.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of this fragment for re-booking an existing appointment.
     *
     * @param groupAppointmentCollection Group appointment collection
     * @param appointmentToChange        Appointment to reschedule
     * @param appointmentListPosition    Position of the appointment in the appointment list
     * @return A new instance of fragment BookGroupAppointmentFragment.
     */
    public static BookGroupAppointmentFragment newInstance(final GroupAppointmentCollection groupAppointmentCollection,
                                                           final AppointmentData appointmentToChange,
                                                           final int appointmentListPosition) {
        BookGroupAppointmentFragment fragment = new BookGroupAppointmentFragment();
        Bundle args = new Bundle();

        args.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        // The position is stored under the same key that leaveScreen uses for its result extra, so
        // the caller gets its own value back.
        args.putSerializable("ORIG_APPOINTMENT_DATA_ARG", appointmentToChange);
        args.putInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", appointmentListPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because the preference manager and user repository used
        // later in this class come from it.
        GiveBlood.getGiveBloodComponent().inject(this);

        // For a missing key getSerializable returns null and getInt returns the -1 default, so a
        // missing key means a new booking.
        if (getArguments() != null) {
            groupAppointmentCollection = (GroupAppointmentCollection)getArguments().getSerializable(GROUP_APPOINTMENT_COL_ARG);
            originalAppointmentData = (AppointmentData)getArguments().getSerializable("ORIG_APPOINTMENT_DATA_ARG");
            originalAppointmentListPosition = getArguments().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", -1);
        }
        // A restored selection takes precedence over the original appointment, so a slot the user
        // picked before recreation is kept, even when it was null.
        if (savedInstanceState != null) {
            selectedAppointment = (GroupAppointment)savedInstanceState.getSerializable(SELECTED_APPOINTMENT);
        } else if (originalAppointmentData != null && groupAppointmentCollection != null) //No saved state, check if original appointment was provided
        {
            for (GroupAppointment groupAppointment : groupAppointmentCollection.getGroupAppointmentList()) {
                // Only the slot with the same id as the appointment being rescheduled is
                // pre-selected; if none matches, selectedAppointment stays null.
                if (groupAppointment.getId().longValue() == originalAppointmentData.getId()) //Original appointment found, pre-select its timeslot
                {
                    selectedAppointment = groupAppointment;
                    break;
                }
            }
        }

        // Each pattern comes from a string resource, so the date layout can differ per language as
        // well as per locale.
        conflictingAppointmentDateFormatter = DateTimeFormat
                .forPattern(getString(R.string.MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        teamAppointmentDateFormatter = DateTimeFormat
                .forPattern(getString(R.string.EEEE_MMMM_d))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        appointmentHoursFormatter = DateTimeFormat
                .forPattern(getString(R.string.h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        groupAppointmentChipIdMap = new HashMap<>();

        // The registration is done in onCreate because result launchers must be registered before
        // the fragment is started.
        calendarAccountPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            // A cancelled picker leaves the switch as it is; toggleAddToCalendar has already
            // unchecked it before opening the picker.
            if(result.getResultCode() == Activity.RESULT_OK)
            {
                binding.addToCalendarSwitch.setChecked(true);
                final Intent data = result.getData();
                final UserCalendarInfo selectedCalendar = (UserCalendarInfo)data.getSerializableExtra("SELECTED_CALENDAR");
                // The chosen calendar is stored per current donor, and later hasPreferredCalendar
                // checks skip the picker.
                preferenceManager.setPreferredCalendar(selectedCalendar, userRepository.getCurrentDonor());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The binding is inflated before the helpers below, because each of them writes to its
        // views.
        binding = FragmentBookGroupAppointmentBinding.inflate(inflater, container, false);

        populateAppointmentDetails();

        // An appointment counts as past if the server flagged it or its time is before the server
        // clock; a new booking is never past.
        final boolean isAppointmentInPast = originalAppointmentData != null &&
                (originalAppointmentData.getNotCancellableReasonCodeList().contains("APPOINTMENTINPAST") ||
                        originalAppointmentData.getAppointmentDateTime().isBefore(timeServer.currentLocalDateTime()));

        // Example: with reason codes {PROSPECT} and no selected slot, the slot is not bookable;
        // with the same codes and a pre-selected slot, it is bookable. EVENT_ON_HOLD or
        // RESERVATION_IMPACTED block booking in either case.
        boolean bookable = false;
        if (!isAppointmentInPast) {
            final Set<String> reasonCodes = groupAppointmentCollection.getNotBookableReasonCodes();
            final boolean hasEventOnHoldReasonCode = groupAppointmentCollection.getNotBookableReasonCodes().contains(
                    "EVENT_ON_HOLD");
            final boolean hasReservationImpactedReasonCode = groupAppointmentCollection.getNotBookableReasonCodes().contains(
                    "RESERVATION_IMPACTED");
            if (!hasEventOnHoldReasonCode && !hasReservationImpactedReasonCode) {
                // A selected slot makes the screen bookable even if the collection has other
                // reason codes, so a reschedule can still go through.
                if (selectedAppointment != null || reasonCodes.isEmpty()) {
                    bookable = true;
                }
            }
        }

        // Chips are built before configureBookingWidgets and before the listener set in
        // onViewCreated, so a pre-selected chip is checked without firing that listener.
        configureTimeSlotChips(bookable, inflater);

        // The confirm button's enabled state is set here from selectedAppointment, since the check
        // above sends no listener callback.
        configureBookingWidgets(bookable, isAppointmentInPast);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Pads the bottom of the confirmation area by the system bar inset so the button is not
        // hidden behind the navigation bar, then consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.confirmationContainer, (v, insets) -> {
            v.setPadding(0, 0, 0, insets
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                    .bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The view model is scoped to this fragment and injected by hand, because the provider
        // creates it without the component.
        viewModel = new ViewModelProvider(this).get(BookGroupAppointmentViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // The observer is bound to the view lifecycle, so results only reach
        // processBookingAppointment while the binding exists.
        viewModel.getSavedAppointment().observe(getViewLifecycleOwner(), new Observer<Resource<AppointmentData>>() {
            @Override
            public void onChanged(@Nullable Resource<AppointmentData> appointmentDataResource) {
                processBookingAppointment(appointmentDataResource);
            }
        });

        binding.confirmButton.setOnClickListener(v -> confirmTapped());
        // The click has already flipped the switch; toggleAddToCalendar then checks permission and
        // calendar and may set it back to off.
        binding.addToCalendarSwitch.setOnClickListener(v -> toggleAddToCalendar(binding.addToCalendarSwitch.isChecked()));

        binding.timeslotChipGroup.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedChanged(final ChipGroup group, final List<Integer> checkedIds) {
                // Only the first checked id is used; an empty list clears the selection and
                // disables the confirm button.
                selectedAppointment = checkedIds.isEmpty() ? null : groupAppointmentChipIdMap.get(checkedIds.get(0));
                binding.confirmButton.setEnabled(selectedAppointment != null);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, where it overrides the pre-selection of the original appointment.
        outState.putSerializable(SELECTED_APPOINTMENT, selectedAppointment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it becomes visible again.
        this.analyticsTracker.setScreenName("PFLConfirmGroupAppointmentScreen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views must not be reached through binding after this point; the view-lifecycle observer
        // stops delivering results here too.
        binding = null;
    }

    /**
     * Handles the request permission result.
     *
     * @param requestCode  is the request code that came back
     * @param permissions  list of permissions
     * @param grantResults grant results of the permissions
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 1 is the code toggleAddToCalendar passes to requestCalendarPermissions.
            case 1:
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    // With permission granted, the switch is checked right away if a preferred
                    // calendar exists; otherwise the picker opens and its result checks the
                    // switch.
                    if (googleCalendarFacade.hasPreferredCalendar(getActivity())) {
                        binding.addToCalendarSwitch.setChecked(true);
                    } else {
                        googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher);
                    }
                } else {
                    // On denial the snackbar offers a link to the permission settings, and the
                    // switch is turned back off.
                    showPermissionsDeniedSnackBar();
                    binding.addToCalendarSwitch.setChecked(false);
                }
                break;
        }
    }

    void confirmTapped() {
        // With no slot picked, a tap does nothing.
        if (selectedAppointment != null) {
            if (originalAppointmentData != null) //Reschedule
            {
                // Rescheduling to the same slot makes no server call: the user sees a toast and
                // the activity closes with no result set.
                if (originalAppointmentData.getId() != selectedAppointment.getId().longValue()) {
                    viewModel.rescheduleAppointment(originalAppointmentData.getId(), selectedAppointment.getId());
                } else {
                    Toast.makeText(getActivity(), getString(R.string.reschedule_no_change_detected), Toast.LENGTH_LONG).show();
                    getActivity().finish();
                }
            } else { //new booking
                // Consent is stored per donor; once given, later bookings go straight to the view
                // model without the dialog.
                if (preferenceManager.getUserGavePFLBookingUserInfoConsent(userRepository.getCurrentDonor())) {
                    viewModel.bookAppointment(selectedAppointment);
                } else {
                    // The booking starts when the user accepts the dialog; closing it any other
                    // way books nothing and stores no consent.
                    final DialogInterface.OnClickListener positiveButtonListener = (dialog, which) -> {
                        viewModel.bookAppointment(selectedAppointment);
                        dialog.dismiss();
                        // The consent flag is saved only after the booking starts, so the dialog
                        // shows again next time only if the user never accepted.
                        preferenceManager.setUserGavePFLBookingUserInfoConsent(true, userRepository.getCurrentDonor());
                    };

                    final BeforeYouBookDialogFragment fragment = BeforeYouBookDialogFragment.newInstance();
                    fragment.setPositiveButtonOnClickListener(positiveButtonListener);
                    fragment.show(getParentFragmentManager(), "PFL_BEFORE_BOOK_DIALOG");
                }
            }
        }
    }

    /**
     * Adds one chip per slot in list order, with the time as the label, and checks the chip for
     * selectedAppointment if one exists.
     */
    private void configureTimeSlotChips(final boolean bookable, @NonNull final LayoutInflater inflater) {
        Chip chip;
        // Only slots of an event held today get the IN_THE_PAST check below.
        boolean eventOnToday = DateUtils.isToday(groupAppointmentCollection.getEventDate());
        // 0 means no chip has been found to check yet.
        int chipIdToCheck = 0;
        for (GroupAppointment groupAppointment : groupAppointmentCollection.getGroupAppointmentList()) {
            chip = (Chip)inflater.inflate(R.layout.timeslot_chip_view, binding.timeslotChipGroup, false);
            chip.setText(appointmentHoursFormatter.print(groupAppointment.getAppointmentTime()));

            // With no current donor this is null, so only slots without a reserving donor are
            // enabled.
            final String currentDonorCrmId = userRepository.getCurrentDonor() != null ? userRepository.getCurrentDonor().getCrmId() : null;
            // A non-bookable screen still shows every slot, but the chips cannot be tapped.
            if (!bookable) {
                chip.setClickable(false);
            }

            binding.timeslotChipGroup.addView(chip);
            // The map is filled after addView, so the key is the id the chip has once inside the
            // group, which is the id the checked-state listener reports.
            groupAppointmentChipIdMap.put(chip.getId(), groupAppointment);

            // The pre-selected slot is always enabled here, even if another donor reserved it, so
            // the reschedule target stays visible.
            if (selectedAppointment != null && groupAppointment.getId().longValue() == selectedAppointment.getId().longValue()) {
                chipIdToCheck = chip.getId();
                chip.setEnabled(true);
            } else if (groupAppointment.getRefDonorId() == null || groupAppointment.getRefDonorId().equals(currentDonorCrmId)) {
                chip.setEnabled(true);
            } else {
                chip.setEnabled(false);
            }

            // if the group appointment collection is on today and the group appointment itself is set to be in the past, disable the selection
            if (eventOnToday && groupAppointment.getNotBookableReasonCodes().contains("IN_THE_PAST")) {
                // This runs after the checks above, so a past slot of today's event is disabled
                // even if it is the selected one.
                chip.setEnabled(false);
            }
        }
        // Checking the chip only when a match was found keeps the group with nothing checked when
        // no slot is selected.
        if (chipIdToCheck > 0) {
            binding.timeslotChipGroup.check(chipIdToCheck);
        }
    }

    private void configureBookingWidgets(final boolean bookable, final boolean isAppointmentInPast) {
        // The button label tells a new booking apart from a reschedule.
        if (originalAppointmentData == null) { //Booking an appointment instead of a reschedule
            binding.confirmButton.setText(R.string.confirm_appointment);
        } else {
            binding.confirmButton.setText(R.string.reschedule_appointment);
        }
        // When bookable, the button follows the current selection and the calendar switch gets its
        // default.
        if (bookable) {
            if (selectedAppointment == null) {
                binding.confirmButton.setEnabled(false);
            } else {
                binding.confirmButton.setEnabled(true);
            }
            // For a reschedule the switch reflects whether the old appointment is already in the
            // calendar; for a new booking, whether a preferred calendar exists.
            if (originalAppointmentData != null) {
                setCalendarUpdateDefaultValue(originalAppointmentData);
            } else {
                setAddToCalendarDefaultValue();
            }
        } else {
            // UI handles error display
            binding.confirmButton.setEnabled(false);
            // The calendar switch is disabled as well, since no booking can happen from this
            // state.
            binding.addToCalendarSwitch.setEnabled(false);

            // Only the first matching reason in the order below is shown; if none match, the error
            // text view is left as set in the layout.
            String errorMessage = null;
            final Set<String> reasonCodes = groupAppointmentCollection.getNotBookableReasonCodes();

            // A past appointment wins over every collection reason code.
            if (isAppointmentInPast) {
                errorMessage = getString(R.string.group_appointment_in_past_error);
            } else if (reasonCodes.contains("IN_THE_PAST")) {
                errorMessage = getString(R.string.group_appointment_all_in_past_error);
            } else if (reasonCodes.contains("PROSPECT")) {
                errorMessage = getString(R.string.group_appointment_prospect_error);
            } else if (reasonCodes.contains("BEFORE_NEXT_ELIGIBLE_DATE")) {
                final String collectionType = groupAppointmentCollection.getCollectionType();
                // The label call always passes true here, unlike populateAppointmentDetails, which
                // passes the current language check.
                final String collectionTypeName = CollectionTypeValues.toLabel(getActivity(), collectionType, true);

                String nextEligibilityDate = "";
                boolean isPermanentlyDeferred = false;
                Donor donor = userRepository.getCurrentDonor();
                // With no current donor, the message uses an empty date and is never the
                // permanent-deferral one.
                if (donor != null) {
                    // Permanent deferral is checked for the donation type of this event: plasma
                    // deferral for plasma collections, whole blood deferral otherwise.
                    isPermanentlyDeferred = CollectionTypeValues.isPlasma(collectionType) ?
                            donor.isDonorPermanentlyDeferredForPlasma() : donor.isDonorPermanentlyDeferredForWholeBlood();
                    // A new formatter is built with the same pattern as
                    // conflictingAppointmentDateFormatter to print the donor's next booking date
                    // for this collection type.
                    nextEligibilityDate = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy))
                            .withLocale(LocaleUtil.getAppSupportedLocale(getContext()))
                            .print(donor.getNextBookDate(collectionType));
                }
                if (isPermanentlyDeferred) {
                    errorMessage = getString(R.string.error_not_eligible_permanent_deferred);
                } else {
                    errorMessage = getString(R.string.group_appointment_ineligible_error, collectionTypeName, nextEligibilityDate);
                }
            } else if (reasonCodes.contains("EVENT_ON_HOLD")) {
                // EVENT_ON_HOLD and RESERVATION_IMPACTED show the same text, worded for a
                // reschedule or a new booking.
                if (originalAppointmentData != null) {
                    errorMessage = getString(R.string.group_appointment_event_changed_reschedule_error);
                } else {
                    errorMessage = getString(R.string.group_appointment_event_changed_error);
                }
            } else if (reasonCodes.contains("RESERVATION_IMPACTED")) {
                if (originalAppointmentData != null) {
                    errorMessage = getString(R.string.group_appointment_event_changed_reschedule_error);
                } else {
                    errorMessage = getString(R.string.group_appointment_event_changed_error);
                }
            } else if (reasonCodes.contains("GAP_ANALYSIS_FAIL")) {
                // Conflicting ids are turned into dates using the local appointment list; without
                // ids a general conflict message is used.
                Set<Long> conflictingAppointmentIds = groupAppointmentCollection.getConflictingAppointmentIds();
                if (!conflictingAppointmentIds.isEmpty()) {
                    String conflictingAppointmentsResultString = buildConflictingAppointmentDates(conflictingAppointmentIds);
                    // Singular or plural wording is chosen from the number of ids, not from how
                    // many dates were found.
                    if (conflictingAppointmentIds.size() == 1) {
                        errorMessage = getString(R.string.group_appointment_one_conflict_error, conflictingAppointmentsResultString);
                    } else {
                        errorMessage = getString(R.string.group_appointment_multi_conflict_error, conflictingAppointmentsResultString);
                    }
                } else {
                    errorMessage = getString(R.string.group_appointment_conflicts_general_error);
                }
            }

            if (errorMessage != null) {
                // The chosen reason is put into a wrapper sentence for a reschedule or for a new
                // booking.
                if (originalAppointmentData != null) {
                    binding.errorMessage.setText(getString(R.string.unable_to_reschedule_error_details,
                            errorMessage));
                } else {
                    binding.errorMessage.setText(getString(R.string.unable_to_book_error_details, errorMessage));
                }
            }
        }
    }

    private String buildConflictingAppointmentDates(Set<Long> conflictingAppointmentIds) {
        //Build string describing the date(s) of appointment(s) conflicting with group appointment
        final List<AppointmentData> scheduledAppointmentList = appointmentRepository.getAppointmentList();
        // Matches are collected in the order of the repository list, so dates appear in that order
        // and not in set order.
        List<AppointmentData> conflictingAppointmentsList = new ArrayList<>();

        // A copy is used because found ids are removed from it, which keeps the caller's set
        // unchanged.
        Set<Long> matchingIdSet = new HashSet<>(conflictingAppointmentIds);
        AppointmentData currentAppointment;
        //Iterate over appointments caching matches, and stop once all of them have been found
        for (int appointmentIndex = 0; appointmentIndex < scheduledAppointmentList.size()
                && !matchingIdSet.isEmpty(); appointmentIndex++) {
            // The loop ends early once every id is found; ids with no local appointment are left
            // out of the result.
            currentAppointment = scheduledAppointmentList.get(appointmentIndex);
            if (matchingIdSet.contains(currentAppointment.getId())) {
                conflictingAppointmentsList.add(currentAppointment);
                // Removing the id lets the loop condition see when all matches are done.
                matchingIdSet.remove(currentAppointment.getId());
            }
        }

        //Build resulting String
        Iterator<AppointmentData> conflictIterator = conflictingAppointmentsList.iterator();
        // Example with dates A, B, C: "A, B, and C"; with A, B: "A, and B"; with A alone: "A";
        // with no matches, an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        while (conflictIterator.hasNext()) {
            currentAppointment = conflictIterator.next();
            // The localized "and" goes only before the last item, and only when there are at least
            // two.
            if (conflictingAppointmentsList.size() > 1 && !conflictIterator.hasNext()) {
                //Put "and" before the last date
                stringBuilder.append(getString(R.string.and)).append(" ");
            }
            // Each date is printed with the month-day-year formatter built in onCreate.
            stringBuilder.append(conflictingAppointmentDateFormatter
                    .print(currentAppointment.getAppointmentDateTime()));
            // A comma follows every item except the last.
            if (conflictIterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    private void populateAppointmentDetails() {
        // The event date heading uses the weekday-month-day pattern from
        // teamAppointmentDateFormatter.
        final String appointmentDate = teamAppointmentDateFormatter.print(groupAppointmentCollection.getEventDate());
        binding.appointmentDate.setText(appointmentDate);
        final String collectionTypeId = groupAppointmentCollection.getCollectionType();
        // The label language follows the current app language for this heading.
        final boolean isFrench = LanguageUtils.isFrench();
        final String collectionType = CollectionTypeValues.toLabel(getActivity(), collectionTypeId, isFrench);
        binding.collectionType.setText(getString(R.string.x_donation, collectionType));
        ClinicLocation clinicLocation = groupAppointmentCollection.getClinicLocation();
        // Without a clinic location, the name and address views keep their layout values.
        if (clinicLocation != null) {
            binding.clinicName.setText(clinicLocation.getName());
            binding.address.setText(clinicLocation.getAddress());
        }
    }

    private void processBookingAppointment(final Resource<AppointmentData> bookingAppointment) {
        // Each status from the view model goes to one handler; any other status is ignored.
        switch (bookingAppointment.getStatus()) {
            case SUCCESS:
                onBookAppointmentSuccess(bookingAppointment.getData());
                break;
            case ERROR:
                onBookAppointmentError(bookingAppointment);
                break;
            case LOADING:
                onBookAppointmentSaving();
                break;
            default:
                break;
        }
    }

    private void onBookAppointmentSaving() {
        // The spinner text tells booking apart from rescheduling, and is set before the spinner is
        // shown.
        if (originalAppointmentData == null) {
            ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_booking_appointment);
        } else {
            ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_rescheduling_appointment);
        }
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    private void onBookAppointmentSuccess(final AppointmentData newAppointmentData) {
        // The spinner is hidden first, so it never stays on screen after the activity finishes.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // The calendar is changed only if the switch is on and permission is still held when the
        // result arrives.
        if (binding.addToCalendarSwitch.isChecked() && PermissionUtils.hasCalendarPermissions(getActivity())) {
            // For a reschedule the old event is removed before the new one is added, so the
            // calendar does not keep both.
            if (originalAppointmentData != null) {
                googleCalendarFacade.removeFromCalendar(getActivity(), originalAppointmentData);
            }
            googleCalendarFacade.addToCalendar(getActivity(), newAppointmentData);
        }

        // The screen closes after any calendar write, with the new appointment as the result.
        leaveScreen(newAppointmentData);
    }

    private void onBookAppointmentError(final Resource<AppointmentData> bookingAppointment) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // Without a server error, the generic server message shown at the end is used.
        final ServerError serverError = bookingAppointment.getServerError();
        String serverErrorMessage = getString(R.string.error_server_error);

        if (serverError != null) {
            final ErrorItem errorItem = serverError.getFirstErrorCatalogKey();
            final ErrorCode firstErrorCode = serverError.getFirstErrorCode();

            // Timeouts and connection errors only pick a message and fall through to the generic
            // dialog at the end; every other path shows its own dialog and returns.
            if (firstErrorCode == ErrorCode.SOCKET_TIMEOUT) {
                serverErrorMessage = getString(R.string.error_connection_timeout_generic);
            } else if (firstErrorCode == ErrorCode.CONNECTION_ERROR) {
                // The connection message is built from the current connection state.
                serverErrorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else {

                // A catalog error key takes priority over the error code checks below.
                if (errorItem != null) {
                    errorDialog.showErrorDialogForKey(getActivity(), errorItem.getErrorKey(), getString(R.string.error));
                    return;
                } else if (serverError.containsErrorCode(ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED)) {
                    // A failed cancel is shown with the past-appointment catalog key and a
                    // reschedule failure title.
                    errorDialog.showErrorDialogForKey(getActivity(), "APPOINTMENTINPAST",
                            getString(R.string.reschedule_failure));
                    return;
                } else if (serverError.getMsRestErrors() != null) {
                    // Only the first REST error that carries an error code is checked; if there is
                    // none, the code falls through to the generic dialog.
                    final ca.welvavik.giveblood.restService.model.appointment.Error error = serverError
                            .getMsRestErrors()
                            .getFirstErrorContainingErrorCode();
                    // Example: code "timeslot.full" shows the sorry title with the already-filled
                    // message, the same as a filled group reservation or a stale version.
                    if (error != null) {
                        if ("appointment.donor.not.eligible".contentEquals(error.getErrorCode().getCode())) {
                            showBookingError(R.string.ineligible, R.string.error_not_eligible);
                        } else if ("timeslot.past".contentEquals(error.getErrorCode().getCode())) {
                            showBookingError(R.string.in_the_past_title, R.string.selected_appointment_in_the_past);
                        } else if ("group.reservation.already.filled".contentEquals(error.getErrorCode().getCode()) ||
                                "timeslot.full".contentEquals(error.getErrorCode().getCode()) ||
                                "appointment.stale.version".contentEquals(error.getErrorCode().getCode())) {
                            showBookingError(R.string.sorry_simple, R.string.appointment_already_filled_error);
                        } else if ("appointment.account.creation.gap".contentEquals(error.getErrorCode().getCode())) {
                            showBookingError(R.string.ineligible, R.string.error_not_eligible_another_appointment);
                        } else {
                            // Unknown codes are looked up as catalog keys and shown with a generic
                            // error title.
                            errorDialog.showErrorDialogForKey(getActivity(), error.getErrorCode().getCode(), getString(R.string.error));
                        }
                        // The return stops a second, generic dialog from being shown.
                        return;
                    }
                }
            }
        }

        // Reached on timeout, connection error, a missing server error, or a REST error list with
        // no usable code.
        errorDialog.showErrorDialog(getActivity(), serverErrorMessage);
    }

    private void showBookingError(final int title, final int message) {
        // Both arguments are string resource ids and are resolved before the dialog is built.
        BasicFragmentDialog fragment = BasicFragmentDialog.newInstance(getString(title), getString(message));
        DialogFragmentUtils.show(fragment, getParentFragmentManager(), "errorMessageDialog");
    }

    /**
     * RESULT_APPOINTMENT_BOOKED returns the booked or changed appointment. The list position is
     * added only when one was given, so the caller can update that row.
     */
    private void leaveScreen(final AppointmentData newAppointmentData) {
        // This empty intent only carries the result extras back to the calling activity.
        Intent intent = new Intent();
        intent.putExtra("APPOINTMENT_BOOKED_OR_CHANGED_DATA", newAppointmentData);
        // The position extra is added only when a real list position was passed in.
        if (originalAppointmentListPosition != -1) {
            intent.putExtra("ORIG_APPOINTMENT_LIST_POSITION_ARG", originalAppointmentListPosition);
        }
        // The result code is set before finish so the caller receives it.
        getActivity().setResult(GlobalConstants.RESULT_APPOINTMENT_BOOKED, intent);
        getActivity().finish();
        // Called right after finish, so the closing activity uses the fade animations.
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Sets the default value for the add to calendar switch when booking a new appointment.
     */
    public void setAddToCalendarDefaultValue() {
        // Without calendar permission, the switch keeps its layout state and no permission request
        // is made.
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            binding.addToCalendarSwitch.setChecked(googleCalendarFacade.hasPreferredCalendar(getActivity()));
        }
    }

    /**
     * Toggle the add to calendar checkbox and selects the default calendar if it has not been set previously.
     *
     * @param isChecked Whether the add to calendar checkbox is checked or not.
     */
    private void toggleAddToCalendar(final boolean isChecked) {
        // Turning the switch on succeeds only with permission and a preferred calendar; otherwise
        // it is turned off while the picker or permission request runs.
        if (isChecked) {
            // Example: permission held but no preferred calendar, so the switch goes off and the
            // picker opens; its OK result turns the switch back on.
            if (PermissionUtils.hasCalendarPermissions(getActivity())) {
                if (googleCalendarFacade.hasPreferredCalendar(getActivity())) {
                    binding.addToCalendarSwitch.setChecked(true);
                } else {
                    binding.addToCalendarSwitch.setChecked(false);
                    googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher);
                }
            } else {
                // The switch stays off until onRequestPermissionsResult handles request code 1.
                binding.addToCalendarSwitch.setChecked(false);
                PermissionUtils.requestCalendarPermissions(this, 1);
            }
        } else {
            // Turning the switch off needs no permission or calendar checks.
            binding.addToCalendarSwitch.setChecked(false);
        }
    }

    private void showPermissionsDeniedSnackBar() {
        // The snackbar is anchored to the scroll container, and its action opens the app's
        // permission settings.
        Snackbar.make(binding.scrollContainer, getString(R.string.calendar_perm_denied_message), Snackbar.LENGTH_LONG).setAction(
                getString(R.string.settings), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        PermissionUtils.launchPermissionSettings(getActivity());
                    }
                }).show();
    }

    /**
     * Set the default value of add to calendar for re-scheduling an appointment.
     *
     * @param exisitingAppointmentData the appointment being rescheduled
     */
    public void setCalendarUpdateDefaultValue(@NonNull final AppointmentData exisitingAppointmentData) {
        // Without permission, whether the event is in the calendar is never checked and the switch
        // keeps its layout state.
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            binding.addToCalendarSwitch.setChecked(existsInCalendar(exisitingAppointmentData));
        }
    }

    /**
     * Checks if the appointment exists in the calendar.
     *
     * @param originalAppointment the original appointment data object
     * @return true if the appointment exists in calendar false otherwise
     */
    public boolean existsInCalendar(@NonNull final AppointmentData originalAppointment) {
        // The facade returns a count, and any value above zero means at least one matching event
        // was found.
        return googleCalendarFacade.existsInCalendar(getActivity(), originalAppointment) > 0;
    }
}
