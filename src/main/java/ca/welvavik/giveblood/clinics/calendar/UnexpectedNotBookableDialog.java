/*
 * Shows an alert dialog explaining that an appointment unexpectedly cannot be booked, with a phone
 * number in the explanation made into a tappable link. onCreateDialog inflates the layout binding,
 * finds the number inside the explanation string and attaches a span that opens the dialer. It
 * then builds a Material alert dialog whose OK button only dismisses it.
 */
package ca.welvavik.giveblood.clinics.calendar;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogUnexpectedNotBookableBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.view.RedTextClickableSpan;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class UnexpectedNotBookableDialog extends DialogFragment{

    /**
     * Tag to pass to a FragmentManager when showing this dialog; it equals the fully qualified
     * class name.
     */
    public static final String TAG = "ca.welvavik.giveblood.clinics.calendar.UnexpectedNotBookableDialog";
    DialogUnexpectedNotBookableBinding binding;

    /**
     * Create a new instance of this fragment dialog.
     */
    public static UnexpectedNotBookableDialog newInstance() {
        return new UnexpectedNotBookableDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        binding = DialogUnexpectedNotBookableBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

        String unexpectedNotBookableReason = getString(R.string.error_appointment_not_bookable_unexpected_reason_code);

        // The link runs from the start of the short number to just before the "(" that opens the
        // full number, so the full number in parentheses stays plain text. Either index is -1 when
        // its text is absent from the string.
        int startOfPhone = unexpectedNotBookableReason.indexOf(getResources().getString(R.string.to_donate_number));
        int endOfPhone = unexpectedNotBookableReason.indexOf("(" + getResources().getString(R.string.to_donate_number_full_number));

        SpannableString spannableExplanationString = new SpannableString(getString(R.string.error_appointment_not_bookable_unexpected_reason_code));

        RedTextClickableSpan phoneLink = new RedTextClickableSpan(getActivity()) {
            @Override
            public void onClick(@androidx.annotation.NonNull View textView) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + UnexpectedNotBookableDialog.this.getResources().getString(R.string.to_donate_number_full_number)));

                try {
                    UnexpectedNotBookableDialog.this.startActivity(callIntent);
                } catch (Exception e) {
                    BasicFragmentDialog.newInstance(UnexpectedNotBookableDialog.this.getString(R.string.sorry_exclamation),
                                    UnexpectedNotBookableDialog.this.getString(R.string.no_phone_app))
                            .show(UnexpectedNotBookableDialog.this.getParentFragmentManager(), "NO_PHONE_APP_DIALOG");
                }
            }
        };

        if(startOfPhone != -1 && endOfPhone != -1) {
            spannableExplanationString.setSpan(phoneLink, startOfPhone, endOfPhone, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            binding.explanationText.setText(getString(R.string.error_appointment_not_bookable_unexpected_reason_code));
        }

        binding.explanationText.setText(spannableExplanationString);
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        binding.explanationText.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());

        builder.setView(rootView)
                .setTitle(getString(R.string.unavailable))
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    dismiss();
                });

        return builder.create();
    }

}
