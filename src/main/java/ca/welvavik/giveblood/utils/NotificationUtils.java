/*
 * Registers the app's two notification channels and asks the app widget to refresh.
 * createNotificationChannels is static and needs a Context. updateAppWidget is an instance method
 * that reads the application context from GiveBlood and broadcasts an update for every placed
 * widget. The class holds no state, and Dagger provides it as a singleton.
 */
package ca.welvavik.giveblood.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.widget.GiveBloodWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationUtils {

    @Inject
    public NotificationUtils() {
    }

    public static void createNotificationChannels(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // notification channels are only supported for SDK26 and up; thus ensure that we should act only if it's SDK26 or greater
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both channels share importance, lock-screen visibility and the default sound, and
            // differ only in id and name. Creating a channel whose id already exists keeps the
            // user's settings for it, so a repeat call does not reset them.
            List<NotificationChannel> channels = new ArrayList<>();
            NotificationChannel channel;

            // Reminders
            channel = new NotificationChannel(
                    "reminders",
                    context.getString(R.string.notifications_channel_reminders_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen while
            // still showing that a notification arrived.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channels.add(channel);

            // Alerts
            channel = new NotificationChannel(
                    "alerts",
                    context.getString(R.string.notifications_channel_alerts_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channels.add(channel);

            notificationManager.createNotificationChannels(channels);
        }
    }

    public void updateAppWidget() {
        Context context = GiveBlood.getContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(GiveBlood.getContext());
        // Collects the ids of every placed GiveBloodWidget. With none placed the array is empty,
        // and the broadcast carries no ids.
        int ids[] = appWidgetManager.getAppWidgetIds(new ComponentName(context, GiveBloodWidget.class));

        Intent intentUpdate = new Intent(context, GiveBloodWidget.class);
        intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Sends the standard widget update action straight to the GiveBloodWidget receiver for
        // exactly those ids.
        context.sendBroadcast(intentUpdate);

    }

}
