/*
 * Asks the user to confirm cancelling one appointment, shown with its formatted date, time and
 * clinic. newInstance puts the AppointmentData into the arguments. onCreateDialog inflates the
 * binding, fills in the message from those arguments and builds a Yes/No alert. Yes runs the
 * listener the host set beforehand; No logs an analytics event and dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.DialogCancelAppointmentConfirmationBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;

/**
 * Dialog prompting the user to confirm appointment cancellation.
 */
@SuppressWarnings("checkstyle:MissingJavadocType")
public class CancelAppointmentDialogFragment extends DialogFragment {
    /**
     * Argument key shared by newInstance and createAndSetMessage.
     */
    public static final String ARG_APPOINTMENT_TO_CANCEL = "ARG_APPOINTMENT_TO_CANCEL";

    public static final String TAG = CancelAppointmentDialogFragment.class.getCanonicalName();

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Handed to setPositiveButton when the dialog is built, so it must be set before
     * onCreateDialog runs; a later call does not change the Yes button. It is not in the
     * arguments, so a recreated fragment has it null.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;

    private DialogCancelAppointmentConfirmationBinding binding;

    public static CancelAppointmentDialogFragment newInstance(AppointmentData appointmentToCancel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_APPOINTMENT_TO_CANCEL, appointmentToCancel);

        CancelAppointmentDialogFragment dialogFragment = new CancelAppointmentDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated here rather than in onCreateView because the layout is passed to the builder as
        // a custom view, and createAndSetMessage needs the binding before that.
        binding = DialogCancelAppointmentConfirmationBinding.inflate(getLayoutInflater());
        final ScrollView root = binding.getRoot();

        createAndSetMessage();
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setView(root)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, positiveButtonOnClickListener)
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    // Event name logged when the user declines the cancellation.
                    analyticsTracker.logEvent("cancel_appointment_no_tapped");
                    dismiss();
                });
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not be touched after this.
        binding = null;
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    /**
     * Reads the appointment from the arguments, prints its date and time with a resource pattern
     * in the app-supported locale, and puts that text with the clinic name into the details view.
     * It needs the binding from onCreateDialog and a non-null appointment, which is dereferenced
     * without a check.
     */
    public void createAndSetMessage() {
        AppointmentData appointmentToCancel = (AppointmentData) getArguments().getSerializable(ARG_APPOINTMENT_TO_CANCEL);

        String dateTime = DateTimeFormat
                .forPattern(getString(R.string.EEE_MMM_d_yyyy_at_h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()))
                .print(appointmentToCancel.getAppointmentDateTime());

        String message = getString(R.string.appointment_basic_details_formatted,
                dateTime,
                appointmentToCancel.getClinicLocationName());

        binding.currentAppointmentDetails.setText(message);
    }
}
