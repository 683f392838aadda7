/*
 * Holds one medication entry: name, dosage, frequency, reason, a last-modified date and an
 * optional image path, with plain getters and setters. The date exists in two forms, and
 * getLastModifiedLocalDate lazily moves the string form into the LocalDate form and then drops the
 * string. equals and hashCode cover the six constructor values and ignore the string date.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Medication entry kept as a Serializable MyNote. getViewType returns MEDICATION_NOTE for every
 * instance.
 */
public class MedicationNote implements MyNote, Serializable {

    private String name;

    private String dosage;

    private String reason;

    private String dosageFrequency;

    /**
     * Older string form of the date. Only setLastModifiedDate writes it, and only
     * getLastModifiedLocalDate consumes and clears it.
     */
    private String lastModifiedDate;

    private LocalDate lastModifiedLocalDate;

    private String imageFilePath;

    public MedicationNote() {
    }

    /**
     * Parameter order puts dosageFrequency before reason, unlike the field order; the string date
     * is left null.
     */
    public MedicationNote(String name, String dosage, String dosageFrequency, String reason, LocalDate lastModifiedLocalDate, String imageFilePath) {
        this.name = name;
        this.dosage = dosage;
        this.reason = reason;
        this.dosageFrequency = dosageFrequency;
        this.lastModifiedLocalDate = lastModifiedLocalDate;
        this.imageFilePath = imageFilePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosageFrequency() {
        return dosageFrequency;
    }

    public void setDosageFrequency(String dosageFrequency) {
        this.dosageFrequency = dosageFrequency;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Converts a legacy string lastModifiedDate ("yyyy-MM-dd") into lastModifiedLocalDate on
     * first access, then clears the string value. Returns null if neither is set.
     */
    public LocalDate getLastModifiedLocalDate() {
        // Runs only when the string is non-blank and no LocalDate exists yet; if both are set, the
        // string is kept and the LocalDate is returned. Example: a yyyy-MM-dd string with a null
        // LocalDate becomes a LocalDate for that day and the string turns null, so later calls
        // skip this block.
        if (StringUtils.isNotBlank(lastModifiedDate) && lastModifiedLocalDate == null) {
            Date date = DateUtils.parseDate(lastModifiedDate, "yyyy-MM-dd");
            // Cleared even when parsing yields null, so an unparseable string is dropped and the
            // getter returns null from then on.
            lastModifiedDate = null; // Remove the string version
            if (date != null) {
                lastModifiedLocalDate = LocalDate.fromDateFields(date);
            }
        }

        return lastModifiedLocalDate;
    }

    public void setLastModifiedLocalDate(LocalDate lastModifiedLocalDate) {
        this.lastModifiedLocalDate = lastModifiedLocalDate;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MedicationNote that = (MedicationNote) o;
        // Reads lastModifiedLocalDate directly rather than through the getter, so a note holding
        // only the legacy string differs from an otherwise equal converted note until its getter
        // has been called.
        return Objects.equals(name, that.name) &&
                Objects.equals(dosage, that.dosage) &&
                Objects.equals(dosageFrequency, that.dosageFrequency) &&
                Objects.equals(reason, that.reason) &&
                Objects.equals(lastModifiedLocalDate, that.lastModifiedLocalDate) &&
                Objects.equals(imageFilePath, that.imageFilePath);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal notes get equal hash codes.
        return Objects.hash(name, dosage, dosageFrequency, reason, lastModifiedLocalDate, imageFilePath);
    }

    @Override
    public String toString() {
        // Prints both date fields as stored, without triggering the string-to-LocalDate
        // conversion.
        return "MedicationNote{" +
                "name='" + name + '\'' +
                ", dosage='" + dosage + '\'' +
                ", dosageFrequency='" + dosageFrequency + '\'' +
                ", reason='" + reason + '\'' +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", lastModifiedLocalDate=" + lastModifiedLocalDate +
                ", imageFilePath='" + imageFilePath + '\'' +
                '}';
    }

    @Override
    public int getViewType() {
        // Medication note view type
        return NoteItemsRecyclerViewAdapter.MEDICATION_NOTE;
    }
}
