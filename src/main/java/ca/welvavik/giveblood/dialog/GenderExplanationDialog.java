/*
 * Explains the gender field in a dialog whose second paragraph turns part of its text into a
 * tappable link that opens the phone dialer. onCreateDialog finds the link's bounds by searching
 * the paragraph for two other string resources. It attaches a RedTextClickableSpan there and
 * enables link movement so taps reach the span. OK dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogGenderExplanationBinding;
import ca.welvavik.giveblood.view.RedTextClickableSpan;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class GenderExplanationDialog extends DialogFragment {
public static final String TAG = "ca.welvavik.giveblood.dialog.GenderExplanationDialog";

DialogGenderExplanationBinding binding;

public static GenderExplanationDialog newInstance() {
    final GenderExplanationDialog fragment = new GenderExplanationDialog();
    return fragment;
}

@Override
public Dialog onCreateDialog(final Bundle savedInstanceState) {
    binding = DialogGenderExplanationBinding.inflate(getLayoutInflater());
    final View dialogView = binding.getRoot();

    String explanationText = getString(R.string.gender_explanation_info_text_second_paragraph);

    // The link starts where the short number text first appears and ends just before an opening
    // parenthesis followed by the full number. For example, if the short text starts at index 40
    // and that parenthesis is at 55, characters 40 to 54 become clickable.
    int donateNumberStart = explanationText.indexOf(getResources().getString(R.string.to_donate_number));
    int donateNumberEnd =
            explanationText.indexOf("(" + getResources().getString(R.string.to_donate_number_full_number));

    SpannableString string = new SpannableString(getString(R.string.gender_explanation_info_text_second_paragraph));

    final RedTextClickableSpan clickableSpan = new RedTextClickableSpan(getActivity()) {
        @Override
        public void onClick(View textView) {
            // The full number is dialed even though the link shows the short text. ACTION_DIAL
            // only fills in the dialer; it does not place the call.
            Intent emailIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + GenderExplanationDialog.this.getResources().getString(R.string.to_donate_number_full_number)));
            try {
                GenderExplanationDialog.this.startActivity(emailIntent);
            } catch (Exception e) {
                // If the dialer fails to start for any reason, such as no app handling the intent,
                // a sorry dialog is shown through the parent fragment manager.
                BasicFragmentDialog
                        .newInstance(GenderExplanationDialog.this.getString(R.string.sorry_exclamation),
                                GenderExplanationDialog.this.getString(R.string.no_phone_app))
                        .show(GenderExplanationDialog.this.getParentFragmentManager(), "NO_PHONE_APP_DIALOG");
            }
        }
    };

    // Both markers must be found. If either is missing, no span is set and the paragraph appears
    // without a link.
    if (donateNumberStart != -1 && donateNumberEnd != -1) {
        string.setSpan(clickableSpan, donateNumberStart, donateNumberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
        binding.explanationSecondParagraph.setText(getString(R.string.gender_explanation_info_text_second_paragraph));
    }

    binding.explanationSecondParagraph.setText(string);
    // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
    binding.explanationSecondParagraph.setMovementMethod(LinkMovementMethod.getInstance());

    // Create the dialog and set text on the alert
    final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
    materialAlertDialogBuilder
            .setView(dialogView)
            .setTitle(getString(R.string.gender))
            .setPositiveButton(R.string.ok, (dialog, i) -> dismiss());
    return materialAlertDialogBuilder.create();
}
}
