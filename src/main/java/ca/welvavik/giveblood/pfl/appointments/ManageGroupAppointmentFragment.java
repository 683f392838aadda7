/*
 * Builds a read-only screen for one group appointment collection passed in through fragment
 * arguments, and lets the user email the organization's local manager or cancel the reservations.
 * onCreate unpacks the collection and an optional list position and builds locale-aware date and
 * time formatters. onCreateView needs those formatters to fill the header and add one row per
 * timeslot, then chains the rows top to bottom with a ConstraintSet. onViewCreated creates the
 * ManageGroupAppointmentViewModel, injects it, initializes it with the same collection and
 * observes its cancellation LiveData. A confirmed cancel shows a progress spinner and calls the
 * ViewModel; the result comes back through processCancellationResult, which either finishes the
 * host activity or shows an error dialog.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentManageGroupAppointmentBinding;
import ca.welvavik.giveblood.databinding.GroupAppointmentBookingDetailsRowBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.pfl.model.DonorReservationInformation;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Shows the timeslots of one group appointment collection and who reserved each one. It lets the
 * user email the local manager or cancel the reservations. A successful cancel finishes the host
 * activity with RESULT_RESERVATIONS_CANCELLED.
 */
public class ManageGroupAppointmentFragment extends Fragment {

    /**
     * Bundle key for the serialized collection; both newInstance factories write it and onCreate
     * reads it back.
     */
    private static final String GROUP_APPOINTMENT_COL_ARG = "GROUP_APPOINTMENT_COL_ARG";

    public static final String TAG = "ManageGroupAppointmentFragment";

    /**
     * Set in onCreate from the arguments and handed to the ViewModel in onViewCreated;
     * onCreateView dereferences it without a null check, so the fragment must be built through
     * newInstance.
     */
    private GroupAppointmentCollection groupAppointmentCollection;
    private ManageGroupAppointmentViewModel viewModel;
    private FragmentManageGroupAppointmentBinding binding;
    /**
     * Print the event date and each slot time; both are built in onCreate so they exist before
     * onCreateView uses them.
     */
    private DateTimeFormatter teamAppointmentDateFormatter;
    private DateTimeFormatter teamAppointmentTimeFormatter;
    /**
     * -1 means no list position was supplied; processCancellationSuccess adds the position extra
     * only when this differs from -1.
     */
    private int originalAppointmentListPosition = -1;

    /**
     * These four fields are filled by the component's inject(this) call in onCreate and are null
     * before it.
     */
    @Inject PFLOrganizationRepository pflOrganizationRepository;
    @Inject ErrorDialog errorDialog;
    @Inject ConnectionManager connectionManager;
    @Inject AnalyticsTracker analyticsTracker;

    /**
     * Factory without a list position; onCreate then falls back to -1, so a successful cancel
     * returns no position extra.
     */
    public static ManageGroupAppointmentFragment newInstance(
            GroupAppointmentCollection groupAppointmentCollection) {
        ManageGroupAppointmentFragment f = new ManageGroupAppointmentFragment();

        Bundle args = new Bundle();
        // The collection must be Serializable to go into the Bundle, and it travels with the
        // arguments when the fragment is recreated.
        args.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        f.setArguments(args);

        return f;
    }

