/*
 * Receives push messages and token changes from Firebase Cloud Messaging. A message becomes a
 * notification that opens the splash screen when tapped. That happens only when the message has a
 * notification part and a non-blank marketing-campaign data value, and the app holds the
 * notification permission; every other message is dropped. A new token goes to the injected donor
 * device service, which stores it and sends it for the signed-in accounts.
 */
package ca.welvavik.giveblood.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

public class FirebaseMessageService extends FirebaseMessagingService {
    public static final String TAG = "FirebaseMessageService";
    @Inject
    public DonorDeviceDataService donorDeviceDataService;

    /**
     * Android creates the service itself, so the field is filled from the app component here; it
     * must be set before any callback reads it.
     */
    public FirebaseMessageService() {
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only marketing campaign messages are shown as notifications
        if(remoteMessage != null &&
                remoteMessage.getData() != null &&
                remoteMessage.getNotification() != null &&
                StringUtils.isNotBlank(remoteMessage.getData().get("cbs_marketing_campaign"))) {

            // Without the permission, the message is dropped with no retry and no fallback.
            if (ActivityCompat.checkSelfPermission(FirebaseMessageService.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The fixed extras go in first, so a key of the same name in the message's own
                // extras, added next, replaces them.
                intent.putExtra("EXTRA_DEFAULT_SCREEN", 0);
                intent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", "AppInForegroundPushNotification");
                intent.putExtras(remoteMessage.toIntent().getExtras());

                // Each notification's tap has its own request code (the id it is shown with), so a
                // new one leaves the extras held by earlier ones as they are.
                int notificationId = SystemUtils.generateUniqueId();
                PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Posted on the "alerts" channel; auto-cancel removes the notification once it is
                // tapped.
                Notification notification = new NotificationCompat.Builder(this, "alerts")
                        .setColor(ContextCompat.getColor(this, R.color.md_theme_primary))
                        .setSmallIcon(R.drawable.ic_notification_material)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                // Reusing the request code as the notification id ties each tap intent to the
                // notification it belongs to.
                notificationManager.notify(notificationId, notification);
            }
        }

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new token is stored, so a later log-out deletes this one, then sent at once.
        donorDeviceDataService.storeFirebaseDeviceId(s);
        donorDeviceDataService.sendFirebaseDeviceId(s);
    }
}
