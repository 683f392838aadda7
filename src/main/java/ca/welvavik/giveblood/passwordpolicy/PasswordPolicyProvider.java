/*
 * Holds a fixed, ordered list of password rules and checks a password against all of them.
 * validatePassword runs each rule's validate, which stores that rule's pass or fail result, then
 * tells the listener, if one is set, whether every rule now passes. isPasswordValid only reads
 * those stored results, so it reflects the last password validated. The listener is set from
 * within this package and is transient, so a deserialized copy has no listener until one is set
 * again.
 */
package ca.welvavik.giveblood.passwordpolicy;

import ca.welvavik.giveblood.passwordpolicy.rules.InvalidCharPasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.LengthPasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.LowerCasePasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.NumberPasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.PasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.SpacePasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.UpperCasePasswordRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasswordPolicyProvider implements Serializable {

    private List<PasswordRule> rules = new ArrayList<>();
    private transient OnPolicyMetListener policyMetListener;

    public PasswordPolicyProvider(int maxLength) {
        // maxLength is only the upper bound of the length rule; the lower bound of 8 is fixed
        // inside that rule.
        rules.add(new LengthPasswordRule(maxLength));
        rules.add(new UpperCasePasswordRule());
        rules.add(new LowerCasePasswordRule());
        rules.add(new NumberPasswordRule());
        rules.add(new SpacePasswordRule());
        rules.add(new InvalidCharPasswordRule());
    }

    public List<PasswordRule> getRules() {
        return rules;
    }

    public boolean isPasswordValid() {
        for (PasswordRule rule: rules) {
            // Stops at the first failing rule; before any validation every rule reads as failed,
            // so this returns false.
            if (!rule.isCriteriaMet()) {
                return false;
            }
        }

        return true;
    }

    public void validatePassword(String password) {
        for (PasswordRule rule: rules) {
            rule.validate(password);
        }

        if (policyMetListener != null) {
            policyMetListener.onPolicyMet(isPasswordValid());
        }
    }

    void setOnPolicyMetListener(OnPolicyMetListener listener) {
        this.policyMetListener = listener;
    }

    public interface OnPolicyMetListener {
        void onPolicyMet(boolean metSuccessfully);
    }

}
