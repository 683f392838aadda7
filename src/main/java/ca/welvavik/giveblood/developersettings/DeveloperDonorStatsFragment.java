/*
 * Shows a developer preference screen for overriding donor stats: one switch turns the override
 * on, and two text fields hold custom ferritin and hemoglobin values. onCreatePreferences inflates
 * the XML, injects the dependencies, then seeds each widget from PreferenceManager. After that,
 * onPreferenceChange sends each edit, by the type of its value, to a save method that writes it
 * back to PreferenceManager. Injection must come before initValues, because preferenceManager is
 * null until it runs.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import javax.inject.Inject;

public class DeveloperDonorStatsFragment extends AbstractPreferenceFragment
{
    public static final String TAG = "DeveloperDonorStatsFragment";

    /**
     * These keys have to match the keys in developer_donor_stats_data. A change whose key has no
     * case in the save switches below is not stored.
     */
    private final String OVERRIDE_DONOR_STATS_KEY = "overrideDonorStats";
    private final String CUSTOM_FERRITIN_KEY = "customFerritinValue";
    private final String CUSTOM_HEMOGLOBIN_KEY = "customHemoglobinValue";

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    DonorRepository donorRepository;

    public DeveloperDonorStatsFragment()
    {
        // Empty constructor is required when using Android Fragments.
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.developer_donor_stats_data, rootKey);

        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        // Returning false leaves click handling to the preference's default behaviour.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        // Booleans come from the switch and strings from the text fields. A value of any other
        // type is only logged. Returning true accepts the change in every case.
        if (newValue instanceof Boolean)
        {
            saveBooleanValue(preference.getKey(), (boolean) newValue);
        }
        if (newValue instanceof String)
        {
            saveTextValue(preference, (String) newValue);
        }

        Log.d(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);

        return true;
    }

    private void saveBooleanValue(String key, boolean value)
    {
        // Only the override key is handled; any other boolean key falls through without effect.
        switch (key)
        {
            case OVERRIDE_DONOR_STATS_KEY:
                preferenceManager.setDonationStatOverride(value);
                break;
        }
    }

    private void saveTextValue(Preference preference, String value)
    {
        switch (preference.getKey())
        {
            case CUSTOM_FERRITIN_KEY:
                try
                {
                    // Empty or non-numeric text makes parseFloat throw, which sends it to the
                    // fallback branch. For example, "abc" stores 250.0f and shows "250", while
                    // "1e2" parses to 100.0f.
                    float floatValue = Float.parseFloat(value);
                    preferenceManager.setCustomFerritinValue(floatValue);
                    // The summary shows the text as typed, so "35" appears as "35" rather than
                    // "35.0".
                    preference.setSummary(value);
                }
                catch (Exception e)
                {
                    // Fall back to the default ferritin value when the input is not a number
                    preferenceManager.setCustomFerritinValue(250.0f);
                    preference.setSummary("250");
                }
                break;
            case CUSTOM_HEMOGLOBIN_KEY:
                try
                {
                    // Parsing works as in the ferritin case; invalid text stores 145.0f and shows
                    // "145".
                    float floatValue = Float.parseFloat(value);
                    preferenceManager.setCustomHemoglobinValue(floatValue);
                    preference.setSummary(value);
                }
                catch (Exception e)
                {
                    // Fall back to the default hemoglobin value when the input is not a number
                    preferenceManager.setCustomHemoglobinValue(145.0f);
                    preference.setSummary("145");
                }
                break;
        }
    }

    private void initValues()
    {
        // The stored floats are passed through Float.toString, so 250.0f becomes "250.0", unlike
        // the summary set after an edit.
        initSwitch(OVERRIDE_DONOR_STATS_KEY, preferenceManager.getDonationStatOverride());
        initText(CUSTOM_FERRITIN_KEY, Float.toString(preferenceManager.getCustomFerritinValue()));
        initText(CUSTOM_HEMOGLOBIN_KEY, Float.toString(preferenceManager.getCustomHemoglobinValue()));
    }
}
