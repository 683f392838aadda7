package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * This dialog informs the user about permissions that will be requested
 * if they continue.
 */
public class PermissionRationalDialog extends DialogFragment {
	/**
	 * Argument keys written by newInstance and read back in onCreate, so the values survive
	 * fragment recreation.
	 */
	public static final String EXTRA_MESSAGE_TEXT = "extra.MESSAGE_TEXT";
	public static final String EXTRA_PERMISSIONS = "extra.PERMISSIONS";
	public static final String EXTRA_REQUEST_CODE = "extra.REQUEST_CODE";

	private String messageText;
	private String[] permissions;
	private int requestCode;

	/**
	 * Not kept in the arguments. After recreation it is null unless set again, and requests fall
	 * back to the target fragment or the activity.
	 */
	private ActivityResultLauncher<String[]> permissionsLauncher;

	public static PermissionRationalDialog newInstance(String messageText,
	                                                   String[] permissions,
	                                                   int requestCode) {
		PermissionRationalDialog fragment = new PermissionRationalDialog();
		Bundle args = new Bundle();
		args.putString(EXTRA_MESSAGE_TEXT, messageText);
		args.putStringArray(EXTRA_PERMISSIONS, permissions);
		args.putInt(EXTRA_REQUEST_CODE, requestCode);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Assumes getArguments() is non-null, so create this dialog only through newInstance.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageText = getArguments().getString(EXTRA_MESSAGE_TEXT);
		permissions = getArguments().getStringArray(EXTRA_PERMISSIONS);
		requestCode = getArguments().getInt(EXTRA_REQUEST_CODE);
		setCancelable(false);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Continue is the only button, and clicking it always leads to a permission request.
		return new MaterialAlertDialogBuilder(getActivity())
			.setTitle(R.string.perm_dialog_rational_title)
			.setMessage(messageText)
			.setPositiveButton(R.string.continue_, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					requestPermissions();
				}
			})
			.setCancelable(false)
			.create();
	}

	/**
	 * Requests permissions through the launcher, the target fragment or the
	 * activity, in that order of preference.
	 */
	private void requestPermissions() {
		// requestCode is only used by the two fallback paths; the launcher reports results through
		// its own callback.
		if(permissionsLauncher != null)
			permissionsLauncher.launch(permissions);

		// If a target fragment is set, forward the request to it.
		else if (getTargetFragment() != null) {
			getTargetFragment().requestPermissions(permissions, requestCode);
		} else {
			// Otherwise, forward that to the activity.
			ActivityCompat.requestPermissions(
				getActivity(), permissions, requestCode);
		}
	}

	/**
	 * Sets the permission launcher that will be used to handle permissions
	 * requests
	 * @param permissionsLauncher the ActivityResultLauncher for permission requests
	 */
	public void setPermissionsLauncher(ActivityResultLauncher<String[]> permissionsLauncher) {
		this.permissionsLauncher = permissionsLauncher;
	}
}
