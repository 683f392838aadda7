/*
 * Shows a notice about SMS verification with three buttons: OK closes it, Cancel runs a listener
 * the caller supplies, and More info opens a web page in another app. The page address is injected
 * by the app component in onCreate, which the fragment lifecycle runs before onCreateDialog, so
 * the field is filled before any button exists. The Cancel listener is read once while the dialog
 * is built, so callers must set it before the fragment is shown.
 */
package ca.welvavik.giveblood.contactprefs.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;
import javax.inject.Named;

public class SmsWarningDialog extends DialogFragment {

    public static final String TAG = SmsWarningDialog.class.getName();

    /**
     * Handed to the negative button when the dialog is built; if it is still null, Cancel only
     * closes the dialog, since AlertDialog buttons dismiss on click.
     */
    private DialogInterface.OnClickListener negativeButtonOnClickListener;

    /**
     * Package-visible so the injector in this package can assign it directly during onCreate.
     */
    @Inject
    @Named("SMS_INFO_URL")
    String smsInfoUrl;

    public static SmsWarningDialog newInstance() {
        return new SmsWarningDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateDialog, because the neutral button's handler reads
        // smsInfoUrl.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    public void setNegativeButtonOnClickListener(DialogInterface.OnClickListener negativeButtonOnClickListener) {
        this.negativeButtonOnClickListener = negativeButtonOnClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(getString(R.string.notice)).
                setMessage(R.string.sms_verification_message).
                setPositiveButton(R.string.ok, (dialog, i) -> dismiss()).
                setNegativeButton(R.string.cancel, negativeButtonOnClickListener).
                setNeutralButton(R.string.more_info, (dialog, i) -> launchSmsInfo());
        return builder.create();
    }

    private void launchSmsInfo() {
        Uri webpage = Uri.parse(smsInfoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // If no installed app can handle the view intent, startActivity throws; catching it and
        // logging keeps a More info tap from crashing the screen.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "launchSmsInfo: ", e);
        }
    }
}
