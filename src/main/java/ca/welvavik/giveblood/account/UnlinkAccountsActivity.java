/*
 * Shows the signed-in account and the account linked to it, lets the user confirm unlinking them,
 * and reports the outcome. onCreate reads the current donor and champion from UserRepository and
 * decides in initializeCurrentState which of the two the stored username belongs to. It then fills
 * two read-only fields from that choice. After confirmation, executeUnlinking hands the request to
 * UnlinkAccountsViewModel, whose two LiveData streams form a chain. A successful unlink starts a
 * user-profile refresh, and the refresh result closes the screen with a result code that depends
 * on the signed-in account type.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityUnlinkAccountsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.UnlinkAccountsConfirmationDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

/**
 * Screen that requests and handles unlinking two PFL accounts.
 *
 */
public class UnlinkAccountsActivity extends BaseActivityWithConnectionCheck {

    public static final String TAG = "UnlinkAccountsActivity";

    /**
     * Only ever stored in loggedInWith, and the code only compares loggedInWith with
     * CHAMPION_TYPE, so every other value takes the donor branch.
     */
    private static final int CHAMPION_TYPE = 85;
    private static final int DONOR_TYPE = 75;

    /**
     * The injected fields are null until the component inject call in onCreate fills them.
     */
    @Inject
    UserRepository userRepository;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    private ActivityUnlinkAccountsBinding binding;
    private UnlinkAccountsViewModel viewModel;

