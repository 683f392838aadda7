package ca.welvavik.giveblood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedBroadcastReceiverTest {

    @Test
    public void bootCompletedReArmsTheStoredReminders() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof GiveBlood);
        BootCompletedBroadcastReceiver receiver = new BootCompletedBroadcastReceiver();
        GiveBlood.getGiveBloodComponent().inject(receiver);
        // Logged out: the two register reminders are armed and stored.
        receiver.localNotificationService.ensureRegisterNotificationScheduled();
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        List<Long> armed = triggerTimes(alarms);
        assertEquals(2, armed.size());

        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarmManager.cancel(alarm.operation); // a reboot drops every alarm
        }
        assertEquals(0, alarms.getScheduledAlarms().size());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(armed, triggerTimes(alarms));
    }

    private static List<Long> triggerTimes(ShadowAlarmManager alarms) {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        times.sort(null);
        return times;
    }
}
