/*
 * Holds the two Rh values as String constants matching their names, with a source-only marker
 * annotation.
 */
package ca.welvavik.giveblood.restService.model.donor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RhValues {
    public static final String NEGATIVE = "NEGATIVE";
    public static final String POSITIVE = "POSITIVE";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RhValuesDef {
    }

}
