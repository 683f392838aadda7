/*
 * Holds the collection-type codes sent by the appointment service, and maps them to display labels
 * and category checks. toLabel upper-cases its input and folds several aliases into three labels
 * read from Android string resources: plasma, platelets and whole blood. isPlasma, isPlatelets and
 * isWholeBlood apply the same groupings as plain boolean tests that need no Context. Blank input
 * counts as whole blood for labelling, but as none of the three for the boolean checks.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import android.content.Context;

import androidx.annotation.StringDef;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CollectionTypeValues {
    public static final String WHOLEBLOOD = "WHOLEBLOOD";
    public static final String PLASMA = "PLASMA";
    public static final String PDCSOURCEPLASMA = "PDCSOURCEPLASMA";
    /**
     * Alternative spellings that both toLabel and isPlasma treat the same as PDCSOURCEPLASMA.
     */
    public static final String PDCSOURCEPLASMA_ALT = "PDC_SP";
    public static final String PDCSOURCEPLASMA_ALT_2 = "PDC SP";
    public static final String ANYPLASMA = "ANYPLASMA";
    public static final String MULTIPLASMA = "MULTIPLASMA";
    public static final String WYT = "WYT";
    public static final String ONE_MATCH = "ONE_MATCH";
    public static final String PLATELETS = "PLATELETS";
    public static final String WHOLE_BLOOD = "WHOLE_BLOOD";
    public static final String WHOLE_BLOOD_ALT2 = "Whole Blood";

    /**
     * Limits annotated String values to these six codes for Android lint only. The aliases,
     * MULTIPLASMA, ONE_MATCH and WHOLE_BLOOD are not listed, and SOURCE retention leaves no trace
     * of the annotation at run time.
     */
    @StringDef(value = {WHOLEBLOOD, PLASMA, PDCSOURCEPLASMA, ANYPLASMA, WYT, PLATELETS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectionTypeValuesDef {}

    /**
     * Converts a collection type to a localizable string label for display
     */
    public static String toLabel(@CollectionTypeValuesDef Context context, String collectionType) {
        // Delegates with lowerCase false, so the capitalised resource strings are returned.
        return toLabel(context, collectionType, false);
    }


    /**
     * Returns the raw code unchanged when context is null, since no resources can be read;
     * otherwise the code is upper-cased and matched. Example: "pdc_sp" becomes "PDC_SP" and yields
     * the plasma label. lowerCase is unboxed in the ternaries, so it must not be null once a
     * context is given.
     */
    public static String toLabel(@CollectionTypeValuesDef Context context, String collectionType, Boolean lowerCase) {
        if (context == null) {
            return collectionType;
        }
        // Null or blank codes are replaced before the switch, which also keeps toUpperCase from
        // being called on null.
        if (StringUtils.isBlank(collectionType)) {
            collectionType = WHOLE_BLOOD;
        }
        // Upper-casing makes the match case-insensitive against the upper-case constants.
        switch (collectionType.toUpperCase()) {
            case PLASMA:
            case MULTIPLASMA:
            case PDCSOURCEPLASMA_ALT_2:
            case PDCSOURCEPLASMA_ALT:
            case PDCSOURCEPLASMA:
                return lowerCase ? context.getString(R.string.plasma_lowercase) : context.getString(R.string.plasma);
            case PLATELETS:
                return lowerCase ? context.getString(R.string.platelets_lowercase) : context.getString(R.string.platelets);
            case WHOLEBLOOD:
            case WHOLE_BLOOD:
            case WHOLE_BLOOD_ALT2:
            // Any code not matched above, including ANYPLASMA, WYT and ONE_MATCH, gets the
            // whole-blood label rather than an error.
            default:
                return lowerCase ? context.getString(R.string.whole_blood_lowercase) : context.getString(R.string.whole_blood);
        }
    }

    /**
     * Returns true if collectionType represents Whole Blood
     */
    public static boolean isWholeBlood(String collectionType) {
        // Compares ignoring case against all three whole-blood spellings, so "whole blood" and
        // "Wholeblood" both match; the blank check guards against null.
        return StringUtils.isNotBlank(collectionType) && (collectionType.equalsIgnoreCase(WHOLE_BLOOD) || collectionType.equalsIgnoreCase(WHOLEBLOOD) || collectionType.equalsIgnoreCase(WHOLE_BLOOD_ALT2));
    }

    /**
     * Returns true if collectionType represents a variety of plasma
     */
    public static boolean isPlasma(String collectionType) {
        // Null or blank is never plasma.
        if (StringUtils.isBlank(collectionType)) {
            return false;
        }
        // Same five codes as the plasma branch of toLabel; keep the two lists in step so labels
        // and checks agree. ANYPLASMA is not among them and returns false.
        switch (collectionType.toUpperCase()) {
            case PLASMA:
            case MULTIPLASMA:
            case PDCSOURCEPLASMA_ALT_2:
            case PDCSOURCEPLASMA_ALT:
            case PDCSOURCEPLASMA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true if collectionType represents Platelets
     */
    public static boolean isPlatelets(String collectionType) {
        // Only the single PLATELETS code, compared ignoring case, counts.
        return StringUtils.isNotBlank(collectionType) && collectionType.equalsIgnoreCase(PLATELETS);
    }
}
