/*
 * Receives the alarms scheduled by LocalNotificationFactory, posts the matching Android
 * notification, and then clears the stored reminder. onReceive injects its dependencies, reads the
 * id and debug flag from the intent, and loads the reminder from LocalNotificationDataStore. The
 * id selects a create method; each one checks that notifications are enabled, asks the factory for
 * the text, wraps the screen to open in a PendingIntent, and posts it. Every post uses
 * notification id 0, so a new reminder replaces any reminder notification still showing.
 */
package ca.welvavik.giveblood.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;

public class LocalNotificationReceiver extends BroadcastReceiver {

    /**
     * These fields are filled by the injection call at the start of onReceive rather than by a
     * constructor, and they are null until that call runs.
     */
    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    LocalNotificationDataStore localNotificationDataStore;
    @Inject
    LocalNotificationFactory localNotificationFactory;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before anything else, because the three injected fields below are used
        // immediately.
        GiveBlood.getGiveBloodComponent().inject(this);
        CBSLogger.logDebug(getClass().getSimpleName(), "onReceive " + intent.getData());
        boolean debug = localNotificationFactory.isDebug(intent);
        String notificationId = localNotificationFactory.getNotificationId(intent);
        // The stored reminder, not the intent, decides what is shown. When this lookup yields
        // null, nothing is posted and nothing is cleared.
        LocalNotification localNotification = localNotificationDataStore.getNotification(notificationId);
        if (localNotification != null) {
            // Paired ids, such as the two-day and ten-day variants, share one builder because
            // their text and tap target are the same. An id not listed here posts nothing but
            // still reaches the clear step.
            switch (localNotification.getId()) {
                case "ReminderOfAppointmentOneDay":
                    createOneDayReminderNotification(context, localNotification);
                    break;
                case "ReminderOfAppointmentOneWeek":
                    createOneWeekReminderNotification(context, localNotification);
                    break;
                case "ReminderOfQuestionnaire":
                    createQuestionnaireReminderNotification(context, localNotification);
                    break;
                case "ReminderToEligibility":
                case "ReminderToPlasmaEligibility":
                    createEligibilityReminderNotification(context, localNotification);
                    break;
                case "ReminderToRegisterTwoDays":
                case "ReminderToRegisterTenDays":
                    createRegisterReminderNotification(context, localNotification);
                    break;
                case "ReminderToBookTwoDays":
                case "ReminderToBookTenDays":
                    createBookReminderNotification(context, localNotification);
                    break;
            }
            // Clearing runs whether or not a notification was actually posted, so a non-debug
            // reminder is cleared even when the user has notifications turned off. Debug
            // deliveries leave the stored reminder in place so it can be triggered again.
            if (!debug) {
                clearLocalNotification(notificationId);
            }
        }
    }


    /**
     * Each id maps to its own clear call on the service, even where two ids share one builder
     * above. An unknown id is ignored.
     */
    private void clearLocalNotification(final String localNotificationId) {
        switch (localNotificationId) {
            case "ReminderOfAppointmentOneDay":
                localNotificationService.clearAppointmentOneDayReminderNotification();
                break;
            case "ReminderOfAppointmentOneWeek":
                localNotificationService.clearAppointmentOneWeekReminderNotification();
                break;
            case "ReminderOfQuestionnaire":
                localNotificationService.clearQuestionnaireReminderNotification();
                break;
            case "ReminderToEligibility":
                localNotificationService.clearEligibilityReminderNotification();
                break;
            case "ReminderToPlasmaEligibility":
                localNotificationService.clearPlasmaEligibilityReminderNotification();
                break;
            case "ReminderToRegisterTwoDays":
                localNotificationService.clearTwoDaysRegisterReminderNotification();
                break;
            case "ReminderToRegisterTenDays":
                localNotificationService.clearTenDaysRegisterReminderNotification();
                break;
            case "ReminderToBookTwoDays":
                localNotificationService.clearTwoDaysBookReminderNotification();
                break;
            case "ReminderToBookTenDays":
                localNotificationService.clearTenDaysBookReminderNotification();
                break;
            default:
        }
    }


    /**
     * Register reminders open the login screen, with home beneath it in the back stack.
     */
    private void createRegisterReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled()) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent pendingIntent = createLoginPendingIntent(context, localNotification.getId());
                Notification notification = localNotificationFactory.createBasicNotification(localNotificationDisplay, pendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * Book reminders open home directly on the find-clinic view.
     */
    private void createBookReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled()) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent pendingIntent = createFindClinicPendingIntent(context, localNotification.getId());
                Notification notification = localNotificationFactory.createBasicNotification(localNotificationDisplay, pendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * Eligibility reminders use the same tap target as book reminders: the find-clinic view.
     */
    private void createEligibilityReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled()) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent pendingIntent = createFindClinicPendingIntent(context, localNotification.getId());
                Notification notification = localNotificationFactory.createBasicNotification(localNotificationDisplay, pendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * Requires appointment data because the appointment-details action carries it; without it,
     * nothing is posted. The body tap and the first action open tips, and the second action opens
     * appointment details.
     */
    private void createOneDayReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled() && localNotification.getAppointmentData() != null) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent tipsPendingIntent = createTipsPendingIntent(context, localNotification.getId());
                PendingIntent appointmentPendingIntent = createAppointmentDetailsPendingIntent(context, localNotification.getId(), localNotification.getAppointmentData());
                Notification notification = localNotificationFactory.createAppointmentOneDayNotification(localNotificationDisplay, tipsPendingIntent, appointmentPendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * Needs appointment data for both the body text and the details screen.
     * getLocalNotificationDisplay also returns null when the appointment time is missing, and that
     * skips posting.
     */
    private void createOneWeekReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled() && localNotification.getAppointmentData() != null) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent pendingIntent = createAppointmentDetailsPendingIntent(context, localNotification.getId(), localNotification.getAppointmentData());
                Notification notification = localNotificationFactory.createBasicNotification(localNotificationDisplay, pendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * The appointment data check applies here as well, even though the questionnaire screen opens
     * without that data. A questionnaire reminder with no appointment data is therefore never
     * shown.
     */
    private void createQuestionnaireReminderNotification(final Context context, final LocalNotification localNotification) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled() && localNotification.getAppointmentData() != null) {
            LocalNotificationDisplay localNotificationDisplay = localNotificationFactory.getLocalNotificationDisplay(localNotification);
            if (localNotificationDisplay != null) {
                PendingIntent pendingIntent = createQuestionnairePendingIntent(context, localNotification.getId());
                Notification notification = localNotificationFactory.createBasicNotification(localNotificationDisplay, pendingIntent);
                notificationManagerCompat.notify(0, notification);
            }
        }
    }


    /**
     * Single-activity target: NEW_TASK combined with CLEAR_TASK discards any existing app task, so
     * home opens fresh on the find-clinic view. Every pending intent in this class uses request
     * code 0 with FLAG_UPDATE_CURRENT, so a matching existing PendingIntent keeps its identity but
     * takes the newest extras. FLAG_IMMUTABLE is required on Android 12 and later.
     */
    private PendingIntent createFindClinicPendingIntent(final Context context, final String localNotificationId) {
        Intent homeIntent = HomeActivity.createFindClinicIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tells the opened screen which reminder the user came from.
        homeIntent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", localNotificationId);
        return PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Builds a two-entry back stack with home below login, so pressing back from login lands on
     * home instead of leaving the app.
     */
    private PendingIntent createLoginPendingIntent(final Context context, final String localNotificationId) {
        Intent homeIntent = HomeActivity.createIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent profileIntent = LoginActivity.createIntent(context);
        profileIntent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", localNotificationId);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(profileIntent);
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Same back-stack pattern with appointment details on top. The appointment data reaches that
     * screen through AppointmentDetailsActivity.createIntent.
     */
    private PendingIntent createAppointmentDetailsPendingIntent(final Context context, final String localNotificationId, AppointmentData appointmentData) {
        Intent homeIntent = HomeActivity.createIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent appointmentDetailsIntent = AppointmentDetailsActivity.createIntent(context, appointmentData);
        appointmentDetailsIntent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", localNotificationId);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(appointmentDetailsIntent);
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Home below the donation tips screen. The one-day reminder uses this both for the body tap
     * and for its first action.
     */
    private PendingIntent createTipsPendingIntent(final Context context, final String localNotificationId) {
        Intent homeIntent = HomeActivity.createIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent tipsIntent = DonationTipsActivity.createIntent(context);
        tipsIntent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", localNotificationId);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(tipsIntent);
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Home below the questionnaire screen, using the same back-stack pattern as the other stacked
     * targets.
     */
    private PendingIntent createQuestionnairePendingIntent(final Context context, final String localNotificationId) {
        Intent homeIntent = HomeActivity.createIntent(context);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent questionnaireIntent = QPassDisplayActivity.createIntent(context);
        questionnaireIntent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", localNotificationId);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(questionnaireIntent);
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
