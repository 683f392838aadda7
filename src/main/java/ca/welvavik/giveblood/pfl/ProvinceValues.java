/*
 * Holds region codes as String constants, together with a source-retention annotation for marking
 * values that take them.
 */
package ca.welvavik.giveblood.pfl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProvinceValues {
    public static final String NL = "NL"; // Newfoundland & Labrador

    public static final String PE = "PE";// Prince Edward Island

    public static final String NS = "NS";// Nova Scotia

    public static final String NB = "NB";// New Brunswick

    public static final String PQ = "PQ";

    public static final String QC = "QC"; // Quebec

    public static final String ON = "ON";// Ontario

    public static final String MB = "MB";// Manitoba

    public static final String SK = "SK";// Saskatchewan

    public static final String AB = "AB";// Alberta

    public static final String BC = "BC";// British Columbia

    public static final String YT = "YT";// Yukon

    public static final String NT = "NT";// Northwest Territories

    public static final String NW = "NW";

    public static final String NU = "NU";// Nunavut

    public static final String YK = "YK";

    public static final String NF = "NF";


    /**
     * The annotation has no members and names no allowed values, and SOURCE retention drops it
     * after compilation, so nothing checks strings against these constants at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProvinceValuesDef {}
}