    /**
     * Also records which row of the calling list this collection came from, so it can be handed
     * back on a successful cancel.
     */
    public static ManageGroupAppointmentFragment newInstance(
            GroupAppointmentCollection groupAppointmentCollection, int originalAppointmentListPosition) {
        ManageGroupAppointmentFragment f = new ManageGroupAppointmentFragment();

        Bundle args = new Bundle();
        args.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        // The same literal key is read in onCreate and written as a result extra in
        // processCancellationSuccess; all three uses must match.
        args.putInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", originalAppointmentListPosition);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any use of the repository, error dialog, connection manager or
        // analytics tracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Without arguments, the collection stays null and the position stays -1.
        if (getArguments() != null) {
            this.groupAppointmentCollection = (GroupAppointmentCollection) getArguments().getSerializable(GROUP_APPOINTMENT_COL_ARG);
            // The -1 default covers the single-argument factory, which never writes this key.
            this.originalAppointmentListPosition = getArguments().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", -1);
        }

        // The pattern is read from a string resource and the locale from LocaleUtil, so day and
        // month names and AM/PM follow the app's supported locale.
        teamAppointmentDateFormatter = DateTimeFormat.forPattern(getString(R.string.EEEE_MMMM_d))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        teamAppointmentTimeFormatter = DateTimeFormat.forPattern(getString(R.string.h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentManageGroupAppointmentBinding.inflate(inflater, container, false);

        // Needs the binding just inflated and the date formatter built in onCreate.
        populateAppointmentDetails();

        // Rows are collected in list order for the ConstraintSet pass below, which needs each
        // row's view id.
        List<View> timeslotRowIds = new ArrayList<>();
        // Turns true when any slot has a reservation; it decides which buttons show and whether
        // the cancel listener is attached.
        boolean someAppointmentsReserved = false;

        // Create the list of timeslots
        for (GroupAppointment appointment : groupAppointmentCollection.getGroupAppointmentList()) {
            // Not attached to the parent here; the row is added with addView below, after it gets
            // its own id.
            GroupAppointmentBookingDetailsRowBinding row = GroupAppointmentBookingDetailsRowBinding.inflate(
                    inflater, binding.timeslotDetailsContainer, false);

            String reservedName = "";
            boolean isAvailable = true;

            // Check if there is an actual reservation
            DonorReservationInformation donorReservationInformation =
                    appointment.getDonorReservationInformation();
            // A slot counts as reserved only when the reservation object exists and its first name
            // is not blank; an object with a blank first name still shows as available.
            if (donorReservationInformation != null &&
                StringUtils.isNotBlank(donorReservationInformation.getFirstName())) {
                isAvailable = false;
                someAppointmentsReserved = true;
                reservedName = donorReservationInformation.getDisplayName();
            }

            // Set the items on the row depending on whether the timeslot was booked or available
            if (isAvailable) {
                // INVISIBLE rather than GONE keeps the icon's space in the row.
                row.reservedStatusIcon.setVisibility(View.INVISIBLE);
                row.unreserved.setText(getString(R.string.available));
            } else {
                row.reservedBy.setText(reservedName);
            }

            // Every inflated row carries the same ids from the row layout, so a generated id gives
            // each row a distinct id that the ConstraintSet can connect.
            row.getRoot().setId(View.generateViewId());

            row.appointmentTime.setText(teamAppointmentTimeFormatter.print(
                    appointment.getAppointmentTime()));

            // Set on every row, including available ones where the icon is invisible.
            row.reservedStatusIcon.setImageResource(R.drawable.ic_person);

            binding.timeslotDetailsContainer.addView(row.getRoot());
            timeslotRowIds.add(row.getRoot());
        }

        // Reason codes are matched as exact strings; either code switches to the on-hold layout
        // whether or not slots are reserved.
        boolean isEventOnHold = groupAppointmentCollection.getNotBookableReasonCodes().contains("EVENT_ON_HOLD");
        boolean isReservationImpacted = groupAppointmentCollection.getNotBookableReasonCodes().contains("RESERVATION_IMPACTED");

        // Set layout accordingly
        if (isEventOnHold || isReservationImpacted) {
            // Event is on hold, manager will be contacting donors.
            binding.contactCbsRepresentativeIntro.setVisibility(View.GONE);

            binding.eventChangeMessage.setVisibility(View.VISIBLE);
            binding.emailCbsRepresentativeButton.setVisibility(View.VISIBLE);
            binding.cancelReservationsButton.setVisibility(View.GONE);

            // Passing true skips the cancel listener; the cancel button is hidden in this branch.
            initializeOnClickListeners(true);
        } else {
            // With no reservations, only the cancel button shows; with reservations, the buttons
            // keep their layout visibility and the cancel listener is not attached.
            if (!someAppointmentsReserved) {
                binding.contactCbsRepresentativeIntro.setVisibility(View.GONE);
                binding.emailCbsRepresentativeButton.setVisibility(View.GONE);
                binding.cancelReservationsButton.setVisibility(View.VISIBLE);
            }
            initializeOnClickListeners(someAppointmentsReserved);
        }

        // Constrain the child views of timeslotDetailsContainer
        ConstraintSet set = new ConstraintSet();
        // clone copies the container's current constraints, including the rows just added, so
        // connect can target their ids.
        set.clone(binding.timeslotDetailsContainer);

        View previousView = null;
        // Chains rows in list order: the first row to the parent's top, each later row to the
        // previous row's bottom. Example: slots A, B, C give parent→A, A→B, B→C; with no slots the
        // loop does nothing.
        for (View rowView : timeslotRowIds) {
            if (previousView == null) {
                set.connect(rowView.getId(),ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
            } else {
                set.connect(rowView.getId(),ConstraintSet.TOP,previousView.getId(),ConstraintSet.BOTTOM);
            }
            previousView = rowView;
        }

        // Without this step the rows would have no vertical constraints and would all sit at the
        // container's top.
        set.applyTo(binding.timeslotDetailsContainer);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the root's bottom margin to the system bar inset so content ends above the
        // navigation bar, then consumes the insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), ((v, insets) -> {
            Insets systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params1 =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            params1.bottomMargin = systemWindow.bottom;

            v.setLayoutParams(params1);
            return WindowInsetsCompat.CONSUMED;
        }));

        // Scoped to this fragment, so the same ViewModel outlives configuration changes; injection
        // and init run again each time the view is created.
        viewModel = new ViewModelProvider(this).get(ManageGroupAppointmentViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.init(groupAppointmentCollection);

        // Setup observer for cancellation results
        viewModel.getCancellationResults().observe(getViewLifecycleOwner(), new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                // Every emitted Resource, LOADING included, arrives here; a newly observing view
                // also receives the last stored result again, since the ViewModel keeps it.
                processCancellationResult(voidResource);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the email chooser sets the screen name again.
        analyticsTracker.setScreenName("PFLViewReservedGroupAppointmentsScreen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the destroyed view hierarchy; code that touches views must not run after this.
        binding = null;
    }

    /**
     * Fills the date, donation type and clinic name and address; the clinic fields keep their
     * layout defaults when the collection has no clinic location.
     */
    private void populateAppointmentDetails() {
        // Set appointment date
        String appointmentDate = teamAppointmentDateFormatter.print(
                groupAppointmentCollection.getEventDate());
        binding.appointmentDate.setText(appointmentDate);

        // Set collection type
        String collectionType = groupAppointmentCollection.getCollectionType();
        // Maps the raw collection type code to a display label in English or French, which is then
        // wrapped in the x_donation format string.
        collectionType = CollectionTypeValues.toLabel(getActivity(),
                collectionType, LanguageUtils.isFrench());
        binding.collectionType.setText(getString(R.string.x_donation, collectionType));

        // Set clinic info
        ClinicLocation clinicLocation = groupAppointmentCollection.getClinicLocation();
        if (clinicLocation != null) {
            binding.clinicName.setText(clinicLocation.getName());
            binding.address.setText(clinicLocation.getAddress());
        }
    }

    /**
     * Email is always wired; cancel is wired only when the argument is false. Example: no
     * reservations and no hold codes give false, so both listeners are set.
     */
    private void initializeOnClickListeners(boolean someAppointmentsReserved) {
        binding.emailCbsRepresentativeButton.setOnClickListener(v -> onEmailLocalManagerClick());

        if (!someAppointmentsReserved) {
            binding.cancelReservationsButton.setOnClickListener(v -> onCancelReservationClick());
        }
    }

    private void onEmailLocalManagerClick() {
        // Requires an active organization with a local manager, since both results are
        // dereferenced without null checks.
        String localManagerEmail = pflOrganizationRepository.getActivePFLOrgDetails()
                .getLocalManager().getEmail();

        // A blank manager email falls back to a fixed general contact address.
        if (StringUtils.isBlank(localManagerEmail)) {
            localManagerEmail = "contact@mail.example";
        }

        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", localManagerEmail, null));

        // When nothing can handle the chooser, a long Snackbar on the scroll container reports it.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_send_email_title)));
        } catch (ActivityNotFoundException e) {
            Snackbar.make(binding.scrollContainer, R.string.no_email_apps_found, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Only Yes starts the cancel; No just cancels the dialog.
     */
    private void onCancelReservationClick() {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.please_confirm);
        builder.setMessage(getString(R.string.confirm_cancel_reservations));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The message is set before the spinner is shown so it appears with it; the
                // spinner stays up until processCancellationSuccess or processCancellationError
                // hides it.
                ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_cancel_appointments);
                ProgressIndicatorFragment.showProgressIndicator(getActivity());

                viewModel.cancelGroupAppointments();

                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * LOADING and any other status fall through the switch with no action.
     */
    private void processCancellationResult(Resource<Void> voidResource) {
        switch (voidResource.getStatus()) {
            case SUCCESS: {
                processCancellationSuccess();
                break;
            }
            case ERROR: {
                processCancellationError(voidResource);
                break;
            }
        }
    }

    private void processCancellationSuccess() {
        // Logs, hides the spinner, sets the result and then finishes; the result must be set
        // before finish for the calling activity to receive it.
        analyticsTracker.logEvent("pfl_cancelling_group_appointments");
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // Let the activity finish and refresh the list
        Intent returnIntent = new Intent();

        // Return the list position to be refreshed if available
        if (originalAppointmentListPosition != -1) {
            // Same key as the argument, so the caller can refresh just that row.
            returnIntent.putExtra("ORIG_APPOINTMENT_LIST_POSITION_ARG",
                    originalAppointmentListPosition);
        }

        // Give the results back to the calling activity
        getActivity().setResult(GlobalConstants.RESULT_RESERVATIONS_CANCELLED,
                returnIntent);
        getActivity().finish();
        // Replaces the default exit animation with a fade.
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Chooses a message by the first error code: timeout, connection and server errors get generic
     * texts; any other code with a catalog key shows the keyed dialog and returns. Example:
     * CONNECTION_ERROR gives a message built from ConnectionManager state.
     */
    private void processCancellationError(Resource<Void> voidResource) {
        // Hide progress indicator
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // Handle the error
        String errorMessageText = getString(R.string.error_cancel_reservations);
        ServerError error = voidResource.getServerError();

        if (error != null) {
            // Read before the code checks but used only in the last branch.
            ErrorItem primaryError = error.getFirstErrorCatalogKey();

            // Treat connection and server errors first because they don't need to be handled granularly.
            if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                errorMessageText = getString(R.string.error_connection_timeout_generic);
            } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                errorMessageText = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (error.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
                errorMessageText = getString(R.string.error_server_error);
            } else {
                if (primaryError != null) {
                    errorDialog.showErrorDialogForKey(this.getActivity(), primaryError.getErrorKey(), getString(R.string.error));
                    return;
                }
            }
        }

        // Reached with no ServerError, with one of the three transport codes, or with another code
        // that has no catalog key.
        errorDialog.showErrorDialog(getActivity(), errorMessageText);
    }


    /**
     * Displays an error message using a {@link BasicFragmentDialog}
     */
    private void showCancellationError(int titleResId, int messageResId) {
        // Both resource ids are resolved here; the dialog is shown on the parent fragment manager
        // under the tag errorMessageDialog.
        BasicFragmentDialog cancellationErrorDialog =
                BasicFragmentDialog.newInstance(getString(titleResId), getString(messageResId));
        DialogFragmentUtils.show(cancellationErrorDialog, getParentFragmentManager(), "errorMessageDialog");
    }

}
