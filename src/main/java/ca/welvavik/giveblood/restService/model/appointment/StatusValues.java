/*
 * Holds the three status codes CREATED, UPDATED and IMPACTED, with a @StringDef annotation so lint
 * can reject other strings wherever it is applied.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusValues {
    public static final String CREATED = "CREATED";
    public static final String UPDATED = "UPDATED";
    public static final String IMPACTED = "IMPACTED";

    @StringDef(value = {CREATED, UPDATED, IMPACTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusValuesDef {}

}
