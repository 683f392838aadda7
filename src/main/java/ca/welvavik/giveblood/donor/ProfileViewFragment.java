/*
 * Shows the current donor's profile read-only and starts the edit flow. Field injection happens in
 * onCreate. onViewCreated wires up the menu, the insets and a fragment-scoped
 * ProfileUpdateViewModel, then renders the donor; onResume renders again so data changed elsewhere
 * appears. Tapping edit opens the editor directly when the donor has donor access. Otherwise it
 * asks for a donor number and sends it through the view model, whose observer shows progress, then
 * opens the editor on success or shows an error dialog on failure. Empty values show as a
 * not-available label, and a missing donor ends the activity after an error dialog.
 */
package ca.welvavik.giveblood.donor;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.DialogInputDonorNumberBinding;
import ca.welvavik.giveblood.databinding.FragmentProfileViewBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.GenderExplanationDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.validate.PatternInputFilter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A simple fragment to show read only the donor profile.
 */
public class ProfileViewFragment extends Fragment {

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    DonorService donorService;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    ConnectionManager connectionManager;

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
     * not keep the destroyed view hierarchy.
     */
    private FragmentProfileViewBinding binding;

    /**
     * Built in onCreate from a pattern held in string resources, and used to print birthdates.
     */
    private DateTimeFormatter dateFormatter;

    /**
     * Scoped to this fragment by ViewModelProvider, so the same instance outlives configuration
     * changes; assigned in onViewCreated.
     */
    private ProfileUpdateViewModel viewModel;

