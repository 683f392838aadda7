/*
 * Defines the two contact channel strings and a source-only annotation that lets lint limit String
 * values to SMS or EMAIL.
 */
package ca.welvavik.giveblood.contactprefs;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ContactChannelTypeValues {
    public static final String SMS = "SMS";
    public static final String EMAIL = "EMAIL";

    @StringDef({SMS, EMAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactChannelTypeValuesDef {}

}
