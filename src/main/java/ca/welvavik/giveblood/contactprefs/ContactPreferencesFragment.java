/*
 * Shows a donor's contact preferences as a screen of switches and saves them from a toolbar item.
 * The preferences are loaded through a view model. The same LiveData reports both the initial load
 * and later saves, and the view model's saving flag decides which branch handles each status.
 * Every switch change or do-not-contact edit rebuilds a full details object from the switches and
 * stores it as the view model's current details; the view model's change check then enables or
 * disables the save item. The current donor from the repository decides which rows are enabled and
 * what each row describes. Leaving through home asks first when there are unsaved changes, and the
 * error dialogs finish the activity through this fragment's click listener.
 */
package ca.welvavik.giveblood.contactprefs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.CustomDatePickerDialogFragment;
import ca.welvavik.giveblood.clinics.FilterOption;
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog;
import ca.welvavik.giveblood.contactprefs.dialog.UnsavedContactPreferencesDialog;
import ca.welvavik.giveblood.contactprefs.model.AdditionalInfoContact;
import ca.welvavik.giveblood.contactprefs.model.DoNotContactPeriod;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences;
import ca.welvavik.giveblood.contactprefs.model.OtherPreferences;
import ca.welvavik.giveblood.contactprefs.model.RecruitByProgram;
import ca.welvavik.giveblood.databinding.FragmentContactPreferencesBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.model.SMSPermission;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.validate.Format;
import ca.welvavik.giveblood.view.SwitchRow;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ContactPreferencesFragment extends Fragment implements DialogInterface.OnClickListener {
    public static final String TAG = "ContactPreferencesFragment";
    public static final String DIALOG_SMS_WARNING = "DIALOG_SMS_WARNING";
    public static final String DIALOG_UNSAVED_UPDATES = "DIALOG_UNSAVED_UPDATES";
    public static final String DIALOG_PREFERENCES_LOADING_ERROR = "DIALOG_PREFERENCES_LOADING_ERROR";
    /**
     * Option codes for the date bottom sheet, not day counts; handleDaysOptions maps them to 30,
     * 90 and 180 days.
     */
    private static final int THIRTY_DAYS = 1;
    private static final int NINETY_DAYS = 2;
    private static final int HUNDRED_EIGHT_DAYS = 3;
    @Inject
    ContactPreferencesViewModel viewModel;
    @Inject
    DonorRepository donorRepository;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    TimeServer timeServer;
    @Inject
    @Named("PRIVACY_POLICY_URL")
    String privacyPolicyUrl;
    @Inject
    AnalyticsTracker analyticsTracker;
    private FragmentContactPreferencesBinding binding;
    /**
     * Ensures the SMS warning is shown at most once per fragment instance. It is set when the
     * dialog is shown, so it stays set whichever button the donor presses.
     */
    private boolean smsWarningShown = false;
    /**
     * Kept from onCreateOptionsMenu so that later changes can enable or disable the save item.
     */
    private Menu menu;
    /**
     * Built in onCreate from a pattern string resource. It prints both ends of the do-not-contact
     * range as "from - to".
     */
    private DateTimeFormatter dateFormatter;

    public static ContactPreferencesFragment newInstance() {
        ContactPreferencesFragment fragment = new ContactPreferencesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(ContactPreferencesFragment.this);
        setHasOptionsMenu(true);

        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMM_d_yyyy));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentContactPreferencesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer has to be attached before the load call below, so that the LOADING and
        // SUCCESS results of that load reach processDonorContactInformationData.
        viewModel = new ViewModelProvider(this).get(ContactPreferencesViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        viewModel.getDonorContactInformationResult().observe(getViewLifecycleOwner(), new Observer<Resource<DonorContactInfoDetails>>() {
            @Override
            public void onChanged(Resource<DonorContactInfoDetails> donorContactInfoDetailsResource) {
                processDonorContactInformationData(donorContactInfoDetailsResource);
            }
        });

        // Without a current donor, no load starts and no switch listeners are attached. The error
        // dialog's OK button goes to onClick, which finishes the activity.
        if (donorRepository.getCurrentDonor() == null) {
            showErrorDialog(getString(R.string.contact_preferences_donor_not_loaded), R.string.sorry_simple);
        } else {
            viewModel.executeLoadDonorContactInformation(donorRepository.getCurrentDonor().getCrmId());
            initializeListeners();
        }

        binding.btnPrivacyPolicy.setOnClickListener(v -> dispatchPrivacyPolicyIntent());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_contact_preferences, menu);
        this.menu = menu;
        // Save starts disabled. Only updateMenuDisplay enables it, once the view model reports
        // changed preferences.
        this.menu.findItem(R.id.update_contact_preferences).setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("ContactPreferencesScreen", getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home does not leave at once; it goes through the unsaved-changes check.
        if(id == android.R.id.home) {
            checkIfUnsavedUpdates();
            return true;
        } else if (id == R.id.update_contact_preferences) {
            // Saving sends the view model's current details. Its progress and result come back
            // through the same observer as the initial load.
            viewModel.executeDonorContactInformationUpdate(donorRepository.getCurrentDonor().getCrmId());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        finishActivity();
    }

    protected void checkIfUnsavedUpdates() {
        // With changes pending, the unsaved-updates dialog takes over; otherwise the activity
        // finishes at once.
        if (viewModel.haveContactPreferencesChanged()) {
            showUnsavedUpdatesDialog();
        } else {
            finishActivity();
        }
    }

    private void dispatchPrivacyPolicyIntent() {
        // Opens the injected privacy-policy URL in whatever app handles ACTION_VIEW for it.
        Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl));
        privacyPolicyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(privacyPolicyIntent);
    }

    private void updateMenuDisplay() {
        // Called after every change to the current details, so that the save item is enabled
        // exactly while the view model reports a difference.
        menu.findItem(R.id.update_contact_preferences).setEnabled(viewModel.haveContactPreferencesChanged());
    }

    private void initializeListeners() {
        // Contact-method switches need more than a state sync: their enablement depends on the
        // donor's data, and the SMS switch can raise a warning.
        ContactPreferencesCheckBoxListener contactMethodListener = new ContactPreferencesCheckBoxListener() {
            @Override
            public void onCheckBoxValueChange(SwitchRow switchRow) {
                onContactMethodCheckBoxValueChange(switchRow);
            }
        };

        // Program and additional-information switches only sync the view model, the save item and
        // the collection-type switch.
        ContactPreferencesCheckBoxListener basicListener = new ContactPreferencesCheckBoxListener() {
            @Override
            public void onCheckBoxValueChange(SwitchRow switchRow) {
                onBasicCheckBoxValueChange(switchRow);
            }
        };

        binding.switchSms.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchHomePhone.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchWorkPhone.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchMobilePhone.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchMail.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchBloodEmail.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchStemcellEmail.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchCordBloodEmail.setContactPreferencesCheckBoxListener(contactMethodListener);
        binding.switchNonCollectionEmail.setContactPreferencesCheckBoxListener(contactMethodListener);

        binding.switchAvailableApptActiveCollType.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAvailableOnlyPfl.setContactPreferencesCheckBoxListener(basicListener);

        binding.switchAdditionalAdultStemCells.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAdditionalCordBlood.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAdditionalDonorFeedbackSurveys.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAdditionalOtherSurveys.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAdditionalRecognitionEvents.setContactPreferencesCheckBoxListener(basicListener);
        binding.switchAdditionalFundraising.setContactPreferencesCheckBoxListener(basicListener);

        // The add button and a tap on the shown range both open the same sheet. When a period
        // already exists, the choice there replaces it.
        binding.buttonAdd.setOnClickListener(v -> showBottomSheetDateOptions());
        binding.periodDateRange.setOnClickListener(v -> showBottomSheetDateOptions());
        binding.removePeriod.setOnClickListener(v -> removeDoNotContactPeriod());
    }

    private void showBottomSheetDateOptions() {
        // A new sheet is built on each tap. Every option applies its choice and then dismisses the
        // sheet.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.contact_preferences_bottom_sheet_dialog);
        TextView textView30Days = bottomSheetDialog.findViewById(R.id.thirty_days);
        TextView textView90Days = bottomSheetDialog.findViewById(R.id.ninety_days);
        TextView textView180Days = bottomSheetDialog.findViewById(R.id.hundred_eighty_days);
        TextView textViewCustomDays = bottomSheetDialog.findViewById(R.id.custom_range);

        textView30Days.setOnClickListener(v -> {
            handleDaysOptions(THIRTY_DAYS);
            bottomSheetDialog.dismiss();
        });
        textView90Days.setOnClickListener(v -> {
            handleDaysOptions(NINETY_DAYS);
            bottomSheetDialog.dismiss();
        });
        textView180Days.setOnClickListener(v -> {
            handleDaysOptions(HUNDRED_EIGHT_DAYS);
            bottomSheetDialog.dismiss();
        });
        textViewCustomDays.setOnClickListener(v -> {
            onCustomDatesOptionTapped();
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    private void handleDaysOptions(int daysAsInt) {
        // Unknown codes fall through to default and change nothing.
        switch (daysAsInt) {
            case THIRTY_DAYS:
                onFixedDateRangeSelected(30);
                break;
            case NINETY_DAYS:
                onFixedDateRangeSelected(90);
                break;
            case HUNDRED_EIGHT_DAYS:
                onFixedDateRangeSelected(180);
                break;
            default:
                break;
        }
    }

    void onFixedDateRangeSelected(int noDaysFromToday) {
        // No existing period means a new one is being added, which triggers the fade from the add
        // button to the period group.
        boolean addingNewPeriod = viewModel.getCurrentDonorContactInfoDetails().getDoNotContactPeriod() == null;

        LocalDate fromDate = timeServer.currentLocalDate();
        // The range runs from today to today plus the given days. For example, 30 gives today
        // through today + 30, and both ends are printed by dateFormatter.
        LocalDate toDate = fromDate.plusDays(noDaysFromToday);

        updatePeriodDates(addingNewPeriod, fromDate, toDate);
    }

    void onBasicCheckBoxValueChange(SwitchRow switchRow) {
        // Builds a snapshot of all switches and stores it as the current details. The changed
        // switch itself does not need to be read, because the snapshot already holds its state.
        DonorContactInfoDetails allCurrentPrefFromUIFields = getAllCurrentPrefFromUIFields();

        // update state of a view
        viewModel.setCurrentDonorContactInfoDetails(allCurrentPrefFromUIFields);
        updateMenuDisplay();
        // Re-evaluated here because the PFL-only switch, which uses this listener, decides whether
        // the collection-type switch is enabled.
        updateCollectionTypeAppointmentsSwitch();
    }

    void onContactMethodCheckBoxValueChange(SwitchRow switchRow) {
        // State is stored first, so that the later enablement update and SMS check work from the
        // details that were just saved.
        onBasicCheckBoxValueChange(switchRow);

        enableSwitchesIfNeeded();

        displaySmsWarningIfNeeded(switchRow);
    }

    private void onCustomDatesOptionTapped() {
        boolean addingNewPeriod;
        LocalDate fromDate;
        LocalDate toDate;

        DoNotContactPeriod doNotContactPeriod = viewModel.getCurrentDonorContactInfoDetails().getDoNotContactPeriod();

        // Picks the range the picker opens with. With no period, it is today to today + 30. If
        // today is after the stored start, it is today with no end. Otherwise it is the stored
        // range.
        if (doNotContactPeriod == null) {
            addingNewPeriod = true;
            fromDate = timeServer.currentLocalDate();
            toDate = fromDate.plusDays(30);
        } else if (timeServer.currentLocalDate().isAfter(doNotContactPeriod.getFromDate())) {
            addingNewPeriod = false;
            fromDate = timeServer.currentLocalDate();
            toDate = null;
        } else {
            addingNewPeriod = false;
            fromDate = doNotContactPeriod.getFromDate();
            toDate = doNotContactPeriod.getToDate();
        }

        // PICK_RANGE makes the picker return one or two dates through the listener set below.
        CustomDatePickerDialogFragment customDatePickerDialogFragment = CustomDatePickerDialogFragment.newInstance(fromDate, toDate, FilterOption.PICK_RANGE);
        customDatePickerDialogFragment.setHandleSelectedDatesListener(new CustomDatePickerDialogFragment.HandleSelectedDatesListener() {
            @Override
            public void onDateSelected(List<Date> selectedDates) {
                LocalDate fromDate = LocalDate.fromDateFields(selectedDates.get(0));
                LocalDate toDate;

                // A single tapped date gives a one-day period, with the start and end on the same
                // day.
                toDate = selectedDates.size() > 1
                        ? LocalDate.fromDateFields(selectedDates.get(1))
                        : fromDate;

                updatePeriodDates(addingNewPeriod, fromDate, toDate);
            }
        });
        customDatePickerDialogFragment.show(getParentFragmentManager(), CustomDatePickerDialogFragment.TAG);
    }

    private void updatePeriodDates(boolean addingNewPeriod, LocalDate fromDate, LocalDate toDate) {
        // The label changes at once. The group's visibility changes only inside the animation
        // below, and only when a new period is added.
        binding.periodDateRange.setText(String.format("%s - %s", dateFormatter.print(fromDate), dateFormatter.print(toDate)));

        if (addingNewPeriod) {
            // The add button fades out in 200 ms; then the period group fades in from transparent
            // over 500 ms. The null listener on the second animation clears the one set here from
            // the shared animator.
            binding.buttonAdd.animate()
                    .setDuration(200)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            binding.buttonAdd.setVisibility(View.GONE);
                            binding.doNotContactGroup.setAlpha(0f);
                            binding.doNotContactGroup.setVisibility(View.VISIBLE);
                            binding.doNotContactGroup.animate()
                                    .setDuration(500)
                                    .alpha(1f)
                                    .setListener(null);
                        }
                    });
        }

        // The snapshot first copies the existing period list; that list is then replaced by a list
        // holding only the new period, so there is never more than one.
        DonorContactInfoDetails donorContactInfoDetails = getAllCurrentPrefFromUIFields();
        DoNotContactPeriod doNotContactPeriod = new DoNotContactPeriod();
        doNotContactPeriod.setFromDate(fromDate);
        doNotContactPeriod.setToDate(toDate);
        List<DoNotContactPeriod> doNotContactPeriodList = new ArrayList<>();
        doNotContactPeriodList.add(doNotContactPeriod);
        donorContactInfoDetails.setDoNotContactPeriodList(doNotContactPeriodList);

        // update state of a view
        viewModel.setCurrentDonorContactInfoDetails(donorContactInfoDetails);
        updateMenuDisplay();
    }

    private void removeDoNotContactPeriod() {
        // The reverse of the adding animation: the period group fades out, then the add button
        // fades back in.
        binding.doNotContactGroup.animate()
                .setDuration(200)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.doNotContactGroup.setVisibility(View.GONE);
                        binding.buttonAdd.setAlpha(0f);
                        binding.buttonAdd.setVisibility(View.VISIBLE);
                        binding.buttonAdd.animate()
                                .setDuration(500)
                                .alpha(1f)
                                .setListener(null);
                    }
                });

        DonorContactInfoDetails donorContactInfoDetails = getAllCurrentPrefFromUIFields();
        // An empty list, rather than null, marks that there is no do-not-contact period in the
        // stored details.
        donorContactInfoDetails.setDoNotContactPeriodList(Collections.emptyList());

        // update state of a view
        viewModel.setCurrentDonorContactInfoDetails(donorContactInfoDetails);
        updateMenuDisplay();
    }

    private void processDonorContactInformationData(Resource<DonorContactInfoDetails> donorContactInfoDetailsResource) {
        // Load and save share this stream. isSavingContactPreferencesUpdates separates them, so a
        // save result never re-runs the load handling.
        switch (donorContactInfoDetailsResource.getStatus()) {
            case LOADING:
                // Only a save shows the progress overlay. During the initial load, this method
                // shows nothing.
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    showSavingProgressIndicator();
                }
                break;
            case SUCCESS:
                // A successful save leaves the switches as they are. It hides the overlay,
                // refreshes the save item from the view model's change check, and confirms with a
                // snackbar.
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    hideSavingProgressIndicator();
                    updateMenuDisplay();
                    Snackbar.make(binding.scrollRoot, R.string.successfully_updated,
                            Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    onLoadDonorContactInformationSuccess(donorContactInfoDetailsResource.getData());
                }
                break;
            case ERROR:
                // Load failures end in a dialog that finishes the activity. Save failures use
                // errorDialog and keep the screen open.
                if (viewModel.isSavingContactPreferencesUpdates()) {
                    onUpdateDonorContactInformationFailure(donorContactInfoDetailsResource.getServerError());
                } else {
                    onLoadDonorContactInformationFailure(donorContactInfoDetailsResource.getServerError());
                }
                break;
            default:
                break;
        }
    }

    void onLoadDonorContactInformationSuccess(DonorContactInfoDetails donorContactInfoDetails) {
        // The switches are filled from the view model's details, not from the argument.
        initializeSwitches();

        hideLoadingProgress();
    }

    void onLoadDonorContactInformationFailure(ServerError serverError) {
        hideLoadingProgress();

        // Starts from the generic load error text. A timeout or connection error as the first
        // error code replaces it with a more specific message.
        String errorMessage = getString(R.string.contact_preferences_error);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }

        showErrorDialog(errorMessage, R.string.sorry_exclamation);
    }

    void onUpdateDonorContactInformationFailure(ServerError serverError) {
        // Hides the shared progress indicator that showSavingProgressIndicator put up.
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        List<ErrorItem> errorCatalogItemList = serverError.getErrorCatalogItemList();

        String errorMessage = getString(R.string.contact_preferences_save_error);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        }

        // Passes the server's catalog items along with the fallback text chosen above, so
        // errorDialog can pick what to show.
        errorDialog.showErrorDialogs(getActivity(), errorCatalogItemList, true, errorMessage);
    }

    private void initializeSwitches() {
        // Disables the SMS switch and the five main contact switches first. updateUI then enables
        // them again according to the donor's phone, address, email and SMS permission.
        enableSwitches(false);

        updateUI();
    }

    private void finishActivity() {
        // The dialog callbacks can run when the fragment is no longer attached; getActivity would
        // then have no activity to finish.
        if (isAdded())
            getActivity().finish();
    }

    private void displaySmsWarningIfNeeded(SwitchRow switchRow) {
        // Only the SMS switch triggers this, and only while it is enabled and checked. Unchecking
        // it, or checking it again after the first warning, shows nothing.
        if (switchRow.getId() == binding.switchSms.getId() && !smsWarningShown) {
            if (binding.switchSms.isEnabled() && binding.switchSms.isChecked()) {
                showSmsWarningDialog();
            }
        }
    }

    private void updateUI() {
        // Enablement comes first, then the row values, the SMS row and the save item. updateSMSRow
        // sets the SMS switch's enabled state itself, after enableSwitchesIfNeeded has run.
        enableSwitchesIfNeeded();
        updateRegularRows();
        updateSMSRow();
        updateMenuDisplay();
    }

    private void updateSMSRow() {
        DonorContactInfoDetails donorContactInfoDetails = viewModel.getCurrentDonorContactInfoDetails();
        DonorContactPreferences donorContactPreferences = donorContactInfoDetails.getContactPreferences();
        Donor donor = donorRepository.getCurrentDonor();

        // Worked cases: permitted and verified gives checked = preference and mobile present,
        // enabled = mobile present. Permitted only gives checked = preference, disabled, and a
        // pending-verification description. Verified only gives disabled and unchecked. Neither
        // gives unchecked, enabled only when there is a mobile number.
        boolean isSmsSubscribed = false;
        boolean isMobilePhoneAvailable = donor.hasMobilePhone();

        SMSPermission smsPermission = donorContactInfoDetails.getSmsPermission();
        boolean isPermitted = smsPermission != null && smsPermission.isPermitted();
        boolean isVerified = smsPermission != null && smsPermission.isVerified();

        boolean isContactViaSms = donorContactPreferences.isContactViaSMS();
        boolean checkboxIsEnabled = binding.switchSms.isEnabled();

        // By default the row shows the donor's mobile number, or an add-to-profile prompt when
        // there is none. Only the permitted-but-unverified case replaces this text.
        String description = isMobilePhoneAvailable ? donor.getMobilePhone() : getString(R.string.add_to_profile);

        if (isPermitted && isVerified) {
            isSmsSubscribed = donorContactPreferences.isContactViaSMS() && isMobilePhoneAvailable;
            checkboxIsEnabled = isMobilePhoneAvailable;
        } else if (isPermitted || isVerified) {
            if (isPermitted && !isVerified) {
                isSmsSubscribed = donorContactPreferences.isContactViaSMS();
                checkboxIsEnabled = false;
                description = getString(R.string.sms_verification_pending);
            } else if (!isPermitted && isVerified) {
                checkboxIsEnabled = false;
            } else {
                isSmsSubscribed = isContactViaSms;
            }
        } else {
            checkboxIsEnabled = isMobilePhoneAvailable;
        }

        binding.switchSms.setEnabled(checkboxIsEnabled);
        // Written to the switch here; the view model's details pick the value up again on the next
        // snapshot from the UI.
        binding.switchSms.setChecked(isSmsSubscribed);
        binding.switchSms.setDescription(description);
    }

    private void updateRegularRows() {
        // All rows are filled from the edited details; the details as loaded from the server are
        // only checked for presence.
        DonorContactInfoDetails donorContactInfoDetails = viewModel.getDonorContactInformation();
        Donor donor = donorRepository.getCurrentDonor();

        // A missing donor or missing loaded details is handled like a server error, which ends in
        // the load-failure dialog.
        if (donorContactInfoDetails != null && donor != null) {
            DonorContactPreferences donorContactPreferences = viewModel.getCurrentDonorContactInfoDetails().getContactPreferences();
            OtherPreferences otherPreferences = viewModel.getCurrentDonorContactInfoDetails().getContactOtherPreferences();
            RecruitByProgram recruitByProgram = viewModel.getCurrentDonorContactInfoDetails().getRecruitByProgram();
            AdditionalInfoContact additionalInfoContact = viewModel.getCurrentDonorContactInfoDetails().getAdditionalInfoContact();

            // Each row is checked only when the donor has the matching contact data and the
            // preference is set. For example, a home-phone preference with no home phone shows
            // unchecked.
            setChecked(binding.switchHomePhone, donor.hasHomePhone(), donorContactPreferences.isContactViaHomePhone());
            setChecked(binding.switchWorkPhone, donor.hasAlternatePhone(), donorContactPreferences.isContactViaWorkPhone());
            setChecked(binding.switchMobilePhone, donor.hasMobilePhone(), donorContactPreferences.isContactViaCellPhone());
            setChecked(binding.switchMail, donor.hasAddress(), donorContactPreferences.isContactViaMail());
            setChecked(binding.switchBloodEmail, donor.hasEmail(), donorContactPreferences.isContactViaEmailForBlood());
            setChecked(binding.switchNonCollectionEmail, donor.hasEmail(), otherPreferences.isEmailNonCollection());

            // The stem-cell email row is filled in both cases, but it is shown only to
            // registrants; the cord-blood row below follows the same rule.
            if (donor.isOneMatchRegistrant()) {
                setChecked(binding.switchStemcellEmail, donor.hasEmail(), donorContactPreferences.isContactViaEmailForStemCell());
                binding.switchStemcellEmail.setVisibility(View.VISIBLE);
            } else {
                setChecked(binding.switchStemcellEmail, donor.hasEmail(), donorContactPreferences.isContactViaEmailForStemCell());
                binding.switchStemcellEmail.setVisibility(View.GONE);
            }

            if (donor.isCordBloodRegistrant()) {
                setChecked(binding.switchCordBloodEmail, donor.hasEmail(), otherPreferences.isEmailCordBlood());
                binding.switchCordBloodEmail.setVisibility(View.VISIBLE);
            } else {
                setChecked(binding.switchCordBloodEmail, donor.hasEmail(), otherPreferences.isEmailCordBlood());
                binding.switchCordBloodEmail.setVisibility(View.GONE);
            }

            // Missing contact data shows the add-to-profile prompt instead of a formatted value.
            setDescription(binding.switchHomePhone, donor.hasHomePhone(), Format.formatPhoneNumber("###-###-####", donor.getHomePhone()));
            setDescription(binding.switchWorkPhone, donor.hasAlternatePhone(), Format.formatPhoneNumber("###-###-####", donor.getAlternatePhone()));
            setDescription(binding.switchMobilePhone, donor.hasMobilePhone(), Format.formatPhoneNumber("###-###-####", donor.getMobilePhone()));
            setDescription(binding.switchMail, donor.hasAddress(), donor.getShortFormattedAddress());

            // A blank email shows the not-available text instead. The address is lowercased before
            // it is placed into the HTML string resource.
            String emailAddress = StringUtils.isNotBlank(donor.getEmail()) ? donor.getEmail().toLowerCase() : getString(R.string.not_available_abbreviated);
            binding.emailAddress.setText(Html.fromHtml(getString(R.string.email_value, emailAddress)));

            setDescription(binding.switchNonCollectionEmail, true, getString(R.string.non_collection_email_description));

            setChecked(binding.switchAvailableOnlyPfl, recruitByProgram.isOnlyPflRecruitment());
            // The PFL-only switch keeps its checked state but can only be changed by donors with
            // at least one PFL organization membership.
            if (pflOrganizationRepository.getMyPFLOrganizationMemberships().isEmpty()) {
                binding.switchAvailableOnlyPfl.setEnabled(false);
            } else {
                binding.switchAvailableOnlyPfl.setEnabled(true);
            }

            // Must run after the PFL-only switch has been checked and enabled above, because it
            // reads both of those states.
            updateCollectionTypeAppointmentsSwitch();

            setChecked(binding.switchAvailableApptActiveCollType, recruitByProgram.isRecruitCollectionType());
            // The label and the description both name the donor's collection type; the description
            // uses the extra flag of toLabel.
            binding.switchAvailableApptActiveCollType.setLabel(getString(R.string.available_appointments_active_coll_type,
                    CollectionTypeValues.toLabel(getActivity(), recruitByProgram.getCollectionType())));

            setDescription(binding.switchAvailableApptActiveCollType, true, getString(R.string.available_appointments_active_coll_type_message,
                    CollectionTypeValues.toLabel(getActivity(), recruitByProgram.getCollectionType(), true)));

            setChecked(binding.switchAdditionalAdultStemCells, recruitByProgram.isRecruitStemCell());
            setChecked(binding.switchAdditionalCordBlood, recruitByProgram.isRecruitCordBlood());
            setChecked(binding.switchAdditionalDonorFeedbackSurveys, additionalInfoContact.isSurveyCaseManagement());
            setChecked(binding.switchAdditionalOtherSurveys, additionalInfoContact.isSurveyOther());
            setChecked(binding.switchAdditionalRecognitionEvents, additionalInfoContact.isHclRecognition());
            setChecked(binding.switchAdditionalFundraising, additionalInfoContact.isFinancialGiving());

            DoNotContactPeriod doNotContactPeriod = viewModel.getCurrentDonorContactInfoDetails().getDoNotContactPeriod();

            // Restores the period row on every redraw, so that a period added or removed before
            // the redraw stays visible or hidden to match.
            if (doNotContactPeriod != null) {
                binding.periodDateRange.setText(String.format("%s - %s", dateFormatter.print(doNotContactPeriod.getFromDate()), dateFormatter.print(doNotContactPeriod.getToDate())));
                binding.doNotContactGroup.setVisibility(View.VISIBLE);
                binding.buttonAdd.setVisibility(View.GONE);
            } else {
                binding.doNotContactGroup.setVisibility(View.GONE);
                binding.buttonAdd.setVisibility(View.VISIBLE);
            }
        } else {
            onLoadDonorContactInformationFailure(new ServerError(ErrorCode.SERVER_ERROR));
        }
    }

    private void setDescription(SwitchRow switchRow, boolean enabled, String description) {
        // The flag decides between the given text and the add-to-profile prompt.
        switchRow.setDescription(enabled ? description : getUnknownString());
    }

    /**
     * The row is checked only when every flag is true. For example, (true, false) gives unchecked,
     * and a single flag is used as given.
     */
    private void setChecked(SwitchRow switchRow, boolean... checked) {
        boolean flag = true;
        for (boolean c : checked) {
            if (!c) {
                flag = false;
                break;
            }
        }
        switchRow.setChecked(flag);
    }

    private void updateCollectionTypeAppointmentsSwitch() {
        // PFL-only recruitment disables the collection-type switch but does not uncheck it, so its
        // checked value still goes into the next snapshot.
        if (binding.switchAvailableOnlyPfl.isEnabled() && binding.switchAvailableOnlyPfl.isChecked()) {
            binding.switchAvailableApptActiveCollType.setEnabled(false);
        } else {
            binding.switchAvailableApptActiveCollType.setEnabled(true);
        }
    }

    private void enableSwitchesIfNeeded() {
        // With no donor, the switches keep whatever enabled state they already have.
        Donor donor = donorRepository.getCurrentDonor();

        if (donor != null) {
            binding.switchHomePhone.setEnabled(donor.hasHomePhone());
            binding.switchWorkPhone.setEnabled(donor.hasAlternatePhone());
            binding.switchMobilePhone.setEnabled(donor.hasMobilePhone());
            binding.switchMail.setEnabled(donor.hasAddress());
            binding.switchBloodEmail.setEnabled(donor.hasEmail());
            binding.switchNonCollectionEmail.setEnabled(donor.hasEmail());
        }
    }

    /**
     * Covers the SMS switch and the five main contact switches; the other rows keep their own
     * enabled state.
     */
    private void enableSwitches(boolean enabled) {
        binding.switchSms.setEnabled(enabled);
        binding.switchHomePhone.setEnabled(enabled);
        binding.switchWorkPhone.setEnabled(enabled);
        binding.switchMobilePhone.setEnabled(enabled);
        binding.switchMail.setEnabled(enabled);
        binding.switchBloodEmail.setEnabled(enabled);
    }

    private String getUnknownString() {
        return getString(R.string.add_to_profile);
    }

    private DonorContactInfoDetails getAllCurrentPrefFromUIFields() {
        // The source for the fields that have no switch: channel type, do-not-contact periods,
        // contact permissions and collection type are copied from the current details.
        DonorContactInfoDetails donorContactInfoDetails = viewModel.getCurrentDonorContactInfoDetails();

        // A new object is built instead of changing the current one, so the view model receives a
        // separate instance on each change.
        DonorContactInfoDetails donorContactInfoDetailsFromUI = new DonorContactInfoDetails();
        donorContactInfoDetailsFromUI.setChannelType(donorContactInfoDetails.getChannelType());
        donorContactInfoDetailsFromUI.setDoNotContactPeriodList(donorContactInfoDetails.getDoNotContactPeriodList());
        donorContactInfoDetailsFromUI.setContactPermissionList(donorContactInfoDetails.getContactPermissionList());

        DonorContactPreferences donorContactPreferencesFromUI = new DonorContactPreferences();
        donorContactPreferencesFromUI.setContactViaEmailForBlood(binding.switchBloodEmail.isChecked());
        donorContactPreferencesFromUI.setContactViaEmailForStemCell(binding.switchStemcellEmail.isChecked());
        donorContactPreferencesFromUI.setContactViaSMS(binding.switchSms.isChecked());
        donorContactPreferencesFromUI.setContactViaHomePhone(binding.switchHomePhone.isChecked());
        donorContactPreferencesFromUI.setContactViaCellPhone(binding.switchMobilePhone.isChecked());
        donorContactPreferencesFromUI.setContactViaWorkPhone(binding.switchWorkPhone.isChecked());
        donorContactPreferencesFromUI.setContactViaMail(binding.switchMail.isChecked());
        donorContactInfoDetailsFromUI.setContactPreferences(donorContactPreferencesFromUI);

        RecruitByProgram recruitByProgramFromUI = new RecruitByProgram();
        recruitByProgramFromUI.setRecruitStemCell(binding.switchAdditionalAdultStemCells.isChecked());
        recruitByProgramFromUI.setRecruitCordBlood(binding.switchAdditionalCordBlood.isChecked());
        recruitByProgramFromUI.setRecruitCollectionType(binding.switchAvailableApptActiveCollType.isChecked());
        recruitByProgramFromUI.setOnlyPflRecruitment(binding.switchAvailableOnlyPfl.isChecked());
        // The collection type has no switch, so it must come from the current details or the label
        // logic would lose it.
        recruitByProgramFromUI.setCollectionType(donorContactInfoDetails.getRecruitByProgram().getCollectionType());
        donorContactInfoDetailsFromUI.setRecruitByProgram(recruitByProgramFromUI);

        AdditionalInfoContact additionalInfoContactFromUI = new AdditionalInfoContact();
        additionalInfoContactFromUI.setFinancialGiving(binding.switchAdditionalFundraising.isChecked());
        additionalInfoContactFromUI.setHclRecognition(binding.switchAdditionalRecognitionEvents.isChecked());
        additionalInfoContactFromUI.setSurveyOther(binding.switchAdditionalOtherSurveys.isChecked());
        additionalInfoContactFromUI.setSurveyCaseManagement(binding.switchAdditionalDonorFeedbackSurveys.isChecked());
        donorContactInfoDetailsFromUI.setAdditionalInfoContact(additionalInfoContactFromUI);

        OtherPreferences otherPreferencesFromUI = new OtherPreferences();
        otherPreferencesFromUI.setEmailCordBlood(binding.switchCordBloodEmail.isChecked());
        otherPreferencesFromUI.setEmailNonCollection(binding.switchNonCollectionEmail.isChecked());
        donorContactInfoDetailsFromUI.setContactOtherPreferences(otherPreferencesFromUI);

        return donorContactInfoDetailsFromUI;
    }

    private void hideLoadingProgress() {
        // Slides the loading bar up by its own height while fading it out over 300 ms. After that,
        // the main layout is shown.
        binding.loadingProgress.animate()
                .translationY(-binding.loadingProgress.getHeight())
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The animation can end after onDestroyView has cleared binding; this
                        // check keeps the callback from reaching views that no longer exist.
                        if (binding != null) {
                            super.onAnimationEnd(animation);
                            binding.loadingProgress.setVisibility(View.GONE);
                            binding.mainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void showSavingProgressIndicator() {
        // The message is set before the indicator is shown, so the overlay appears with the
        // contact-preferences text.
        ProgressIndicatorFragment.setContextualMessage(getActivity(),
                R.string.spinner_text_contact_preferences_update);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    @VisibleForTesting
    public void hideSavingProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
    }

    private void showUnsavedUpdatesDialog() {
        // Tagged so that DialogFragmentUtils can tell this dialog apart in the parent fragment
        // manager.
        DialogFragmentUtils.show(UnsavedContactPreferencesDialog.newInstance(), getParentFragmentManager(), DIALOG_UNSAVED_UPDATES);
    }

    private void showErrorDialog(String errorMessage, Integer title) {
        // A null title falls back to the generic error title. The single OK button is wired to
        // onClick, which finishes the activity.
        BasicFragmentDialog alertDialogFragment = BasicFragmentDialog.newInstance(
                title != null ? getString(title) : getString(R.string.error),
                errorMessage,
                getString(R.string.ok));
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.setPositiveButtonOnClickListener(ContactPreferencesFragment.this);
        DialogFragmentUtils.show(alertDialogFragment, getParentFragmentManager(),
                DIALOG_PREFERENCES_LOADING_ERROR);
    }

    private void showSmsWarningDialog() {
        SmsWarningDialog smsWarningDialog = SmsWarningDialog.newInstance();
        // Declining clears the SMS flag directly on the current details object, then redraws.
        // updateSMSRow reads that flag and leaves the switch unchecked.
        smsWarningDialog.setNegativeButtonOnClickListener((dialog, which) -> {
            viewModel.getCurrentDonorContactInfoDetails().getContactPreferences().setContactViaSMS(false);
            updateUI();
            dialog.dismiss();
        });
        smsWarningDialog.setCancelable(false);
        DialogFragmentUtils.show(smsWarningDialog, getParentFragmentManager(), DIALOG_SMS_WARNING);
        // Set after the dialog is shown, so any later SMS checks in this fragment instance skip
        // the warning.
        smsWarningShown = true;
    }
}
