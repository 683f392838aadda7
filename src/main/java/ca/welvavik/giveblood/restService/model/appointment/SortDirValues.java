/*
 * Defines the ascending and descending sort-direction codes, with a source-only annotation that
 * lets lint check String values against them.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SortDirValues {
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    @StringDef(value = {ASC, DESC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortDirValuesDef {}

}
