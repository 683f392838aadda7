/*
 * Collects a donor's email address, sends a request to link that donor's account to the current
 * champion's account, and shows the outcome on screen. onCreate builds the layout, applies the
 * keyboard and system-bar insets, injects dependencies, and then observes the view model's result
 * LiveData. From there each status (loading, success, error) goes through
 * processLinkAccountRequestResponse to a spinner, a success panel or an error dialog. The submit
 * button checks the email field before the view model is called. The close button, the up arrow
 * and system back all leave through finishWithTransition, so the exit animation mirrors the one
 * used in launch.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityLinkAccountRequestBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.RequiredFieldValidator;

import javax.inject.Inject;

public class LinkAccountRequestActivity extends BaseActivity {

    public static final String TAG = "LinkAccountRequestActivity";
    /**
     * Set in onCreate and used by every later callback, so no view access may happen before
     * onCreate runs.
     */
    private ActivityLinkAccountRequestBinding binding;
    private LinkAccountRequestViewModel viewModel;

    @Inject
    UserRepository userRepository;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    /**
     * Enabled from construction, so system back always finishes with the slide-down animation
     * instead of the default one. It is registered in onCreate with this activity as lifecycle
     * owner.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };

    /**
     * Starts the screen and overrides the caller's pending transition, so the new screen slides up
     * from the bottom while the caller fades out quickly. The override must come after
     * startActivity for it to apply to that launch.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, LinkAccountRequestActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No menu items are inflated; the provider only handles the home (up) item and returns
        // true to consume it. Any other item returns false so other handlers can take it.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, MenuInflater menuInflater) {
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


        // Inflate the layout and set it as the content view.
        binding = ActivityLinkAccountRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Replaces the up arrow with a close icon to match the bottom-up entry animation.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        // The union of system bars and IME gives the larger bottom inset of the two, so the
        // container sits above the keyboard when it is open and above the navigation bar
        // otherwise. For example, with an 800 px keyboard and a 48 px bar the margin becomes 800.
        // Returning CONSUMED stops these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linkAccountsContainer, (view, insets) -> {
            Insets imeAndSystemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.bottomMargin = imeAndSystemBars.bottom;
            view.setLayoutParams(marginLayoutParams);

            return WindowInsetsCompat.CONSUMED;
        });

        // Must run before any callback reads userRepository, errorDialog, connectionManager or the
        // inherited analyticsTracker; onResume already uses two of them.
        GiveBlood.getGiveBloodComponent().inject(this);

        // ViewModelProvider returns the same instance across configuration changes. Injecting it
        // again on each recreation reassigns its userService field.
        viewModel = new ViewModelProvider(this).get(LinkAccountRequestViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // The observer is bound to this activity's lifecycle. A newly attached observer also
        // receives the latest value, so after a rotation the last SUCCESS or ERROR is delivered
        // again.
        viewModel.getLinkAccountRequestResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> linkAccountRequestResponse) {
                processLinkAccountRequestResponse(linkAccountRequestResponse);
            }
        });

        binding.emailEntryField.setValidator(new RequiredFieldValidator(this, getString(R.string.email)));
        binding.emailEntryField.bindLayout(binding.emailEntryInputLayout);

        initializeClickListener();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the toast reappears each time the user returns while
        // offline. It only warns and does not disable the submit button.
        if (!connectionManager.hasConnection()) {
            showNoInternetConnectionWarning();
        }

        analyticsTracker.setScreenName("PFLAccountLinkingScreen");
    }

    private void initializeClickListener() {
        binding.linkAccountRequestButton.setOnClickListener(view -> sendAccountLinkingRequest());
        binding.closeButton.setOnClickListener(view -> finishWithTransition());
    }

    private void sendAccountLinkingRequest() {
        // An invalid field sends nothing and only shows the validation errors. A valid one sends
        // the typed email with the current champion's online ID.
        if (binding.emailEntryField.isValid()) {
            // Retrieve the email to link from the input field
            String donorEmail = binding.emailEntryField.getText().toString();

            // Trigger the corresponding endpoint
            viewModel.executeAccountLinkingRequest(donorEmail, userRepository.getCurrentChampion().getOnlineId());

            // Hide the keyboard
            ViewUtils.hideKeyboard(getCurrentFocus());
        } else {
            binding.emailEntryField.displayValidationErrors();
        }
    }

    private void processLinkAccountRequestResponse(Resource<Void> linkAccountRequestResponse) {
        // Only LOADING, SUCCESS and ERROR change the UI; any other status falls through to default
        // and is ignored.
        switch (linkAccountRequestResponse.getStatus()) {
            case LOADING:
                onLinkRequestStarted();
                break;
            case SUCCESS:
                onLinkRequestComplete();
                break;
            case ERROR:
                onLinkRequestFailure(linkAccountRequestResponse.getServerError());
                break;
            default:
                break;
        }
    }

    private void onLinkRequestStarted() {
        // The message is set before the indicator is shown so the spinner appears with the linking
        // text.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_link_account_request);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The success text uses the email the view model stored when the request was sent, not the
     * field's current text. Hiding the entry group and showing the success group is not reversed
     * anywhere on this screen.
     */
    private void onLinkRequestComplete() {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // Display the success message
        binding.successMessage.setText(getString(R.string.email_sent_for_linking_request, viewModel.getDonorEmailToLink()));
        binding.emailEntryGroup.setVisibility(View.GONE);
        binding.linkingRequestSuccessfulGroup.setVisibility(View.VISIBLE);

        analyticsTracker.logEvent("pfl_linking_account");

    }

    /**
     * Transport-level codes take priority: a timeout, a connection error or a server error each
     * pick their own message. Only otherwise are the service's own errors examined. A code outside
     * the four known ones, or no matching error, keeps the generic cannot-link text. For example,
     * "account.linking.request.receiver.already.linked" becomes error_account_is_already_linked.
     */
    private void onLinkRequestFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String errorMessage = this.getString(R.string.error_cannot_link);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = this.getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            // Generate connection error message
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, this.getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            errorMessage = this.getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {

            // May return null, in which case the generic message set above is kept.
            ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (error != null) {
                if ("account.linking.request.receiver.not.found".contentEquals(error.getErrorCode().getCode())) {
                    errorMessage = this.getString(R.string.error_link_unknown_account);
                } else if ("account.linking.request.receiver.invalid".contentEquals(error.getErrorCode().getCode())) {
                    errorMessage = this.getString(R.string.error_attempt_to_link_to_champion);
                } else if ("account.linking.request.receiver.already.linked".contentEquals(error.getErrorCode().getCode())) {
                    errorMessage = this.getString(R.string.error_account_is_already_linked);
                } else if ("account.linking.request.donor.account.not.verified".contentEquals(error.getErrorCode().getCode())) {
                    errorMessage = this.getString(R.string.error_account_is_not_verified);
                }
            }
        }

        // The chosen message is handed to ErrorDialog together with the server's error catalog
        // items.
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, errorMessage);
    }

    private void finishWithTransition() {
        // finish comes first so the overridden transition applies to this activity's exit,
        // reversing the bottom-up entry from launch.
        finish();
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    /**
     * Shows a Toast indicating no internet connection.
     * Used on resume to keep the user notified of no internet.
     */
    private void showNoInternetConnectionWarning() {
        Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
    }
}
