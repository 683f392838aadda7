/*
 * Shows the general settings as a preference screen and turns clicks and value changes into stored
 * settings and side effects. onCreatePreferences loads the XML, injects dependencies and calls
 * initValues. initValues fills summaries and switches from PreferenceManager, or hides the
 * calendar, notifications, search and navigation groups for champion-only users. onPreferenceClick
 * handles the calendar picker or its permission request, the notification details screen and the
 * map-app chooser. Value changes from onPreferenceChange and the chooser's callback both go
 * through saveValue, which picks an update method by key to persist the value, reschedule or
 * cancel alarms, or apply the theme, and then refresh the summary.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.dialog.NotificationsDisabledDialogFragment;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet;
import ca.welvavik.giveblood.directions.MapAppConfig;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.notifications.LocalNotification;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the General app preferences. This is the General part of the Settings screen
 */
public class AppSettingsFragment extends AbstractPreferenceFragment implements
        DirectionsAppSelectorModalBottomSheet.SelectionListener {

    /**
     * Used by AppSettingsActivity as the tag when it adds this fragment to the content frame.
     */
    public static final String TAG = "AppSettingsFragment";

    /**
     * These keys must match the keys in general_user_preferences; because they are final and set
     * from literals they are constant expressions, which is what lets the switch statements use
     * them as case labels.
     */
    private final String CALENDAR_PREFERENCE_KEY = "calendarPreference";
    private final String NOTIFICATION_REMINDERS_KEY = "notificationsReminders";
    private final String QUESTIONNAIRE_REMINDERS_KEY = "questionnaireReminders";
    private final String DEFAULT_DONATION_TYPE_SEARCH_KEY = "defaultDonationTypeSearch";
    private final String DAY_NIGHT_THEME_PREFERENCE_KEY = "dayNightThemePreference";
    private final String NOTIFICATION_DETAILS_KEY = "notificationDetails";
    private final String NAVIGATION_APP_ASK_EVERY_TIME_KEY = "navigationAppAskEveryTime";
    private final String NAVIGATION_APP_DEFAULT_KEY = "navigationAppDefault";

    /**
     * Assigned in initValues during onCreatePreferences, which runs within the fragment's
     * onCreate, early enough for registerForActivityResult; both the click handler and the
     * permission callback open the calendar picker through it.
     */
    private ActivityResultLauncher<Intent> calendarAccountPickerLauncher;

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    GlobalConfigRepository globalConfigRepository;
    @Inject
    GoogleCalendarFacade googleCalendarFacade;
    @Inject
    LocalNotificationDataStore localNotificationDataStore;
    @Inject
    LocalNotificationFactory localNotificationFactory;
    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    UserRepository userRepository;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.general_user_preferences, rootKey);

        // Injection follows loading the XML but must come before initValues, which reads the
        // injected repositories and preference manager.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Only three keys react to clicks; any other key falls through to the return below.
        switch (preference.getKey()) {
            case CALENDAR_PREFERENCE_KEY:
                // The picker's answer comes back through calendarAccountPickerLauncher, which
                // stores the chosen calendar and rewrites the summary.
                if (PermissionUtils.hasCalendarPermissions(getActivity()))
                    googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher, false);
                // Request code 1 identifies the calendar permission request
                else PermissionUtils.requestCalendarPermissions(this, R.string.calendar_preference_permission_request_rational, 1);
                break;
            case NOTIFICATION_DETAILS_KEY:
                // areNotificationsEnabled needs API 24. On older systems, and whenever the check
                // throws, the notifications screen opens directly without the
                // disabled-notifications dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager.areNotificationsEnabled())
                            startActivity(AppSettingsUserNotificationsActivity.newIntent(getContext()));
                        else
                            DialogFragmentUtils.show(NotificationsDisabledDialogFragment.newInstance(), getParentFragmentManager(), "NOTIFICATIONS_DISABLED_DIALOG");
                    } catch (Exception e) {
                        startActivity(AppSettingsUserNotificationsActivity.newIntent(getContext()));
                    }
                } else {
                    startActivity(AppSettingsUserNotificationsActivity.newIntent(getContext()));
                }
                break;
            case NAVIGATION_APP_DEFAULT_KEY:
                // Registering this fragment as the listener routes the chosen app into
                // onNavigationAppSelection and from there into saveValue.
                DirectionsAppSelectorModalBottomSheet directionsAppSelectorModalBottomSheet = DirectionsAppSelectorModalBottomSheet.newInstanceForSettings();
                directionsAppSelectorModalBottomSheet.setListener(this);
                directionsAppSelectorModalBottomSheet.show(getParentFragmentManager(), "DIRECTIONS_APP_SELECTION_BOTTOM_SHEET");
                break;
        }
        // Returning false marks the click as not handled, so the preference's default click
        // handling still runs afterwards.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The side effects run before true is returned, so they happen before the framework stores
        // the new value.
        saveValue(preference.getKey(), newValue);

        CBSLogger.logDebug(getClass().getSimpleName(), "Preference changed for " + preference.getKey() + ": " + newValue);

        // Allow the value to be stored
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 matches the calendar permission request made in onPreferenceClick.
            case 1:
                // If permissions are granted, show the calendar picker, otherwise, show feedback
                if (PermissionUtils.isPermissionsGranted(grantResults)) googleCalendarFacade.showUserCalendarPicker(getActivity(), calendarAccountPickerLauncher, false);
                else showPermissionsDeniedSnackbar();
                break;
            default:
                // Pass any other permission processing back to the superclass
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNavigationAppSelection(String appName) {
        // The chooser is not a Preference, so its choice is fed into the same key-based path that
        // preference changes use.
        saveValue(NAVIGATION_APP_DEFAULT_KEY, appName);
    }

    /**
     * Keys without a case, such as the calendar or notification details keys, do nothing here.
     * Each cast assumes the value type the preference produces: a Boolean for the switches and a
     * String for list and app-name values.
     */
    private void saveValue(String key, Object value) {
        switch (key) {
            case DEFAULT_DONATION_TYPE_SEARCH_KEY:
                updateDefaultDonationType((String) value);
                break;
            case NOTIFICATION_REMINDERS_KEY:
                updateAppointmentNotificationAlarms((boolean)value);
                break;
            case QUESTIONNAIRE_REMINDERS_KEY:
                updateQuestionnaireNotificationAlarms((boolean) value);
                break;
            case DAY_NIGHT_THEME_PREFERENCE_KEY:
                updateDayNightThemePreference((String) value);
                break;
            case NAVIGATION_APP_DEFAULT_KEY:
                updateNavigationAppDefault((String) value);
                break;
            case NAVIGATION_APP_ASK_EVERY_TIME_KEY:
                updateNavigationAppAskEveryTime((Boolean) value);
                break;
        }
    }

    private void initValues() {
        // For champion-only users the four groups are hidden and none of their stored values are
        // read; only the theme preference and the picker launcher below are set up.
        if (userRepository.isChampionOnly()) {
            findPreference(CALENDAR_PREFERENCE_KEY).setVisible(false);
            findPreference("notifications").setVisible(false);
            findPreference("searchOptions").setVisible(false);
            findPreference("navigationAppPreference").setVisible(false);
        } else {
            // With no stored calendar, the summary shows a prompt to select one instead of the
            // calendar name and owner account.
            UserCalendarInfo calendarInfo = preferenceManager.getPreferredCalendar(userRepository.getCurrentDonor());
            if (calendarInfo == null) initText(CALENDAR_PREFERENCE_KEY, getString(R.string.select_a_calendar));
            else initText(CALENDAR_PREFERENCE_KEY, getString(R.string.calendar_pref_summary, calendarInfo.getName(), calendarInfo.getOwnerAccount()));

            initSwitch(NOTIFICATION_REMINDERS_KEY, preferenceManager.isShowNextAppointmentReminders(userRepository.getCurrentDonor()));

            // When the questionnaire is turned off in global config, the switch is hidden and any
            // pending reminder notification is cleared, whatever the stored setting is.
            if (globalConfigRepository.getQuestionnaireEnabled()) {
                initSwitch(QUESTIONNAIRE_REMINDERS_KEY, preferenceManager.isShowQuestionnaireReminders(userRepository.getCurrentDonor()));
            } else {
                findPreference(QUESTIONNAIRE_REMINDERS_KEY).setVisible(false);
                localNotificationService.clearQuestionnaireReminderNotification();
            }

            initDefaultDonationType(preferenceManager.getUserDefaultSearchDonationType());
            // A null config leaves the ask-every-time switch untouched and shows the none-selected
            // text.
            initDefaultNavigationApp(preferenceManager.getMapsAppConfigs(userRepository.getCurrentDonor().getCrmId()));
        }

        initDayNightThemePreference(preferenceManager.getDayNightAppThemePreference());

        // The launcher is registered for every user type, although champion-only users cannot
        // reach the hidden calendar preference.
        calendarAccountPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The picker returns the chosen calendar as a Serializable extra under
                // SELECTED_CALENDAR. It is saved for the current donor, and the summary is rebuilt
                // the same way as in the non-null branch above.
                UserCalendarInfo selectedCalendarInfo = (UserCalendarInfo) result.getData().getSerializableExtra("SELECTED_CALENDAR");
                preferenceManager.setPreferredCalendar(selectedCalendarInfo, userRepository.getCurrentDonor());
                initText(CALENDAR_PREFERENCE_KEY, getString(R.string.calendar_pref_summary, selectedCalendarInfo.getName(), selectedCalendarInfo.getOwnerAccount()));
            }
        });
    }

    /**
     * Shows a SnackBar with a link to Permission Settings when Permission requests are denied
     */
    private void showPermissionsDeniedSnackbar() {
        // Without a view the snackbar has nothing to attach to, so the denial is dropped without
        // any feedback.
        if (getView() != null)
            Snackbar
                    .make(getView(), getString(R.string.calendar_preference_perm_denied_message), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.settings), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.launchPermissionSettings(getActivity());
                        }
                    }).show();

    }

    /**
     * Update all next Next Appointment notifications, enabling or disabling the alarm
     * @param enabled   true to schedule the alarms, false to cancel them
     */
    private void updateAppointmentNotificationAlarms(boolean enabled) {
        // The flag is saved first. Then every stored appointment notification is scheduled or
        // cancelled. With an empty list only the flag and the analytics event change.
        preferenceManager.setShowNextAppointmentReminders(enabled, userRepository.getCurrentDonor());

        List<LocalNotification> localNotifications = localNotificationDataStore.getAllAppointmentNotifications();
        for (LocalNotification localNotification : localNotifications) {
            updateAlarmNotification(enabled, localNotification);
        }

        if (enabled)
            analyticsTracker.logEvent("appointment_reminders_enabled");
        else
            analyticsTracker.logEvent("appointment_reminders_disabled");
    }

    private void updateQuestionnaireNotificationAlarms(boolean enabled) {
        preferenceManager.setShowQuestionnaireReminders(enabled, userRepository.getCurrentDonor());
        // Unlike appointments, only one questionnaire reminder exists, so it alone is scheduled or
        // cancelled.
        LocalNotification questionnaireReminderNotification = localNotificationDataStore.getQuestionnaireReminderNotification();
        updateAlarmNotification(enabled, questionnaireReminderNotification);

        if (enabled)
            analyticsTracker.logEvent("questionnaire_reminders_enabled");
        else
            analyticsTracker.logEvent("questionnaire_reminders_disabled");
    }

    /**
     * Both directions go through LocalNotificationFactory, using the stored notification to
     * identify the alarm.
     */
    private void updateAlarmNotification(boolean enabled, LocalNotification localNotification) {
        if (enabled)
            localNotificationFactory.createAlarmNotification(localNotification);
        else
            localNotificationFactory.cancelAlarmNotification(localNotification);
    }

    private void initDefaultDonationType(String value) {
        ListPreference donationTypePreference = (ListPreference) findPreference(DEFAULT_DONATION_TYPE_SEARCH_KEY);
        // findIndexOfValue returns -1 for a value that is not in the list, such as an unknown
        // type. The summary then shows the WHOLE_BLOOD entry, while setValue still stores the
        // original value.
        int index = donationTypePreference.findIndexOfValue(value);
        if (index < 0) {
            index = donationTypePreference.findIndexOfValue("WHOLE_BLOOD");
        }
        initText(DEFAULT_DONATION_TYPE_SEARCH_KEY, getString(R.string.search_options_preference_default_donation_type_summary, donationTypePreference.getEntries()[index]));
        donationTypePreference.setValue(value);
    }

    private void initDefaultNavigationApp(MapAppConfig mapAppConfig) {
        if (mapAppConfig == null) {
            initText(NAVIGATION_APP_DEFAULT_KEY, getString(R.string.none_selected));
        } else {
            initSwitch(NAVIGATION_APP_ASK_EVERY_TIME_KEY, mapAppConfig.isAskEverytime());
            // If the stored package is no longer installed, getApplicationInfo throws
            // NameNotFoundException and the summary falls back to the none-selected text.
            try {
                PackageManager packageManager = getActivity().getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo( mapAppConfig.getPackageName(), 0);
                Preference navAppPref = findPreference(NAVIGATION_APP_DEFAULT_KEY);
                navAppPref.setIcon(applicationInfo.loadIcon(packageManager));
                navAppPref.setSummary(applicationInfo.loadLabel(packageManager));
            } catch (PackageManager.NameNotFoundException e) {
                initText(NAVIGATION_APP_DEFAULT_KEY, getString(R.string.none_selected));
            }
        }
    }

    private void updateDefaultDonationType(String value) {
        preferenceManager.setUserDefaultSearchDonationType(value);
        initDefaultDonationType(value);
    }

    private void updateNavigationAppAskEveryTime(Boolean value) {
        // getMapAppConfig supplies a new config when none is stored, so toggling the switch before
        // any app has been chosen still saves a config.
        MapAppConfig navigationAppConfig = getMapAppConfig();
        navigationAppConfig.setAskEverytime(value);
        preferenceManager.setMapsAppConfigs(navigationAppConfig, userRepository.getCurrentDonor().getCrmId());
    }

    private void updateNavigationAppDefault(String value) {
        MapAppConfig navigationAppConfig = getMapAppConfig();
        navigationAppConfig.setDefaultMapsApp(value);
        preferenceManager.setMapsAppConfigs(navigationAppConfig, userRepository.getCurrentDonor().getCrmId());
        // Re-running the init with the updated config refreshes the switch, the app icon and the
        // label shown in the summary.
        initDefaultNavigationApp(navigationAppConfig);
    }

    private MapAppConfig getMapAppConfig() {
        MapAppConfig navigationAppConfig = preferenceManager.getMapsAppConfigs(userRepository.getCurrentDonor().getCrmId());
        // Callers always receive an object to modify and save; a null from storage becomes a
        // default MapAppConfig.
        return navigationAppConfig == null ? new MapAppConfig() : navigationAppConfig;
    }

    private void initDayNightThemePreference(String value) {
        Preference dayNightThemePreference = findPreference(DAY_NIGHT_THEME_PREFERENCE_KEY);
        ListPreference listPreference = (ListPreference) dayNightThemePreference;
        // The day/night choice is shown only on API 29 and up. Below that the preference is hidden
        // and the stored value is not applied to the list.
        if (SystemUtils.isSdk29AndUp()) listPreference.setValue(value);
        else dayNightThemePreference.setVisible(false);
    }

    private void updateDayNightThemePreference(String value) {
        // A blank value is ignored, so nothing is stored, shown or applied.
        if (StringUtils.isBlank(value)) return;
        preferenceManager.setDayNightAppThemePreference(value);
        initDayNightThemePreference(value);
        // The theme is applied last, after the value has been stored and shown in the list.
        SystemUtils.setUserThemePreference(value);
    }
}
