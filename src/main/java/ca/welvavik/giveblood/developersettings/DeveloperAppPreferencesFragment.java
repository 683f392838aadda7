/*
 * Lets a developer view and override app flags: whether the welcome screen was shown, whether the
 * register and book reminders are done, the last seen What's New version, and the wait time before
 * the outage message. onCreatePreferences loads the XML, injects the three dependencies, then
 * fills the controls. Changes arrive in onPreferenceChange, which sends Booleans to
 * saveBooleanValue and Strings to saveTextValue, and these write through PreferenceManager or
 * LocalNotificationDataStore. Turning a reminder flag off also clears the matching notifications
 * through LocalNotificationService.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.whatsnew.WhatsNewActivity;

import javax.inject.Inject;

public class DeveloperAppPreferencesFragment extends AbstractPreferenceFragment {
    public static final String TAG = DeveloperAppPreferencesFragment.class.getSimpleName();

    /**
     * Each of these is final with a constant initializer, so it is a compile-time constant and can
     * be used as a case label in the switches below.
     */
    private final String WELCOME_SCREEN_SHOWN_KEY = "welcomeScreenShown";
    private final String NOTIFICATIONS_REGISTER_KEY = "notificationsRegister";
    private final String NOTIFICATIONS_BOOK_KEY = "notificationsBook";
    private final String USER_SAW_WHATS_NEW_SCREEN_KEY = "userSawWhatsNewScreen";
    private final String LAUNCH_WHATS_NEW_SCREEN_KEY = "launchWhatsNewScreen";
    private final String LAST_WHATS_NEW_APP_VERSION_CODE_KEY = "lastWhatsNewAppVersionCode";
    private final String OVERRIDE_OUTAGE_MESSAGE_DISPLAY_KEY = "outageMessageDisplayOverride";

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    LocalNotificationDataStore localNotificationDataStore;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_app_preferences, rootKey);
        // Injection has to run before initValues, which reads all three injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        switch (preference.getKey()) {
            // Only this key opens a screen on click; no other click triggers an action.
            case LAUNCH_WHATS_NEW_SCREEN_KEY:
                WhatsNewActivity.launch(getActivity());
                break;
        }
        return false;
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        // Switch preferences deliver Booleans and text preferences deliver Strings. A value of any
        // other type is only logged, but it is still accepted because the method returns true.
        if (newValue instanceof Boolean) {
            saveBooleanValue(preference.getKey(), (Boolean) newValue);
        }
        if (newValue instanceof String) {
            saveTextValue(preference, (String) newValue);
        }
        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);
        return true;
    }

    /**
     * Keys with no case here are ignored, so only these four switches write anything.
     */
    private void saveBooleanValue(String key, boolean newValue) {
        switch (key) {
            case WELCOME_SCREEN_SHOWN_KEY:
                preferenceManager.setWelcomeScreenShown(newValue);
                break;
            case NOTIFICATIONS_REGISTER_KEY:
                localNotificationDataStore.setRegisterReminderDone(newValue);
                // Clearing the register flag also removes every pending register reminder
                // notification.
                if (!newValue) {
                    localNotificationService.clearAllRegisterReminderNotifications();
                }
                break;
            case NOTIFICATIONS_BOOK_KEY:
                localNotificationDataStore.setInitialBookDone(newValue);
                // Clearing the book flag removes both the book reminders and the eligibility
                // reminders.
                if (!newValue) {
                    localNotificationService.clearAllBookReminderNotification();
                    localNotificationService.clearAllEligibilityReminderNotifications();
                }
                break;
            case USER_SAW_WHATS_NEW_SCREEN_KEY:
                // Turning the switch on stores the current app version number, and turning it off
                // stores 0, which initValues reads as not seen. For example, on a build whose
                // version number is 120, on stores 120 and off stores 0.
                final int versionCodeToSave = newValue ? SystemUtils.getVersionNumber(getActivity()) : 0;
                preferenceManager.setLastWhatsNewScreenVersionSeen(versionCodeToSave);
                break;
        }
    }

    private void saveTextValue(Preference preference, String value) {
        switch (preference.getKey()) {
            case OVERRIDE_OUTAGE_MESSAGE_DISPLAY_KEY:
                try {
                    // The absolute value is stored, so "-30" saves 30. Text that is not a number,
                    // or is out of int range, throws, and the fallback stores 300 seconds (5
                    // minutes). The summary always shows the value that was stored, not the raw
                    // text.
                    int seconds = Math.abs(Integer.parseInt(value));
                    preferenceManager.setOutageMessageDisplayWaitTimeInSeconds(seconds);
                    preference.setSummary(String.valueOf(seconds));
                } catch (Exception ex) {
                    final int defaultTime = 60 * 5;
                    preferenceManager.setOutageMessageDisplayWaitTimeInSeconds(defaultTime);
                    preference.setSummary(String.valueOf(defaultTime));
                }
                break;
            // This writes the same stored version as the What's New switch, and initValues derives
            // both controls from it. The number is stored as typed, and unparsable input stores 1.
            case LAST_WHATS_NEW_APP_VERSION_CODE_KEY:
                try {
                    final int versionCode = Integer.parseInt(value);
                    preferenceManager.setLastWhatsNewScreenVersionSeen(versionCode);
                    preference.setSummary(value);
                } catch (Exception ex) {
                    final int defaultVersionCode = 1;
                    preferenceManager.setLastWhatsNewScreenVersionSeen(defaultVersionCode);
                    preference.setSummary(String.valueOf(defaultVersionCode));
                }
                break;
        }
    }

    /**
     * The What's New switch shows on for any stored version other than 0. The text fields show the
     * stored integers as decimal strings.
     */
    private void initValues() {
        initSwitch(WELCOME_SCREEN_SHOWN_KEY, preferenceManager.isWelcomeScreenShown());
        initSwitch(NOTIFICATIONS_REGISTER_KEY, localNotificationDataStore.isRegisterReminderDone());
        initSwitch(NOTIFICATIONS_BOOK_KEY, localNotificationDataStore.isInitialBookDone());
        initSwitch(USER_SAW_WHATS_NEW_SCREEN_KEY, preferenceManager.getLastWhatsNewScreenVersionSeen() != 0);
        initText(LAST_WHATS_NEW_APP_VERSION_CODE_KEY, Integer.toString(preferenceManager.getLastWhatsNewScreenVersionSeen()));
        initText(OVERRIDE_OUTAGE_MESSAGE_DISPLAY_KEY, Integer.toString(preferenceManager.getOutageMessageDisplayWaitTimeInSeconds()));
    }
}
