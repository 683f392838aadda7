/*
 * A Func0 that, when called, opens the stored URL by starting an ACTION_VIEW activity, and logs
 * the error instead of throwing if the launch fails.
 */
package ca.welvavik.giveblood.contactprefs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import rx.functions.Func0;

public class SmsUrlLaunch implements Func0<Void> {

    private Context context;
    private String url;

    public SmsUrlLaunch(final Context context, final String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public Void call() {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The catch covers the activity launch, for example ActivityNotFoundException when no app
        // can handle the URI, so a failed launch does not reach the caller.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            Log.e("SMS_PAGE_LAUNCH", "launchSmsInfo: ", ex);
        }
        return null;

    }
}
