/*
 * Edits the active PFL organization's address and work phone. onCreate reads the organization from
 * the repository, builds an update request from it and keeps a deep copy as the baseline. The
 * province spinner writes into the request as soon as an item is picked. The text fields are
 * copied into the request only when the update menu item runs updateTeamInfo. An unchanged request
 * closes the screen with RESULT_CANCELED; otherwise the view model sends it, and its observed
 * result drives the progress indicator, saving the returned organization or showing error dialogs.
 */
package ca.welvavik.giveblood.pfl;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityPflOrganizationDetailsEditBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.pfl.model.AddressDetails;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgContactDetails;
import ca.welvavik.giveblood.pfl.model.PFLOrgUpdateRequest;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.Address2InputFilter;
import ca.welvavik.giveblood.validate.Address2Validator;
import ca.welvavik.giveblood.validate.AddressInputFilter;
import ca.welvavik.giveblood.validate.AddressValidator;
import ca.welvavik.giveblood.validate.CityInputFilter;
import ca.welvavik.giveblood.validate.CityValidator;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.validate.PatternInputFilter;
import ca.welvavik.giveblood.validate.PhoneExtensionValidator;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;
import ca.welvavik.giveblood.validate.PhoneValidator;
import ca.welvavik.giveblood.validate.PostalCodeValidator;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Lets the user edit the address and contact details of the active PFL organization and submits the changes.
 */
public class PFLOrganizationDetailsEditActivity extends BaseActivityWithConnectionCheckNoBackHandling implements AdapterView.OnItemSelectedListener {

    private ActivityPflOrganizationDetailsEditBinding binding;

