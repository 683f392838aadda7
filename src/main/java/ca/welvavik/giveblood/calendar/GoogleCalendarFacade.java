/*
 * Adds, finds and removes a donation appointment as an event in the device calendar through the
 * CalendarContract provider, and launches a picker for choosing a writable calendar. Each
 * operation first loads the current donor's preferred calendar from PreferenceManager and confirms
 * that it still exists with the same account type. An event is matched by calendar ID and an exact
 * start time in milliseconds, computed from the appointment time in the campaign's time zone, and
 * then by the default title or description strings. addToCalendar and removeFromCalendar both call
 * existsInCalendar first, so an event that is already there is reported as ALREADY_ADDED rather
 * than inserted twice.
 */
package ca.welvavik.giveblood.calendar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.DateUtils;

import androidx.activity.result.ActivityResultLauncher;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.util.ArrayList;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Facade for getting the various bits of user calendar information.
 */

public class GoogleCalendarFacade {

    public static final String TAG = GoogleCalendarFacade.class.getSimpleName();

    /**
     * ERROR covers a null appointment, a failed insert or delete, and a missing event on removal;
     * NO_CALENDAR means no usable preferred calendar.
     */
    public enum Result { ADDED, REMOVED, ERROR, NO_CALENDAR, ALREADY_ADDED };

    private PreferenceManager preferenceManager;

    private DonorRepository donorRepository;

    private AnalyticsTracker analyticsTracker;

    /**
     * Only findCalendars reads this field; every other method uses the Context passed to it.
     */
    private Context context;

    /**
     * Positions within EVENTS_PROJECTION, so they must follow the array's order.
     */
    private static final int PROJECTION_EVENTS_ID_INDEX = 0;
    private static final int PROJECTION_EVENTS_TITLE_INDEX = 1;
    private static final int PROJECTION_EVENTS_DESCRIPTION_INDEX = 2;

    private static final String[] EVENTS_PROJECTION = new String[] {
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION
    };

    /**
     * Positions within CALENDARS_PROJECTION, in the same order as that array.
     */
    private static final int PROJECTION_ID_INDEX = 0;
    private static final int PROJECTION_DISPLAY_NAME_INDEX = 1;
    private static final int PROJECTION_ACCOUNT_TYPE_INDEX = 2;
    private static final int PROJECTION_OWNER_ACCOUNT_INDEX = 3;

    private static final String[] CALENDARS_PROJECTION = new String[] {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.OWNER_ACCOUNT
    };

    @Inject
    public GoogleCalendarFacade(PreferenceManager preferenceManager, DonorRepository donorRepository, AnalyticsTracker analyticsTracker, Context context) {
        this.preferenceManager = preferenceManager;
        this.donorRepository = donorRepository;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
    }

    /**
     * Returns the ID of the matching event, or 0 when the appointment is null, no preferred
     * calendar is active, the query fails, or no single row matches.
     */
    public long existsInCalendar(Context context, AppointmentData appointmentData) {

        long eventId = 0;
        if (appointmentData == null) {
            return eventId;
        }

        UserCalendarInfo preferredCalendar = getPreferredCalendar(context);
        if (preferredCalendar == null) {
            return eventId;
        }
        long calendarId = preferredCalendar.getId();

        ContentResolver contentResolver = context.getContentResolver();
        // DTSTART is compared for exact equality, so this must be computed exactly as
        // addToCalendar computes it.
        long startTimeWithCorrection = getCorrectedMills(appointmentData);
        String[] selectionArgs = new String[] { String.valueOf(calendarId), String.valueOf(startTimeWithCorrection) };
        // Rows marked DELETED are excluded, so an event the provider has flagged for deletion is
        // not found again.
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, EVENTS_PROJECTION, "((" + CalendarContract.Events.CALENDAR_ID + " = ?)" +
                 " AND (" + CalendarContract.Events.DTSTART + " = ?)" +
                 " AND (" + CalendarContract.Events.DELETED + " = 0))", selectionArgs, null);
        if (cursor == null) {
            return eventId;
        }

