/*
 * Defines four partner type codes and maps each to the string resource holding its full name.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class PartnerTypeValues {
    public static final String CC = "CC";

    public static final String PB = "PB";

    public static final String AC = "AC";

    public static final String GD = "GD";

    /**
     * Source retention only, so the annotation is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PartnerTypeValuesDef {}

    /**
     * Map.of yields an unmodifiable map, so put throws UnsupportedOperationException and get(null)
     * throws NullPointerException.
     */
    private static final Map<String, Integer> fullNameResourceIdMap = Map.of(
        AC, R.string.partner_type_AC,
        CC, R.string.partner_type_CC,
        GD, R.string.partner_type_GD,
        PB, R.string.partner_type_PB
    );

    public static Map<String, Integer> getFullNameResourceIdMap() {
        return fullNameResourceIdMap;
    }
}
