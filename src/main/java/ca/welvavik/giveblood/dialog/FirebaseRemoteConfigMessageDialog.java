/*
 * Shows a title and an HTML body, both passed in through the arguments, in a dialog that only its
 * OK button closes. onCreate reads the two strings and turns off cancelling. onCreateDialog, which
 * the framework calls afterwards, puts them into the inflated layout.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogFirebaseRemoteConfigMessageBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class FirebaseRemoteConfigMessageDialog extends DialogFragment {

public static final String MESSAGE_TITLE = "MESSAGE_TITLE";
public static final String MESSAGE_CONTENT = "MESSAGE_CONTENT";

private String messageTitle;
private String messageContent;

public static FirebaseRemoteConfigMessageDialog newInstance(String messageTitle, String messageContent) {
    FirebaseRemoteConfigMessageDialog fragment = new FirebaseRemoteConfigMessageDialog();
    Bundle args = new Bundle();
    args.putString(MESSAGE_TITLE, messageTitle);
    args.putString(MESSAGE_CONTENT, messageContent);
    fragment.setArguments(args);
    return fragment;
}

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    messageTitle = getArguments().getString(MESSAGE_TITLE);
    messageContent = getArguments().getString(MESSAGE_CONTENT);

    // With cancelling off, back presses and outside taps do not dismiss the dialog, so the user
    // has to press OK.
    setCancelable(false);
}

@Override
public Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogFirebaseRemoteConfigMessageBinding binding = DialogFirebaseRemoteConfigMessageBinding.inflate(getLayoutInflater());
    binding.headerText.setText(messageTitle);
    // Only the content is parsed as HTML; the title is shown as plain text.
    binding.detailsText.setText(Html.fromHtml(messageContent));

    // A null positive listener leaves OK with the default behaviour of dismissing the alert.
    // Cancelling is also turned off on the builder itself.
    return new MaterialAlertDialogBuilder(getContext())
            .setView(binding.getRoot())
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false)
            .create();
}
}
