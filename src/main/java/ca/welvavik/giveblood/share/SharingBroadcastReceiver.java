/*
 * Turns the chooser's callback broadcast into analytics events. The chosen app's package is logged
 * from EXTRA_CHOSEN_COMPONENT, and a selfie share is counted when the receiving context is
 * SelfieActivity. The optional listener is called last.
 */
package ca.welvavik.giveblood.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.selfie.PostShareListener;
import ca.welvavik.giveblood.selfie.SelfieActivity;

/**
 * Receives the broadcast sent by the share chooser once an app has been picked,
 * logs the chosen app and notifies the optional {@link PostShareListener}.
 */
public class SharingBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must match the action of the PendingIntent that ShareMessageActivity builds and of the
     * filter it registers.
     */
    public static final String ACTION = "ca.welvavik.share.app.chosen";
    public static final String key = Intent.EXTRA_CHOSEN_COMPONENT;

    private AnalyticsTracker analyticsTracker;
    private PostShareListener listener;

    public SharingBroadcastReceiver(AnalyticsTracker analyticsTracker) {
        this(analyticsTracker, null);
    }

    public SharingBroadcastReceiver(AnalyticsTracker analyticsTracker, PostShareListener listener) {
        this.analyticsTracker = analyticsTracker;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // For a picked app in package x.y, the logged event is "app_selected_for_sharing_x.y".
            ComponentName componentName = (ComponentName) extras.get(key);
            if (componentName != null && analyticsTracker != null) {
                // log which app was chosen
                analyticsTracker.logExtraInfoEvent("app_selected_for_sharing_" + componentName.getPackageName());
            }

            // track shared selfie
            if (context.getClass() == SelfieActivity.class)  {
                analyticsTracker.logEvent("shared_selfie");
            }
        }

        // Runs even when the broadcast carries no extras, so the listener hears of every delivery.
        if (listener != null) {
            listener.onSharingComplete();
        }
    }
}
