package ca.welvavik.giveblood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ca.welvavik.giveblood.notifications.LocalNotificationService;

import javax.inject.Inject;

/**
 * Alarms do not survive a reboot: on BOOT_COMPLETED this re-arms the stored local notifications.
 */
public class BootCompletedBroadcastReceiver extends BroadcastReceiver {

    @Inject
    LocalNotificationService localNotificationService;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        GiveBlood.getGiveBloodComponent().inject(this);
        localNotificationService.rescheduleAlarms();
    }
}
