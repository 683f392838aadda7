/*
 * Lets the current donor edit their phone numbers, address, city, postal code, province, language
 * and gender, then sends the changes to the server. onCreate takes the repository's current donor
 * as preUpdateDonor for later comparison and builds a DonorLite from it as the outgoing payload.
 * The radio buttons and province spinner write into that payload as the user picks, while the text
 * fields are copied into it only on submit, after every field validates. The submit goes through
 * ProfileUpdateViewModel, whose observed result drives the progress indicator, analytics, error
 * dialogs and finishing the activity. A gender change must be confirmed in a dialog before the
 * update is sent.
 */
package ca.welvavik.giveblood.donor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.databinding.FragmentProfileEditBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.GenderExplanationDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.DonorLite;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.AddressInputFilter;
import ca.welvavik.giveblood.validate.AddressValidator;
import ca.welvavik.giveblood.validate.CityInputFilter;
import ca.welvavik.giveblood.validate.CityValidator;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.validate.PatternInputFilter;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;
import ca.welvavik.giveblood.validate.PhoneValidator;
import ca.welvavik.giveblood.validate.PostalCodeValidator;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to edit profile details of an existing donor
 */
public class ProfileEditFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public static final String TAG = "ProfileEditFragment";
    /**
     * Display pattern used only to fill the postal code field from the stored donor; typing is
     * shaped by a separate PatternInputFilter set in initializeUI.
     */
    public static final String POSTAL_CODE_FORMAT = "### ###";

    // injected services
    @Inject
    DonorRepository donorRepository;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    DonorService donorService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    /**
     * Donor as it was when the fragment was created; compared against donorLite to detect a gender
     * change and against the server's reply to detect a newly added MAK id.
     */
    private Donor preUpdateDonor;
    /**
     * Payload for the update call: gender, language and province are set here as the user picks
     * them, phones, address, city and postal code only in updateProfile.
     */
    private DonorLite donorLite;
    /**
     * Set in onViewCreated, after the view exists; scoped to this fragment through
     * ViewModelProvider.
     */
    private ProfileUpdateViewModel viewModel;

    /**
     * Valid only between onCreateView and onDestroyView; null outside that window.
     */
    private FragmentProfileEditBinding binding;

    /**
     * Arguments are an empty bundle; everything shown comes from donorRepository at onCreate.
     */
    public static ProfileEditFragment newInstance() {
        ProfileEditFragment fragment = new ProfileEditFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public ProfileEditFragment() {
        // required empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, which read donorRepository.
        GiveBlood.getGiveBloodComponent().inject(this);

        preUpdateDonor = donorRepository.getCurrentDonor();
        // Both snapshots come from the same current donor, so before any user input the two agree
        // on every field that hasGenderBeenChanged compares.
        this.donorLite = new DonorLite(donorRepository.getCurrentDonor());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflates nothing; it only reacts when the update_profile item is selected.
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.update_profile) {
                    // When gender changes the donor must confirm first, and the message depends on
                    // whether a next appointment exists; otherwise the update is sent at once.
                    if (hasGenderBeenChanged()) {
                        String message;
                        if (appointmentCollectionRepository.getNextAppointment() != null) {
                            message = getString(R.string.gender_update_with_appointments);
                        } else {
                            message = getString(R.string.gender_update_no_appointments);
                        }

                        BasicFragmentDialog genderChangeConfirmationDialog = BasicFragmentDialog.newInstance(
                                getString(R.string.confirm_gender_update),
                                message,
                                getString(R.string.confirm),
                                true);
                        // Not cancelable, so the dialog is not dismissed by back or an outside
                        // tap; updateProfile runs only from the confirm button.
                        genderChangeConfirmationDialog.setCancelable(false);
                        genderChangeConfirmationDialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            updateProfile();
                        });
                        genderChangeConfirmationDialog.show(getParentFragmentManager(), "GENDER_CHANGE_CONFIRMATION_DIALOG");
                    } else {
                        updateProfile();
                    }
                    // Returning true consumes the update_profile click; any other item returns
                    // false so other menu providers may handle it.
                    return true;
                }
                return false;
            }
        };
        // Bound to the view lifecycle, so the provider is removed when the view is destroyed and
        // never runs against a null binding.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner());

        // get a view model for this fragment and observe it
        viewModel = new ViewModelProvider(this).get(ProfileUpdateViewModel.class);
        // The view model is created by the provider without its dependencies, so they are injected
        // by hand before its first use.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Observed with the view lifecycle owner so results reach the handlers only while the view
        // and binding exist; every status goes to processProfileEditResponse.
        viewModel.getProfileUpdateResult().observe(getViewLifecycleOwner(), new Observer<Resource<Donor>> () {
            @Override
            public void onChanged(Resource<Donor> donorResource) {
                processProfileEditResponse(donorResource);
            }
        });

        // Registered before initializeUI fills the spinner; once it lays out, the selected
        // position is reported to onItemSelected, so if the donor's province matches no short
        // code, position 0's code is written into donorLite.
        binding.profileEditProvince.setOnItemSelectedListener(this);
        // With a null donor, initializeUI shows an error dialog instead of filling the form, and
        // confirming it finishes the activity.
        initializeUI(donorRepository.getCurrentDonor());

        // These are click listeners, so the programmatic check() calls made in initializeUI do not
        // fire them; donorLite keeps the donor's own language and gender until the user taps a
        // button.
        binding.profileEditLanguageRadioButtonEnglish.setOnClickListener(this::onLanguagePreferenceClicked);
        binding.profileEditLanguageRadioButtonFrench.setOnClickListener(this::onLanguagePreferenceClicked);
        binding.profileEditGenderRadioButtonMale.setOnClickListener(this::onGenderClicked);
        binding.profileEditGenderRadioButtonFemale.setOnClickListener(this::onGenderClicked);

        // Info icon next to the gender choice opens a dialog explaining it.
        binding.profileEditGenderInfoIcon.setOnClickListener(view1 -> {
            GenderExplanationDialog genderExplanationDialog = GenderExplanationDialog.newInstance();
            genderExplanationDialog.show(getParentFragmentManager(), "GENDER_INFO_DIALOG");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume so returning to the screen records it again.
        analyticsTracker.setScreenName("EditProfileScreen", this.getClass().getSimpleName());

        // Change 'back' arrow to 'close'
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The support action bar may be absent; the icon is swapped only when it exists.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the fragment does not hold them after its view is gone.
        binding = null;
    }

    /**
     * True when gender went from blank to set, or from set to a different value, compared
     * case-insensitively. Examples: "" then "FEMALE" gives true, "MALE" then "male" gives false,
     * "MALE" then null gives true, blank then blank gives false.
     */
    private boolean hasGenderBeenChanged() {
        return (StringUtils.isBlank(preUpdateDonor.getGender()) && StringUtils.isNotBlank(donorLite.getGender()))
                || (StringUtils.isNotBlank(preUpdateDonor.getGender()) && !preUpdateDonor.getGender().equalsIgnoreCase(donorLite.getGender()));
    }

    /**
     * Routes each view model result to its handler; any other status is ignored.
     */
    private void processProfileEditResponse(Resource<Donor> donorResource) {
        switch (donorResource.getStatus()) {
            case LOADING:
                onProfileEditStarted();
                break;
            case SUCCESS:
                onProfileEditSuccess(donorResource.getData());
                break;
            case ERROR:
                onProfileEditFailure(donorResource.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * The message is set before the indicator is shown so it appears with that text.
     */
    public void onProfileEditStarted() {
        // Display the progress indicator
        ProgressIndicatorFragment.setContextualMessage(getActivity(),
                R.string.spinner_text_updating_profile);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Logs the update's success, a gender change, and a MAK id that the server's reply has but the
     * pre-update donor lacked, then closes the screen.
     */
    public void onProfileEditSuccess(Donor donor) {
        analyticsTracker.logSuccessFailEvent("ProfileUpdate", AnalyticsTracker.RESULT.SUCCESS);
        if (hasGenderBeenChanged()) {
            analyticsTracker.logEvent("gender_changed_by_donor");
        }
        if (!preUpdateDonor.hasMakId() && donor.hasMakId()) {
            analyticsTracker.logSuccessFailEvent("AddDonorNumberToProfile", AnalyticsTracker.RESULT.SUCCESS);
        }

        // The activity may already be gone when the result arrives; then nothing is hidden or
        // finished.
        if ( getActivity() != null) {
            // overridePendingTransition is called right after finish, which is when Android
            // applies it as the exit animation.
            ProgressIndicatorFragment.hideProgressIndicator(getActivity());

            // Finish this Activity since we're done
            getActivity().finish();

            // animate transition out of the activity
            getActivity().overridePendingTransition(R.anim.fade_in_300, R.anim.top_down_fade_out);
        }
    }

    public void onProfileEditFailure(ServerError serverError) {
        analyticsTracker.logSuccessFailEvent("ProfileUpdate", AnalyticsTracker.RESULT.FAILURE);
        // Logged whenever the donor had no MAK id before the update, whatever fields were changed.
        if (!preUpdateDonor.hasMakId()) {
            analyticsTracker.logSuccessFailEvent("AddDonorNumberToProfile", AnalyticsTracker.RESULT.FAILURE);
        }

        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        // The server's error items are shown together with the custom message chosen below.
        List<ErrorItem> errorItems = serverError.getErrorCatalogItemList();

        // the card message is used unless the donor has a MAK id
        String customMessage = getString(R.string.error_could_not_update_card);
        // Precedence: the card message by default, the profile message when the current donor has
        // a MAK id, and both are replaced by a timeout, connection or specific phone message when
        // one applies.
        if (donorRepository.getCurrentDonor().hasMakId()) {
            customMessage = getString(R.string.error_could_not_update_profile);
        }
            if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                customMessage = getResources().getString(R.string.error_connection_timeout_generic);
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                // Text depends on the connection state reported by connectionManager.
                customMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
            } else if (serverError.getMsRestErrors() != null) {  // check for more specific server-side errors
                // Only the first server error that carries a code is examined.
                ca.welvavik.giveblood.restService.model.appointment.Error firstErrorContainingErrorCode = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (firstErrorContainingErrorCode != null) {
                    // Maps phone validation codes to field-specific messages; for example
                    // "donor.phone.work.invalid" yields the work phone message, and any other code
                    // keeps the message chosen above.
                    switch (firstErrorContainingErrorCode.getErrorCode().getCode()) {
                        case "donor.phone.mobile.invalid":
                            customMessage = getString(R.string.error_donor_invalid_mobile_phone);
                            break;
                        case "donor.phone.home.invalid":
                            customMessage = getString(R.string.error_donor_invalid_home_phone);
                            break;
                        case "donor.phone.work.invalid":
                            customMessage = getString(R.string.error_donor_invalid_work_phone);
                            break;
                        default:
                            break;
                    }
                }
            }

            // The third argument is passed as true and customMessage goes in with the error items.
            errorDialog.showErrorDialogs(getActivity(), errorItems, true, customMessage);
    }

    /**
     * call update for the donor profile
     */
    private void updateProfile() {
        // Only valid input is sent: the text fields are copied into donorLite and the update is
        // called with the current donor's CRM id; otherwise nothing is sent and the errors are
        // shown.
        if (areFieldsValid()) {
            // hide the keyboard on submit
            ViewUtils.hideKeyboard(binding.rootLayout);

            // Strip text so we don't send format characters over
            donorLite.setHomePhone(StringUtils.stripNonDigits(binding.profileEditHomePhone.getText().toString()));
            // Format characters are removed, so "613-555-0100" is sent as "6135550100".
            donorLite.setMobilePhone(StringUtils.stripNonDigits(binding.profileEditMobilePhone.getText().toString()));
            donorLite.setWorkPhone(StringUtils.stripNonDigits(binding.profileEditWorkPhone.getText().toString()));
            donorLite.setAddress(binding.profileEditAddress.getText().toString());
            donorLite.setCity(binding.profileEditCity.getText().toString());
            // Postal code is sent as typed, including the space its input filter inserts.
            donorLite.setPostalCode(binding.profileEditPostalCode.getText().toString());

            // make the update call
            viewModel.executeUpdateProfile(donorRepository.getCurrentDonor().getCrmId(), donorLite);
        } else {
            // Errors are displayed on all six fields because areFieldsValid stops at the first
            // invalid one and would leave later ones unmarked.
            binding.profileEditHomePhone.displayValidationErrors();
            binding.profileEditMobilePhone.displayValidationErrors();
            binding.profileEditWorkPhone.displayValidationErrors();
            binding.profileEditAddress.displayValidationErrors();
            binding.profileEditCity.displayValidationErrors();
            binding.profileEditPostalCode.displayValidationErrors();
            // Duration is given in milliseconds, here three seconds.
            Snackbar.make(binding.rootLayout, R.string.correct_errors_above, 3000).show();
        }
    }

    /**
     * initialize text, spinners, etc
     */
    private void initializeUI(final Donor donor) {
        // A null donor means the profile could not be loaded, so the form is left empty and an
        // error dialog is shown instead.
        if (donor != null) {
            // Stored phone digits are displayed in the same ###-### #### style the input filter
            // keeps while typing.
            binding.profileEditHomePhone.setText(Format.formatPhoneNumber("###-###-####", donor.getHomePhone()));
            binding.profileEditMobilePhone.setText(Format.formatPhoneNumber("###-###-####", donor.getMobilePhone()));
            // The work phone field is filled from the donor's alternate phone, and updateProfile
            // sends its text back as the work phone.
            binding.profileEditWorkPhone.setText(Format.formatPhoneNumber("###-###-####", donor.getAlternatePhone()));
            binding.profileEditPostalCode.setText(Format.formatText(POSTAL_CODE_FORMAT, donor.getPostalCode()));
            binding.profileEditAddress.setText(donor.getAddress());
            binding.profileEditCity.setText(donor.getCity());
            // A blank or unknown language preference selects English.
            binding.profileEditLanguageRadioGroup.check(getLanguagePreferenceRadioButtonId(donor.getLanguagePreference()));
            // -1 means the stored gender is neither MALE nor FEMALE, so neither button is checked
            // and the group stays empty.
            int genderRadioButtonId = getGenderRadioButtonId(donor.getGender());
            if (genderRadioButtonId != -1) {
                binding.profileEditGenderRadioGroup.check(genderRadioButtonId);
            }
            // Needs donorLite's province, which onCreate already set from the donor.
            populateProvincesDropdown();

            // set input filters to format view values as they're being typed
            InputFilter[] phoneNumberInputFilters = new InputFilter[1];
            // One filter array is shared by all three phone fields.
            phoneNumberInputFilters[0] = new PhoneNumberInputFilter("###-###-####");
            InputFilter[] postalCodeInputFilters = new InputFilter[1];
            // Postal code pattern for typing, with a space after the third character.
            postalCodeInputFilters[0] = new PatternInputFilter("A#A #A#", true);
            InputFilter[] cityInputFilters = new InputFilter[1];

            cityInputFilters[0] = new CityInputFilter(getContext());
            binding.profileEditCity.setFilters(cityInputFilters);
            binding.profileEditCity.setValidator(new CityValidator(getContext(), false));
            // Validation errors from the field appear on its wrapping input layout.
            binding.profileEditCity.bindLayout(binding.cityInputLayout);
            binding.profileEditAddress.setFilters(new InputFilter[] {new AddressInputFilter(getContext())});
            binding.profileEditAddress.setValidator(new AddressValidator(getContext(), false));
            binding.profileEditAddress.bindLayout(binding.addressInputLayout);

            // Set input filters and validators for the various phone number fields
            binding.profileEditHomePhone.setFilters(phoneNumberInputFilters);
            binding.profileEditHomePhone.setValidator(new PhoneValidator(getContext(), false));
            binding.profileEditHomePhone.bindLayout(binding.homePhoneInputLayout);
            binding.profileEditMobilePhone.setFilters(phoneNumberInputFilters);
            binding.profileEditMobilePhone.setValidator(new PhoneValidator(getContext(), true));
            binding.profileEditMobilePhone.bindLayout(binding.mobilePhoneInputLayout);
            binding.profileEditWorkPhone.setFilters(phoneNumberInputFilters);
            binding.profileEditWorkPhone.setValidator(new PhoneValidator(getContext(), true));
            binding.profileEditWorkPhone.bindLayout(binding.workPhoneInputLayout);

            binding.profileEditPostalCode.setFilters(postalCodeInputFilters);
            binding.profileEditPostalCode.setValidator(new PostalCodeValidator(getContext(), false));
            binding.profileEditPostalCode.bindLayout(binding.postalCodeInputLayout);

        } else {
            // handle error, display message and finish fragment when dialog is dismissed
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            };

            // create dialog UI
            BasicFragmentDialog loadingErrorDialog = BasicFragmentDialog.newInstance(getString(R.string.error),
                    getString(R.string.problem_loading_profile));
            loadingErrorDialog.setPositiveButtonOnClickListener(onClickListener);
            loadingErrorDialog.setCancelable(false);

            // show UI by adding it as a fragment
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            // Added through a transaction rather than show, so the dialog lives in the parent
            // fragment manager under this tag.
            transaction.add(loadingErrorDialog, "profileLoadingErrorDialog");

            // commitAllowingStateLoss does not throw when state is already saved, though the
            // dialog may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns true if all the fields in this view are valid
     */
    private boolean areFieldsValid() {
        // Short-circuits at the first invalid field, so later fields are not checked in that call.
        return binding.profileEditHomePhone.isValid() &&
                binding.profileEditMobilePhone.isValid() &&
                binding.profileEditWorkPhone.isValid() &&
                binding.profileEditCity.isValid() &&
                binding.profileEditAddress.isValid() &&
                binding.profileEditPostalCode.isValid();
    }

    /**
     * The spinner shows long names from R.array.provinces while positions map to codes in
     * R.array.provincesShort, so both arrays must have the same order and length.
     */
    private void populateProvincesDropdown() {
        // Populate the provinces dropdown
        ArrayAdapter<CharSequence> provincesAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.provinces, android.R.layout.simple_spinner_item);
        provincesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.profileEditProvince.setAdapter(provincesAdapter);
        String[] provinces = getResources().getStringArray(R.array.provincesShort);
        for (int i = 0, provincesLength = provinces.length; i < provincesLength; i++) {
            String province = provinces[i];
            // Exact, case-sensitive match against donorLite's province; with no match the spinner
            // keeps position 0.
            if (province.equals(donorLite.getProvince())) {
                binding.profileEditProvince.setSelection(i);
                break;
            }
        }
    }

    /**
     * Only a button that ends up checked changes the payload, to "en" or "fr".
     */
    private void onLanguagePreferenceClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        if (view.getId() == R.id.profile_edit_language_radio_button_english) {
            if (checked) {
                donorLite.setLanguagePreference("en");
            }
        } else if (view.getId() == R.id.profile_edit_language_radio_button_french) {
            if (checked) {
                donorLite.setLanguagePreference("fr");
            }
        }
    }

    /**
     * Only "fr" in any case gives French; blank, null or any other value falls back to English.
     */
    private int getLanguagePreferenceRadioButtonId(String languagePreference) {
        int languagePreferenceButtonId;
        if (StringUtils.isBlank(languagePreference)) {
            languagePreferenceButtonId = R.id.profile_edit_language_radio_button_english;
        } else if ("fr".equalsIgnoreCase(languagePreference)) {
            languagePreferenceButtonId = R.id.profile_edit_language_radio_button_french;
        } else {
            languagePreferenceButtonId = R.id.profile_edit_language_radio_button_english;
        }
        return languagePreferenceButtonId;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Maps the spinner position to its short province code, so position 2 gives the third entry of
     * provincesShort.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        String province = getResources().getStringArray(R.array.provincesShort)[pos];
        donorLite.setProvince(province);
    }

    /**
     * Case-insensitive; anything other than MALE or FEMALE, including null, returns -1.
     */
    private int getGenderRadioButtonId(String gender) {
        int genderButtonId = -1;
        if ("MALE".equalsIgnoreCase(gender)) {
            genderButtonId = R.id.profile_edit_gender_radio_button_male;
        } else if ("FEMALE".equalsIgnoreCase(gender)) {
            genderButtonId = R.id.profile_edit_gender_radio_button_female;
        }

        return genderButtonId;
    }

    /**
     * Stores the gender in upper case so hasGenderBeenChanged can compare it with the donor's
     * value.
     */
    private void onGenderClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        if (view.getId() == R.id.profile_edit_gender_radio_button_male) {
            if (checked) {
                this.donorLite.setGender("MALE");
            }
        } else if (view.getId() == R.id.profile_edit_gender_radio_button_female) {
            if (checked) {
                this.donorLite.setGender("FEMALE");
            }
        }
    }
}
