/*
 * Shows each rule of a PasswordPolicyProvider as one list row, mapped by index onto the provider's
 * rule list. Because the constructor registers the adapter as the provider's listener, each
 * validatePassword call ends in onPolicyMet, which rebinds every row so that its image shows the
 * new result.
 */
package ca.welvavik.giveblood.passwordpolicy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.passwordpolicy.rules.PasswordRule;

public class RuleListAdapter extends RecyclerView.Adapter<PasswordRuleViewHolder> implements PasswordPolicyProvider.OnPolicyMetListener {

    private PasswordPolicyProvider policyProvider;

    public RuleListAdapter(PasswordPolicyProvider policyProvider) {
        this.policyProvider = policyProvider;
        // The provider holds a single listener, so this replaces any listener registered on it
        // before.
        policyProvider.setOnPolicyMetListener(this);
    }

    @Override
    public int getItemCount() {
        return policyProvider.getRules().size();
    }

    @Override
    public PasswordRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.password_policy_list_row, parent, false);
        return new PasswordRuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PasswordRuleViewHolder holder, int position) {
        PasswordRule rule = policyProvider.getRules().get(position);
        holder.updateRule(rule);
    }

    @Override
    public void onPolicyMet(boolean metSuccessfully) {
        // Rebinds all rows, since any number of rule results can change in one validation.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the row positions; the list is fixed in size and order.
        return position;
    }
}
