/*
 * Handles an email-change verification link. launch passes the link URI in, and onCreate checks
 * that the logged-in donor or champion matches the id in the link. If it does, onCreate asks
 * VerifyNewEmailViewModel to verify after a short delay. Results arrive through two LiveData
 * streams: the verification result, and, only when the logged-in account's own email changed, a
 * profile refresh that follows it. Each outcome replaces the looping Lottie loading segment with a
 * one-shot success or failure segment, sets both status texts and fades in the close button. The
 * back key, the toolbar close icon and the close button all finish with the same slide-down
 * transition.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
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
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityVerifyNewEmailBinding;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.pfl.model.EmailUpdateResult;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.Error;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

/**
 * The screen's state lives in the view model, so a recreated activity shows the stored outcome
 * instead of sending the request again.
 */
public class VerifyNewEmailActivity extends BaseActivity {
    public static final String TAG = VerifyNewEmailActivity.class.getSimpleName();
    /**
     * In milliseconds; used both as the delay before the verification request is sent and as the
     * duration of the close button's fade-in.
     */
    private static final int FADE_IN_DURATION = 500;
    /**
     * Query parameter names read from the link, once by retrieveRequesterCrmId and again when the
     * verification request is built.
     */
    private static final String CHAMPION_CRM_ID_PARAM = "championId";
    private static final String DONOR_CRM_ID_PARAM = "donorId";
    /**
     * Created in onCreate; onDestroy clears every pending callback on it, so the delayed request
     * never runs after this screen is gone.
     */
    private Handler handler;
    private VerifyNewEmailViewModel viewModel;
    private ActivityVerifyNewEmailBinding binding;

    /**
     * Package-private rather than private so VerifyNewEmailActivity_MembersInjector, which is in
     * the same package, can assign it; null until the component injects this activity in onCreate.
     */
    @Inject
    ConnectionManager connectionManager;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    UserRepository userRepository;



