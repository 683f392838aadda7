/*
 * Runs a screen where the signed-in donor picks a new login id: either the e-mail already on the
 * account or a new one typed twice. A Continue click validates the choice into newUsernameEmail.
 * The confirmation dialog's positive button then shows the spinner and sends that value through
 * donorService.changeLoginId, and ChangeUsernameUICallback routes the outcome back to
 * onChangeUsernameSuccess or onChangeUsernameFailure. The radio listener keeps optionSelected in
 * step with the checked button. failedAttempts counts failures across submissions, so repeated
 * failures show a help dialog instead of the usual error.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityChangeUsernameBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ChangeUsernameConfirmationDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ChangeLoginIdData;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.FieldValidator;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user change the username (login id) to either the existing account e-mail or a new e-mail.
 */
public class ChangeUsernameActivity extends BaseActivityWithBackHandling {
    public static final String DIALOG_CHANGE_USERNAME_SUCCESS = "DIALOG_CHANGE_USERNAME_SUCCESS";
    public static final String TAG = "CHANGE_USERNAME_FRAGMENT";

    /**
     * Fragment tag for the too-long-e-mail dialog shown by EmailLengthTextWatcher.
     */
    public final String EMAIL_MAX_CHARS_DIALOG = "EMAIL_MAX_CHARS_DIALOG";

    @Inject
    ConnectionManager connectionManager;

    @Inject
    DonorRepository donorRepository;

    @Inject
    DonorService donorService;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    private ActivityChangeUsernameBinding binding;

    /**
     * One watcher is attached to both entry fields so doFieldsMatch can compare them; the Continue
     * listener consults it only when a new e-mail is chosen.
     */
    private ConfirmFieldTextWatcher confirmEmailTextWatcher;

    // The new email that has been provided.
    private String newUsernameEmail;
    /**
     * Starts at the existing-e-mail option; only the radio listener changes it afterwards.
     */
    private EmailOption optionSelected = EmailOption.USE_EXISTING_EMAIL;
    private int failedAttemptsThreshold = GlobalConstants.FAILED_ATTEMPTS_THRESHOLD;
    /**
     * Counts failed requests for this activity instance; onChangeUsernameFailure puts it back to
     * zero once it reaches failedAttemptsThreshold.
     */
    private int failedAttempts = 0;
    public static final String ERROR_DIALOG_TAG = "ERROR_DIALOG";
    public static final String PROBLEM_DIALOG_TAG = "PROBLEM_DIALOG";

