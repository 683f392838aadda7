/*
 * Checked exception that keeps a message together with its cause.
 */
package ca.welvavik.giveblood.firebase;

public class CrashlyticsException extends Exception {
    public CrashlyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
