/*
 * Runs the screen opened from an account setup link: it reads the email, key and token from the
 * link's query, collects a last name and a new password, checks them locally, and then asks the
 * view model to run the verification request. The link values are stored in the view model's
 * verification data before submit, because the request call itself only receives the last name and
 * password. Two view model result streams drive the rest: verification status shows the spinner or
 * error dialogs, and login status ends in a success dialog that opens the home screen. onCreate
 * must inject dependencies and build the password watchers before handleIntent and the submit
 * handler read them.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ConfirmFieldTextWatcher;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.ActivityChampionAccountVerificationBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.validate.NameInputFilter;
import ca.welvavik.giveblood.validate.NameValidator;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;
import ca.welvavik.giveblood.validate.PasswordValidator;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

/**
 * The back gesture and the toolbar home button both end in finishWithTransition, so both play the
 * slide-down exit animation.
 */
public class ChampionAccountVerificationActivity extends
        BaseActivityWithConnectionCheckNoBackHandling {

    private ActivityChampionAccountVerificationBinding binding;
    private ChampionAccountVerificationViewModel viewModel;

    /**
     * A single provider instance is shared by the rule list adapter and the policy watcher, and
     * onSubmitButtonClick queries it, so all three see the same rule state.
     */
    private PasswordPolicyProvider passwordPolicyProvider;
    private PasswordPolicyWatcher passwordPolicyWatcher;
    /**
     * Attached to both password fields, so an edit in either one re-checks the match that
     * areInputsValid reads through doFieldsMatch.
     */
    private ConfirmFieldTextWatcher confirmPasswordTextWatcher;
    private RuleListAdapter ruleListAdapter;

    @Inject
    UserRepository userRepository;
    @Inject
    UserService userService;
    /**
     * The injector fills this field from its own provider, separately from the base-class
     * errorDialog injection.
     */
    @Inject
    ErrorDialog errorDialog;
    /**
     * Filled from a second ConnectionManager provider, apart from the base-class injection;
     * onVerificationFailure uses it to build the connection error text.
     */
    @Inject
    ConnectionManager connectionManager;
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    LoginCredentialsService loginCredentialsService;

    public static final String TAG = "ChampionAccountVerificationActivity";

    /**
     * The callback is enabled from construction, so every system back press goes through
     * finishWithTransition instead of the default finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };

    /**
     * The intent carries ACTION_VIEW but no data Uri, so handleIntent leaves the verification data
     * and the header text unchanged for screens opened this way.
     */
    public static void launch(Activity activity) {
        final Intent intent = new Intent(activity, ChampionAccountVerificationActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
        activity.overridePendingTransition(
                R.anim.bottom_up,
                R.anim.fadeout_fast
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry animation is set here as well, so it also plays when the activity is started
        // by anything other than launch().
        overridePendingTransition(R.anim.bottom_up,
                R.anim.fadeout_fast);

        // No menu items are inflated; only the home item is handled, and returning false for any
        // other item passes it on to other handlers.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    finishWithTransition();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityChampionAccountVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The close icon replaces the up arrow, which matches the slide-down exit.
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        // Insets for the system bars and the keyboard are combined, so the bottom margin takes the
        // larger of the two; for example, a 48 px navigation bar with an 800 px keyboard open
        // gives an 800 px margin. Returning CONSUMED stops child views from applying the same
        // insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.accountVerificationScrollContainer, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            view.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Must run before initializePasswordPolicy and handleIntent, which read
        // globalConfigRepository and loginCredentialsService.
        GiveBlood.getGiveBloodComponent().inject(this);

        // On recreation, ViewModelProvider returns the existing view model, and the next line
        // injects it again.
        viewModel = new ViewModelProvider(this).get(ChampionAccountVerificationViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Observers are registered before handleIntent runs, so the results of any request started
        // later reach processAccountVerificationResponse and processLoginResponse.
        viewModel.getAccountVerificationResultData().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                processAccountVerificationResponse(voidResource);
            }
        });
        viewModel.getLoginResultData().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                processLoginResponse(userResource);
            }
        });

        binding.lastNameEntryField.setFilters(new InputFilter[]{new NameInputFilter(this)});

        // bindLayout ties the validator's errors to the surrounding input layout, which is where
        // displayValidationErrors shows them on submit.
        binding.lastNameEntryField.setValidator(new NameValidator(this, false));
        binding.lastNameEntryField.bindLayout(binding.lastNameEntryInputLayout);

        // The order matters: initializePasswordPolicy creates passwordPolicyProvider,
        // setPasswordEntryListener creates confirmPasswordTextWatcher, and the submit handler
        // needs both.
        initializePasswordPolicy();
        setPasswordEntryListener();
        initializeClickListener();

        // Runs after all views are configured, because it changes the visibility and text of the
        // form.
        handleIntent(getIntent());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName(
                "PFLVerifyChampionScreen"
        );
    }

    /**
     * A new link delivered to the running instance refills the verification data and resets the
     * form state; text already typed in the fields stays.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts only on ACTION_VIEW with a data Uri. A missing email is stored as null, and
     * equalsIgnoreCase(null) is false, so that case shows the form. Only a logged-in user whose
     * name matches the link gets the "already completed" state.
     */
    private void handleIntent(final Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String username = data.getQueryParameter("email");
            if (StringUtils.isNotBlank(username)) {
                username = username.toLowerCase();
            }
            final String key = data.getQueryParameter("key");
            final String token = data.getQueryParameter("token");

            viewModel.getVerificationData().setLoginId(username);
            viewModel.getVerificationData().setActivationKey(key);
            viewModel.getVerificationData().setPasswordResetToken(token);

            if (loginCredentialsService.isLoggedIn()) {
                if (loginCredentialsService.getUsername().equalsIgnoreCase(username)) {
                    binding.dataEntryGroup.setVisibility(View.GONE);
                    binding.requiredInfoMessage.setText(getString(R.string.account_setup_already_completed));
                    binding.closeButton.setVisibility(View.VISIBLE);
                    // Leaves through the home screen on a new back stack instead of returning to
                    // the previous screen.
                    binding.closeButton.setOnClickListener(view -> {
                        PFLHomeActivity.launchWithNewBackStack(ChampionAccountVerificationActivity.this, null);
                        finish();
                    });
                } else {
                    // Clearing the close button here undoes the "already completed" state left by
                    // an earlier intent through onNewIntent.
                    binding.closeButton.setVisibility(View.GONE);
                    binding.closeButton.setOnClickListener(null);
                    binding.dataEntryGroup.setVisibility(View.VISIBLE);
                    binding.requiredInfoMessage.setText(getString(R.string.to_finish_setting_up_your_champion_account, username));
                }
            } else {
                binding.closeButton.setVisibility(View.GONE);
                binding.closeButton.setOnClickListener(null);
                binding.dataEntryGroup.setVisibility(View.VISIBLE);
                binding.requiredInfoMessage.setText(getString(R.string.to_finish_setting_up_your_champion_account, username));
            }
        }
    }

    /**
     * The provider is sized by the configured maximum password length. The adapter lists its
     * rules, and the watcher updates them as the new password is typed.
     */
    private void initializePasswordPolicy() {
        binding.confirmPasswordField.setValidator(new PasswordValidator(this));
        binding.confirmPasswordField.bindLayout(binding.confirmPasswordInputLayout);

        passwordPolicyProvider = new PasswordPolicyProvider(
                globalConfigRepository.getMaxPasswordLength());
        ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(this));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);
        passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.newPasswordField.addTextChangedListener(passwordPolicyWatcher);
        binding.newPasswordField.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The rule list is revealed only when focus is gained; losing focus does
                        // not hide it again.
                        if (hasFocus) {
                            AnimationHelper.showHiddenView(binding.accountVerificationScrollContainer, binding.passwordPolicyList);
                        }
                    }
                }
        );
    }

    /**
     * The new password field ends up with three text watchers: the policy, the confirm match and
     * the length snackbar. The LengthFilter caps input at the same maximum, so with a maximum of
     * 64 a 65th typed character is dropped, and the watcher sees the length reach the cap but
     * never pass it.
     */
    private void setPasswordEntryListener() {
        confirmPasswordTextWatcher = new ConfirmFieldTextWatcher(binding.newPasswordField,
                binding.confirmPasswordField);
        binding.newPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        binding.newPasswordField.addTextChangedListener(
                new MaxLengthTextWatcher(globalConfigRepository.getMaxPasswordLength(),
                        Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        binding.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(globalConfigRepository.getMaxPasswordLength())});
        binding.confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);
        // The callback ignores doValuesMatch and just clears the error; the mismatch error is set
        // again only by onSubmitButtonClick.
        confirmPasswordTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean doValuesMatch, EditText viewA, EditText viewB) {
                binding.confirmPasswordInputLayout.setErrorEnabled(false);
            }
        });
    }

    private void initializeClickListener() {
        binding.submitButton.setOnClickListener(view -> onSubmitButtonClick());
    }

    /**
     * Only the last name and the new password are sent; the confirm value is used just for the
     * local match check. On failure, every error is shown at once rather than stopping at the
     * first.
     */
    private void onSubmitButtonClick() {
        if (areInputsValid()) {
            ViewUtils.hideKeyboard(getCurrentFocus());
            viewModel.executeAccountVerificationRequest(
                    binding.lastNameEntryField.getText().toString(),
                    binding.newPasswordField.getText().toString());
        } else {
            binding.lastNameEntryField.displayValidationErrors();
            if (!passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.accountVerificationScrollContainer, binding.passwordPolicyList);
            }
            binding.confirmPasswordField.displayValidationErrors();
            // Compares the raw texts directly, so the mismatch error appears even if the watcher
            // has not reported yet.
            if (!binding.newPasswordField.getText().toString().equals(binding.confirmPasswordField.getText().toString())) {
                binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_do_not_match));
                binding.confirmPasswordInputLayout.setErrorEnabled(true);
            }
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    /**
     * The checks short-circuit, so the last name is not checked when either password check fails;
     * showing errors is left to onSubmitButtonClick.
     */
    private boolean areInputsValid() {
        return passwordPolicyProvider.isPasswordValid()
                && confirmPasswordTextWatcher.doFieldsMatch()
                && binding.lastNameEntryField.isValid();
    }

    /**
     * LOADING shows the spinner, and ERROR hides it and shows the error dialogs.
     */
    private void processAccountVerificationResponse(final Resource<Void> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onVerificationStarted();
                break;
            case SUCCESS:
                onVerificationComplete();
                break;
            case ERROR:
                onVerificationFailure(resource.getServerError());
                break;
        }
    }

    private void onVerificationStarted() {
        // The message is set before the spinner is shown, so the spinner appears with that text.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_almost_there);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    private void onVerificationComplete() {
    }

    /**
     * Starts from a generic message and swaps in a transport message for timeout, connection or
     * server codes. Otherwise it looks for the first REST error that carries a code: a last-name
     * mismatch changes the message, while an invalid-password code shows a keyed dialog instead.
     * For example, SOCKET_TIMEOUT passes the generic timeout text as the alternate message.
     */
    private void onVerificationFailure(final ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String alternateFailureMessage = getString(R.string.error_cannot_verify_account);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            alternateFailureMessage = getResources()
                    .getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            alternateFailureMessage = DialogFragmentUtils
                    .generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            alternateFailureMessage = getString(R.string.error_server_error);
        } else {
            if (serverError.getMsRestErrors() != null) {
                final ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (error != null) {
                    if ("champion.verification.last.name.mismatch".contentEquals(error.getErrorCode()
                            .getCode())) {
                        alternateFailureMessage = getString(R.string.error_last_name_mismatch);
                    } else if ("account.ldap.security.password.invalid".contentEquals(error.getErrorCode().getCode())) {
                        errorDialog.showErrorDialogForKey(this, error.getErrorCode().getCode(), getString(R.string.error));
                        // Returning here skips the general dialog below, so only the keyed dialog
                        // is shown.
                        return;
                    }
                }
            }
        }
        // The error catalog items from the server are shown, with the chosen alternate message
        // passed along with them.
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, alternateFailureMessage);
    }

    /**
     * Same status dispatch as the verification stream. LOADING does nothing here, SUCCESS shows
     * the completion dialog, and ERROR hides the spinner.
     */
    private void processLoginResponse(final Resource<User> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onLoginStarted();
                break;
            case SUCCESS:
                onLoginComplete();
                break;
            case ERROR:
                onLoginFailure(resource.getServerError());
                break;
        }
    }

    private void onLoginStarted() {
    }

    /**
     * The dialog cannot be cancelled, so the positive button is the only way out, and it opens the
     * home screen on a new back stack. The message names the login id taken from the link.
     */
    private void onLoginComplete() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                getString(R.string.success),
                getString(R.string.account_setup_completed_auto_login,
                            viewModel.getVerificationData().getLoginId()));

        dialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
            PFLHomeActivity.launchWithNewBackStack(ChampionAccountVerificationActivity.this, null);
            finish();
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG");
    }

    private void onLoginFailure(final ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // This message reports that account setup succeeded and only the automatic login failed.
        String alternateFailureMessage = getString(R.string.account_setup_success_login_failed);
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, alternateFailureMessage);
    }

    /**
     * The exit animation is set right after finish so that it applies to this activity's closing
     * transition.
     */
    private void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

}
