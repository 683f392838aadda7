/*
 * Lists conflicting appointments between two instruction messages and lets the user continue or
 * back out. newInstance stores the list in the arguments as an ArrayList. onCreateDialog inflates
 * the binding and has createAndSetMessage add one AppointmentListItem per appointment. It then
 * builds an alert whose Continue button runs the host's listener and whose Cancel button
 * dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogCancelConflictingAppointmentsBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.view.AppointmentListItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Displays a list of conflicting appointments along with instruction for handling them.
 */
@SuppressWarnings("checkstyle:MissingJavadocType")
public class CancelConflictingAppointmentsDialogFragment extends DialogFragment {
    public static final String ARG_CONFLICTING_APPOINTMENTS = "ARG_CONFLICTING_APPOINTMENTS";

    public static final String TAG = CancelConflictingAppointmentsDialogFragment.class.getCanonicalName();

    private DialogCancelConflictingAppointmentsBinding binding;

    private DialogInterface.OnClickListener positiveButtonOnClickListener;

    /**
     * The cast requires the caller to pass an ArrayList or null; any other List type throws
     * ClassCastException here.
     */
    public static CancelConflictingAppointmentsDialogFragment newInstance(List<AppointmentData> conflictingAppointments) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONFLICTING_APPOINTMENTS, (ArrayList<AppointmentData>) conflictingAppointments);

        CancelConflictingAppointmentsDialogFragment dialogFragment = new CancelConflictingAppointmentsDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated here because the layout becomes the builder's custom view, and
        // createAndSetMessage writes into it before the builder takes it.
        binding = DialogCancelConflictingAppointmentsBinding.inflate(getLayoutInflater());
        final ScrollView root = binding.getRoot();

        createAndSetMessage();
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder
                .setTitle(getString(R.string.reschedule_cancel_conflicting_appointments_title))
                .setView(root)
                .setPositiveButton(R.string.continue_, positiveButtonOnClickListener)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss());
        return builder.create();
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    /**
     * Releases the binding; it is inflated again only when onCreateDialog runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void createAndSetMessage() {
        // A null list leaves the container empty, while both messages are still shown.
        List<AppointmentData> conflictingAppointments = (ArrayList<AppointmentData>) getArguments().getSerializable(ARG_CONFLICTING_APPOINTMENTS);
        DateTimeFormatter formatter = DateTimeFormat
                .forPattern(getString(R.string.EEE_MMM_d_yyyy_h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));

        binding.message1.setText(getString(R.string.reschedule_cancel_conflicting_appointments_message));
        if (conflictingAppointments != null) {
            AppointmentListItem appointmentListItem;
            // Rows are appended in list order. Each onCreateDialog inflates a fresh binding, so
            // rows do not build up across recreations.
            for (AppointmentData conflictingAppointmentData : conflictingAppointments) {
                // Each row is a new view built with the host activity as its context.
                appointmentListItem = new AppointmentListItem(getActivity());
                appointmentListItem.setClinicName(conflictingAppointmentData.getClinicLocationName());
                appointmentListItem.setAppointmentDateTime(formatter.print(conflictingAppointmentData.getAppointmentDateTime()));
                binding.appointmentsContainer.addView(appointmentListItem);
            }
        }
        binding.message2.setText(getString(R.string.reschedule_cancel_conflicting_appointments_message2));
    }
}
