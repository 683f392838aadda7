package ca.welvavik.giveblood.utils;

import android.util.Log;

/**
 * Logger specifically catered towards printing StackTraces.
 */
public class StackTracePrinter {

    private static final String TAG = "StackTracePrinter";

    /**
     * Prints a stack-trace to the logs, but does never throw exceptions itself.
     * @param e the exception to print.
     */
    public static void print(final Exception e) {
        if (e == null) {
            Log.w(TAG, "Exception is null.");
            return;
        }

        if (e.getStackTrace() == null) {
            Log.w(TAG, "Stack-trace is null");
            return;
        }

        try {
            // printStackTrace writes to standard error rather than through Log, so the trace
            // carries no tag.
            e.printStackTrace();
        } catch (final Exception ex) {
            Log.w(TAG, "Could not print stack trace...");
        }
    }

    /**
     * Prints a stack-trace to the logs, but does never throw exceptions itself.
     * @param throwable the throwable to print.
     */
    public static void print(final Throwable throwable) {
        // This overload also covers Errors. An Exception argument binds to the overload above.
        if (throwable == null) {
            Log.w(TAG, "Throwable is null.");
            return;
        }

        if (throwable.getStackTrace() == null) {
            Log.w(TAG, "Stack-trace is null");
            return;
        }

        try {
            throwable.printStackTrace();
        } catch (final Exception ex) {
            Log.w(TAG, "Could not print stack trace...");
        }
    }
}
