/*
 * Passes when the password contains at least one digit; matches tests the whole string, hence the
 * leading and trailing ".*".
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

public class NumberPasswordRule extends PasswordRule {

    @Override
    protected boolean onValidate(String password) {
        return password.matches(".*\\d+.*");
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_one_number;
    }

}
