/*
 * Shows a yes/no dialog that lists the original appointment beside the proposed new one.
 * newInstance packs the original appointment, new clinic name and new time into the arguments
 * Bundle. onCreateDialog inflates the binding and then calls createAndSetMessage, which reads
 * those arguments and writes the formatted times and clinic names into the two appointment views.
 * The Yes action comes from a listener set by the caller, which is held only in a field of this
 * instance and not in the arguments.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogRescheduleConfirmationBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Dialog prompting user to confirm their reschedule appointment decision.
 */
public class RescheduleConfirmationDialogFragment extends DialogFragment {
	private DialogRescheduleConfirmationBinding binding;
	public static final String ARG_ORIGINAL_APPOINTMENT = "ARG_ORIGINAL_APPOINTMENT";
	public static final String ARG_NEW_APPOINTMENT_LOCATION = "ARG_NEW_APPOINTMENT_LOCATION";
	public static final String ARG_NEW_APPOINTMENT_TIME = "ARG_NEW_APPOINTMENT_TIME";

	public static final String TAG = "ca.welvavik.giveblood.dialog." +
		"RescheduleConfirmationDialogFragment";

	private DialogInterface.OnClickListener positiveButtonOnClickListener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		ScrollView view = (binding =
			DialogRescheduleConfirmationBinding
				.inflate(getLayoutInflater())).getRoot();

		// Must run after the binding is assigned above, since it writes into binding's child
		// views.
		createAndSetMessage();
		AlertDialog.Builder builder =
			new MaterialAlertDialogBuilder(getActivity());
		// If no listener was set, Yes still closes the dialog but runs no action.
		builder.setTitle(getString(R.string.reschedule_confirmation_title))
			.setView(view)
			.setPositiveButton(R.string.yes, positiveButtonOnClickListener)
			.setNegativeButton(R.string.no, (dialog, id) -> dismiss());
		return builder.create();
	}

	public static RescheduleConfirmationDialogFragment newInstance(
		AppointmentData appointment,
		String newAppointmentLocation,
		LocalDateTime newAppointmentTime) {
		Bundle bundle = new Bundle();
		// The location String is stored with putSerializable and still read back with getString,
		// because the stored object is a String.
		bundle.putSerializable(ARG_ORIGINAL_APPOINTMENT, appointment);
		bundle.putSerializable(ARG_NEW_APPOINTMENT_LOCATION,
			newAppointmentLocation);
		bundle.putSerializable(ARG_NEW_APPOINTMENT_TIME,
			newAppointmentTime);
		RescheduleConfirmationDialogFragment fragment =
			new RescheduleConfirmationDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Sets the dialog message
	 */
	public void createAndSetMessage() {
		// Assumes the arguments came from newInstance; a missing original appointment fails when
		// its fields are read below.
		AppointmentData originalAppt = (AppointmentData) getArguments()
			.getSerializable(ARG_ORIGINAL_APPOINTMENT);

		String newAppointmentLocation =
			 getArguments()	.getString(ARG_NEW_APPOINTMENT_LOCATION);

		LocalDateTime newAppointmentTime = (LocalDateTime) getArguments()
				.getSerializable(ARG_NEW_APPOINTMENT_TIME);

		// The date pattern comes from a string resource and the locale from LocaleUtil, so both
		// the layout and the day and month names follow the app's supported locale.
		DateTimeFormatter formatter =
			DateTimeFormat.forPattern(
				getString(R.string.EEE_MMM_d_yyyy_h_mm_a))
				.withLocale(LocaleUtil.getAppSupportedLocale(getContext()));

		binding.originalAppointment
			.setAppointmentDateTime(formatter.print(originalAppt
			.getAppointmentDateTime()));
		binding.originalAppointment
			.setClinicName(originalAppt.getClinicLocationName());
		binding.newAppointment
			.setAppointmentDateTime(formatter.print(newAppointmentTime));
		binding.newAppointment
			.setClinicName(newAppointmentLocation);
	}

	/**
	 * Must be called before the dialog is created, because onCreateDialog reads the listener only
	 * once.
	 */
	public void setPositiveButtonOnClickListener(
		DialogInterface.OnClickListener dialogInterface) {
		positiveButtonOnClickListener = dialogInterface;
	}
}
