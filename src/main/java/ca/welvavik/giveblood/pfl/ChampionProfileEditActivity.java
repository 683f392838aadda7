/*
 * Screen where the current champion edits their mobile and work phones, phone extension, title and
 * correspondence language. onCreate injects dependencies, gets the view model and observes its
 * update result, then builds an update request from the stored champion and keeps a serialized
 * clone of it as the unchanged baseline. The save menu item validates the fields, copies them into
 * the request and either closes at once when nothing differs from the baseline or hands the
 * request to the view model. The view model's loading, success and error states then drive the
 * progress indicator, the activity result and an error dialog.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityChampionProfileEditBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.validate.PhoneExtensionValidator;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;
import ca.welvavik.giveblood.validate.PhoneValidator;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.SerializationUtils;

public class ChampionProfileEditActivity extends BaseActivityWithConnectionCheckNoBackHandling {

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ServerErrorFactory serverErrorFactory;

    @Inject
    UserRepository userRepository;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    private Champion championProfile;
    private UpdateChampionProfileRequest championProfileToUpdate;
    private UpdateChampionProfileRequest originalChampionProfile;
    private ActivityChampionProfileEditBinding binding;
    private ChampionProfileEditViewModel viewModel;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ChampionProfileEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home closes the screen with the fade transition, update_profile hides the keyboard
        // before validating and saving, and any other item returns false so other handlers can
        // take it.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_edit, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Respond to the action bar's Up/Home button
                if (itemId == android.R.id.home) {
                    finishWithTransition();
                    return true;
                }
                if (itemId == R.id.update_profile) {
                    ViewUtils.hideKeyboard(binding.teamInfoScrollContainer);
                    updateChampionProfile();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityChampionProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection has to come before the view model is injected and before userRepository is
        // read a few lines below.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The union of system bar and keyboard insets becomes the scroll container's bottom
        // margin, so the form lifts above the keyboard; returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.teamInfoScrollContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.bottomMargin = insets.bottom;
            v.setLayoutParams(layoutParams);

            return WindowInsetsCompat.CONSUMED;
        });

        // ViewModelProvider returns the same view model after a configuration change, so it is
        // injected again each time onCreate runs; the observer is tied to this activity's
        // lifecycle.
        viewModel = new ViewModelProvider(this).get(ChampionProfileEditViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.getChampionProfileUpdateResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                processChampionDataUpdateResult(resource);
            }
        });

        // The request starts from the current champion, and the clone is a deep copy made by
        // serialization, so later setters on championProfileToUpdate leave the baseline untouched
        // for the equality check in updateChampionProfile.
        championProfile = userRepository.getCurrentChampion();
        championProfileToUpdate = new UpdateChampionProfileRequest(championProfile);
        originalChampionProfile = SerializationUtils.clone(championProfileToUpdate);

        initializeUI();
        // Registered as enabled, so the system back action always goes through
        // finishWithTransition.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("PFLEditChampionProfileScreen");
    }

    /**
     * Initializes the UI by populating the fields with data.
     */
    private void initializeUI() {
        // Set a phone number format filter on the phone edittexts
        InputFilter[] inputFilters = {new PhoneNumberInputFilter("###-###-####")};
        // Both phone fields share one filter array built around the "###-###-####" pattern, and
        // each field is tied to its input layout to show validation errors.
        binding.editMobilePhone.setFilters(inputFilters);
        binding.editMobilePhone.setValidator(new PhoneValidator(this, true));
        binding.editMobilePhone.bindLayout(binding.mobilePhoneInputLayout);
        // The stored number is reformatted with the same pattern the filter applies, so the
        // prefilled text matches what a user would type.
        binding.editMobilePhone.setText(Format.formatPhoneNumber("###-###-####", championProfile.getMobilePhone()));
        binding.editWorkPhone.setFilters(inputFilters);
        binding.editWorkPhone.setValidator(new PhoneValidator(this, true));
        binding.editWorkPhone.bindLayout(binding.workPhoneInputLayout);
        binding.editWorkPhone.setText(Format.formatPhoneNumber("###-###-####", championProfile.getPhone()));

        binding.editPhoneExtension.setValidator(new PhoneExtensionValidator(this, true));
        binding.editPhoneExtension.bindLayout(binding.phoneExtensionInputLayout);
        binding.editPhoneExtension.setText(championProfile.getPhoneExtension());
        binding.editTitle.setText(championProfile.getTitle());
        // The stored language picks the radio button; see getLanguagePreferenceRadioButtonId for
        // how codes map.
        binding.championEditLanguageRadioGroup.check(getLanguagePreferenceRadioButtonId(championProfile.getLanguage()));
    }

    /**
     * Determines if all the form fields are valid
     * @return true if all form fields are valid
     */
    private boolean areFieldsValid() {
        // Evaluation stops at the first false check, and a form with both phones blank fails even
        // when every field passes its own validator.
        return binding.editMobilePhone.isValid()
                && binding.editWorkPhone.isValid()
                && binding.editPhoneExtension.isValid()
                && isPhoneOrMobileValueProvided();
    }

    /**
     * Determines if values have been provided for a phone number or a mobile
     * @return true if values have been provided for a phone number or a mobile
     */
    private boolean isPhoneOrMobileValueProvided() {
        // A non-blank value in either phone field is enough; the extension does not count.
        return(StringUtils.isNotBlank(binding.editMobilePhone.getText().toString())
                || StringUtils.isNotBlank(binding.editWorkPhone.getText().toString()));
    }

    /**
     * Checks if values provided are correct and if yes updates champion data
     */
    private void updateChampionProfile() {
        if(areFieldsValid()) {
            // Formatting is removed before saving, so "123-456-7890" is stored as "1234567890".
            championProfileToUpdate.setPhone(StringUtils.stripNonDigits(binding.editWorkPhone.getText().toString()));
            championProfileToUpdate.setMobilePhone(StringUtils.stripNonDigits(binding.editMobilePhone.getText().toString()));
            // A blank or whitespace-only extension is saved as null instead of as text.
            String phoneExtension = StringUtils.isBlank(binding.editPhoneExtension.getText().toString())
                    ? null
                    : binding.editPhoneExtension.getText().toString();
            championProfileToUpdate.setPhoneExtension(phoneExtension);
            championProfileToUpdate.setTitle(binding.editTitle.getText().toString());
            // Any state other than the French button being checked, including no button checked,
            // saves "EN".
            String language = binding.championEditLanguageRadioGroup.getCheckedRadioButtonId() == binding.championEditLanguageRadioButtonFrench.getId()
                    ? "FR"
                    : "EN";
            championProfileToUpdate.setCorrespondenceLanguage(language);

            // Relies on UpdateChampionProfileRequest.equals; with no differences the screen
            // returns RESULT_CANCELED and closes without a network call and without the fade
            // transition.
            if (originalChampionProfile.equals(championProfileToUpdate)) {
                ProgressIndicatorFragment.hideProgressIndicator(this);
                Toast.makeText(this, R.string.champion_info_edit_no_changes, Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }

            // The view model gets both the edited request and the original champion object.
            viewModel.executeUpdateChampionData(championProfileToUpdate, championProfile);
        } else {
            int messageId;
            // When at least one phone is present, every field shows its own errors under a general
            // message; with both phones blank, only the missing-phone message is shown. The
            // snackbar stays up for 4000 ms.
            if(isPhoneOrMobileValueProvided()) {
                binding.editWorkPhone.displayValidationErrors();
                binding.editMobilePhone.displayValidationErrors();
                binding.editPhoneExtension.displayValidationErrors();
                messageId = R.string.correct_errors_above;
            } else {
                messageId = R.string.error_provide_phone_or_mobile;
            }
            Snackbar.make(binding.teamInfoScrollContainer, messageId, 4000).show();
        }
    }

    /**
     * Process the result of the updating a champion's data.
     * @param resource Object representing the result of the updating a champion's data. This object
     *                 gives information on the status of the data update (loading, success
     *                 or error) along with any data returned and the result of the update.
     */
    private void processChampionDataUpdateResult(Resource<Boolean> resource) {
        // LOADING, SUCCESS and ERROR each have a case; any other status leaves the screen
        // unchanged.
        switch(resource.getStatus()) {
            case LOADING:
                onChampionDataUpdateStarted();
                break;
            case SUCCESS:
                onChampionDataUpdateSuccess(resource.getData());
                break;
            case ERROR:
                onChampionDataUpdateFailure(resource.getServerError());
                break;
        }
    }

    /**
     * Called when the updating of the champion's data has started.
     */
    public void onChampionDataUpdateStarted() {
        // The message is set before the indicator is shown so it appears with the spinner.
        ProgressIndicatorFragment.setContextualMessage(this, (Integer) R.string.spinner_text_updating_account_info);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * Called when the updating of the champion's data was successful.
     */
    public void onChampionDataUpdateSuccess(Boolean result) {
        analyticsTracker.logSuccessFailEvent("PflChampionDataUpdate", AnalyticsTracker.RESULT.SUCCESS);
        analyticsTracker.logEvent("pfl_editing_champion_profile");
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // RESULT_OK is set before finishing so the calling screen receives it.
        setResult(RESULT_OK);

        finishWithTransition();
    }

    /**
     * Called when the updating of the champion's data has failed.
     */
    public void onChampionDataUpdateFailure(ServerError serverError) {
        analyticsTracker.logSuccessFailEvent("PflChampionDataUpdate", AnalyticsTracker.RESULT.FAILURE);
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // The catalog items and the chosen message are both handed to the error dialog below.
        List<ErrorItem> errorCatalogItemList = serverError.getErrorCatalogItemList();
        String customErrorMessage =  getString(R.string.error_cannot_update_champion_profile);

        // Order matters: the timeout and connection checks look only at the first error code, then
        // INVALID_CREDENTIALS and SERVER_ERROR are matched anywhere in the list. For example, a
        // first code of SOCKET_TIMEOUT with SERVER_ERROR later still shows the timeout message.
        // Server-specific codes are consulted only when none of these four match.
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            // Timeout
            customErrorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            customErrorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.containsErrorCode(ErrorCode.INVALID_CREDENTIALS)) {
            customErrorMessage = getResources().getString(R.string.error_unauthorized_to_perform_request);
        } else if (serverError.containsErrorCode(ErrorCode.SERVER_ERROR)) {
            customErrorMessage = getResources().getString(R.string.error_server_error);
        } else if (serverError.getMsRestErrors() != null) {
            // Map the first error carrying an error code to a specific message
            ca.welvavik.giveblood.restService.model.appointment.Error errorItemWithErrorCode = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();

            if (errorItemWithErrorCode != null) {
                // Only these three server codes map to specific messages; any other code keeps the
                // generic cannot-update message set above.
                switch (errorItemWithErrorCode.getErrorCode().getCode()) {

                    case "champion.contact.phone.required":
                        customErrorMessage = getString(R.string.error_champion_missing_phone);
                        break;
                    case "champion.contact.phone.home.invalid":
                        customErrorMessage = getString(R.string.error_champion_invalid_home_phone);
                        break;
                    case "champion.contact.phone.mobile.invalid":
                        customErrorMessage = getString(R.string.error_donor_invalid_mobile_phone);
                        break;
                    default:
                        //Default to customErrorMessage set above (currently outside the switch)
                }
            }
        }
        errorDialog.showErrorDialogs(this, errorCatalogItemList, true, customErrorMessage);
    }

    /**
     * Finish the activity and display a transition
     */
    private void finishWithTransition() {
        finish();
        // The transition is overridden right after finish so the closing screen uses the fade
        // animations instead of the default.
        overridePendingTransition(R.anim.fade_in_300, R.anim.top_down_fade_out);
    }

    /**
     * Returns the radio button id for the language code passed in.
     * @param languageCode Language 2-letter code (e.g.: "en")
     * @return ID for the radio button that corresponds to the language provided
     */
    private int getLanguagePreferenceRadioButtonId(String languageCode) {
        // English is the default; only "fr" in any letter case selects French. For example "FR"
        // picks French, while null, blank or "es" picks English.
        int radioButtonId = binding.championEditLanguageRadioButtonEnglish.getId();
        if (!StringUtils.isBlank(languageCode) && "fr".equalsIgnoreCase(languageCode)) {
            radioButtonId = binding.championEditLanguageRadioButtonFrench.getId();
        }
        return radioButtonId;
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };
}
