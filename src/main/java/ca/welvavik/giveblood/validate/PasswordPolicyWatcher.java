package ca.welvavik.giveblood.validate;

import android.text.Editable;
import android.text.TextWatcher;

import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;

/**
 * Checks the password against the provider's rules after every edit, so the rule list and
 * isPasswordValid follow the text.
 */
public class PasswordPolicyWatcher implements TextWatcher {

    private final PasswordPolicyProvider passwordPolicyProvider;

    public PasswordPolicyWatcher(PasswordPolicyProvider passwordPolicyProvider) {
        this.passwordPolicyProvider = passwordPolicyProvider;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        passwordPolicyProvider.validatePassword(s.toString());
    }
}
