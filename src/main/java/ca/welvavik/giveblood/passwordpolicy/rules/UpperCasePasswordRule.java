/*
 * Passes when lower-casing the password changes it, which needs at least one upper-case character;
 * "abc1" stays unchanged and fails.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

public class UpperCasePasswordRule extends PasswordRule {

    @Override
    protected boolean onValidate(String password) {
        return !password.equals(password.toLowerCase());
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_one_capital_letter;
    }

}
