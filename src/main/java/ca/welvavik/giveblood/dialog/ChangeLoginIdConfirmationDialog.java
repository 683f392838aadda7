/*
 * Shows a confirmation dialog before a login email address is changed. It displays the old and new
 * addresses read-only, a header naming whose email changes, and an explanation chosen from the
 * change target, the login in use and the display mode. newInstance packs all six values into the
 * fragment arguments. onCreateDialog inflates the layout, reads those values back into fields and
 * then calls createAndSetMessage, which depends on both the binding and the fields. Confirm runs
 * whatever listener was set through setPositiveButtonOnClickListener before the dialog was built,
 * and Cancel only dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.databinding.DialogChangeEmailConfirmationBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ChangeLoginIdConfirmationDialog extends DialogFragment {
public static final String TAG = ChangeLoginIdConfirmationDialog.class.getSimpleName();

public static final String ARG_FROM_EMAIL_ADDRESS = "ARG_FROM_EMAIL_ADDRESS";
public static final String ARG_TO_EMAIL_ADDRESS = "ARG_TO_EMAIL_ADDRESS";
public static final String ARG_EMAIL_TO_UPDATE = "ARG_EMAIL_TO_UPDATE";
public static final String ARG_LOGIN_EMAIL_ADDRESS = "ARG_LOGIN_EMAIL_ADDRESS";
public static final String ARG_LOGGED_IN_WITH = "ARG_LOGGED_IN_WITH";
public static final String ARG_DISPLAY_MODE = "ARG_DISPLAY_MODE";

/**
 * The builder captures this value when onCreateDialog runs, so it must be set before the dialog is
 * shown. It is held only in this field and not in the arguments, so a fragment the system
 * recreates from its arguments starts with it null.
 */
private DialogInterface.OnClickListener positiveButtonOnClickListener;
private DialogChangeEmailConfirmationBinding binding;

private String fromEmailAddress;
private String toEmailAddress;
private String loginEmailAddress;
private int emailToUpdate;
private int loggedInWith;
private int displayMode;

/**
 * The values go into the arguments bundle rather than into fields, so they are still available
 * when the framework recreates the fragment. onCreateDialog reads them back under the same keys.
 */
public static ChangeLoginIdConfirmationDialog newInstance(String fromEmailAddress, String toEmailAddress, int emailToUpdate, String loginEmailAddress, int loggedInWith, int displayMode) {
    final ChangeLoginIdConfirmationDialog fragment = new ChangeLoginIdConfirmationDialog();
    final Bundle arguments = new Bundle();
    arguments.putString(ARG_FROM_EMAIL_ADDRESS, fromEmailAddress);
    arguments.putString(ARG_TO_EMAIL_ADDRESS, toEmailAddress);
    arguments.putInt(ARG_EMAIL_TO_UPDATE, emailToUpdate);
    arguments.putString(ARG_LOGIN_EMAIL_ADDRESS, loginEmailAddress);
    arguments.putInt(ARG_LOGGED_IN_WITH, loggedInWith);
    arguments.putInt(ARG_DISPLAY_MODE, displayMode);
    fragment.setArguments(arguments);
    return fragment;
}

@Override
public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // The layout is inflated first because createAndSetMessage writes into the binding's views;
    // calling that method before this point would find binding null.
    binding = DialogChangeEmailConfirmationBinding.inflate(getLayoutInflater());
    final ScrollView dialogView = binding.getRoot();

    fromEmailAddress = getArguments().getString(ARG_FROM_EMAIL_ADDRESS);
    toEmailAddress = getArguments().getString(ARG_TO_EMAIL_ADDRESS);
    emailToUpdate = getArguments().getInt(ARG_EMAIL_TO_UPDATE);
    loginEmailAddress = getArguments().getString(ARG_LOGIN_EMAIL_ADDRESS);
    loggedInWith = getArguments().getInt(ARG_LOGGED_IN_WITH);
    displayMode = getArguments().getInt(ARG_DISPLAY_MODE);

    createAndSetMessage();

    // Create the dialog and set text on the alert
    final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
    materialAlertDialogBuilder
            .setTitle(R.string.please_confirm)
            .setView(dialogView)
            .setPositiveButton(R.string.confirm, positiveButtonOnClickListener)
            .setNegativeButton(R.string.cancel, (dialog, i) -> dismiss());

    return materialAlertDialogBuilder.create();
}

