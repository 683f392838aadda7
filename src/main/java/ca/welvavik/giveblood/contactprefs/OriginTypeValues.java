/*
 * Lists the allowed origin-type strings and defines OriginTypeValuesDef, which lets Android lint
 * flag String values outside this set wherever the annotation is applied.
 */
package ca.welvavik.giveblood.contactprefs;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OriginTypeValues {
    /**
     * SOURCE retention means the check exists only at build time, and nothing is enforced at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {
            UNKNOWN,
            WEB_FORM,
            MOBILE_APP,
            WSS,
            IN_PERSON,
            EMAIL,
            SMS,
            PHONE,
            DATA_CONVERSION
    })

    public @interface OriginTypeValuesDef {}

    /**
     * Each value equals its constant's name, and a new constant must also be added to the
     * StringDef above before lint will accept it.
     */
    public static final String UNKNOWN = "UNKNOWN";
    public static final String WEB_FORM = "WEB_FORM";
    public static final String MOBILE_APP = "MOBILE_APP";
    public static final String WSS = "WSS";
    public static final String IN_PERSON = "IN_PERSON";
    public static final String EMAIL = "EMAIL";
    public static final String SMS = "SMS";
    public static final String PHONE = "PHONE";
    public static final String DATA_CONVERSION = "DATA_CONVERSION";

}
