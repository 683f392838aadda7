/*
 * Defines the string codes for an appointment's outcome, plus a lint-only annotation that
 * restricts String values to them.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DispositionValues {
    public static final String PENDING = "PENDING";
    public static final String ATTENDED = "ATTENDED";
    public static final String NOSHOW = "NOSHOW";
    public static final String DONORCANCEL = "DONORCANCEL";
    public static final String CBSCANCEL = "CBSCANCEL";

    /**
     * SOURCE retention: checked by Android lint at build time, absent at run time.
     */
    @StringDef(value = {PENDING, ATTENDED, NOSHOW, DONORCANCEL, CBSCANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DispositionValuesDef {}

}