    public static final String TAG = "ProfileViewFragment";

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static ProfileViewFragment newInstance() {
        ProfileViewFragment fragment = new ProfileViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of the repository, tracker, service or dialog fields,
        // all of which are read later in the lifecycle.
        GiveBlood.getGiveBloodComponent().inject(this);
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get menu options
        MenuProvider menuProvider = new MenuProvider() {
            // Adds no items itself; the provider only reacts when the edit_profile item is
            // selected and returns false for other items so other handlers can take them.
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.edit_profile) {
                    onEditButtonClicked();
                    return true;
                }
                return false;
            }
        };
        // Binding the provider to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not register a second handler.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner());

        // Add extra padding at the bottom for nav bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (rootLayout, windowInsets) -> {
            // Only the bottom system-bar inset is applied and the other sides are reset to zero;
            // returning CONSUMED stops the insets from reaching child views.
            rootLayout.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        viewModel = new ViewModelProvider(this).get(ProfileUpdateViewModel.class);
        // The view model's no-argument constructor leaves its services unset, so they are injected
        // here before the observer or any update can use them.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.getProfileUpdateResult().observe(getViewLifecycleOwner(), new Observer<Resource<Donor>>() {
            @Override
            public void onChanged(Resource<Donor> donorResource) {
                processProfileEditResponse(donorResource);
            }
        });

        // Fills the view right away, before onResume renders it again.
        updateUI(donorRepository.getCurrentDonor());
        binding.genderInfoIcon.setOnClickListener(v -> {
            GenderExplanationDialog dialog = GenderExplanationDialog.newInstance();
            dialog.show(getParentFragmentManager(), "GENDER_INFO_DIALOG");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("ProfileScreen", getClass().getSimpleName());
        // Reads the repository's current donor afresh on every resume.
        updateUI(donorRepository.getCurrentDonor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showDonorNumberInputDialog() {
        DialogInputDonorNumberBinding donorNumberDialogBinding =
                DialogInputDonorNumberBinding.inflate(getLayoutInflater());
        AlertDialog.Builder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
        alertDialogBuilder.setView(donorNumberDialogBinding.getRoot());
        // The number field goes through PatternInputFilter with a seven-character pattern.
        donorNumberDialogBinding.donorNumberInput.setFilters(new InputFilter[]{
                new PatternInputFilter("#######", false)
        });

        // Turning off cancel means back and outside taps do not close the dialog; the user must
        // choose OK or Cancel.
        alertDialogBuilder.setCancelable(false).setPositiveButton(getString(R.string.ok), (dialog, id) -> {
            String makId = donorNumberDialogBinding.donorNumberInput.getText().toString();
            // Blank input closes the dialog without sending any request.
            if (StringUtils.isBlank(makId)) {
                dialog.dismiss();
                return;
            }
            // The outcome comes back through the view model observer; on success the editor opens.
            viewModel.executeMakIdUpdate(donorRepository.getCurrentDonor().getCrmId(), makId);
        }).setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());
        alertDialogBuilder.create().show();
    }

    private void processProfileEditResponse(Resource<Donor> resourceResult) {
        // Each Resource status maps to one handler; the view model publishes the loading state
        // before each request, so progress is shown before success or error hides it.
        switch (resourceResult.getStatus()) {
            case LOADING:
                onUpdateProfileStarted();
                break;
            case SUCCESS:
                onUpdateProfileSuccess(resourceResult.getData());
                break;
            case ERROR:
                onUpdateProfileFailure(resourceResult.getServerError());
                break;
        }
    }

    public void onUpdateProfileStarted() {
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    public void onUpdateProfileSuccess(Donor result) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        enterEditMode();
    }

    public void onUpdateProfileFailure(ServerError error) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        final List<ErrorItem> errorCatalogItemList = error.getErrorCatalogItemList();
        // The message is chosen in layers: the card-update message by default, the profile-update
        // message if the donor already has a donor number, then a timeout, connection or
        // number-mismatch message that replaces either. For example, a timeout for a donor with a
        // number shows the timeout text.
        String errorMessage = getString(R.string.error_could_not_update_card);
        if (donorRepository.getCurrentDonor() != null && donorRepository.getCurrentDonor().hasMakId()) {
            errorMessage = getString(R.string.error_could_not_update_profile);
        }

        if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            // Couldn't connect to server
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (error.getMsRestErrors() != null) {
            ca.welvavik.giveblood.restService.model.appointment.Error firstError =
                    error.getMsRestErrors().getFirstErrorContainingErrorCode();
            // Only the mismatch code changes the message; any other first error that has a code
            // keeps the earlier choice.
            if (firstError != null) {
                if ("donor.makIdNotMatch".contentEquals(firstError.getErrorCode().getCode())) {
                    errorMessage = getString(R.string.error_donor_number);
                }
            }
        }
        // The server's error catalog items are passed along with the chosen message.
        errorDialog.showErrorDialogs(getActivity(), errorCatalogItemList, true, errorMessage);
    }

    @VisibleForTesting
    void onEditButtonClicked() {
        // Donors with donor access go straight to the editor; others must first enter a donor
        // number, and the editor opens only after that update succeeds.
        if (donorRepository.getCurrentDonor().hasDonorAccess()) {
            enterEditMode();
        } else {
            showDonorNumberInputDialog();
        }
    }

    /**
     * Reads every shown field from the given donor except the address, which getAddressString
     * takes from the repository.
     */
    private void updateUI(Donor donor) {
        if (donor != null) {
            binding.donorFullName.setText(donor.getFullName());

            // Set birthdate
            if (donor.getDob() == null) {
                setValue(binding.profileBirthdateValue, null);
            } else {
                setValue(binding.profileBirthdateValue, dateFormatter.print(donor.getDob()));
            }
            String gender;
            // Gender is matched ignoring case; any other value, null included, gives an empty
            // string, which hides the whole gender group.
            if ("MALE".equalsIgnoreCase(donor.getGender())) {
                gender = getString(R.string.male_singular);
            } else if ("FEMALE".equalsIgnoreCase(donor.getGender())) {
                gender = getString(R.string.female_singular);
            } else {
                gender = "";
            }

            setValue(binding.profileGenderValue, gender);
            if (StringUtils.isBlank(gender)) {
                binding.genderGroup.setVisibility(View.GONE);
            } else {
                binding.genderGroup.setVisibility(View.VISIBLE);
            }

            // The email is lowercased for display; a null email becomes empty and then shows as
            // not available.
            setValue(binding.profileEmailValue, donor.getEmail() != null ? donor.getEmail().toLowerCase() : "");
            setValue(binding.profileAddressValue, getAddressString());
            setValue(binding.profilePostalCodeValue, donor.getPostalCode());
            setValue(binding.profileLanguagePreferenceValue, getLanguagePreferenceStringFor(donor.getLanguagePreference()));
            // The home phone row is always visible, formatted with the dashed pattern, unlike the
            // mobile and work rows below.
            setValue(binding.profileHomePhoneValue, Format.formatPhoneNumber("###-###-####", donor.getHomePhone()));

            // Show donor number
            setValue(binding.profileDonorNumberValue, donor.getMakId());

            // Show phone numbers accordingly
            if (StringUtils.notNullOrEmpty(donor.getMobilePhone())) {
                setValue(binding.profileMobilePhoneValue, Format.formatPhoneNumber("###-###-####", donor.getMobilePhone()));
                binding.mobileIcon.setVisibility(View.VISIBLE);
                binding.profileMobilePhoneLabel.setVisibility(View.VISIBLE);
                binding.profileMobilePhoneValue.setVisibility(View.VISIBLE);
            } else {
                binding.mobileIcon.setVisibility(View.GONE);
                binding.profileMobilePhoneLabel.setVisibility(View.GONE);
                binding.profileMobilePhoneValue.setVisibility(View.GONE);
            }
            if (StringUtils.notNullOrEmpty(donor.getAlternatePhone())) {
                setValue(binding.profileWorkPhoneValue,
                        Format.formatPhoneNumber("###-###-####", donor.getAlternatePhone()));
                binding.workPhoneIcon.setVisibility(View.VISIBLE);
                binding.profileWorkPhoneLabel.setVisibility(View.VISIBLE);
                binding.profileWorkPhoneValue.setVisibility(View.VISIBLE);
            } else {
                binding.workPhoneIcon.setVisibility(View.GONE);
                binding.profileWorkPhoneLabel.setVisibility(View.GONE);
                binding.profileWorkPhoneValue.setVisibility(View.GONE);
            }

            // Show one address and hide the other if they are the same (ie. only postal code entered)
            if (binding.profileAddressValue.getText().toString().trim().equals(binding.profilePostalCodeValue.getText().toString().trim())) {
                // The check compares the displayed, trimmed texts. With no address parts and no
                // postal code, both read as the not-available label, so only the postal-code row
                // shows.
                binding.addressIcon.setVisibility(View.GONE);
                binding.profileAddressLabel.setVisibility(View.GONE);
                binding.profileAddressValue.setVisibility(View.GONE);
                binding.postalCodeIcon.setVisibility(View.VISIBLE);
                binding.profilePostalCodeLabel.setVisibility(View.VISIBLE);
                binding.profilePostalCodeValue.setVisibility(View.VISIBLE);
            } else {
                binding.postalCodeIcon.setVisibility(View.GONE);
                binding.profilePostalCodeLabel.setVisibility(View.GONE);
                binding.profilePostalCodeValue.setVisibility(View.GONE);
                binding.addressIcon.setVisibility(View.VISIBLE);
                binding.profileAddressLabel.setVisibility(View.VISIBLE);
                binding.profileAddressValue.setVisibility(View.VISIBLE);
            }
        } else {
            // With no donor there is nothing to show, so a non-cancelable error dialog closes the
            // activity when its button is pressed.
            BasicFragmentDialog alertDialog = BasicFragmentDialog.newInstance(
                    getString(R.string.error),
                    getString(R.string.problem_loading_profile));
            alertDialog.setPositiveButtonOnClickListener((dialog, which) -> {
                // The activity may already be gone by the time the button is pressed.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            alertDialog.setCancelable(false);
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved, but the dialog is then lost if that state is restored.
            getParentFragmentManager()
                    .beginTransaction()
                    .add(alertDialog, "profileLoadingErrorDialog")
                    .commitAllowingStateLoss();
        }
    }

    private void setValue(TextView view, String value) {
        // Null or empty values show the not-available label, so every shown row has text; null
        // views are skipped.
        if (view != null) {
            view.setText(StringUtils.isNullOrEmpty(value)
                    ? getString(R.string.not_available_abbreviated)
                    : value);
        }
    }

    private String getLanguagePreferenceStringFor(String languagePreference) {
        if (languagePreference == null) {
            return "";
        }
        // Only the exact lowercase codes en and fr are recognised; anything else returns empty,
        // which setValue shows as not available.
        switch(languagePreference) {
            case "en":
                return getString(R.string.language_english);
            case "fr":
                return getString(R.string.language_french);
            default:
                return "";
        }
    }

    private String getAddressString() {
        // Parts are collected in the order address, city, province, postal code, skipping empty
        // ones, then joined by StringUtils.listToString.
        List<String> address = new ArrayList<>();
        Donor donor = donorRepository.getCurrentDonor();
        // A missing donor and an address with no parts both give the not-available label.
        if (donor == null) {
            return getString(R.string.not_available_abbreviated);
        }
        String addressContent = donor.getAddress();
        if (StringUtils.notNullOrEmpty(addressContent)) {
            address.add(addressContent);
        }
        String cityContent = donor.getCity();
        if (StringUtils.notNullOrEmpty(cityContent)) {
            address.add(cityContent);
        }
        String provinceContent = donor.getProvince();
        if (StringUtils.notNullOrEmpty(provinceContent)) {
            address.add(provinceContent);
        }
        String postalCodeContent = donor.getPostalCode();
        if (StringUtils.notNullOrEmpty(postalCodeContent)) {
            address.add(postalCodeContent);
        }

        if (address.isEmpty()) {
            return getString(R.string.not_available_abbreviated);
        } else {
            return StringUtils.listToString(address);
        }
    }

    private void enterEditMode() {
        // Reached from the edit action for donors with access and after a successful donor-number
        // update.
        ProfileEditActivity.launch(getActivity());
    }
}
