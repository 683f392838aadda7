package ca.welvavik.giveblood.mynotes.model;

/**
 * A group of notes that also reports its own row layout type.
 */
public interface MyNoteSection {

    /**
     * Indicate which layout to use with this section.
     * @return An integer identifying the adapter's view type.
     */
    public int getViewType();
}
