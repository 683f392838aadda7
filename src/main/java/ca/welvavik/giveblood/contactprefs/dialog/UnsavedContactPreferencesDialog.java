package ca.welvavik.giveblood.contactprefs.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog warning that changes to the contact preferences have not been saved;
 * the user can continue editing or discard the changes and close the screen.
 */
public class UnsavedContactPreferencesDialog extends DialogFragment {

    public static final String TAG = UnsavedContactPreferencesDialog.class.getName();

    public static UnsavedContactPreferencesDialog newInstance() {
        return new UnsavedContactPreferencesDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(getString(R.string.warning)).
                setMessage(R.string.contact_preferences_unsaved_updates).
                setPositiveButton(R.string.continue_, (dialog, i) -> dismiss()).
                setNegativeButton(R.string.discard_changes, (dialog, i) -> {
                    dismiss();
                    // This assumes the fragment is still attached when the button is clicked.
                    // Finishing the host activity is what drops the unsaved changes.
                    getActivity().finish();
                });
        return builder.create();
    }
}
