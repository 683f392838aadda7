/*
 * Screen for changing the email address (login id) of a donor account, a champion account, or
 * either one when the user has both. When the view is created it reads the current ids and emails
 * from UserRepository and records three codes in fields: displayMode (which accounts exist),
 * loggedInWith (which credentials match the session username) and emailToUpdate (the target
 * account). The header text, radio buttons, validators and footer are then built from those codes.
 * On submit the fields are validated again and a confirmation dialog is shown; its positive button
 * asks the view model to send the request. The view model's LiveData result then drives the
 * progress indicator, a success dialog that finishes the activity, or error dialogs.
 */
package ca.welvavik.giveblood.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentChangeLoginIdBinding;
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

public class ChangeLoginIdFragment extends Fragment {
    public static final String TAG = "ChangeLoginIdFragment";
    /**
     * Display-mode codes (1–4), target-account codes (20, 30) and logged-in codes (75, 85) form
     * three groups of distinct values. They are compared only against their own group, and
     * showConfirmationDialog passes them to ChangeLoginIdConfirmationDialog.
     */
    public static final int DONOR_ONLY = 1;
    public static final int CHAMPION_ONLY = 2;
    public static final int DONOR_AND_CHAMPION_SAME_EMAIL = 3;
    public static final int DONOR_AND_CHAMPION_DIFFERENT_EMAIL = 4;
    public static final int CHANGING_DONOR_EMAIL = 20;
    public static final int CHANGING_CHAMPION_EMAIL = 30;
    public static final int LOGGED_IN_WITH_DONOR = 75;
    public static final int LOGGED_IN_WITH_CHAMPION = 85;
    /**
     * Read from the fragment arguments in onCreate. When true, updateHeaderText fixes the target
     * to the champion email and initializeRadioButtons skips the account choice.
     */
    private boolean launchedFromChampionMenu = false;

    /**
     * The only place the launch flag is put into the arguments; onCreate reads it back with
     * getArguments(), so the fragment must be created through this factory.
     */
    public static ChangeLoginIdFragment newInstance(Boolean launchedFromChampionMenu) {
        ChangeLoginIdFragment f = new ChangeLoginIdFragment();
        Bundle args = new Bundle();
        args.putBoolean("LAUNCHED_FROM_CHAMPION_MENU", launchedFromChampionMenu);
        f.setArguments(args);
        return f;
    }

    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    UserRepository userRepository;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    ConnectionManager connectionManager;

    private ChangeLoginIdViewModel viewModel;
    private FragmentChangeLoginIdBinding binding;

    private String donorLoginId;
    private String donorEmail;
    private String championLoginId;
    private String championEmail;

    private ConfirmFieldTextWatcher confirmEmailTextWatcher;
    /**
     * An Integer so it can be null. It stays null in the both-accounts case until a radio button
     * is picked, or until updateHeaderText sets it when the screen is launched from the champion
     * menu.
     */
    private Integer emailToUpdate;

    private int displayMode;

