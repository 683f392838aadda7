/*
 * Shows developer preferences for the Q-Pass questionnaire and writes changes back to stored app
 * data. onCreatePreferences loads the preference XML and gets its dependencies injected. It then
 * seeds the auto-fill switch and the name overrides from PreferenceManager; injection has to come
 * first because initValues reads the injected fields. Clicks either launch the questionnaire or
 * clear the current donor's Q-Pass data. Value changes are routed by type to saveTextValue or
 * saveBooleanValue, which branch on the preference key; the name overrides edit the
 * MakDonorInformation stored for the current donor.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireActivity;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;

public class DeveloperQPassQuestionnairePreferencesFragment extends AbstractPreferenceFragment {

    public static final String TAG = DeveloperQPassQuestionnairePreferencesFragment.class.getSimpleName();

    /**
     * These keys must match the ones in developer_qpass_preferences, since the switches below
     * compare preference.getKey() against them and an unmatched key simply does nothing; being
     * final with literal initializers makes them constant expressions, which lets them serve as
     * case labels.
     */
    private final String SHOW_AUTO_FILL_MENU_KEY = "showAutoFillMenu";
    private final String LAUNCH_QUESTIONNAIRE_KEY = "launchQuestionnaire";
    private final String DELETE_CURRENT_QPASS_KEY = "deleteCurrentQPass";
    private final String MAK_INFO_FIRSTNAME_OVERRIDE_KEY = "firstnameOverride";
    private final String MAK_INFO_LASTNAME_OVERRIDE_KEY = "lastnameOverride";

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    DonorRepository donorRepository;

    @Inject
    QPassService qPassService;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_qpass_preferences, rootKey);
        // Placed after the XML is loaded but before initValues, which dereferences
        // preferenceManager and donorRepository.
        GiveBlood.getGiveBloodComponent().inject(this);
        initValues();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch(preference.getKey()){
            case LAUNCH_QUESTIONNAIRE_KEY: {
                QPassQuestionnaireActivity.launch(getActivity());
                break;
            }
            // The data is cleared before the toast is shown, so the message appears only if
            // deletion returns without throwing.
            case DELETE_CURRENT_QPASS_KEY: {
                deleteQPassInformation();
                Toast.makeText(getActivity(), "Q-Pass content deleted", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Text values go to saveTextValue and booleans go to saveBooleanValue; any other type is
        // only logged. Returning true lets the preference accept and keep the new value.
        if (newValue instanceof String)
            saveTextValue(preference, (String) newValue);
        if (newValue instanceof Boolean)
            saveBooleanValue(preference, (Boolean) newValue);
        CBSLogger.logDebug(getClass().getSimpleName(),
                "Preference changed for " + preference.getKey() + ": " + newValue);
        return true;
    }

    private void saveTextValue(Preference preference, String newValue) {
        switch (preference.getKey()) {
            case MAK_INFO_FIRSTNAME_OVERRIDE_KEY: {
                // When no MakDonorInformation is stored for the current donor, nothing is written
                // to PreferenceManager, though the summary below still shows the typed text.
                MakDonorInformation info = preferenceManager.getMakDonorInformation(donorRepository.getCurrentDonor());
                if (info != null) {
                    info.setFirstName(newValue);
                    preferenceManager.setMakDonorInformation(info, donorRepository.getCurrentDonor());
                }
                preference.setSummary(newValue);
                break;
            }
            case MAK_INFO_LASTNAME_OVERRIDE_KEY: {
                MakDonorInformation info = preferenceManager.getMakDonorInformation(donorRepository.getCurrentDonor());
                if (info != null) {
                    info.setLastName(newValue);
                    preferenceManager.setMakDonorInformation(info, donorRepository.getCurrentDonor());
                }
                preference.setSummary(newValue);
                break;
            }
        }
    }

    /**
     * Only the auto-fill menu switch is handled; any other boolean key falls through with no
     * effect.
     */
    private void saveBooleanValue(Preference preference, boolean newValue) {
        switch (preference.getKey()){
            case SHOW_AUTO_FILL_MENU_KEY: {
                preferenceManager.setShowQuestionnaireAutoFillMenu(newValue);
                break;
            }
        }
    }

    /**
     * The switch state comes straight from PreferenceManager. initText is called for the two name
     * fields only when MakDonorInformation exists for the current donor.
     */
    private void initValues(){
        initSwitch(SHOW_AUTO_FILL_MENU_KEY, preferenceManager.getShowQuestionnaireAutoFillMenu());
        MakDonorInformation makDonorInformation = preferenceManager.getMakDonorInformation(donorRepository.getCurrentDonor());
        if (makDonorInformation != null) {
            initText(MAK_INFO_FIRSTNAME_OVERRIDE_KEY, makDonorInformation.getFirstName());
            initText(MAK_INFO_LASTNAME_OVERRIDE_KEY, makDonorInformation.getLastName());
        }
    }

    private void deleteQPassInformation(){
        // Clears old Q-Pass entries for the current donor with the flag set to true, then sets
        // today's appointment UI state to null, keyed by the donor's getCrmId().
        qPassService.clearOldQPasses(donorRepository.getCurrentDonor(), true);
        preferenceManager.setTodaysAppointmentUiState(null, donorRepository.getCurrentDonor().getCrmId());
    }
}
