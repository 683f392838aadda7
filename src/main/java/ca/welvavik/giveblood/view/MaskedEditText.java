package ca.welvavik.giveblood.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An edit text that follows the input mask set on it as a pattern filter (see {@link InputMask}).
 */
public class MaskedEditText extends TextInputEditText {

    public MaskedEditText(Context context) {
        super(context);
        addTextChangedListener(new InputMask(this));
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new InputMask(this));
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new InputMask(this));
    }
}
