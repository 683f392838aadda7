/*
 * Lists the donor statistics the app can show, and ties each one to fixed data. Each constant
 * carries a dotted key, string resource ids for its label, unit and description, raw resource ids
 * for male and female info, and a short code for the REST query. Screens read these through the
 * getters, and toString returns the dotted key rather than the constant name.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.R;

/**
 * Contains the types of Donor Statistics that can be queried
 */
public enum DonorStatType {
    /**
     * A 0 info id marks a sex with no raw info resource: HEMOGLOBIN has one only for males,
     * BLEED_TIME and COLLECTION_VOLUME have none, and FERRITIN uses the same resource for both.
     */
    HEMOGLOBIN("hemoglobin.lvl", R.string.hemoglobin,
            R.string.unit_hemoglobin, R.raw.hemoglobin_male, 0,
            R.string.hemoglobin_description, "HEMO"),
    BLEED_TIME("bleed.time", R.string.bleed_time,
            R.string.unit_bleed_time, 0, 0, R.string.bleed_time_description, "BLTM"),
    COLLECTION_VOLUME("collection.volume", R.string.collection_volume,
            R.string.unit_collection_volume, 0, 0, R.string.collection_volume_description, "CVOL"),
    FERRITIN("ferritin", R.string.ferritin, R.string.unit_ferritin,
             R.raw.ferritin_info, R.raw.ferritin_info, R.string.ferritin_description, "FERR");

    private final String key;
    private final int labelId;
    private final int unitId;
    private final int maleInfoId;
    private final int femaleInfoId;
    private final int descriptionId;
    private final String restStatKey; // the stat key used to fetch the values over REST

    DonorStatType(String key, int labelId, int unitId, int maleInfoId, int femaleInfoId,
                  int descriptionId, String restStatKey) {
        this.key = key;
        this.labelId = labelId;
        this.unitId = unitId;
        this.maleInfoId = maleInfoId;
        this.femaleInfoId = femaleInfoId;
        this.descriptionId = descriptionId;
        this.restStatKey = restStatKey;
    }

    public String getKey() {
        return key;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getUnitId() {
        return unitId;
    }

    public int getMaleInfoId() {
        return maleInfoId;
    }

    public int getFemaleInfoId() {
        return femaleInfoId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public String getRestStatKey() {
        return restStatKey;
    }

    /**
     * String conversion gives the key, so HEMOGLOBIN prints as "hemoglobin.lvl"; name() still
     * returns "HEMOGLOBIN".
     */
    @Override
    public String toString() {
        return key;
    }

}
