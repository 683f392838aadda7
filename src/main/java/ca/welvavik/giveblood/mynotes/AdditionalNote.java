/*
 * A note with a title, details and a last-modified date, which is both serializable and one row
 * type in the notes list. The date lives in lastModifiedLocalDate. A text date in lastModifiedDate
 * is turned into that field the first time getLastModifiedLocalDate runs, and the text is then
 * cleared. equals, hashCode and toString read lastModifiedLocalDate directly. A note still holding
 * only the text date therefore counts as having no date until its getter has run.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.mynotes.model.MyNote;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class AdditionalNote implements MyNote, Serializable {

    /**
     * Text in "yyyy-MM-dd" form, read only by getLastModifiedLocalDate, which empties it after its
     * first conversion attempt.
     */
    private String lastModifiedDate; //attribute is here to support backward compatibility

    private String title;
    private String details;
    private LocalDate lastModifiedLocalDate;

    public AdditionalNote() {
    }

    /**
     * The text date stays null here, so notes built this way never go through the conversion in
     * getLastModifiedLocalDate.
     */
    public AdditionalNote(String title, String details, LocalDate lastModifiedDate) {
        this.title = title;
        this.details = details;
        this.lastModifiedLocalDate = lastModifiedDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Converts only when the text is non-blank and no LocalDate is set yet. For example,
     * "2019-03-07" gives LocalDate 2019-03-07, and lastModifiedDate becomes null. An existing
     * LocalDate always wins over the text.
     */
    public LocalDate getLastModifiedLocalDate() {
        if (StringUtils.isNotBlank(lastModifiedDate) && lastModifiedLocalDate == null) {
            Date date = DateUtils.parseDate(lastModifiedDate, "yyyy-MM-dd");
            // Cleared before the parse result is checked, so a bad value is tried once and not
            // parsed again on later calls.
            lastModifiedDate = null;
            if (date != null) { // a value that cannot be parsed is dropped
                lastModifiedLocalDate = LocalDate.fromDateFields(date);
            }
        }
        return lastModifiedLocalDate;
    }

    public void setLastModifiedLocalDate(LocalDate lastModifiedLocalDate) {
        this.lastModifiedLocalDate = lastModifiedLocalDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals an AdditionalNote.
        if (o == null || getClass() != o.getClass()) return false;
        AdditionalNote that = (AdditionalNote) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(details, that.details) &&
                Objects.equals(lastModifiedLocalDate, that.lastModifiedLocalDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, details, lastModifiedLocalDate);
    }

    @Override
    public String toString() {
        return "AdditionalNote{" +
                "title='" + title + '\'' +
                ", details='" + details + '\'' +
                ", lastModifiedLocalDate=" + lastModifiedLocalDate +
                '}';
    }

    /**
     * ADDITIONAL_NOTE tells the list adapter to use the additional-note row; EmptyRowSection
     * reports EMPTY_ROW_SECTION.
     */
    @Override
    public int getViewType() {
        return NoteItemsRecyclerViewAdapter.ADDITIONAL_NOTE;
    }
}
