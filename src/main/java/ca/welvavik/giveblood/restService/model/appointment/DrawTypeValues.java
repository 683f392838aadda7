/*
 * Lists the draw-type codes as string constants, with a matching @StringDef annotation. With it,
 * Android lint can flag annotated String parameters, fields or returns that hold any other value.
 * Unlike CollectionTypeValues, it has no label or grouping helpers.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrawTypeValues {
    public static final String WHOLEBLOOD = "WHOLEBLOOD";
    public static final String SOURCEPLASMA = "SOURCEPLASMA";
    public static final String PDCSOURCEPLASMA = "PDCSOURCEPLASMA";
    public static final String FFP = "FFP";
    public static final String CONVALESCENTPLASMA = "CONVALESCENTPLASMA";
    public static final String CONVALESCENTMULTI = "CONVALESCENTMULTI";
    public static final String MULTIPLASMA = "MULTIPLASMA";
    public static final String SPECIMEN = "SPECIMEN";
    public static final String AUTOLOGOUS = "AUTOLOGOUS";
    public static final String SINGLE = "SINGLE";
    public static final String SOURCE = "SOURCE";
    public static final String LVS = "LVS";
    public static final String LVP = "LVP";
    public static final String LVPTRIMA = "LVPTRIMA";
    public static final String LVPMCS = "LVPMCS";
    public static final String DIRECTED = "DIRECTED";
    public static final String UNSPECIFIED = "UNSPECIFIED";

    /**
     * All seventeen constants are listed, so every value declared above is accepted. A new
     * constant must be added here too, or lint will reject it.
     */
    @StringDef(value = {WHOLEBLOOD, SOURCEPLASMA, PDCSOURCEPLASMA, FFP, CONVALESCENTPLASMA, CONVALESCENTMULTI, MULTIPLASMA, SPECIMEN, AUTOLOGOUS, SINGLE, SOURCE, LVS, LVP, LVPTRIMA, LVPMCS, DIRECTED, UNSPECIFIED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawTypeValuesDef {}
}
