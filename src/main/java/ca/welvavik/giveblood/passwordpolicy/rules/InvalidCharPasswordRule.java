/*
 * Passes only when the password contains no percent sign, the single character in the pattern's
 * class.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvalidCharPasswordRule extends PasswordRule {

    private final Pattern pattern = Pattern.compile("[%]");

    @Override
    protected boolean onValidate(String password) {
        Matcher matcher = pattern.matcher(password);
        // find succeeds on any occurrence, so a single '%' anywhere fails the rule.
        return !matcher.find();
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_no_invalid_characters;
    }

}
