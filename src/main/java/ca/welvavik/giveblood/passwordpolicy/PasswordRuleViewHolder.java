/*
 * Binds one password rule to a list row, showing a check or cross image for the rule's last result
 * next to its descriptive text.
 */
package ca.welvavik.giveblood.passwordpolicy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.passwordpolicy.rules.LengthPasswordRule;
import ca.welvavik.giveblood.passwordpolicy.rules.PasswordRule;

class PasswordRuleViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView rule;

    /**
     * Kept from the row view so that formatted string resources can be resolved in updateRule.
     */
    private Context context;

    PasswordRuleViewHolder(View ruleLayoutView) {
        super(ruleLayoutView);
        context = ruleLayoutView.getContext();
        image = ruleLayoutView.findViewById(R.id.imageView);
        rule = ruleLayoutView.findViewById(R.id.textView);
    }

    void updateRule(PasswordRule rule) {
        image.setImageResource(rule.getValidationResultImageResourceId());
        if (rule instanceof LengthPasswordRule) {
            // The length rule's text is a format string, so its maximum length is filled in as the
            // argument; every other rule's text resource is shown unformatted.
            this.rule.setText(context.getString(rule.getRuleTextResourceId(), ((LengthPasswordRule) rule).getMaxLengthValue()));
        } else {
            this.rule.setText(rule.getRuleTextResourceId());
        }
    }

}
