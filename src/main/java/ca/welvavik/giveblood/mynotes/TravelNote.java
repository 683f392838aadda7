/*
 * Holds one travel note, is passed between screens as a Serializable intent extra, and tells the
 * list adapter which row type to use. The last-modified date exists in two forms: a string in
 * "yyyy-MM-dd" form and a LocalDate. getLastModifiedLocalDate converts the string into the
 * LocalDate once, on first read. equals, hashCode and toString use only the LocalDate form and the
 * text fields.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class TravelNote implements MyNote, Serializable {

    private String location;
    private String returnDate;
    private String duration;
    private String extraTravelNotes;
    /**
     * String form of the last-modified date; it is read only by getLastModifiedLocalDate and is
     * left out of equals, hashCode and toString.
     */
    private String lastModifiedDate;
    private LocalDate lastModifiedLocalDate;


    /**
     * Leaves every field null until the setters are called.
     */
    public TravelNote() {
    }

    /**
     * Sets only the LocalDate form; the string date stays null, so the getter never parses
     * anything for notes built this way.
     */
    public TravelNote(String location, String returnDate, String duration, String extraTravelNotes, LocalDate lastModifiedLocalDate) {
        this.location = location;
        this.returnDate = returnDate;
        this.duration = duration;
        this.extraTravelNotes = extraTravelNotes;
        this.lastModifiedLocalDate = lastModifiedLocalDate;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExtraTravelNotes() {
        return extraTravelNotes;
    }

    public void setExtraTravelNotes(String extraTravelNotes) {
        this.extraTravelNotes = extraTravelNotes;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns the last modified date. If only the string form of the date is set, it is parsed
     * into a LocalDate and the string form is cleared.
     *
     * @return the LocalDate that represents the last modified date
     */
    public LocalDate getLastModifiedLocalDate() {
        // Only parses when the string is non-blank and no LocalDate is set yet. The string is
        // cleared even if parsing fails, so a string that cannot be parsed yields null now and on
        // every later call, without another parse attempt.
        if (StringUtils.isNotBlank(lastModifiedDate) && lastModifiedLocalDate == null) {
            Date parsedDate = DateUtils.parseDate(lastModifiedDate, "yyyy-MM-dd");

            // The string date is only read once
            lastModifiedDate = null;

            if (parsedDate != null) {
                lastModifiedLocalDate = LocalDate.fromDateFields(parsedDate);
            }
        }

        return lastModifiedLocalDate;
    }

    /**
     * Does not touch the string form. Setting a non-null value makes the getter ignore any string
     * still present.
     */
    public void setLastModifiedLocalDate(LocalDate lastModifiedDate) {
        this.lastModifiedLocalDate = lastModifiedDate;
    }

    @Override
    public int getViewType() {
        // TRAVEL_NOTE marks this note as a travel note for the adapter.
        return NoteItemsRecyclerViewAdapter.TRAVEL_NOTE;
    }

    /**
     * Compares fields directly rather than through the getter, so a note whose string date has not
     * yet been converted compares unequal to an otherwise identical note that has been converted.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TravelNote that = (TravelNote) o;
        return Objects.equals(location, that.location) &&
                Objects.equals(returnDate, that.returnDate) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(extraTravelNotes, that.extraTravelNotes) &&
                Objects.equals(lastModifiedLocalDate, that.lastModifiedLocalDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(location, returnDate, duration, extraTravelNotes, lastModifiedLocalDate);
    }

    @Override
    public String toString() {
        return "TravelNote{" +
                "location='" + location + '\'' +
                ", returnDate='" + returnDate + '\'' +
                ", duration='" + duration + '\'' +
                ", extraTravelNotes='" + extraTravelNotes + '\'' +
                ", lastModifiedLocalDate=" + lastModifiedLocalDate +
                '}';
    }
}
