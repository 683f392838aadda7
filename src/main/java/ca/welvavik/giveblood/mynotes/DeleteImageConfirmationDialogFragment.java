/*
 * Asks the user to confirm deleting an image. It builds a Material alert whose delete button runs
 * the listener set by the caller, while "no" only dismisses. onCreateDialog reads the listener
 * field when it builds the dialog, so setPositiveButtonOnClickListener must be called before the
 * dialog is shown.
 */
package ca.welvavik.giveblood.mynotes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DeleteImageConfirmationDialogFragment extends DialogFragment {

    public static final String TAG = "ca.welvavik.giveblood.mynotes.DeleteImageConfirmationDialogFragment";

    /**
     * Kept only in memory, not in the fragment's arguments. If it is null, the delete button just
     * closes the dialog.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;

    /**
     * Creates the fragment with no arguments bundle; the dialog text comes entirely from
     * resources.
     */
    public static DeleteImageConfirmationDialogFragment newInstance() {
        DeleteImageConfirmationDialogFragment fragment = new DeleteImageConfirmationDialogFragment();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.confirm_deletion)
            .setMessage(R.string.confirm_to_delete_image)
            .setPositiveButton(R.string.delete, positiveButtonOnClickListener)
            .setNegativeButton(R.string.no, (dialog, which) -> dismiss());
        return builder.create();
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }
}
