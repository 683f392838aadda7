/*
 * Asks the user to confirm unlinking accounts. The caller's listener runs on Confirm, and Cancel
 * only dismisses the dialog.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog for confirming unlinking accounts or rejecting it.
 */
public class UnlinkAccountsConfirmationDialog extends DialogFragment {
	public static final String TAG = "UnlinkAccountsConfirmationDialog";
	/**
	 * Held only on this instance and read once in onCreateDialog. If the fragment is recreated
	 * without the caller setting the listener again, Confirm closes the dialog and does nothing
	 * else.
	 */
	private DialogInterface.OnClickListener positiveButtonOnClickListener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder =
			new MaterialAlertDialogBuilder(getActivity());
		builder.setTitle(R.string.please_confirm)
			.setMessage(getString(R.string.confirm_unlinking_message))
			.setPositiveButton(R.string.confirm, positiveButtonOnClickListener)
			.setNegativeButton(R.string.cancel, (dialog, id) -> dismiss());

		return builder.create();
	}

	public static UnlinkAccountsConfirmationDialog newInstance() {
		return new UnlinkAccountsConfirmationDialog();
	}

	/**
	 * Call this before the dialog is shown, since a listener set later is not attached to the
	 * Confirm button.
	 */
	public void setPositiveButtonOnClickListener(
		DialogInterface.OnClickListener dialogInterface) {
		positiveButtonOnClickListener = dialogInterface;
	}
}
