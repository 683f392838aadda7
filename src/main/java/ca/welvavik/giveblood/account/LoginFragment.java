/*
 * Shows a sign-in form, checks that both fields are filled in, and passes the credentials to a
 * LoginViewModel. The view model's LiveData result then drives a progress indicator, an error
 * dialog, or a callback to the host. A host activity that implements OnLoggedInListener receives
 * both sign-in and registration outcomes. Fields are injected in onCreateView before the stored
 * username is read, and the view model is injected separately in onViewCreated. The view binding
 * is valid only between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentLoginBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import javax.inject.Inject;

public class LoginFragment extends Fragment {

    public static final String TAG = "LoginFragment";

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance and its
     * pending login result survive a view rebuild; assigned in onViewCreated.
     */
    private LoginViewModel viewModel;

    /**
     * These injected fields stay null until inject(this) runs in onCreateView, so no code may use
     * them earlier.
     */
    @Inject
    DonorService donorService;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    AppShortcutsManager appShortcutsManager;

    /**
     * The arguments bundle is always empty and nothing reads it back.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Non-null only from onCreateView until onDestroyView; listeners and observers that touch it
     * must not outlive the view.
     */
    private FragmentLoginBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the listener stays null and a successful
        // registration result is ignored.
        if (context instanceof OnLoggedInListener) {
            loggedInListener = (OnLoggedInListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        final View view = binding.getRoot();
        // Must run before the loginCredentialsService reads below, which would otherwise hit a
        // null field.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Prefills only when the field is empty and a non-blank username is stored, so text the
        // field already holds is not overwritten.
        if (StringUtils.isBlank(binding.loginUsername.getText().toString())
                && StringUtils.isNotBlank(loginCredentialsService.getUsername())) {
            binding.loginUsername.setText(loginCredentialsService.getUsername());
        }
        // With a username present but no password, for example after the prefill above, focus
        // moves straight to the password field.
        if (StringUtils.isNotBlank(binding.loginUsername.getText().toString())
                && StringUtils.isBlank(binding.loginPassword.getText().toString())) {
            binding.loginPassword.requestFocus();
        }

        ViewUtils.enableAutoSubmit(binding.loginPassword, binding.loginSubmit);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The combined bottom inset of the system bars and the keyboard becomes bottom padding, so
        // the form stays above an open keyboard. Returning CONSUMED stops child views from
        // receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.loginContentContainer, (viewToApplyTo, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            viewToApplyTo.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Runs on every onViewCreated, so a retained view model is injected again with current
        // dependencies.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Bound to the view lifecycle so the observer is removed at onDestroyView and never
        // touches the null binding.
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> response) {
                processLoginResponse(response);
            }
        });

        initializeClickListeners();

        // Only RESULT_OK from sign-up, with a listener present, reaches the host; cancelled or
        // other results do nothing.
        registerAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && loggedInListener != null) {
                    loggedInListener.handleSuccessfulRegistration();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private OnLoggedInListener loggedInListener;
    private ActivityResultLauncher<Intent> registerAccountLauncher;

    /**
     * Set click listeners for appropriate views.
     */
    private void initializeClickListeners() {
        binding.loginSubmit.setOnClickListener(v -> onLoginTapped());
        // Sign-up uses the launcher so its result comes back to the callback registered in
        // onViewCreated.
        binding.signUpSubmit.setOnClickListener(v -> {
            Intent intent = SignUpActivity.newIntent(getActivity());
            registerAccountLauncher.launch(intent);
        });
        binding.forgotPasswordOption.setOnClickListener(v -> ForgotPasswordRequestActivity.launch(getActivity()));
        binding.forgotUsernameOption.setOnClickListener(v -> ForgotUsernameActivity.launch(getActivity()));

        // Any edit clears the error shown under its field, so a validation message disappears as
        // soon as the user starts fixing it.
        binding.loginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onUsernameTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onPasswordTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Both fields are checked before returning, so when both are blank both error messages appear
     * together. The raw text is passed on untrimmed; only the blank test ignores whitespace.
     */
    private void onLoginTapped() {
        String emailAddress = binding.loginUsername.getText().toString();
        String password = binding.loginPassword.getText().toString();

        boolean emailAddressBlank = StringUtils.isBlank(emailAddress);
        boolean passwordBlank = StringUtils.isBlank(password);

        if (emailAddressBlank) {
            binding.usernameInputLayout.setErrorEnabled(true);
            binding.usernameInputLayout.setError(getString(R.string.error_email_required));
        }
        if (passwordBlank) {
            binding.passwordInputLayout.setErrorEnabled(true);
            binding.passwordInputLayout.setError(getString(R.string.error_password_required));

        }

        if (emailAddressBlank || passwordBlank) {
            return;
        }

        // The keyboard is hidden before the request starts so the progress indicator and any error
        // dialog are not covered by it.
        ViewUtils.hideKeyboard(getView());
        viewModel.executeLogin(emailAddress, password);
    }

    private void onPasswordTextChanged(@NonNull CharSequence s) {
        binding.passwordInputLayout.setErrorEnabled(false);
        binding.passwordInputLayout.setError(null);
    }

    private void onUsernameTextChanged(@NonNull CharSequence s) {
        binding.usernameInputLayout.setErrorEnabled(false);
        binding.usernameInputLayout.setError(null);
    }


    /**
     * Called by the LiveData observer for each emitted state; any status outside the three handled
     * ones is ignored.
     */
    private void processLoginResponse(Resource<User> response) {
        switch (response.getStatus()) {
            case LOADING:
                onLoginStarted();
                break;
            case SUCCESS:
                onLoginSuccess(response.getData());
                break;
            case ERROR:
                onLoginFailure(response.getServerError());
                break;
            default:
                // nothing
                break;
        }
    }

    private void onLoginStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_signing_in);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * A null user still hides the spinner but notifies nobody.
     */
    private void onLoginSuccess(User user) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        if (user != null) {
            loggedInListener.onLoggedIn(user);
        }
    }

    /**
     * If login fails, present appropriate error to the user.
     *
     * @param error ServerError
     */
    private void onLoginFailure(ServerError error) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        // Checks run in order and the first match wins. An error that is both an authentication
        // failure and, say, ACCOUNT_LOCKED shows the username/password message.
        if (error.authenticationFailed()) {
            showError(R.string.error_username_password);
        } else if (error.containsErrorCode(ErrorCode.EMAIL_NOT_VERIFIED)) {
            handleEmailNotVerified();
        } else if (error.containsErrorCode(ErrorCode.ACCOUNT_LOCKED)) {
            showError(R.string.account_locked);
        } else if (error.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            showError(R.string.error_connection_timeout_generic);
        } else if (error.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
            showError(R.string.error_no_internet);
        } else {
            showError(R.string.error_server_error);
        }
        // Shortcuts are refreshed with false after every failure, whichever message was shown.
        appShortcutsManager.refreshShortcuts(false);
    }

    private void handleEmailNotVerified() {
        // Only a LoginActivity host that is currently attached is notified; other hosts get no
        // message for this case.
        if (isAdded() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).handleEmailNotVerified();
        }
    }

    /**
     * Displays dialog with appropriate error message.
     *
     * @param messageId The id of the string to show to the user
     */
    private void showError(int messageId) {
        // The dialog is shown on the parent fragment manager with the dialog class name as its
        // tag.
        BasicFragmentDialog
                .newInstance(getString(R.string.error), getString(messageId))
                .show(
                        getParentFragmentManager(),
                        BasicFragmentDialog.class.getName()
                );
    }


    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface OnLoggedInListener {

        void onLoggedIn(User user);

        void handleSuccessfulRegistration();
    }
}
