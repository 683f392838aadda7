/*
 * Recolors a confirmation field depending on whether it matches a companion field, such as a new
 * password and its retype. After each edit, afterTextChanged calls updateConfirmFieldState, which
 * rereads both fields, sets the confirm field's text color and reports the result to an optional
 * listener. The constructor only stores the two fields; the caller must attach the watcher to
 * them.
 */
package ca.welvavik.giveblood.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.DrawableUtils;
import ca.welvavik.giveblood.utils.StringUtils;

public class ConfirmFieldTextWatcher implements TextWatcher
{
    private EditText newField;
    private EditText confirmField;

    /**
     * Snapshots of both fields, refreshed by fetchTextFromFields on every no-argument
     * doFieldsMatch call.
     */
    private String newFieldText;
    private String confirmFieldText;

    private OnFieldsMatchListener matchListener;

    public ConfirmFieldTextWatcher(EditText newField, EditText confirmField)
    {
        this.newField = newField;
        this.confirmField = confirmField;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        updateConfirmFieldState();
    }

    private void fetchTextFromFields()
    {
        newFieldText = newField.getText().toString();
        confirmFieldText = confirmField.getText().toString();
    }

    public boolean doFieldsMatch()
    {
        fetchTextFromFields();
        return doFieldsMatch(newFieldText, confirmFieldText);
    }

    /**
     * An empty or null confirmation never matches, so two empty fields count as a mismatch:
     * "abc"/"abc" gives true, ""/"" gives false.
     */
    public boolean doFieldsMatch(String newFieldText, String confirmFieldText)
    {
        return StringUtils.notNullOrEmpty(confirmFieldText) &&
                confirmFieldText.equals(newFieldText);
    }

    public void updateConfirmFieldState()
    {
        int confirmColor = ContextCompat.getColor(confirmField.getContext(), R.color.legacyColorPrimary);
        int defaultColor = DrawableUtils.getAttributeColor(confirmField.getContext(), R.attr.colorOnSurface, R.color.grey_600);
        // Matching text takes the normal on-surface color; a mismatch, including an empty confirm
        // field, takes the primary color.
        confirmField.setTextColor(doFieldsMatch() ? defaultColor : confirmColor);

        if (matchListener != null)
        {
            // doFieldsMatch rereads both fields here, so the listener sees the current match
            // state.
            matchListener.onFieldMatch(doFieldsMatch(), newField, confirmField);
        }
    }

    public void setOnFieldsMatchListener(OnFieldsMatchListener matchListener)
    {
        this.matchListener = matchListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public interface OnFieldsMatchListener
    {
        public void onFieldMatch(boolean match, EditText newField, EditText confirmField);
    }
}
