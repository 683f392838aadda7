/*
 * Turns stored LocalNotification reminders into scheduled system alarms and, when those alarms
 * fire, into displayable Android notifications. toIntent builds the broadcast intent aimed at
 * LocalNotificationReceiver. createAlarmNotification and cancelAlarmNotification wrap that intent
 * in a PendingIntent for AlarmManager, and the receiver later reads the id and debug flag back
 * with getNotificationId and isDebug. getLocalNotificationDisplay maps a reminder id to localized
 * title and body text, which the two notification builders render on the "reminders" channel. The
 * constructor's context is used for system services and resources, while intents and pending
 * intents are created from GiveBlood.getContext().
 */
package ca.welvavik.giveblood.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalNotificationFactory {

	private final Context context;

	/**
	 * Extra keys written by toIntent and read back by getNotificationId and isDebug; the writer
	 * and the readers must use the same key.
	 */
	public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
	public static final String EXTRA_DEBUG = "EXTRA_DEBUG";


	public LocalNotificationFactory(Context context) {
		this.context = context;
	}


	/**
	 * Builds the broadcast intent for one reminder. Android ignores extras when it decides whether
	 * two intents match for PendingIntent reuse. Every request code here is 0, so the data URI
	 * carries the id plus an optional DEBUG suffix to give each reminder, and its debug variant,
	 * its own PendingIntent.
	 */
	public Intent toIntent(final LocalNotification localNotification, final boolean debug) {
		Intent intent = new Intent(GiveBlood.getContext(), LocalNotificationReceiver.class);
		// For id ReminderToBookTwoDays with debug true, the scheme-specific part is
		// ReminderToBookTwoDaysDEBUG; with debug false it is just the id. A debug alarm and a real
		// alarm for the same reminder therefore never replace each other.
		intent.setData(Uri.fromParts("content", localNotification.getId() + (debug ? "DEBUG" : ""), null));
		intent.putExtra(EXTRA_NOTIFICATION_ID, localNotification.getId());
		intent.putExtra(EXTRA_DEBUG, debug);
		return intent;
	}

	public String getNotificationId(Intent intent) {
		return intent.getStringExtra(EXTRA_NOTIFICATION_ID);
	}

	public boolean isDebug(Intent intent) {
		return intent.getBooleanExtra(EXTRA_DEBUG, false);
	}

	public void createAlarmNotification(LocalNotification localNotification) {
		this.createAlarmNotification(localNotification, false);
	}

	/**
	 * Does nothing when the reminder is null or the alarm service is unavailable. Setting an alarm
	 * whose PendingIntent matches an existing one replaces the earlier alarm, so rescheduling the
	 * same id and debug flag moves the alarm rather than adding a second one.
	 */
	public void createAlarmNotification(LocalNotification localNotification, final boolean debug) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if(localNotification != null && alarmManager != null) {
			Intent intent = toIntent(localNotification, debug);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(GiveBlood.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
			// The reminder time is a wall-clock value, so it is pinned to the reminder's own zone
			// before becoming an absolute instant; America/Toronto is used when no zone is stored.
			TimeZone tz = localNotification.getTimezoneId() != null ? TimeZone.getTimeZone(localNotification.getTimezoneId()) : TimeZone.getTimeZone("America/Toronto");
			Date date = localNotification.getReminderDateTime().toDate(tz);
			// RTC fires at the wall-clock time but does not wake a sleeping device, so delivery
			// can wait until the device is awake.
			alarmManager.set(AlarmManager.RTC, date.getTime(), pendingIntent);
			if(SystemUtils.isDebugBuild(context)) {
				CBSLogger.logDebug(getClass().getSimpleName(), "Scheduled alarm for " + localNotification.getId() + " @ " + DateUtils.formatDateForRest(date));
			}
		}
	}

	/**
	 * Rebuilds the same intent to find the alarm, always with debug false. It therefore only
	 * cancels the non-debug alarm for that id; a debug alarm has a different data URI and stays
	 * scheduled.
	 */
	public void cancelAlarmNotification(LocalNotification localNotification) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if(localNotification != null && alarmManager != null) {
			Intent intent = toIntent(localNotification, false);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(GiveBlood.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
			alarmManager.cancel(pendingIntent);
			if(SystemUtils.isDebugBuild(context)) {
				CBSLogger.logDebug(getClass().getSimpleName(), "Cancelled alarm for " + localNotification.getId() + " @ " + localNotification.getReminderDateTime().toString() + " " + localNotification.getTimezoneId());
			}
		}
	}


	/**
	 * Returns null for a null reminder or for an id not listed, and callers skip posting in that
	 * case. title and body are declared in the first case and reused by the later cases because
	 * the whole switch shares one scope.
	 */
	public LocalNotificationDisplay getLocalNotificationDisplay(final LocalNotification localNotification) {
		if(localNotification != null) {
			switch(localNotification.getId()) {
				case "ReminderOfAppointmentOneDay":
					String title = context.getString(R.string.notifications_appointment_reminder_title);
					String body = context.getString(R.string.notifications_appointment_reminder_tips_body);
					return new LocalNotificationDisplay(title, body);
				case "ReminderOfAppointmentOneWeek":
					// The one-week body contains the appointment's date, time and clinic. It is
					// null when there is no appointment data or no appointment time.
					return createAppointmentNotificationDisplay(localNotification.getAppointmentData());
				case "ReminderOfQuestionnaire":
					title = context.getString(R.string.notifications_questionnaire_reminder_title);
					body = context.getString(R.string.notifications_questionnaire_reminder_body);
					return new LocalNotificationDisplay(title, body);
				case "ReminderToEligibility":
				case "ReminderToPlasmaEligibility":
					// Both eligibility ids share this title and body format. Only the inserted
					// donation type differs: whole blood for ReminderToEligibility, plasma for the
					// other id.
					title = context.getString(R.string.notifications_eligibility_reminder_title);
					// get translated version of eliligibility category in translated form
					body = context.getString(R.string.notifications_eligibility_reminder_body, context.getString("ReminderToEligibility".equals(localNotification.getId()) ? R.string.whole_blood_lowercase : R.string.plasma_lowercase));
					return new LocalNotificationDisplay(title, body);
				case "ReminderToRegisterTwoDays":
				case "ReminderToRegisterTenDays":
					title = context.getString(R.string.notifications_register_reminder_title);
					body = context.getString(R.string.notifications_register_reminder_body);
					return new LocalNotificationDisplay(title, body);
				case "ReminderToBookTwoDays":
				case "ReminderToBookTenDays":
					title = context.getString(R.string.notifications_book_reminder_title);
					body = context.getString(R.string.notifications_book_reminder_body);
					return new LocalNotificationDisplay(title, body);
				// Unknown ids fall through to the null return below.
				default:
			}
		}
		return null;
	}


	/**
	 * Formats the date and the time separately with patterns read from string resources, so each
	 * translation can choose its own layout. It joins them as "<date> - <time>" for the first
	 * placeholder, and the clinic name and address fill the next two.
	 */
	private LocalNotificationDisplay createAppointmentNotificationDisplay(AppointmentData appointmentData) {
		if (appointmentData != null && appointmentData.getAppointmentDateTime() != null) {
			LocalDateTime localDateTime = appointmentData.getAppointmentDateTime();
			// The locale comes from the app's supported locales, so month names and AM/PM markers
			// match the app language rather than an unsupported device language.
			Locale currentLocal = LocaleUtil.getAppSupportedLocale(context);
			DateTimeFormatter dateTimeFormat = DateTimeFormat.forPattern(context.getString(R.string.MMM_d_yyyy)).withLocale(currentLocal);
			DateTimeFormatter timeTimeFormat = DateTimeFormat.forPattern(context.getString(R.string.h_mm_a)).withLocale(currentLocal);

			String title = context.getString(R.string.notifications_appointment_reminder_title);
			String appointmentTimeString = dateTimeFormat.print(localDateTime) + " - " + timeTimeFormat.print(localDateTime);
			String body = context.getString(R.string.notifications_appointment_reminder_body, appointmentTimeString, appointmentData.getClinicLocationName(), appointmentData.getClinicAddress());

			return new LocalNotificationDisplay(title, body);
		}
		return null;
	}


	/**
	 * The collapsed view shows the title and short text, and the expanded big-text view shows the
	 * title and long text. Tapping fires pendingIntent, and auto-cancel removes the notification.
	 * On Android 8 and later, the "reminders" channel must exist for the notification to appear.
	 */
	public Notification createBasicNotification(final LocalNotificationDisplay localNotificationDisplay, PendingIntent pendingIntent) {
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(localNotificationDisplay.getTitle());
		bigTextStyle.bigText(localNotificationDisplay.getContentLong());

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminders")
				.setColor(ContextCompat.getColor(context, R.color.md_theme_primary))
				.setSmallIcon(R.drawable.ic_notification_material)
				.setContentTitle(localNotificationDisplay.getTitle())
				.setContentText(localNotificationDisplay.getContentShort())
				.setContentIntent(pendingIntent)
				.setStyle(bigTextStyle)
				.setAutoCancel(true);

		return builder.build();
	}


	/**
	 * Same layout as createBasicNotification, except that tapping the body opens the tips screen.
	 * Two action buttons let the user pick between tips and appointment details.
	 */
	public Notification createAppointmentOneDayNotification(final LocalNotificationDisplay localNotificationDisplay, PendingIntent tipsPendingIntent, PendingIntent appointmentPendingIntent) {
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(localNotificationDisplay.getTitle());
		bigTextStyle.bigText(localNotificationDisplay.getContentLong());

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminders")
				.setColor(ContextCompat.getColor(context, R.color.md_theme_primary))
				.setSmallIcon(R.drawable.ic_notification_material)
				.setContentTitle(localNotificationDisplay.getTitle())
				.setContentText(localNotificationDisplay.getContentShort())
				.setContentIntent(tipsPendingIntent)
				.setStyle(bigTextStyle)
				.setAutoCancel(true)
				.addAction(R.drawable.ic_action_appointment_tips, context.getString(R.string.notifications_action_view_tips), tipsPendingIntent)
				.addAction(R.drawable.ic_action_appointment_details, context.getString(R.string.notifications_action_view_appointment), appointmentPendingIntent);

		return builder.build();
	}

}
