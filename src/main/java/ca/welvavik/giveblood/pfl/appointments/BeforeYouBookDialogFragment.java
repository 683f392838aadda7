/*
 * Shows a non-cancelable notice before booking: OK runs a listener supplied by the host, and
 * Cancel dismisses the fragment.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class BeforeYouBookDialogFragment extends DialogFragment {

    public static final String TAG = BeforeYouBookDialogFragment.class.getName();

    /**
     * Read only when onCreateDialog builds the dialog, so it must be set before the dialog is
     * shown. It is kept on this instance, not in the fragment arguments.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;


    public static BeforeYouBookDialogFragment newInstance() {
        return new BeforeYouBookDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());

        builder.setTitle(R.string.notice)
                .setMessage(R.string.before_book_message)
                .setPositiveButton(R.string.ok, positiveButtonOnClickListener)
                .setNegativeButton(R.string.cancel, (di, i) -> {
                    // dismiss() on the fragment removes the fragment as well as closing its
                    // dialog.
                    dismiss();
                });

        builder.setCancelable(false);

        return builder.create();
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

}
