/*
 * Static one-line wrappers around Android calls that exist only on newer API levels: building a
 * NotificationChannel, registering a BroadcastReceiver with an extra int flags argument on three
 * kinds of activity, and creating a ShortcutInfo.Builder. Each wrapper returns the platform result
 * unchanged and checks no SDK level, so callers must do that check. All but one method are named
 * m, and the two no-argument methods have empty bodies.
 */
package ca.welvavik.giveblood.utils;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;

import androidx.fragment.app.FragmentActivity;

import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.selfie.SelfieActivity;

public final class LocaleUtil$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String s, CharSequence sequence, int i) {
        return new NotificationChannel(s, sequence, i);
    }

    public static Intent m(FragmentActivity activity, BroadcastReceiver receiver, IntentFilter filter, int i) {
        return activity.registerReceiver(receiver, filter, i);
    }

    public static Intent m(DonationsActivity activity, BroadcastReceiver receiver, IntentFilter filter, int i) {
        return activity.registerReceiver(receiver, filter, i);
    }

    public static Intent m(SelfieActivity activity, BroadcastReceiver receiver, IntentFilter filter, int i) {
        return activity.registerReceiver(receiver, filter, i);
    }

    public static ShortcutInfo.Builder m(Context context, String s) {
        return new ShortcutInfo.Builder(context, s);
    }

    public static void m() {}

    public static void m$1() {}
}
