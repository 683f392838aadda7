/*
 * Builds and shows an AlertDialog from a title, a required message, up to three labelled buttons
 * each tied to a Func0 callback, and an optional cancel callback. The resource-id constructor
 * turns ids into strings through the builder's context, then hands them to the string constructor,
 * which only stores them. dispatch applies each part to the builder in a fixed order, creates the
 * dialog and shows it. A button appears only when its label is non-empty and its callback is
 * non-null.
 */
package ca.welvavik.giveblood.utils;

import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import rx.functions.Func0;

/**
 * Usage example:
 * <blockquote><pre>
 * {@code
 * new NativeAlertDispatcher(
 * new AlertDialog.Builder(getActivity()),
 * title,
 * message,
 * positiveButtonLabel,
 * positiveFunction,
 * negativeButtonLabel,
 * negativeFunction,
 * neutralButtonLabel,
 * neutralFunction,
 * cancelFunction).
 * dispatch();
 *
 * }
 * </pre></blockquote>
 */

public class NativeAlertDispatcher {

    /**
     * Set once by the string constructor and read only during dispatch. Any of them except the
     * builder and the message may be null to leave that part out.
     */
    final Func0<Void> cancelFunction;
    final AlertDialog.Builder builder;
    final String title;
    final String message;
    final String positiveButtonLabel;
    final Func0<Void> positiveFunction;
    final String negativeButtonLabel;
    final Func0<Void> negativeFunction;
    final String neutralButtonLabel;
    final Func0<Void> neutralFunction;

    public NativeAlertDispatcher(AlertDialog.Builder builder,
                                 int title,
                                 int message,
                                 int positiveButtonLabel,
                                 Func0<Void> positiveFunction,
                                 int negativeButtonLabel,
                                 Func0<Void> negativeFunction,
                                 int neutralButtonLabel,
                                 Func0<Void> neutralFunction,
                                 Func0<Void> cancelFunction) {
        // An id of 0 for the title or positive button becomes null without a lookup. The message,
        // negative and neutral ids are always looked up, and a failed lookup yields null from
        // getString. A null message then makes dispatch throw, while a null button label only
        // drops that button.
        this(
                builder,
                title == 0 ? null : getString(builder, title),
                getString(builder, message),
                positiveButtonLabel != 0 ? getString(builder, positiveButtonLabel) : null,
                positiveFunction,
                getString(builder, negativeButtonLabel),
                negativeFunction,
                getString(builder, neutralButtonLabel),
                neutralFunction,
                cancelFunction
        );
    }

    /**
     * Turns a resource id into text and returns null instead of throwing when the id does not
     * resolve. The null checks done during dispatch then decide whether the part is shown.
     */
    private static String getString(AlertDialog.Builder builder, int resource) {
        try {
            return builder.getContext().getString(resource);
        } catch (Resources.NotFoundException ex) {
            return null;
        }
    }

    /**
     * Stores the values without checking them. Validation waits until dispatch, so a missing
     * message is only reported when the dialog is about to be shown.
     */
    public NativeAlertDispatcher(AlertDialog.Builder builder,
                                 String title,
                                 String message,
                                 String positiveButtonLabel,
                                 Func0<Void> positiveFunction,
                                 String negativeButtonLabel,
                                 Func0<Void> negativeFunction,
                                 String neutralButtonLabel,
                                 Func0<Void> neutralFunction,
                                 Func0<Void> cancelFunction) {
        this.builder = builder;
        this.title = title;
        this.message = message;
        this.positiveButtonLabel = positiveButtonLabel;
        this.positiveFunction = positiveFunction;
        this.negativeButtonLabel = negativeButtonLabel;
        this.negativeFunction = negativeFunction;
        this.neutralButtonLabel = neutralButtonLabel;
        this.neutralFunction = neutralFunction;
        this.cancelFunction = cancelFunction;
    }

    /**
     * addMessage can throw IllegalArgumentException after addTitle has already set the title on
     * the builder, and in that case no dialog is created or shown. Each step changes the shared
     * builder.
     */
    public final void dispatch() {
        addTitle();
        addMessage();
        addPositive();
        addNegative();
        addNeutral();
        addCancel();

        builder.create().show();
    }

    /**
     * A null or empty title is skipped, so the builder's title stays unset.
     */
    private void addTitle() {
        if (StringUtils.notNullOrEmpty(title)) {
            builder.setTitle(title);
        }
    }

    /**
     * Unlike the other parts, the message is required. Null or empty stops dispatch with an
     * IllegalArgumentException before anything is shown.
     */
    private void addMessage() {
        if(StringUtils.isNullOrEmpty(message)) {
            throw new IllegalArgumentException("Message not provided.");
        }
        builder.setMessage(message);
    }

    private void addPositive() {
        if(isPrepared(positiveButtonLabel, positiveFunction, builder)) {
            builder.setPositiveButton(positiveButtonLabel, new ButtonClickListener(positiveFunction));
        }
    }

    private void addNegative() {
        if(isPrepared(negativeButtonLabel, negativeFunction, builder)) {
            builder.setNegativeButton(negativeButtonLabel, new ButtonClickListener(negativeFunction));
        }
    }

    private void addNeutral() {
        if(isPrepared(neutralButtonLabel, neutralFunction, builder)) {
            builder.setNeutralButton(neutralButtonLabel, new ButtonClickListener(neutralFunction));
        }
    }

    /**
     * Being cancelable lets the back key cancel the dialog. The cancel callback is attached only
     * when one was supplied, and a button tap dismisses the dialog without cancelling it.
     */
    private void addCancel() {
        builder.setCancelable(true);
        if (cancelFunction != null) {
            builder.setOnCancelListener(dialog -> cancelFunction.call());
        }
    }

    /**
     * Shared guard for the three buttons. A null builder, a null or empty label, or a null
     * callback each make it return false, so that button is left out instead of showing a label
     * that does nothing or failing on click.
     */
    private boolean isPrepared(String possibleNullString, Func0<Void> function, AlertDialog.Builder builder) {
        if (builder == null) {
            return false;
        }
        if (possibleNullString == null) {
            return false;
        }
        if (possibleNullString.isEmpty()) {
            return false;
        }
        if (function == null) {
            return false;
        }
        return true;
    }

    /**
     * Adapts a Func0 to the dialog click interface. The which argument is ignored because each
     * button gets its own listener bound to its own callback, and the callback's Void result is
     * discarded.
     */
    private class ButtonClickListener implements DialogInterface.OnClickListener{
        private Func0<Void> function;

        public ButtonClickListener(Func0<Void> function) {
            this.function = function;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            function.call();
        }
    }
}
