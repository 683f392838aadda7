/*
 * Asks the user to confirm a new username email. newInstance stores the address in the arguments,
 * and onCreateDialog formats it into an HTML message. The resulting alert's Submit button runs the
 * listener set through setPositiveButtonOnClickListener, and Cancel just dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ChangeUsernameConfirmationDialogFragment extends DialogFragment {
public static final String TAG = ChangeUsernameConfirmationDialogFragment.class.getName();
public static final String ARG_NEW_USERNAME_EMAIL = "NEW_USERNAME_EMAIL";
/**
 * The builder reads this in onCreateDialog, so set it before the dialog is created; it is not
 * saved in the arguments.
 */
private DialogInterface.OnClickListener positiveButtonOnClickListener;

public static ChangeUsernameConfirmationDialogFragment newInstance(String newUsernameEmail) {
    final Bundle arguments = new Bundle();
    arguments.putString(ARG_NEW_USERNAME_EMAIL, newUsernameEmail);

    final ChangeUsernameConfirmationDialogFragment changeUsernameConfirmationDialogFragment = new ChangeUsernameConfirmationDialogFragment();
    changeUsernameConfirmationDialogFragment.setArguments(arguments);
    return changeUsernameConfirmationDialogFragment;
}

@Override
public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final String newUsernameEmail = getArguments().getString(ARG_NEW_USERNAME_EMAIL);
    // The address is put into the resource text with String.format before HTML parsing, so any
    // markup in the resource string renders around it.
    final Spanned changeUsernameMessage = Html.fromHtml(String.format(getString(R.string.change_username_confirmation_message), newUsernameEmail));

    // Create the dialog and set text on the alert
    final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
    materialAlertDialogBuilder
            .setMessage(changeUsernameMessage)
            .setPositiveButton(R.string.submit, positiveButtonOnClickListener)
            .setNegativeButton(R.string.cancel, (dialog, i) -> dismiss());

    return materialAlertDialogBuilder.create();
}

public void setPositiveButtonOnClickListener(final DialogInterface.OnClickListener positiveButtonOnClickListener) {
    this.positiveButtonOnClickListener = positiveButtonOnClickListener;
}
}
