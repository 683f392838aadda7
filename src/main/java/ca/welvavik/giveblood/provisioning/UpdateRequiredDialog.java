/*
 * An update prompt that the user cannot close. The store URL goes into the fragment arguments, so
 * it survives recreation, and the button's click handler is attached in onStart, once the dialog
 * exists. Pressing the button opens the URL, or a fixed store link when the URL is blank, and
 * falls back to a web link when no app can open the first one.
 */
package ca.welvavik.giveblood.provisioning;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogUpdateRequiredBinding;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shown when provisioning says this version of the app may no longer be used: it can't be dismissed,
 * and its button opens the store page given by provisioning.
 */
public class UpdateRequiredDialog extends DialogFragment {

    /**
     * Arguments key under which newInstance stores the URL and openStore reads it back.
     */
    private static final String ARG_PLAY_STORE_URL = "PLAY_STORE_URL";

    /**
     * The URL is stored in the arguments rather than in a field, because the system restores a
     * recreated fragment from its arguments.
     */
    public static UpdateRequiredDialog newInstance(String playStoreUrl) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PLAY_STORE_URL, playStoreUrl);
        UpdateRequiredDialog dialog = new UpdateRequiredDialog();
        dialog.setArguments(arguments);
        // With cancelable false, neither back nor a tap outside dismisses the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A null listener creates the positive button without any action. The button's real handler is
     * attached in onStart.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogUpdateRequiredBinding binding = DialogUpdateRequiredBinding.inflate(getLayoutInflater());
        binding.headerText.setText(R.string.update_required_title);
        binding.detailsText.setText(R.string.update_required_message);
        return new MaterialAlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.update_required_button, null)
                .create();
    }

    @Override
    public void onStart() {
        // The button exists only once the dialog has been created and shown, which is the case by
        // onStart. That is why the listener cannot be set any earlier.
        super.onStart();
        // Set here rather than in the builder so that the button does not close the dialog.
        ((androidx.appcompat.app.AlertDialog) requireDialog()).getButton(Dialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> openStore());
    }

    /**
     * Reads the URL on each press. A null, empty or whitespace-only value falls back to the market
     * scheme link for this app.
     */
    private void openStore() {
        String playStoreUrl = requireArguments().getString(ARG_PLAY_STORE_URL);
        if (StringUtils.isBlank(playStoreUrl)) {
            playStoreUrl = "market://details?id=ca.welvavik.giveblood";
        }
        // If no installed app handles the URL, for example a market link on a device without a
        // store app, the web store page is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ca.welvavik.giveblood")));
        }
    }
}
