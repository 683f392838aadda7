/*
 * Drives the screen where a signed-in user changes their password, from validating the fields to
 * reporting the server's answer. onCreate wires the old, new and confirm fields to validators and
 * watchers, and one PasswordPolicyProvider feeds both the rule list and the submit check.
 * initializeUI decides which login ID the change applies to and stores it in
 * ChangePasswordViewModel. Submitting calls executeChangePassword on the view model. Its LiveData
 * then drives processChangePasswordResponse, which moves between a progress indicator, an error
 * dialog, and finishing with a toast.
 */
package ca.welvavik.giveblood.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.ActivityChangePasswordBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.Donor;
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

public class ChangePasswordActivity extends BaseActivityWithConnectionCheck {
    public static final String TAG = "ChangePasswordActivity";

    private RuleListAdapter ruleListAdapter;
    private ActivityChangePasswordBinding binding;
    /**
     * Created in setPasswordEntryListener, which onCreate calls last, so areInputsValid and the
     * submit path rely on onCreate having finished.
     */
    private ConfirmFieldTextWatcher confirmPasswordTextWatcher;
    private PasswordPolicyProvider passwordPolicyProvider;
    private PasswordPolicyWatcher passwordPolicyWatcher;
    private ChangePasswordViewModel viewModel;
    /**
     * Read from the intent extra in onCreate; initializeUI uses it only when the user has both a
     * valid Donor and a valid Champion login, to skip the account choice.
     */
    private boolean launchedFromChampionMenu = false;

    /**
     * This and the other injected fields are null until the component inject call in onCreate
     * runs.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    UserRepository userRepository;

    /**
     * Packs the flag under the same extra key that onCreate reads back, and starts the activity
     * from the given context.
     */
    public static void launch(Context context, Boolean launchedFromChampionMenu) {
        Bundle options = new Bundle();
        options.putBoolean("LAUNCHED_FROM_CHAMPION_MENU", launchedFromChampionMenu);

        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtras(options);

        context.startActivity(intent);
    }