    private int loggedInWith;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchedFromChampionMenu = getArguments().getBoolean("LAUNCHED_FROM_CHAMPION_MENU");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        GiveBlood.getGiveBloodComponent().inject(this);
        // Injection runs first in onCreateView, so userRepository, loginCredentialsService and the
        // other injected fields are set before onViewCreated reads them.
        binding = FragmentChangeLoginIdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Create view model
        viewModel = new ViewModelProvider(this).get(ChangeLoginIdViewModel.class);
        // The view model is injected by hand on every onViewCreated, because ViewModelProvider may
        // return an instance kept across a configuration change.
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        /** Handle the observed changes */
        viewModel.getChangeLoginIdResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> changeLoginIdResourceData) {
                // The observer is tied to the view lifecycle, so results stop arriving after
                // onDestroyView clears binding.
                processChangeEmailRequestResponse(changeLoginIdResourceData);
            }
        });

        donorLoginId = userRepository.getCurrentDonor() != null ? formatEmail(userRepository.getCurrentDonor().getLoginId()) : null;
        championLoginId = userRepository.getCurrentChampion() != null ? formatEmail(userRepository.getCurrentChampion().getOnlineId()) : null;
        donorEmail = userRepository.getCurrentDonor() != null ? formatEmail(userRepository.getCurrentDonor().getEmail()) : null;
        championEmail = userRepository.getCurrentChampion() != null ? formatEmail(userRepository.getCurrentChampion().getEmail()) : null;

        // The order matters. initializeCurrentState sets the codes the following calls read, and
        // updateHeaderText may set emailToUpdate before updateEmailNoteText uses it.
        // setLoginIdEntryListener creates confirmEmailTextWatcher, which onChangeEmailSubmit and
        // areFieldsValid depend on.
        initializeCurrentState();

        updateHeaderText();

        initializeRadioButtons();

        setLoginIdEntryListener();

        initializeValidators();

        updateEmailNoteText();

        binding.changeEmailSubmit.setOnClickListener(view1 -> onChangeEmailSubmit());

        ViewUtils.enableAutoSubmit(binding.confirmEmailField, binding.changeEmailSubmit);
    }

    /**
     * Shows the footer with the current email of the target account and a tappable phone number.
     * While no target has been chosen the footer stays hidden; the radio listener calls this again
     * once a choice is made.
     */
    private void updateEmailNoteText() {
        final String inaccessibleEmail;
        if (emailToUpdate != null) {
            inaccessibleEmail = emailToUpdate == CHANGING_CHAMPION_EMAIL ? championEmail : donorEmail;
        } else {
            inaccessibleEmail = null;
        }

        if (inaccessibleEmail != null) {
            binding.changeEmailLoginFooter.setText(getString(R.string.change_email_no_access_to_current_email, inaccessibleEmail));
            //need to also create a link for clicking the number (if the number exists)
            final String localizedString = getString(R.string.change_email_no_access_to_current_email, inaccessibleEmail);
            makePhoneNumberClickable(binding.changeEmailLoginFooter, localizedString);
            binding.changeEmailLoginFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Classifies the user. Champion-only and non-champion users get fixed codes for all three
     * fields. Users with both accounts get SAME or DIFFERENT email mode by a case-insensitive
     * compare and leave emailToUpdate null. This branch relies on both a current donor and a
     * current champion being present.
     */
    private void initializeCurrentState() {
        if (userRepository.isChampionOnly()) {
            this.displayMode = CHAMPION_ONLY;
            this.loggedInWith = LOGGED_IN_WITH_CHAMPION;
            this.emailToUpdate = CHANGING_CHAMPION_EMAIL;
        } else if (!userRepository.isChampion()) {
            this.displayMode = DONOR_ONLY;
            this.loggedInWith = LOGGED_IN_WITH_DONOR;
            this.emailToUpdate = CHANGING_DONOR_EMAIL;
        } else {
            if (championEmail.equalsIgnoreCase(donorEmail)) {
                this.displayMode = DONOR_AND_CHAMPION_SAME_EMAIL;
            } else {
                this.displayMode = DONOR_AND_CHAMPION_DIFFERENT_EMAIL;
            }
            final String usernameOfLoggedInUser = loginCredentialsService.getUsername();
            if (StringUtils.isNotBlank(championLoginId)) {
                if (championLoginId.equalsIgnoreCase(usernameOfLoggedInUser)) {
                    this.loggedInWith = LOGGED_IN_WITH_CHAMPION;
                } else {
                    this.loggedInWith = LOGGED_IN_WITH_DONOR;
                }
            } else {
                this.loggedInWith = LOGGED_IN_WITH_DONOR;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views of the destroyed view hierarchy, so it is dropped here and
        // recreated in onCreateView.
        binding = null;
    }

    /**
     * Update the displayed info based on which type of accounts this user has.
     */
    private void updateHeaderText() {
        // The champion-menu path always targets the champion email and returns before the
        // display-mode switch. A donor login gets a two-account description (donor login id, then
        // champion email); a champion login gets the single-account text.
        if (launchedFromChampionMenu) {
            emailToUpdate = CHANGING_CHAMPION_EMAIL;
            if (loggedInWith == LOGGED_IN_WITH_DONOR) {
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(getString(R.string.donor_lowercase), donorLoginId, getString(R.string.champion_uppercase), championEmail);
                } else {
                    initializeMultipleAccountsHeaderText(getString(R.string.donor_lowercase), donorLoginId, getString(R.string.champion_uppercase), championEmail);
                }
            } else {
                initializeSingleAccountHeaderText(getString(R.string.champion_uppercase), championLoginId);
            }
            return;
        }

        switch (displayMode) {
            case DONOR_ONLY:
                initializeSingleAccountHeaderText(getString(R.string.donor_lowercase), donorLoginId);
                break;

            case DONOR_AND_CHAMPION_SAME_EMAIL:
                // With both accounts and no choice yet, the header only prompts for a selection.
                // After a radio pick, the radio listener calls this method again and the else
                // branch adds the details text.
                if (emailToUpdate == null) {
                    binding.changeEmailLoginHeader.setText(R.string.same_emails_which_to_change_prompt);
                } else {
                    updateMultipleAccountsInfoText(donorLoginId, championLoginId, donorEmail, championEmail);
                }
                break;
            case DONOR_AND_CHAMPION_DIFFERENT_EMAIL:
                if (emailToUpdate == null) {
                    binding.changeEmailLoginHeader.setText(R.string.select_email_address_to_change);
                } else {
                    updateMultipleAccountsInfoText(donorLoginId, championLoginId, donorEmail, championEmail);
                }
                break;
            case CHAMPION_ONLY:
                initializeSingleAccountHeaderText(getString(R.string.champion_uppercase), championLoginId);
                break;
        }
    }

    //this should only ever be called when you have multiple accounts
    private void updateMultipleAccountsInfoText(String donorLoginId, String championLoginId, String donorEmail, String championEmail) {
        /** Needs to change email, was logged in with Champion credentials */
        if (loggedInWith == LOGGED_IN_WITH_CHAMPION) {
            if (emailToUpdate == CHANGING_CHAMPION_EMAIL) {
                initializeSingleAccountHeaderText(getString(R.string.champion_uppercase), championLoginId, true);
            } else {
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(getString(R.string.champion_uppercase), championLoginId, getString(R.string.donor_lowercase), donorEmail);
                } else {
                    initializeMultipleAccountsHeaderText(getString(R.string.champion_uppercase), championLoginId, getString(R.string.donor_lowercase), donorEmail);
                }
            }
        } else {
            /** Needs to change email, was logged in with Donor credentials */
            if (emailToUpdate == CHANGING_DONOR_EMAIL) {
                initializeSingleAccountHeaderText(getString(R.string.donor_lowercase), donorLoginId, true);
            } else {
                if (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL) {
                    initializeMultipleAccountsWithSameEmailHeaderText(getString(R.string.donor_lowercase), donorLoginId, getString(R.string.champion_uppercase), championEmail);
                } else {
                    initializeMultipleAccountsHeaderText(getString(R.string.donor_lowercase), donorLoginId, getString(R.string.champion_uppercase), championEmail);
                }
            }
        }
    }

    /**
     * Convenience overload that writes into the header rather than the details view.
     */
    void initializeSingleAccountHeaderText(String accounttype, String loginId) {
        initializeSingleAccountHeaderText(accounttype, loginId, false);
    }

    void initializeSingleAccountHeaderText(String accounttype, String loginId, boolean updateDetails) {
        Spanned spannedHtmlText;
        // The resource string is formatted with the account label and login id, then parsed as
        // HTML so its markup renders as styled text.
        spannedHtmlText = Html.fromHtml(getString(R.string.change_email_login_info_single_account, accounttype, loginId));

        if (updateDetails) {
            binding.multipleAccountsDetails.setText(spannedHtmlText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        } else {
            binding.changeEmailLoginHeader.setText(spannedHtmlText);
        }
    }

    void initializeMultipleAccountsHeaderText(String firstLabel, String firstValue, String secondLabel, String secondValue) {
        Spanned spannedHtmlText;
        String description = getString(R.string.change_email_login_info, firstLabel, firstValue,
                secondLabel, secondValue);
        spannedHtmlText = Html.fromHtml(description);

        // From the champion menu this text becomes the header itself. Otherwise the header keeps
        // the selection prompt and the text goes into the details view below it, which is made
        // visible.
        if (launchedFromChampionMenu) {
            binding.changeEmailLoginHeader.setText(spannedHtmlText);
        } else {
            binding.multipleAccountsDetails.setText(spannedHtmlText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        }
    }

    void initializeMultipleAccountsWithSameEmailHeaderText(String firstAccountType, String firstLoginId, String secondAccountType, String secondLoginId) {
        Spanned spannedHtmlText;
        String description = getString(R.string.change_email_login_info_same_emails, firstAccountType, firstLoginId, secondAccountType, secondLoginId);
        spannedHtmlText = Html.fromHtml(description);

        if (launchedFromChampionMenu) {
            binding.changeEmailLoginHeader.setText(spannedHtmlText);
        } else {
            binding.multipleAccountsDetails.setText(spannedHtmlText);
            binding.multipleAccountsDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only users with both accounts who did not come from the champion menu choose an account
     * here. The inputs and the submit button stay disabled until a choice is made, so
     * emailToUpdate is set before any submit or validation reads it.
     */
    private void initializeRadioButtons() {
        if (!launchedFromChampionMenu) {
            if ((displayMode == DONOR_AND_CHAMPION_DIFFERENT_EMAIL) || (displayMode == DONOR_AND_CHAMPION_SAME_EMAIL)) {
                binding.changeEmailSubmit.setEnabled(false);
                binding.newEmailInputLayout.setEnabled(false);
                binding.confirmEmailInputLayout.setEnabled(false);
                binding.changeLoginIdRadioGroup.setVisibility(View.VISIBLE);
                binding.optionsBottomSeparator.setVisibility(View.VISIBLE);
                binding.donorEmail.setText(formatEmail(donorEmail.toLowerCase()));
                binding.championEmail.setText(formatEmail(championEmail.toLowerCase()));
                binding.changeLoginIdRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Any checked id other than the donor button is treated as the champion
                        // choice. The header and footer are refreshed before the inputs are
                        // enabled.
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
        }
    }


    /**
     * A blank input becomes the not-available resource text. The result is always lowercased, so
     * later equalsIgnoreCase checks compare already-lowercased values.
     */
    private String formatEmail(String email) {
        if (StringUtils.isBlank(email)) {
            email = getString(R.string.not_available);
        }

        return email.toLowerCase();
    }

    /**
     * Validity is checked again at click time. Failures are reported in a fixed order: same as
     * current, then same as the other account's login id, then field errors. An email that hits
     * both of the first two cases shows only the first dialog.
     */
    private void onChangeEmailSubmit() {
        //check again if fields are valid to make sure nothing weird happens
        if (areFieldsValid()) {
            showConfirmationDialog();
        } else if (isNewEmailTheSameAsCurrent()) {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), getString(R.string.new_email_is_same_as_current))
                    .show(getParentFragmentManager(), "SAME_EMAIL_DIALOG");
        } else if (isNewEmailSameAsOtherOnlineId()) {
            BasicFragmentDialog dialog;
            // The two labels are swapped so the account being changed is named first and the other
            // account second.
            if (emailToUpdate == CHANGING_DONOR_EMAIL) {
                //trying to change donor email but it is same as online id
                dialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), getString(R.string.new_email_is_same_as_other_online_id, getString(R.string.donor_lowercase), getString(R.string.champion_uppercase)));
            } else {
                dialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_simple), getString(R.string.new_email_is_same_as_other_online_id, getString(R.string.champion_uppercase), getString(R.string.donor_lowercase)));
            }
            dialog.show(getParentFragmentManager(), "SAME_AS_ONLINE_ID_DIALOG");
        } else {
            // Force the user to see the invalid state
            binding.newEmailField.displayValidationErrors();
            binding.confirmEmailField.displayValidationErrors();
            // The mismatch error is set by hand because the per-field validators check each field
            // alone, not that the two fields agree.
            if (!confirmEmailTextWatcher.doFieldsMatch()) {
                binding.confirmEmailInputLayout.setError(getString(R.string.emails_do_not_match));
                binding.confirmEmailInputLayout.setErrorEnabled(true);
            }
            // Snackbar accepts a custom duration in milliseconds; 3000 keeps the message up for
            // three seconds.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    private void showConfirmationDialog() {
        String newEmail = binding.newEmailField.getText().toString();
        String oldEmail;
        String oldOnlineId;

        // The old email comes from the target account, but the old online id comes from the
        // account used to log in. For example, a donor login changing the champion email passes
        // championEmail with donorLoginId.
        if (emailToUpdate == CHANGING_CHAMPION_EMAIL) {
            //if changing the email of champion
            oldEmail = championEmail;
        } else {
            //change the email of donor
            oldEmail = donorEmail;
        }

        if (loggedInWith == LOGGED_IN_WITH_CHAMPION) {
            oldOnlineId = championLoginId;
        } else {
            oldOnlineId = donorLoginId;
        }

        ChangeLoginIdConfirmationDialog dialog = ChangeLoginIdConfirmationDialog.newInstance(oldEmail.toLowerCase(),
                newEmail.toLowerCase(),
                emailToUpdate,
                oldOnlineId.toLowerCase(),
                loggedInWith,
                displayMode);

        // Only the positive button sends the request; dismissing the dialog leaves the form as it
        // is.
        dialog.setPositiveButtonOnClickListener(new SubmitButtonClickListener());
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), ChangeLoginIdConfirmationDialog.TAG);
    }

    private class SubmitButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // The new email is read from the field at click time and sent as typed, not lowercased
            // the way it is for the dialog display.
            String newEmail = binding.newEmailField.getText().toString();
            viewModel.executeChangeEmailRequest(newEmail, emailToUpdate);
            ViewUtils.hideKeyboard(binding.rootLayout);
        }
    }

    private void processChangeEmailRequestResponse(Resource<Boolean> changeEmailData) {
        // Maps the Resource status to the three handlers; any other status is ignored.
        switch (changeEmailData.getStatus()) {
            case LOADING:
                onChangeEmailRequestStarted();
                break;
            case SUCCESS:
                onChangeEmailRequestComplete(changeEmailData.getData());
                break;
            case ERROR:
                onChangeEmailRequestFailure(changeEmailData.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * . Called when the Login ID change request is started
     * . Show progress indicator
     */
    public void onChangeEmailRequestStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_sending_request);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * . Called when the Login ID change request completes
     * . Hide progress indicator
     * . If the request was successful, show success dialog
     *
     * @param success - If the request was successful or not
     */
    public void onChangeEmailRequestComplete(boolean success) {
        // A false result only hides the progress indicator, with no message shown.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        if (success) {
            //show dialog for info
            BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.success), getString(R.string.change_email_request_sent));
            // Finishing the host activity closes the screen after a successful request. The null
            // check covers the fragment having been detached before the button is pressed.
            dialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            dialog.show(getParentFragmentManager(), "SUCCESS_DIALOG");
        }
    }

    /**
     * . Called when the Login ID change receives a server error or an exception is thrown somewhere
     * <br> along the way.
     * . Always show an error dialog
     * . Try to determine a generic error message even if the server didn't send a specific one
     *
     * @param serverError - The server error sent with the response
     */
    public void onChangeEmailRequestFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        //show error in dialog
        String genericErrorMessage = getString(R.string.error_cannot_change_email);
        // Transport-level codes only choose the generic message passed to showErrorDialogs below.
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            genericErrorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            genericErrorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            genericErrorMessage = getString(R.string.error_server_error);
        } else if (null != serverError.getMsRestErrors()) {
            ca.welvavik.giveblood.restService.model.appointment.Error mserror = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (null != mserror) {
                if ("donor.email.already.in.use".contentEquals(mserror.getErrorCode().getCode())) {
                    errorDialog.showErrorDialog(getActivity(), getString(R.string.error_email_taken), getString(R.string.sorry_simple));
                } else {
                    errorDialog.showErrorDialog(getActivity(), getString(R.string.error_cannot_change_email), getString(R.string.sorry_simple));
                }
                return;
            }
        }
        // Reached for timeout, connection and server codes, and when no REST error with a code
        // exists. The catalog error list is shown, and genericErrorMessage is passed along with
        // it.
        errorDialog.showErrorDialogs(getActivity(), serverError.getErrorCatalogItemList(), true, genericErrorMessage);
    }

    private void setLoginIdEntryListener() {
        // Set error watchers for the two text fields so that they are either enabled or disabled as input is entered
        confirmEmailTextWatcher = new ConfirmFieldTextWatcher(binding.newEmailField, binding.confirmEmailField);
        binding.newEmailField.addTextChangedListener(confirmEmailTextWatcher);
        binding.confirmEmailField.addTextChangedListener(confirmEmailTextWatcher);

        //add input filters to disable them from entering too many characters
        final int maxSize = globalConfigRepository.getMaxEmailLength();
        final InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxSize);
        binding.newEmailField.setFilters(FilterArray);
        binding.confirmEmailField.setFilters(FilterArray);

        binding.confirmEmailField.addTextChangedListener(confirmEmailTextWatcher);
        // This listener clears the mismatch error set in onChangeEmailSubmit each time the watcher
        // reports, whatever the isMatch value.
        confirmEmailTextWatcher.setOnFieldsMatchListener(new ConfirmFieldTextWatcher.OnFieldsMatchListener() {
            @Override
            public void onFieldMatch(boolean isMatch, EditText firstField, EditText secondField) {
                binding.confirmEmailInputLayout.setErrorEnabled(false);
            }
        });
    }

    private void initializeValidators() {
        // bindLayout links each field to its input layout, so the validator's errors show on that
        // layout. displayValidationErrors in onChangeEmailSubmit relies on this link.
        binding.confirmEmailField.setValidator(new EmailValidator(getContext(), false));
        binding.confirmEmailField.bindLayout(binding.confirmEmailInputLayout);
        binding.newEmailField.setValidator(new EmailValidator(getContext(), false));
        binding.newEmailField.bindLayout(binding.newEmailInputLayout);
        // These watchers get the same config limit as the input filter and a three-second snackbar
        // built with the character-limit message.
        binding.confirmEmailField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxEmailLength(), Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        binding.newEmailField.addTextChangedListener(new MaxLengthTextWatcher(globalConfigRepository.getMaxEmailLength(), Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
    }

    private boolean areFieldsValid() {
        // The checks are ANDed with short-circuit evaluation. Only when both fields are valid
        // emails, they match, and the new email collides neither with the target account nor with
        // the other account's login id is the confirmation dialog allowed.
        return binding.newEmailField.isValid() && binding.confirmEmailField.isValid() && confirmEmailTextWatcher.doFieldsMatch() && !isNewEmailTheSameAsCurrent() && !isNewEmailSameAsOtherOnlineId();
    }

    /**
     * Checks if email currently associated with account is the same as new email being entered
     */
    private boolean isNewEmailTheSameAsCurrent() {
        String newEmail = binding.newEmailField.getText().toString();
        if (emailToUpdate == CHANGING_DONOR_EMAIL) {
            if ((donorLoginId != null && donorLoginId.equalsIgnoreCase(newEmail))
                    || (donorEmail != null && donorEmail.equalsIgnoreCase(newEmail))) {
                return true;
            }
        } else {
            if ((championLoginId != null && championLoginId.equalsIgnoreCase(newEmail))
                    || (championEmail != null && championEmail.equalsIgnoreCase(newEmail))) {
                return true;
            }
        }
        return false;
    }

    private boolean isNewEmailSameAsOtherOnlineId() {
        String newEmail = binding.newEmailField.getText().toString();

        // Only applies when both accounts exist (both login ids non-null). The new email is
        // compared with the other account's login id, not its email. For example, changing the
        // donor email to the champion's login id returns true.
        if (donorLoginId != null && championLoginId != null) {
            if (emailToUpdate == CHANGING_DONOR_EMAIL) {
                if (championLoginId.equalsIgnoreCase(newEmail)) {
                    return true;
                }
            } else {
                if (donorLoginId.equalsIgnoreCase(newEmail)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void makePhoneNumberClickable(TextView footerTextView, String localizedString) {
        final String phoneNumberToDisplay = getResources().getString(R.string.to_donate_number_full_number);
        final SpannableString spanableString = new SpannableString(Html.fromHtml(localizedString));
        // The number is searched in the HTML-parsed text, so the index matches the spannable
        // string the span is applied to. A result of -1 means the localized string does not
        // contain the number.
        final int startOfNumberIndex = spanableString.toString().indexOf(phoneNumberToDisplay);

        RedTextClickableSpan clickableSpan = new RedTextClickableSpan(getActivity()) {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in. startActivity
                // throws when no app handles the intent, and the catch shows a dialog instead.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.to_donate_number_full_number)));
                try {
                    startActivity(callIntent);
                } catch (Exception ex) {
                    BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_phone_app)).show(getParentFragmentManager(), "NO_PHONE_APP_DIALOG");
                }
            }
        };

        // The span covers exactly the characters of the phone number. When the number is absent,
        // the footer gets the localized string without a span.
        if (startOfNumberIndex != -1) {
            spanableString.setSpan(clickableSpan, startOfNumberIndex, startOfNumberIndex + phoneNumberToDisplay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            footerTextView.setText(spanableString);
        } else {
            footerTextView.setText(localizedString);
        }
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
