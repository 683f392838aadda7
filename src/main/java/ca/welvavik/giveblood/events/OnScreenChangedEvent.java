/*
 * Carries a new screen title as a resource id, as a literal string, or as both; each one-argument
 * constructor sets the other field to null.
 */
package ca.welvavik.giveblood.events;

public class OnScreenChangedEvent {
    /**
     * Both fields are reference types so that null can mark which form of the title was not given,
     * and readers must check both before using either.
     */
    private final String newScreenTitle;
    private final Integer newScreenTitleResId;

    public OnScreenChangedEvent(Integer newScreenTitleResId, String newScreenTitle) {
        this.newScreenTitleResId = newScreenTitleResId;
        this.newScreenTitle = newScreenTitle;
    }

    public OnScreenChangedEvent(Integer newScreenTitleResId) {
        this.newScreenTitleResId = newScreenTitleResId;
        this.newScreenTitle = null;
    }

    public OnScreenChangedEvent(String newScreenTitle) {
        this.newScreenTitle = newScreenTitle;
        this.newScreenTitleResId = null;
    }

    public String getNewScreenTitle() {
        return newScreenTitle;
    }

    public Integer getNewScreenTitleResId() {
        return newScreenTitleResId;
    }
}
