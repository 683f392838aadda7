/*
 * Holds one row of the what's new list: an icon drawable resource id plus the title and details
 * text. All three are set once in the constructor and only read afterward, since there are no
 * setters. toString prints all three for logging.
 */
package ca.welvavik.giveblood.whatsnew;

public class WhatsNewItem {
    private int iconResourceId;
    private String itemTitle;
    private String itemDetails;

    public WhatsNewItem(final int iconResourceId, final String itemTitle, final String itemDetails) {
        this.iconResourceId = iconResourceId;
        this.itemTitle = itemTitle;
        this.itemDetails = itemDetails;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemDetails() {
        return itemDetails;
    }

    @Override
    public String toString() {
        return "WhatsNewItem{" +
               "iconResourceId=" + iconResourceId +
               ", itemTitle='" + itemTitle + '\'' +
               ", itemDetails='" + itemDetails + '\'' +
               '}';
    }
}
