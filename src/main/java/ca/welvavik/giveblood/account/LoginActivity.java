package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityLoginBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import javax.inject.Inject;

/**
 * Creates an Activity that allows the user to authenticate using a username and password.
 */
public class LoginActivity extends BaseActivityWithBackHandling {

    public static final String TAG = "LoginActivity";

    // Registry of launchers
    private ActivityResultLauncher<Intent> registerAccountLauncher;

    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    AppShortcutsManager appShortcutsManager;

    private LoginViewModel viewModel;

    private ActivityLoginBinding binding;
    /**
     * Starts login for a result. requestedItemId is carried through and handed back in the
     * result data, so the caller can open the item it asked for once signed in. The caller must
     * also expect result codes RESULT_REGISTER_SUCCESS and RESULT_EMAIL_NOT_VERIFIED, which carry
     * it too.
     */
    public static void launch(Activity activity, int requestCode, int requestedItemId) {
        Intent intent = createIntent(activity);
        intent.putExtra("giveblood.extra.requestedItemId", requestedItemId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        // Injection must come before the username prefill below, which reads
        // loginCredentialsService.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Add padding to the bottom when the IME or navigation bars appear
        ViewCompat.setOnApplyWindowInsetsListener(binding.loginContentContainer, (v, windowInsets) -> {
            // Asking for system bars and IME together gives the larger bottom inset. For example,
            // a 48px navigation bar with a 300px keyboard open gives 300px of padding.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            v.setPadding(0, 0, 0, insets.bottom);
            // Returning CONSUMED stops child views from applying the same insets a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // Listen to login results from the ViewModel
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // ViewModelProvider builds the view model with its no-argument constructor, so its
        // services are injected here, before any listener below can start a login.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // LiveData replays the latest value when the activity starts. At first that value is
        // success with null data, which only hides the progress indicator. After recreation, the
        // last login state is shown again.
        viewModel.getLoginResult().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                processLoginResponse(userResource);
            }
        });

        // The launcher has to be registered in onCreate, before the activity is started. The
        // sign-up listener set here only reads it when tapped.
        initializeClickListeners();

        // Registry of result launchers
        registerAccountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled or failed sign-up leaves the user on this screen.
                        if (result.getResultCode() != Activity.RESULT_OK) return;
                        // Registration completed successfully.
                        handleSuccessfulRegistration();
                    }
                });

        // Pre-populate the username if one was used previously
        if (StringUtils.isBlank(binding.loginUsername.getText().toString()) &&
                StringUtils.isNotBlank(loginCredentialsService.getUsername())) {
            // Only a blank field is filled, so text already in it is kept.
            binding.loginUsername.setText(loginCredentialsService.getUsername());
        }
        // Focus moves to the password only when a username is present and the password is still
        // empty.
        if (StringUtils.isNotBlank(binding.loginUsername.getText().toString()) &&
                StringUtils.isBlank(binding.loginPassword.getText().toString())) {
            binding.loginPassword.requestFocus();
        }

        ViewUtils.enableAutoSubmit(binding.loginPassword, binding.loginSubmit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("LoginScreen");
    }

    /**
     * Finish the activity with the code for registered.
     */
    void handleSuccessfulRegistration() {
        // RESULT_REGISTER_SUCCESS is reached only after sign-up reports RESULT_OK. The requested
        // item id is handed back as with RESULT_OK.
        setResult(GlobalConstants.RESULT_REGISTER_SUCCESS, new Intent().putExtra("giveblood.extra.requestedItemId",
                getIntent().getIntExtra("giveblood.extra.requestedItemId", -1)));
        finish();
    }

    void handleEmailNotVerified() {
        // RESULT_EMAIL_NOT_VERIFIED is reached from onLoginFailure when the server reports
        // EMAIL_NOT_VERIFIED. The requested item id is handed back as with RESULT_OK.
        setResult(GlobalConstants.RESULT_EMAIL_NOT_VERIFIED, new Intent().putExtra("giveblood.extra.requestedItemId",
                getIntent().getIntExtra("giveblood.extra.requestedItemId", -1)));
        finish();
    }

    /**
     * When successfully authenticated, Intent is passed back to the caller with RESULT_OK.
     */
    private void onLoggedIn(User user) {
        Intent intent = new Intent();
        // The defaults apply only when the starting Intent lacks the extra. launch() always sets
        // it, so the caller's value wins there. The fallback is the PFL organizations item without
        // a donor, and -1 with one.
        if (user.getDonor() == null) {
            // No donor attached to the user; default to the PFL organizations screen.
            intent.putExtra("giveblood.extra.requestedItemId", getIntent().getIntExtra("giveblood.extra.requestedItemId", R.id.nav_pfl_orgs));
        } else {
            intent.putExtra("giveblood.extra.requestedItemId", getIntent().getIntExtra("giveblood.extra.requestedItemId", -1));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Initialize the click listeners when the user taps on buttons and other UI components.
     */
    private void initializeClickListeners() {
        binding.loginSubmit.setOnClickListener(v -> onLoginTapped());

        binding.signUpSubmit.setOnClickListener(v -> {
            // Sign-up runs through the launcher so that its RESULT_OK is turned into
            // RESULT_REGISTER_SUCCESS here.
            Intent intent = SignUpActivity.newIntent(LoginActivity.this);
            registerAccountLauncher.launch(intent);
        });

        binding.forgotPasswordOption.setOnClickListener(v -> ForgotPasswordRequestActivity.launch(this));

        binding.forgotUsernameOption.setOnClickListener(v -> ForgotUsernameActivity.launch(this));

        // Any edit to a field clears that field's error.
        binding.loginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUsernameTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPasswordTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Authenticate the user against our server.
     */
    private void onLoginTapped() {
        // Both fields are checked so both errors can show at once. The request is sent only when
        // neither is blank.
        String username = binding.loginUsername.getText().toString();
        String password = binding.loginPassword.getText().toString();

        // Track if there are any errors
        boolean isValid = true;

        // Check for a blank username entry
        if (StringUtils.isBlank(username)) {
            binding.usernameInputLayout.setErrorEnabled(true);
            binding.usernameInputLayout.setError(getString(R.string.error_email_required));
            isValid = false;
        }

        // Check for a blank password entry
        if (StringUtils.isBlank(password)) {
            binding.passwordInputLayout.setErrorEnabled(true);
            binding.passwordInputLayout.setError(getString(R.string.error_password_required));
            isValid = false;
        }

        // Authenticate against the server
        if (isValid) {
            ViewUtils.hideKeyboard(getCurrentFocus());
            viewModel.executeLogin(username, password);
        }
    }

    /**
     * Clear the username error when the entry changes.
     */
    private void onUsernameTextChanged(CharSequence text) {
        // Disabling the error as well as clearing its text collapses the space kept for it.
        binding.usernameInputLayout.setErrorEnabled(false);
        binding.usernameInputLayout.setError(null);
    }

    /**
     * Clear the password error when the entry changes.
     */
    private void onPasswordTextChanged(CharSequence text) {
        binding.passwordInputLayout.setErrorEnabled(false);
        binding.passwordInputLayout.setError(null);
    }

    /**
     * Update the UI according to the status of the login request.
     *
     * @param loginResource encapsulates the login request
     */
    private void processLoginResponse(Resource<User> loginResource) {
        // Statuses other than these three are ignored.
        switch(loginResource.getStatus()) {
            case LOADING:
                onLoginStarted();
                break;
            case SUCCESS:
                onLoginSuccess(loginResource.getData());
                break;
            case ERROR:
                onLoginFailure(loginResource.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * Prepare the UI for login.
     */
    private void onLoginStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_signing_in);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * Update UI after authentication and return to the caller.
     */
    private void onLoginSuccess(User user) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        // Success with null data is the view model's initial value, not a login, so the screen
        // only hides the indicator and stays open.
        if (user != null) {
            onLoggedIn(user);
        }
    }

    /**
     * Show the matching error for a failed login.
     */
    private void onLoginFailure(ServerError data) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // Order decides the message when several conditions hold. An authentication failure wins
        // over every error code, and timeout is checked before connection error. Anything
        // unmatched shows the generic server error.
        if (data.authenticationFailed()) {
            showError(R.string.error_username_password);
        } else if (data.containsErrorCode(ErrorCode.EMAIL_NOT_VERIFIED)) {
            // This finishes the activity, yet the shortcut refresh below still runs.
            handleEmailNotVerified();
        } else if (data.containsErrorCode(ErrorCode.ACCOUNT_LOCKED)) {
            showError(R.string.account_locked);
        } else if (data.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            showError(R.string.error_connection_timeout_generic);
        } else if (data.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
            showError(R.string.error_no_internet);
        } else {
            showError(R.string.error_server_error);
        }

        // Refresh the app shortcuts for the logged-out state.
        appShortcutsManager.refreshShortcuts(false);

    }

    /**
     * The dialog is tagged with its class name. Every call adds a new dialog.
     */
    private void showError(int resourceId) {
        BasicFragmentDialog.newInstance(getString(R.string.error), getString(resourceId))
            .show(getSupportFragmentManager(), BasicFragmentDialog.class.getName());
    }
}
