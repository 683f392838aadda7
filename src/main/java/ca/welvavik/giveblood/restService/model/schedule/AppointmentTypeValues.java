/*
 * Lists the four appointment type strings as constants named as they read, with an annotation kept
 * only in source as a marker.
 */
package ca.welvavik.giveblood.restService.model.schedule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppointmentTypeValues {
    public static final String APPOINTMENT = "APPOINTMENT";
    public static final String TOTAL = "TOTAL";
    public static final String WAITLIST = "WAITLIST";
    public static final String WALKIN = "WALKIN";

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppointmentTypeValuesDef {
    }

}
