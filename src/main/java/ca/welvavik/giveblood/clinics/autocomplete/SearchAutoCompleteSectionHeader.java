/*
 * Holds the text of one header as a value object; equality and hashing rest on that text alone, so
 * two headers with the same text are interchangeable.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import java.io.Serializable;
import java.util.Objects;

public class SearchAutoCompleteSectionHeader implements Serializable {
    private String headerText;

    public SearchAutoCompleteSectionHeader() {
    }

    public SearchAutoCompleteSectionHeader(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass keeps a header from equaling either of the search option classes, even when all
        // three carry the same string.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchAutoCompleteSectionHeader that = (SearchAutoCompleteSectionHeader) o;
        return Objects.equals(headerText, that.headerText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(headerText);
    }

}
