/*
 * Runs the sign-up form. It either creates a new account with a donor profile or, when the view
 * model reports a champion-only user, adds a donor profile to that existing account. onCreate
 * injects dependencies, wires the view model's two LiveData streams and sets up every input, and
 * champion-only mode prefills the email and names and hides the password fields. The create button
 * validates all fields, asks for confirmation, then builds a RegistrationObject or
 * DonorAccountRequest from the cleaned-up inputs and hands it to the view model. Resource status
 * updates drive the progress indicator, the error dialogs and finishing with RESULT_OK. The chosen
 * birth date lives in three int fields, filled from the date picker's fragment result and kept
 * across recreation through the saved-instance bundle.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.ActivitySignUpBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.passwordpolicy.PasswordPolicyProvider;
import ca.welvavik.giveblood.passwordpolicy.RuleListAdapter;
import ca.welvavik.giveblood.pfl.service.rest.model.DonorAccountRequest;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.BirthDateValidator;
import ca.welvavik.giveblood.validate.DonorCardValidator;
import ca.welvavik.giveblood.validate.EmailValidator;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.validate.MaxLengthTextWatcher;
import ca.welvavik.giveblood.validate.NameInputFilter;
import ca.welvavik.giveblood.validate.NameValidator;
import ca.welvavik.giveblood.validate.PasswordPolicyWatcher;
import ca.welvavik.giveblood.validate.PatternInputFilter;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;
import ca.welvavik.giveblood.validate.PhoneValidator;
import ca.welvavik.giveblood.validate.PostalCodeValidator;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Acts as the click listener only for the date-of-birth field (set in initializeInputs), where a
 * click opens the date picker.
 */
public class SignUpActivity extends BaseActivityWithBackHandling implements View.OnClickListener {
    public static final String TAG = "SignUpActivity";
    @Inject
    AccountService accountService;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    UserRepository userRepository;
    @Inject
    GlobalConfigRepository configRepository;
    @Inject
    ErrorDialog errorDialog;
    /**
     * Injected separately from configRepository. initializePasswordFields reads the maximum
     * password length from this one for the policy provider, and from configRepository for the
     * length filter and watcher.
     */
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes and keeps the
     * registration and profile-refresh results across recreation.
     */
    private SignUpViewModel viewModel;
    /**
     * Parses the date-of-birth text in onClick with the slashed month/day/year pattern, using the
     * app-supported locale.
     */
    private DateTimeFormatter formatter;
    /**
     * dobMonth holds a 1-based month, and dobYear stays 0 until a date is picked.
     * onSaveInstanceState relies on that 0 to decide whether to save anything.
     */
    private int dobDay;
    private int dobMonth;
    private int dobYear;
    /**
     * Only created in initializePasswordFields, so it stays null for champion-only users. Every
     * read checks isUserChampionOnly first.
     */
    private PasswordPolicyProvider passwordPolicyProvider;
    /**
     * Like passwordPolicyProvider, this is null in champion-only mode. allFieldsValid returns
     * before reaching it in that case.
     */
    private ConfirmFieldTextWatcher confirmPasswordWatcher;
    private ActivitySignUpBinding binding;