    /**
     * Launches the ChangeUsernameActivity.
     *
     * @param activity Activity from which to launch.
     */
    public static void launch(Activity activity) {
        // No extras are passed; the screen reads the donor from DonorRepository itself.
        Intent change_username_intent = new Intent(activity, ChangeUsernameActivity.class);
        activity.startActivity(change_username_intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein_fast, R.anim.fadeout_fast);

        binding = ActivityChangeUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableUpNavigation();

        // Sets the root's top and bottom margins from the combined system bar and keyboard insets,
        // so the form and submit button stay above the on-screen keyboard; returning CONSUMED
        // stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            marginLayoutParams.bottomMargin = insets.bottom;
            marginLayoutParams.topMargin = insets.top;

            view.setLayoutParams(marginLayoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        // Injection must come before the watcher setup below, which reads globalConfigRepository,
        // and before setRadioButtonAndHeaderText reads donorRepository.
        GiveBlood.getGiveBloodComponent().inject(this);

        confirmEmailTextWatcher = new ConfirmFieldTextWatcher(
                binding.changeUsernameContent.newEmailEntry,
                binding.changeUsernameContent.confirmEmailEntry);

        // Configure text fields
        binding.changeUsernameContent.newEmailEntry.addTextChangedListener(confirmEmailTextWatcher);
        // A second watcher on the same field; it truncates input beyond the configured maximum
        // length.
        binding.changeUsernameContent.newEmailEntry.addTextChangedListener(
                new EmailLengthTextWatcher(globalConfigRepository.getMaxEmailLength()));
        binding.changeUsernameContent.confirmEmailEntry.addTextChangedListener(confirmEmailTextWatcher);
        // The listener is registered before setRadioButtonAndHeaderText on purpose: when the
        // account has no e-mail, that method checks the new-e-mail button, and the listener must
        // already be in place to switch optionSelected and enable the entry fields.
        setRadioButtonSelectListener();
        setRadioButtonAndHeaderText();
        setupContinueButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("ChangeUsernameScreen");
    }

    public void onChangeUsernameSuccess() {
        ProgressIndicatorFragment.hideProgressIndicator(ChangeUsernameActivity.this);
        showChangeUsernameSuccessDialog();
        analyticsTracker.logSuccessFailEvent("ChangeUsername", AnalyticsTracker.RESULT.SUCCESS);
        analyticsTracker.logEvent("legacy_username_change_success");
    }

    public void onChangeUsernameFailure(ServerError err) {
        ProgressIndicatorFragment.hideProgressIndicator(ChangeUsernameActivity.this);
        // Example: with a threshold of 3, the first two failures show an error, and the third
        // shows only the help dialog and resets the count, so the next failure counts as 1 again.
        failedAttempts++;
        if (failedAttempts >= failedAttemptsThreshold) {
            showHelpMessageDialog();
            failedAttempts = 0;
        } else {
            // A null error or a missing HTTP status becomes 0, which takes the default branch and
            // is logged as "0".
            int status = err != null && err.getHttpStatus() != null ? err.getHttpStatus() : 0;
            String errorMessage = null;
            List<ErrorItem> errors = new ArrayList<>();
            switch (status) {
                case 401:
                    errorMessage = getString(R.string.error_username_password);
                    break;
                case 404: //fall through
                case 409: //fall through
                case 412:
                    // Status is only nonzero when err is non-null, so err can be read here;
                    // errorMessage stays null, so no generic dialog is shown on top of the catalog
                    // errors.
                    errors = err.getErrorCatalogItemList();
                    errorDialog.showErrorDialogs(this, errors, true);
                    break;
                case 500:
                    errorMessage = getString(R.string.error_server_error);
                    break;
                default:
                    errorMessage = getString(R.string.error_server_error);

                    // Only statuses outside the listed cases reach this branch, and a timeout or
                    // connection error code replaces the generic server message.
                    if (err != null && err.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                        errorMessage = this.getResources().getString(R.string.error_connection_timeout_generic);
                    } else if (err != null && err.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                        errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(this.connectionManager, getResources());
                    }
                }

            if (errorMessage != null) {
                BasicFragmentDialog errorDialog = BasicFragmentDialog.newInstance(getString(R.string.error), errorMessage);
                errorDialog.show(getSupportFragmentManager(), ERROR_DIALOG_TAG);
            }
            // A 412 with catalog items is logged as "412_" plus the first item's error key; every
            // other status, and a 412 without items, is logged as the bare number, such as "401".
            if (status == 412) {
                if (!errors.isEmpty()) {
                    String errorCode = errors.get(0).getErrorKey();
                    analyticsTracker.logEvent("legacy_username_change_failure", "cbs_details",
                            "412_" + errorCode);
                } else {
                    analyticsTracker.logEvent("legacy_username_change_failure",
                            "cbs_details", Integer.toString(status));
                }

            } else {
                analyticsTracker.logEvent("legacy_username_change_failure",
                        "cbs_details", Integer.toString(status));
            }

        }
            // Runs for every failure, including the one that shows the help dialog.
            analyticsTracker.logSuccessFailEvent("ChangeUsername", AnalyticsTracker.RESULT.FAILURE);
    }

    /**
     * Adds header text and user sign in e-mail to options page. If the user's account does not contain an existing
     * e-mail, the option to enter a new e-mail is automatically selected (set to true).
     */
    private void setRadioButtonAndHeaderText() {
        // The e-mail is lowercased only for display; the Continue listener submits the stored
        // value unchanged.
        if (donorRepository.getCurrentDonor().getEmail() != null) {
            Spanned optionTwoString = Html.fromHtml(getString(R.string.change_username_use_existing_email,
                    donorRepository.getCurrentDonor().getEmail().toLowerCase()));
            binding.changeUsernameContent.useExistingEmail.setText(optionTwoString);
        } else {
            binding.changeUsernameContent.useExistingEmail.setVisibility(View.GONE);
            // Checking this button fires the radio listener registered earlier, which sets
            // optionSelected to USE_NEW_EMAIL and enables the entry fields.
            binding.changeUsernameContent.enterNewEmail.setChecked(true);
        }
        Spanned headerString = Html.fromHtml(getString(R.string.change_username_header_info,
                donorRepository.getCurrentDonor().getLoginId().toLowerCase()));
        binding.changeUsernameContent.headerText.setText(headerString);
    }

    /**
     * Set text fields to be enabled if the user chooses to enter a new e-mail, and to be disabled if user
     * chooses to register with existing e-mail.
     */
    private void setRadioButtonSelectListener() {
        binding.changeUsernameContent.changeUsernameRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        clearErrors();
                        RadioButton checkedRadioButton = group.findViewById(checkedId);
                        // The option is chosen by the button's position in the group, not its id,
                        // so reordering the buttons in the layout would swap the two behaviours.
                        int radioGroupId = binding.changeUsernameContent.changeUsernameRadioGroup.indexOfChild(
                                checkedRadioButton);
                        switch (radioGroupId) {
                            case 0:
                                optionSelected = EmailOption.USE_EXISTING_EMAIL;

                                binding.changeUsernameContent.newEmailEntry.setEnabled(false);
                                binding.changeUsernameContent.newEmailEntry.setFocusable(false);
                                binding.changeUsernameContent.newEmailEntry.setFocusableInTouchMode(false);
                                // Clearing both entries means that switching back to the
                                // new-e-mail option starts from empty fields.
                                binding.changeUsernameContent.newEmailEntry.setText("");

                                binding.changeUsernameContent.confirmEmailEntry.setEnabled(false);
                                binding.changeUsernameContent.confirmEmailEntry.setFocusable(false);
                                binding.changeUsernameContent.confirmEmailEntry.setFocusableInTouchMode(false);
                                binding.changeUsernameContent.confirmEmailEntry.setText("");
                                break;
                            case 1:
                                optionSelected = EmailOption.USE_NEW_EMAIL;

                                binding.changeUsernameContent.newEmailEntry.setEnabled(true);
                                binding.changeUsernameContent.newEmailEntry.setFocusable(true);
                                binding.changeUsernameContent.newEmailEntry.setFocusableInTouchMode(true);
                                // Focus moves to the new e-mail field so typing can start at once;
                                // the confirm field is enabled but not focused.
                                binding.changeUsernameContent.newEmailEntry.requestFocus();

                                binding.changeUsernameContent.confirmEmailEntry.setEnabled(true);
                                binding.changeUsernameContent.confirmEmailEntry.setFocusable(true);
                                binding.changeUsernameContent.confirmEmailEntry.setFocusableInTouchMode(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }
    /**
     * Sets the onClick listener for the submit button.
     */
    private void setupContinueButton() {
        binding.changeUsernameContent.changeUsernameSubmit.setOnClickListener(new ContinueClickListener());
    }

    /**
     * Clears highlighting on the input field, and clears any error messages.
     */
    private void clearErrors() {
        // Only the new-e-mail layout carries errors on this screen, whether the input is blank,
        // mismatched or badly formatted.
        binding.changeUsernameContent.newEmailEntryLayout.setError(null);
        binding.changeUsernameContent.newEmailEntryLayout.setErrorEnabled(false);
    }

    /**
     * Shows the confirmation dialog.
     */
    private void showConfirmationDialog() {
        // Reads the newUsernameEmail set by the last Continue click, which is the same value
        // changeUsername later sends.
        ChangeUsernameConfirmationDialogFragment fragment =
                ChangeUsernameConfirmationDialogFragment.newInstance(newUsernameEmail);

        fragment.setPositiveButtonOnClickListener(new SubmitButtonClickListener());

        DialogFragmentUtils.show(fragment, getSupportFragmentManager(), ChangeUsernameConfirmationDialogFragment.TAG);
    }

    /**
     * Requests that the user's login id be changed to the new e-mail.
     */
    private void changeUsername() {
        // The callback holds this activity and calls back into it; both outcomes hide the progress
        // indicator that SubmitButtonClickListener showed.
        ChangeLoginIdData changeLoginIdData = new ChangeLoginIdData(newUsernameEmail);

        donorService.changeLoginId(
                changeLoginIdData,
                new ChangeUsernameUICallback(this));
    }

    private void showChangeUsernameSuccessDialog() {
        final BasicFragmentDialog dialog =
                BasicFragmentDialog.newInstance("", getString(R.string.username_updated));
        // Only the positive button closes the screen, and it sets RESULT_OK first.
        dialog.setPositiveButtonOnClickListener((d, w) -> {
            setResult(RESULT_OK);
            finish();
        });

        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), DIALOG_CHANGE_USERNAME_SUCCESS);
    }

    private void showHelpMessageDialog() {
        BasicFragmentDialog problemDialog = BasicFragmentDialog.newInstance(
                getString(R.string.help_message_problem_dialog_title),
                getString(R.string.login_change_username_too_many_failed_attempts));
        DialogFragmentUtils.show(problemDialog, getSupportFragmentManager(), PROBLEM_DIALOG_TAG);
    }

    /**
     * Defines the different values for the email options.
     */
    private enum EmailOption {
        USE_EXISTING_EMAIL,
        USE_NEW_EMAIL
    }

    /**
     * Click listener for the continue button.
     */
    private class ContinueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clear highlighting from input fields.
            clearErrors();
            // newUsernameEmail is assigned before validation, so a rejected value stays in the
            // field until the next click replaces it.
            switch (optionSelected) {
                case USE_EXISTING_EMAIL:
                    newUsernameEmail = donorRepository.getCurrentDonor().getEmail();
                    break;
                case USE_NEW_EMAIL:
                    newUsernameEmail = binding.changeUsernameContent.newEmailEntry.getText().toString();
                    break;
                default:
                    break;
            }
            // The blank message appears only when both entries are blank; one filled entry and one
            // blank entry count as a mismatch. The format is checked only once the fields match,
            // and it is always checked for the existing e-mail.
            if ((EmailOption.USE_NEW_EMAIL == optionSelected) && (!confirmEmailTextWatcher.doFieldsMatch())) {
                if (StringUtils.isBlank(binding.changeUsernameContent.newEmailEntry.getText())
                        && StringUtils.isBlank(binding.changeUsernameContent.confirmEmailEntry.getText())) {
                    binding.changeUsernameContent.newEmailEntryLayout.setErrorEnabled(true);
                    binding.changeUsernameContent.newEmailEntryLayout.setError(getString(R.string.email_cannot_be_blank));
                } else {
                    binding.changeUsernameContent.newEmailEntryLayout.setErrorEnabled(true);
                    binding.changeUsernameContent.newEmailEntryLayout.setError(getString(R.string.emails_do_not_match));
                }
            } else {
                // With the existing-e-mail option this validates the account's stored e-mail, so
                // that choice passes only if the stored value has a valid format.
                if (!FieldValidator.isEmailValid(newUsernameEmail)) {
                    binding.changeUsernameContent.newEmailEntryLayout.setErrorEnabled(true);
                    binding.changeUsernameContent.newEmailEntryLayout.setError(getString(R.string.email_invalid_format));
                } else {
                    showConfirmationDialog();
                }
            }
        }
    }

    /**
     * Click listener for the confirmation dialog's submit button.
     */
    private class SubmitButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Set contextual message and show spinner
            ProgressIndicatorFragment.setContextualMessage(ChangeUsernameActivity.this,
                    R.string.spinner_text_changing_username);
            ProgressIndicatorFragment.showProgressIndicator(ChangeUsernameActivity.this);
            changeUsername();
        }
    }

    /**
     * Keeps the new-e-mail entry at no more than maxLength characters while the user types or
     * pastes into it.
     */
    private class EmailLengthTextWatcher implements TextWatcher {
        int maxLength;

        public EmailLengthTextWatcher(int maxEmailLength) {
            this.maxLength = maxEmailLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            EditText newEmailEditText = binding.changeUsernameContent.newEmailEntry;
            // Example: with a limit of 50 and 60 characters pasted, the text is cut to the first
            // 50, the cursor moves to position 50 and the dialog opens. The setText call re-enters
            // this method, but the length then equals the limit, so it stops there.
            if (newEmailEditText.isFocused() && s.toString().length() > maxLength) {
                binding.changeUsernameContent.newEmailEntry.setText(s.toString().substring(0, maxLength));
                binding.changeUsernameContent.newEmailEntry.setSelection(maxLength);
                BasicFragmentDialog fragment =
                        BasicFragmentDialog.newInstance(
                                getString(R.string.max_email_length_limit_reached_title),
                                getString(R.string.max_email_length_limit_reached_message, maxLength));

                DialogFragmentUtils.show(fragment, getSupportFragmentManager(), EMAIL_MAX_CHARS_DIALOG);
            }
        }
    }
}
