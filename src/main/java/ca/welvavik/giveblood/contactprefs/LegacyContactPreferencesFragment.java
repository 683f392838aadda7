/*
 * Shows the current donor's seven contact-preference switches, lets the donor edit them, and saves
 * them through a view model. In onViewCreated the fragment registers the menu and insets handling,
 * takes a view model scoped to itself and observes one result stream that carries both the initial
 * load and later saves; isSavingContactPreferencesUpdates tells the two apart. Each switch change
 * rebuilds a DonorContactPreferences from the switches, stores it in the view model and re-checks
 * whether Save is enabled. Rows are drawn from the edited preferences when present, otherwise from
 * the loaded ones, gated by which contact details the donor has on file.
 */
package ca.welvavik.giveblood.contactprefs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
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
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog;
import ca.welvavik.giveblood.contactprefs.dialog.UnsavedContactPreferencesDialog;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences;
import ca.welvavik.giveblood.databinding.LegacyFragmentContactPreferencesBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.model.SMSPermission;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.view.SwitchRow;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * LegacyContactPreferencesFragment handles the display and interaction with the contact preference
 * switches (the SwitchRows).
 */
public class LegacyContactPreferencesFragment extends Fragment implements DialogInterface.OnClickListener, ContactPreferencesCheckBoxListener {
    /**
     * Tag built from the simple class name; the DIALOG_* strings below are the fragment-manager
     * tags the dialogs are shown under.
     */
    public static final String TAG = LegacyContactPreferencesFragment.class.getSimpleName();
    public static final String DIALOG_PREFERENCES_LOADING_ERROR = "DIALOG_PREFERENCES_LOADING_ERROR";
    public static final String DIALOG_UNSAVED_UPDATES = "DIALOG_UNSAVED_UPDATES";
    public static final String DIALOG_SMS_WARNING = "DIALOG_SMS_WARNING";

    @Inject AnalyticsTracker analyticsTracker;
    @Inject LegacyContactPreferencesViewModel viewModel;
    @Inject DonorRepository donorRepository;
    @Inject ConnectionManager connectionManager;
    @Inject @Named("PRIVACY_POLICY_URL") String privacyPolicyUrl;
    @Inject ErrorDialog errorDialog;

    /**
     * Limits the SMS warning to once per fragment instance; the flag is a plain field and is not
     * written to the saved state bundle.
     */
    private boolean smsWarningShown = false;
    /**
     * Non-null only between onCreateView and onDestroyView; the animation callback in
     * hideLoadingProgress checks it for null.
     */
    private LegacyFragmentContactPreferencesBinding binding;

