/*
 * Developer preference screen for provisioning settings. It shows and edits several server URLs,
 * the force-update and auto-fetch switches, the last client transaction id and the profile's
 * last-modified date. That date can be set through a date picker then a time picker, reset, or
 * refreshed by running ProvisioningDataInfoActivity and re-reading it when that activity returns.
 * onCreatePreferences loads the XML, injects the fields, registers picker listeners, fills in
 * values from ProvisioningDataStore and registers the activity launcher; values need the injection
 * to have run first. Text edits are written to the store and echoed as the summary, and switch
 * edits are written to the store.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.DatePickDialog;
import ca.welvavik.giveblood.account.TimePickDialog;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;

import java.util.Date;

import javax.inject.Inject;

public class DeveloperProvisioningInfoFragment extends AbstractPreferenceFragment {
    public static final String TAG = DeveloperProvisioningInfoFragment.class.getSimpleName();

    /**
     * Registered in onCreatePreferences, which runs while the fragment is being created; the
     * activity result API rejects registration later in the lifecycle.
     */
    private ActivityResultLauncher<Intent> profileFetchLauncher;

    /**
     * These keys must match developer_provisioning_info; as constant strings they double as switch
     * labels.
     */
    private final String PROVISIONING_URL_KEY = "provisioningUrl";
    private final String REST_URL_KEY = "restUrl";
    private final String FORCE_UPDATE_KEY = "forceUpdate";
    private final String PROFILE_AUTO_FETCH_KEY = "profileAutoFetch";
    private final String CLIENT_TRANSACTION_ID_KEY = "clientTransactionId";
    private final String PROFILE_LAST_UPDATED_DATE_KEY = "profileLastUpdatedDate";
    private final String PROFILE_RESET_DATE_KEY = "profileResetDate";
    private final String PROFILE_FETCH_KEY = "profileFetch";
    private final String QPASS_URL_KEY = "qpassUrl";
    private final String TOKEN_SERVER_URL_KEY = "tokenServerUrl";
    private final String MICROSERVICE_URL_KEY = "microserviceUrl";

    @Inject ProvisioningDataStore provisioningDataStore;
    @Inject ProvisioningService provisioningService;


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_provisioning_info, rootKey);
        GiveBlood.getGiveBloodComponent().inject(this);
        initializeResultListeners();
        initValues();
        profileFetchLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // The result code is not checked, so the date summary is re-read after
                            // any return from the activity, cancelled or not.
                            initText(PROFILE_LAST_UPDATED_DATE_KEY, provisioningDataStore.getProvisioningLastModified());
                        });
    }

    private void initValues() {
        initText(PROVISIONING_URL_KEY, provisioningDataStore.getProvisioningUrl());
        initText(REST_URL_KEY, provisioningDataStore.getRestUrl());
        initSwitch(FORCE_UPDATE_KEY, provisioningDataStore.getUpdateRequired());
        initSwitch(PROFILE_AUTO_FETCH_KEY, provisioningDataStore.getAutoFetchProfile());
        initText(CLIENT_TRANSACTION_ID_KEY, provisioningDataStore.getLastClientId());
        initText(QPASS_URL_KEY, provisioningDataStore.getQPassUrl());
        initText(PROFILE_LAST_UPDATED_DATE_KEY, provisioningDataStore.getProvisioningLastModified());
        initText(TOKEN_SERVER_URL_KEY, provisioningDataStore.getTokenServerUrl());
        initText(MICROSERVICE_URL_KEY, provisioningDataStore.getMicroserviceRootUrl());
    }

    private void initializeResultListeners() {
        getParentFragmentManager().setFragmentResultListener(
                "REQUEST_DATE_SELECT",
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        String key = result.getString("KEY");
                        Date date = (Date) result.getSerializable("SELECTED_DATE");
                        onDateSelected(key, date);
                    }
                }
        );

        getParentFragmentManager().setFragmentResultListener(
                "REQUEST_TIME_SELECT",
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        String key = result.getString("KEY");
                        Date time = (Date) result.getSerializable("SELECTED_TIME");
                        onTimeSelected(key, time);
                    }
                }
        );
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value's type chooses the save path; returning true lets the preference keep and show
        // the new value either way.
        if (newValue instanceof String) {
            saveTextValue(preference, (String) newValue);
        }

        if (newValue instanceof Boolean) {
            saveBooleanValue(preference, (Boolean) newValue);
        }

        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A preference without a key would make this switch throw NullPointerException; keys with
        // no case do nothing.
        switch (preference.getKey()) {
            case PROFILE_LAST_UPDATED_DATE_KEY:
                // The picker is seeded with the Date form of the stored value, while the summary
                // uses getProvisioningLastModified.
                launchDatePicker(preference.getKey(), provisioningDataStore.getProvisioningLastModifiedAsDate());
                break;
            case PROFILE_RESET_DATE_KEY:
                provisioningDataStore.resetProvisioningLastModified();
                initText(PROFILE_LAST_UPDATED_DATE_KEY, provisioningDataStore.getProvisioningLastModified());
                break;
            case PROFILE_FETCH_KEY:
                // On return the launcher callback refreshes the last-updated summary.
                profileFetchLauncher.launch(ProvisioningDataInfoActivity.newIntent(getContext()));
                break;
        }

        return false;
    }

    /**
     * Saves the picked date, then opens the time picker with the same key, so the value is stored
     * once per dialog.
     */
    public void onDateSelected(String key, Date selectedDate) {
        updateDate(key, selectedDate);
        launchTimePicker(key, selectedDate);
    }

    public void onTimeSelected(String key, Date selectedDate) {
        updateDate(key, selectedDate);
    }

    private void saveTextValue(Preference preference, String newValue) {
        // Keys with no case here, such as CLIENT_TRANSACTION_ID_KEY, are accepted by
        // onPreferenceChange but never stored.
        switch (preference.getKey()) {
            case PROVISIONING_URL_KEY:
                provisioningDataStore.setProvisioningUrl(newValue);
                // The summary is set by hand so the new URL shows immediately, without rereading
                // the store.
                preference.setSummary(newValue);
                break;
            case REST_URL_KEY:
                provisioningDataStore.setRestUrl(newValue);
                preference.setSummary(newValue);
                break;
            case QPASS_URL_KEY:
                provisioningDataStore.setQPassUrl(newValue);
                preference.setSummary(newValue);
                break;
            case TOKEN_SERVER_URL_KEY:
                provisioningDataStore.setTokenServerUrl(newValue);
                preference.setSummary(newValue);
                break;
            case MICROSERVICE_URL_KEY:
                provisioningDataStore.setMicroserviceRootUrl(newValue);
                preference.setSummary(newValue);
                break;
        }
    }

    private void saveBooleanValue(Preference preference, boolean newValue) {
        switch (preference.getKey()) {
            case FORCE_UPDATE_KEY:
                provisioningDataStore.setUpdateRequired(newValue);
                // setUpdateRequiredFlag runs after the store write and does so for both on and
                // off.
                provisioningService.setUpdateRequiredFlag();
                break;
            case PROFILE_AUTO_FETCH_KEY:
                provisioningDataStore.setAutoFetchProfile(newValue);
                break;
        }
    }

    private void launchDatePicker(String key, Date selectedDate) {
        // getParentFragmentManager throws when the fragment is not attached, so the dialog is
        // skipped in that case.
        if (!this.isAdded()) {
            return;
        }


        DialogFragment picker = DatePickDialog.newInstance(key, selectedDate);
        picker.show(getParentFragmentManager(), DatePickDialog.class.getName());
    }

    private void launchTimePicker(String key, Date selectedTime) {
        if (!this.isAdded()) {
            return;
        }

        DialogFragment timePicker = TimePickDialog.newInstance(key, selectedTime);
        timePicker.show(getParentFragmentManager(), TimePickDialog.class.getName());
    }

    private void updateDate(String key, Date date) {
        // Only the profile date key is stored; the summary is then re-read from the store, not
        // taken from the picked Date.
        switch (key) {
            case PROFILE_LAST_UPDATED_DATE_KEY:
                provisioningDataStore.setProvisioningLastModified(date);
                initText(PROFILE_LAST_UPDATED_DATE_KEY, provisioningDataStore.getProvisioningLastModified());
                break;
        }
    }
}