    /**
     * Lower-cased by formatEmail, or null when the current donor or champion is absent or the
     * value is blank; a null login id makes populateScreenContent fall back to the matching email.
     */
    private String donorLoginId;
    private String championLoginId;
    private String donorEmail;
    private String championEmail;
    /**
     * Holds CHAMPION_TYPE or DONOR_TYPE once initializeCurrentState has run and stays 0 before
     * that, so every branch on it must come after that call.
     */
    private int loggedInWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUnlinkAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before the userRepository and loginCredentialsService reads below, which would
        // otherwise hit null fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Pads the root by the bottom system-bar inset so content clears the navigation bar, and
        // returns CONSUMED so child views get no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The provider keeps one view model across configuration changes but does not fill its
        // @Inject fields, so it is injected here before any execute call; a retained instance is
        // simply injected again.
        viewModel = new ViewModelProvider(this).get(UnlinkAccountsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // For example a champion whose online id is "ABC" gives championLoginId "abc", which
        // initializeCurrentState then matches against a username of "abc" or "ABC".
        donorLoginId = (userRepository.getCurrentDonor()) != null ? formatEmail(userRepository.getCurrentDonor().getLoginId()) : null;
        championLoginId = (userRepository.getCurrentChampion()) != null ? formatEmail(userRepository.getCurrentChampion().getOnlineId()) : null;
        donorEmail = (userRepository.getCurrentDonor()) != null ? formatEmail(userRepository.getCurrentDonor().getEmail()) : null;
        championEmail = (userRepository.getCurrentChampion()) != null ? formatEmail(userRepository.getCurrentChampion().getEmail()) : null;

        // Order matters: populateScreenContent branches on loggedInWith, which
        // initializeCurrentState sets.
        initializeCurrentState();
        populateScreenContent();

        binding.unlinkButton.setOnClickListener(v -> showConfirmationPopup());

        // Observers are bound to this activity's lifecycle, so results arrive only while it is
        // started, and after recreation a retained view model redelivers its last Resource.
        viewModel.getUnlinkResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> unlinkResp) {
                processUnlinkAccountsResponse(unlinkResp);
            }
        });

        // Emits only after onUnlinkAccountsComplete starts the refresh; these handlers hide the
        // spinner that the unlink call left showing.
        viewModel.getUserProfileRefreshResultData().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> loadUserProfileResp) {
                processUserProfileRefreshResponse(loadUserProfileResp);
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reported each time the screen resumes, not only on first creation.
        analyticsTracker.setScreenName( "PFLUnlinkAccountsScreen" );
    }

    /**
     * equalsIgnoreCase on a null username returns false, so that case also gives DONOR_TYPE; with
     * championLoginId "abc", a username "ABC" gives CHAMPION_TYPE and "xyz" gives DONOR_TYPE.
     */
    private void initializeCurrentState(){
        String loggedInUsername = loginCredentialsService.getUsername();

        // Logged in as champion only if the champion login id matches the logged-in username
        if (StringUtils.isNotBlank(championLoginId)) {
            if (championLoginId.equalsIgnoreCase(loggedInUsername)) {
                loggedInWith = CHAMPION_TYPE;
            } else {
                loggedInWith = DONOR_TYPE;
            }
        } else {
            // Without a champion login id the user is logged in as donor
            loggedInWith = DONOR_TYPE;
        }
    }

    /**
     * The signed-in account fills the first field and the other account the second. When the other
     * account has no login id, its email is shown instead, and generateExplanation adds text
     * naming that email. For example, a donor login whose champion has no login id shows
     * championEmail in the linked field.
     */
    private void populateScreenContent(){
        if(loggedInWith == CHAMPION_TYPE) {
            binding.loggedInAccountLayout.setHint(R.string.champion_account);
            binding.loggedInAccountField.setText(championLoginId);

            binding.linkedAccountLayout.setHint(R.string.donor_account);
            String linkedDonorLabel = donorLoginId == null ? donorEmail : donorLoginId;
            binding.linkedAccountField.setText(linkedDonorLabel);

            if(donorLoginId == null){
                generateExplanation(donorEmail);
            }
        } else {
            binding.loggedInAccountLayout.setHint(R.string.donor_account);
            binding.loggedInAccountField.setText(donorLoginId);

            binding.linkedAccountLayout.setHint(R.string.champion_account);
            String linkedChampionLabel = championLoginId == null ? championEmail : championLoginId;
            binding.linkedAccountField.setText(linkedChampionLabel);

            if(championLoginId == null){
                generateExplanation(championEmail);
            }
        }

        // make fields not editable
        binding.loggedInAccountField.setInputType(InputType.TYPE_NULL);
        // TYPE_NULL removes keyboard input and setFocusable(false) keeps the field from taking
        // focus; together they leave the text display-only.
        binding.loggedInAccountField.setFocusable(false);
        binding.linkedAccountField.setInputType(InputType.TYPE_NULL);
        binding.linkedAccountField.setFocusable(false);

    }

    /**
     * The resource is formatted with the email and then parsed as HTML, so markup in the resource
     * renders as styled text; a null email is formatted as the text "null".
     */
    private void generateExplanation(String email){
        String explanation = getString(R.string.afterwards_you_will_receive_an_email, email);
        binding.furtherExplanation.setText(Html.fromHtml(explanation));
        binding.furtherExplanation.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the lower-cased value, or null for any input that StringUtils.isNotBlank rejects;
     * for example "AbC" becomes "abc". toLowerCase uses the default locale.
     */
    private String formatEmail(String unformattedEmail) {
        String formattedEmail = null;
        if (StringUtils.isNotBlank(unformattedEmail)) {
            formattedEmail = unformattedEmail.toLowerCase();
        }

        return formattedEmail;
    }

    /**
     * Only the positive button is wired, so any other way of closing the dialog starts nothing.
     */
    private void showConfirmationPopup(){
        UnlinkAccountsConfirmationDialog confirmationDialog = UnlinkAccountsConfirmationDialog.newInstance();
        confirmationDialog.setPositiveButtonOnClickListener((dialog, which) -> executeUnlinking());
        confirmationDialog.show(getSupportFragmentManager(), "CONFIRMATION_DIALOG");
    }

    /**
     * Executes the unlinking process after user has confirmed that the accounts should in fact be unlinked
     */
    private void executeUnlinking(){
        // Sends the signed-in account's login id with the other account's CRM id; a champion
        // login, for instance, sends championLoginId and the current donor's CRM id.
        String loggedInLoginId;
        String linkedAccountCrmId;

        if(loggedInWith == CHAMPION_TYPE) {
            loggedInLoginId = championLoginId;
            linkedAccountCrmId = userRepository.getCurrentDonor().getCrmId();
        } else {
            loggedInLoginId = donorLoginId;
            linkedAccountCrmId = userRepository.getCurrentChampion().getCrmId();
        }
        viewModel.executeUnlinkAccounts(loggedInLoginId, linkedAccountCrmId);
    }

    /**
     * LOADING comes from executeUnlinkAccounts just before the service call, and SUCCESS or ERROR
     * come from the view model's UICallback methods.
     */
    private void processUnlinkAccountsResponse(Resource<Void> response){
        switch (response.getStatus()) {
            case LOADING:
                onUnlinkAccountsStarted();
                break;
            case SUCCESS:
                onUnlinkAccountsComplete();
                break;
            case ERROR:
                onUnlinkAccountsFailure(response.getServerError());
                break;
        }
    }

    /**
     * The message is set before the spinner appears; the spinner then stays up through the profile
     * refresh and is hidden only by the refresh handlers or by onUnlinkAccountsFailure.
     */
    public void onUnlinkAccountsStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_unlinking_accounts);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The profile is reloaded before leaving, and the refresh outcome, not this method, decides
     * the dialog and the result code; the spinner is left showing meanwhile.
     */
    public void onUnlinkAccountsComplete() {
        analyticsTracker.logEvent("pfl_unlinking_account");
        viewModel.executeUserProfileRefresh();
    }

    public void onUnlinkAccountsFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String defaultErrorDescription = getString(R.string.general_account_unlinking_error);

        if(serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT){
            // Timeouts get a dedicated message
            defaultErrorDescription = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            // Connection errors get a message based on the current connection state
            defaultErrorDescription = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }

        // The server's catalog items go to ErrorDialog along with the fallback text chosen above.
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(),true, defaultErrorDescription);
    }

    /**
     * Same status mapping as processUnlinkAccountsResponse, for the refresh stream that
     * onUnlinkAccountsComplete starts.
     */
    private void processUserProfileRefreshResponse(Resource<User> response) {
        switch (response.getStatus()) {
            case LOADING:
                onUserProfileRefreshStarted();
                break;
            case SUCCESS:
                onUserProfileRefreshSuccess(response.getData());
                break;
            case ERROR:
                onUserProfileRefreshFailure(response.getServerError());
                break;
        }
    }

    private void onUserProfileRefreshStarted() {
        // Nothing to do while the profile refresh is loading
    }

    /**
     * Hides the spinner left from the unlink and shows a success dialog whose text gets the
     * champion label after a champion login and the donor label otherwise. The screen closes only
     * when its positive button is pressed.
     */
    private void onUserProfileRefreshSuccess (User user) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String alternateAccountLoginId = loggedInWith == CHAMPION_TYPE ? getString(R.string.champion_uppercase) : getString(R.string.donor_lowercase);
        BasicFragmentDialog accountUnlinkFragmentDialog = BasicFragmentDialog.newInstance(
                getString(R.string.success),
                getString(R.string.account_unlinking_and_refresh_user_success, alternateAccountLoginId)
        );
        accountUnlinkFragmentDialog.setPositiveButtonOnClickListener((dialog, which) -> {
            if(loggedInWith == CHAMPION_TYPE){
                // The caller receives RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY after a
                // champion-login unlink and RESULT_OK otherwise. The failure dialog below returns
                // the same codes.
                setResult(GlobalConstants.RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        });

        accountUnlinkFragmentDialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG");
    }

    /**
     * In this activity the refresh is started only from onUnlinkAccountsComplete, so this runs
     * after the unlink itself succeeded; the ServerError is not shown, only a fixed message.
     */
    private void onUserProfileRefreshFailure (ServerError error) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        BasicFragmentDialog accountUnlinkFragmentDialog = BasicFragmentDialog.newInstance(
                getString(R.string.oops),
                getString(R.string.unlinked_ok_failed_to_refresh_user)
        );
        accountUnlinkFragmentDialog.setPositiveButtonOnClickListener((dialog, which) -> {
            if(loggedInWith == CHAMPION_TYPE){
                setResult(GlobalConstants.RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        });

        accountUnlinkFragmentDialog.show(getSupportFragmentManager(), "FAILURE_DIALOGUE");
    }
}