    /**
     * Creates a new instance of this fragment
     *
     * @return LegacyContactPreferencesFragment
     */
    public static LegacyContactPreferencesFragment newInstance() {
        LegacyContactPreferencesFragment fragment = new LegacyContactPreferencesFragment();
        // An empty arguments bundle; the fragment reads nothing from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, which onViewCreated and the menu callbacks read.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LegacyFragmentContactPreferencesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handle menu
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onPrepareMenu(Menu menu) {
                MenuProvider.super.onPrepareMenu(menu);
                // Save is enabled only while the view model reports edits; invalidateOptionsMenu
                // in updateMenuDisplay makes this run again after each change.
                menu.findItem(R.id.update_contact_preferences).setEnabled(viewModel.haveContactPreferencesChanged());
            }

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_contact_preferences, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // The toolbar home button goes through the unsaved-changes check instead of
                // closing at once.
                if (itemId == android.R.id.home) {
                    checkIfUnsavedUpdates();
                    return true;
                } else if (itemId == R.id.update_contact_preferences) {
                    // Sends the whole edited preference set for the current donor's CRM id; the
                    // result comes back through the same observer as the load, with the saving
                    // flag set.
                    String crmId = donorRepository.getCurrentDonor().getCrmId();
                    viewModel.executeDonorContactInformationUpdate(crmId);
                    return true;
                }
                return false;
            }
        };
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner());

        // Pads the bottom of the main layout by the system-bar bottom inset, for example 48 px for
        // a 48 px navigation bar, and consumes the insets so children get none.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.mainLayout.setPadding(0, 0, 0, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Replaces the injected view model with the one scoped to this fragment, so state such as
        // edited preferences outlives configuration changes; it is then injected by hand.
        viewModel = new ViewModelProvider(this).get(LegacyContactPreferencesViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.getDonorContactInformationResult().observe(getViewLifecycleOwner(), new Observer<Resource<DonorContactInfoDetails>>() {
            @Override
            public void onChanged(final Resource<DonorContactInfoDetails> resource) {
                processDonorContactInformationData(resource);
            }
        });
        // With no donor loaded, nothing is fetched and no switch listeners are attached; the error
        // dialog's OK button finishes the activity through onClick.
        if (donorRepository.getCurrentDonor() == null) {
            showErrorDialog(getString(R.string.contact_preferences_donor_not_loaded), R.string.sorry_simple);
        } else {
            String crmId = donorRepository.getCurrentDonor().getCrmId();
            viewModel.executeLoadDonorContactInformation(crmId);
            initializeListeners();
        }

        binding.btnPrivacyPolicy.setOnClickListener(view1 -> dispatchPrivacyPolicyIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("ContactPreferencesScreen", this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets a late animation callback see that the view is gone.
        binding = null;
    }

    /**
     * Respond to clicks in Dialogs
     *
     * @param dialogInterface DialogInterface
     * @param which           int
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // This is for a warning message on failure to load donor contact info.
        finishActivity();
    }

    @Override
    public void onCheckBoxValueChange(SwitchRow switchRow) {
        // Order matters: the preferences are stored before the menu refresh so the Save check sees
        // the new state, and before the SMS check, whose dialog edits this stored object.
        DonorContactPreferences donorContactPreferences = getCurrentPrefFromUIFields();
        viewModel.setCurrentContactPreferences(donorContactPreferences);
        updateMenuDisplay();
        displaySmsWarningIfNeeded(switchRow);
    }

    /**
     * Check if the user made any changes to the UI but doesn't want to save them
     */
    protected void checkIfUnsavedUpdates() {
        // Unsaved edits open a confirmation dialog; with none the activity closes at once.
        if (viewModel.haveContactPreferencesChanged()) {
            showUnsavedUpdatesDialog();
        } else {
            finishActivity();
        }
    }

    private void dispatchPrivacyPolicyIntent() {
        // Opens the privacy policy URL in whatever app handles ACTION_VIEW for it, in a new task.
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse(privacyPolicyUrl));
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(myIntent);
    }

    // This is required to enable/disable the 'Save' button
    private void updateMenuDisplay() {
        // getActivity is null once the fragment is detached, so the refresh is skipped then.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Every switch, SMS included, reports changes to onCheckBoxValueChange.
     */
    private void initializeListeners() {
        binding.switchSms.setContactPreferencesCheckBoxListener(this);
        binding.switchHomePhone.setContactPreferencesCheckBoxListener(this);
        binding.switchWorkPhone.setContactPreferencesCheckBoxListener(this);
        binding.switchMobilePhone.setContactPreferencesCheckBoxListener(this);
        binding.switchMail.setContactPreferencesCheckBoxListener(this);
        binding.switchBloodEmail.setContactPreferencesCheckBoxListener(this);
        binding.switchStemcellEmail.setContactPreferencesCheckBoxListener(this);
    }

    /**
     * Process the response from the loading of donor contact information data.
     *
     * @param resource Resource<DonorContactInfoDetails>
     */
    private void processDonorContactInformationData(Resource<DonorContactInfoDetails> resource) {
        // One stream serves both the load and the save. LOADING shows the blocking spinner only
        // for a save; SUCCESS after a save re-renders the switches, otherwise it ends the initial
        // load; ERROR picks a load or a save message by the same flag.
        switch (resource.getStatus()) {
            case LOADING:
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    showSavingProgressIndicator();
                }
                break;
            case SUCCESS:
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    hideSavingProgressIndicator();
                    updateMenuDisplay();
                    initializeSwitches();
                } else {
                    onLoadDonorContactInformationSuccess(resource.getData());
                }
                break;
            case ERROR:
                // Loading or saving of donor contact data failed
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    onUpdateDonorContactInformationFailure(resource.getServerError());
                } else {
                    onLoadDonorContactInformationFailure(resource.getServerError());
                }
                break;
        }
    }

    /**
     * This method handles when fetching donor contact information is a success.
     *
     * @param data DonorContactInfoDetails
     */
    void onLoadDonorContactInformationSuccess(DonorContactInfoDetails data) {
        // The data argument is not read; the switches are drawn from the view model's stored
        // details.
        hideLoadingProgress();
        initializeSwitches();
    }

    /**
     * This method handles when fetching donor contact information failed
     *
     * @param serverError ServerError
     */
    void onLoadDonorContactInformationFailure(ServerError serverError) {
        hideLoadingProgress();
        String error = getString(R.string.contact_preferences_error);
        // Timeouts and connection errors replace the generic load-failure text; any other code
        // keeps it.
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            error = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            error = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }
        showErrorDialog(error, R.string.sorry_exclamation);
    }

    /**
     * This method handles when updating donor contact information failed
     *
     * @param serverError ServerError
     */
    void onUpdateDonorContactInformationFailure(ServerError serverError) {
        // The save spinner is hidden before the error dialogs appear.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        List<ErrorItem> errorItems = serverError.getErrorCatalogItemList();
        String error = getString(R.string.contact_preferences_save_error);
        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            error = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            error = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }
        // Passes the server's error catalog items together with the chosen fallback message.
        errorDialog.showErrorDialogs(getActivity(), errorItems, true, error);
    }

    /**
     * Disables every switch first; updateUI then re-enables only the rows whose contact detail
     * exists, and updateSMSRow sets the SMS row on its own.
     */
    private void initializeSwitches() {
        enableSwitches(false);
        updateUI();
    }

    /**
     * Close this activity
     */
    private void finishActivity() {
        // Guards against finishing when the fragment is no longer attached, for example when a
        // dialog click arrives late.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    private void displaySmsWarningIfNeeded(SwitchRow checkRow) {
        // Warns only for the SMS row, only once, and only when the change left it enabled and
        // switched on.
        if (checkRow.getId() == binding.switchSms.getId() && !smsWarningShown) {
            if (binding.switchSms.isEnabled() && binding.switchSms.isChecked()) {
                showSmsWarningDialog();
            }
        }
    }

    private void updateUI() {
        // Enabling comes first; updateSMSRow sets the SMS row's enabled state itself, and the menu
        // is refreshed last.
        enableSwitchesIfNeeded();
        updateRegularRows();
        updateSMSRow();
        updateMenuDisplay();
    }

    private void updateSMSRow() {
        DonorContactInfoDetails donorContactInfoDetails = viewModel.getDonorContactInformation();
        DonorContactPreferences contactPreferences;
        // Edited preferences win over the loaded ones once the donor has touched any switch.
        if (viewModel.getCurrentContactPreferences() == null) {
            contactPreferences = donorContactInfoDetails.getContactPreferences();
        } else {
            contactPreferences = viewModel.getCurrentContactPreferences();
        }
        Donor donor = donorRepository.getCurrentDonor();
        boolean hasPhoneNumber = donor.hasMobilePhone();
        boolean isCellPhoneEnabled = hasPhoneNumber;
        boolean isContactByCellChecked = false;
        SMSPermission smsPermission = donorContactInfoDetails.getSmsPermission();
        // A missing SMS permission counts as neither permitted nor verified.
        boolean isPermitted = smsPermission != null && smsPermission.isPermitted();
        boolean isVerified = smsPermission != null && smsPermission.isVerified();
        boolean isContactViaSms = contactPreferences.isContactViaSMS();
        String mobilePhoneNumber = hasPhoneNumber ? donor.getMobilePhone() : getString(R.string.add_to_profile);

        // Determine row state
        if (isPermitted && isVerified) {
            isContactByCellChecked = isContactViaSms && hasPhoneNumber;
        } else if (isPermitted || isVerified) {
            if (isPermitted) {
                isContactByCellChecked = isContactViaSms;
                isCellPhoneEnabled = false;
                mobilePhoneNumber = getString(R.string.sms_verification_pending);
            } else {
                isCellPhoneEnabled = false;
            }
        }

        binding.switchSms.setEnabled(isCellPhoneEnabled);
        binding.switchSms.setChecked(isContactByCellChecked);
        binding.switchSms.setDescription(mobilePhoneNumber);
    }

    private void updateRegularRows() {
        // Falls back to the loaded preferences when the donor has made no edits.
        DonorContactPreferences prefs = viewModel.getCurrentContactPreferences();
        if (prefs == null) {
            prefs = viewModel.getDonorContactInformation().getContactPreferences();
        }
        Donor donor = donorRepository.getCurrentDonor();

        // A row is checked only when the donor has that contact detail and the preference is on;
        // for example, with no home phone the home row is unchecked even if the preference is
        // true.
        setChecked(binding.switchHomePhone, donor.hasHomePhone(), prefs.isContactViaHomePhone());
        setChecked(binding.switchWorkPhone, donor.hasAlternatePhone(), prefs.isContactViaWorkPhone());
        setChecked(binding.switchMobilePhone, donor.hasMobilePhone(), prefs.isContactViaCellPhone());
        setChecked(binding.switchMail, donor.hasAddress(), prefs.isContactViaMail());
        setChecked(binding.switchBloodEmail, donor.hasEmail(), prefs.isContactViaEmailForBlood());
        // Both email rows depend on the single email address.
        setChecked(binding.switchStemcellEmail, donor.hasEmail(), prefs.isContactViaEmailForStemCell());

        setDescription(binding.switchHomePhone, donor.hasHomePhone(), donor.getHomePhone());
        setDescription(binding.switchWorkPhone, donor.hasAlternatePhone(), donor.getAlternatePhone());
        setDescription(binding.switchMobilePhone, donor.hasMobilePhone(), donor.getMobilePhone());
        // The email rows' descriptions are not set here.
        setDescription(binding.switchMail, donor.hasAddress(), donor.getShortFormattedAddress());
    }

    /**
     * Shows the detail when it exists, otherwise the add-to-profile prompt.
     */
    private void setDescription(SwitchRow row, boolean prerequisite, String description) {
        boolean enabled = prerequisite;

        if (enabled) {
            row.setDescription(description);
        } else {
            row.setDescription(getUnknownString());
        }
    }

    /**
     * True only if every prerequisite is true; with no arguments the row is checked.
     */
    private void setChecked(SwitchRow row, boolean... prerequisites) {
        boolean checked = true;

        for (boolean b : prerequisites) {
            if (!b) {
                checked = false;
                break;
            }
        }

        row.setChecked(checked);
    }

    /**
     * Enable/disable the switches based on available donor information
     */
    private void enableSwitchesIfNeeded() {
        // Without a donor every switch keeps the disabled state set in initializeSwitches.
        Donor donor = donorRepository.getCurrentDonor();
        if (donor != null) {
            binding.switchHomePhone.setEnabled(donor.hasHomePhone());
            binding.switchWorkPhone.setEnabled(donor.hasAlternatePhone());
            binding.switchMobilePhone.setEnabled(donor.hasMobilePhone());
            binding.switchMail.setEnabled(donor.hasAddress());
            binding.switchBloodEmail.setEnabled(donor.hasEmail());
            binding.switchStemcellEmail.setEnabled(donor.hasEmail());
        }
    }

    private void enableSwitches(boolean enabled) {
        binding.switchSms.setEnabled(enabled);
        binding.switchHomePhone.setEnabled(enabled);
        binding.switchWorkPhone.setEnabled(enabled);
        binding.switchMobilePhone.setEnabled(enabled);
        binding.switchMail.setEnabled(enabled);
        binding.switchBloodEmail.setEnabled(enabled);
        binding.switchStemcellEmail.setEnabled(enabled);
    }

    private String getUnknownString() {
        return getString(R.string.add_to_profile);
    }

    private DonorContactPreferences getCurrentPrefFromUIFields() {
        // Built fresh from the switch states, so disabled rows add whatever checked state they
        // currently show.
        DonorContactPreferences donorContactPreferences = new DonorContactPreferences();
        donorContactPreferences.setContactViaEmailForBlood(binding.switchBloodEmail.isChecked());
        donorContactPreferences.setContactViaEmailForStemCell(binding.switchStemcellEmail.isChecked());
        donorContactPreferences.setContactViaSMS(binding.switchSms.isChecked());
        donorContactPreferences.setContactViaHomePhone(binding.switchHomePhone.isChecked());
        donorContactPreferences.setContactViaCellPhone(binding.switchMobilePhone.isChecked());
        donorContactPreferences.setContactViaWorkPhone(binding.switchWorkPhone.isChecked());
        donorContactPreferences.setContactViaMail(binding.switchMail.isChecked());

        return donorContactPreferences;
    }

    /**
     * Hide progress bar and show main layout
     */
    private void hideLoadingProgress() {
        // Slides the bar up by its own height while fading it out over 300 ms, then swaps it for
        // the main layout.
        binding.loadingProgress.animate()
                .translationY(-binding.loadingProgress.getHeight())
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // For edge case where the progress bar gets hidden AFTER the view is destroyed
                        if (binding != null) {
                            super.onAnimationEnd(animation);
                            binding.loadingProgress.setVisibility(View.GONE);
                            binding.mainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void showSavingProgressIndicator() {
        // The message is set before the indicator is shown.
        ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_contact_preferences_update);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Hide progress bar related to the updating of the contact preferences
     */
    public void hideSavingProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
    }

    /**
     * Display dialog to let the user know they have unsaved updates
     */
    private void showUnsavedUpdatesDialog() {
        DialogFragmentUtils.show(UnsavedContactPreferencesDialog.newInstance(), getParentFragmentManager(), DIALOG_UNSAVED_UPDATES);
    }

    private void showErrorDialog(String message, Integer title) {
        // A null title falls back to the generic error string; the dialog cannot be cancelled, so
        // its OK button, wired to this fragment's onClick, is the only way out and finishes the
        // activity.
        BasicFragmentDialog errorDialog = BasicFragmentDialog.newInstance(title != null ? getString(title) : getString(R.string.error), message, getString(R.string.ok));
        errorDialog.setCancelable(false);
        errorDialog.setPositiveButtonOnClickListener(this);
        DialogFragmentUtils.show(errorDialog, getParentFragmentManager(), DIALOG_PREFERENCES_LOADING_ERROR);
    }

    /**
     * This method display the SMS warning message.
     */
    private void showSmsWarningDialog() {
        SmsWarningDialog dialog = SmsWarningDialog.newInstance();
        dialog.setNegativeButtonOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The stored preferences are non-null here because onCheckBoxValueChange set them
                // before this dialog opened; declining turns SMS off in them and re-renders every
                // row from them.
                viewModel.getCurrentContactPreferences().setContactViaSMS(false);
                updateUI();
                dialogInterface.dismiss();
            }
        });
        dialog.setCancelable(false);
        DialogFragmentUtils.show(dialog, getParentFragmentManager(), DIALOG_SMS_WARNING);
        // Set as soon as the dialog is shown, whichever button the donor later picks.
        smsWarningShown = true;
    }
}
