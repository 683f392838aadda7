/*
 * Persists each kind of scheduled local notification as JSON in SharedPreferences, one preference
 * key per kind, alongside two boolean flags. Typed setters and getters go through saveNotification
 * and loadNotification, which share a Gson instance configured for Joda date types. Bulk reads
 * walk a fixed key array, skip keys with nothing stored and sort the results by reminder time. The
 * notification ids held inside the JSON differ from the preference keys, so looking a notification
 * up by id means parsing each stored entry in turn.
 */
package ca.welvavik.giveblood.notifications;

import android.content.SharedPreferences;
import android.text.TextUtils;

import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.gson.converters.LocalDateTimeConverter;
import ca.welvavik.giveblood.gson.converters.LocalTimeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class LocalNotificationDataStore {

    /**
     * Id values carried inside a LocalNotification and compared by getNotification and
     * isAppointmentNotification; they are never used as preference keys.
     */
    public static final String APP_IN_FOREGROUND_PUSH_NOTIFICATION_ID = "AppInForegroundPushNotification";
    public static final String REMINDER_OF_APPOINTMENT_ONE_DAY_NOTIFICATION_ID = "ReminderOfAppointmentOneDay";
    public static final String REMINDER_OF_APPOINTMENT_ONE_WEEK_NOTIFICATION_ID = "ReminderOfAppointmentOneWeek";
    public static final String REMINDER_OF_QUESTIONNAIRE_NOTIFICATION_ID = "ReminderOfQuestionnaire";
    public static final String REMINDER_TO_BOOK_APPOINTMENT_TEN_DAYS_NOTIFICATION_ID = "ReminderToBookTenDays";
    public static final String REMINDER_TO_BOOK_APPOINTMENT_TWO_DAYS_NOTIFICATION_ID = "ReminderToBookTwoDays";
    public static final String REMINDER_TO_ELIGIBILITY_NOTIFICATION_ID = "ReminderToEligibility";
    public static final String REMINDER_TO_PLASMA_ELIGIBILITY_NOTIFICATION_ID = "ReminderToPlasmaEligibility";
    public static final String REMINDER_TO_REGISTER_TEN_DAYS_NOTIFICATION_ID = "ReminderToRegisterTenDays";
    public static final String REMINDER_TO_REGISTER_TWO_DAYS_NOTIFICATION_ID = "ReminderToRegisterTwoDays";

    /**
     * The string values are what actually sits in preferences, so renaming one leaves existing
     * entries unreadable through the getters. Each key holds a single notification, and saving
     * again replaces it.
     */
    private static final String NOTIFICATION_TWO_DAYS_REGISTER_REMINDER_KEY = "NOTIFICATION_TWO_DAYS_REMINDER_KEY";
    private static final String NOTIFICATION_TEN_DAYS_REGISTER_REMINDER_KEY = "NOTIFICATION_TEN_DAYS_REMINDER_KEY";
    private static final String NOTIFICATION_TWO_DAYS_BOOK_KEY = "NOTIFICATION_TWO_DAYS_BOOK_KEY";
    private static final String NOTIFICATION_TEN_DAYS_BOOK_KEY = "NOTIFICATION_TEN_DAYS_BOOK_KEY";
    private static final String NOTIFICATION_ELIGIBILITY_KEY = "NOTIFICATION_ELIGIBILITY_KEY";
    private static final String NOTIFICATION_PLASMA_ELIGIBILITY_KEY = "NOTIFICATION_PLASMA_ELIGIBILITY_KEY";
    private static final String NOTIFICATION_QUESTIONNAIRE_KEY = "NOTIFICATION_QUESTIONNAIRE_KEY";
    private static final String NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY = "NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY";
    private static final String NOTIFICATION_APPOINTMENT_ONE_DAY_KEY = "NOTIFICATION_APPOINTMENT_ONE_DAY_KEY";

    /**
     * Flags kept apart from the notification JSON; each reads false until set.
     */
    private static final String SCHEDULED_REGISTER_REMINDER_KEY = "SCHEDULED_REGISTER_REMINDER_KEY";
    private static final String SCHEDULED_INITIAL_BOOK_KEY = "SCHEDULED_INITIAL_BOOK_KEY";
    /**
     * Seven of the nine keys: the plasma eligibility and questionnaire keys are left out, so those
     * appear only through getAllNotificationTypes.
     */
    private static final String[] APPOINTMENT_NOTIFICATIONS_KEYS = new String[]{
            NOTIFICATION_TWO_DAYS_REGISTER_REMINDER_KEY,
            NOTIFICATION_TEN_DAYS_REGISTER_REMINDER_KEY,
            NOTIFICATION_TWO_DAYS_BOOK_KEY,
            NOTIFICATION_TEN_DAYS_BOOK_KEY,
            NOTIFICATION_ELIGIBILITY_KEY,
            NOTIFICATION_APPOINTMENT_ONE_DAY_KEY,
            NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY
    };
    /**
     * Also the search order for getNotification. If two keys hold the same id, the earlier key in
     * this array wins.
     */
    private static final String[] ALL_NOTIFICATIONS_KEYS = new String[]{
            NOTIFICATION_TWO_DAYS_REGISTER_REMINDER_KEY,
            NOTIFICATION_TEN_DAYS_REGISTER_REMINDER_KEY,
            NOTIFICATION_TWO_DAYS_BOOK_KEY,
            NOTIFICATION_TEN_DAYS_BOOK_KEY,
            NOTIFICATION_ELIGIBILITY_KEY,
            NOTIFICATION_PLASMA_ELIGIBILITY_KEY,
            NOTIFICATION_APPOINTMENT_ONE_DAY_KEY,
            NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY,
            NOTIFICATION_QUESTIONNAIRE_KEY
    };

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public LocalNotificationDataStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // The date format applies to java.util.Date fields such as LocalNotification.date. The
        // three converters handle the Joda types, including reminderDateTime. Changing any of them
        // changes how JSON already in preferences is parsed.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .registerTypeAdapter(new TypeToken<LocalDate>() {
                }.getType(), new LocalDateConverter())
                .registerTypeAdapter(new TypeToken<LocalTime>() {
                }.getType(), new LocalTimeConverter())
                .registerTypeAdapter(new TypeToken<LocalDateTime>() {
                }.getType(), new LocalDateTimeConverter())
                .create();
    }

    /**
     * Return all stored notifications that relate to an existing or pending appointment.
     *
     * @return the stored appointment-related notifications, sorted by reminder time.
     */
    public List<LocalNotification> getAllAppointmentNotifications() {
        return getLocalNotifications(APPOINTMENT_NOTIFICATIONS_KEYS);
    }

    /**
     * Return all stored notifications of every type.
     *
     * @return all stored notifications, sorted by reminder time.
     */
    public List<LocalNotification> getAllNotificationTypes() {
        return getLocalNotifications(ALL_NOTIFICATIONS_KEYS);
    }

    /**
     * Each key in turn is loaded and null results are dropped, then the list is sorted ascending
     * through LocalNotification.compareTo. For example, if only the one-day and one-week keys hold
     * reminders at 10:00 and 08:00, the 08:00 one comes first. If nothing is stored, the result is
     * an empty list, never null.
     */
    private List<LocalNotification> getLocalNotifications(String[] keysArray) {
        List<LocalNotification> localNotifications = new ArrayList<>();

        for (String key : keysArray) {
            LocalNotification localNotification = loadNotification(key);
            if (localNotification != null) {
                localNotifications.add(localNotification);
            }
        }

        // Every loaded notification needs a non-null reminderDateTime here, because compareTo
        // calls it without a check.
        Collections.sort(localNotifications);
        return localNotifications;
    }

    /**
     * Return the notification associated with the id.
     *
     * @return the notification associated with the id. Null if a notification with the id is not found.
     */
    public LocalNotification getNotification(String id) {
        // A null id returns null without reading preferences; otherwise up to nine entries are
        // parsed before giving up.
        if (id != null) {
            for (String key : ALL_NOTIFICATIONS_KEYS) {
                LocalNotification localNotification = loadNotification(key);
                // Entries whose stored id is null never match, since id is non-null at this point.
                if (localNotification != null && TextUtils.equals(localNotification.getId(), id)) {
                    return localNotification;
                }
            }
        }

        return null;
    }

    /**
     * Works on the id alone without reading storage. Book and register reminder ids return false
     * even though their keys are in APPOINTMENT_NOTIFICATIONS_KEYS.
     */
    public boolean isAppointmentNotification(String id) {
        // True only for the one-day and one-week appointment notification ids.
        return TextUtils.equals(id, REMINDER_OF_APPOINTMENT_ONE_DAY_NOTIFICATION_ID)
                || TextUtils.equals(id, REMINDER_OF_APPOINTMENT_ONE_WEEK_NOTIFICATION_ID);
    }

    public boolean isRegisterReminderDone() {
        return sharedPreferences.getBoolean(SCHEDULED_REGISTER_REMINDER_KEY, false);
    }

    public void setRegisterReminderDone(boolean done) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isRegisterReminderDone sees the new value immediately.
        sharedPreferences.edit().putBoolean(SCHEDULED_REGISTER_REMINDER_KEY, done).apply();
    }

    public boolean isInitialBookDone() {
        return sharedPreferences.getBoolean(SCHEDULED_INITIAL_BOOK_KEY, false);
    }

    public void setInitialBookDone(boolean done) {
        sharedPreferences.edit().putBoolean(SCHEDULED_INITIAL_BOOK_KEY, done).apply();
    }

    /**
     * Like every setter below, passing null clears the key through saveNotification, and the
     * matching getter then returns null.
     */
    public void setTwoDaysRegisterReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_TWO_DAYS_REGISTER_REMINDER_KEY, notification);
    }

    public LocalNotification getTwoDaysRegisterReminderNotification() {
        return loadNotification(NOTIFICATION_TWO_DAYS_REGISTER_REMINDER_KEY);
    }

    public void setTenDaysRegisterReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_TEN_DAYS_REGISTER_REMINDER_KEY, notification);
    }

    public LocalNotification getTenDaysRegisterReminderNotification() {
        return loadNotification(NOTIFICATION_TEN_DAYS_REGISTER_REMINDER_KEY);
    }

    public void setTwoDaysBookReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_TWO_DAYS_BOOK_KEY, notification);
    }

    public LocalNotification getTwoDaysBookReminderNotification() {
        return loadNotification(NOTIFICATION_TWO_DAYS_BOOK_KEY);
    }

    public void setTenDaysBookReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_TEN_DAYS_BOOK_KEY, notification);
    }

    public LocalNotification getTenDaysBookReminderNotification() {
        return loadNotification(NOTIFICATION_TEN_DAYS_BOOK_KEY);
    }

    /**
     * Whole-blood eligibility uses the generic eligibility key, which belongs to the appointment
     * subset, unlike the plasma key.
     */
    public void setWholeBloodEligibilityReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_ELIGIBILITY_KEY, notification);
    }

    public LocalNotification getWholeBloodEligibilityReminderNotification() {
        return loadNotification(NOTIFICATION_ELIGIBILITY_KEY);
    }

    public void setPlasmaEligibilityReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_PLASMA_ELIGIBILITY_KEY, notification);
    }

    public LocalNotification getPlasmaEligibilityReminderNotification() {
        return loadNotification(NOTIFICATION_PLASMA_ELIGIBILITY_KEY);
    }

    public void setAppointmentOneDayReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_APPOINTMENT_ONE_DAY_KEY, notification);
    }

    public LocalNotification getAppointmentOneDayReminderNotification() {
        return loadNotification(NOTIFICATION_APPOINTMENT_ONE_DAY_KEY);
    }

    public void setAppointmentOneWeekReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY, notification);
    }

    public LocalNotification getAppointmentOneWeekReminderNotification() {
        return loadNotification(NOTIFICATION_APPOINTMENT_ONE_WEEK_KEY);
    }

    public void setQuestionnaireReminderNotification(LocalNotification notification) {
        saveNotification(NOTIFICATION_QUESTIONNAIRE_KEY, notification);
    }

    public LocalNotification getQuestionnaireReminderNotification() {
        return loadNotification(NOTIFICATION_QUESTIONNAIRE_KEY);
    }

    /**
     * The notificationId parameter is a preference key, not the id stored inside the notification.
     */
    private void saveNotification(String notificationId, LocalNotification notification) {
        String json = null;

        if (notification != null) {
            json = gson.toJson(notification);
        }

        // putString with a null value removes the key, so a null notification erases the stored
        // entry.
        sharedPreferences.edit().putString(notificationId, json).apply();
    }

    /**
     * Public but expects a preference key, not a notification id. It returns null when the key is
     * absent. Each call parses a fresh object, so changes to the result persist only when passed
     * back through a setter.
     */
    public LocalNotification loadNotification(String notificationId) {
        LocalNotification notification = null;
        String json = sharedPreferences.getString(notificationId, null);
        if (json != null) {
            notification = gson.fromJson(json, LocalNotification.class);
        }
        return notification;
    }
}
