/*
 * Base of the password rules: validate stores whether a password passes, and that result is read
 * back later as a boolean or as a check or cross drawable.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;

public abstract class PasswordRule implements Serializable {

    private boolean criteriaMet;

    public boolean isCriteriaMet() {
        return criteriaMet;
    }

    public void validate(String password) {
        // The && short-circuits, so when StringUtils.isNotBlank is false the rule fails without
        // calling onValidate. Until the first call the stored result is false.
        this.criteriaMet = StringUtils.isNotBlank(password) && onValidate(password);
    }

    public int getValidationResultImageResourceId() {
        return criteriaMet ? R.drawable.ic_checkmark_icon : R.drawable.ic_x_icon;
    }

    protected abstract boolean onValidate(String password);

    public abstract int getRuleTextResourceId();
}