    // data used or affected by the UI interactions
    private PFLOrgUpdateRequest pflOrgUpdateRequest;
    /**
     * Snapshot taken in onCreate. It fills the form and is passed with the request to the view
     * model, but it is not changed by edits.
     */
    private MyPFLOrganization pflOrganization;
    private PFLOrgUpdateRequest originalOrgData; // used to detect changes
    // for handling back press
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        // Back goes through finishWithTransition without calling setResult, so the caller gets the
        // default RESULT_CANCELED.
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };

    /**
     * Taken from ViewModelProvider, so the same instance comes back when the activity is recreated
     * and a running update is not restarted.
     */
    private OrganizationInfoUpdateViewModel viewModel;

    /**
     * These fields stay null until the inject(this) call in onCreate, so no code before that call
     * may use them.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    UserRepository userRepository;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    ServerErrorFactory serverErrorFactory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The home item closes the screen with the slide animation. The update item hides the
        // keyboard first so the snackbar or progress indicator is not covered, then validates and
        // submits.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_edit, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == android.R.id.home) {
                    finishWithTransition();
                    return true;
                } else if (id == R.id.update_profile) {
                    ViewUtils.hideKeyboard(binding.teamInfoScrollContainer);
                    updateTeamInfo();
                    return true;
                }
                return false;
            }
        });
        binding = ActivityPflOrganizationDetailsEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before pflOrganizationRepository is read a few lines below, or that call would
        // hit a null field.
        GiveBlood.getGiveBloodComponent().inject(this);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Turns system-bar and keyboard insets into top and bottom margins on the root view, so
        // the form shrinks above the keyboard. Returning CONSUMED stops child views from applying
        // the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, compat) -> {
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.bottomMargin = insets.bottom;
            p.topMargin = insets.top;
            v.setLayoutParams(p);
            return WindowInsetsCompat.CONSUMED;
        });

        // Injected on every onCreate, including when the same view model instance is returned
        // after a recreation.
        viewModel = new ViewModelProvider(this).get(OrganizationInfoUpdateViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        viewModel.getTeamInfoUpdateResult().observe(this, this::processTeamInfoUpdateResult);

        // Not null-checked; initializeUI and populateProvincesDropdown dereference this object and
        // its address and contact details.
        pflOrganization = pflOrganizationRepository.getActivePFLOrgDetails();
        pflOrgUpdateRequest = new PFLOrgUpdateRequest(pflOrganization);
        // A serialized deep copy, so later setter calls on the request's nested address and
        // contact objects cannot change the baseline that updateTeamInfo compares against with
        // equals.
        originalOrgData = SerializationUtils.clone(pflOrgUpdateRequest);

        // Set before populateProvincesDropdown selects the stored province, so the spinner's
        // selection callback writes that province code into the request.
        binding.editProvinceSpinner.setOnItemSelectedListener(this);
        initializeUI();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen name is reported again when the user comes back from
        // another screen.
        analyticsTracker.setScreenName("PFLEditOrgProfileScreen");
    }

    /**
     * pos indexes both the displayed provinces array and provincesShort, so the two arrays must
     * have the same order and length. For example, picking the third name writes the third short
     * code.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        pflOrgUpdateRequest.getAddressDetails().setProvince(getResources().getStringArray(R.array.provincesShort)[pos]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }

    /**
     * Each field gets its input filter, validator and error layout before its text is set. Because
     * TextView applies input filters inside setText, the stored values pass through the same
     * filters as typed text.
     */
    private void initializeUI() {
        AddressDetails addressDetails = pflOrganization.getAddressDetails();
        OrgContactDetails contactDetails = pflOrganization.getOrgContactDetails();
        InputFilter[] phoneNumberFilter = {new PhoneNumberInputFilter("###-###-####")};
        InputFilter[] postalCodeFilter = {new PatternInputFilter("A#A #A#", true)};

        binding.editAddress.setFilters(new InputFilter[]{new AddressInputFilter(this)});
        binding.editAddress.setValidator(new AddressValidator(this,false));
        binding.editAddress.bindLayout(binding.addressInputLayout);
        binding.editAddress.setText(addressDetails.getAddress());

        binding.editAddress2.setFilters(new InputFilter[]{new Address2InputFilter(this)});
        binding.editAddress2.setValidator(new Address2Validator(this,true));
        binding.editAddress2.bindLayout(binding.address2InputLayout);
        binding.editAddress2.setText(addressDetails.getAddress2());

        binding.editCity.setFilters(new InputFilter[]{new CityInputFilter(this)});
        binding.editCity.setValidator(new CityValidator(this, false));
        binding.editCity.bindLayout(binding.cityInputLayout);
        binding.editCity.setText(addressDetails.getCity());

        binding.editPostalCode.setFilters(postalCodeFilter);
        binding.editPostalCode.setValidator(new PostalCodeValidator(this, false));
        binding.editPostalCode.bindLayout(binding.postalCodeInputLayout);
        // The postal code is shown with a space and saved with spaces removed in updateTeamInfo.
        // An unedited code therefore equals the baseline only if the stored value has no spaces.
        binding.editPostalCode.setText(Format.formatText("### ###", addressDetails.getPostalCode()));

        populateProvincesDropdown();

        binding.editWorkPhone.setFilters(phoneNumberFilter);
        binding.editWorkPhone.setValidator(new PhoneValidator(this, true));
        binding.editWorkPhone.bindLayout(binding.workPhoneInputLayout);
        // The phone number is shown with dashes and saved as digits only in updateTeamInfo, so an
        // unedited number round-trips only if the stored value holds digits alone.
        binding.editWorkPhone.setText(Format.formatPhoneNumber("###-###-####", contactDetails.getPhone()));

        binding.editPhoneExtension.setValidator(new PhoneExtensionValidator(this, true));
        binding.editPhoneExtension.bindLayout(binding.phoneExtensionInputLayout);
        binding.editPhoneExtension.setText(contactDetails.getPhoneExt());

        // Falls back to the raw industry code when no Industry is found for it. The field cannot
        // be edited here; tapping it only explains how to change it.
        Industry industry = pflOrganizationRepository.loadOrgIndustryDetailsForCode(pflOrganization.getIndustryCode());
        String industryText;
        if (industry == null) {
            industryText = pflOrganization.getIndustryCode();
        } else {
            industryText = industry.getDescription();
        }
        binding.industryCode.setText(industryText);
        binding.industryCode.setOnClickListener(v -> {
            showInstructionsToChange();
        });
    }

    /**
     * Names come from the provinces array and codes from provincesShort, matched by index. The
     * search stops at the first code equal to the stored province. If none matches, the spinner
     * stays at position 0 and its listener writes the first short code into the request.
     */
    private void populateProvincesDropdown() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.provinces, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.editProvinceSpinner.setAdapter(adapter);

        String[] provincesShort = getResources().getStringArray(R.array.provincesShort);

        for (int i = 0; i < provincesShort.length; i++) {

            // Calls equals on the array element, so a null stored province does not throw, it just
            // matches nothing; the comparison is case-sensitive.
            if (provincesShort[i].equals(pflOrganization.getAddressDetails().getProvince())) {
                binding.editProvinceSpinner.setSelection(i);
                return;
            }
        }
    }

    private void showInstructionsToChange() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                getString(R.string.industry_code_edit_title),
                getString(R.string.industry_code_edit_message),
                getString(R.string.ok));

        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "INDUSTRY_CODE_DIALOG");
    }

    /**
     * The && chain stops at the first invalid field, so it only answers yes or no and does not
     * surface every error.
     */
    private boolean areFieldsValid() {
        return
            binding.editAddress.isValid() &&
                binding.editAddress2.isValid() &&
                binding.editCity.isValid() &&
                binding.editPostalCode.isValid() &&
                binding.editWorkPhone.isValid() &&
                binding.editPhoneExtension.isValid();
    }

    private void updateTeamInfo() {

        // Each field's errors are shown by a separate call, because the short-circuit check above
        // may have stopped before reaching later fields.
        if (!areFieldsValid()) {
            binding.editWorkPhone.displayValidationErrors();
            binding.editPhoneExtension.displayValidationErrors();
            binding.editAddress.displayValidationErrors();
            binding.editAddress2.displayValidationErrors();
            binding.editCity.displayValidationErrors();
            binding.editPostalCode.displayValidationErrors();

            // The snackbar uses a custom duration of 3000 ms.
            Snackbar.make(binding.teamInfoScrollContainer,R.string.correct_errors_above, 3000).show();
            return;
        }

        // Only digits are saved, so a typed 416-555-0199 is stored as 4165550199.
        pflOrgUpdateRequest.getOrgContactDetails().setPhone(StringUtils.stripNonDigits(binding.editWorkPhone.getText().toString()));
        pflOrgUpdateRequest.getOrgContactDetails().setPhoneExt(binding.editPhoneExtension.getText().toString());

        pflOrgUpdateRequest.getAddressDetails().setAddress(binding.editAddress.getText().toString());
        pflOrgUpdateRequest.getAddressDetails().setAddress2(binding.editAddress2.getText().toString());
        pflOrgUpdateRequest.getAddressDetails().setCity(binding.editCity.getText().toString());
        // Spaces are removed, so K1A 0B1 is stored as K1A0B1.
        pflOrgUpdateRequest.getAddressDetails().setPostalCode(binding.editPostalCode.getText().toString().replace(" ", ""));

        // The province was already written by the spinner listener, so every edited value is in
        // the request when PFLOrgUpdateRequest.equals compares it with the baseline. With no
        // change the screen closes with a plain finish and no slide animation.
        if (originalOrgData.equals(pflOrgUpdateRequest)) {
            ProgressIndicatorFragment.hideProgressIndicator(this);
            Toast.makeText(this, R.string.team_info_edit_no_changes, Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Sends the request along with the original organization. The outcome arrives
        // asynchronously through processTeamInfoUpdateResult.
        viewModel.executeUpdateTeamInfo(pflOrgUpdateRequest, pflOrganization);
    }


    /**
     * Maps the three statuses to the progress, success and failure handlers; any other status is
     * ignored.
     */
    private void processTeamInfoUpdateResult(Resource<MyPFLOrganization> result) {
        switch (result.getStatus()) {
            case LOADING:
                onTeamInfoUpdateStarted();
                break;
            case SUCCESS:
                onTeamInfoUpdateSuccess(result.getData());
                break;
            case ERROR:
                onTeamInfoUpdateFailure(result.getServerError());
                break;
        }
    }

    public void onTeamInfoUpdateStarted() {
        // The message is set before the indicator is shown, so it appears together with the
        // spinner.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_updating_team_info);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The parameter hides the field of the same name; it is the organization returned by the
     * update. It is saved as the active organization so that later reads from the repository get
     * the new details, and RESULT_OK is set before the screen finishes.
     */
    public void onTeamInfoUpdateSuccess(MyPFLOrganization pflOrganization) {
        analyticsTracker.logSuccessFailEvent("PflTeamInfoUpdate", AnalyticsTracker.RESULT.SUCCESS);
        analyticsTracker.logEvent("pfl_editing_org_profile");

        pflOrganizationRepository.setActivePFLOrgDetails(pflOrganization);
        ProgressIndicatorFragment.hideProgressIndicator(this);
        setResult(RESULT_OK);
        finishWithTransition();
    }

    /**
     * Picks the fallback message by precedence. Timeout and connection errors are checked only as
     * the first code, while credential and server errors are found anywhere in the list. For
     * example, a list holding SERVER_ERROR and then INVALID_CREDENTIALS yields the unauthorized
     * message. That message goes to showErrorDialogs together with the server's catalog items.
     */
    public void onTeamInfoUpdateFailure(ServerError error) {
        analyticsTracker.logSuccessFailEvent("PflTeamInfoUpdate", AnalyticsTracker.RESULT.FAILURE);
        ProgressIndicatorFragment.hideProgressIndicator(this);
        List<ErrorItem> errors = error.getErrorCatalogItemList();
        String defaultMessage = getString(R.string.error_unable_to_update_team_info);

        if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            defaultMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            defaultMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (error.containsErrorCode(ErrorCode.INVALID_CREDENTIALS)) {
            defaultMessage = getResources().getString(R.string.error_unauthorized_to_perform_request);
        } else if (error.containsErrorCode(ErrorCode.SERVER_ERROR)) {
            defaultMessage = getResources().getString(R.string.error_server_error);
        }

        errorDialog.showErrorDialogs(this, errors, true, defaultMessage);
    }

    /**
     * overridePendingTransition is called right after finish so the slide animation applies to
     * this exit.
     */
    private void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
