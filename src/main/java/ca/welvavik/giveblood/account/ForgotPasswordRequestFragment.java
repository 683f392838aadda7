/*
 * Collects an email address, asks ForgotPasswordViewModel to send a reset link, and reacts to the
 * result the view model publishes. Clicking the button validates the field and calls
 * executeResetPassword. The view model's LiveData then drives processResetResponse, which shows a
 * spinner while loading, swaps in ForgotPasswordRequestCompleteFragment on success, or builds a
 * message and shows it through ErrorDialog on failure. The fragment's own fields are injected in
 * onCreateView, before onViewCreated creates, injects and observes the view model.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentForgotPasswordRequestBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

/**
 * The Fragment that handles the forgot password user interface.
 */
public class ForgotPasswordRequestFragment extends Fragment {

    public static final String TAG = ForgotPasswordRequestFragment.class.getSimpleName();

    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    AnalyticsTracker analyticsTracker;

    private FragmentForgotPasswordRequestBinding binding;
    private ForgotPasswordViewModel viewModel;

    public static ForgotPasswordRequestFragment newInstance() {
        ForgotPasswordRequestFragment fragment = new ForgotPasswordRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForgotPasswordRequestBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Fields are injected here, before onViewCreated registers the observer whose handlers use
        // errorDialog and connectionManager.
        GiveBlood.getGiveBloodComponent().inject(this);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its last result survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        // The view model's @Inject fields are filled here rather than by the provider, and this
        // repeats each time the view is recreated.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // The view model starts at success(false), so observing delivers that value at once.
        // processResetResponse then calls onResetComplete(false), which only hides the spinner and
        // leaves this screen in place.
        viewModel.getResetResult().observe(getViewLifecycleOwner(), this::processResetResponse);

        initializeClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initializeClickListeners() {

        binding.usernameEmailField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remove error
                binding.usernameEmailInputLayout.setErrorEnabled(false);
            }
        });

        binding.resetPasswordButton.setOnClickListener(v -> onResetPasswordClicked());
    }

    private void onResetPasswordClicked() {
        // Check for required email field.
        final String email = getEmail();

        // The error set here is cleared by the text watcher on the next edit, or by a later
        // non-blank submit.
        if (StringUtils.isBlank(email)) {
            binding.usernameEmailInputLayout.setError(getString(R.string.reset_password_required_email));
            return;
        } else {
            binding.usernameEmailInputLayout.setError(null);
        }

        // Hides the keyboard before the view model posts its loading state and the spinner
        // appears.
        ViewUtils.hideKeyboard(getView());
        viewModel.executeResetPassword(email);
    }

    private void processResetResponse(Resource<Boolean> resetResponse) {
        switch (resetResponse.getStatus()) {
            case LOADING:
                onResetStarted();
                break;
            case SUCCESS:
                // getData is unboxed to the boolean parameter. The seed value carries false, and
                // only a successful reset carries true.
                onResetComplete(resetResponse.getData());
                break;
            case ERROR:
                onResetFailure(resetResponse.getServerError());
                break;
        }
    }

    /**
     * Called when reset has been started.
     */
    public void onResetStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(),
                R.string.spinner_text_password_reset_request);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Called when reset is complete.
     */
    public void onResetComplete(boolean success) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        // In the view model, a false SUCCESS comes only from the seeded initial value, since
        // failures arrive as ERROR; nothing is shown then.
        if (success) {

            // Replace this fragment with the one indicating that the link was emailed.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
                    .replace(R.id.content_frame,
                            ForgotPasswordRequestCompleteFragment.newInstance(),
                            ForgotPasswordRequestCompleteFragment.TAG)
                    .commit();
        }
    }

    /**
     * Called when the reset request has failed.
     */
    public void onResetFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // Stays empty unless the server answers 412, so the dialog shows only errorMessage in
        // every other case.
        List errorCatalogList = Collections.emptyList();

        // Default error message
        Integer status = serverError.getHttpStatus();
        String errorMessage = getString(R.string.error_server_error);

        // Handle client side errors.
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }

        // Handle server side errors.
        HttpStatus httpStatus = HttpStatus.INTERNAL_SERVER_ERROR;
        try {
            // A null status keeps INTERNAL_SERVER_ERROR, which matches no case below and leaves
            // the message chosen above.
            httpStatus = status == null ? httpStatus : HttpStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            // HttpStatus.valueOf throws for a code it does not know; it counts as a server error.
        }

        // Worked cases: 401 or 404 give no_account_found; 412 keeps the current message and adds
        // the server's error catalog items; any other status, such as 500, leaves the message and
        // the empty list unchanged.
        switch (httpStatus) {
            case UNAUTHORIZED:
            case NOT_FOUND:
                errorMessage = getString(R.string.no_account_found);
                break;
            case PRECONDITION_FAILED:
                errorCatalogList = serverError.getErrorCatalogItemList();
        }
        errorDialog.showErrorDialogs(getActivity(), errorCatalogList, true, errorMessage);
    }

    private String getEmail() {
        String result = null;
        // Returns null when the field or its text is missing, so callers get null as well as empty
        // strings.
        if (binding.usernameEmailField != null && binding.usernameEmailField.getText() != null) {
            result = binding.usernameEmailField.getText().toString();
        }
        return (result);
    }


}
