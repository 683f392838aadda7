/*
 * Collects an email address and starts a username-recovery request, then reacts to the request's
 * state. A click checks that the field is not blank, hides the keyboard and calls the view model.
 * The view model publishes Resource values through LiveData, and processRequestResponse turns them
 * into UI changes. LOADING shows the progress indicator. SUCCESS with true replaces this fragment
 * with the completion fragment. ERROR picks a message from the error code and HTTP status and
 * shows it in a dialog.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentForgotUsernameBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

/**
 * Fragment to hold the logic to initiate the forgot username flow. This fragment also shows and hides
 * the Progress Indicator. Once the forgot username flow is complete, the ForgotUsernameCompleteFragment
 * is shown.
 */
public class ForgotUsernameFragment extends Fragment {
    public static final String TAG = ForgotUsernameFragment.class.getSimpleName();
    private FragmentForgotUsernameBinding binding;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    private ForgotUsernameViewModel viewModel;

    public static ForgotUsernameFragment newInstance() {
        ForgotUsernameFragment forgotUsernameFragment = new ForgotUsernameFragment();
        forgotUsernameFragment.setArguments(new Bundle());
        return forgotUsernameFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForgotUsernameBinding.inflate(inflater, container, false);
        // Injects the error dialog and connection manager here, before onViewCreated, so they are
        // set before any observed state can reach the failure handler.
        GiveBlood.getGiveBloodComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so it survives rotation; the inject call
        // below runs on every view creation and reassigns the same fields each time.
        viewModel = new ViewModelProvider(this).get(ForgotUsernameViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // The observer is tied to the view lifecycle and receives the latest value as soon as it
        // is attached. The view model starts at success(false), so the first call only hides the
        // indicator; after rotation during a request, LOADING is replayed and the spinner is shown
        // again.
        viewModel.getResetResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(final Resource<Boolean> booleanResource) {
                processRequestResponse(booleanResource);
            }
        });
        initializeClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initializeClickListeners() {
        binding.userEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Clears the error as soon as the user edits the field, so a "required" message
                // does not stay visible while they type.
                binding.usernameEmailInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        binding.recoverButton.setOnClickListener((view) -> onRecoverUsernameClicked(view));
    }

    private void onRecoverUsernameClicked(View view) {
        final String email = getEmail();
        // Blank input stops here with an inline error, so no request or loading state is sent.
        if (StringUtils.isBlank(email)) {
            binding.usernameEmailInputLayout.setError(getString(R.string.reset_password_required_email));
            return;
        } else {
            binding.usernameEmailInputLayout.setError(null);
        }

        // Hides the keyboard before the request starts so it does not cover the progress indicator
        // or the dialog.
        ViewUtils.hideKeyboard(getView());

        viewModel.executeForgotUsername(email);
    }

    private void processRequestResponse(Resource<Boolean> booleanResource) {
        switch(booleanResource.getStatus()) {
            case LOADING:
                onRequestStarted();
                break;
            case SUCCESS:
                onRequestComplete(booleanResource.getData());
                break;
            case ERROR:
                onRequestFailure(booleanResource.getServerError());
                break;
        }
    }

    public void onRequestStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_forgot_username_request);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * A false value comes only from the view model's initial state, so the indicator is hidden and
     * the form stays as it is.
     */
    public void onRequestComplete(boolean success) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        if (success) {
            // Replaces this fragment in the activity's content frame; the four animation ids also
            // cover popping back from the completion screen.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
                    .replace(R.id.content_frame, ForgotUsernameCompleteFragment.newInstance(), ForgotUsernameCompleteFragment.TAG)
                    .commit();
        }
    }

    public void onRequestFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        // May be null when no HTTP response arrived, for example on a connection failure.
        Integer httpStatusCode = serverError.getHttpStatus();

        // Starts from the generic server message, and a timeout or connection error code replaces
        // it.
        String errorMessage = getResources().getString(R.string.error_server_error);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }

        // A missing code, or a numeric code with no matching enum constant, counts as a server error.
        HttpStatus status = HttpStatus.INTERNAL_SERVER_ERROR;
        try {
            status = httpStatusCode == null ? status : HttpStatus.valueOf(httpStatusCode);
        } catch (IllegalArgumentException e) {
            // HttpStatus.valueOf throws for a code it does not know.
        }
        // 401 or 404 replaces any earlier message, even a timeout text; for example, a 404 becomes
        // NOT_FOUND and shows no_account_found. An unknown code such as 999 makes valueOf throw,
        // the status stays INTERNAL_SERVER_ERROR and the earlier message is kept.
        switch (status) {
            case UNAUTHORIZED:
            case NOT_FOUND:
                errorMessage = getString(R.string.no_account_found);
                break;
            default:
                break;
        }

        errorDialog.showErrorDialog(getActivity(), errorMessage);
    }

    /**
     * Returns null when the field has no text, and the caller's blank check then handles that
     * case.
     */
    private String getEmail() {
        if (binding.userEmailAddress != null && binding.userEmailAddress.getText() != null) {
            return binding.userEmailAddress.getText().toString();
        } else {
            return null;
        }
    }
}
