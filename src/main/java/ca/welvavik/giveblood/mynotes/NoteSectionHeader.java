/*
 * Describes one heading in a sectioned notes list: an integer type, a title, an icon resource id
 * and a flag marking the section as empty. All four fields take part in equals and hashCode, so
 * two headers match only when every one agrees.
 */
package ca.welvavik.giveblood.mynotes;

import java.io.Serializable;
import java.util.Objects;

public class NoteSectionHeader implements Serializable {
    private int type;
    private String title;
    private int iconResourceId;
    private boolean empty;

    public NoteSectionHeader() {
    }

    /**
     * Leaves empty at its default of false, so call setEmpty afterwards to mark a section that has
     * no entries.
     */
    public NoteSectionHeader(int type, String title, int iconResourceId) {
        this.type = type;
        this.title = title;
        this.iconResourceId = iconResourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /**
     * Because empty is part of the hash, calling setEmpty on a header already held in a hash-based
     * set or map changes its hash code, and the header can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NoteSectionHeader that = (NoteSectionHeader) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconResourceId, that.iconResourceId) &&
                Objects.equals(empty, that.empty);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title, iconResourceId, empty);
    }

}
