/*
 * Shows a preference screen of four reminder switches and keeps each switch, its stored per-donor
 * setting and its scheduled alarm notifications in step. After the screen is inflated,
 * onCreatePreferences injects the fragment's dependencies and then seeds each switch from the
 * current donor's stored settings. A change to any switch goes from onPreferenceChange to
 * saveValue, which picks the handler by key; each handler stores the new value for the current
 * donor, schedules or cancels the matching alarm notifications and logs an enabled or disabled
 * analytics event. When global config turns the questionnaire off, its switch is hidden and the
 * questionnaire reminder is cleared instead of seeded.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotification;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.util.List;

import javax.inject.Inject;

public class AppSettingsUserNotificationsFragment extends AbstractPreferenceFragment {
    public static final String TAG = "AppSettingsUserNotificationsFragment";
    /**
     * These keys are compared with preference.getKey(), so they must equal the keys used in the
     * preferences XML; being final fields with literal values they are constants, which is what
     * lets saveValue use them as switch case labels.
     */
    private final String NOTIFICATION_REMINDERS_KEY = "notificationsReminders";
    private final String QUESTIONNAIRE_REMINDERS_KEY = "questionnaireReminders";
    private final String PLASMA_ELIGIBILITY_REMINDERS_KEY = "plasmaEligibilityReminders";
    private final String WHOLE_BLOOD_ELIGIBILITY_REMINDERS_KEY = "wholeBloodEligibilityReminders";

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    LocalNotificationDataStore localNotificationDataStore;
    @Inject
    LocalNotificationFactory localNotificationFactory;
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    AnalyticsTracker analyticsTracker;

    public static AppSettingsUserNotificationsFragment newInstance() {
        return new AppSettingsUserNotificationsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the root view top and bottom by the system bar insets and consumes them; for
        // example a 24 px status bar and a 48 px navigation bar give padding (0, 24, 0, 48).
        ViewCompat.setOnApplyWindowInsetsListener(view.getRootView(), (rootView, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            rootView.setPadding(0, insets.top, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.notification_user_preferences, rootKey);
        // Injection must come before initValues, which reads the injected fields; calling it later
        // would leave them null when the switches are seeded.
        GiveBlood.getGiveBloodComponent().inject(this);
        initValues();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The matching alarms are updated before the change is accepted; returning true lets the
        // preference keep the new value.
        saveValue(preference.getKey(), newValue);
        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);

        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false leaves clicks unhandled here.
        return false;
    }

    private void saveValue(String key, Object newValue) {
        // A preference without a key would make this switch on a null string throw
        // NullPointerException; keys not listed fall through and change nothing.
        switch (key) {
            case NOTIFICATION_REMINDERS_KEY:
                // The cast unboxes the new value, so it must be a Boolean, as a switch preference
                // gives; any other type throws ClassCastException.
                updateAppointmentNotificationAlarms((boolean) newValue);
                break;
            case QUESTIONNAIRE_REMINDERS_KEY:
                updateQuestionnaireNotificationAlarms((boolean) newValue);
                break;
            case WHOLE_BLOOD_ELIGIBILITY_REMINDERS_KEY:
                updateWholeBloodEligibilityNotificationAlarms((boolean) newValue);
                break;
            case PLASMA_ELIGIBILITY_REMINDERS_KEY:
                updatePlasmaEligibilityNotificationAlarms((boolean) newValue);
                break;
            default:
                break;
        }
    }

    private void initValues() {
        // Each switch is seeded from the value stored for the current donor, which is looked up
        // again for every switch.
        initSwitch(NOTIFICATION_REMINDERS_KEY, preferenceManager.isShowNextAppointmentReminders(donorRepository.getCurrentDonor()));

        if (globalConfigRepository.getQuestionnaireEnabled()) {
            initSwitch(QUESTIONNAIRE_REMINDERS_KEY, preferenceManager.isShowQuestionnaireReminders(donorRepository.getCurrentDonor()));
        } else {
            // findPreference returns null if the key is missing from the XML, which would throw
            // here; hiding the switch alone would leave an existing questionnaire reminder in
            // place, so the service is asked to clear it too.
            findPreference(QUESTIONNAIRE_REMINDERS_KEY).setVisible(false);
            localNotificationService.clearQuestionnaireReminderNotification();
        }
        initSwitch(PLASMA_ELIGIBILITY_REMINDERS_KEY, preferenceManager.isShowPlasmaEligibilityReminders(donorRepository.getCurrentDonor()));
        initSwitch(WHOLE_BLOOD_ELIGIBILITY_REMINDERS_KEY, preferenceManager.isShowWholeBloodEligibilityReminders(donorRepository.getCurrentDonor()));
    }

    private void updateAppointmentNotificationAlarms(boolean newValue) {
        // The setting is stored before alarms change, so it is saved even if scheduling later
        // fails.
        preferenceManager.setShowNextAppointmentReminders(newValue, donorRepository.getCurrentDonor());
        // Unlike the other three handlers, this one applies the change to every stored appointment
        // notification; with an empty list only the setting and the analytics event change.
        List<LocalNotification> localNotificationList = localNotificationDataStore.getAllAppointmentNotifications();
        for (LocalNotification localNotification : localNotificationList) {
            updateAlarmNotification(newValue, localNotification);
        }

        if (newValue) {
            analyticsTracker.logEvent("appointment_reminders_enabled");
        } else {
            analyticsTracker.logEvent("appointment_reminders_disabled");
        }
    }

    private void updateQuestionnaireNotificationAlarms(boolean newValue) {
        preferenceManager.setShowQuestionnaireReminders(newValue, donorRepository.getCurrentDonor());
        // Only the single questionnaire reminder is scheduled or cancelled.
        updateAlarmNotification(newValue, localNotificationDataStore.getQuestionnaireReminderNotification());

        if (newValue) {
            analyticsTracker.logEvent("questionnaire_reminders_enabled");
        } else {
            analyticsTracker.logEvent("questionnaire_reminders_disabled");
        }
    }

    private void updatePlasmaEligibilityNotificationAlarms(boolean newValue) {
        preferenceManager.setShowPlasmaEligibilityReminders(newValue, donorRepository.getCurrentDonor());
        // The plasma switch logs events named for booking reminders.
        updateAlarmNotification(newValue, localNotificationDataStore.getPlasmaEligibilityReminderNotification());

        if (newValue) {
            analyticsTracker.logEvent("plasma_booking_reminders_enabled");
        } else {
            analyticsTracker.logEvent("plasma_booking_reminders_disabled");
        }
    }

    private void updateWholeBloodEligibilityNotificationAlarms(boolean newValue) {
        preferenceManager.setShowWholeBloodEligibilityReminders(newValue, donorRepository.getCurrentDonor());
        updateAlarmNotification(newValue, localNotificationDataStore.getWholeBloodEligibilityReminderNotification());

        if (newValue) {
            analyticsTracker.logEvent("whole_blood_booking_reminders_enabled");
        } else {
            analyticsTracker.logEvent("whole_blood_booking_reminders_disabled");
        }
    }

    /**
     * true schedules the given notification through the factory and false cancels it; the
     * notification is passed as fetched, with no null check here.
     */
    private void updateAlarmNotification(boolean newValue, LocalNotification localNotification) {
        if (newValue) {
            localNotificationFactory.createAlarmNotification(localNotification);
        } else {
            localNotificationFactory.cancelAlarmNotification(localNotification);
        }
    }
}
