package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.joda.time.LocalDate;

/**
 * statValue is a float, so whole-number stats are kept as floats too.
 */
public class DonorStat implements Serializable{
    private LocalDate attendanceDate;
    private String key;
    private float statValue;
    private String collectionType;

    public LocalDate getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(LocalDate attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getStatValue() {
        return statValue;
    }

    public void setStatValue(float statValue) {
        this.statValue = statValue;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    /**
     * Retrieves the value associated to the DonorStat object for display
     * Will display a whole number when not ferritin, and will display the float with the decimals when ferritin
     * @return String the value to display
     */
    public String retrieveStatValueForDisplay() {
        // The match on "ferritin" is case-sensitive; a null key takes the whole-number branch.
        // Float.toString shows at least one decimal, so 12f prints "12.0".
        if("ferritin".equals(this.key)) {
            return Float.toString(this.statValue);
        } else {
            // The "#" pattern shows no decimals and rounds half-even: 12.5 gives "12", 13.5 gives
            // "14", 12.7 gives "13".
            DecimalFormat decimalFormat = new DecimalFormat("#");
            return decimalFormat.format(this.statValue);
        }
    }
}
