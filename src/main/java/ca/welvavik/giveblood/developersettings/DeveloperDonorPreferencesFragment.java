/*
 * Lets a developer override the donor's total donations: one switch turns the override on, and a
 * text field holds the custom count. onCreatePreferences loads the XML, injects PreferenceManager
 * and DonorRepository, then shows their stored values. A change to either control is saved through
 * PreferenceManager and, while the override is on, is pushed straight into the current donor from
 * DonorRepository.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;

public class DeveloperDonorPreferencesFragment extends AbstractPreferenceFragment {
    public static final String TAG = DeveloperDonorPreferencesFragment.class.getSimpleName();

    private final String OVERRIDE_NUM_OF_DONATIONS_KEY = "overrideNumOfDonations";
    private final String CUSTOM_DONATION_COUNT_KEY = "customDonationCount";

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_donor_data, rootKey);
        // Injection must come before initValues, which reads preferenceManager.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        // Booleans come from the override switch and Strings from the count field. Every change is
        // accepted by returning true.
        if (newValue instanceof Boolean) {
            saveBooleanValue(preference.getKey(), (Boolean) newValue);
        }
        if (newValue instanceof String) {
            saveTextValue(preference, (String) newValue);
        }
        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);
        return true;
    }

    private void saveBooleanValue(String key, boolean newValue) {
        switch (key) {
            // Enabling the override applies the saved custom count to the current donor at once.
            // Disabling it only stores the flag; this code does not restore the donor's earlier
            // total.
            case OVERRIDE_NUM_OF_DONATIONS_KEY:
                preferenceManager.setDonationCountOverride(newValue);

                if (newValue) {
                    donorRepository.getCurrentDonor().setTotalDonations(preferenceManager.getCustomDonationCount());
                }
                break;
        }
    }

    private void saveTextValue(Preference preference, String value) {
        switch (preference.getKey()) {
            case CUSTOM_DONATION_COUNT_KEY:
                try {
                    // On a parse success the count is saved and shown, and it is applied to the
                    // donor only while the override is on. For example, "12" stores 12, and with
                    // the override on the donor's total becomes 12.
                    int count = Integer.parseInt(value);
                    preferenceManager.setCustomDonationCount(count);
                    preference.setSummary(value);

                    if (preferenceManager.getDonationCountOverride()) {
                        donorRepository.getCurrentDonor().setTotalDonations(count);
                    }
                } catch (Exception ex) {
                    // Unparsable input such as "abc" stores 0, shows "0" and, with the override
                    // on, sets the donor's total to 0.
                    preferenceManager.setCustomDonationCount(0);
                    preference.setSummary(String.valueOf(0));
                    if (preferenceManager.getDonationCountOverride()) {
                        donorRepository.getCurrentDonor().setTotalDonations(0);
                    }
                }
                break;
        }
    }

    private void initValues() {
        // Fills the switch and the count field from the stored values; the count is shown as a
        // decimal string.
        initSwitch(OVERRIDE_NUM_OF_DONATIONS_KEY, preferenceManager.getDonationCountOverride());
        initText(CUSTOM_DONATION_COUNT_KEY, Integer.toString(preferenceManager.getCustomDonationCount()));
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        // Clicks do nothing on this screen.
        return false;
    }
}
