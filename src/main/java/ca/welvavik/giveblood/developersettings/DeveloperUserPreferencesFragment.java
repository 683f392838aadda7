/*
 * Lets a developer view and flip the current donor's one-time UI flags as switches on a preference
 * screen. onCreatePreferences inflates the screen, injects the three repositories and then calls
 * initValues, which reads each flag for the current donor from PreferenceManager to set its
 * switch. onPreferenceChange passes every change to saveValue, which maps the key to the matching
 * PreferenceManager setter, always passing the current donor. Two of the switches store a date
 * rather than a boolean. A separate click action clears a champion's dismissed-tile list.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DeveloperUserPreferencesFragment extends AbstractPreferenceFragment {

    public static final String TAG = DeveloperUserPreferencesFragment.class.getSimpleName();

    /**
     * Injected fields stay null until onCreatePreferences runs the component's inject call, so
     * nothing may touch them earlier.
     */
    @Inject PreferenceManager preferenceManager;
    @Inject DonorRepository donorRepository;
    @Inject UserRepository userRepository;

    /**
     * These keys are matched against Preference.getKey(). Because they are final Strings set from
     * literals, they count as constant variables, which is what lets saveValue use them as switch
     * case labels.
     */
    private final String INVITE_A_FRIEND_SPOTLIGHT_KEY = "inviteAFriendSpotlight";
    private final String USER_SAW_HOW_TO_FIND_KEY = "userSawHowToFind";
    private final String USER_SAW_RATE_US_KEY = "userSawAppRatingPopup";
    private final String USER_SAW_MY_NOTES_DISCLAIMER_KEY = "userSawMyNotesDisclaimerPopup";
    private final String USER_SAW_MEDICATION_PHOTO_TIPS_KEY = "userSawMedicationPhotoTipsPopup";
    private final String USER_GAVE_PFL_BOOKING_INFO_CONSENT_KEY = "userGaveGroupBookingInfoConsent";
    private final String USER_SAW_V4_ONBOARDING_POPUP = "userSawV4OnboardingPopup";
    private final String COMPLETE_QUESTIONNAIRE_BUTTON_TAPPED = "completeQuestionnaireButtonTapped";
    private final String QPASS_BUTTON_TAPPED = "qPassButtonTapped";
    private final String CLEAR_CHAMPION_DISMISSED_PFL_TILES_KEY = "clearChampionDismissedPFLTiles";


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_user_preferences, rootKey);
        // Injection has to come before initValues, which reads all three injected fields;
        // reversing the order would fail on a null field.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getKey().equals(CLEAR_CHAMPION_DISMISSED_PFL_TILES_KEY)) {
            // Only a champion account has dismissed-tile ids to clear, so for anyone else the tap
            // does nothing and shows no toast.
            if (userRepository.isChampion()) {
                preferenceManager.clearOrgPartnerPFLIdsForDismissedTile(userRepository.getCurrentChampion().getCrmId());
                Toast.makeText(getActivity(), getString(R.string.cleared), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false reports the click as unhandled, so the preference's default click
        // handling still runs.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        // The value is written before the log line, so the log reflects an attempted write. Keys
        // that saveValue does not list are logged and accepted without storing anything.
        saveValue(key, newValue);
        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + key + ": " + newValue);
        // Returning true lets the switch take on newValue, keeping the UI in step with what was
        // just written.
        return true;
    }

    private void saveValue(String key, Object newValue) {
        // Each case casts newValue to Boolean, which holds only while every listed key belongs to
        // a two-state preference.
        switch (key) {
            case USER_GAVE_PFL_BOOKING_INFO_CONSENT_KEY:
                preferenceManager.setUserGavePFLBookingUserInfoConsent((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case INVITE_A_FRIEND_SPOTLIGHT_KEY:
                preferenceManager.setUserSawInviteAFriendSpotlight((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case USER_SAW_V4_ONBOARDING_POPUP:
                preferenceManager.setV4TodayAppointmentOnboardingDisplayed((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case COMPLETE_QUESTIONNAIRE_BUTTON_TAPPED:
                // Switching on records today's date and switching off stores null. initValues
                // later turns the date back into a switch state by checking for non-null, so any
                // stored date shows as on.
                if ((Boolean) newValue) {
                    preferenceManager.setLastCompleteQuestionnaireButtonTap(LocalDate.now(), donorRepository.getCurrentDonor());
                } else {
                    preferenceManager.setLastCompleteQuestionnaireButtonTap(null, donorRepository.getCurrentDonor());
                }
                break;
            case QPASS_BUTTON_TAPPED:
                if ((Boolean) newValue) {
                    preferenceManager.setLastQPassButtonTap(LocalDate.now(), donorRepository.getCurrentDonor());
                } else {
                    preferenceManager.setLastQPassButtonTap(null, donorRepository.getCurrentDonor());
                }
                break;
            case USER_SAW_HOW_TO_FIND_KEY:
                preferenceManager.setUserSawAppointmentSuggestionHowToFind((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case USER_SAW_MEDICATION_PHOTO_TIPS_KEY:
                preferenceManager.setUserSawMedicationPhotoTips((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case USER_SAW_MY_NOTES_DISCLAIMER_KEY:
                preferenceManager.setMyNotesDisclaimerShown((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
            case USER_SAW_RATE_US_KEY:
                preferenceManager.setRateUsDialogShown((Boolean) newValue, donorRepository.getCurrentDonor());
                break;
        }
    }

    /**
     * Each line asks DonorRepository for the current donor again, so all switches reflect
     * whichever donor is current when the screen is built.
     */
    private void initValues() {
        initSwitch(INVITE_A_FRIEND_SPOTLIGHT_KEY, preferenceManager.getUserSawInviteAFriendSpotlight(donorRepository.getCurrentDonor()));

        initSwitch(USER_SAW_HOW_TO_FIND_KEY, preferenceManager.getUserSawAppointmentSuggestionHowToFind(donorRepository.getCurrentDonor()));
        initSwitch(USER_SAW_RATE_US_KEY, preferenceManager.getRateUsDialogShown(donorRepository.getCurrentDonor()));
        initSwitch(USER_SAW_MY_NOTES_DISCLAIMER_KEY, preferenceManager.hasMyNotesDisclaimerBeenShown(donorRepository.getCurrentDonor()));
        initSwitch(USER_SAW_MEDICATION_PHOTO_TIPS_KEY, preferenceManager.getUserSawMedicationPhotoTips(donorRepository.getCurrentDonor()));
        initSwitch(USER_GAVE_PFL_BOOKING_INFO_CONSENT_KEY, preferenceManager.getUserGavePFLBookingUserInfoConsent(donorRepository.getCurrentDonor()));

        initSwitch(USER_SAW_V4_ONBOARDING_POPUP, preferenceManager.hasV4TodayAppointmentOnboardingDisplayed(donorRepository.getCurrentDonor()));

        // These two flags are derived from whether a last-tap date exists rather than stored as
        // booleans, matching how saveValue writes them.
        initSwitch(COMPLETE_QUESTIONNAIRE_BUTTON_TAPPED, preferenceManager.getLastCompleteQuestionnaireButtonTap(donorRepository.getCurrentDonor()) != null);
        initSwitch(QPASS_BUTTON_TAPPED, preferenceManager.getLastQPassButtonTap(donorRepository.getCurrentDonor()) != null);
    }
}
