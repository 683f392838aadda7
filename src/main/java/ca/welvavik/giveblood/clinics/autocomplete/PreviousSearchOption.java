/*
 * Wraps a single search string, with equality and hashing on that string alone; a null text equals
 * only another null text.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import java.io.Serializable;
import java.util.Objects;

public class PreviousSearchOption implements Serializable {
    private String searchText;

    public PreviousSearchOption() {
    }

    public PreviousSearchOption(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of getClass, an instance never equals a LocationAutoCompleteOption that holds
        // the same string, so the two kinds stay distinct in lists and sets.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreviousSearchOption that = (PreviousSearchOption) o;
        return Objects.equals(searchText, that.searchText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchText);
    }

}
