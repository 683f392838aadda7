/*
 * Developer preference screen for mobile alerts that shows the alerts' last-modified date and a
 * draft-fetch switch. It lets a tester set that date through a date picker followed by a time
 * picker, reset it, clear all stored alerts, or forget the last high-priority alert shown.
 * onCreatePreferences loads the XML, injects the two fields, registers the picker result listeners
 * and only then fills in values, because initValues reads from the injected objects. The pickers
 * answer through fragment results on the parent fragment manager, carrying the preference key back
 * so updateDate knows which value to store.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.DatePickDialog;
import ca.welvavik.giveblood.account.TimePickDialog;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import java.util.Date;

import javax.inject.Inject;

public class DeveloperMobileAlertsFragment extends AbstractPreferenceFragment {
    public static final String TAG = DeveloperMobileAlertsFragment.class.getSimpleName();
    
    /**
     * These keys must match the preference keys in developer_mobile_alerts; as constant strings
     * they can serve as switch labels.
     */
    private final String ALERTS_LAST_UPDATED_DATE_KEY = "alertsLastUpdatedDate";
    private final String ALERTS_RESET_DATE_KEY = "alertsResetDate";
    private final String FETCH_DRAFT_ALERTS_KEY = "fetchDraftAlerts";
    private final String CLEAR_ALERTS_KEY = "clearAlerts";
    private final String CLEAR_HIGH_PRIORITY_ALERTS_DISPLAYED_KEY = "clearHighPriorityDisplayed";

    @Inject PreferenceManager preferenceManager;
    @Inject MobileAlertsRepository mobileAlertsRepository;


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_mobile_alerts, rootKey);
        GiveBlood.getGiveBloodComponent().inject(this);
        initializeResultListeners();
        initValues();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only Boolean changes are stored; returning true in every case lets the preference show
        // the new value.
        if (newValue instanceof Boolean) {
            saveBooleanValue(preference, (Boolean) newValue);
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Each clickable preference needs a key, since switching on a null string throws
        // NullPointerException; keys with no case are ignored.
        switch (preference.getKey()) {
            case ALERTS_LAST_UPDATED_DATE_KEY:
                // The picker opens at the date held by preferenceManager, while the summary text
                // is read from the repository.
                launchDatePicker(preference.getKey(), preferenceManager.getMobileAlertsLastUpdated());
                break;
            case ALERTS_RESET_DATE_KEY:
                mobileAlertsRepository.resetAlertsLastModified();
                // The summary is re-read after the reset so it shows what the repository now
                // reports.
                initText(ALERTS_LAST_UPDATED_DATE_KEY, mobileAlertsRepository.getAlertsLastModifiedDate());
                break;
            case CLEAR_ALERTS_KEY:
                mobileAlertsRepository.clearAllAlerts();
                break;
            case CLEAR_HIGH_PRIORITY_ALERTS_DISPLAYED_KEY:
                preferenceManager.setLastHighPriorityAlertDisplayed(null);
                break;
        }

        // Returning false leaves the click unhandled, so the preference's own click behaviour
        // still runs.
        return false;
    }

    private void initializeResultListeners() {
        // Passing this as lifecycle owner delivers results only while the fragment is started and
        // drops the listener when it is destroyed; it sits on the parent manager because the
        // pickers are shown there.
        getParentFragmentManager().setFragmentResultListener(
                "REQUEST_DATE_SELECT",
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        String key = result.getString("KEY");
                        // The cast yields null if the dialog sent no SELECTED_DATE entry.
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

    private void initValues() {
        initText(ALERTS_LAST_UPDATED_DATE_KEY, mobileAlertsRepository.getAlertsLastModifiedDate());
        initSwitch(FETCH_DRAFT_ALERTS_KEY, preferenceManager.getFetchDraftAlerts());
    }

    /**
     * The date is saved at once, then the time picker opens with the same key and date, so the
     * value is stored twice: first with the chosen day, then with the chosen time.
     */
    public void onDateSelected(String key, Date selectedDate) {
        updateDate(key, selectedDate);
        launchTimePicker(key, selectedDate);
    }

    public void onTimeSelected(String key, Date selectedDate) {
        updateDate(key, selectedDate);
    }

    private void saveBooleanValue(Preference preference, boolean newValue) {
        switch (preference.getKey()) {
            case FETCH_DRAFT_ALERTS_KEY:
                preferenceManager.setFetchDraftAlerts(newValue);
                break;
        }
    }

    private void launchDatePicker(String key, Date selectedDate) {
        // getParentFragmentManager throws IllegalStateException on a fragment that is not
        // attached, so a result arriving after detach opens no dialog.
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
        // Only the last-updated key is handled; any other key leaves storage unchanged.
        switch (key) {
            case ALERTS_LAST_UPDATED_DATE_KEY:
                // The value is written through preferenceManager, but the summary shows what
                // mobileAlertsRepository returns afterwards.
                preferenceManager.setMobileAlertsLastUpdated(date);
                initText(ALERTS_LAST_UPDATED_DATE_KEY, mobileAlertsRepository.getAlertsLastModifiedDate());
                break;
        }
    }
}
