package ca.welvavik.giveblood.utils;

import android.util.Log;

import ca.welvavik.giveblood.GiveBlood;

public class CBSLogger {
    public static final String DATE_RANGE_PICKER_TAG = "DATE_RANGE_PICKER";

    /**
     * Logs only when the application context exists and the build is a debug build. Otherwise the
     * message is dropped.
     */
    public static void logDebug (final String TAG, final String string) {
        GiveBlood app = GiveBlood.getContext();
        if (app != null) {
            if (SystemUtils.isDebugBuild(app)) {
                Log.d(TAG, string);
            }
        }
    }
    public static void logDebug (final String TAG, final String string, final Throwable t) {
        GiveBlood app = GiveBlood.getContext();
        if (app != null) {
            if (SystemUtils.isDebugBuild(app)) {
                Log.d(TAG, string, t);
            }
        }
    }
    /**
     * This method formats the string and args using {@link String#format}
     * in order to provide an easy way for developers to log data using
     * placeholders (which makes the log cleaner), then calls {@link
     * CBSLogger#logDebug(String, String)}. Only use this if you don't care about
     * having a faster log. Otherwise, you can just call {@link
     * CBSLogger#logDebug(String, String)} with the almost "finished"
     * product and it won't trigger the formatting. The message is only
     * logged in a debug build.
     * */
    public static void logDebugWithPlaceholders (final String LOG_TAG, final String string, final Object... args) {
        // String.format runs in every build, because the debug check happens afterwards inside
        // logDebug.
        logDebug(LOG_TAG, String.format(string, args));
    }
}