    /**
     * Opens the screen as if it was not launched from the Champion menu, so a dual-account user is
     * asked to choose an account.
     */
    public static void launch(Context context) {
        launch(context, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Must run before the globalConfigRepository and userRepository calls further down, which
        // would otherwise hit null fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Adds the system bar and keyboard (IME) insets as top and bottom margins, so the content
        // sits above the keyboard while it is open; returning CONSUMED stops the insets reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Defaults to false when the screen was started without the extra.
        launchedFromChampionMenu = getIntent().getBooleanExtra("LAUNCHED_FROM_CHAMPION_MENU", false);

        // The old password and confirm fields get their own validator and error layout; the new
        // password field is checked through the policy watcher instead.
        binding.oldPasswordField.setValidator(new PasswordValidator(this));
        binding.oldPasswordField.bindLayout(binding.oldPasswordInputLayout);

        binding.confirmPasswordField.setValidator(new PasswordValidator(this));
        binding.confirmPasswordField.bindLayout(binding.confirmPasswordInputLayout);

        // One provider, sized by the configured maximum length, is shared by the rule list adapter
        // and the text watcher, so typing updates the same rule state that areInputsValid and the
        // submit path query.
        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());
        ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(this));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);
        passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.newPasswordField.addTextChangedListener(passwordPolicyWatcher);

        // The policy list appears the first time the new password field gains focus; nothing hides
        // it again on focus loss.
        binding.newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
            }
        });

        ViewUtils.enableAutoSubmit(binding.confirmPasswordField, binding.changePasswordSubmit);

        // The enabled check matters in the dual-account case, where initializeUI disables the
        // button until a radio option is checked.
        binding.changePasswordSubmit.setOnClickListener(v -> {
            if (binding.changePasswordSubmit.isEnabled())
                onChangePasswordSubmit();
        });

        // ViewModelProvider returns the same view model across configuration changes; the inject
        // call below reassigns its service fields each time.
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // LiveData replays its current value to a new observer, so the initial success(false)
        // reaches processChangePasswordResponse at once and only hides the progress indicator
        // without finishing.
        viewModel.getChangePasswordResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                processChangePasswordResponse(booleanResource);
            }
        });

        // Must follow view model creation, because initializeUI writes the chosen email address
        // into the view model.
        initializeUI();
        setPasswordEntryListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, including each return from another screen.
        analyticsTracker.setScreenName("ChangePasswordScreen");
    }

    private void onChangePasswordSubmit() {
        // When invalid, nothing is sent and each failing condition is shown to the user in the
        // else branch.
        boolean inputsValid = areInputsValid();
        if (inputsValid) {
            // Auto close keyboard
            ViewUtils.hideKeyboard(getCurrentFocus());

            String oldPassword = binding.oldPasswordField.getText().toString();
            // The old and new passwords are read as typed and passed unchanged to the view model;
            // the confirm field is only compared, never sent.
            String newPassword = binding.newPasswordField.getText().toString();

            // Make call
            viewModel.executeChangePassword(oldPassword, newPassword);
        } else {
            // Reveals the rule list so the user can see which policy rules the new password still
            // fails.
            if (!passwordPolicyProvider.isPasswordValid())
                AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);

            binding.confirmPasswordField.displayValidationErrors();
            binding.oldPasswordField.displayValidationErrors();

            // The mismatch error is set by hand because the confirm field's own validator does not
            // compare it with the new password.
            if (!confirmPasswordTextWatcher.doFieldsMatch()) {
                binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_do_not_match));
                binding.confirmPasswordInputLayout.setErrorEnabled(true);
            }

            // Three seconds is passed as an explicit duration in milliseconds instead of a
            // Snackbar length constant.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    private void initializeUI() {
        // Picks the login ID from the repository's account flags: Champion only, Donor only, or
        // both. Only the both case can show the account choice.
        if (userRepository.isChampionOnly()) {
            // This user logged in as a Champion only: initialize with the Champion information
            initializeEmail(userRepository.getCurrentChampion().getOnlineId());
        } else if (!userRepository.isChampion()) {
            // This user did not log in as a Champion: initialize with the Donor information
            initializeEmail(userRepository.getCurrentDonor().getLoginId());
        } else {
            // This user is both a Donor and a Champion: allow the choice of which account
            final Donor donor = userRepository.getCurrentDonor();
            Champion champion;
            // A Donor login counts as valid only when it is not blank.
            boolean validDonorLogin = StringUtils.isNotBlank(donor.getLoginId());
            // Assigns champion inside the condition so that the branches below can use it.
            boolean validChampionLogin = StringUtils.isNotBlank((champion = userRepository.getCurrentChampion()).getOnlineId());
            // Example: Donor login set and Champion online ID blank gives true and false, so the
            // else branch uses the Donor login. If both are blank, it falls to the Champion ID,
            // and initializeEmail shows the not-available text.
            if (validDonorLogin && validChampionLogin) {
                if (launchedFromChampionMenu) {
                    // This user selected to change a Champion password: initialize with the Champion login ID
                    initializeEmail(champion.getOnlineId());
                } else {
                    // Present the choice of the Donor or Champion login ID
                    // (remove the username label and display the radio group and instructions)
                    binding.changePasswordSubmit.setEnabled(false);
                    // The single username label is replaced by the radio group, which shows both
                    // addresses in lower case.
                    binding.usernameLabel.setVisibility(View.GONE);
                    binding.changePasswordRadioGroup.setVisibility(View.VISIBLE);
                    binding.optionsBottomSeparator.setVisibility(View.VISIBLE);
                    binding.donorEmail.setText(donor.getLoginId().toLowerCase());
                    binding.championEmail.setText(champion.getOnlineId().toLowerCase());
                    binding.changePasswordInstructions.setText(R.string.choose_account_for_password_change);

                    binding.changePasswordRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The view model receives the address in its original case, not the
                            // lowered text shown on screen; checking either option enables submit.
                            String emailAddress = checkedId == binding.donorEmail.getId() ?
                                    donor.getLoginId() : champion.getOnlineId();
                            viewModel.setEmailAddress(emailAddress);
                            binding.changePasswordSubmit.setEnabled(true);
                        }
                    });
                }
            } else {
                // The Donor has either an empty Donor or Champion login ID
                if (validDonorLogin) initializeEmail(donor.getLoginId());
                else initializeEmail(champion.getOnlineId());
            }
        }
    }

    private void initializeEmail(String email) {
        // A blank ID is replaced by the not-available text, and that text is also stored as the
        // view model's address.
        if (StringUtils.isBlank(email)) email = getString(R.string.not_available);
        viewModel.setEmailAddress(email);
        binding.usernameLabel.setText(email.toLowerCase());
    }

    private void setPasswordEntryListener() {
        // UI listener on the two fields to reset the error appearance when they change.
        confirmPasswordTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordField, binding.confirmPasswordField);
        // The same watcher is attached to both the new and confirm fields, so editing either one
        // rechecks the match.
        binding.newPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        // The length filter below stops input at the configured maximum, and this watcher shows
        // the character-limit snackbar.
        TextWatcher passwordMaxLengthWatcher = new MaxLengthTextWatcher(
                globalConfigRepository.getMaxPasswordLength(),
                Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000));
        binding.newPasswordField.addTextChangedListener(passwordMaxLengthWatcher);
        binding.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(globalConfigRepository.getMaxPasswordLength())});

        binding.confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);

        // The callback turns off the confirm field's error display without looking at the matched
        // flag.
        confirmPasswordTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean matched, EditText firstField, EditText secondField) {
                binding.confirmPasswordInputLayout.setErrorEnabled(false);
            }
        });
    }

    private void processChangePasswordResponse(Resource<Boolean> resource) {
        // LOADING comes from executeChangePassword, and ERROR and SUCCESS come from the view
        // model's service callbacks; any other status is ignored.
        switch (resource.getStatus()) {
            case LOADING:
                onChangePasswordStarted();
                break;
            case ERROR:
                onChangePasswordFailure(resource.getServerError());
                break;
            case SUCCESS:
                onChangePasswordComplete(resource.getData());
                break;
        }
    }

    // Put active UI changes here before call to server
    public void onChangePasswordStarted() {
        // Lower-cases the stored address for the spinner message; this runs only after a submit,
        // and in the dual-account case submit stays disabled until an account is chosen.
        String message = getString(R.string.spinner_text_changing_password_for_email, viewModel.getEmailAddress().toLowerCase());
        ProgressIndicatorFragment.setContextualMessage(this, message);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    // Put UI changes here after a successful call to the server.
    public void onChangePasswordComplete(boolean success) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        // Only a true result closes the screen; the initial success(false) falls through after
        // hiding the indicator.
        if (success) {
            Toast.makeText(this, getString(R.string.password_updated), Toast.LENGTH_LONG).show();
            finish();
        }
    }


    // Put UI changes here after a failed call to the server.
    public void onChangePasswordFailure(final ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // No extra fields are ever marked here; only the message varies.
        List extraFields = Collections.emptyList();
        // Fallback message used when none of the checks below match.
        String errorMessage = getString(R.string.error_cannot_change_password);

        // Checks run in order and the first match sets the message: timeout, connection error,
        // locked account (error code or HTTP 423), generic server error, and then specific REST
        // error codes. An unknown REST code keeps the default message.
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = this.getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, this.getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.ACCOUNT_LOCKED ||
                serverError.getHttpStatus().intValue() == HttpStatus.LOCKED.value()) {
            errorMessage = getString(R.string.account_locked);
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            errorMessage = getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {
            final ca.welvavik.giveblood.restService.model.appointment.Error firstErrorContainingCode =
                    serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            // Only the first error that carries a code is examined; other errors in the response
            // are ignored.
            if (firstErrorContainingCode != null) {
                if ("account.ldap.credentials.invalid".contentEquals(firstErrorContainingCode.getErrorCode().getCode())) {
                    errorMessage = getString(R.string.current_password_incorrect);
                } else if ("account.ldap.precondition.password.exists.history".contentEquals(firstErrorContainingCode.getErrorCode().getCode())) {
                    errorMessage = getString(R.string.error_password_history);
                } else if ("account.ldap.security.password.invalid".contentEquals(firstErrorContainingCode.getErrorCode().getCode())) {
                    // This is a complex error message
                    errorDialog.showErrorDialogForKey(this, firstErrorContainingCode.getErrorCode().getCode(), getString(R.string.error));
                    return;
                }
            }
        }

        // Reached for every failure except the password-invalid key, which returns early.
        errorDialog.showErrorDialogs(this, extraFields, true, errorMessage);
    }

    /**
     * These are conditions that the failure branch of onChangePasswordSubmit reports on.
     */
    private boolean areInputsValid() {
        // The old password is checked only for being non-blank; whether it is correct is decided
        // by the server's credentials-invalid error.
        return StringUtils.isNotBlank(binding.oldPasswordField.getText().toString())
                && passwordPolicyProvider.isPasswordValid() && confirmPasswordTextWatcher.doFieldsMatch();
    }
}
