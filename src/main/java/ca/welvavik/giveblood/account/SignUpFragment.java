/*
 * Collects sign-up form input, validates it and, after a confirmation dialog, submits either a
 * full registration with email and password or, for a user who is only a champion, a donor account
 * request with no password. The view model runs the call and publishes Resource states, which the
 * fragment observes to show a progress indicator, show error dialogs or finish the activity with
 * RESULT_OK. For champion-only users a successful creation starts a profile refresh, and that
 * refresh's result is what closes the screen. The date of birth comes back from a picker dialog
 * through a fragment result listener and is kept in three int fields that survive state saves.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentSignUpBinding;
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
 * Fragment used for registering a new account.
 */
public class SignUpFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = SignUpFragment.class.getSimpleName();

    /**
     * Injected fields are filled by the component inject call in onCreateView, so they are null
     * during onCreate; onCreate only reads resources and the fragment manager.
     */
    @Inject GlobalConfigRepository configRepository;
    @Inject AccountService accountService;
    @Inject ConnectionManager connectionManager;
    @Inject ErrorDialog errorDialog;
    @Inject LoginCredentialsService loginCredentialsService;
    @Inject UserRepository userRepository;
    @Inject AnalyticsTracker analyticsTracker;
    /**
     * Same type as configRepository: initializePasswordFields takes the policy provider's maximum
     * length from this field and the input length filter's maximum from configRepository.
     */
    @Inject GlobalConfigRepository globalConfigRepository;

    /**
     * Both are created only in initializePasswordFields, so they stay null for champion-only
     * users; each read below sits behind an isUserChampionOnly check that short-circuits first.
     */
    private ConfirmFieldTextWatcher confirmPasswordWatcher;
    private PasswordPolicyProvider passwordPolicyProvider;
    /**
     * Set in onCreateView and cleared in onDestroyView, so any callback that touches it must run
     * while the view exists.
     */
    private FragmentSignUpBinding binding;
    /**
     * Parses the date-of-birth text in onClick with the localized month/day/year pattern, so the
     * picker can open on the date already entered.
     */
    private DateTimeFormatter formatter;
    private SignUpViewModel viewModel;
    /**
     * Date of birth with a 1-based month (1 to 12); dobYear of 0 marks "no date chosen", which the
     * save and restore methods test for.
     */
    private int dobYear, dobMonth, dobDay;

    /**
     * Instantiate and return a {@link SignUpFragment}.
     */
    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        // An empty argument bundle is attached so getArguments is not null; the fragment reads no
        // arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //region Methods for creating and initializing the UI

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pattern comes from a string resource and the locale from the app's supported locale,
        // so parsing follows the same format the field displays.
        formatter = DateTimeFormat.forPattern(getString(R.string.MM_dd_yyyy_slashed)).
                withLocale(LocaleUtil.getAppSupportedLocale(getActivity()));

        // Listen for date selected events
        getParentFragmentManager().setFragmentResultListener(
                "REQUEST_DATE_SELECT",
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(String requestKey, Bundle result) {
                        // Missing keys read as 0 through getInt; the month is passed on as given
                        // and onDateSelected adds one to it.
                        int selectedYear = result.getInt("BUNDLE_SELECTED_YEAR");
                        int selectedMonth = result.getInt("BUNDLE_SELECTED_MONTH");
                        int selectedDayOfMonth = result.getInt("BUNDLE_SELECTED_DAY_OF_MONTH");
                        onDateSelected(selectedYear, selectedMonth, selectedDayOfMonth);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Injection happens here rather than in onCreate, so onViewCreated and onResume, which run
        // later, can use the injected repositories.
        GiveBlood.getGiveBloodComponent().inject(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment and is injected and initialised before any
        // observer is attached, so init runs before the first value is delivered.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.init();
        // Observers are tied to the view lifecycle, so they are removed with the view and never
        // run against a cleared binding.
        viewModel.getRegistrationResult().observe(getViewLifecycleOwner(), (resource) -> processSignUpResponse(resource));
        viewModel.getUserProfileRefreshResultData().observe(getViewLifecycleOwner(), (resource) -> processUserProfileRefreshResponse(resource));

        // Only non-champion users see the password fields, so the focus listener that reveals the
        // policy list is only needed for them.
        if (!viewModel.isUserChampionOnly()) {
            setOnFocusChangeListeners();
        }

        // The create button uses its own lambda; the fragment's onClick is used only for the
        // date-of-birth field.
        binding.createButton.setOnClickListener(createButtonView -> {
            createNewAccount();
        });
        // Runs after the view model is ready because input setup asks it whether the user is
        // champion-only.
        initializeInputs();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen name is only set for champion-only users, who reach this form to register as
        // donors.
        if(userRepository.isChampionOnly()){
            analyticsTracker.setScreenName("PFLRegisterAsDonorScreen");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment keeps no views after they are destroyed; binding is
        // rebuilt in the next onCreateView.
        binding = null;
    }

    /**
     * Sets the date in the date of birth field.
     *
     * @param selectedYear       The year
     * @param selectedMonth      The month (Note: month must be increased by 1 since the calendar starts at 0)
     * @param selectedDayOfMonth The day of the month
     */
    public void onDateSelected(int selectedYear, int selectedMonth, int selectedDayOfMonth) {
        // Example: a picker result of 1990, 4, 7 stores dobYear 1990, dobMonth 5, dobDay 7 and
        // writes those three values into the display string.
        this.dobDay = selectedDayOfMonth;
        this.dobMonth = selectedMonth + 1;
        this.dobYear = selectedYear;
        // Setting the text lets the field's birth-date validator check the new value; the stored
        // ints, not this text, are what extractBirthdate sends.
        binding.dateOfBirthInputField.setText(getString(R.string.MM_dd_yyyy_dob_display, dobMonth, dobDay, dobYear));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved while dobYear is 0, so a restore never overwrites the fields with an
        // unset date.
        if (dobYear != 0) {
            outState.putInt("DOB_DAY", dobDay);
            outState.putInt("DOB_MONTH", dobMonth);
            outState.putInt("DOB_YEAR", dobYear);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restore saved state
        if (savedInstanceState != null && savedInstanceState.getInt("DOB_YEAR") != 0) {
            // onViewStateRestored runs after onViewCreated, so binding exists when the field text
            // is rewritten from the restored values.
            dobDay = savedInstanceState.getInt("DOB_DAY");
            dobMonth = savedInstanceState.getInt("DOB_MONTH");
            dobYear = savedInstanceState.getInt("DOB_YEAR");
            binding.dateOfBirthInputField.setText(getString(R.string.MM_dd_yyyy_dob_display, dobMonth, dobDay, dobYear));
        }
    }

    @Override
    public void onClick(View view) {
        LocalDate localDate;
        // Null or blank text becomes null, which selects the default date below.
        String userDobString = (binding.dateOfBirthInputField.getText() != null && StringUtils.isNotBlank(binding.dateOfBirthInputField.getText().toString()))
                ? binding.dateOfBirthInputField.getText().toString() : null;
        try {
            // User has a set date
            if (userDobString != null) {
                // Text that does not match the formatter's pattern throws and is caught below,
                // giving the same default as an empty field.
                localDate = formatter.parseLocalDate(userDobString);
            } else {
                // With no date entered, the picker opens on 1 January 1980.
                localDate = new LocalDate(1980, 1, 1);
            }
        } catch (Exception e) {
            // Any parse failure falls back to the same default rather than leaving localDate
            // unset.
            localDate = new LocalDate(1980, 1, 1);
        }

        int year = localDate.getYear();
        // Joda months are 1-based and the picker takes a 0-based month, so March (3) is passed as
        // 2.
        int month = localDate.getMonthOfYear() - 1;
        int day = localDate.getDayOfMonth();
        // The picker is only shown while the fragment is attached, because the parent fragment
        // manager is needed to show it.
        if (isAdded()) {
            // Show the date picker dialog
            DatePickerDialogFragment datepicker = DatePickerDialogFragment.newInstance(year, month, day);
            datepicker.show(getParentFragmentManager(), DatePickerDialogFragment.class.getName());
        }
    }

    //endregion

    //region Methods to create the user

    /**
     * Creates a new account when the create button is clicked. Shows a confirmation dialog if the entered data is
     * correct.
     */
    private void createNewAccount() {
        // Both conditions must hold; valid input with no attached activity still goes to the error
        // branch below.
        if (allFieldsValid() && getActivity() != null) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());

            // Champion-only users confirm linking the new donor account to their champion account;
            // everyone else confirms the email they typed.
            if (viewModel.isUserChampionOnly()) {
                builder.setTitle(getString(R.string.confirmation_required));
                builder.setMessage(getString(R.string.create_account_linked_to_champion));
            } else {
                builder.setTitle(getString(R.string.registration_title_email_correct));

                // Confirm that the data entered by the user is correct
                String email = binding.emailInputField.getText().toString();
                // The email is inserted with String.format and the result is rendered as HTML, so
                // markup in the string resource styles the message.
                builder.setMessage(Html.fromHtml(String.format(getString(R.string.registration_is_email_correct), email)));
            }

            // Only the positive button submits; the negative button cancels the dialog and nothing
            // is sent.
            builder.setPositiveButton(getString(R.string.yes), ((dialog, which) -> {
                dialog.dismiss();
                proceedWithAccountCreation();
            }));

            builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.cancel());

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // The user is missing or entered incorrect data. Show error messages and don't proceed with account creation
            binding.emailInputField.displayValidationErrors();
            // Every field shows its own errors, not just the first invalid one, so the user sees
            // all problems at once.
            binding.dateOfBirthInputField.displayValidationErrors();
            binding.firstnameInputField.displayValidationErrors();
            binding.lastnameInputField.displayValidationErrors();
            binding.homePhoneInputField.displayValidationErrors();
            binding.postalCodeInputField.displayValidationErrors();
            binding.donorNumberInputField.displayValidationErrors();

            // Show the password policy list if the password is invalid.
            if (!viewModel.isUserChampionOnly() && !passwordPolicyProvider.isPasswordValid()) {
                AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
            }

            // 3000 is a custom duration in milliseconds rather than one of the Snackbar length
            // constants.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    /***
     * Proceeds to the API call for the PFL or user endpoints depending on whether the user is a champion only or not.
     */
    private void proceedWithAccountCreation() {
        // The donor number is optional: null when the field has no text, otherwise only its
        // digits, which can be an empty string.
        String donorNumber = null;
        if (binding.donorNumberInputField.getText() != null) {
            donorNumber = StringUtils.extractDigits(binding.donorNumberInputField.getText().toString().trim());
        }
        // Dashes added by the phone input filter are stripped, so 416-555-0100 is sent as
        // 4165550100.
        String phoneNumber = StringUtils.extractDigits(extractText(binding.homePhoneInputField));
        // The postal code text is passed through a mask with a space in the middle before it is
        // sent.
        String postalCode = Format.formatText("### ###", extractText(binding.postalCodeInputField));

        // Built from the stored dob ints, not from the field text.
        String dob = extractBirthdate();

        if (viewModel.isUserChampionOnly()) {
            // The champion request carries no email or password; the email field only shows the
            // champion's address.
            DonorAccountRequest donorAccountRequest = new DonorAccountRequest(extractText(binding.firstnameInputField),
                    extractText(binding.lastnameInputField),
                    phoneNumber,
                    postalCode,
                    donorNumber,
                    dob);

            viewModel.executeDonorAccountCreation(donorAccountRequest);

        } else {
            // The full registration carries email and password in addition to the shared donor
            // fields.
            RegistrationObject registrationObject = new RegistrationObject(extractText(binding.emailInputField),
                    extractText(binding.passwordInputField),
                    donorNumber,
                    extractText(binding.firstnameInputField),
                    extractText(binding.lastnameInputField),
                    postalCode,
                    dob,
                    phoneNumber);

            // The server gets fr when the app locale is French and en for every other locale.
            String language = LocaleUtil.isFrench(getActivity()) ? "fr" : "en";
            registrationObject.setLanguage(language);
            // A blank or null donor number logs the without-donor-id event.
            if (StringUtils.isNotBlank(donorNumber)) {
                analyticsTracker.logEvent("register_user_with_donor_id");
            } else {
                analyticsTracker.logEvent("register_user_without_donor_id");
            }

            viewModel.executeSignUp(registrationObject);
        }

        // The keyboard is hidden after either request has been handed to the view model.
        ViewUtils.hideKeyboard(getView());
    }

    /**
     * Called when we receive a response from the RegistrationObject API call.
     *
     * @param resource a {@link Resource} from the sign up
     */
    private void processSignUpResponse(Resource<Donor> resource) {
        // Each status maps to one handler; any other status value is ignored.
        switch (resource.getStatus()) {
            case LOADING:
                onRegistrationStarted();
                break;
            case SUCCESS:
                onRegistrationSuccess(resource.getData());
                break;
            case ERROR:
                onRegistrationFailure(resource.getServerError());
                break;
        }
    }

    /**
     * The indicator stays up until a success or failure handler hides it; for champion-only users
     * that is after the profile refresh finishes.
     */
    private void onRegistrationStarted() {
        // Show progress indicator when the API call is in process
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_setting_up_account);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Closes the registration screen when a donor has successfully registered.
     *
     * @param donor a {@link Donor} object returned by the service
     */
    private void onRegistrationSuccess(Donor donor) {
        // Champion-only users leave the progress indicator up and refresh their profile;
        // processUserProfileRefreshResponse then closes the screen or reports the error.
        if (viewModel.isUserChampionOnly()) {
            viewModel.executeUserProfileRefresh();
            analyticsTracker.logEvent("pfl_registered_as_donor");
        } else {
            // The activity finishes with RESULT_OK only when a donor came back and the activity is
            // attached; otherwise the form just stays open.
            ProgressIndicatorFragment.hideProgressIndicator(getActivity());

            // exit registration activity and bring the donor back to the previous screen
            if (donor != null && getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    /**
     * Shows an error dialog if there was an error during account creation.
     *
     * @param serverError The {@link ServerError} returned by the service.
     */
    private void onRegistrationFailure(ServerError serverError) {

        // The message is chosen in priority order: timeout, connection error, server error, then
        // the first server error code, with a generic hint message as the fallback.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        // The catalog errors are passed to the final dialog together with whichever message is
        // chosen below.
        List<ErrorItem> catalogErrors = serverError.getErrorCatalogItemList();

        String message = getString(R.string.error_register_error_with_hints);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {

            message = getResources().getString(R.string.error_connection_timeout_generic);

        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {

            // The connection message is built from the connection manager, so it can reflect the
            // device's current connectivity.
            message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());

        } else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
            message = getString(R.string.error_server_error);
        }

        else if (serverError.getMsRestErrors() != null) {
            // Only the first error that carries a code is inspected; a null result keeps the
            // generic hint message.
            ca.welvavik.giveblood.restService.model.appointment.Error error =
                    serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if(error != null) {
                // Example: the code donor.phone.home.invalid picks the invalid home phone message,
                // which is then shown with the catalog errors.
                switch (error.getErrorCode().getCode()) {
                    case "account.ldap.username.exists":
                        message = getString(R.string.error_register_LDAP_account_already_exists);
                        break;
                    case "donor.phone.home.invalid":
                        message = getString(R.string.error_donor_invalid_home_phone);
                        break;
                    case "donor.create.partner.mak.id.not.found":
                        message = getString(R.string.error_donor_number_mismatch);
                        break;
                    // These four codes show a dialog keyed by the code itself and return early, so
                    // the general error dialog below is not shown as well.
                    case "donor.too.young":
                    case "donor.too.old":
                    case "account.ldap.security.password.invalid":
                    case "donor.create.login.id.in.use":
                        errorDialog.showErrorDialogForKey(getActivity(), error.getErrorCode().getCode(), getString(R.string.error));
                        return;
                    default:
                        // For any unlisted code, a filled-in donor number field makes the donor
                        // number mismatch message the likely explanation.
                        message = StringUtils.isNotBlank(extractText(binding.donorNumberInputField))
                                ? getString(R.string.error_donor_number_mismatch)
                                : getString(R.string.error_register_error_with_hints);
                        break;
                }
            }
        }

        // Show a dialog explaining what went wrong
        errorDialog.showErrorDialogs(getActivity(), catalogErrors, true, message);
    }

    //endregion

    //region Methods to update user and show feedback to user

    /**
     * Used for PFL donor registration only
     *
     * @param userResource the {@link Resource<User>} returned by the User Repository
     */
    private void processUserProfileRefreshResponse(Resource<User> userResource) {
        // Reached only through executeUserProfileRefresh, which onRegistrationSuccess calls for
        // champion-only users.
        switch (userResource.getStatus()) {
            case LOADING:
                onUserProfileRefreshStarted();
                break;
            case SUCCESS:
                onUserProfileRefreshSuccess(userResource.getData());
                break;
            case ERROR:
                onUserProfileRefreshFailure(userResource.getServerError());
                break;
        }
    }

    /**
     * The progress indicator is already showing from the registration call, so a refresh start
     * needs no extra feedback.
     */
    private void onUserProfileRefreshStarted() {
        //Nothing to do.
    }

    /**
     * Called once we refresh the user's profile on PFL donor registration.
     * Closes the registration screen.
     *
     * @param refreshedUser the {@link User} returned by the service
     */
    private void onUserProfileRefreshSuccess(User refreshedUser) {
        // This hides the indicator that was left up by onRegistrationSuccess for champion-only
        // users.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Shows an error dialog if the user's profile could not be refreshed on PFL donor registration.
     * Closes the registration screen when the dialog is confirmed.
     *
     * @param serverError an {@link ServerError}
     */
    private void onUserProfileRefreshFailure(ServerError serverError) {
        // The donor account already exists at this point, so the dialog reports only the failed
        // refresh.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                getString(R.string.oops), getString(R.string.created_donor_ok_failed_to_refresh_user));
        dialog.show(getParentFragmentManager(), "REFRESH_USER_ERROR_DIALOG");
        // The listener is attached after show; confirming closes the screen without setting a
        // result code.
        dialog.setPositiveButtonOnClickListener((d, which) -> {
            // The user was created successfully, but the profile refresh failed; close the screen anyway.
            getActivity().finish();
        });
    }

    //endregion

    //region Helper methods

    private String extractText(EditText inputField) {
        // A null Editable gives an empty string, so callers never get null; otherwise the text is
        // trimmed.
        if (inputField.getText() == null) {
            return "";
        }

        return inputField.getText().toString().trim();
    }

    /**
     * @return A string representing the value of the date of birth field. Must be formatted like so:
     * yyyy-MM-dd
     */
    private String extractBirthdate() {
        // Example: dobYear 1990, dobMonth 5, dobDay 7 gives 1990-05-07; the year is not padded.
        StringBuilder builder = new StringBuilder();
        builder.append(dobYear).append("-");
        builder.append(padNumber(dobMonth)).append("-");
        builder.append(padNumber(dobDay));
        return builder.toString();
    }

    /**
     * Pads a number with a zero if it is less than 10
     *
     * @param number The number to pad
     * @return The same number, padded with a zero if it is less than 10. Otherwise, it returns the number as is.
     */
    private String padNumber(int number) {
        // Adds one leading zero below 10, so 7 becomes 07 and 12 stays 12.
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * @return true if all the form fields are valid, false otherwise
     */
    private boolean allFieldsValid() {
        boolean retVal = false;

        // The && chain stops at the first invalid field; error messages are shown separately by
        // createNewAccount.
        boolean allFieldsValidExceptPassword = binding.emailInputField.isValid()
                && binding.dateOfBirthInputField.isValid()
                && binding.firstnameInputField.isValid()
                && binding.lastnameInputField.isValid()
                && binding.homePhoneInputField.isValid()
                && binding.postalCodeInputField.isValid()
                && binding.donorNumberInputField.isValid();

        // Champion-only users have no password fields and no policy provider, so only the other
        // fields count.
        if (viewModel.isUserChampionOnly()) {
            retVal = allFieldsValidExceptPassword;
        } else {
            // Non-champion users also need a password that meets every policy rule and a
            // confirmation that matches it.
            retVal = allFieldsValidExceptPassword && passwordPolicyProvider.isPasswordValid() && confirmPasswordWatcher.doFieldsMatch();
        }
        return retVal;
    }

    //endregion

    //region Input and format initialization

    /**
     * Initializes the form inputs programmatically
     */
    private void initializeInputs() {

        // Date of birth
        binding.dateOfBirthInputField.setOnClickListener(this);
        // The minimum registration age comes from the global config and is passed to the
        // birth-date validator along with the display pattern.
        binding.dateOfBirthInputField.setValidator(new BirthDateValidator(getContext(), false,
                getString(R.string.MM_dd_yyyy_slashed), configRepository.getMinRegistrationAge()));
        binding.dateOfBirthInputField.removeLossOfFocusRequirement();
        binding.dateOfBirthInputField.bindLayout(binding.dateOfBirthInputLayout);

        // Email
        binding.emailInputField.setValidator(new EmailValidator(getContext(), false));
        binding.emailInputField.bindLayout(binding.emailInputLayout);
        // The length filter stops input at the configured maximum, and the watcher shows a
        // snackbar when that limit is reached.
        int emailMaxLength = configRepository.getMaxEmailLength();
        binding.emailInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(emailMaxLength)});
        binding.emailInputField.addTextChangedListener(new MaxLengthTextWatcher(emailMaxLength,
                Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));

        // Prevent unwanted changes to the champion email.
        if (viewModel.isUserChampionOnly()) {
            // The champion's email is prefilled and locked: TYPE_NULL blocks the keyboard, focus
            // is disabled and helper text explains why.
            binding.emailInputField.setText(userRepository.getCurrentChampion().getEmail());
            binding.emailInputField.setInputType(InputType.TYPE_NULL);
            binding.emailInputField.setFocusable(false);
            binding.emailHelperText.setVisibility(View.VISIBLE);
        }

        // Donor num
        binding.donorNumberInputField.setFilters(new InputFilter[]{new PatternInputFilter("#######", false)});
        // The donor card validator is built with true where the other validators are built with
        // false.
        binding.donorNumberInputField.setValidator(new DonorCardValidator(getContext(), true));
        binding.donorNumberInputField.bindLayout(binding.donorNumberInputLayout);

        // First name
        binding.firstnameInputField.setFilters(new InputFilter[]{new NameInputFilter(getContext())});
        binding.firstnameInputField.setValidator(new NameValidator(getContext(), false));
        binding.firstnameInputField.bindLayout(binding.firstnameInputLayout);

        // Prefill first name if champion.
        if (viewModel.isUserChampionOnly()) {
            // The first and last names are prefilled from the champion but, unlike the email, stay
            // editable.
            binding.firstnameInputField.setText(userRepository.getCurrentChampion().getFirstName());
        }

        // Last name
        binding.lastnameInputField.setFilters(new InputFilter[]{new NameInputFilter(getContext())});
        binding.lastnameInputField.setValidator(new NameValidator(getContext(), false));
        binding.lastnameInputField.bindLayout(binding.lastnameInputLayout);

        // Prefill last name if champion.
        if (viewModel.isUserChampionOnly()) {
            binding.lastnameInputField.setText(userRepository.getCurrentChampion().getLastName());
        }

        // Postal code
        binding.postalCodeInputField.setFilters(new InputFilter[]{new PatternInputFilter("A#A #A#", true)});
        binding.postalCodeInputField.setValidator(new PostalCodeValidator(getContext(), false));
        binding.postalCodeInputField.bindLayout(binding.postalCodeInputLayout);

        // Home phone
        binding.homePhoneInputField.setValidator(new PhoneValidator(getContext(), false));
        // The filter inserts the dashes of the mask as the user types; proceedWithAccountCreation
        // strips them again.
        binding.homePhoneInputField.setFilters(new InputFilter[]{new PhoneNumberInputFilter("###-###-####")});
        binding.homePhoneInputField.bindLayout(binding.homePhoneInputLayout);

        // Password
        if (viewModel.isUserChampionOnly()) {
            // Hiding both layouts skips initializePasswordFields, so the policy provider and
            // confirm watcher are never created.
            binding.passwordInputLayout.setVisibility(View.GONE);
            binding.confirmPasswordInputLayout.setVisibility(View.GONE);
        } else {
            initializePasswordFields();
        }
    }

    private void initializePasswordFields() {
        // The provider holds the policy rules; the adapter lists them and the policy watcher
        // updates them as the password changes.
        passwordPolicyProvider = new PasswordPolicyProvider(globalConfigRepository.getMaxPasswordLength());
        RuleListAdapter adapter = new RuleListAdapter(passwordPolicyProvider);
        binding.passwordPolicyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.passwordPolicyList.setAdapter(adapter);

        PasswordPolicyWatcher policyWatcher = new PasswordPolicyWatcher(passwordPolicyProvider);
        binding.passwordInputField.addTextChangedListener(policyWatcher);

        // The same confirm watcher is also added to the password field below, so the match is
        // rechecked when either field changes.
        confirmPasswordWatcher = new ConfirmFieldTextWatcher(binding.passwordInputField, binding.confirmPasswordInputField);
        binding.confirmPasswordInputField.addTextChangedListener(confirmPasswordWatcher);

        int passwordMaxLength = configRepository.getMaxPasswordLength();
        // The input length cap here comes from configRepository, while the policy provider above
        // was built from globalConfigRepository.
        binding.passwordInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordMaxLength)});
        binding.passwordInputField.addTextChangedListener(confirmPasswordWatcher);
        binding.passwordInputField.addTextChangedListener(new MaxLengthTextWatcher(passwordMaxLength,
                Snackbar.make(binding.rootLayout, R.string.characterLimitReached, 3000)));
    }

    private void setOnFocusChangeListeners() {

        // Gaining focus reveals the policy list; nothing here hides it again when focus leaves.
        binding.passwordInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimationHelper.showHiddenView(binding.transitionsContainer, binding.passwordPolicyList);
                }
            }
        });
    }

    //endregion

}
