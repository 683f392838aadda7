package ca.welvavik.giveblood.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import ca.welvavik.giveblood.validate.PatternInputFilter;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;

/**
 * Keeps a field in step with the mask its screen sets as a {@link PatternInputFilter} or
 * {@link PhoneNumberInputFilter} ("#######", "A#A #A#", "###-###-####"). Those filters add a mask
 * literal right after the character before it, so a backspace over the literal at the end also
 * removes that character: "416-" becomes "41", and typing "6" gives "416-" again.
 */
class InputMask implements TextWatcher {

    private final EditText field;
    private boolean removeOneMore;

    InputMask(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        removeOneMore = count == 1 && after == 0 && start > 0 && start == s.length() - 1
                && !Character.isLetterOrDigit(s.charAt(start)) && hasMask();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (removeOneMore) {
            removeOneMore = false;
            s.delete(s.length() - 1, s.length());
        }
    }

    private boolean hasMask() {
        for (InputFilter filter : field.getFilters()) {
            if (filter instanceof PatternInputFilter || filter instanceof PhoneNumberInputFilter) {
                return true;
            }
        }
        return false;
    }
}
