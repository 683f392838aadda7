/*
 * Shows a preview of a repeating series of appointments built from a first appointment, lets the
 * user change a row's time slot or delete a row, then books them all and shows the outcome. launch
 * packs the first appointment, repeat option, repeat count and calendar flag into intent extras.
 * onCreate reads them, hands them to AppointmentPreviewViewModel to generate the rows, and feeds
 * the adapter from the view model's LiveData. Observers on the view model drive list refreshes,
 * header and outcome messages, confirm button state and row clickability.
 * appointmentBookingInProgress is set on confirm and kept across recreation, and it makes back and
 * up go to the home screen. Outcome texts pass through makePhoneNumberClickable, which turns the
 * donation phone number into a tap-to-dial link.
 */
package ca.welvavik.giveblood.appointments.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityAppointmentSchedulePreviewBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.view.RedTextClickableSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's row listener for edit and delete taps and as the time slot bottom
 * sheet's listener, so every user edit enters the view model through this activity.
 */
public class AppointmentSchedulePreviewActivity extends BaseActivity implements AppointmentPreviewRecyclerViewAdapter.AppointmentPreviewItemListClickListener,
        AvailableTimeSlotListDialogFragment.Listener {

    public static final String TAG = AppointmentSchedulePreviewActivity.class.getSimpleName();
    /**
     * Extra keys written together by launch and read back in onCreate.
     */
    public static final String EXTRA_FIRST_APPOINTMENT_DATA = "EXTRA_FIRST_APPOINTMENT_DATA";
    public static final String EXTRA_REPEAT_OPTION = "EXTRA_REPEAT_OPTION";
    public static final String EXTRA_NUMBER_OF_REPEATS = "EXTRA_NUMBER_OF_REPEATS";
    public static final String EXTRA_ADD_TO_CALENDAR = "EXTRA_ADD_TO_CALENDAR";
    /**
     * Repeat option values passed to the view model unchanged; REPEAT_WEEKLY is also the value
     * used when the extra is missing.
     */
    public static final int REPEAT_WEEKLY = 0;
    public static final int REPEAT_BI_WEEKLY = 1;
    public static final int REPEAT_MONTHLY = 2;
    private ActivityAppointmentSchedulePreviewBinding binding;
    private AppointmentPreviewRecyclerViewAdapter appointmentPreviewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private AppointmentPreviewViewModel viewModel;
    private AppointmentData firstAppointmentData;
    private int repeatOption;
    private int numberOfRepeats;
    private static final String STATE_BOOKING_IN_PROGRESS = "STATE_BOOKING_IN_PROGRESS";
    /**
     * Set to true only when confirm is tapped and restored from saved state in onCreate; it
     * decides whether back and up go home or just close the screen.
     */
    private boolean appointmentBookingInProgress = false;
    /**
     * Filled by showTimePickerOnClick and read by onNewTimeSelected; it stays null until a row has
     * been tapped.
     */
    private Integer selectedItemToEdit; // index of the appointment the user in trying to edit
    private boolean addToCalendar = false;

    /**
     * The extras go into one bundle that merges with newIntent's empty bundle.
     * overridePendingTransition must run after startActivity for the slide-up animation to apply
     * to this launch.
     */
    public static void launch(Activity activity, AppointmentData firstAppointmentData, int repeatOption, int numberOfRepeats, boolean addToCalendar) {
        final Intent intent = newIntent(activity);
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_FIRST_APPOINTMENT_DATA, firstAppointmentData);
        extras.putInt(EXTRA_REPEAT_OPTION, repeatOption);
        extras.putInt(EXTRA_NUMBER_OF_REPEATS, numberOfRepeats);
        extras.putBoolean(EXTRA_ADD_TO_CALENDAR, addToCalendar);
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
    }

    /**
     * Adds an empty extras bundle; launch merges its own extras on top of it.
     */
    public static Intent newIntent(final Activity activity) {
        Intent intent = new Intent(activity, AppointmentSchedulePreviewActivity.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Registered at the end of onCreate, already enabled, and mirrors the toolbar up handling so
     * the system back gesture and the up arrow leave the screen the same way.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            // After booking has started, back goes to the home screen through navigateBackToHome.
            // Before that it simply closes this screen with the slide-down animation.
            if (appointmentBookingInProgress) {
                navigateBackToHome();
            } else {
                finish();
                overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the flag keeps the go-home behaviour of back and up after the activity is
        // recreated, for example on rotation.
        if (savedInstanceState != null) {
            appointmentBookingInProgress = savedInstanceState.getBoolean(STATE_BOOKING_IN_PROGRESS, false);
        }

        // Handles only the toolbar up arrow (android.R.id.home). Returning false for any other
        // item lets other menu handlers process it.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
                // Nothing to do here
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    if (appointmentBookingInProgress) {
                        navigateBackToHome();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
                    }
                    return true;
                }
                return false;
            }
        });

        binding = ActivityAppointmentSchedulePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        // Applies the system bar bottom inset as the container's bottom margin so content stays
        // clear of the navigation bar. Returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.fullScreenContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });
        GiveBlood.getGiveBloodComponent().inject(this);

        // ViewModelProvider returns the same view model across configuration changes, yet it is
        // still injected again on every onCreate.
        viewModel = new ViewModelProvider(this).get(AppointmentPreviewViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // firstAppointmentData is dereferenced right below, so every launch must supply this
        // extra.
        firstAppointmentData = (AppointmentData) getIntent().getSerializableExtra(EXTRA_FIRST_APPOINTMENT_DATA);
        // A missing repeat option defaults to REPEAT_WEEKLY.
        repeatOption = getIntent().getIntExtra(EXTRA_REPEAT_OPTION, REPEAT_WEEKLY);
        // Zero repeats means only the first appointment; confirm logs numberOfRepeats + 1 as the
        // appointment count, so 3 repeats is logged as "4".
        numberOfRepeats = getIntent().getIntExtra(EXTRA_NUMBER_OF_REPEATS, 0);
        addToCalendar = getIntent().getBooleanExtra(EXTRA_ADD_TO_CALENDAR, false);

        binding.clinicName.setText(firstAppointmentData.getClinicLocationName());
        binding.clinicAddress.setText(firstAppointmentData.generateExtendedAddress());

        // All four setters must run before generateAppointmentPreviewItemList, because the rows
        // are built from these values.
        viewModel.setFirstAppointmentData(firstAppointmentData);
        viewModel.setRepeatOption(repeatOption);
        viewModel.setNumberOfRepeats(numberOfRepeats);
        viewModel.setAddToCalendar(addToCalendar);
        viewModel.generateAppointmentPreviewItemList();
        binding.appointmentPreviewRecyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.appointmentPreviewRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the list value that exists right after generation; later changes
        // reach it through the list observer below.
        appointmentPreviewAdapter = new AppointmentPreviewRecyclerViewAdapter(viewModel.getAppointmentPreviewItemsList().getValue(), this, this);
        binding.appointmentPreviewRecyclerView.setAdapter(appointmentPreviewAdapter);

        binding.confirmAppointmentsButton.setOnClickListener(view -> onConfirmAppointmentsButtonClicked());

        // Observers
        // Observes if list of appointments to be booked changes, in this cas one of the rows is deleted and
        // needs to be updated.
        viewModel.getAppointmentPreviewItemsList().observe(this, new Observer<List<AppointmentPreviewItem>>() {
            @Override
            public void onChanged(List<AppointmentPreviewItem> appointmentPreviewItems) {
                // Check if the updated list is because of a deleted/removed item.
                Integer deletedItemPosition = viewModel.getDeletedItemPosition();
                // The deleted position is read before the new list is handed over. It is cleared
                // after use so that a later, unrelated change gets a full refresh rather than a
                // removal animation at an old index.
                appointmentPreviewAdapter.setAppointmentPreviewItemList(appointmentPreviewItems);

                if (deletedItemPosition != null) {
                    // Deleting row 2 of 5, for example, animates only that row away while the rest
                    // shift up.
                    appointmentPreviewAdapter.notifyItemRemoved(deletedItemPosition);
                    viewModel.setDeletedItemPosition(null);
                } else {
                    // Rows or positions have changed, so we need to refresh the view
                    appointmentPreviewAdapter.notifyDataSetChanged();
                }

            }
        });


        // Three cases, checked in order: every preview date failed to load, conflicts were found,
        // or booking results are in.
        viewModel.getAllProcessingResults().observe(this, new Observer<ResultsCounter>() {
            @Override
            public void onChanged(ResultsCounter resultsCounter) {

                // When every date failed, the tap hint is hidden and the header error is shown.
                // The early return leaves the confirm button and the rest of the layout untouched.
                if (resultsCounter.isAllPreviewDatesFailedToLoad()) {
                    binding.tapRowMessage.setVisibility(View.GONE);
                    binding.headerErrorMessage.setVisibility(View.VISIBLE);
                    makePhoneNumberClickable(binding.headerErrorMessage, getString(R.string.all_dates_failed_to_load));
                    return;
                }

                // For conflicts the header explains them with the conflict count. The French
                // branch passes a fixed phrase instead of the number, and the outcome section
                // stays hidden.
                if (resultsCounter.getConflictsCount() > 0) {
                    binding.headerErrorMessage.setVisibility(View.VISIBLE);
                    if (LanguageUtils.isFrench()) {
                        makePhoneNumberClickable(binding.headerErrorMessage, getString(R.string.conflicting_appointment_explanation, getString(R.string.one_or_more)));
                    } else {
                        makePhoneNumberClickable(binding.headerErrorMessage, getString(R.string.conflicting_appointment_explanation, Integer.toString(resultsCounter.getConflictsCount())));
                    }
                } else {
                    // The default illustration is replaced only when every booking failed.
                    int outcomeImageResourceId = R.drawable.illustration_booking_multiple_plasma_appointments;
                    String thankYouText;
                    // No failures picks the single or plural thanks text. With failures, zero
                    // successes picks the problem text, timeouts with some successes pick the
                    // timeout texts with the timeout count, and anything else picks the partial
                    // texts. For example, 3 successes and 1 timeout gives
                    // thanks_for_partial_bookings_with_timeouts with "1".
                    if (resultsCounter.getTotalFailureCount() == 0) {
                        if (resultsCounter.getSuccessfulCount() == 1) {
                            thankYouText = getString(R.string.thanks_for_booking_one_appointment);
                        } else {
                            thankYouText = getString(R.string.thanks_for_booking_appointments);
                        }
                    } else {
                        if (resultsCounter.getSuccessfulCount() == 0) {
                            // All the appointment bookings failed
                            thankYouText = getString(R.string.problem_with_booking_appointments);
                            // Outcome analytics events are logged only in the failure branches; a
                            // full success logs nothing here.
                            analyticsTracker.logExtraInfoEvent("multi_plasma_booking_outcome_AllAppointmentBookingsFailed");
                            outcomeImageResourceId = R.drawable.illustration_all_multiple_plasma_bookings_failure;
                        } else if (resultsCounter.getTimeoutFailureCount() > 0) {
                            // Outcome is 1 or more timed out (but successfully completed bookings too)
                            if (resultsCounter.getSuccessfulCount() == 1) {
                                if (LanguageUtils.isFrench()) {
                                    // French texts get an empty string where other languages get
                                    // the timeout count.
                                    thankYouText = getString(R.string.thanks_for_partial_bookings_with_timeouts_only_one_successful, "");
                                } else {
                                    thankYouText = getString(R.string.thanks_for_partial_bookings_with_timeouts_only_one_successful, Integer.toString(resultsCounter.getTimeoutFailureCount()));
                                }
                            } else {
                                if (LanguageUtils.isFrench()) {
                                    thankYouText = getString(R.string.thanks_for_partial_bookings_with_timeouts, "");
                                } else {
                                    thankYouText = getString(R.string.thanks_for_partial_bookings_with_timeouts, Integer.toString(resultsCounter.getTimeoutFailureCount()));
                                }
                            }
                            analyticsTracker.logExtraInfoEvent("multi_plasma_booking_outcome_SomeAppointmentBookingsTimedOut");
                        } else {
                            // Outcome is some of the appointments failed to be booked
                            if (resultsCounter.getSuccessfulCount() == 1) {
                                thankYouText = getString(R.string.thanks_for_partial_bookings_only_one_successful);
                            } else {
                                thankYouText = getString(R.string.thanks_for_partial_bookings);
                            }
                            analyticsTracker.logExtraInfoEvent("multi_plasma_booking_outcome_SomeAppointmentBookingsFailed");
                        }
                    }

                    // Timeout texts are parsed with CustomImageGetter so an embedded alert image
                    // renders as an icon.
                    if (resultsCounter.getTimeoutFailureCount() > 0) {
                        makePhoneNumberClickable(binding.thankYou, thankYouText, true);
                    } else {
                        makePhoneNumberClickable(binding.thankYou, thankYouText);
                    }
                    binding.statusImg.setImageResource(outcomeImageResourceId);
                    // Switches from the editing layout to the outcome layout: the tap row, confirm
                    // button and header error are hidden and the outcome container is shown.
                    binding.tapRowContainer.setVisibility(View.GONE);
                    binding.tapRowSeparator.setVisibility(View.GONE);
                    binding.outcomeMessageContainer.setVisibility(View.VISIBLE);
                    binding.headerSeparator.setVisibility(View.VISIBLE);
                    binding.confirmAppointmentsButton.setVisibility(View.GONE);
                    binding.headerErrorMessage.setVisibility(View.GONE);
                }
            }
        });

        // A null value is treated the same as false and disables the button.
        viewModel.getConfirmButtonEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConfirmButtonEnabled) {
                if (isConfirmButtonEnabled != null && isConfirmButtonEnabled) {
                    enableConfirmButton();
                } else {
                    disableConfirmButton();
                }
            }
        });

        viewModel.getRowOnClickEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRowOnClickEnabled) {
                appointmentPreviewAdapter.setClickable(isRowOnClickEnabled);
            }
        });

        // Passing this as lifecycle owner ties the callback to the activity's lifecycle, so it is
        // removed when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the in-progress flag is saved here; the rows and results live in the view model.
        outState.putBoolean(STATE_BOOKING_IN_PROGRESS, appointmentBookingInProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set on every resume, so it is reported again after returning from the
        // dialer or the time picker.
        analyticsTracker.setScreenName("AppointmentSchedulePreviewScreen");
    }

    /**
     * This method triggers showing the list of available timeslots for the date that the user clicked on
     * user can select another timeslot for their appointment.
     *
     * @param position Index of the clicked appointment preview item
     */
    @Override
    public void showTimePickerOnClick(int position) {
        selectedItemToEdit = position; // Records the index for the appointment when the user opens the timepicker in order to change the timeslot, if the user submits changed timesolt, we use this index to update the underlying data source and reflect the change in this index.
        // The same position indexes both the items list and the appointment times list, so the two
        // lists must stay aligned. The cast throws ClassCastException if the times are not stored
        // in an ArrayList.
        AppointmentPreviewItem itemToUpdate = viewModel.getAppointmentPreviewItemsList().getValue().get(position);
        AvailableTimeSlotListDialogFragment timePicker = AvailableTimeSlotListDialogFragment.newInstance((ArrayList<AvailableTimeSlot>) viewModel.getAppointmentTimesList().get(position), itemToUpdate);
        timePicker.show(getSupportFragmentManager(), "bottomSheetDialog");
    }

    /**
     * Deletes an appointment preview item at a specific index
     *
     * @param position Index of the item to delete in the list of appointment previews
     */
    @Override
    public void deletePreviewOnClick(int position) {
        // The view model records the deleted position, which the list observer then uses to
        // animate the removal.
        viewModel.deleteAppointmentPreviewItem(position);
    }

    /**
     * @param timeSlot AvailableTimeSlot that the user selected from the timeslots list for change appointment times.
     */
    @Override
    public void onNewTimeSelected(AvailableTimeSlot timeSlot) {
        // A null slot means nothing was chosen, so the stored appointment stays unchanged.
        if (timeSlot != null) {
            // Updates the row recorded by the last showTimePickerOnClick.
            viewModel.updateAppointmentTime(timeSlot, selectedItemToEdit);
        }
    }

    private void onConfirmAppointmentsButtonClicked() {
        // The close icon replaces the up arrow because leaving from now on goes to the home
        // screen.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }
        // The flag is set before booking starts, so back and up already go home while results are
        // still pending.
        appointmentBookingInProgress = true;
        disableConfirmButton();


        // Booking results arrive through the getAllProcessingResults observer, which switches the
        // screen to its outcome layout.
        viewModel.bookAllAppointments();
        if (addToCalendar) {
            analyticsTracker.logEvent("add_to_calendar_on_multi_booking");
        }
        // The logged count is the first appointment plus the repeats.
        analyticsTracker.logEvent("multiple_appointments_booked", "plasma_number_of_appointments", Integer.toString(numberOfRepeats + 1));
        // Receives numberOfRepeats itself, not the +1 total logged just above.
        analyticsTracker.logAppointmentBookedDuringSession(session, numberOfRepeats);
    }

    private void disableConfirmButton() {
        binding.confirmAppointmentsButton.setEnabled(false);
    }

    private void enableConfirmButton() {
        binding.confirmAppointmentsButton.setEnabled(true);
    }

    /**
     * Home is launched before finish so the fade transition runs between the two screens.
     */
    private void navigateBackToHome() {
        HomeActivity.launch(this);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }


    /**
     * Shortcut for texts without embedded images.
     */
    private void makePhoneNumberClickable(TextView textView, String text) {
        makePhoneNumberClickable(textView, text, false);
    }

    /**
     * Parses the HTML once to plain text to locate the phone number, then builds a SpannableString
     * from the same parse and attaches a dialing span over that range. Because both come from the
     * same fromHtml input, their character offsets line up, including any image placeholder
     * characters.
     */
    private void makePhoneNumberClickable(TextView textView, String text, boolean anyTimeoutFailures) {
        String outcomeMessage;
        if (anyTimeoutFailures) {
            outcomeMessage = Html.fromHtml(text, new CustomImageGetter(), null).toString();
        } else {
            outcomeMessage = Html.fromHtml(text).toString();
        }

        // indexOf returns -1 when the text does not contain the phone number.
        int startIndex = outcomeMessage.indexOf(getResources().getString(R.string.to_donate_number_full_number));
        int endIndex = startIndex + 14; // The phone number string length is 14
        SpannableString spanText;
        if (anyTimeoutFailures) {
            spanText = new SpannableString(Html.fromHtml(text, new CustomImageGetter(),null));
        } else {
            spanText = new SpannableString(Html.fromHtml(text));
        }
        // Initialize a new clickable span
        RedTextClickableSpan clickableSpan = new RedTextClickableSpan(this) {
            @Override
            public void onClick(View widget) {
                // Opens the dialer with the number already filled in. Any exception, such as no
                // app handling ACTION_DIAL, shows a dialog instead of crashing.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.to_donate_number_full_number)));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // We don't want to crash here.
                    BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation),
                            getString(R.string.no_phone_app)).show(getSupportFragmentManager(), "NO_PHONE_APP_DIALOG");
                }
            }
        };
        // When the number is found, only that range becomes clickable; otherwise the parsed HTML
        // is shown without a link.
        if (startIndex != -1 && endIndex >= 14) {// If statement is true if we can find the phone number in the error message.
            spanText.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        } else {
            if (anyTimeoutFailures) {
                textView.setText(Html.fromHtml(text, new CustomImageGetter(),null));
            } else {
                textView.setText(Html.fromHtml(text));
            }
        }
        // LinkMovementMethod is what delivers taps to the ClickableSpan; it is set in both
        // branches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An inner class rather than a static one, so it can reach the activity's resources and theme.
     */
    class CustomImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String name) {
            Drawable d = null;
            // Only the "alert.jpg" name maps to a drawable; any other name yields null.
            if (name.equals("alert.jpg")) {
                 d = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_alert_outline, AppointmentSchedulePreviewActivity.this.getTheme());
                // Bounds must be set here, since an ImageSpan draws the drawable at its bounds and
                // would otherwise draw nothing.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }

            return d;
        }
    }
}
