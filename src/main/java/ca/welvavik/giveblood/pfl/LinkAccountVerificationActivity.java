/*
 * Screen reached from an account-linking deep link. It first checks that the signed-in donor or
 * champion is the requester or the receiver named in the link, then asks
 * LinkAccountVerificationViewModel to verify the link. A verification SUCCESS clears the current
 * auth token and starts a user profile refresh, and the refresh outcome decides the final text,
 * animation segment and result code. A looping loading animation plays until a final state
 * replaces it with a success or failure segment and fades in the close button. Back, the toolbar
 * close icon and the close button all leave through finishWithTransition.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieDrawable;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityLinkAccountVerificationBinding;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;

import javax.inject.Inject;

public class LinkAccountVerificationActivity extends BaseActivity {

    public final static String TAG = LinkAccountVerificationActivity.class.getSimpleName();
    /**
     * Duration in milliseconds of the close button fade-in started by updateLottieDisplay.
     */
    private static final int FADE_IN_DURATION = 500;

    /**
     * Obtained through ViewModelProvider, so it and its stored LiveData values outlive a
     * configuration change; onCreate and onAccountLinkingVerificationSuccess rely on this to avoid
     * repeating requests.
     */
    private LinkAccountVerificationViewModel viewModel;

    @Inject
    UserRepository userRepository;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    ConnectionManager connectionManager;

    private ActivityLinkAccountVerificationBinding binding;

    /**
     * Enabled from creation, so system back always closes the screen with the same transition as
     * the close button.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };

    /**
     * The Uri is stored under the same key that onCreate reads back. It must carry the
     * requesterId, receiverId, requestId and verificationCode query parameters that the
     * verification request uses.
     */
    public static Intent createIntent(Activity launchingActivity, Uri pflLaunchUri) {
        Intent intent = new Intent(launchingActivity, LinkAccountVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PFL_LAUNCH_URI_ARG", pflLaunchUri);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handles only the toolbar home item, which shows the close icon set below, by finishing
        // with the custom transition; any other item returns false and falls through to default
        // handling.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {

            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId())
                {
                    case android.R.id.home:
                        finishWithTransition();
                        return true;

                    default:
                        return false;
                }
            }
        });

        binding = ActivityLinkAccountVerificationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Toolbar toolbar = binding.toolbarLayout.toolbar;
        setSupportActionBar(toolbar);
        enableUpNavigation();
        // Pad the bottom of the container so the content stays above the system bars and keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(
                binding.linkAccountVerificationContainer,
                (v, windowInsets) -> {
                    // Takes the larger bottom of system bars and keyboard, so the padding grows
                    // while the keyboard is open; returning CONSUMED stops these insets from
                    // reaching child views.
                    Insets insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime()
                    );

                    v.setPadding(0, 0, 0, insets.bottom);
                    return WindowInsetsCompat.CONSUMED;
                }
        );

        // Must run before the userRepository checks below, which read the injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        // After recreation this returns the existing instance with its stored results. The inject
        // call then assigns its service fields, which both execute methods need because the
        // no-argument constructor leaves them unset.
        viewModel = new ViewModelProvider(this).get(LinkAccountVerificationViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Loop the Lottie animation over its loading frames.
        binding.verificationAnimationView.setAnimation(R.raw.load_fail_success_lottie);
        binding.verificationAnimationView.playAnimation();
        // The loadStart and loadEnd markers bound playback to the loading segment.
        // updateLottieDisplay later swaps in the failed or success markers and turns looping off.
        binding.verificationAnimationView.setMinFrame("loadStart");
        binding.verificationAnimationView.setMaxFrame("loadEnd");
        binding.verificationAnimationView.setRepeatCount(LottieDrawable.INFINITE);

        // Set text in screen depending on state of request
        binding.currentStatus.setText(R.string.confirming);
        binding.detailedStatusText.setText(R.string.hold_tight_account_linking);

        // Null values are skipped. LiveData redelivers the latest value to this new observer after
        // recreation, which is why the success handler guards against repeating work.
        viewModel.getLinkAccountVerificationResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> getDeferredResult) {
                if (getDeferredResult != null) {
                    processAccountLinkingVerificationResponse(getDeferredResult);
                }
            }
        });

        // User profile refresh screen.
        viewModel.getUserProfileRefreshResultData().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userProfileRefreshResult) {
                processUserProfileRefreshResponse(userProfileRefreshResult);
            }
        });

        // Get parameters passed with the deep link intent.
        Uri pflLaunchUri = getIntent().getParcelableExtra("PFL_LAUNCH_URI_ARG");
        // Either id is null when its parameter is absent, and idMatches then treats it as no
        // match.
        String requesterId = pflLaunchUri.getQueryParameter("requesterId");
        String receiverId = pflLaunchUri.getQueryParameter("receiverId");

        // Only verify the link if the logged-in user is the requester or the receiver.
        if ((userRepository.isDonor() && (idMatches(requesterId, userRepository.getCurrentDonor().getCrmId())
                || idMatches(requesterId, userRepository.getCurrentDonor().getLoginId())
                || idMatches(receiverId, userRepository.getCurrentDonor().getCrmId())
                || idMatches(receiverId, userRepository.getCurrentDonor().getLoginId())))
                ||
                (userRepository.isChampion() && (idMatches(requesterId, userRepository.getCurrentChampion().getCrmId())
                        || idMatches(requesterId, userRepository.getCurrentChampion().getOnlineId())
                        || idMatches(receiverId, userRepository.getCurrentChampion().getCrmId())
                        || idMatches(receiverId, userRepository.getCurrentChampion().getOnlineId())))) {

            // Verification starts only when no result is stored yet, so a recreated activity keeps
            // observing the earlier request instead of sending the verification code again.
            if (viewModel.getLinkAccountVerificationResult().getValue() == null) {
                viewModel.executeAccountLinkingVerification(pflLaunchUri.getQueryParameter("receiverId"),
                        requesterId,
                        pflLaunchUri.getQueryParameter("requestId"),
                        pflLaunchUri.getQueryParameter("verificationCode"));
            }
        } else {
            // Reached when no id of the current role matches, or when the user is neither donor
            // nor champion. No request is sent, and the screen goes straight to the failed segment
            // with the wrong-user message rendered as HTML.
            String statusText = getString(R.string.link_accounts_error_incorrect_user_logged_in);

            binding.currentStatus.setText(R.string.oops);
            binding.detailedStatusText.setText(Html.fromHtml(statusText));
            updateLottieDisplay("failedStart", "failedEnd");
        }

        initializeOnClickListener();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the screen name is reported again whenever the user comes back
        // to this screen.
        analyticsTracker.setScreenName("PFLAccountLinkingVerificationScreen", getClass().getSimpleName());
    }

    private void processAccountLinkingVerificationResponse(Resource<Void> getDeferredResult) {
        // LOADING changes nothing, which leaves the confirming text and the loading loop from
        // onCreate on screen.
        switch (getDeferredResult.getStatus()) {
            case LOADING:
                onAccountLinkingVerificationStarted();
                break;
            case SUCCESS:
                onAccountLinkingVerificationSuccess();
                break;
            case ERROR:
                onAccountLinkingVerificationFailure(getDeferredResult.getServerError());
                break;
        }
    }

    private void onAccountLinkingVerificationStarted() {
    }

    private void onAccountLinkingVerificationSuccess() {

        // A refresh result already exists when this SUCCESS is redelivered after recreation.
        // Returning early keeps the event from being logged twice, the token from being cleared
        // again and the profile from being refreshed again.
        if (viewModel.getUserProfileRefreshResultData().getValue() != null) {
            return;
        }
        analyticsTracker.logEvent("pfl_link_accounts_confirmed");
        loginCredentialsService.clearCurrentAuthToken();

        viewModel.executeUserProfileRefresh();
    }

    /**
     * Case-insensitive comparison that never matches a missing link id. For example, "ABC12"
     * matches a stored "abc12", while a null id or a null userId gives false.
     */
    private static boolean idMatches(String id, String userId) {
        return id != null && id.equalsIgnoreCase(userId);
    }

    /**
     * Picks the detail text from the first error code. A socket timeout, a connection error
     * (message built by DialogFragmentUtils from ConnectionManager) and a server error each get
     * their own text, and any other code keeps the generic linking-failure text.
     */
    private void onAccountLinkingVerificationFailure(ServerError serverError) {
        String statusText = getString(R.string.failed_to_link_accounts);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            statusText = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            statusText = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            statusText = getString(R.string.error_server_error);
        }

        binding.currentStatus.setText(R.string.oops);
        binding.detailedStatusText.setText(Html.fromHtml(statusText));
        updateLottieDisplay("failedStart", "failedEnd");
    }

    private void processUserProfileRefreshResponse(Resource<User> userProfileRefreshResult) {

        switch (userProfileRefreshResult.getStatus()) {
            case LOADING:
                onUserProfileRefreshStarted();
                break;
            case SUCCESS:
                onUserProfileRefreshSuccess(userProfileRefreshResult.getData());
                break;
            case ERROR:
                onUserProfileRefreshFailure(userProfileRefreshResult.getServerError());
                break;
        }
    }

    private void onUserProfileRefreshStarted() {

    }

    /**
     * Only this path sets RESULT_OK. If the user leaves before it runs, or after any failure, the
     * caller gets the default RESULT_CANCELED.
     */
    private void onUserProfileRefreshSuccess(User refreshedUser) {
        binding.currentStatus.setText(R.string.congrats);
        binding.detailedStatusText.setText(R.string.successfully_linked_accounts);
        updateLottieDisplay("successStart", "successEnd");

        // Indicate to PFL Home that the accounts were linked and a message needs to be displayed.
        setResult(RESULT_OK);
    }

    /**
     * Reached only after verification succeeded, since the refresh is started only from
     * onAccountLinkingVerificationSuccess. It shows the same failed segment with a different
     * message.
     */
    private void onUserProfileRefreshFailure(ServerError serverError) {
        String statusText = getString(R.string.linked_ok_failed_to_refresh_user);

        binding.currentStatus.setText(R.string.oops);
        binding.detailedStatusText.setText(statusText);
        updateLottieDisplay("failedStart", "failedEnd");
    }

    /**
     * Update Lottie display per response of linking request.
     */
    private void updateLottieDisplay(String start, String end) {
        // Cancels the loading loop and reloads the animation before narrowing playback to the
        // given markers; a repeat count of 0 plays the chosen segment once.
        binding.verificationAnimationView.cancelAnimation();
        binding.verificationAnimationView.setAnimation(R.raw.load_fail_success_lottie);
        binding.verificationAnimationView.playAnimation();
        binding.verificationAnimationView.setMaxFrame(end);
        binding.verificationAnimationView.setMinFrame(start);
        binding.verificationAnimationView.setRepeatCount(0); // stop it from looping after this animation
        // Fade in the close button for the user to dismiss the screen.
        binding.closeButton.animate().alpha(1.0f).setDuration(FADE_IN_DURATION).start();
    }

    /**
     * Initialize onClick listener for the close button.
     */
    private void initializeOnClickListener() {
        binding.closeButton.setOnClickListener(v -> finishWithTransition());
    }

    /**
     * Package-visible for tests. overridePendingTransition follows finish so that the exit uses
     * the fade-in and bottom-down animations instead of the default.
     */
    @VisibleForTesting
    void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }
}
