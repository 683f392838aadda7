package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The forced username change: the legacy username must be replaced by an email before the user goes on,
 * so the dialog can't be cancelled and its one button opens ChangeUsernameActivity.
 */
public class UsernameChangeRequiredDialog extends DialogFragment {

    public static UsernameChangeRequiredDialog newInstance() {
        UsernameChangeRequiredDialog dialog = new UsernameChangeRequiredDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.login_change_username_dialog_title)
                .setMessage(R.string.username_change_required_message)
                .setPositiveButton(R.string.continue_, (dialog, which) -> {
                    dismiss();
                    ChangeUsernameActivity.launch(requireActivity());
                })
                .create();
    }
}
