/*
 * Lets a signed-in user request a new email for their donor account, their champion account, or
 * either one when they hold both. onCreate reads the current ids and emails from the user
 * repository. initializeCurrentState then sets three fields: the display mode, which account the
 * login matches, and which email is targeted. The header, radio group, validators and footer note
 * are all built from those fields. On submit, the fields are checked and a confirmation dialog is
 * shown; its positive button sends the request through the view model. The view model's LiveData
 * result then drives the progress indicator and the success or error dialogs.
 */
package ca.welvavik.giveblood.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityChangeLoginIdBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ChangeLoginIdConfirmationDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.EmailValidator;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.view.RedTextClickableSpan;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class ChangeLoginIdActivity extends BaseActivityWithConnectionCheck {

    public static final String TAG = "ChangeLoginIdActivity";

    /**
     * Intent extra key read in onCreate. When true, the page always targets the champion email,
     * skips the radio group, and writes the account text into the header rather than the details
     * view.
     */
    private static final String LAUNCHED_FROM_CHAMPION_MENU = "LAUNCHED_FROM_CHAMPION_MENU";

    /**
     * Display modes, set once in initializeCurrentState. They say which accounts the user holds
     * and, when both exist, whether their emails match ignoring case.
     */
    public static final int DONOR_ONLY = 1;
    public static final int CHAMPION_ONLY = 2;
    public static final int DONOR_AND_CHAMPION_SAME_EMAIL = 3;
    public static final int DONOR_AND_CHAMPION_DIFFERENT_EMAIL = 4;

    /**
     * Values for loggedInWith, naming the account whose login id matches the signed-in username.
     * The code only compares them with each other and never uses them as numbers.
     */
    public static final int LOGGED_IN_WITH_DONOR = 75;
    public static final int LOGGED_IN_WITH_CHAMPION = 85;

    /**
     * Values for emailToUpdate, naming the account whose email the request changes. They are
     * passed on to the view model and the confirmation dialog.
     */
    public static final int CHANGING_DONOR_EMAIL = 20;
    public static final int CHANGING_CHAMPION_EMAIL = 30;

    private int displayMode;
    private int loggedInWith;
    /**
     * Boxed so that null can mean "no account chosen yet". This is the state when both accounts
     * exist and the page was not opened from the champion menu, until a radio button is checked.
     */
    private Integer emailToUpdate;

    /**
     * Stored lower-cased by formatEmail, with blank values replaced by the "not available" text.
     * They are null when the matching account is absent.
     */
    private String donorEmail;
    private String championEmail;

    private String donorLoginId;
    private String championLoginId;

    private ActivityChangeLoginIdBinding binding;
    /**
     * Created in setLoginIdEntryListener. The submit path later asks it whether the new and
     * confirm fields match, so it must exist before the submit button can be used.
     */
    private ConfirmFieldTextWatcher confirmEmailTextWatcher;

    private boolean launchedFromChampionMenu = false;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    UserRepository userRepository;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    AnalyticsTracker analyticsTracker;

    private ChangeLoginIdViewModel viewModel;

    /**
     * Passes the flag as a Bundle extra that onCreate reads back, defaulting to false if the extra
     * is absent.
     */
    public static void launch(Context context, Boolean launchedFromChampionMenu) {
        Bundle extras = new Bundle();
        extras.putBoolean(LAUNCHED_FROM_CHAMPION_MENU, launchedFromChampionMenu);
        Intent intent =  new Intent(context, ChangeLoginIdActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set before the toolbar and insets listener use it.
        // Injection must also happen before the repositories are read further down.
        binding = ActivityChangeLoginIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        GiveBlood.getGiveBloodComponent().inject(this);

        // Applies system bar and keyboard insets as top and bottom margins of the root, so the
        // form stays clear of the status bar and keyboard. Returning CONSUMED stops child views
        // from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });


        launchedFromChampionMenu = getIntent().getBooleanExtra(LAUNCHED_FROM_CHAMPION_MENU, false);

        // The view model comes from ViewModelProvider, so it outlives configuration changes. Its
        // dependencies are injected right after it is obtained.
        viewModel = new ViewModelProvider(this).get(ChangeLoginIdViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // The observer is tied to this activity's lifecycle, and each status update of the request
        // result is routed to processChangeEmailRequestResponse.
        viewModel.getChangeLoginIdResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                processChangeEmailRequestResponse(booleanResource);
            }
        });

        // Ids and emails must be read before initializeCurrentState, which compares the two emails
        // and matches the champion login id against the username.
        donorLoginId = userRepository.getCurrentDonor() != null ? formatEmail(userRepository.getCurrentDonor().getLoginId()) : null;
        championLoginId = userRepository.getCurrentChampion() != null  ? formatEmail(userRepository.getCurrentChampion().getOnlineId()) : null;

        donorEmail = userRepository.getCurrentDonor() != null ? formatEmail(userRepository.getCurrentDonor().getEmail()) : null;
        championEmail = userRepository.getCurrentChampion() != null ? formatEmail(userRepository.getCurrentChampion().getEmail()) : null;

        // Order matters. initializeCurrentState sets displayMode, loggedInWith and emailToUpdate,
        // which the header, radio and note steps all read. setLoginIdEntryListener creates the
        // watcher that initializeValidators and the submit path rely on.
        initializeCurrentState();
        updateHeaderText();
        initializeRadioButtons();
        setLoginIdEntryListener();
        initializeValidators();
        updateEmailNoteText();

        binding.changeEmailSubmit.setOnClickListener(view -> onChangeEmailSubmit());

        ViewUtils.enableAutoSubmit(binding.confirmEmailField, binding.changeEmailSubmit);
    }

    @Override
    public void onResume(){
        super.onResume();
        analyticsTracker.setScreenName("ChangeEmailScreen");
    }

    private void updateEmailNoteText() {

        String accountEmail = null;
        if (emailToUpdate != null) {
            if (emailToUpdate == CHANGING_CHAMPION_EMAIL) {
                accountEmail = championEmail;
            } else {
                accountEmail = donorEmail;
            }
        }
        if (accountEmail != null) {
            binding.changeEmailLoginFooter.setText(getString(R.string.change_email_no_access_to_current_email, accountEmail));
            String email = getString(R.string.change_email_no_access_to_current_email, accountEmail);
            makePhoneNumberClickable(binding.changeEmailLoginFooter, email);
            binding.changeEmailLoginFooter.setVisibility(View.VISIBLE);
        }
    }

    private void initializeCurrentState() {
        if (userRepository.isChampionOnly()) {
            displayMode = CHAMPION_ONLY;
            loggedInWith = LOGGED_IN_WITH_CHAMPION;
            emailToUpdate = CHANGING_CHAMPION_EMAIL;
            return;
        }

        if (userRepository.isChampion() == false) {
            displayMode = DONOR_ONLY;
            loggedInWith = LOGGED_IN_WITH_DONOR;
            emailToUpdate = CHANGING_DONOR_EMAIL;
            return;
        }

        if (championEmail.equalsIgnoreCase(donorEmail)) {
            displayMode = DONOR_AND_CHAMPION_SAME_EMAIL;
        } else {
            displayMode = DONOR_AND_CHAMPION_DIFFERENT_EMAIL;
        }

        String userLoginId = loginCredentialsService.getUsername();
        if (StringUtils.isNotBlank(championLoginId)) {
            if (championLoginId.equalsIgnoreCase(userLoginId)) {
                loggedInWith = LOGGED_IN_WITH_CHAMPION;
            } else {
                loggedInWith = LOGGED_IN_WITH_DONOR;
            }
        } else {
            loggedInWith = LOGGED_IN_WITH_DONOR;
        }
    }

    /**
     * Runs on create and again from the radio listener after emailToUpdate changes. From the
     * champion menu it forces the champion target. In that case it shows both accounts when signed
     * in with the donor login, or only the champion id otherwise. With both accounts and no choice
     * yet, it shows a prompt to choose, worded by whether the emails match.
     */
    private void updateHeaderText() {
        if (launchedFromChampionMenu) {
            emailToUpdate = CHANGING_CHAMPION_EMAIL;
            if (loggedInWith == LOGGED_IN_WITH_DONOR) {
                String donorType = getString(R.string.donor_lowercase);
                String championType = getString(R.string.champion_uppercase);
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(donorType, donorLoginId, championType, championEmail);
                } else {
                    initializeMultipleAccountsHeaderText(donorType, donorLoginId, championType, championEmail);
                }
            } else {
                String userType = getString(R.string.champion_uppercase);
                initializeSingleAccountHeaderText(userType, championLoginId);
            }
        } else {
            switch(displayMode) {
                case (DONOR_ONLY):
                    String donorType = getString(R.string.donor_lowercase);
                    initializeSingleAccountHeaderText(donorType, donorLoginId);
                    break;
                case (CHAMPION_ONLY):
                    String championType = getString(R.string.champion_uppercase);
                    initializeSingleAccountHeaderText(championType, championLoginId);
                    break;
                case (DONOR_AND_CHAMPION_DIFFERENT_EMAIL):
                    if (emailToUpdate != null) {
                        updateMultipleAccountsInfoText(donorLoginId, championLoginId, donorEmail, championEmail);
                    } else {
                        binding.changeEmailLoginHeader.setText(R.string.select_email_address_to_change);
                    }
                    break;
                case (DONOR_AND_CHAMPION_SAME_EMAIL):
                    if (emailToUpdate != null) {
                        updateMultipleAccountsInfoText(donorLoginId, championLoginId, donorEmail, championEmail);
                    } else {
                        binding.changeEmailLoginHeader.setText(R.string.same_emails_which_to_change_prompt);
                    }
                    break;
            }
        }
    }

    /**
     * When the target is the signed-in account, only that account's id goes in the details view.
     * Otherwise the signed-in account and its id come first, followed by the target account and
     * its current email. Example: signed in as donor, target champion, different emails gives
     * change_email_login_info with donor, donorLoginId, champion, championEmail.
     */
    private void updateMultipleAccountsInfoText(String donorLoginId, String championLoginId, String donorEmail, String championEmail) {
        if (loggedInWith == LOGGED_IN_WITH_CHAMPION) {
            if (emailToUpdate == CHANGING_CHAMPION_EMAIL) {
                String userType = getString(R.string.champion_uppercase);
                initializeSingleAccountHeaderText(userType, championLoginId,true );
            } else {
                String championType = getString(R.string.champion_uppercase);
                String donorType = getString(R.string.donor_lowercase);
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(championType, championLoginId, donorType, donorEmail);
                } else {
                    initializeMultipleAccountsHeaderText(championType, championLoginId, donorType, donorEmail);
                }
            }
        } else {
            if (emailToUpdate == CHANGING_DONOR_EMAIL) {
                String userType = getString(R.string.donor_lowercase);
                initializeSingleAccountHeaderText(userType, donorLoginId,true );
            } else {
                String championType = getString(R.string.champion_uppercase);
                String donorType = getString(R.string.donor_lowercase);
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(donorType, donorLoginId, championType, championEmail);
                } else {
                    initializeMultipleAccountsHeaderText(donorType, donorLoginId, championType, championEmail);
                }
            }
        }
    }

    /**
     * Writes into the header rather than the details view.
     */
    void initializeSingleAccountHeaderText(String userType, String id) {
       initializeSingleAccountHeaderText(userType, id, false);
    }

    /**
     * Fills the HTML resource string with the account type and id. With inDetails true, it writes
     * into the details view and makes it visible, leaving the header as it was.
     */
    void initializeSingleAccountHeaderText(String userType, String id, boolean inDetails) {
        Spanned headerText = Html.fromHtml(getString(R.string.change_email_login_info_single_account, userType, id));
        if (inDetails) {
            binding.multipleAccountsDetails.setText(headerText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        } else {
            binding.changeEmailLoginHeader.setText(headerText);
        }
    }

    /**
     * Callers pass the signed-in account type and id first, then the other account type and its
     * email. From the champion menu the text replaces the header; otherwise it goes in the details
     * view below the choices.
     */
    void initializeMultipleAccountsHeaderText(String firstTime, String firstval, String secondTime, String secondVal) {
        Spanned headerText = (Html.fromHtml(getString(R.string.change_email_login_info, firstTime, firstval, secondTime, secondVal)));
        if (launchedFromChampionMenu) {
            binding.changeEmailLoginHeader.setText(headerText);
        } else {
            binding.multipleAccountsDetails.setText(headerText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same placement rule as initializeMultipleAccountsHeaderText, but uses the resource string
     * worded for accounts that share one email.
     */
    void initializeMultipleAccountsWithSameEmailHeaderText(String firstTime, String firstval, String secondTime, String secondVal) {
        Spanned headerText = Html.fromHtml(getString(R.string.change_email_login_info_same_emails, firstTime, firstval, secondTime, secondVal));
        if (launchedFromChampionMenu) {
            binding.changeEmailLoginHeader.setText(headerText);
        } else {
            binding.multipleAccountsDetails.setText(headerText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only acts when both accounts exist and the page was not opened from the champion menu. In
     * that case the inputs and submit stay disabled until a choice is made. The listener treats
     * any checked id other than the donor button as the champion choice. It then rebuilds the
     * header and note for the new target and enables the inputs and submit.
     */
    private void initializeRadioButtons() {
        if (launchedFromChampionMenu) {
            return;
        }

        if (displayMode == DONOR_AND_CHAMPION_DIFFERENT_EMAIL || displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
            binding.changeEmailSubmit.setEnabled(false);
            binding.newEmailInputLayout.setEnabled(false);
            binding.confirmEmailInputLayout.setEnabled(false);
            binding.changeLoginIdRadioGroup.setVisibility(View.VISIBLE);
            binding.optionsBottomSeparator.setVisibility(View.VISIBLE);
        } else {
            return;
        }

        binding.donorEmail.setText(formatEmail(donorEmail.toLowerCase()));
        binding.championEmail.setText(formatEmail(championEmail.toLowerCase()));
        binding.changeLoginIdRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == binding.donorEmail.getId()) {
                    emailToUpdate = CHANGING_DONOR_EMAIL;
                } else {
                    emailToUpdate = CHANGING_CHAMPION_EMAIL;
                }
                updateHeaderText();
                updateEmailNoteText();
                binding.newEmailInputLayout.setEnabled(true);
                binding.confirmEmailInputLayout.setEnabled(true);
                binding.changeEmailSubmit.setEnabled(true);
            }
        });
    }

    /**
     * Replaces a blank email with the "not available" text and returns it in lower case.
     */
    private String formatEmail(String email) {
        if (StringUtils.isBlank(email)) {
            email = getString(R.string.not_available);
        }
        return email.toLowerCase();
    }

    /**
     * A valid form goes straight to confirmation. Otherwise the specific cases are checked in
     * order: "same as the current email" first, then "same as the other account's online id". Each
     * shows its own dialog and stops there. Example: changing the donor email to the champion
     * login id shows the dialog naming donor, then champion. Only when neither applies are the
     * field errors and the snackbar shown.
     */
    private void onChangeEmailSubmit() {
        if (areFieldsValid()) {
            showConfirmationDialog();
        } else {
            if (isNewEmailTheSameAsCurrent()) {
                BasicFragmentDialog sameEmailDialog = BasicFragmentDialog.newInstance(this.getString(R.string.sorry_simple), this.getString(R.string.new_email_is_same_as_current));
                sameEmailDialog.show(getSupportFragmentManager(),"SAME_EMAIL_DIALOG");
                return;
            }
            if (isNewEmailSameAsOtherOnlineId()) {
                BasicFragmentDialog sameOtherOnlineIdDialog;
                if (emailToUpdate == CHANGING_DONOR_EMAIL) {
                    sameOtherOnlineIdDialog = BasicFragmentDialog.newInstance(this.getString(R.string.sorry_simple),
                            this.getString(R.string.new_email_is_same_as_other_online_id, this.getString(R.string.donor_lowercase), this.getString(R.string.champion_uppercase)));
                } else {
                    sameOtherOnlineIdDialog = BasicFragmentDialog.newInstance(this.getString(R.string.sorry_simple),
                            this.getString(R.string.new_email_is_same_as_other_online_id, this.getString(R.string.champion_uppercase), this.getString(R.string.donor_lowercase)));
                }
                sameOtherOnlineIdDialog.show(getSupportFragmentManager(),"SAME_AS_ONLINE_ID_DIALOG");
                return;
            }
            binding.newEmailField.displayValidationErrors();
            binding.confirmEmailField.displayValidationErrors();
            // Field validators do not cover a mismatch between the two fields, so it is flagged on
            // the confirm layout separately. The snackbar stays for 3000 ms.
            if (!confirmEmailTextWatcher.doFieldsMatch()) {
                binding.confirmEmailInputLayout.setError(getString(R.string.emails_do_not_match));
                binding.confirmEmailInputLayout.setErrorEnabled(true);
            }
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    /**
     * The current email comes from the targeted account, while the user id comes from the
     * signed-in account, so they can belong to different accounts. All values are lower-cased for
     * display in the dialog.
     */
    private void showConfirmationDialog() {
        String email = binding.newEmailField.getText().toString();

        String currentEmail;
        if (emailToUpdate == CHANGING_CHAMPION_EMAIL) {
            currentEmail = championEmail;
        } else {
            currentEmail = donorEmail;
        }

        String userId = null;
        if (loggedInWith == LOGGED_IN_WITH_CHAMPION) {
            userId = championLoginId;
        } else {
            userId = donorLoginId;
        }

        ChangeLoginIdConfirmationDialog changeLoginIdConfirmationDialog = ChangeLoginIdConfirmationDialog.newInstance(currentEmail.toLowerCase(), email.toLowerCase(), emailToUpdate, userId.toLowerCase(), loggedInWith, displayMode);
        changeLoginIdConfirmationDialog.setPositiveButtonOnClickListener(new SubmitButtonClickListener());
        DialogFragmentUtils.show(changeLoginIdConfirmationDialog, getSupportFragmentManager(), ChangeLoginIdConfirmationDialog.TAG);
    }

    /**
     * LOADING shows the spinner, SUCCESS passes the boolean data on, and ERROR passes the server
     * error on. Each later status hides the spinner again.
     */
    private void processChangeEmailRequestResponse(Resource<Boolean> response) {
        switch (response.getStatus()) {
            case LOADING:
                onChangeEmailRequestStarted();
                break;
            case SUCCESS:
                onChangeEmailRequestComplete(response.getData().booleanValue());
                break;
            case ERROR:
                onChangeEmailRequestFailure(response.getServerError());
                break;
        }
    }

    public void onChangeEmailRequestStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_sending_request);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * A SUCCESS result whose data is false only hides the spinner, with no dialog. Dismissing the
     * success dialog with its positive button closes this activity.
     */
    public void onChangeEmailRequestComplete(boolean success) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        if (success) {
            BasicFragmentDialog successDialog = BasicFragmentDialog.newInstance(getString(R.string.success), getString(R.string.change_email_request_sent));
            successDialog.setPositiveButtonOnClickListener((dialog, which) -> finish());
            successDialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG");
        }
    }

    /**
     * The fallback message is chosen by the first error code: timeout, connection, server, or the
     * generic "cannot change email" text. For any other code with service errors present, the
     * first error carrying a code gets a single dialog. The code "donor.email.already.in.use" maps
     * to the "email taken" text. The early return skips the general error dialogs.
     */
    public void onChangeEmailRequestFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        String message = getString(R.string.error_cannot_change_email);
        if (serverError.getFirstErrorCode() ==  ErrorCode.SOCKET_TIMEOUT) {
            message = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() ==  ErrorCode.CONNECTION_ERROR) {
            message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() ==  ErrorCode.SERVER_ERROR) {
            message = getString(R.string.error_server_error);
        } else {
            if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error displayedError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (displayedError != null) {
                    if ("donor.email.already.in.use".contentEquals(displayedError.getErrorCode().getCode())) {
                        errorDialog.showErrorDialog(this, getString(R.string.error_email_taken), getString(R.string.sorry_simple));
                    } else {
                        errorDialog.showErrorDialog(this, getString(R.string.error_cannot_change_email), getString(R.string.sorry_simple));
                    }
                    return;
                }
            }
        }
        // Reached for the three transport error codes, or when no service error carries a code.
        // The chosen message is passed along with the catalog items.
        errorDialog.showErrorDialogs(this, serverError.getErrorCatalogItemList(), true, message);
    }

    /**
     * Reads the new email from the field again at confirm time. It sends the text as typed,
     * whereas the dialog showed it lower-cased. It then hides the keyboard.
     */
    private class SubmitButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String email = binding.newEmailField.getText().toString();
            viewModel.executeChangeEmailRequest(email, emailToUpdate);
            ViewUtils.hideKeyboard(binding.rootLayout);
        }
    }

    /**
     * One watcher listens to both fields so either edit can re-check the match. Both fields share
     * a length filter set from the global config.
     */
    private void setLoginIdEntryListener() {
        confirmEmailTextWatcher = new ConfirmFieldTextWatcher(binding.newEmailField, binding.confirmEmailField);

        binding.newEmailField.addTextChangedListener(confirmEmailTextWatcher);
        binding.confirmEmailField.addTextChangedListener(confirmEmailTextWatcher);

        int maxLoginIdLength = globalConfigRepository.getMaxEmailLength();
        InputFilter[] loginIdFieldFilter = new InputFilter[1];
        loginIdFieldFilter[0] = new InputFilter.LengthFilter(maxLoginIdLength);
        binding.newEmailField.setFilters(loginIdFieldFilter);
        binding.confirmEmailField.setFilters(loginIdFieldFilter);

        binding.confirmEmailField.addTextChangedListener(confirmEmailTextWatcher);

        // Clears the confirm field error on every callback, whatever fieldsMatch holds.
        confirmEmailTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean fieldsMatch, EditText obfuscateField, EditText clearField) {
                binding.confirmEmailInputLayout.setErrorEnabled(false);
            }
        });
    }

    /**
     * Binding each validator to its layout lets displayValidationErrors show errors on that
     * layout. The MaxLengthTextWatcher uses the same maximum as the input filters and is given a
     * 3000 ms snackbar to show.
     */
    private void initializeValidators() {
        binding.confirmEmailField.setValidator(new EmailValidator(this, false));
        binding.confirmEmailField.bindLayout(binding.confirmEmailInputLayout);

        binding.newEmailField.setValidator(new EmailValidator(this, false));
        binding.newEmailField.bindLayout(binding.newEmailInputLayout);

        binding.confirmEmailField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxEmailLength(), Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        binding.newEmailField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxEmailLength(), Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
    }

    /**
     * All five checks must hold, and they are evaluated in order with short-circuiting.
     * onChangeEmailSubmit repeats the last two to decide which dialog to show.
     */
    private boolean areFieldsValid() {
        return (
            binding.newEmailField.isValid() &&
                binding.confirmEmailField.isValid() &&
                confirmEmailTextWatcher.doFieldsMatch() &&
                !isNewEmailTheSameAsCurrent() &&
                !isNewEmailSameAsOtherOnlineId()
        );
    }

    private boolean isNewEmailTheSameAsCurrent() {
        String newEmail = binding.newEmailField.getText().toString();

        if (emailToUpdate == CHANGING_DONOR_EMAIL) {
            if (donorLoginId != null && donorLoginId.equalsIgnoreCase(newEmail)) {
                return true;
            }
            if (donorEmail != null && donorEmail.equalsIgnoreCase(newEmail)) {
                return true;
            }
        } else {
            if (championLoginId != null && championLoginId.equalsIgnoreCase(newEmail)) {
                return true;
            }
            if (championEmail != null && championEmail.equalsIgnoreCase(newEmail)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only applies when both login ids are known. Otherwise there is no other account to clash
     * with and it returns false. The new text is compared, ignoring case, with the login id of the
     * account not being changed.
     */
    private boolean isNewEmailSameAsOtherOnlineId() {

        String newEmail = binding.newEmailField.getText().toString();

        if (donorLoginId == null || championLoginId == null) {
            return false;
        }

        if (emailToUpdate == CHANGING_DONOR_EMAIL) {
            if (championLoginId.equalsIgnoreCase(newEmail)) {
                return true;
            }
        } else {
            if (donorLoginId.equalsIgnoreCase(newEmail)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The index is searched in the text rendered by Html.fromHtml, the text the span is applied
     * to. When the number is not found, the text is set with no link.
     */
    private void makePhoneNumberClickable(TextView textView, String text) {

        String phoneNumber = this.getResources().getString(R.string.to_donate_number_full_number);

        // Html.fromHtml is applied here to the same text the index is searched in. This keeps the
        // span offsets in step with the characters actually shown.
        SpannableString spannable = new SpannableString(Html.fromHtml(text));
        int phoneNumberStartIndex = spannable.toString().indexOf(phoneNumber);

        RedTextClickableSpan clickableSpan = new RedTextClickableSpan(this) {
            @Override
            public void onClick(View widget) {
                // ACTION_DIAL opens a dialer with the number filled in. If no app can take the
                // intent, startActivity throws, and the exception is turned into a "no phone app"
                // dialog.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ChangeLoginIdActivity.this.getResources().getString(R.string.to_donate_number_full_number)));
                try {
                    ChangeLoginIdActivity.this.startActivity(dialIntent);
                } catch (Exception e) {
                    BasicFragmentDialog noPhoneDialog = BasicFragmentDialog.newInstance(
                            ChangeLoginIdActivity.this.getString(R.string.sorry_exclamation),
                            ChangeLoginIdActivity.this.getString(R.string.no_phone_app));
                    noPhoneDialog.show(ChangeLoginIdActivity.this.getSupportFragmentManager(), "NO_PHONE_APP_DIALOG");
                }
            }
        };

        if (phoneNumberStartIndex != -1) {
            int phoneNumberEndIndex = phoneNumberStartIndex + phoneNumber.length();
            // The span covers exactly the number's characters. Example: a number of 14 characters
            // found at index 40 spans 40 to 54. EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge out of the link.
            spannable.setSpan(clickableSpan, phoneNumberStartIndex, phoneNumberEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(text);
        }

        // Without LinkMovementMethod, taps on the clickable span would not reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
