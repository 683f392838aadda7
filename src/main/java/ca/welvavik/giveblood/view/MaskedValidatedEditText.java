package ca.welvavik.giveblood.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link ValidatedEditText} that follows the input mask set on it as a pattern filter (see
 * {@link InputMask}).
 */
public class MaskedValidatedEditText extends ValidatedEditText {

    public MaskedValidatedEditText(Context context) {
        super(context);
        addTextChangedListener(new InputMask(this));
    }

    public MaskedValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new InputMask(this));
    }

    public MaskedValidatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new InputMask(this));
    }
}
