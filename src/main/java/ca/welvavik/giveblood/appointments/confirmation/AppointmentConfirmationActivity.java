/*
 * Shows the details of one chosen appointment and books it for the logged-in donor. It can also
 * add the appointment to the device calendar, or send a plasma donor to a repeat-schedule preview
 * instead. onCreate restores the appointment, clinic event and origin, fills the detail rows,
 * observes the ViewModel's booking-result, calendar-switch and button-enabled streams, and starts
 * login or email verification when needed. A tap on the book button passes through the
 * username-change checks, then a local eligibility check, then either the ViewModel booking call
 * or the preview screen. Booking results come back through processAppointmentConfirmationResponse,
 * which shows progress, finishes a success by optionally writing the calendar and going home, or
 * maps server error codes to dialogs.
 */
package ca.welvavik.giveblood.appointments.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.preview.AppointmentSchedulePreviewActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityAppointmentConfirmationBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.UsernameChangeRequiredDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.restService.model.appointment.Error;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The analyticsTracker and session used below are not declared in this class, so they are fields
 * inherited from BaseActivity.
 */
public class AppointmentConfirmationActivity extends BaseActivity {

    public static final String  TAG = "AppointmentConfirmationActivity";

    /**
     * Every dialog shown through DialogFragmentUtils in this class uses this one tag, including
     * the connection, timeout and server-error dialogs, not only the ineligibility ones.
     */
    public static final String INELIGIBLE_DIALOG_TAG = "bookIneligibleDialog";

    /**
     * Unlike the other three bundle keys, this one is not written by onSaveInstanceState; onCreate
     * reads it from the launching intent on every creation.
     */
    private static final String IS_FEATURED_CENTRE_KEY = "IS_FEATURED_CENTRE_KEY";

    /**
     * The appointment being shown and booked. It is set in onCreate, and
     * onAppointmentBookedSuccess replaces it with the copy the booking returns, so the calendar
     * entry, saved state and home navigation all use that copy.
     */
    private AppointmentData appointmentData;

    /**
     * Read from the intent or saved state and passed unchanged to
     * viewModel.executeAppointmentBooking.
     */
    private String clinicOrigin;

    /**
     * Null when the three-argument newIntent was used; initializeAppointmentDetails then hides the
     * clinic-hours label and value.
     */
    private ClinicEvent clinicEvent;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    DonorService donorService;

    @Inject
    AppointmentService appointmentService;

    @Inject
    DonorRepository donorRepository;

    @Inject
    GoogleCalendarFacade googleCalendarFacade;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    UserRepository userRepository;

    @Inject
    FavouriteClinicsRepository favouriteClinicsRepository;

    @Inject
    TimeServer timeServer;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    /**
     * Obtained from ViewModelProvider, so the same instance survives configuration changes while
     * the activity object is recreated.
     */
    private AppointmentBookingViewModel viewModel;

    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * reaches STARTED. Every showUserCalendarPicker call in this class hands this launcher over.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;
    private ActivityAppointmentConfirmationBinding binding;

    /**
     * Convenience form for callers without a clinic event: clinicEvent is null and the
     * featured-centre flag is false.
     */
    public static Intent newIntent(Context context, AppointmentData appointmentData, String clinicOrigin) {
        return newIntent(context, null, appointmentData, clinicOrigin, false);
    }

