/*
 * An immutable title with short and long body texts for a notification shown on the device; the
 * fields are final and set only in the constructors.
 */
package ca.welvavik.giveblood.notifications;

/**
 * Short and long text content for a local notification to be displayed on the device.
 */
public class LocalNotificationDisplay {
    private final String title;
    private final String contentShort;
    private final String contentLong;

    /**
     * The two-argument form uses one text for both, so getContentShort and getContentLong return
     * the same string.
     */
    public LocalNotificationDisplay(String title, String content) {
        this.title = title;
        this.contentShort = content;
        this.contentLong = content;
    }

    public LocalNotificationDisplay(String title, String contentShort, String contentLong) {
        this.title = title;
        this.contentShort = contentShort;
        this.contentLong = contentLong;
    }

    public String getTitle() {
        return title;
    }

    public String getContentShort() {
        return contentShort;
    }

    public String getContentLong() {
        return contentLong;
    }
}