    // Handle device back key press
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true ) {
        @Override
        public void handleOnBackPressed() {
            // Same finish and transition pair as finishWithTransition; the callback is constructed
            // enabled, so once it is registered in onCreate it replaces the default back handling.
            finish();
            overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
        }
    };

    /**
     * Starts this screen from any activity; the URI is stored in the extras under the key that
     * onCreate reads back, so both places must use the same key string.
     */
    public static void launch(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, VerifyNewEmailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PFL_LAUNCH_URI_ARG", uri);
        intent.putExtras(bundle);

        // This launches the VerifyNewEmailActivity regardless if the user is currently logged in or not
        activity.startActivity(intent);
        // Slide-up enter animation, mirrored by bottom_down when the screen finishes.
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider creates no menu items; it only intercepts android.R.id.home, the toolbar's
        // up icon, which enableUpNavigation shows and which is given a close glyph below.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // We only use the back arrow button in this activity
            }
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Handle back arrow button in action bar
                if (menuItem.getItemId() == android.R.id.home) {
                    finishWithTransition();
                    return true;
                }
                // Returning false leaves every other item to the default handling.
                return false;
            }
        });

        // Inflates the layout and keeps the binding, which every later UI step reads.
        setContentView((binding = ActivityVerifyNewEmailBinding.inflate(getLayoutInflater())).getRoot());
        // The injected fields are set here, so connectionManager, loginCredentialsService and
        // userRepository must not be used before this line.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        // Keep the content above the system bars and the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.emailVerificationContainer, (view, insets) -> {
            // Asking for system bars and the IME together gives the larger inset on each side, so
            // with the keyboard open the bottom margin grows to the keyboard height instead of the
            // navigation bar height.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            view.setLayoutParams(mlp);
            // Consuming the insets keeps them from reaching child views, so only this margin
            // reacts to them.
            return WindowInsetsCompat.CONSUMED;
        });

        // Bound to the looper of the thread running onCreate, so the delayed runnable runs on that
        // same thread.
        handler = new Handler();

        viewModel = new ViewModelProvider(this).get(VerifyNewEmailViewModel.class);
        // Runs on every onCreate, including when a recreated activity receives the existing view
        // model again.
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Loops between the loadStart and loadEnd markers with no end until updateLottieDisplay
        // replaces this with a one-shot segment.
        binding.verificationAnimationView.setAnimation(R.raw.load_fail_success_lottie);
        binding.verificationAnimationView.playAnimation();
        binding.verificationAnimationView.setMinFrame("loadStart");
        binding.verificationAnimationView.setMaxFrame("loadEnd");
        binding.verificationAnimationView.setRepeatCount(LottieDrawable.INFINITE);

        binding.currentStatus.setText(R.string.confirming);
        binding.detailedStatusText.setText(R.string.hold_tight_verify_new_email);

        // The activity is the lifecycle owner, so updates arrive only while it is started. A
        // recreated activity receives the last stored value again and redraws the final state
        // without a new request.
        viewModel.getNewEmailVerificationResult().observe(VerifyNewEmailActivity.this, new Observer<Resource<EmailUpdateResult>>() {
            @Override
            public void onChanged(Resource<EmailUpdateResult> resource) {
                if (resource != null) {
                    processNewEmailVerificationResponse(resource);
                }
            }
        });

        // Fires only after executeUserProfileRefresh has set a value, which
        // onNewEmailVerificationSuccess starts when the logged-in account's email changed.
        viewModel.getUserProfileRefreshResultData().observe(VerifyNewEmailActivity.this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                processUserProfileRefreshResponse(resource);
            }
        });

        // Read back under the same key that launch stored it with.
        final Uri launchUri = getIntent().getParcelableExtra("PFL_LAUNCH_URI_ARG");

        // The donor id takes priority over the champion id; the result is null when neither is
        // present.
        final String requesterCrmId = retrieveRequesterCrmId(launchUri);

        // A logged-out user, a null requester id, or an id that matches neither the current donor
        // nor the current champion all end here, and no request is sent.
        if (!confirmRequesterCurrentlyLoggedIn(requesterCrmId)) {
            String errorMsg = getString(R.string.error_incorrect_user_logged_in_for_verification);
            binding.currentStatus.setText(R.string.unable_to_confirm_email_change);
            // fromHtml lets the string resource carry markup.
            binding.detailedStatusText.setText(Html.fromHtml(errorMsg));
            updateLottieDisplay("failedStart", "failedEnd");
        } else if (viewModel.getNewEmailVerificationResult().getValue() == null) {
            // The request goes out 500 ms later on this handler, once per view model, so a
            // recreated screen shows the result it has. Both ids from the link are passed on as-is,
            // next to the chosen requester id.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.executeNewEmailVerification(requesterCrmId,
                            launchUri.getQueryParameter(CHAMPION_CRM_ID_PARAM),
                            launchUri.getQueryParameter(DONOR_CRM_ID_PARAM),
                            launchUri.getQueryParameter("newEmail"),
                            launchUri.getQueryParameter("requestId"),
                            launchUri.getQueryParameter("verificationCode"));
                }
            }, FADE_IN_DURATION);
        }

        initializeOnClickListener();

        // Registered with this activity as owner, so the callback is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("ChangeEmailVerificationScreen", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed verification. If a rotation destroys the screen within 500 ms,
        // the new instance finds no stored result and schedules the request again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onNewEmailVerificationStarted() {
    }

    /**
     * Routes the Resource status to a handler; LOADING changes nothing on screen, since onCreate
     * has already set the loading animation and texts.
     */
    private void processNewEmailVerificationResponse(Resource<EmailUpdateResult> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onNewEmailVerificationStarted();
                break;
            case SUCCESS:
                onNewEmailVerificationSuccess(resource.getData());
                break;
            case ERROR:
                onNewEmailVerificationFailure(resource.getServerError());
                break;
        }
    }

    /**
     * When the logged-in account's own email changed, this method only starts a profile refresh
     * and returns; the final screen is then drawn by onUserProfileRefreshSuccess or
     * onUserProfileRefreshFailure.
     */
    private void onNewEmailVerificationSuccess(EmailUpdateResult emailUpdateResult) {

        if (emailUpdateResult != null && emailUpdateResult.isLoggedInAccountEmailChanged()) {
            viewModel.executeUserProfileRefresh();
            return;
        }

        // A null result, or one not flagged as a champion update, is reported as a donor email
        // change.
        String championOrDonor = emailUpdateResult != null && emailUpdateResult.isEmailUpdatedForChampion() ? getString(R.string.champion_uppercase) : getString(R.string.donor_lowercase);
        binding.currentStatus.setText(R.string.success);
        binding.detailedStatusText.setText(getString(R.string.email_updated_successfully, championOrDonor));

        updateLottieDisplay("successStart", "successEnd");
        // Not reached when a profile refresh was started above, so that path logs no success event
        // here.
        analyticsTracker.logSuccessFailEvent("ConfirmEmailChange", AnalyticsTracker.RESULT.SUCCESS);
    }

    /**
     * The first matching case sets the message, checked in this order: socket timeout, connection
     * error, HTTP 403, generic server error, then an invalid-code entry in the REST errors.
     * Anything else keeps the default text. For example, a 403 whose first error code is
     * SERVER_ERROR shows the unauthorized message, because the status check comes first.
     */
    private void onNewEmailVerificationFailure(ServerError serverError) {
        String defaultErrorMessage = getString(R.string.email_change_verification_failed);
        String detailedErrorMessage = defaultErrorMessage;

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            detailedErrorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            detailedErrorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getHttpStatus() == HttpStatus.FORBIDDEN.value()) {
            detailedErrorMessage = getString(R.string.error_unauthorized_to_perform_request);
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            detailedErrorMessage = getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {
            Error detailedError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

            // Only this one server code gets its own message; every other REST error keeps the
            // default text.
            if (detailedError != null && "account.verification.code.invalid".contentEquals(detailedError.getErrorCode().getCode())) {
                detailedErrorMessage = getString(R.string.error_invalid_email_change_verification_code);
            }
        }

        binding.currentStatus.setText(R.string.oops);
        // fromHtml lets the chosen message carry markup.
        binding.detailedStatusText.setText(Html.fromHtml(detailedErrorMessage));

        updateLottieDisplay("failedStart", "failedEnd");
        analyticsTracker.logSuccessFailEvent("ConfirmEmailChange", AnalyticsTracker.RESULT.FAILURE);
    }

    private void onUserProfileRefreshStarted() {
    }

    private void processUserProfileRefreshResponse(Resource<User> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onUserProfileRefreshStarted();
                break;
            case SUCCESS:
                onUserProfileRefreshSuccess(resource.getData());
                break;
            case ERROR:
                onUserProfileRefreshFailure(resource.getServerError());
                break;
        }
    }

    /**
     * Builds the message from the verification result that the view model stored and from the new
     * email it kept. That result was stored before onNewEmailVerificationSuccess started this
     * refresh.
     */
    private void onUserProfileRefreshSuccess(User user) {
        EmailUpdateResult emailUpdateResult = viewModel.getNewEmailVerificationResult().getValue().getData();

        String championOrDonor = emailUpdateResult.isEmailUpdatedForChampion() ? getString(R.string.champion_uppercase) : getString(R.string.donor_lowercase);
        binding.currentStatus.setText(R.string.success);
        binding.detailedStatusText.setText(getString(R.string.email_updated_successfully_with_user_refresh, championOrDonor, viewModel.getNewEmail()));

        updateLottieDisplay("successStart", "successEnd");
    }

    /**
     * Reached only after a successful verification, when reloading the user fails; the server
     * error does not affect the text shown.
     */
    private void onUserProfileRefreshFailure(ServerError serverError) {
        String errorMsg2 = getString(R.string.failed_to_refresh_user_after_email_change_verification);

        binding.currentStatus.setText(R.string.oops);
        binding.detailedStatusText.setText(errorMsg2);

        updateLottieDisplay("failedStart", "failedEnd");
    }

    /**
     * Cancels and reloads the animation so playback restarts, limits it to the given marker
     * segment, and plays that segment once (repeat count 0) instead of looping.
     */
    private void updateLottieDisplay(String minFrame, String maxFrame) {
        binding.verificationAnimationView.cancelAnimation();
        binding.verificationAnimationView.setAnimation(R.raw.load_fail_success_lottie);
        binding.verificationAnimationView.playAnimation();
        binding.verificationAnimationView.setMaxFrame(maxFrame);
        binding.verificationAnimationView.setMinFrame(minFrame);
        binding.verificationAnimationView.setRepeatCount(0);

        // Every final state calls this method, so the close button fades in whenever an outcome is
        // shown.
        binding.closeButton.animate().alpha(1).setDuration(FADE_IN_DURATION).start();
    }

    private void initializeOnClickListener() {
        binding.closeButton.setOnClickListener(v -> {
            finishWithTransition();
        });
    }

    private void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    /**
     * Compares case-insensitively, first against the current donor and then against the champion.
     * For example, a link id of abc123 matches a logged-in donor whose id is ABC123. A logged-out
     * user or a null id gives false.
     */
    private boolean confirmRequesterCurrentlyLoggedIn(String requesterCrmId) {
        if (!loginCredentialsService.isLoggedIn()) {
            return false;
        }

        if (requesterCrmId != null) {
            // Check if the current logged in user is the same user who made the original new email request.
            if (userRepository.isDonor() && userRepository.getCurrentDonor().getCrmId().equalsIgnoreCase(requesterCrmId)) {
                return true;
            }

            if (userRepository.isChampion() && userRepository.getCurrentChampion().getCrmId().equalsIgnoreCase(requesterCrmId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Examples: championId=C1&donorId=D1 gives D1; a blank donorId with championId=C1 gives C1;
     * neither parameter gives null.
     */
    private String retrieveRequesterCrmId(Uri launchUri) {
        String championCrmId = launchUri.getQueryParameter(CHAMPION_CRM_ID_PARAM);
        String donorCrmId = launchUri.getQueryParameter(DONOR_CRM_ID_PARAM);

        if (StringUtils.isNotBlank(donorCrmId)) {
            // The requester is intending to update their donor email
            return donorCrmId;
        }

        if (StringUtils.isNotBlank(championCrmId)) {
            // The requester is intending to update their champion email
            return championCrmId;
        }

        return null;
    }
}
