/*
 * Defines the only sort-field code, ID, with a lint-checked annotation that restricts annotated
 * Strings to it.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SortNameValues {
    public static final String ID = "ID";

    @StringDef(value = {ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortNameValuesDef {}

}
