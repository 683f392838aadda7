/*
 * Pairs a NoteSectionHeader with a list of MyNote items and always reports the section-card view
 * type to MyNotesRecyclerViewAdapter.
 */
package ca.welvavik.giveblood.mynotes.model;

import ca.welvavik.giveblood.mynotes.MyNotesRecyclerViewAdapter;
import ca.welvavik.giveblood.mynotes.NoteSectionHeader;

import java.util.ArrayList;

public class NoteSection implements MyNoteSection {
    NoteSectionHeader header;
    ArrayList<MyNote> items;

    /**
     * Stores both references as given, without copying. Changes a caller makes to the list later
     * also show through getItems.
     */
    public NoteSection(NoteSectionHeader header, ArrayList<MyNote> items) {
        this.header = header;
        this.items = items;
    }

    public NoteSectionHeader getHeader() {
        return header;
    }

    public ArrayList<MyNote> getItems() {
        return items;
    }

    /**
     * Replaces the whole list reference. Callers holding the old list no longer see this section's
     * items.
     */
    public void setItems(ArrayList<MyNote> items) {
        this.items = items;
    }

    @Override
    public int getViewType() {
        // Every section reports view type NOTE_SECTION_CARD, whatever its header or items.
        return MyNotesRecyclerViewAdapter.NOTE_SECTION_CARD;
    }
}