    /**
     * The caller gets RESULT_OK for requestCode once an account or donor profile is created. Other
     * exits leave the default result.
     */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = newIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before anything below touches a view. Every later step
        // reads views through it.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only installs the layout's toolbar when no action bar is set yet, so an action bar from
        // elsewhere is not replaced.
        if (getSupportActionBar() == null) {
            setSupportActionBar(binding.toolbarLayout.toolbar);
        }
        enableUpNavigation();
        // Injection must come before viewModel setup and initializeInputs, which read
        // configRepository, userRepository and the other injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            // Both system bars and the on-screen keyboard count, so the bottom margin grows while
            // the keyboard is open and the create button stays reachable.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            // Returning CONSUMED stops child views from applying the same insets again on top of
            // these margins.
            return WindowInsetsCompat.CONSUMED;
        });

        formatter = DateTimeFormat.forPattern(getString(R.string.MM_dd_yyyy_slashed)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        // The DOB keys exist only when a year had been chosen (see onSaveInstanceState). A restore
        // therefore refills both the fields and the visible text.
        if (savedInstanceState != null && savedInstanceState.containsKey("DOB_YEAR")) {
            dobYear = savedInstanceState.getInt("DOB_YEAR");
            dobMonth = savedInstanceState.getInt("DOB_MONTH");
            dobDay = savedInstanceState.getInt("DOB_DAY");
            binding.dateOfBirthInputField.setText(getString(R.string.MM_dd_yyyy_dob_display, dobMonth, dobDay, dobYear));
        }

        // Registered with this activity as lifecycle owner, so a picker result under
        // "REQUEST_DATE_SELECT" reaches the current instance even after recreation.
        getSupportFragmentManager()
                .setFragmentResultListener("REQUEST_DATE_SELECT", this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        // Get date values from the dialog
                        final int selectedYear = result.getInt("BUNDLE_SELECTED_YEAR");
                        final int selectedMonth = result.getInt("BUNDLE_SELECTED_MONTH");
                        final int selectedDayOfMonth = result.getInt("BUNDLE_SELECTED_DAY_OF_MONTH");
                        // The month from the bundle is passed on as-is; onDateSelected treats it
                        // as zero-based.
                        SignUpActivity.this.onDateSelected(selectedYear, selectedMonth, selectedDayOfMonth);
                    }
                });

        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        // The view model needs its injections before init runs. Init is called on every onCreate,
        // including after recreation.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.init();

        // Every status change of the registration request (loading, success, error) flows into
        // processSignUpResponse while the activity is at least started.
        viewModel.getRegistrationResult().observe(this, new Observer<Resource<Donor>>() {
            @Override
            public void onChanged(@Nullable Resource<Donor> donor) {
                processSignUpResponse(donor);
            }
        });

        // Only champion-only users trigger a profile refresh, from onRegistrationSuccess. Its
        // results come back here.
        viewModel.getUserProfileRefreshResultData().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(@Nullable Resource<User> user) {
                processUserProfileRefreshResponse(user);
            }
        });

        // The password policy list only matters when the password fields are shown, which is never
        // the case for champion-only users.
        if (!viewModel.isUserChampionOnly()) {
            setOnFocusChangeListeners();
        }

        binding.createButton.setOnClickListener(v -> createNewAccount());

        // Runs last because it needs the view model's mode and the injected repositories.
        initializeInputs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name tells the champion donor-registration flow apart from ordinary
        // registration.
        if (userRepository.isChampionOnly()) {
            analyticsTracker.setScreenName("PFLRegisterAsDonorScreen");
        } else {
            analyticsTracker.setScreenName("RegisterScreen");
        }
    }

    //--------------------------------------------------
    // Date of Birth Text Field Methods
    //--------------------------------------------------

    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based, so it is incremented before storing. For example, (1990,
        // 2, 15) stores March 15, 1990 and displays it through the MM_dd_yyyy_dob_display format.
        dobDay = dayOfMonth;
        dobMonth = ++monthOfYear;
        dobYear = year;
        binding.dateOfBirthInputField.setText(getString(R.string.MM_dd_yyyy_dob_display, dobMonth, dobDay, dobYear));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState); //required
        // dobYear 0 means no date was picked. Nothing is saved then, so onCreate skips its
        // restore.
        if (dobYear != 0) {
            outState.putInt("DOB_DAY", dobDay);
            outState.putInt("DOB_MONTH", dobMonth);
            outState.putInt("DOB_YEAR", dobYear);
        }
    }

    @Override
    public void onClick(View view) {
        // Null stands for a missing or blank date-of-birth field, which makes the picker start
        // from the default date below.
        String dateOfBirth = binding.dateOfBirthInputField.getText() != null && StringUtils.isNotBlank(binding.dateOfBirthInputField.getText().toString()) ? binding.dateOfBirthInputField.getText().toString() : null;
        LocalDate localDate;
        try {
            if (dateOfBirth != null) {
                // Parses the displayed text back into a date, so the picker reopens on the date
                // the user last chose.
                localDate = formatter.parseLocalDate(dateOfBirth);
            } else {
                localDate = new LocalDate(1980, 1, 1);
            }
        } catch (Exception e) {
            // Text that does not match the formatter's pattern falls back to the same default as
            // an empty field, January 1, 1980.
            localDate = new LocalDate(1980, 1, 1);
        }
        // The month is converted back to zero-based for the picker. For example, "03/15/1990"
        // opens it at (1990, 2, 15).
        DialogFragment picker = DatePickerDialogFragment.newInstance(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
        picker.show(getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    //--------------------------------------------------

    /**
     * If the user selects "Yes", we will proceed with account creation.
     */
    private void createNewAccount() {
        // Nothing is submitted until every check in allFieldsValid passes and the user confirms in
        // the dialog.
        if (allFieldsValid()) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
            if (viewModel.isUserChampionOnly()) {
                // User is a Champion account. Email field is not filled with user input.
                builder.setTitle(getString(R.string.confirmation_required));
                builder.setMessage(getString(R.string.create_account_linked_to_champion));
            } else {
                // User is not a Champion account. Email field is filled with user input.
                builder.setTitle(getString(R.string.registration_title_email_correct));
                String emailAddress = binding.emailInputField.getText().toString();
                // The typed email is inserted into an HTML-formatted message so the user can check
                // it before the account is created.
                builder.setMessage(Html.fromHtml(String.format(getString(R.string.registration_is_email_correct), emailAddress)));
            }
            builder.setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                dialog.dismiss();
                // Submission starts only from the positive button. "No" cancels the dialog and
                // leaves the form untouched.
                proceedWithAccountCreation();
            });

            builder.setNegativeButton(getString(R.string.no), (dialog, id) -> dialog.cancel());
            builder.create().show();
        } else {
            // allFieldsValid stops at the first invalid field, so each field is asked here to show
            // its own errors and all problems appear at once.
            binding.emailInputField.displayValidationErrors();
            binding.dateOfBirthInputField.displayValidationErrors();
            binding.firstnameInputField.displayValidationErrors();
            binding.lastnameInputField.displayValidationErrors();
            binding.homePhoneInputField.displayValidationErrors();
            binding.postalCodeInputField.displayValidationErrors();
            binding.donorNumberInputField.displayValidationErrors();
            // The champion check must come first: for champion-only users passwordPolicyProvider
            // is null, and the short-circuit keeps it from being dereferenced.
            if (!viewModel.isUserChampionOnly() && !passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
            }
            // The Snackbar shows for 3000 ms.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    private void proceedWithAccountCreation() {
        String donorNumber = null;
        // donorNumber stays null when the field has no text. Otherwise it keeps only digits, so
        // any separators are dropped.
        if (binding.donorNumberInputField.getText() != null) {
            donorNumber = StringUtils.extractDigits(binding.donorNumberInputField.getText().toString().trim());
        }
        // Only the digits of the phone reach the request. For example, "613-555-0100" becomes
        // "6135550100".
        String phoneNumber = StringUtils.extractDigits(extractText(binding.homePhoneInputField));

        String postalCode = Format.formatText("### ###", extractText(binding.postalCodeInputField));

        // Built from the picker fields rather than the text field, as year-month-day with zero
        // padding.
        String birthdate = extractBirthdate();

        if (viewModel.isUserChampionOnly()) {
            // Create a donor profile for a user that is already a Champion
            DonorAccountRequest donorAccountRequest = new DonorAccountRequest(
                    extractText(binding.firstnameInputField),
                    extractText(binding.lastnameInputField),
                    phoneNumber,
                    postalCode,
                    donorNumber,
                    birthdate);
            viewModel.executeDonorAccountCreation(donorAccountRequest);
        } else {
            // Create a new account and donor profile for a user that is not a Champion
            RegistrationObject newUserRequest = new RegistrationObject(
                    extractText(binding.emailInputField),
                    extractText(binding.passwordInputField),
                    donorNumber,
                    extractText(binding.firstnameInputField),
                    extractText(binding.lastnameInputField),
                    postalCode,
                    birthdate,
                    phoneNumber);
            // French locales send "fr" and every other locale sends "en", so the server uses the
            // app's language.
            String language = LocaleUtil.isFrench(this) ? "fr" : "en";
            newUserRequest.setLanguage(language);
            // The analytics event records whether the user entered a donor number.
            if (StringUtils.isNotBlank(donorNumber)) {
                analyticsTracker.logEvent("register_user_with_donor_id");
            } else {
                analyticsTracker.logEvent("register_user_without_donor_id");
            }
            viewModel.executeSignUp(newUserRequest);
        }
        // The keyboard is hidden so the progress indicator and any error dialog are not covered.
        ViewUtils.hideKeyboard(getCurrentFocus());
    }

    private void processSignUpResponse(Resource<Donor> response) {
        // LOADING shows the spinner, SUCCESS and ERROR end the flow, and any other status is
        // ignored.
        switch (response.getStatus()) {
            case LOADING:
                onRegistrationStarted();
                break;
            case SUCCESS:
                onRegistrationSuccess(response.getData());
                break;
            case ERROR:
                ServerError serverError = response.getServerError();
                onRegistrationFailure(serverError);
                break;
            default:
                break;
        }
    }

    private void onRegistrationStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_setting_up_account);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    private void onRegistrationSuccess(Donor donor) {
        // For champion-only users the progress indicator stays up while the profile refresh runs.
        // processUserProfileRefreshResponse hides it and closes the screen.
        if (viewModel.isUserChampionOnly()) {
            viewModel.executeUserProfileRefresh();
            analyticsTracker.logEvent("pfl_registered_as_donor");
        } else {
            ProgressIndicatorFragment.hideProgressIndicator(this);
            // With a null donor the indicator is hidden but the activity stays open and sets no
            // result.
            if (donor != null) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Chooses one contextual message and then shows the catalog errors with it. Transport problems
     * (timeout, connection, server) are checked first through the first error code. Only after
     * those come the server's specific error codes.
     */
    private void onRegistrationFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        List<ErrorItem> errorCatalogItemList = serverError.getErrorCatalogItemList();
        String contextualErrorMessage = getString(R.string.error_register_error_with_hints);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            contextualErrorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            contextualErrorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            contextualErrorMessage = getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {
            // Only the first server error that carries an error code decides the message. Without
            // one, the generic hint text from above is kept.
            ca.welvavik.giveblood.restService.model.appointment.Error firstErrorContainingErrorCode = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (firstErrorContainingErrorCode != null) {
                switch (firstErrorContainingErrorCode.getErrorCode().getCode()) {
                    // An existing login name, an unknown donor number and an invalid home phone
                    // each map to their own help text.
                    case "account.ldap.username.exists":
                        contextualErrorMessage = getString(R.string.error_register_LDAP_account_already_exists);
                        break;
                    case "donor.create.partner.mak.id.not.found":
                        contextualErrorMessage = getString(R.string.error_donor_number_mismatch);
                        break;
                    case "donor.phone.home.invalid":
                        contextualErrorMessage = getString(R.string.error_donor_invalid_home_phone);
                        break;
                    case "donor.too.young":
                    case "donor.too.old":
                    case "account.ldap.security.password.invalid":
                    // These four codes show a dialog keyed by the server code instead. The return
                    // skips the catalog dialogs below.
                    case "donor.create.login.id.in.use":
                        // Show a server error message, not the standard help text strings
                        errorDialog.showErrorDialogForKey(
                                this,
                                firstErrorContainingErrorCode.getErrorCode().getCode(),
                                getString(R.string.error));
                        return;
                    default:
                        // For any other code, an entered donor number makes the mismatch message
                        // the most likely explanation. Otherwise the generic hint text is used.
                        if (StringUtils.isNotBlank(extractText(binding.donorNumberInputField))) {
                            // this is a catch-all. CSNO was entered, return specific message
                            contextualErrorMessage = getString(R.string.error_donor_number_mismatch);
                        } else {
                            contextualErrorMessage = getString(R.string.error_register_error_with_hints);
                        }
                }
            }
        }

        // The true argument and the contextual message go to ErrorDialog together with the catalog
        // items from the server error.
        errorDialog.showErrorDialogs(this, errorCatalogItemList, true, contextualErrorMessage);
    }

    /**
     * Intentionally empty: the registration progress indicator is still showing during the
     * refresh.
     */
    private void onUserProfileRefreshStarted() {
    }

    private void processUserProfileRefreshResponse(Resource<User> response) {
        // Same status mapping as processSignUpResponse, but for the profile refresh that follows
        // champion donor creation.
        switch (response.getStatus()) {
            case LOADING:
                onUserProfileRefreshStarted();
                break;
            case SUCCESS:
                onUserProfileRefreshSuccess(response.getData());
                break;
            case ERROR:
                ServerError serverError = response.getServerError();
                onUserProfileRefreshFailure(serverError);
                break;
            default:
                break;
        }
    }

    private void onUserProfileRefreshSuccess(User data) {
        // The refreshed user data is not used here. Success alone closes the screen with
        // RESULT_OK.
        ProgressIndicatorFragment.hideProgressIndicator(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onUserProfileRefreshFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        // The donor profile was created but the user refresh failed, so the message says the
        // account itself succeeded.
        BasicFragmentDialog oopsRefreshUserErrorDialog = BasicFragmentDialog.newInstance(
                getString(R.string.oops),
                getString(R.string.created_donor_ok_failed_to_refresh_user));
        oopsRefreshUserErrorDialog.show(getSupportFragmentManager(), "REFRESH_USER_ERROR_DIALOG");
        // The positive button finishes without calling setResult, so the caller never receives
        // RESULT_OK on this path.
        oopsRefreshUserErrorDialog.setPositiveButtonOnClickListener((dialogInterface, i) -> finish());
    }

    //--------------------------------------------------
    // Convenience methods for extracting fields from the inputs
    //--------------------------------------------------

    private String extractText(EditText editText) {
        // A null Editable gives "" instead of null, so request builders and isNotBlank checks
        // always get a string. Other text is trimmed.
        if (editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    private String extractBirthdate() {
        // For example, year 1990, month 3, day 5 gives "1990-03-05".
        return dobYear + "-" + padNumber(dobMonth) + "-" + padNumber(dobDay);
    }

    private String padNumber(int number) {
        // Single digits get a leading zero, so 7 becomes "07" and 12 stays "12".
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    //--------------------------------------------------
    // Form validation methods
    //--------------------------------------------------

    private void initializeInputs() {

        // Date of birth
        binding.dateOfBirthInputField.setOnClickListener(this);
        // The minimum age comes from global config, so the age limit can change without changing
        // this form.
        binding.dateOfBirthInputField.setValidator(new BirthDateValidator(
                this,
                false,
                getString(R.string.MM_dd_yyyy_slashed),
                configRepository.getMinRegistrationAge()));
        binding.dateOfBirthInputField.removeLossOfFocusRequirement();
        // Binding ties the field to its layout, which is where its validation errors show up.
        binding.dateOfBirthInputField.bindLayout(binding.dateOfBirthInputLayout);

        // Email
        binding.emailInputField.setValidator(new EmailValidator(this, false));
        binding.emailInputField.bindLayout(binding.emailInputLayout);
        final int emailMaxLength = configRepository.getMaxEmailLength();
        // The length filter blocks characters past the configured maximum. The watcher below shows
        // the character-limit Snackbar for 3000 ms.
        binding.emailInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(emailMaxLength)});
        binding.emailInputField.addTextChangedListener(
                new MaxLengthTextWatcher(emailMaxLength, Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
        // Champion-only users keep their champion email. TYPE_NULL and non-focusable stop editing,
        // and the helper text explains why.
        if (viewModel.isUserChampionOnly()) {
            // The user has a Champion account. Fill the email field with the user's Champion email.
            binding.emailInputField.setText(userRepository.getCurrentChampion().getEmail());

            // Make the email field disabled by setting its inputType to TYPE_NULL.
            binding.emailInputField.setInputType(InputType.TYPE_NULL);
            binding.emailInputField.setFocusable(false);

            binding.emailHelperText.setVisibility(View.VISIBLE);
        }

        // Donor number
        binding.donorNumberInputField.setFilters(new InputFilter[]{
                new PatternInputFilter("#######", false)});
        binding.donorNumberInputField.setValidator(new DonorCardValidator(this, true));
        binding.donorNumberInputField.bindLayout(binding.donorNumberInputLayout);

        // First name
        binding.firstnameInputField.setFilters(new InputFilter[]{new NameInputFilter(this)});
        binding.firstnameInputField.setValidator(new NameValidator(this, false));
        binding.firstnameInputField.bindLayout(binding.firstnameInputLayout);
        // Prefilled names can still be edited, unlike the email.
        if (viewModel.isUserChampionOnly()) {
            // The user has a Champion account. Fill in the first name field with the Champion first name
            binding.firstnameInputField.setText(userRepository.getCurrentChampion().getFirstName());
        }


        // Last name
        binding.lastnameInputField.setFilters(new InputFilter[]{new NameInputFilter(this)});
        binding.lastnameInputField.setValidator(new NameValidator(this, false));
        binding.lastnameInputField.bindLayout(binding.lastnameInputLayout);
        if (viewModel.isUserChampionOnly()) {
            // The user has a Champion account. Fill in the last name field with the Champion last name
            binding.lastnameInputField.setText(userRepository.getCurrentChampion().getLastName());
        }

        // Postal code
        binding.postalCodeInputField.setFilters(new InputFilter[]{
                new PatternInputFilter("A#A #A#", true)});
        binding.postalCodeInputField.setValidator(new PostalCodeValidator(this, false));
        binding.postalCodeInputField.bindLayout(binding.postalCodeInputLayout);

        // Phone
        binding.homePhoneInputField.setValidator(new PhoneValidator(this, false));
        binding.homePhoneInputField.setFilters(
                new InputFilter[]{new PhoneNumberInputFilter("###-###-####")});
        binding.homePhoneInputField.bindLayout(binding.homePhoneInputLayout);

        // Password and confirm password fields
        if (viewModel.isUserChampionOnly()) {
            /*
             * User is a Champion account. There is no need to create a password, so hide the
             * password and confirm password fields.
             */
            binding.passwordInputLayout.setVisibility(View.GONE);
            binding.confirmPasswordInputLayout.setVisibility(View.GONE);
        } else {
            initializePasswordFields();
        }
    }

    private void initializePasswordFields() {
        // The policy provider is shared: the adapter displays its rules and the watcher updates it
        // on each password change.
        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());
        RuleListAdapter ruleListAdapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(this));
        binding.passwordPolicyList.setAdapter(ruleListAdapter);

        PasswordPolicyWatcher passwordPolicyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.passwordInputField.addTextChangedListener(passwordPolicyWatcher);

        // The watcher compares the password field with the confirm field. allFieldsValid uses its
        // doFieldsMatch result.
        confirmPasswordWatcher = new ConfirmFieldTextWatcher(binding.passwordInputField, binding.confirmPasswordInputField);
        binding.confirmPasswordInputField.addTextChangedListener(confirmPasswordWatcher);

        final int passwordMaxLength = configRepository.getMaxPasswordLength();
        // Filter the password field so that the hard character limit cannot be exceeded.
        binding.passwordInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordMaxLength)});
        binding.passwordInputField.addTextChangedListener(confirmPasswordWatcher); // Validate the confirm field if the password changes after both fields have already been filled.
        // Unlike the email field, the password field has three text listeners: policy, confirm
        // match and max length.
        binding.passwordInputField.addTextChangedListener(
                new MaxLengthTextWatcher(passwordMaxLength, Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
    }

    /**
     * Make the password policy recycler visible when the password field gains focus.
     */
    private void setOnFocusChangeListeners() {
        binding.passwordInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus reveals the policy list. Losing focus leaves it shown.
                if (hasFocus) {
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
                }
            }
        });
    }

    /**
     * For a non-Champion user, all text fields must be valid AND the password policy must be met AND
     * the password field must match the confirmation field.
     * <p>
     * For a Champion user, all text fields must be valid.
     *
     * @return A boolean indicating whether the user's inputs are valid.
     */
    private boolean allFieldsValid() {
        // The && chain stops at the first invalid field, which is why createNewAccount asks each
        // field to show its errors separately.
        final boolean allTextFieldsValid = binding.emailInputField.isValid() &&
                binding.dateOfBirthInputField.isValid() &&
                binding.firstnameInputField.isValid() &&
                binding.lastnameInputField.isValid() &&
                binding.homePhoneInputField.isValid() &&
                binding.postalCodeInputField.isValid() &&
                binding.donorNumberInputField.isValid();
        // Returning here keeps the null password objects of champion-only mode from being touched.
        if (viewModel.isUserChampionOnly()) {
            return allTextFieldsValid;
        }
        return allTextFieldsValid &&
                passwordPolicyProvider.isPasswordValid() &&
                confirmPasswordWatcher.doFieldsMatch();
    }
}
