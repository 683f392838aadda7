/*
 * Wraps a single search string as its own type, with equality and hashing on that string alone, so
 * two options with the same text are equal.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import java.io.Serializable;
import java.util.Objects;

public class LocationAutoCompleteOption implements Serializable {
    private String searchText;

    public LocationAutoCompleteOption() {
    }

    public LocationAutoCompleteOption(String searchText) {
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
        // getClass keeps this from ever equaling a PreviousSearchOption with the same text, even
        // though both hold one string.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationAutoCompleteOption that = (LocationAutoCompleteOption) o;
        return Objects.equals(searchText, that.searchText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchText);
    }

}
