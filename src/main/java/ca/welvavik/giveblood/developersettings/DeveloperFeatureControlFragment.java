/*
 * Developer preference screen with one switch that turns the questionnaire feature on or off.
 * After the XML is inflated, the fragment is injected and the switch is seeded from
 * PreferenceManager. Each change then arrives in onPreferenceChange: Boolean values are written
 * back through saveBooleanValue, and every change is logged.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;

public class DeveloperFeatureControlFragment extends AbstractPreferenceFragment
{
    public static final String TAG = "DeveloperFeatureControlFragment";

    private final String QUESTIONNAIRE_ENABLED_KEY = "questionnaireEnabled";

    @Inject
    PreferenceManager preferenceManager;

    public DeveloperFeatureControlFragment()
    {
        // Empty constructor is required when using Android Fragments.
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.developer_feature_control, rootKey);

        // This has to run before initValues, which reads preferenceManager.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        // Only Boolean values are saved and anything else is just logged. Returning true accepts
        // the change.
        if (newValue instanceof Boolean)
        {
            saveBooleanValue(preference.getKey(), (boolean) newValue);
        }

        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);

        return true;
    }

    private void saveBooleanValue(String key, boolean value)
    {
        // Keys other than questionnaireEnabled fall through without effect.
        switch (key)
        {
            case QUESTIONNAIRE_ENABLED_KEY:
                preferenceManager.setQuestionnaireFeatureEnabled(value);
                break;
        }
    }

    private void initValues()
    {
        initSwitch(QUESTIONNAIRE_ENABLED_KEY, preferenceManager.isQuestionnaireFeatureEnabled());
    }
}
