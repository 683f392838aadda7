/*
 * Shows the confirmation screen for a group appointment reservation and sends the reservation when
 * the user confirms. onCreate reads the clinic, clinic event, origin and selected appointments
 * from the launching Intent and hands them to the view model. It then fills the header text and
 * builds one row per time slot, with one red dot per reserved appointment in that slot. The
 * confirm button calls the view model, and the result comes back through the observed LiveData
 * into processReservationResult. That method shows a spinner, opens the organization home screen
 * on success, or shows an error dialog. Back and Up both leave through runOnExit.
 */
package ca.welvavik.giveblood.pfl.reservations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityGroupReservationConfirmationBinding;
import ca.welvavik.giveblood.databinding.ConfirmGroupReservationRowBinding;
import ca.welvavik.giveblood.databinding.DotRedBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GroupReservationConfirmationActivity extends BaseActivity {

    /**
     * Key shared by newIntent and onCreate; the other three extras use literal keys written out in
     * both places, so a renamed key must be changed in both.
     */
    private static final String SELECTED_APPOINTMENTS_KEY = "SELECTED_APPOINTMENTS";

    private GroupReservationConfirmationViewModel viewModel;
    private ActivityGroupReservationConfirmationBinding binding;

    /**
     * Enabled from construction and registered in onCreate against this activity's lifecycle, so
     * system Back always goes through runOnExit and gets the slide-out animation.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    private DateTimeFormatter dateFormatter;
    private DateTimeFormatter timeFormatter;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    /**
     * Builds the launch Intent; every extra is read back with getSerializableExtra, and the list
     * is copied into an ArrayList so it is stored as a Serializable value whatever List type the
     * caller passed.
     */
    public static Intent newIntent(final Context context, final ClinicLocation clinic, final ClinicEvent clinicEvent, final String clinicOrigin, final List<SelectedAppointment> selectedAppointments) {
        final Intent intent = new Intent(context, GroupReservationConfirmationActivity.class);
        intent.putExtra("SELECTED_CLINIC", clinic);
        intent.putExtra("SELECTED_CLINIC_EVENT", clinicEvent);
        intent.putExtra("CLINIC_ORIGIN_KEY", clinicOrigin);
        intent.putExtra(SELECTED_APPOINTMENTS_KEY, new ArrayList<>(selectedAppointments));

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds no menu items; it only handles the toolbar Up button, sending it to the same exit
        // path as Back.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull final Menu menu, @NonNull final MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull final MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    runOnExit();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityGroupReservationConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Sets the details container's bottom margin to the system bar inset (for example, a 48 px
        // navigation bar gives a 48 px margin). This replaces any margin from the layout rather
        // than adding to it, and consuming the insets stops them from reaching the container's
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.confirmationDetailsContainer, (v, insets) -> {
            final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;

            v.setLayoutParams(mlp);

            //Consume the insets here
            return WindowInsetsCompat.CONSUMED;
        });

        // All four extras must be present: initializeStaticText and initializeAppointmentList
        // dereference the clinic, the event and the list without null checks.
        final ClinicLocation clinicLocation = (ClinicLocation) getIntent().getSerializableExtra("SELECTED_CLINIC");
        final ClinicEvent clinicEvent = (ClinicEvent) getIntent().getSerializableExtra("SELECTED_CLINIC_EVENT");
        final String clinicOrigin = (String) getIntent().getSerializableExtra("CLINIC_ORIGIN_KEY");
        @SuppressWarnings("unchecked") final List<SelectedAppointment> selectedAppointments = (List<SelectedAppointment>) getIntent().getSerializableExtra(SELECTED_APPOINTMENTS_KEY);

        // ViewModelProvider returns the same instance after a configuration change, so init and
        // the injection below run again on it with the same Intent extras.
        viewModel = new ViewModelProvider(this).get(GroupReservationConfirmationViewModel.class);
        viewModel.init(clinicLocation, clinicEvent, clinicOrigin, selectedAppointments);

        // Injection must happen before initializeStaticText, which reads globalConfigRepository
        // and calls daysUntilAppointments, which needs the view model's injected time source.
        GiveBlood.getGiveBloodComponent().inject(this);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Both formatters must exist before the two initialize methods print dates and times with
        // them; the patterns come from string resources, combined with the app's supported locale.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.clinic_event_title_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));
        timeFormatter = DateTimeFormat.forPattern(getString(R.string.appointment_time_format)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        initializeStaticText();
        initializeAppointmentList();
        // LiveData gives a new observer the latest value, so a recreated activity with a request
        // still in progress shows the spinner again.
        viewModel.getReservationResults().observe(this, GroupReservationConfirmationActivity.this::processReservationResult);

        binding.confirmationButton.setOnClickListener(v -> onConfirmButtonClicked());

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("PFLConfirmReservationsScreen");
    }

    /**
     * Fills the clinic and event header and decides whether the life bus switch can be used. The
     * total appointment count is checked first, then the days until the event. For example, with a
     * minimum of 10 appointments and 14 days: 8 appointments disables the switch with the
     * minimum-count text whatever the date. 12 appointments 7 days out disables it with the
     * minimum-days text, and 12 appointments 20 days out enables it.
     */
    private void initializeStaticText() {
        final ClinicLocation clinicLocation = viewModel.getSelectedClinic();
        binding.clinicName.setText(clinicLocation.getName());

        String clinicAddrStr = getString(R.string.clinic_address_format,
                clinicLocation.getAddress(), clinicLocation.getCity(),
                clinicLocation.getProvince(), clinicLocation.getPostalCode());
        binding.clinicAddress.setText(clinicAddrStr);

        binding.appointmentDate.setText(dateFormatter.print(viewModel.getSelectedClinicEvent().getEventDate()));
        binding.clinicHours.setText(viewModel.getSelectedClinicEvent().getClinicEventHoursText());

        String collectionTypeLabel = CollectionTypeValues.toLabel(this, viewModel.getSelectedClinicEvent().getCollectionType());
        binding.collectionTypeValue.setText(collectionTypeLabel);

        String reserveDescriptionText = getString(R.string.unbooked_appointments_to_be_released, globalConfigRepository.getGroupReservationMinimumDaysInAdvance());
        binding.appointmentReleaseMessage.setText(reserveDescriptionText);

        // Always the same resource; only the number changes, taken from the sum of all slot counts
        // (for example, slots of 2 and 3 give 5).
        int groupReserveButtonText = R.string.reserve_appointments;

        final int minNumAppointmentsForLifeBus = globalConfigRepository.getLifeBusMinAppointments();
        final int minDaysLifeBusCanPreceedAppointment = globalConfigRepository.getLifeBusMinDaysInAdvance();
        final int numReservedAppointments = viewModel.countAppointments();
        final int daysUntilAppointment = viewModel.daysUntilAppointments();

        if (numReservedAppointments < minNumAppointmentsForLifeBus) {
            binding.requestLifebusSwitch.setEnabled(false);
            final String lifeBusDescriptionText = getString(R.string.request_life_bus_min_appointments, minNumAppointmentsForLifeBus);
            binding.lifebusDescription.setText(lifeBusDescriptionText);
        } else if (daysUntilAppointment < minDaysLifeBusCanPreceedAppointment) {
            binding.requestLifebusSwitch.setEnabled(false);
            final String lifeBusDescriptionText = getString(R.string.request_life_bus_min_days_in_advance, minDaysLifeBusCanPreceedAppointment);
            binding.lifebusDescription.setText(lifeBusDescriptionText);
        } else {
            binding.requestLifebusSwitch.setEnabled(true);
            binding.lifebusDescription.setText(R.string.request_life_bus_description);
        }

        final String buttonText = getString(groupReserveButtonText, numReservedAppointments);
        binding.confirmationButton.setText(buttonText);
    }

    /**
     * Builds the appointment rows in two passes. The first pass inflates each row, adds it to the
     * container and chains its dots horizontally. The second pass links the finished rows
     * vertically with one ConstraintSet on the container. Every row and dot gets a generated id,
     * because ConstraintSet connects views by id. The list is walked with an explicit Iterator so
     * hasNext can spot the last row.
     */
    private void initializeAppointmentList() {
        final List<ConstraintLayout> rootRows = new ArrayList<>();
        final Iterator<SelectedAppointment> it = viewModel.getSelectedAppointmentList().iterator();

        // Only used in the second pass, as the row the next row hangs under.
        ConstraintLayout lastRow = null;

        while (it.hasNext()) {
            final SelectedAppointment selectedAppt = it.next();
            final String startTime = timeFormatter.print(selectedAppt.getTimeSlot().getStartingTime());
            // Inflated without attaching, then added explicitly, so the row's root is returned and
            // kept for the vertical chain.
            final ConfirmGroupReservationRowBinding rowBinding = ConfirmGroupReservationRowBinding.inflate(getLayoutInflater(),
                    binding.appointmentListContainer,
                    false);
            final ConstraintLayout rootRow = rowBinding.getRoot();

            rootRow.setId(View.generateViewId());

            rowBinding.reservationTime.setText(startTime);

            // Hides the separator under the last row only, so the list does not end with a stray
            // divider.
            if (!it.hasNext()) {
                rowBinding.rowSeparator.setVisibility(View.GONE);
            }

            binding.appointmentListContainer.addView(rootRow);

            rootRows.add(rootRow);

            //Dynamically add the dots based on 'count'
            final List<ImageView> dotIndicatorList = new ArrayList<>();

            // One dot per reserved appointment in this slot; a count of zero adds no dots, and an
            // empty constraint set is applied to the container.
            for (int i = 0; i < selectedAppt.getCount(); i++) {
                final DotRedBinding dotBinding = DotRedBinding.inflate(getLayoutInflater(), rowBinding.reservationCountContainer, false);
                final ImageView dotView = dotBinding.getRoot();

                dotView.setId(View.generateViewId());
                rowBinding.reservationCountContainer.addView(dotView);
                dotIndicatorList.add(dotView);
            }

            //Chain the dot ImageViews one after another within the container
            final ConstraintSet dotContainerConstraintSet = new ConstraintSet();

            // Cloned after the dots were added, so the set contains their ids before they are
            // connected.
            dotContainerConstraintSet.clone(rowBinding.reservationCountContainer);

            ImageView lastDotIndicator = null;

            // For a count of 3, dot 1's start is tied to the parent's start, dot 2's start to dot
            // 1's end, and dot 3's start to dot 2's end.
            for (final ImageView currentDotIndicator : dotIndicatorList) {
                if (lastDotIndicator == null) {
                    //This is the first one, so tie it to the start of the parent
                    dotContainerConstraintSet.connect(currentDotIndicator.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                } else {
                    //This is a view further down the row so do a chain link
                    dotContainerConstraintSet.connect(currentDotIndicator.getId(), ConstraintSet.START, lastDotIndicator.getId(), ConstraintSet.END);
                }

                //Save it as an indicator for the next item in the chain
                lastDotIndicator = currentDotIndicator;
            }

            dotContainerConstraintSet.applyTo(rowBinding.reservationCountContainer);
        }

        //Now that all the rows have been created, connect them all to each other by manually specifying
        //the top and bottom constraints
        final ConstraintSet rowContainerConstraintSet = new ConstraintSet();
        // Cloned only after every row has been added, so the set covers all of them.
        rowContainerConstraintSet.clone(binding.appointmentListContainer);

        for (final ConstraintLayout currentRow : rootRows) {
            if (lastRow == null) {
                //First one, tie it to the parent container
                rowContainerConstraintSet.connect(currentRow.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            } else {
                //This is a row already added, so do a chain link
                rowContainerConstraintSet.connect(currentRow.getId(), ConstraintSet.TOP, lastRow.getId(), ConstraintSet.BOTTOM);
            }

            //Save for the next time through
            lastRow = currentRow;
        }

        rowContainerConstraintSet.applyTo(binding.appointmentListContainer);
    }

    /**
     * Sends the switch state as it is at click time; the view model stores it for the success
     * handler.
     */
    private void onConfirmButtonClicked() {
        viewModel.reserveGroupAppointments(binding.requestLifebusSwitch.isChecked());
    }

    /**
     * Null values are ignored. Statuses other than the three handled here fall through the switch
     * without effect.
     */
    private void processReservationResult(final Resource<GroupAppointmentCollection> reservationResults) {
        if (reservationResults != null) {
            switch (reservationResults.getStatus()) {
                case LOADING:
                    handleLoading();
                    break;
                case SUCCESS:
                    handleUpdateSuccess(reservationResults);
                    break;
                case ERROR:
                    handleUpdateFailure(reservationResults);
                    break;
            }
        }
    }

    private void handleLoading() {
        ProgressIndicatorFragment.setContextualMessage(this,
                R.string.spinner_text_reserving_appointment);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The analytics event depends on the life bus flag the view model recorded when the request
     * was sent. The home screen gets a new back stack and this activity finishes, so Back cannot
     * return to a reservation that has already been sent.
     */
    private void handleUpdateSuccess(final Resource<GroupAppointmentCollection> reservationResults) {
        if (viewModel.isLifeBusRequested()) {
            analyticsTracker.logEvent("pfl_reserving_group_appointments_transpo");
        } else {
            analyticsTracker.logEvent("pfl_reserving_group_appointments");
        }

        ProgressIndicatorFragment.hideProgressIndicator(this);
        // getOrgPartnerId reads the active organization again here and returns null if there is
        // none.
        PFLHomeActivity.launchWithNewBackStack(this, viewModel.getOrgPartnerId());

        finish();
    }

    /**
     * Picks an error message in priority order. Timeout, connection and server errors replace the
     * default message. Otherwise the first parsed REST error is checked against three known codes:
     * each shows its own titled dialog and returns early. For example, "timeslot.full" shows only
     * the sorry dialog, while an unknown code or no REST errors leaves the default cannot-reserve
     * message for the generic dialog.
     */
    private void handleUpdateFailure(final Resource<GroupAppointmentCollection> reservationResults) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        final ServerError serverError = reservationResults.getServerError();
        String msg = getString(R.string.error_cannot_reserve_appointments);

        if (serverError != null) {
            // Only the first error code is checked, so a later code in the same response never
            // changes the message.
            if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                msg = getString(R.string.error_connection_timeout_generic);
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                msg = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
                msg = getString(R.string.error_server_error);
            } else if (serverError.getMsRestErrors() != null) {
                final ca.welvavik.giveblood.restService.model.appointment.Error parsedMsRestError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

                if (parsedMsRestError != null) {
                    //Check for the known error codes: timeslot.past, timeslot.full or group.reservation.appointments.booking.before.min.days
                    if ("timeslot.past".contentEquals(parsedMsRestError.getErrorCode().getCode())) {
                        showBookingError(R.string.in_the_past_title,
                                getString(R.string.selected_appointment_in_the_past));
                        return;
                    } else if ("timeslot.full".contentEquals(parsedMsRestError.getErrorCode().getCode())) {
                        showBookingError(R.string.sorry_simple,
                                getString(R.string.reservation_already_filled_error));
                        return;
                    } else if ("group.reservation.appointments.booking.before.min.days".contentEquals(parsedMsRestError.getErrorCode().getCode())) {
                        showBookingError(R.string.sorry_simple,
                                getString(R.string.group_reservation_booking_before_min_days_error, globalConfigRepository.getGroupReservationMinimumDaysInAdvance()));
                        return;
                    }
                }
            }
        }

        //Otherwise fall back to the generic error dialog
        errorDialog.showErrorDialog(this, msg);
    }

    /**
     * Shows a two-part dialog (title and message) under the fixed tag "errorMessageDialog", unlike
     * the single-message ErrorDialog used for the fallback.
     */
    private void showBookingError(final int titleRes, final String message) {
        DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(titleRes), message),
                getSupportFragmentManager(),
                "errorMessageDialog");
    }

    /**
     * finish comes before overridePendingTransition, so the slide animation replaces the default
     * closing transition; Back and Up both use this path.
     */
    private void runOnExit() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
