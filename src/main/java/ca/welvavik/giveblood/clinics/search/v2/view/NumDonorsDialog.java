/*
 * Builds a modal dialog that lets the user pick a donor count from a spinner whose lower bound is
 * 2 and whose upper bound the caller gives. The dialog's view comes from a layout binding, and the
 * spinner, the contact message and the optional reserve-in-advance message are all filled before
 * the dialog is created. Confirming passes the spinner's value to a listener, and cancelling only
 * closes the dialog. The dialog is returned without being shown, so the caller must show it.
 */
package ca.welvavik.giveblood.clinics.search.v2.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogNumDonorsFilterBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class NumDonorsDialog {

    /**
     * Receives the chosen donor count on confirm, together with the dialog and the button id that
     * the click handler was given.
     */
    public interface NumDonorsSelectedListener {
        void onSelected(DialogInterface dialog, int which, int selectedNumDonors);
    }

    public static AlertDialog createNumDonorsDialog(Context context,
                                                    int initialSelectedNumDonors,
                                             int maxSelectableNumDonors,
                                             int maxInitialSelectableNumDonors,
                                             String positiveButtonText,
                                             String negativeButtonText,
                                             NumDonorsSelectedListener listener,
                                             boolean hasReservedDonors) {

        DialogNumDonorsFilterBinding binding = DialogNumDonorsFilterBinding.inflate(LayoutInflater.from(context));

        ScrollView numDonorsScrollView = binding.getRoot();

        AlertDialog.Builder alertDialogBuilder = new MaterialAlertDialogBuilder(context);

        alertDialogBuilder.setView(numDonorsScrollView);

        // maxSelectableNumDonors fills the contact message as well as capping the spinner, so the
        // text and the limit always agree.
        binding.contactLocalManager.setText(context.getString(R.string.contact_for_more_reservations, maxSelectableNumDonors));
        // The bounds are set before the initial value so that value is placed against the final
        // range.
        binding.numDonorsSpinner.setMinValue(2);
        binding.numDonorsSpinner.setMaxValue(maxSelectableNumDonors);
        binding.numDonorsSpinner.setValue(initialSelectedNumDonors);
        
        // Unless reserved donors exist, the reserve-in-advance note keeps the visibility set in
        // the layout.
        if (hasReservedDonors) {
            binding.reserveInAdvance.setText(context.getString(R.string.reserved_in_advance, maxInitialSelectableNumDonors));
            binding.reserveInAdvance.setVisibility(View.VISIBLE);
        }

        // With cancelable off, back presses and outside taps do not dismiss the dialog, so it
        // closes only through one of its two buttons.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(positiveButtonText, (dialog, id) -> {
                    if (listener != null) {
                        // The value is read at click time, so it reflects the user's final spinner
                        // position. With a null listener, confirming just closes the dialog.
                        listener.onSelected(dialog, id, binding.numDonorsSpinner.getValue());
                    }
                })
                .setNegativeButton(negativeButtonText,
                        (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();

        return alertDialog;
    }
}
