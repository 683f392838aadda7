package ca.welvavik.giveblood.mynotes.model;

/**
 * An entry in the notes list that reports which row layout it uses.
 */
public interface MyNote {

    /**
     * Indicate which layout to use with this note.
     * @return An integer identifying the adapter's view type.
     */
    public int getViewType();
}
