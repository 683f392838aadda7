/*
 * Builds the form for entering a new password and its confirmation. onCreateView inflates the view
 * binding and injects the config repository. It then shares one PasswordPolicyProvider, limited by
 * the configured maximum password length, between the rule list in the RecyclerView and a text
 * watcher on the new-password field. Focusing that field reveals the rule list with an animation.
 * onViewCreated then adds a watcher to both fields that compares them, and onDestroyView drops the
 * binding.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentForgotPasswordEnterNewValueBinding;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;

import javax.inject.Inject;

public class ForgotPasswordEnterNewValueFragment extends Fragment {

    public static final String TAG = "ForgotPasswordEnterNewValueFragment";

    /**
     * Stays null until the inject call in onCreateView, so nothing may read it before that call.
     */
    @Inject
    GlobalConfigRepository globalConfigRepository;

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared afterwards so the fragment
     * does not keep a destroyed view hierarchy reachable.
     */
    FragmentForgotPasswordEnterNewValueBinding binding;

    public ForgotPasswordEnterNewValueFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so getArguments() is non-null but carries no values.
     */
    public static ForgotPasswordEnterNewValueFragment newInstance() {
        ForgotPasswordEnterNewValueFragment fragment = new ForgotPasswordEnterNewValueFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForgotPasswordEnterNewValueBinding.inflate(inflater, container, false);
        NestedScrollView v = binding.getRoot();

        // PERFORM INJECTION HERE AND INJECT DEPENDANT OBJECTS
        GiveBlood.getGiveBloodComponent().inject(this);

        // Must come after injection because it reads globalConfigRepository. The same provider
        // instance goes to the adapter here and to the watcher below.
        PasswordPolicyProvider passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());
        RuleListAdapter passwordPolicyAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.passwordPolicyList.setAdapter(passwordPolicyAdapter);

        // Added before the confirmation watcher from setPasswordEntryListener, so on each edit of
        // the new-password field this watcher is called first.
        PasswordPolicyWatcher passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.newPasswordEntryField.addTextChangedListener(passwordPolicyWatcher);

        // Handler for password requirements hint
        binding.newPasswordEntryField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus triggers the reveal; losing focus does nothing here, so the
                // list is not hidden again by this listener.
                if(hasFocus) {
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
                }
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so binding already holds both password fields.
        setPasswordEntryListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Set the listeners that compare the new password with its confirmation.
     */
    private void setPasswordEntryListener() {
        // One watcher instance is attached to both fields, so an edit in either field triggers the
        // comparison.
        ConfirmFieldTextWatcher confirmFieldTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordEntryField, binding.confirmNewPasswordEntryField);
        binding.newPasswordEntryField.addTextChangedListener(confirmFieldTextWatcher);
        binding.confirmNewPasswordEntryField.addTextChangedListener(confirmFieldTextWatcher);
    }
}
