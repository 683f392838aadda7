/*
 * Offers a feedback menu and turns the chosen item into an email intent. onCreateDialog first
 * injects the address and tracker through the app component, then lists the feedback_options
 * strings with this fragment as the click handler. onClick maps the tapped position to a subject
 * and body pair. sendEmail then opens a chooser and adds the app version name to the subject.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;
import javax.inject.Named;

public class FeedbackDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

public static final String TAG = FeedbackDialogFragment.class.getSimpleName();

/**
 * The field is package-visible so the members injector in this package can assign it. The
 * FEEDBACK_EMAIL qualifier selects which String binding is supplied.
 */
@Named("FEEDBACK_EMAIL")
@Inject
String feedback_email_address;

@Inject
AnalyticsTracker analyticsTracker;

public static FeedbackDialogFragment newInstance() {
    FeedbackDialogFragment fragment = new FeedbackDialogFragment();
    fragment.setArguments(new Bundle());
    return fragment;
}

@Override
public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Injection must run before any click, since sendEmail reads the injected address.
    GiveBlood.getGiveBloodComponent().inject(this);

    // Create the dialog and set text on the alert
    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
    return materialAlertDialogBuilder.setItems(getResources().getStringArray(R.array.feedback_options), this).create();
}

@Override
public void onClick(final DialogInterface dialog, final int which) {
    // Positions follow the order of the feedback_options array. Positions 0, 1 and 2 each send a
    // different subject and body, any other position sends nothing, and the dialog is dismissed
    // either way.
    switch(which) {
        case 0:
            sendEmail(R.string.feedback_love_subject, R.string.feedback_love_body);
            break;
        case 1:
            sendEmail(R.string.feedback_idea_subject, R.string.feedback_idea_body);
            break;
        case 2:
            sendEmail(R.string.feedback_question_subject, R.string.feedback_question_body);
            break;
    }
    dismiss();
}

private void sendEmail(int subjectId, int bodyId) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The message/rfc822 type limits the chooser to apps that accept email-style messages.
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] {feedback_email_address});
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(subjectId, getVersionName()));
    intent.putExtra(Intent.EXTRA_TEXT, getString(bodyId));

    try {
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_send_email_title)));
    } catch (ActivityNotFoundException e) {
        // When no app can handle the intent, a long toast reports that no email client was found
        // instead of the exception propagating.
        Toast.makeText(getActivity(), getString(R.string.feedback_send_email_no_client), Toast.LENGTH_LONG).show();
    }
}

private String getVersionName() {
    try {
        return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
        // This literal is used when the package lookup fails, so the subject still gets a value to
        // format in.
        return "Unknown Version";
    }
}
}
