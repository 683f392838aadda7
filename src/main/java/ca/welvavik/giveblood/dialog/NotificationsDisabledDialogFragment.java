package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsActivity;
import ca.welvavik.giveblood.utils.PermissionUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog shown when app notifications are disabled, asking the user whether
 * they want to enable them.
 */
public class NotificationsDisabledDialogFragment extends DialogFragment {
	/**
	 * Tag for finding this dialog in the fragment manager; it is the fully qualified class name
	 * split across two literals.
	 */
	public static final String TAG = "ca.welvavik.giveblood.dialog." +
		"NotificationsDisabledDialogFragment";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder =
			new MaterialAlertDialogBuilder(getActivity());
		// Settings hands off to PermissionUtils, while No thanks still opens the app's own
		// notification settings screen before closing this dialog.
		builder.setTitle(getString(R.string.notifications_disabled))
			.setMessage(R.string.want_to_enable_notifications)
			.setPositiveButton(R.string.settings, (dialog, id) -> PermissionUtils.launchPermissionSettings(getContext()))
			.setNegativeButton(R.string.no_thanks, (dialog, id) -> {
				// Launch the notifications activity
				startActivity(AppSettingsUserNotificationsActivity
					.newIntent(getContext()));
				dismiss();
			});
		return builder.create();
	}

	/**
	 * Takes no arguments, so recreating the fragment restores nothing.
	 */
	public static NotificationsDisabledDialogFragment newInstance() {
		return new NotificationsDisabledDialogFragment();
	}

}
