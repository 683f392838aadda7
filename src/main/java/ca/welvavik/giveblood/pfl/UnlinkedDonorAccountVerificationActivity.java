/*
 * Lets a donor finish setting up an account by entering a last name, a date of birth and a new
 * password that meets the password policy, after arriving from an ACTION_VIEW link whose email,
 * key and token query values are stored in the view model's validation data. handleIntent runs on
 * first create and on each new intent, and it chooses between a read-only "already completed"
 * state and the data entry form. The submit button checks every field locally and then hands the
 * values to the view model. Two observed result streams then drive the progress spinner, the error
 * dialogs and a final success dialog that relaunches the home screen. In onCreate, dependency
 * injection must run before field setup because the setup reads limits from
 * globalConfigRepository, and the view model must exist before handleIntent writes to it.
 */
package ca.welvavik.giveblood.pfl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ConfirmFieldTextWatcher;
import ca.welvavik.giveblood.account.DatePickerDialogFragment;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.ActivityUnlinkedDonorAccountVerificationBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.Error;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.BirthDateValidator;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.validate.NameInputFilter;
import ca.welvavik.giveblood.validate.NameValidator;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;
import ca.welvavik.giveblood.validate.PasswordValidator;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UnlinkedDonorAccountVerificationActivity extends BaseActivity
        implements View.OnClickListener, DatePickerDialogFragment.OnDateSelectedListener {

    public static final String TAG = "UnlinkedDonorAccountVerificationActivity";
    /**
     * Hold the last date picked in the dialog, with the month stored 1-based; only onDateSelected
     * writes them, and the submitted birth date is re-parsed from the field text instead of read
     * from here.
     */
    private int dobDay;
    private int dobMonth;
    private int dobYear;
    /**
     * Built in onCreate from a string resource pattern and the app locale; onClick uses it to
     * preselect the picker date and extractBirthdate uses it to read the submitted date, so it
     * must be set before either runs.
     */
    private DateTimeFormatter formatter;
    private UnlinkedDonorAccountVerificationViewModel viewModel;
    /**
     * A single instance is attached to both password fields, and its doFieldsMatch result gates
     * submission in areInputsValid.
     */
    private ConfirmFieldTextWatcher confirmPasswordTextWatcher;
    private RuleListAdapter ruleListAdapter;
    /**
     * Shared by RuleListAdapter and PasswordPolicyWatcher so the displayed rules and the validity
     * check reflect the same typed password; isPasswordValid gates submission.
     */
    private PasswordPolicyProvider passwordPolicyProvider;
    private PasswordPolicyWatcher passwordPolicyWatcher;
    private ActivityUnlinkedDonorAccountVerificationBinding binding;
    /**
     * The injected fields stay null until GiveBloodComponent.inject(this) runs in onCreate.
     */
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    UserService userService;
    @Inject
    UserRepository userRepository;

    /**
     * Enabled from construction, so every system back press goes through finishWithTransition and
     * plays the same exit animation as the toolbar close button.
     */
    private final OnBackPressedCallback onBackPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finishWithTransition();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides this screen up from the bottom while the previous one fades; finishWithTransition
        // plays the matching bottom_down exit.
        overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);

        // Only the home (up) item is handled, and it finishes with the exit animation; returning
        // false for other items leaves them to other handlers.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // do nothing. Only implementing to receive callback
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    finishWithTransition();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityUnlinkedDonorAccountVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Handle edge-to-edge insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.accountVerificationScrollContainer, (v, insets) -> {
            // Combining system bars with the IME makes the bottom margin grow while the keyboard
            // is open, so the scroll container ends above it; returning CONSUMED stops child views
            // from applying the same insets again.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Must precede the field setup below, which reads password length and minimum age from
        // globalConfigRepository.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow is replaced with a close icon to match the slide-up entry.
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        formatter = DateTimeFormat.forPattern(getString(R.string.MM_dd_yyyy_slashed)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        // The view model outlives configuration changes, so the validation data stored by
        // handleIntent is still there after the activity is recreated.
        viewModel = new ViewModelProvider(this).get(UnlinkedDonorAccountVerificationViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        viewModel.getAccountVerificationResultData().observe(this, new Observer<>() {
            @Override
            public void onChanged(Resource<Void> res) {
                processAccountVerificationResponse(res);
            }
        });

        // Success on this stream, not on the verification stream, is what shows the completion
        // dialog.
        viewModel.getLoginResultData().observe(this, new Observer<>() {
            @Override
            public void onChanged(Resource<User> res) {
                processLoginResponse(res);
            }
        });

        // initialize and configure fields for data input
        binding.lastNameEntryField.setFilters(new InputFilter[]{new NameInputFilter(this)});
        binding.lastNameEntryField.setValidator(new NameValidator(this, false));
        binding.lastNameEntryField.bindLayout(binding.lastNameEntryInputLayout);

        // These must run before the user can submit: areInputsValid relies on
        // passwordPolicyProvider and confirmPasswordTextWatcher, which are created here.
        initializePasswordPolicy();
        setPasswordEntryListener();
        initializeDOBInput();
        initializeClickListener();

        //First Time Process - Check Deep Link Intent
        handleIntent(getIntent());

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only shows a short toast on each resume; the form stays usable without a connection.
        if (!connectionManager.hasConnection()) {
            showNoInternetConnectionWarning();
        }
        analyticsTracker.setScreenName("PFLVerifyAutogeneratedDonorScreen");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        dobDay = day;
        dobMonth = month + 1;
        dobYear = year;

        binding.dateOfBirthInputField.setText(getString(R.string.MM_dd_yyyy_dob_display, dobMonth, dobDay, dobYear));
    }

    @Override
    public void onClick(View v) {
        LocalDate dobDate;

        String input = null;

        if (binding.dateOfBirthInputField.getText() != null && StringUtils.isNotBlank(binding.dateOfBirthInputField.getText().toString())) {
            input = binding.dateOfBirthInputField.getText().toString();
        }

        try {
            if (input != null) {
                dobDate = formatter.parseLocalDate(input);
            } else {
                dobDate = new LocalDate(1980, 1, 1);
            }
        } catch (Exception e) {
            // Any parse failure from the formatter lands here, so stray text in the field never
            // stops the picker from opening.
            dobDate = new LocalDate(1980, 1, 1);
        }

        int year = dobDate.getYear();
        // Converts to the picker's zero-based month; a parsed 7 March 1985 opens the picker with
        // 1985, 2 and 7.
        int month = dobDate.getMonthOfYear() - 1;
        int day = dobDate.getDayOfMonth();

        if (getFragmentManager() != null) {
            DatePickerDialogFragment.newInstance(year, month, day)
                    .show(getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
        }
    }

    /**
     * getQueryParameter returns null for a missing parameter, so absent values are stored as null.
     * Intents that are not ACTION_VIEW or that carry no data change nothing and leave the layout
     * as it is.
     */
    private void handleIntent(Intent intent) {
        String intentAction = intent.getAction();
        Uri data = intent.getData();


        if (Intent.ACTION_VIEW.equals(intentAction) && data != null) {
            String loginId = data.getQueryParameter("email");
            String activationKey = data.getQueryParameter("key");
            String passwordResetToken = data.getQueryParameter("token");

            // Stored in the view model so that the later verification request can use the link
            // values and so that they survive recreation.
            viewModel.getValidationData().setLoginId(loginId);
            viewModel.getValidationData().setActivationKey(activationKey);
            viewModel.getValidationData().setPasswordResetToken(passwordResetToken);

            // if the logged-in user is the one from the link, the account setup is already complete.
            if (loginCredentialsService.isLoggedIn()) {
                // The comparison ignores case; a null loginId never matches and falls through to
                // the data entry form.
                if (loginCredentialsService.getUsername().equalsIgnoreCase(loginId)) {
                    // Hides the form and leaves only a close button that opens the home screen on
                    // a fresh back stack; returning skips the form setup below.
                    binding.dataEntryGroup.setVisibility(View.GONE);
                    binding.requiredInfoMessage.setText(getString(R.string.account_setup_already_completed));
                    binding.closeButton.setVisibility(View.VISIBLE);
                    binding.closeButton.setOnClickListener(view -> {
                        PFLHomeActivity.launchWithNewBackStack(this, null);
                        finish();
                    });
                    return;
                } else {
                    // Both form branches reset the close button and show the form again, because a
                    // new intent can follow one that showed the completed state.
                    binding.closeButton.setVisibility(View.GONE);
                    binding.closeButton.setOnClickListener(null);
                    binding.dataEntryGroup.setVisibility(View.VISIBLE);
                    binding.requiredInfoMessage.setText(getString(R.string.to_finish_setting_up_your_donor_account, loginId));
                }
            } else {
                binding.closeButton.setVisibility(View.GONE);
                binding.closeButton.setOnClickListener(null);
                binding.dataEntryGroup.setVisibility(View.VISIBLE);
                binding.requiredInfoMessage.setText(getString(R.string.to_finish_setting_up_your_donor_account, loginId));
            }
        }
    }

    private void onLoginStarted() {
    }

    private void initializeDOBInput() {
        // Tapping the field opens the date picker through onClick instead of typing; the validator
        // is given the same date pattern as formatter and the minimum registration age from global
        // config.
        binding.dateOfBirthInputField.setOnClickListener(this);
        binding.dateOfBirthInputField.setValidator(new BirthDateValidator(this, false,
                getString(R.string.MM_dd_yyyy_slashed), globalConfigRepository.getMinRegistrationAge()));
        binding.dateOfBirthInputField.removeLossOfFocusRequirement();
        binding.dateOfBirthInputField.bindLayout(binding.dateOfBirthInputLayout);
    }

    private void initializePasswordPolicy() {
        // The policy list is revealed the first time the new password field gains focus, and the
        // same watcher updates the rules while the user types.
        binding.confirmPasswordField.setValidator(new PasswordValidator(this));
        binding.confirmPasswordField.bindLayout(binding.confirmPasswordInputLayout);

        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());

        ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(this));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);

        passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);

        binding.newPasswordField.addTextChangedListener(passwordPolicyWatcher);
        binding.newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimationHelper.showHiddenView(binding.accountVerificationScrollContainer, binding.passwordPolicyList);
                }
            }
        });
    }

    private void setPasswordEntryListener() {
        // The same watcher is added to both fields so that editing either one rechecks whether
        // they match.
        confirmPasswordTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordField, binding.confirmPasswordField);
        binding.newPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        binding.newPasswordField
                .addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxPasswordLength(),
                        Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        // LengthFilter hard-caps the input at the configured maximum, while MaxLengthTextWatcher
        // shows the 3000 ms character limit snackbar.
        binding.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(globalConfigRepository.getMaxPasswordLength())});
        binding.confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        confirmPasswordTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean isValid, EditText originalField,
                                     EditText confirmationField) {
                // Whenever the watcher calls this listener, the confirm field error is turned off,
                // which removes the mismatch message set in onSubmitButtonClick.
                binding.confirmPasswordInputLayout.setErrorEnabled(false);
            }
        });
    }

    private void initializeClickListener() {
        binding.submitButton.setOnClickListener(v -> onSubmitButtonClick());
    }

    private void onSubmitButtonClick() {
        // On success the keyboard is hidden and the last name, password and a yyyy-MM-dd birth
        // date go to the view model; on failure every field shows its errors at once, rather than
        // stopping at the first one.
        if (areInputsValid()) {
            ViewUtils.hideKeyboard(getCurrentFocus());
            viewModel.executeAccountVerificationRequest(binding.lastNameEntryField.getText().toString(),
                    binding.newPasswordField.getText().toString(), extractBirthdate());

        } else {
            binding.lastNameEntryField.displayValidationErrors();
            // The rule list is revealed when the password breaks the policy, even if the field
            // never had focus.
            if (!passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.accountVerificationScrollContainer, binding.passwordPolicyList);
            }
            binding.confirmPasswordField.displayValidationErrors();
            binding.dateOfBirthInputField.displayValidationErrors();
            // The mismatch error is set directly on the layout because the confirm field's own
            // validator is a password validator, not a match check.
            if (!binding.newPasswordField.getText().toString().equals(binding.confirmPasswordField.getText().toString())) {
                binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_do_not_match));
                binding.confirmPasswordInputLayout.setErrorEnabled(true);
            }

            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000)
                    .show();
        }
    }

    private boolean areInputsValid() {
        // All four checks must pass; the && operators stop at the first failure.
        return (passwordPolicyProvider.isPasswordValid() &&
                confirmPasswordTextWatcher.doFieldsMatch() &&
                binding.lastNameEntryField.isValid() &&
                binding.dateOfBirthInputField.isValid());
    }

    private void processAccountVerificationResponse(Resource<Void> res) {
        // Statuses other than these three are ignored.
        switch (res.getStatus()) {
            case LOADING:
                onVerificationStarted();
                return;
            case SUCCESS:
                onVerificationComplete();
                return;
            case ERROR:
                onVerificationFailure(res.getServerError());
                return;
        }
    }

    private void onVerificationComplete() {
    }

    private void onVerificationStarted() {
        // The spinner stays visible until a failure handler hides it.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_setting_up_account);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * Transport-level codes are checked first: timeout, connection error and server error each
     * replace the default message. Otherwise the first REST error carrying a code can swap in a
     * last name or birth date mismatch message, or, for an invalid password, show a dialog keyed
     * by that code and return without the generic dialog.
     */
    private void onVerificationFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        String errorMessage = getString(R.string.error_cannot_verify_account);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            errorMessage = getResources().getString(R.string.error_server_error);
        } else {
            if (serverError.getMsRestErrors() != null) {
                Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (error != null) {
                    if ("donor.verification.last.name.mismatch".contentEquals(error.getErrorCode().getCode())) {
                        errorMessage = getString(R.string.error_last_name_mismatch);
                    } else if ("donor.verification.date.of.birth.mismatch".contentEquals(error.getErrorCode().getCode())) {
                        errorMessage = getString(R.string.error_date_of_birth_mismatch);
                    } else if ("account.ldap.security.password.invalid".contentEquals(error.getErrorCode().getCode())) {
                        errorDialog.showErrorDialogForKey(this, error.getErrorCode().getCode(), getString(R.string.error));
                        return;
                    }

                }
            }
        }

        // Shows the server's catalog items, with errorMessage as the fallback text chosen above.
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, errorMessage);
    }

    private void processLoginResponse(Resource<User> res) {
        switch (res.getStatus()) {
            case LOADING:
                onLoginStarted();
                return;
            case SUCCESS:
                onLoginComplete();
                return;
            case ERROR:
                onLoginFailure(res.getServerError());
                return;
        }
    }

    /**
     * The dialog cannot be cancelled, so the positive button is the only way out; it opens the
     * home screen on a new back stack and finishes this activity.
     */
    private void onLoginComplete() {
        BasicFragmentDialog success = BasicFragmentDialog.newInstance(getString(R.string.success), getString(R.string.account_setup_completed_auto_login,
                viewModel.getValidationData().getLoginId()));

        success.setPositiveButtonOnClickListener((dialog1, which) -> {
            PFLHomeActivity.launchWithNewBackStack(this, null);
            finish();
        });
        success.setCancelable(false);
        success.show(getSupportFragmentManager(), "SUCCESS_DIALOG");

    }

    private void onLoginFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        // At this point the account setup has succeeded but the automatic login failed, and the
        // message reflects that.
        String errorMessage = getString(R.string.account_setup_success_login_failed);
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, errorMessage);
    }

    private void finishWithTransition() {
        finish();
        // Called after finish so that the exit animation replaces the default one.
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    /**
     * Builds yyyy-MM-dd from the field text, which survives recreation. For example, 1985, 3, 7
     * gives "1985-03-07".
     */
    private String extractBirthdate() {
        // Parsing throws if the text does not match the pattern; the only caller runs after
        // areInputsValid.
        LocalDate dob = formatter.parseLocalDate(binding.dateOfBirthInputField.getText().toString());
        return dob.getYear() + "-" + padNumber(dob.getMonthOfYear()) + "-" + padNumber(dob.getDayOfMonth());
    }

    /* Pad a number with a 0 so that they are always 2 digits.
    No error check for incorrect formats like 123.
     */
    private String padNumber(int number) {
        // Month and day values of 1 to 31 always give two digits: 7 gives "07" and 12 gives "12".
        if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    private void showNoInternetConnectionWarning() {
        Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
    }
}
