/*
 * Runs a password-change form with three fields: the old password, a new password checked live
 * against a policy whose rules are listed, and a confirmation that must match it. onCreateView
 * injects the fields and wires the validators, rule list and submit button. onViewCreated then
 * creates the ViewModel, observes its change-password result, decides which login id (donor or
 * champion) the change targets, and attaches the match and length watchers. Submit reaches
 * viewModel.executeChangePassword only when both the policy and the match pass. The observed
 * Resource then drives a progress indicator and, depending on the outcome, a toast and finishing
 * the activity, or an error dialog. The chosen email address lives in the ViewModel, and the
 * progress message reads it from there.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentChangePasswordBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;
import ca.welvavik.giveblood.validate.PasswordValidator;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

public class ChangePasswordFragment extends Fragment {

    public static final String TAG = "ChangePasswordFragment";

    /**
     * Injected fields are package-private so ChangePasswordFragment_MembersInjector can assign
     * them. They stay null until the component injects this fragment at the start of onCreateView.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    ConnectionManager connectionManager;

    private ChangePasswordViewModel viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView. Any callback that touches it has to
     * run while the view exists.
     */
    private FragmentChangePasswordBinding binding;
    /**
     * Created in setPasswordEntryListener during onViewCreated. areInputsValid and the submit
     * error path both read it, so submit handling needs onViewCreated to have run first.
     */
    private ConfirmFieldTextWatcher confirmPasswordTextWatcher;
    /**
     * One policy object is shared by the rule-list adapter and the text watcher. It holds whether
     * the current new password satisfies the rules, which areInputsValid then reads.
     */
    private PasswordPolicyProvider passwordPolicyProvider;
    private RuleListAdapter ruleListAdapter;
    private PasswordPolicyWatcher passwordPolicyWatcher;
    private boolean launchedFromChampionMenu = false;

    /**
     * Returns a new instance of ChangePasswordFragment, adding the argument, LAUNCHED_FROM_CHAMPION_MENU, to the bundle.
     *
     * @param launchedFromChampionMenu a flag indicating if this is launched from the champion menu.
     */
    public static ChangePasswordFragment newInstance(Boolean launchedFromChampionMenu) {
        // The Boolean argument is unboxed by putBoolean, so a null value throws
        // NullPointerException here instead of defaulting to false.
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();

        args.putBoolean("LAUNCHED_FROM_CHAMPION_MENU", launchedFromChampionMenu);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the bundle written by newInstance. A missing key reads as false, meaning the
        // account choice in initializeUI is not forced to the champion account.
        launchedFromChampionMenu = getArguments().getBoolean("LAUNCHED_FROM_CHAMPION_MENU");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first because globalConfigRepository is read a few lines below.
        GiveBlood.getGiveBloodComponent().inject(this);

        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        CoordinatorLayout root = binding.getRoot();

        binding.oldPasswordField.setValidator(new PasswordValidator(getContext()));
        binding.oldPasswordField.bindLayout(binding.oldPasswordInputLayout);

        binding.confirmPasswordField.setValidator(new PasswordValidator(getContext()));
        binding.confirmPasswordField.bindLayout(binding.confirmPasswordInputLayout);

        // The same configured maximum length later feeds the LengthFilter and the
        // MaxLengthTextWatcher in setPasswordEntryListener, so the policy, the input cap and the
        // warning all agree.
        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());

        ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);

        passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.newPasswordField.addTextChangedListener(passwordPolicyWatcher);

        // The policy list is revealed when the new-password field gains focus. Nothing in this
        // class hides it again.
        binding.newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
                }
            }
        });

        ViewUtils.enableAutoSubmit(binding.confirmPasswordField, binding.changePasswordSubmit);

        binding.changePasswordSubmit.setOnClickListener(view -> {
            // The check keeps submit from running while the button is disabled, for example in the
            // two-account case before a radio option is chosen.
            if (binding.changePasswordSubmit.isEnabled()) {
                onChangePasswordSubmit();
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment, and its own dependencies are injected through
        // the same component before its LiveData is observed.
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Bound to the view lifecycle, so results stop arriving after onDestroyView, when binding
        // becomes null.
        viewModel.getChangePasswordResult().observe(getViewLifecycleOwner(), booleanResource -> processChangePasswordResponse(booleanResource));

        // Must follow ViewModel creation because initializeUI stores the target email address in
        // the ViewModel.
        initializeUI();

        setPasswordEntryListener();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onChangePasswordSubmit() {
        if (areInputsValid()) {
            ViewUtils.hideKeyboard(getView());
            String oldPassword = binding.oldPasswordField.getText().toString();
            String newPassword = binding.newPasswordField.getText().toString();
            viewModel.executeChangePassword(oldPassword, newPassword);
        } else {
            // Reveals the rule list so the unmet rules are visible next to the field errors.
            if (!passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
            }
            // If not all fields are valid, show the error fix snackbar.
            binding.confirmPasswordField.displayValidationErrors();
            binding.oldPasswordField.displayValidationErrors();

            // The mismatch error is set by hand here and cleared by the listener registered in
            // setPasswordEntryListener.
            if (!confirmPasswordTextWatcher.doFieldsMatch()) {
                binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_do_not_match));
                binding.confirmPasswordInputLayout.setErrorEnabled(true);
            }

            // 3000 is passed as a custom duration in milliseconds rather than one of the Snackbar
            // length constants.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    /**
     * Picks the account whose password will change. A champion-only user gets the champion online
     * id, and a user who is not a champion gets the donor login id. When the user has both roles
     * and both ids are non-blank, the champion id is used if launched from the champion menu;
     * otherwise the user chooses with radio buttons. If only one id is non-blank, that one is
     * used, e.g. donor "a@x" with a blank champion id selects the donor. If both are blank, the
     * champion id goes to initializeEmail, which replaces it with the not-available text.
     */
    private void initializeUI() {
        if (userRepository.isChampionOnly()) {
            Champion champion = userRepository.getCurrentChampion();
            initializeEmail(champion.getOnlineId());

        } else if (!userRepository.isChampion()) {
            Donor donor = userRepository.getCurrentDonor();
            initializeEmail(donor.getLoginId());

        } else {
            Donor donor = userRepository.getCurrentDonor();
            boolean isDonorEmailNotBlank = StringUtils.isNotBlank(donor.getLoginId());
            Champion champion = userRepository.getCurrentChampion();
            boolean isChampionEmailNotBlank = StringUtils.isNotBlank(champion.getOnlineId());

            if (isDonorEmailNotBlank && isChampionEmailNotBlank) {
                if (launchedFromChampionMenu) {
                    initializeEmail(champion.getOnlineId());
                } else {
                    // Submit stays disabled, and no email is stored in the ViewModel, until a
                    // radio option is checked.
                    binding.changePasswordSubmit.setEnabled(false);
                    binding.usernameLabel.setVisibility(View.GONE);
                    binding.changePasswordRadioGroup.setVisibility(View.VISIBLE);
                    binding.optionsBottomSeparator.setVisibility(View.VISIBLE);

                    binding.donorEmail.setText(donor.getLoginId().toLowerCase());
                    binding.championEmail.setText(champion.getOnlineId().toLowerCase());

                    binding.changePasswordInstructions.setText(R.string.choose_account_for_password_change);

                    binding.changePasswordRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            String emailAddressToSet;
                            // Any checked id other than the donor button maps to the champion
                            // account.
                            if (checkedId == binding.donorEmail.getId()) {
                                emailAddressToSet = donor.getLoginId();
                            } else {
                                emailAddressToSet = champion.getOnlineId();
                            }

                            viewModel.setEmailAddress(emailAddressToSet);
                            binding.changePasswordSubmit.setEnabled(true);
                        }
                    });
                }
            } else {
                if (isDonorEmailNotBlank) {
                    initializeEmail(donor.getLoginId());
                } else {
                    initializeEmail(champion.getOnlineId());
                }
            }
        }
    }

    /**
     * A blank id is replaced by the localized not-available string, and that string is also stored
     * as the ViewModel's email address. The id is lowercased only for display; the ViewModel keeps
     * the original case.
     */
    private void initializeEmail(String loginId) {
        if (StringUtils.isBlank(loginId)) {
            loginId = getString(R.string.not_available);
        }
        viewModel.setEmailAddress(loginId);
        binding.usernameLabel.setText(loginId.toLowerCase());
    }

    private void setPasswordEntryListener() {
        confirmPasswordTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordField, binding.confirmPasswordField);
        binding.newPasswordField.addTextChangedListener(confirmPasswordTextWatcher);

        // The LengthFilter blocks input beyond the configured maximum. The watcher receives the
        // same limit and a snackbar built once here.
        binding.newPasswordField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxPasswordLength(), Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        binding.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(globalConfigRepository.getMaxPasswordLength())});
        // One watcher instance is attached to both fields, so editing either field re-checks the
        // match.
        binding.confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);

        // The listener clears the confirm-field error without looking at the doFieldsMatch value
        // it receives.
        confirmPasswordTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean doFieldsMatch, EditText field1, EditText field2) {
                binding.confirmPasswordInputLayout.setErrorEnabled(false);
            }
        });
    }

    /**
     * Maps each Resource status to a handler. Any other status is ignored.
     */
    private void processChangePasswordResponse(Resource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onChangePasswordStarted();
                break;
            case SUCCESS:
                onChangePasswordComplete(resource.getData());
                break;
            case ERROR:
                onChangePasswordFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }


    public void onChangePasswordStarted() {
        // Reads the email address that initializeEmail or the radio choice stored in the
        // ViewModel, lowercased for the message.
        ProgressIndicatorFragment.setContextualMessage(getActivity(), getString(R.string.spinner_text_changing_password_for_email, viewModel.getEmailAddress().toLowerCase()));
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    public void onChangePasswordComplete(boolean isPasswordChanged) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // A false result, or a fragment no longer attached to an activity, only hides the spinner
        // and shows no message.
        if (isPasswordChanged && getActivity() != null) {
            Toast.makeText(getContext(), getString(R.string.password_updated), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * The first matching case sets the message, checked in this order: socket timeout, connection
     * error, account locked (by error code or by HTTP 423 Locked), server error, then the first
     * REST error code. For example, an unmatched first code with HTTP 423 gives account_locked. An
     * invalid-password code shows a keyed dialog and returns early. Anything unmatched keeps the
     * generic cannot-change-password message, and errorItems is always passed empty.
     */
    public void onChangePasswordFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        String errorMsg;
        List<ErrorItem> errorItems = Collections.emptyList();

        errorMsg = getString(R.string.error_cannot_change_password);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMsg = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMsg = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.ACCOUNT_LOCKED || serverError.getHttpStatus().intValue() == HttpStatus.LOCKED.value()) {
            errorMsg = getString(R.string.account_locked);
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            errorMsg = getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {
            ca.welvavik.giveblood.restService.model.appointment.Error firstError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (firstError != null) {
                if ("account.ldap.credentials.invalid".contentEquals(firstError.getErrorCode().getCode())) {
                    errorMsg = getString(R.string.current_password_incorrect);
                } else if ("account.ldap.precondition.password.exists.history".contentEquals(firstError.getErrorCode().getCode())) {
                    errorMsg = getString(R.string.error_password_history);
                } else if ("account.ldap.security.password.invalid".contentEquals((firstError.getErrorCode().getCode()))) {
                    errorDialog.showErrorDialogForKey(getActivity(), firstError.getErrorCode().getCode(), getString(R.string.error));
                    return;
                }
            }
        }

        errorDialog.showErrorDialogs(getActivity(), errorItems, true, errorMsg);
    }

    /**
     * Equivalent to isPasswordValid() && doFieldsMatch(): true only when the policy passes and the
     * two new-password fields match.
     */
    private boolean areInputsValid() {
        return !(!passwordPolicyProvider.isPasswordValid() || !confirmPasswordTextWatcher.doFieldsMatch());
    }
}
