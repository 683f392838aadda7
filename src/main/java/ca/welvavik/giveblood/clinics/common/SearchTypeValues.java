/*
 * Integer constants 0 to 3 for event search types, plus an empty annotation kept only in source
 * and absent from compiled classes.
 */
package ca.welvavik.giveblood.clinics.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchTypeValues {
    public static final int EventStandard = 0;
    public static final int EventRescheduling = 1;
    public static final int EventMultiBooking = 2;
    public static final int EventGroupReservations = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchTypeValuesDef {}
}