    /**
     * The literal keys written here must match the ones read in onCreate and written in
     * onSaveInstanceState; a mismatch would leave appointmentData null and crash
     * initializeAppointmentDetails.
     */
    public static Intent newIntent(Context context, ClinicEvent clinicEvent, AppointmentData appointmentData,
            String clinicOrigin, boolean isFeaturedCentre) {
        Intent intent = new Intent(context, AppointmentConfirmationActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("APPOINTMENT_DATA_KEY", appointmentData);
        bundle.putSerializable("SELECTED_CLINIC_EVENT", clinicEvent);
        bundle.putString("CLINIC_ORIGIN_KEY", clinicOrigin);
        bundle.putBoolean(IS_FEATURED_CENTRE_KEY, isFeaturedCentre);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar up arrow arrives as android.R.id.home and closes the screen with its exit
        // transition. Returning false for any other item lets other menu handlers see it.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Nothing to do
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    ActivityCompat.finishAfterTransition(AppointmentConfirmationActivity.this);
                    return true;
                }
                return false;
            }
        });

        binding = ActivityAppointmentConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // apply the bottom system bar inset as margin of the details container
        ViewCompat.setOnApplyWindowInsetsListener(binding.detailsContainer, (v, insets) -> {
            Insets systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.bottomMargin = systemWindowInsets.bottom;
            v.setLayoutParams(layoutParams);
            // Returning CONSUMED stops the insets from being passed on to the container's
            // children, so only the bottom margin set here reacts to the system bars.
            return WindowInsetsCompat.CONSUMED;
        });

        // Saved state is preferred over the intent because after a successful booking
        // appointmentData holds the returned copy, and onSaveInstanceState stores that copy.
        if (savedInstanceState == null){
            appointmentData = (AppointmentData)getIntent().getSerializableExtra("APPOINTMENT_DATA_KEY");
            clinicEvent = (ClinicEvent) getIntent().getSerializableExtra("SELECTED_CLINIC_EVENT");
            clinicOrigin = getIntent().getStringExtra("CLINIC_ORIGIN_KEY");
        }else {
            appointmentData = (AppointmentData)savedInstanceState.getSerializable("APPOINTMENT_DATA_KEY");
            clinicEvent = (ClinicEvent) savedInstanceState.getSerializable("SELECTED_CLINIC_EVENT");
            clinicOrigin = savedInstanceState.getString("CLINIC_ORIGIN_KEY");
        }

        // Must run before the first use of any injected field below; initializeAppointmentDetails
        // only needs binding and appointmentData, so it may run right after.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Dereferences appointmentData directly, so a launch without APPOINTMENT_DATA_KEY fails
        // here.
        initializeAppointmentDetails();
        binding.bookAppointmentButton.setOnClickListener(v -> onBookAppointmentTapped());

        viewModel = new ViewModelProvider(this).get(AppointmentBookingViewModel.class);
        // The ViewModel's own dependencies are injected on every creation, even when
        // ViewModelProvider hands back an existing instance.
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        viewModel.getAppointmentBookingResult().observe(this, this::processAppointmentConfirmationResponse);
        viewModel.getUpdateCalendarSwitch().observe(this, this::processUpdateCalendarSwitch);
        // A null value is treated as disabled, so the button is enabled only when the ViewModel
        // posts true.
        viewModel.getConfirmButtonEnabled().observe(this, enabled -> binding.bookAppointmentButton.setEnabled(enabled != null && enabled));

        if (getIntent() != null) {
            // getBooleanExtra falls back to false when the extra is absent, for example after the
            // three-argument newIntent is changed or bypassed.
            Boolean isFeaturedCentre = getIntent().getBooleanExtra(IS_FEATURED_CENTRE_KEY, false);
            viewModel.setFeaturedCentre(isFeaturedCentre);
        }

        // Runs only on first creation, so a configuration change does not relaunch login or
        // verification. The REQUEST_LOGIN case of onActivityResult handles the login outcome; a
        // cancelled verification is handled by the REQUEST_VERIFY_EMAIL case.
        if (savedInstanceState == null) {
            // If not logged in, launch Login Activity.
            if (!loginCredentialsService.isLoggedIn()) {
                LoginActivity.launch(this, GlobalConstants.REQUEST_LOGIN, -1);
            } else if (!donorService.isCurrentDonorEmailVerified()) {
                //if current email isnt verified we also need to block this
                EmailVerificationActivity.launch(this, EmailVerificationActivity.WAITING_VERIFICATION_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL);
            }
        }

        // On RESULT_OK the switch is turned on and the chosen calendar is stored as preferred for
        // the current donor. A cancelled picker changes nothing, which leaves the switch off
        // because every caller turns it off before opening the picker.
        calendarAccountPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        binding.addToCalendarSwitch.setChecked(true);

                        Intent data = result.getData();
                        UserCalendarInfo calendarInfo = (UserCalendarInfo) data.getSerializableExtra("SELECTED_CALENDAR");
                        preferenceManager.setPreferredCalendar(calendarInfo, userRepository.getCurrentDonor());
                    }
                });

        // For a donor who is not yet logged in, this default is applied later, through the
        // REQUEST_LOGIN branch of onActivityResult and the update-calendar-switch observer.
        if (loginCredentialsService.isLoggedIn()) {
            setAddToCalendarDefaultValue();
        }

        // Called on every creation; the method itself shows nothing unless a donor with donor
        // access is booking a plasma appointment. It runs again after a successful login.
        initializePlasmaBookingRepeatDropDowns();
    }

    @Override protected void onStart() {
        super.onStart();

        // A click listener rather than a checked-change listener, so the many programmatic
        // setChecked calls in this class never re-enter toggleAddToCalendar. It is reattached on
        // every start.
        binding.addToCalendarSwitch.setOnClickListener(l -> toggleAddToCalendar(binding.addToCalendarSwitch.isChecked()));
    }

    @Override public void onResume() {
        super.onResume();
        // Set on every resume, so returning from login, verification or the picker reports this
        // screen again.
        analyticsTracker.setScreenName("AppointmentConfirmationScreen");
    }

    /**
     * REQUEST_VERIFY_EMAIL: a cancelled email verification closes this screen, because booking
     * requires a verified email. REQUEST_LOGIN: after login, a champion-only user is sent home. Any
     * other user gets the calendar switch and plasma repeat rows set up, because both depend on the
     * now-known donor. RESULT_REGISTER_SUCCESS and RESULT_EMAIL_NOT_VERIFIED each open email
     * verification, differing only in the first argument.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

        case GlobalConstants.REQUEST_VERIFY_EMAIL:
            if (resultCode == RESULT_CANCELED) {
                //from the email verification activity, if nothing was verified
                finish();
            }
            break;

        case GlobalConstants.REQUEST_LOGIN:
            if (resultCode == RESULT_OK) {
                if(userRepository.isChampionOnly()){
                    // Opens home on a fresh back stack and finishes, so a champion-only user is
                    // never left on this booking screen.
                    HomeActivity.launchWithNewBackStack(this, true);
                    finish();
                }else{
                    // set the calendar switch and the plasma repeat options now that the user is logged in
                    viewModel.promptUpdateCalendarSwitch();

                    initializePlasmaBookingRepeatDropDowns();
                }
            } else if (resultCode == RESULT_CANCELED) {
                //User canceled the login.
                finish();
            } else if (resultCode == GlobalConstants.RESULT_REGISTER_SUCCESS){
                EmailVerificationActivity.launch(this, EmailVerificationActivity.JUST_REGISTERED_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL);
                // Replaces the default window animation with a fade; the same pair is used after
                // each launch from this screen.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else if (resultCode == GlobalConstants.RESULT_EMAIL_NOT_VERIFIED){
                EmailVerificationActivity.launch(this, EmailVerificationActivity.WAITING_VERIFICATION_CONTENT, GlobalConstants.REQUEST_VERIFY_EMAIL);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }

            break;

        default:
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Request code 1 matches the requestCalendarPermissions calls made from the switch. On a grant
     * the switch is turned on only if a preferred calendar exists; otherwise the picker decides. On
     * a denial the switch is forced off and a snackbar links to settings. Request code 2 is asked
     * after a booking succeeds; the calendar is updated only on a grant, then navigation follows.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
        case 1:
            if (PermissionUtils.isPermissionsGranted(grantResults)) {
                // Permission granted
                // Now, check if there's a config already chosen.
                if (googleCalendarFacade.hasPreferredCalendar(this)) {
                    // Reached after permission was asked from toggleAddToCalendar, which had
                    // turned the switch off; here it is turned back on without user action.
                    binding.addToCalendarSwitch.setChecked(true);
                } else {
                    // Need to let the user choose a calendar.
                    googleCalendarFacade.showUserCalendarPicker(this, calendarAccountPickerLauncher);
                }
            } else {
                showPermissionsDeniedSnackbar();
                // Keeps the switch consistent with the denial, even though toggleAddToCalendar
                // already set it off before asking.
                binding.addToCalendarSwitch.setChecked(false);
            }
            break;
        case 2:
            // Booking has already succeeded at this point, so updateCalendar navigates home
            // whether the permission was granted or not.
            updateCalendar(PermissionUtils.isPermissionsGranted(grantResults));
            break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these three values are saved; the featured-centre flag is re-read from the intent,
        // and the repeat spinners are rebuilt in onCreate.
        outState.putSerializable("APPOINTMENT_DATA_KEY", appointmentData);
        outState.putString("CLINIC_ORIGIN_KEY", clinicOrigin);
        outState.putSerializable("SELECTED_CLINIC_EVENT", clinicEvent);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the repeat rows only when the current donor exists, has donor access, and the
     * appointment is plasma. Otherwise repeatSpinner gets no adapter, its getSelectedItemPosition
     * returns AdapterView.INVALID_POSITION (-1), and checkBookingEligibility treats that as a
     * single booking. Each call installs new adapters, which resets any earlier selection.
     */
    private void initializePlasmaBookingRepeatDropDowns() {
        if (userRepository.getCurrentDonor() != null && userRepository.getCurrentDonor().hasDonorAccess() &&
                appointmentData.isPlasmaAppointment()) {
            binding.repeatsContainerRow.setVisibility(View.VISIBLE);
            // default plasma donation repeat values
            ArrayAdapter<CharSequence> adapterRepeats =
                    ArrayAdapter.createFromResource(this, R.array.repeat_options, R.layout.red_spinner_dropdown_item);
            adapterRepeats.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.repeatSpinner.setAdapter(adapterRepeats);

            binding.repeatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parentView, final View selectedItemView,
                        final int position, final long id) {
                    // Position 0 means no repeat: the count row stays hidden and the button books
                    // directly. For example, position 2 shows the count row and relabels the
                    // button to preview the schedule.
                    if (position > 0) {
                        binding.numOfRepeatsContainerRow.setVisibility(View.VISIBLE);
                        binding.bookAppointmentButton.setText(R.string.preview_schedule);
                    } else {
                        binding.numOfRepeatsContainerRow.setVisibility(View.GONE);
                        binding.bookAppointmentButton.setText(R.string.book_this_appointment);
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> parentView) {
                }
            });

            int plasmaBookingNumOfRepeatsArrayId;
            // The count choices come from one of two string arrays. The VIP plasma list is used
            // only when a donor exists, the pilot flag is on, and the preferences mark this donor
            // as VIP plasma.
            if (userRepository.getCurrentDonor() != null && globalConfigRepository.isCalgaryPlasmaPilotEnabled() &&
                    preferenceManager.isDonorVipPlasma(userRepository.getCurrentDonor())) {
                plasmaBookingNumOfRepeatsArrayId = R.array.number_of_repeat_options_vip_plasma;
            } else {
                plasmaBookingNumOfRepeatsArrayId = R.array.number_of_repeat_options;
            }

            ArrayAdapter<CharSequence> adapterNumOfRepeats =
                    ArrayAdapter.createFromResource(this, plasmaBookingNumOfRepeatsArrayId, R.layout.red_spinner_dropdown_item);
            adapterNumOfRepeats.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.numOfRepeatSpinner.setAdapter(adapterNumOfRepeats);
        }
    }

    /**
     * Dispatches on the resource status; any status other than LOADING, SUCCESS or ERROR is
     * ignored.
     */
    private void processAppointmentConfirmationResponse(Resource<AppointmentData> appointmentBookingResponse) {
        switch (appointmentBookingResponse.getStatus()){

        case LOADING:
            onAppointmentConfirmationStarted();
            break;
        case SUCCESS:
            onAppointmentBookedSuccess(appointmentBookingResponse.getData());
            break;
        case ERROR:
            onAppointmentBookedFailure(appointmentBookingResponse.getServerError());
            break;
        }
    }

    /**
     * The progress indicator shown here is hidden again by both onAppointmentBookedSuccess and
     * onAppointmentBookedFailure.
     */
    public void onAppointmentConfirmationStarted() {
        //Spinner
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_booking_appointment);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The "prompt" check comes first, so when both flags are true the prompt dialog wins. In
     * either dialog case no booking starts; the donor has to tap the button again afterwards.
     */
    public void onBookAppointmentTapped() {
        if (globalConfigRepository.isLoginChangeNeeded("prompt")) {
            showChangeUserNamePromptDialog();
            analyticsTracker.logEvent("prompt_change_username");
        } else if (globalConfigRepository.isLoginChangeNeeded("force")) {
            showChangeUserNameForceDialog();
            analyticsTracker.logEvent("force_change_username");
        } else {
            startBookingProcess();
        }
    }

    private void startBookingProcess() {
        checkBookingEligibility(appointmentData);
    }

    private void processUpdateCalendarSwitch(Boolean update) {
        //when coming back from the login activity, set the calendar switch to its default state
        if (update != null && update) {
            setAddToCalendarDefaultValue();
        }
    }

    /**
     * Without calendar permission this does nothing: the switch keeps its state and no permission
     * is requested. With permission but no preferred calendar, the switch goes off and the picker
     * opens; a picker OK then turns it on.
     */
    public void setAddToCalendarDefaultValue() {
        if (PermissionUtils.hasCalendarPermissions(this)) {
            // Now, check if there's a config already chosen.
            if (googleCalendarFacade.hasPreferredCalendar(this)) {
                binding.addToCalendarSwitch.setChecked(true);
            } else {
                // Need to let the user choose a calendar.
                binding.addToCalendarSwitch.setChecked(false);

                googleCalendarFacade.showUserCalendarPicker(this, calendarAccountPickerLauncher);
            }
        }
    }

    /**
     * isChecked is the state just after the user's tap. Whenever a further step is needed, whether
     * the picker or a permission request, the switch is held off, and only that step's success
     * turns it on.
     */
    public void toggleAddToCalendar(boolean isChecked) {
        if (isChecked) {
            // Check for permissions.
            if (PermissionUtils.hasCalendarPermissions(this)) {
                // Now, check if there's a config already chosen.
                if (googleCalendarFacade.hasPreferredCalendar(this)) {
                    binding.addToCalendarSwitch.setChecked(true);
                } else {
                    // Need to let the user choose a calendar.
                    binding.addToCalendarSwitch.setChecked(false);
                    googleCalendarFacade.showUserCalendarPicker(this, calendarAccountPickerLauncher);
                }

            } else {
                // Permissions are required.
                binding.addToCalendarSwitch.setChecked(false);
                // Request code 1 is handled by the first case of onRequestPermissionsResult.
                PermissionUtils.requestCalendarPermissions(this, 1);
            }
        } else {
            binding.addToCalendarSwitch.setChecked(false);
        }
    }

    /**
     * Checks locally, by appointment date and collection type, whether the current donor may book.
     * Nothing happens at all unless the donor is logged in with a verified email. A null result
     * means eligible, and each known error maps to its own dialog.
     */
    public void checkBookingEligibility(AppointmentData appointmentToBook) {

        Donor donor = userRepository.getCurrentDonor();

        // Only a logged in donor with a verified email can book
        if(loginCredentialsService.isLoggedIn() && donorService.isCurrentDonorEmailVerified()) {
            AppointmentService.UserIneligibleError ineligibleError =
                    appointmentService.checkUserEligibleForAppointment(donor,
                            appointmentToBook.getAppointmentDateTime().toLocalDate(),
                            appointmentToBook.getCollectionTypeName());

            if (ineligibleError == null) {
                // Returns -1 when no repeat adapter was installed, so a non-plasma booking always
                // takes the single-booking branch.
                int option = binding.repeatSpinner.getSelectedItemPosition();
                if(option > 0){
                    processBookingRepeatOptionSelected(option);
                }else {
                    // Disabled before the request so a second tap cannot send a duplicate booking.
                    // In this class only the getConfirmButtonEnabled observer turns it back on.
                    binding.bookAppointmentButton.setEnabled(false);
                    viewModel.executeAppointmentBooking(appointmentToBook, clinicOrigin);
                    if (appointmentToBook.isPlasmaAppointment()) {
                        // Logged only for single plasma bookings; repeat bookings leave this
                        // screen for the preview instead.
                        analyticsTracker.logAppointmentBookedDuringSession(session, 0);
                    }
                }
            } else if (ineligibleError == AppointmentService.UserIneligibleError.ONLY_ONE_APPOINTMENT) {

                showOnlyOneAppointmentEligibilityError();

            } else if (ineligibleError == AppointmentService.UserIneligibleError.CANT_BOOK_UNTIL) {

                // Platelets are never treated as permanently deferred here. Any collection type
                // that is neither plasma nor platelets is checked and labelled as whole blood.
                boolean permanentlyDeferred;
                int collectionTypeResInt;
                String collectionType = appointmentToBook.getCollectionTypeName();
                if (CollectionTypeValues.isPlasma(collectionType)) {
                    permanentlyDeferred = donor.isDonorPermanentlyDeferredForPlasma();
                    collectionTypeResInt = R.string.plasma_lowercase;
                } else if (CollectionTypeValues.isPlatelets(collectionType)) {
                    permanentlyDeferred = false;
                    collectionTypeResInt = R.string.platelets_lowercase;
                } else {
                    permanentlyDeferred = donor.isDonorPermanentlyDeferredForWholeBlood();
                    collectionTypeResInt = R.string.whole_blood_lowercase;
                }

                if (permanentlyDeferred) {
                    showPermanentlyDeferredEligibilityError();

                } else {
                    showNoEligibilityUntilDateError(donor, collectionTypeResInt, collectionType);
                }
            } else {
                // For any other eligibility error, a dialog appears only when a donor exists and a
                // next appointment is on record. Otherwise the tap ends without a booking or a
                // message.
                if (donor != null && appointmentCollectionRepository.getNextAppointment() != null){
                    showPotentialConflictingAppointmentError();
                }
            }
        }
    }

    /**
     * Turns the two spinner positions into a frequency code and a repeat count. For example,
     * option 2 with count position 3 gives REPEAT_BI_WEEKLY and a count of 4, since the count is
     * position plus one. Any option outside 1 to 3 keeps the weekly default. The calendar flag is
     * true only if the switch is on and permission is held.
     */
    private void processBookingRepeatOptionSelected(int option) {
        int repeatOption = binding.numOfRepeatSpinner.getSelectedItemPosition();
        repeatOption++;

        int repeatFrequencyCode = AppointmentSchedulePreviewActivity.REPEAT_WEEKLY;
        switch (option) {
            case 1:
                repeatFrequencyCode = AppointmentSchedulePreviewActivity.REPEAT_WEEKLY;
                break;
            case 2:
                repeatFrequencyCode = AppointmentSchedulePreviewActivity.REPEAT_BI_WEEKLY;
                break;
            case 3:
                repeatFrequencyCode = AppointmentSchedulePreviewActivity.REPEAT_MONTHLY;
                break;
        }

        boolean shouldAddToCalendar = (binding.addToCalendarSwitch.isChecked() && PermissionUtils.hasCalendarPermissions(this));
        AppointmentSchedulePreviewActivity
                .launch(this, appointmentData, repeatFrequencyCode, repeatOption, shouldAddToCalendar);
    }

    /**
     * The positive button opens the appointment list on a new back stack and closes this screen.
     */
    public void showOnlyOneAppointmentEligibilityError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.ineligible),
                        getString(R.string.error_only_book_one_appointment), getString(R.string.view_appointments));
        fragment.setPositiveButtonOnClickListener((dialogInterface, i) -> navigateToAppointmentList());

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showPermanentlyDeferredEligibilityError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.we_are_sorry),
                        getString(R.string.error_not_eligible_permanent_deferred));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showNoEligibilityUntilDateError(Donor donor, int collectionTypeResInt, String collectionType) {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.ineligible),
                        getString(R.string.error_cannot_book_until,
                                getString(collectionTypeResInt), donor.getNextBookDateAsString(collectionType, this)));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showPotentialConflictingAppointmentError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.ineligible),
                        getString(R.string.error_not_eligible_another_appointment), getString(R.string.view_appointments));
        fragment.setPositiveButtonOnClickListener((dialogInterface, i) -> navigateToAppointmentList());

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showGeneralIneligibleError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.ineligible),
                        getString(R.string.error_not_eligible));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showNullDonorError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.error),
                        getString(R.string.error_try_relaunching_app));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showConnectionError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.error),
                        getString(R.string.error_no_internet));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showTimeoutError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.error),
                        getString(R.string.error_connection_timeout_bookAppointment));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showGeneralError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.error),
                        getString(R.string.error_server_error));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    public void showTimeslotFullError() {
        BasicFragmentDialog fragment =
                BasicFragmentDialog.newInstance(getString(R.string.sorry_simple),
                        getString(R.string.appointment_already_filled_error));

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), INELIGIBLE_DIALOG_TAG);
    }

    /**
     * Sends the donor to login under REQUEST_LOGIN. A successful login there only refreshes the
     * calendar switch and repeat rows; the booking is not retried, so the donor must tap book
     * again.
     */
    public void onInvalidCredentials() {
        LoginActivity.launch(this, GlobalConstants.REQUEST_LOGIN, -1);
    }

    public void onAppointmentBookedSuccess(AppointmentData appointmentData) {
        // A booking for today sets the today-appointment onboarding flag for the current donor.
        if (timeServer.isToday(appointmentData.getAppointmentDateTime().toLocalDate())) {
            preferenceManager.setV4TodayAppointmentOnboardingDisplayed(true, donorRepository.getCurrentDonor());
        }

        this.appointmentData = appointmentData;

        // The broadcast is sent only on API level 35 and above.
        if(Build.VERSION.SDK_INT >= 35  ) {
            Intent intent = new Intent("ca.welvavik.giveblood.UPDATE_WIDGET_PREVIEW");
            // setPackage makes the broadcast explicit, so only receivers inside this app get it.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }

        // Log that the user successfully booked an appointment
        analyticsTracker.logSuccessFailEvent("ConfirmAppointment", AnalyticsTracker.RESULT.SUCCESS);
        if(loginCredentialsService.isLegacyUsername(loginCredentialsService.getUsername())){
            analyticsTracker.logEvent("legacy_booked_appointment");
        }

        ProgressIndicatorFragment.hideProgressIndicator(this);

        // Every branch ends in navigateToAppointment: directly, through updateCalendar, or through
        // the permission result for request code 2, which also calls updateCalendar.
        if (binding.addToCalendarSwitch.isChecked()) {
            // Need to check for permission still
            if (PermissionUtils.hasCalendarPermissions(this)) {
                // Permission granted
                updateCalendar(true);
            } else {
                PermissionUtils.requestCalendarPermissions(this, 2);
            }
        } else {
            navigateToAppointment(appointmentData);
        }
    }

    /**
     * Transport failures are checked first, in order: timeout, then connection, then invalid
     * credentials. Only after that is the first coded REST error matched against known codes. If
     * there are no REST errors or none carries a code, the general server error is shown.
     */
    public void onAppointmentBookedFailure(ServerError serverError) {

        analyticsTracker.logSuccessFailEvent("ConfirmAppointment", AnalyticsTracker.RESULT.FAILURE);

        ProgressIndicatorFragment.hideProgressIndicator(this);

        Donor donor = userRepository.getCurrentDonor();

        if(serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)){

            showTimeoutError();

        }else if (serverError.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {

            showConnectionError();

        } else if (serverError.containsErrorCode(ErrorCode.INVALID_CREDENTIALS)){

            onInvalidCredentials();

        } else {
            if(serverError.getMsRestErrors() != null){
                Error firstError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (firstError != null) {
                    String errorCode = "appointment.donor.not.eligible";
                    // The literal is the receiver here, so contentEquals compares it with the
                    // server's code string.
                    if (errorCode.contentEquals(firstError.getErrorCode().getCode())) {

                        showGeneralIneligibleError();

                    } else if ("appointment.account.creation.gap".contentEquals(firstError.getErrorCode().getCode())
                            && donor != null && appointmentCollectionRepository.getNextAppointment() != null){
                        showPotentialConflictingAppointmentError();
                    } else if ("timeslot.full".contentEquals(firstError.getErrorCode().getCode())) {
                        showTimeslotFullError();
                    } else if ("appointment.existing".contentEquals(firstError.getErrorCode().getCode())) {

                        showOnlyOneAppointmentEligibilityError();

                    } else {
                        // Unrecognized codes are shown through errorDialog, looked up by the code
                        // itself, with the generic error string as the title.
                        errorDialog.showErrorDialogForKey(this, firstError.getErrorCode().getCode(),
                                getString(R.string.error));
                    }
                }else{
                    showGeneralError();
                }
            }else{
                showGeneralError();
            }
        }
    }

    /**
     * Updates the calendar on the device.  Assumes that permissions have been properly granted.
     */
    void updateCalendar(boolean addToCalendar) {
        if (addToCalendar) {
            // A result other than ERROR or ADDED logs nothing. Navigation follows in every case,
            // so a calendar failure never blocks leaving the screen.
            GoogleCalendarFacade.Result resultCode = googleCalendarFacade.addToCalendar(this, appointmentData);

            if (resultCode == GoogleCalendarFacade.Result.ERROR){
                analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.FAILURE);
            }else if(resultCode == GoogleCalendarFacade.Result.ADDED){
                analyticsTracker.logEvent("add_to_calendar_on_booking");
                analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.SUCCESS);
            }

            navigateToAppointment(appointmentData);
        } else {
            navigateToAppointment(appointmentData);
        }
    }

    /**
     * Fills the detail rows from appointmentData. Both the date and the time are formatted with
     * patterns held in string resources and the app's supported locale, so their layout can change
     * per language.
     */
    private void initializeAppointmentDetails() {
        //Show Clinic Details
        binding.clinicName.setText(appointmentData.getClinicLocationName());

        String addressText =
                getString(R.string.clinic_address_format, appointmentData.getClinicAddress(), appointmentData.getClinicCity(),
                        appointmentData.getClinicProvince(), appointmentData.getClinicPostalCode());
        binding.clinicAddress.setText(addressText);

        // Set the appointment date
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(getString(R.string.clinic_event_title_format))
                .withLocale(LocaleUtil.getAppSupportedLocale(this));
        binding.appointmentDate.setText(dateTimeFormatter.print(appointmentData.getAppointmentDateTime()));

        if (clinicEvent != null){
            binding.clinicHours.setText(clinicEvent.getClinicEventHoursText());
        } else {
            binding.clinicHoursLabel.setVisibility(View.GONE);
            binding.clinicHours.setVisibility(View.GONE);
        }

        dateTimeFormatter = DateTimeFormat.forPattern(getString(R.string.appointment_time_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));
        binding.appointmentTime.setText(dateTimeFormatter.print(appointmentData.getAppointmentDateTime()));

        // Set the collection type
        binding.collectionTypeValue.setText(appointmentData.getStringsResourceIdForCollectionType());
    }

    /**
     * Opens the appointment list on a new back stack, then finishes, so back does not return to
     * this booking screen.
     */
    private void navigateToAppointmentList() {
        AppointmentListActivity.launchWithNewBackStack(this);
        finish();

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Clears the initial-run news-skip flag, then opens home with the booked appointment and
     * finishes this screen.
     */
    private void navigateToAppointment(AppointmentData appointmentData) {
        //User booked an appointment.
        preferenceManager.setInitialRunNewsSkipDone(false);
        HomeActivity.launchWithNewAppointment(this, appointmentData);
        finish();

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * The snackbar action opens the app's permission settings, because a denied permission cannot
     * be granted from this screen.
     */
    private void showPermissionsDeniedSnackbar() {
        Snackbar.make(binding.contentLayout, getString(R.string.calendar_perm_denied_message),
                        Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.settings), l -> PermissionUtils.launchPermissionSettings(this))
                .show();
    }

    /**
     * No listener is attached, so this dialog never leads on to booking.
     */
    void showChangeUserNameForceDialog() {

        UsernameChangeRequiredDialog.newInstance()
                .show(getSupportFragmentManager(), "DIALOG_CHANGE_USERNAME_FORCE");
    }

    /**
     * The positive button dismisses the dialog and opens ChangeUsernameActivity; it does not
     * continue the booking.
     */
    void showChangeUserNamePromptDialog() {
        BasicFragmentDialog fragment = BasicFragmentDialog.newInstance(
                getString(R.string.login_change_username_dialog_title),
                getString(R.string.login_change_username_dialog_promptRequest),
                getString(R.string.continue_),
                true);

        fragment.setPositiveButtonOnClickListener((dialog, which) -> {
            dialog.dismiss();
            ChangeUsernameActivity.launch(this);
        });

        fragment.show(getSupportFragmentManager(), "DIALOG_CHANGE_USERNAME_PROMPT");

    }

}
