/*
 * Carries figures from a donor's most recent attendance: a date, a collection type and four
 * numeric measurements. toString prints all six fields. Because the class is Serializable, every
 * field type must stay serialisable too.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class LastDonationStats implements Serializable {

    /**
     * A Joda LocalDate, which holds a date with no time of day or time zone.
     */
    private LocalDate attendanceDate;
    private String collectionType;
    /**
     * Each measurement is a boxed Float, so null can mark a missing value as distinct from 0.0.
     */
    private Float hemoglobinValue;
    private Float bleedTimeValue;
    private Float ferritinValue;
    private Float collectionVolumeValue;

    public LocalDate getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(LocalDate attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public Float getHemoglobinValue() {
        return hemoglobinValue;
    }

    public void setHemoglobinValue(Float HemoglobinValue) {
        this.hemoglobinValue = HemoglobinValue;
    }

    public Float getBleedTimeValue() {
        return bleedTimeValue;
    }

    public void setBleedTimeValue(Float bleedTimeValue) {
        this.bleedTimeValue = bleedTimeValue;
    }

    public Float getFerritinValue() {
        return ferritinValue;
    }

    public void setFerritinValue(Float ferritinValue) {
        this.ferritinValue = ferritinValue;
    }

    public Float getCollectionVolumeValue() {
        return collectionVolumeValue;
    }

    public void setCollectionVolumeValue(Float collectionVolumeValue) {
        this.collectionVolumeValue = collectionVolumeValue;
    }

    /**
     * Null fields print as the word null. collectionType is wrapped in quotes and the numbers are
     * not.
     */
    @Override
    public String toString() {
        return "LastDonationStats{" +
                "attendanceDate=" + attendanceDate +
                ", collectionType='" + collectionType + '\'' +
                ", hemoglobinValue=" + hemoglobinValue +
                ", bleedTimeValue=" + bleedTimeValue +
                ", ferritinValue=" + ferritinValue +
                ", collectionVolumeValue=" + collectionVolumeValue +
                '}';
    }
}
