package ca.welvavik.giveblood.validate;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the given snackbar when an edit brings the text to the maximum length.
 */
public class MaxLengthTextWatcher implements TextWatcher {

    private final int maxLength;
    private final Snackbar snackbar;

    public MaxLengthTextWatcher(int maxLength, Snackbar snackbar) {
        this.maxLength = maxLength;
        this.snackbar = snackbar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an edit that adds characters reaches the limit; deleting from a full field does not.
        if (count > before && s.length() >= maxLength && snackbar != null) {
            snackbar.show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
