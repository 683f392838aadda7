package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog for showing progress
 */
public class ProgressFragmentDialog extends DialogFragment {

	public static final String TAG = "PROGRESS_DIALOG_TAG";

	public enum LoadingIconType {
		BLOOD_DROP, SPINNER
	}

	public static ProgressFragmentDialog newInstance(String messageText,
	                                                 LoadingIconType iconType) {
		Bundle bundle = new Bundle();
		bundle.putString("messageText",messageText);
		// Stored by ordinal, so iconType must be non-null, and reordering the enum constants
		// changes which icon a restored dialog shows.
		bundle.putInt("loadingIcon",iconType.ordinal());
		ProgressFragmentDialog fragment = new ProgressFragmentDialog();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder =
			new MaterialAlertDialogBuilder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getLayoutInflater();
		View view = null;
		// Set what type of loading icon to show based on that passed in.
		int loadingIconIndex = getArguments().getInt("loadingIcon");
		// The index is the ordinal from newInstance; values()[i] throws if it is out of range.
		LoadingIconType loadingIconType = LoadingIconType.values()[loadingIconIndex];
		switch (loadingIconType) {
			// The blood drop icon has no layout of its own yet, so it shows the spinner too.
			case BLOOD_DROP:
			// If the user wants then just to see a regular spinner...
			case SPINNER:
				view = inflater.inflate(R.layout.progress_dialog, null);
				builder.setView(view);
				break;
			// Add new loading icons here.
		}

		// Set the text shown in the dialog (task-specific)
		TextView progressMessageText = view.findViewById(R.id.message);
		progressMessageText.setText(getArguments().getString("messageText"));
		// Set on the fragment, so back presses and outside taps do not dismiss it. The caller must
		// dismiss it when the work ends.
		setCancelable(false);

		return builder.create();
	}
}
