/*
 * Builds a general message dialog from Bundle arguments: title, message, optional button text, an
 * optional activity class name, and flags for centring, a cancel button and cancelability. The
 * newInstance overloads fill those keys, and onCreateDialog reads them back to build a Material
 * alert whose message text has linkified URLs and phone numbers. The positive button either
 * finishes the current activity and starts the named one, or calls the optional listener and
 * dismisses.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StackTracePrinter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class BasicFragmentDialog extends DialogFragment {

    public static final String MESSAGE_TEXT = "MESSAGE_TEXT";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String OK_TEXT = "OK_TEXT";
    public static final String INTENT_CLASS = "INTENT_CLASS";
    public static final String CENTRE_TEXT = "CENTRE_TEXT";
    public static final String SHOW_CANCEL_BUTTON = "SHOW_CANCEL_BUTTON";
    /**
     * Private key, stored only by the two overloads that take centreText; every other overload
     * leaves it unset.
     */
    private static final String CAN_CANCEL = "CAN_CANCEL";

    /**
     * Used only when no INTENT_CLASS is stored. It is not kept in the arguments, so it is null
     * after the system recreates the fragment.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;


    /**
     * The shorter overloads chain to the five-argument one; any value left out becomes null text
     * and no cancel button.
     */
    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message) {
        return BasicFragmentDialog.newInstance(title, message, null);
    }

    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message, CharSequence ok_text) {
        return BasicFragmentDialog.newInstance(title, message, ok_text, null, false);
    }

    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message, CharSequence okText, boolean showCancelButton) {
        return BasicFragmentDialog.newInstance(title, message, okText, null, showCancelButton);
    }

    /**
     * A null okText is stored as null and replaced by the ok string when the dialog is built.
     * INTENT_CLASS is left out when null so the positive button falls back to the listener.
     * CAN_CANCEL is never set here, so these dialogs stay cancelable.
     */
    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message, CharSequence okText, CharSequence intentClass, boolean showCancelButton) {
        BasicFragmentDialog newFragment = new BasicFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(MESSAGE_TEXT, message);
        bundle.putCharSequence(TITLE_TEXT, title);
        bundle.putCharSequence(OK_TEXT, okText);
        if (intentClass != null) {
            bundle.putCharSequence(INTENT_CLASS, intentClass);
        }
        bundle.putBoolean(CENTRE_TEXT, false);
        bundle.putBoolean(SHOW_CANCEL_BUTTON, showCancelButton);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Stores centreText under both CENTRE_TEXT and CAN_CANCEL. With true the dialog is centred and
     * cancelable; with false it is not centred and not cancelable. No OK_TEXT or
     * SHOW_CANCEL_BUTTON is stored, so the button shows the ok string and there is no cancel
     * button.
     */
    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message, boolean centreText) {
        BasicFragmentDialog newFragment = new BasicFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(MESSAGE_TEXT, message);
        bundle.putCharSequence(TITLE_TEXT, title);
        bundle.putBoolean(CENTRE_TEXT, centreText);
        bundle.putBoolean(CAN_CANCEL, centreText);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Same as the overload above, but cancelability is chosen separately from centring.
     */
    public static BasicFragmentDialog newInstance(CharSequence title, CharSequence message, boolean centreText, boolean canCancel) {
        BasicFragmentDialog newFragment = new BasicFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(MESSAGE_TEXT, message);
        bundle.putCharSequence(TITLE_TEXT, title);
        bundle.putBoolean(CENTRE_TEXT, centreText);
        bundle.putBoolean(CAN_CANCEL, canCancel);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GiveBlood.getGiveBloodComponent().inject(this);
    }

    /**
     * Builds an intent from a fully qualified class name, finishes the host activity and then
     * starts the new one; a ClassNotFoundException is printed rather than thrown.
     */
    private void startIntent(String intentClassString) {
        Intent intent = null;
        try {
            intent = new Intent(getActivity(), Class.forName(intentClassString));
        } catch (ClassNotFoundException e) {
            StackTracePrinter.print(e);
        }
        getActivity().finish();
        startActivity(intent);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A SpannableString lets Linkify attach URL and phone-number spans, and the
        // LinkMovementMethod set below makes those spans tappable.
        SpannableString dialogMessage = new SpannableString(getArguments().getCharSequence(MESSAGE_TEXT));
        Linkify.addLinks(dialogMessage, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        // Falls back to the ok string when no OK_TEXT was stored, as happens with the two-argument
        // newInstance.
        CharSequence okText = getArguments().getCharSequence(OK_TEXT) != null ? getArguments().getCharSequence(OK_TEXT) : getString(R.string.ok);
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity())
                .setTitle(getArguments().getCharSequence(TITLE_TEXT))
                .setMessage(dialogMessage)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // When a class name is present, the listener is skipped and the dialog is
                        // not dismissed here.
                        if (getArguments().getCharSequence(INTENT_CLASS) != null) {
                            startIntent(getArguments().getString(INTENT_CLASS));
                        } else {
                            if (positiveButtonOnClickListener != null) {
                                positiveButtonOnClickListener.onClick(dialog, id);
                            }
                            dismiss();
                        }
                    }
                });
        // The default of false covers the overloads that never store this flag.
        if (getArguments().getBoolean(SHOW_CANCEL_BUTTON, false)) {
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismiss());
        }

        AlertDialog alertDialog = builder.create();
        TextView textView = alertDialog.findViewById(android.R.id.message);

        // If the message view is not found, link taps and centring are simply not applied.
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            if (getArguments().getBoolean(CENTRE_TEXT)) {
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }
        }
        // The default of true means only an explicit false from a centreText overload makes the
        // dialog non-cancelable.
        if (!getArguments().getBoolean(CAN_CANCEL, true)) {
            setCancelable(false);
        }

        return alertDialog;
    }
}
