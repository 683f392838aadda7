/*
 * Passes only when the password contains no whitespace, meaning any character in the regex class
 * \s, such as a space, tab or line break.
 */
package ca.welvavik.giveblood.passwordpolicy.rules;

import ca.welvavik.giveblood.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpacePasswordRule extends PasswordRule {

    private final Pattern pattern = Pattern.compile("\\s");

    @Override
    protected boolean onValidate(String password) {
        Matcher matcher = pattern.matcher(password);
        return !matcher.find();
    }

    @Override
    public int getRuleTextResourceId() {
        return R.string.password_no_spaces;
    }
}
