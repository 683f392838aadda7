/*
 * Lets a user choose a new password after following a reset link. It collects the email, the new
 * password and a confirmation, checks them locally, and submits them through the activity-scoped
 * SetNewPasswordViewModel. The fields are wired in onCreateView, while the view model and the
 * button are connected in onViewCreated. The view model's Resource stream then drives the screen:
 * LOADING shows the progress indicator, SUCCESS with true swaps in SetPasswordSuccessFragment, and
 * ERROR maps the server error to a message or a dialog. The reset key goes from the arguments
 * straight into the request and is never displayed.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentSetNewPasswordBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.EmailValidator;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;
import ca.welvavik.giveblood.validate.PasswordValidator;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SetNewPasswordFragment extends Fragment {

    public static final String TAG = SetNewPasswordFragment.class.getSimpleName();
    /**
     * These names only need to agree between newInstance and onCreateView.
     */
    private static final String KEY_ARGUMENT = "key";
    private static final String LOGIN_ARGUMENT = "login";
    /**
     * Cleared in onDestroyView, so any work that touches the views belongs between onCreateView
     * and onDestroyView.
     */
    private FragmentSetNewPasswordBinding binding;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    AccountService accountService;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    ConnectionManager connectionManager;

    /**
     * passwordPolicyProvider is both the rule source for the list adapter and the state that
     * areInputsValid checks; PasswordPolicyWatcher updates it as the new password changes.
     */
    private RuleListAdapter ruleListAdapter;
    private PasswordPolicyProvider passwordPolicyProvider;
    private ConfirmFieldTextWatcher confirmPasswordTextWatcher;
    private SetNewPasswordViewModel viewModel;

    private String key;
    private String login;

    /**
     * Either value may be null; a null login makes the screen ask for the email.
     */
    public static SetNewPasswordFragment newInstance(final String key, final String login) {
        SetNewPasswordFragment setNewPasswordFragment= new SetNewPasswordFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ARGUMENT, key);
        arguments.putString(LOGIN_ARGUMENT, login);
        setNewPasswordFragment.setArguments(arguments);
        return setNewPasswordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root;
        binding = FragmentSetNewPasswordBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // Must run before the initialize calls below, because they read globalConfigRepository.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Missing arguments leave both values null, which gives the email-entry path and a null
        // key in the request.
        key= (getArguments()!= null)?getArguments().getString(KEY_ARGUMENT): null;
        login = (getArguments() !=null)? getArguments().getString(LOGIN_ARGUMENT):null;

        // Order matters: initializePasswordPolicy creates passwordPolicyProvider, and
        // setPasswordEntryListener creates the watcher that areInputsValid uses later.
        initializePasswordPolicy();
        initializeEmailField();
        setPasswordEntryListener();
        ViewUtils.enableAutoSubmit(binding.confirmPasswordField, binding.updatePasswordButton);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the view model and its last result outlive this fragment's
        // view, and a new observer receives the latest value again.
        viewModel= new ViewModelProvider(getActivity()).get(SetNewPasswordViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Bound to the view lifecycle, so updates arrive only while the view exists and the
        // handlers can use binding.
        viewModel.getSetNewPasswordResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                processSetNewPasswordResponse(booleanResource);
            }
        });

        binding.updatePasswordButton.setOnClickListener(v -> onUpdatePasswordClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initializeEmailField() {
        // A login taken from the link is shown and disabled with no validator attached. Otherwise
        // the user types the email and it is checked by EmailValidator.
        if(login!=null) {
            binding.emailField.setText(login);
            binding.emailField.setEnabled(false);
            binding.instructionText.setText(R.string.set_password_instruction_password_only);
        } else {
            binding.emailField.setValidator(new EmailValidator(getContext(), false));
            binding.emailField.bindLayout(binding.emailFieldLayout);
            binding.instructionText.setText(R.string.set_password_instruction_full);
        }
    }

    private void initializePasswordPolicy() {
        binding.confirmPasswordField.setValidator(new PasswordValidator(getContext()));
        binding.confirmPasswordField.bindLayout(binding.confirmPasswordInputLayout);

        // The policy, MaxLengthTextWatcher and the LengthFilter all read the same configured
        // maximum, so the rules and the input limit agree.
        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());
        ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);

        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);

        PasswordPolicyWatcher watcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.newPasswordField.addTextChangedListener(watcher);
        // Focus only reveals the rule list; nothing here hides it again.
        binding.newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
                }
            }
        });
    }

    private void setPasswordEntryListener() {
        // One watcher is attached to both fields, so editing either one re-evaluates whether they
        // match.
        confirmPasswordTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordField,binding.confirmPasswordField);

        binding.newPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        // The Snackbar is built once with a 3000 ms duration and handed to the watcher to show
        // when the limit is reached. The LengthFilter below stops input past that same length.
        binding.newPasswordField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxPasswordLength(),  Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        binding.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(globalConfigRepository.getMaxPasswordLength())});
        binding.confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
    }

    private void onUpdatePasswordClick() {
        // Valid input hides the keyboard and sets the spinner message before the request goes out.
        if(areInputsValid()) {
            ViewUtils.hideKeyboard(getView());
            ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_changing_password);
            ProgressIndicatorFragment.showProgressIndicator(getActivity());
            // The email is read from the field even when it was prefilled from the link, and the
            // key may be null.
            viewModel.executeSetNewPassword(binding.emailField.getText().toString(), binding.newPasswordField.getText().toString(), key);
        } else {
            // On invalid input every problem is surfaced at once: the hidden rules are revealed,
            // the confirm-field errors are shown, a mismatch error is set, and then one summary
            // Snackbar appears.
            if (!passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
            }
            binding.confirmPasswordField.displayValidationErrors();

            if (!binding.newPasswordField.getText().toString().equals(binding.confirmPasswordField.getText().toString())) {
                binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_do_not_match));
                binding.confirmPasswordInputLayout.setErrorEnabled(true);
            }
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    private void processSetNewPasswordResponse(Resource<Boolean> response) {
        // Statuses other than these three are ignored.
        switch(response.getStatus()){
            case LOADING:  onSetNewPasswordStarted(); break;
            case SUCCESS: onSetNewPasswordComplete(response.getData()); break;
            case ERROR: onSetNewPasswordFailure(response.getServerError()); break;
        }
    }

    /**
     * Requires the new password to pass every policy rule and the confirmation to match it. For
     * example, a valid password whose confirmation differs by one character fails.
     */
    private boolean areInputsValid() {
        return (passwordPolicyProvider.isPasswordValid()
                && confirmPasswordTextWatcher.doFieldsMatch());
    }

    public void onSetNewPasswordStarted() {
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    public void onSetNewPasswordComplete(boolean result) {
        // isAdded prevents a transaction on a fragment that is no longer attached; a false result
        // only hides the spinner.
        if (result && isAdded()) {
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, SetPasswordSuccessFragment.newInstance(), SetPasswordSuccessFragment.TAG)
                    .setCustomAnimations(
                            R.anim.fadein, R.anim.fadeout, // Entry animation
                            R.anim.fadein, R.anim.fadeout)
                    .commit();
        }
        // Runs in every case, including when the result is false or the fragment is detached.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
    }

    public void onSetNewPasswordFailure(ServerError serverError)  {
        // Starts from a generic failure message and narrows it by the first error code. Timeout,
        // connection error (worded from the connection state) and server error each take
        // precedence before any REST errors are read.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        List errorsList = Collections.EMPTY_LIST;
        String errorMessage = getString(R.string.error_cannot_change_password);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager,getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            errorMessage = getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors()!=null) {
            // Only the first REST error that carries a code decides the message; an unrecognized
            // code keeps the generic text.
            ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (error!=null){
                if( "account.ldap.precondition.password.exists.history".contentEquals(error.getErrorCode().getCode())){
                    errorMessage = getString(R.string.error_password_history);
                } else if ( "account.ldap.security.password.invalid".contentEquals(error.getErrorCode().getCode())){
                    // An invalid password returns early with a dialog looked up by the error key,
                    // so the generic dialog below is not shown.
                    errorDialog.showErrorDialogForKey(getActivity(),error.getErrorCode().getCode(), getString(R.string.error)); return;
                } else if( "account.ldap.security.invalid.reset.key".contentEquals(error.getErrorCode().getCode())){
                    errorMessage = getString(R.string.key_invalid);
                }
            }
        }
        // Shows the chosen message for every path that did not return early.
        errorDialog.showErrorDialogs(getActivity(), errorsList, true, errorMessage);
    }
}
