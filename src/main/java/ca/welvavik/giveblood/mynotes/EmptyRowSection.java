/*
 * A section with no content, marking only the list's empty-row view type.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.mynotes.model.MyNoteSection;

public class EmptyRowSection implements MyNoteSection {

    @Override
    public int getViewType() {
        return MyNotesRecyclerViewAdapter.EMPTY_ROW_SECTION;
    }
}
