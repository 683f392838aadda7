/*
 * String constants for the three supported navigation apps, plus a source-only annotation that
 * tags values meant to hold one of them.
 */
package ca.welvavik.giveblood.directions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NavigationAppValues {

    /**
     * SOURCE retention means the marker is discarded at compile time and does no checking at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppointmentTypeValuesDef {}

    public static final String GOOGLE_MAPS = "GOOGLE_MAPS";
    public static final String WAZE = "WAZE";
    public static final String HERE_WEGO = "HERE_WEGO";
}
