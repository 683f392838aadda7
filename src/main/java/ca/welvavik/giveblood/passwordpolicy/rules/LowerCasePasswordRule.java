/*
 * Passes when upper-casing the password changes it, which needs at least one lower-case character;
 * "ABC1" stays unchanged and fails.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

public class LowerCasePasswordRule extends PasswordRule {

    @Override
    protected boolean onValidate(String password) {
        return !password.equals(password.toUpperCase());
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_one_lowercase_letter;
    }

}
