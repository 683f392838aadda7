package ca.welvavik.giveblood.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.welvavik.giveblood.validate.TextValidator;

import java.util.List;

/**
 * An edit text checked by a {@link TextValidator}. Its errors are shown on the bound
 * {@link TextInputLayout} (or on the field itself when none is bound). Errors are first shown when
 * the field loses focus; from then on they follow each change of the text. A field that is filled
 * without taking focus (e.g. from a date picker) drops that requirement through
 * {@link #removeLossOfFocusRequirement()}.
 */
public class ValidatedEditText extends TextInputEditText {

    private TextValidator validator;
    private TextInputLayout layout;
    private boolean lossOfFocusRequired = true;
    private boolean hasLostFocus;

    public ValidatedEditText(Context context) {
        super(context);
        init();
    }

    public ValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValidatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (hasLostFocus || !lossOfFocusRequired) {
                    displayValidationErrors();
                }
            }
        });
    }

    public void setValidator(TextValidator validator) {
        this.validator = validator;
    }

    public void bindLayout(TextInputLayout layout) {
        this.layout = layout;
    }

    public void removeLossOfFocusRequirement() {
        lossOfFocusRequired = false;
    }

    public boolean isValid() {
        return validator == null || validator.isValid(currentText());
    }

    /**
     * Shows the validator's messages, one a line, or clears the error when the text is valid.
     */
    public void displayValidationErrors() {
        if (validator == null) {
            return;
        }
        List<String> errors = validator.getValidationErrors(currentText());
        String message = errors.isEmpty() ? null : TextUtils.join("\n", errors);
        if (layout != null) {
            layout.setError(message);
            layout.setErrorEnabled(message != null);
        } else {
            setError(message);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && validator != null) {
            hasLostFocus = true;
            displayValidationErrors();
        }
    }

    private String currentText() {
        return getText() == null ? "" : getText().toString();
    }
}
