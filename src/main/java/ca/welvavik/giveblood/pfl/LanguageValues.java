/*
 * Holds the two language codes and a source-retained StringDef, so lint limits annotated strings
 * to EN or FR.
 */
package ca.welvavik.giveblood.pfl;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LanguageValues {

    public final static String EN = "EN";
    public final static String FR = "FR";

    @StringDef({EN, FR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageValuesDef {
    }

}
