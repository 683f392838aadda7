/*
 * Passes when the password length is from 8 up to the configured maximum, both ends inclusive.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

public class LengthPasswordRule extends PasswordRule {

    private int maxLength;

    public LengthPasswordRule(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    protected boolean onValidate(String password) {
        // With maxLength 20, lengths 8 through 20 pass; a maxLength below 8 lets no password pass.
        return password.length() >= 8 && password.length() <= maxLength;
    }

    public int getMaxLengthValue() {
        return this.maxLength;
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_min_max_length;
    }
}