        // If there are zero rows, or two events at the same start time, this counts as not found,
        // even when one of them would have matched.
        if (cursor.getCount() != 1){
            cursor.close();
            return eventId;
        }
        //Cursor returned must be a single one
        while (cursor.moveToNext()) {
            // Get the field values
            String retrievedEventId = cursor.getString(PROJECTION_EVENTS_ID_INDEX);
            String retrievedTitle = cursor.getString(PROJECTION_EVENTS_TITLE_INDEX);
            String retrievedDescription = cursor.getString(PROJECTION_EVENTS_DESCRIPTION_INDEX);

            String defaultTitleWholeBlood = context.getString(R.string.calendar_default_name_whole_blood);
            String defaultTitlePlasma = context.getString(R.string.calendar_default_name_plasma);
            String description = context.getString(R.string.calendar_default_description);
            // A row is ours if its title equals either default title or its description equals the
            // default description, so an event the user renamed still matches through its
            // description.
            if (defaultTitleWholeBlood.equals(retrievedTitle) || defaultTitlePlasma.equals(retrievedTitle) ||
                    description.equals(retrievedDescription)) {
                eventId = Long.parseLong(retrievedEventId);
                cursor.close();
                return eventId;
            }
        }
        cursor.close();
        return  eventId;
    }


    /**
     * Inserts a one-hour event with a 60-minute alert reminder into the preferred calendar and
     * reports the outcome as a Result.
     */
    public Result addToCalendar(Context context, AppointmentData appointmentData) {
        if (appointmentData == null) {
            return Result.ERROR;
        }

        // Checking first keeps a repeated call from inserting a duplicate event.
        long eventExists = existsInCalendar(context, appointmentData);
        if (eventExists != 0) {
            return Result.ALREADY_ADDED;
        }

        // A 0 from existsInCalendar can also mean there is no calendar, so the calendar is
        // resolved again to tell NO_CALENDAR apart from a missing event.
        UserCalendarInfo preferredCalendar = getPreferredCalendar(context);
        if (preferredCalendar ==  null) {
            return Result.NO_CALENDAR;
        }
        long calendarId = preferredCalendar.getId();

        long startTimeWithCorrection = getCorrectedMills(appointmentData);
        // For example, a start of 36,000,000 ms gives an end of 39,600,000 ms.
        long endTimeWithCorrection = startTimeWithCorrection + DateUtils.HOUR_IN_MILLIS;

        String defaultTitleWholeBlood = context.getString(R.string.calendar_default_name_whole_blood);
        String defaultTitlePlasma = context.getString(R.string.calendar_default_name_plasma);
        String defaultTitle = defaultTitleWholeBlood;
        // The title depends on the collection type, and both titles are later accepted as matches
        // by existsInCalendar.
        if (CollectionTypeValues.isPlasma(appointmentData.getCollectionTypeName())){
            defaultTitle = defaultTitlePlasma;
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.DTSTART, startTimeWithCorrection);
        values.put(CalendarContract.Events.DTEND, endTimeWithCorrection);
        values.put(CalendarContract.Events.TITLE, defaultTitle);
        values.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.calendar_default_description));
        // The event zone is the campaign's zone, the same zone getCorrectedMills used to compute
        // DTSTART.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, appointmentData.getCampaignTimeZone());
        values.put(CalendarContract.Events.EVENT_LOCATION, appointmentData.generateExtendedAddress());

        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                return Result.ERROR;
            }
        } catch (Exception e) {
            CBSLogger.logDebug(TAG, "Exception while adding entry to user calendar. Exception: " + e);
            return Result.ERROR;
        }

        // Get the event ID that is the last element in the Uri
        long eventID = Long.parseLong(uri.getLastPathSegment());

        // If the reminder insert throws an SQLiteException, this is only logged and ADDED is still
        // returned; an IllegalArgumentException returns ERROR, although the event has already been
        // inserted at that point.
        try {
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.MINUTES, 60 );
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
        } catch(SQLiteException sqlEx) {
            CBSLogger.logDebug(TAG, "Exception while adding reminder to user calendar. Exception: " + sqlEx);
        } catch(IllegalArgumentException iae) {
            CBSLogger.logDebug(TAG, "Exception while adding reminder to user calendar. Exception: " + iae);
            return Result.ERROR;
        }

        return Result.ADDED;
    }

    /**
     * Returns REMOVED only when a matching event exists and at least one row is deleted; every
     * other path gives ERROR.
     */
    public Result removeFromCalendar(Context context, AppointmentData appointmentData) {
        long eventId = existsInCalendar(context, appointmentData);

        if (eventId > 0) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // Appending the ID to the events URI targets that single event row.
                Uri dltUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
                int rows = contentResolver.delete(dltUri, null, null);
                if (rows > 0) {
                    return Result.REMOVED;
                }
            } catch (IllegalArgumentException iae) {
                CBSLogger.logDebug(TAG, "Exception while attempting to remove entry from user calendar. Exception: " + iae);
            }
        }

        return Result.ERROR;
    }

    /**
     * Passes the campaign's TimeZone to toDate and returns the resulting instant in epoch
     * milliseconds; java.util.TimeZone falls back to GMT for an unknown zone ID.
     */
    public long getCorrectedMills(AppointmentData appointmentData){
        TimeZone timeZone = TimeZone.getTimeZone(appointmentData.getCampaignTimeZone());
        return appointmentData.getAppointmentDateTime().toDate(timeZone).getTime();
    }

    /**
     * Builds one UserCalendarInfo per writable calendar; returns an empty list when the query
     * yields null or no rows.
     */
    private ArrayList<UserCalendarInfo> findCalendars() {
        ArrayList<UserCalendarInfo> userCalendarInfoList = new ArrayList<UserCalendarInfo>();
        ContentResolver contentResolver = context.getContentResolver();
        // Only calendars the user can write to: contributor, editor or owner access
        String[] accessLevelArgs = new String[] {
                Integer.toString(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR),
                Integer.toString(CalendarContract.Calendars.CAL_ACCESS_EDITOR),
                Integer.toString(CalendarContract.Calendars.CAL_ACCESS_OWNER)
        };
        // The three placeholders take the three access-level arguments in order.
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, CALENDARS_PROJECTION, "(" + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " IN (?, ?, ?))", accessLevelArgs, null);

        if (cursor == null) {
            return userCalendarInfoList;
        }

        if (cursor.getCount() == 0) {
            cursor.close();
            return userCalendarInfoList;
        }

        //Add to the list all eligible calendars
        while (cursor.moveToNext()) {
            // Get the field values
            int calendarID = cursor.getInt(PROJECTION_ID_INDEX);
            String calendarDisplayName = cursor.getString(PROJECTION_DISPLAY_NAME_INDEX);
            String calendarAccountType = cursor.getString(PROJECTION_ACCOUNT_TYPE_INDEX);
            String calendarOwnerAccount = cursor.getString(PROJECTION_OWNER_ACCOUNT_INDEX);

            userCalendarInfoList.add(new UserCalendarInfo(calendarID,calendarDisplayName,calendarAccountType, calendarOwnerAccount));
        }
        cursor.close();

        return userCalendarInfoList;
    }

    public void showUserCalendarPicker(Activity activity, ActivityResultLauncher<Intent> launcher){
        showUserCalendarPicker(activity, launcher, true);
    }

    /**
     * Calendars are queried on the calling thread, and the list is carried to the picker inside
     * the intent; the caller's launcher receives the calendar the user picks.
     */
    public void showUserCalendarPicker(Activity activity, ActivityResultLauncher<Intent> launcher, boolean showIntroduction){
        ArrayList<UserCalendarInfo> userCalendarInfoList = findCalendars();
        Intent intent = UserCalendarPickerActivity.newIntent(activity, userCalendarInfoList, showIntroduction);
        launcher.launch(intent);
    }

    /**
     * The stored choice is kept per current donor and becomes null if that calendar is gone or its
     * account type no longer matches.
     */
    private UserCalendarInfo getPreferredCalendar(Context context) {
        UserCalendarInfo userCalendarInfo =  preferenceManager.getPreferredCalendar(donorRepository.getCurrentDonor());
        if (!confirmCalendarStillActive(context, userCalendarInfo)) {
            return null;
        }
        return userCalendarInfo;
    }

    public boolean hasPreferredCalendar(Context context) {
        UserCalendarInfo preferredCalendar = getPreferredCalendar(context);
        return preferredCalendar != null;
    }

    /**
     * Looks the calendar up by ID and returns true only if a row's account type equals the stored
     * one; returns false for null arguments, no rows or a mismatch.
     */
    private boolean confirmCalendarStillActive(Context context, UserCalendarInfo userCalendarInfo) {

        boolean calendarFound = false;

        if (userCalendarInfo == null || context == null) {
            return calendarFound;
        }

        Cursor cursor = null;
        String[] selectionArgs = new String[] {Integer.toString(userCalendarInfo.getId())};
        cursor = context.getContentResolver()
                .query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars.ACCOUNT_TYPE}, "(" + CalendarContract.Calendars._ID + " = ?)", selectionArgs, null);

        if (cursor != null) {
            cursor.getCount();
        }

        while (cursor != null && cursor.moveToNext()) {
            // Get the field values
            String calendarAccountType = cursor.getString(0);
            // A matching ID alone is not enough; the account type must also match.
            if (calendarAccountType.equals(userCalendarInfo.getAccountType())){
                //Found calendar
                calendarFound = true;
                break;
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return calendarFound;
    }
}