public void setPositiveButtonOnClickListener(final DialogInterface.OnClickListener positiveButtonOnClickListener) {
    this.positiveButtonOnClickListener = positiveButtonOnClickListener;
}

public void createAndSetMessage() {
    // from address set up
    binding.fromEmailField.setText(fromEmailAddress);
    // TYPE_NULL together with no focus makes both address fields display-only, so no keyboard
    // opens and the user cannot edit the addresses being confirmed.
    binding.fromEmailField.setInputType(InputType.TYPE_NULL);
    binding.fromEmailField.setFocusable(false);

    // to address set up
    binding.toEmailField.setText(toEmailAddress);
    binding.toEmailField.setInputType(InputType.TYPE_NULL);
    binding.toEmailField.setFocusable(false);

    // Header Text
    if (emailToUpdate == ChangeLoginIdActivity.CHANGING_DONOR_EMAIL) {
        // Only CHANGING_DONOR_EMAIL uses the donor_lowercase word. Any other value, including 0,
        // takes champion_uppercase.
        binding.confirmationHeaderText.setText(getString(R.string.you_would_like_to_change_your_account_email, getString(R.string.donor_lowercase)));
    } else {
        binding.confirmationHeaderText.setText(getString(R.string.you_would_like_to_change_your_account_email, getString(R.string.champion_uppercase)));
    }

    // Explanation Text for updating donor or champion email address
    if (displayMode == ChangeLoginIdActivity.DONOR_AND_CHAMPION_SAME_EMAIL) {
        // In DONOR_AND_CHAMPION_SAME_EMAIL mode only CHANGING_DONOR_EMAIL with LOGGED_IN_WITH_DONOR
        // and CHANGING_CHAMPION_EMAIL with LOGGED_IN_WITH_CHAMPION get the new-login text. Every
        // other pairing, such as CHANGING_DONOR_EMAIL with LOGGED_IN_WITH_CHAMPION, gets the
        // existing-login text naming loginEmailAddress.
        if ((emailToUpdate == ChangeLoginIdActivity.CHANGING_DONOR_EMAIL && loggedInWith == ChangeLoginIdActivity.LOGGED_IN_WITH_DONOR) || (emailToUpdate == ChangeLoginIdActivity.CHANGING_CHAMPION_EMAIL && loggedInWith == ChangeLoginIdActivity.LOGGED_IN_WITH_CHAMPION)) {
            // The new-login string takes the from and to addresses, while the existing-login
            // string takes the from and login addresses. Both are parsed as HTML, so markup in the
            // resources renders.
            binding.detailedExplanationText.setText(Html.fromHtml(getString(R.string.change_email_confirmation_new_login, fromEmailAddress, toEmailAddress)));
        } else {
            binding.detailedExplanationText.setText(Html.fromHtml(getString(R.string.change_email_confirmation_existing_login, fromEmailAddress, loginEmailAddress)));
        }
    } else {
        if (fromEmailAddress.equalsIgnoreCase(loginEmailAddress)) {
            binding.detailedExplanationText.setText(Html.fromHtml(getString(R.string.change_email_confirmation_new_login, fromEmailAddress, toEmailAddress)));
        } else {
            binding.detailedExplanationText.setText(Html.fromHtml(getString(R.string.change_email_confirmation_existing_login, fromEmailAddress, loginEmailAddress)));
        }
    }
}
}
