/*
 * Models one alert as Gson reads it from JSON: string fields for id, type, priority and image URL,
 * two Date fields, and five display texts. Each display text is wrapped in a nested Text object
 * that holds a single "text" string. Both classes are Serializable, so a whole alert can be
 * written as a Java object stream. Equality compares all twelve fields, and the text fields
 * compare through Text.equals, so two alerts whose identical texts were parsed separately still
 * match.
 */
package ca.welvavik.giveblood.alerts.rest;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class MobileAlert implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Boxed Integer rather than int, so an alert whose JSON lacks "version" keeps null instead of
     * 0, and equals tells those two cases apart.
     */
    @SerializedName("version")
    private Integer version;
    @SerializedName("type")
    private String type;
    @SerializedName("priority")
    private String priority;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Gson converts the JSON value to a Date with whatever date handling its instance is
     * configured for; a missing key leaves the field null.
     */
    @SerializedName("expiryDate")
    private Date expiryDate;
    @SerializedName("publishedDate")
    private Date publishedDate;
    /**
     * Each text field is an object, not a string, so the JSON nests every such string under its
     * own "text" key.
     */
    @SerializedName("title")
    private MobileAlert.Text title;
    @SerializedName("subtitle")
    private MobileAlert.Text subtitle;
    @SerializedName("description")
    private MobileAlert.Text description;
    @SerializedName("actionUrl")
    private MobileAlert.Text actionUrl;
    @SerializedName("actionLabel")
    private MobileAlert.Text actionLabel;

    public MobileAlert() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Date getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(Date publishedDate) {
        this.publishedDate = publishedDate;
    }

    public MobileAlert.Text getTitle() {
        return title;
    }

    public void setTitle(MobileAlert.Text title) {
        this.title = title;
    }

    public MobileAlert.Text getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(MobileAlert.Text subtitle) {
        this.subtitle = subtitle;
    }

    public MobileAlert.Text getDescription() {
        return description;
    }

    public void setDescription(MobileAlert.Text description) {
        this.description = description;
    }

    public MobileAlert.Text getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(MobileAlert.Text actionUrl) {
        this.actionUrl = actionUrl;
    }

    public MobileAlert.Text getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(MobileAlert.Text actionLabel) {
        this.actionLabel = actionLabel;
    }

    /**
     * A localized text of an alert.
     */
    public static class Text implements Serializable {
        @SerializedName("text")
        private String text;

        public Text() {
        }

        /**
         * Convenience constructor; the no-argument one leaves text null for Gson to fill.
         */
        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof already rejects null, so no separate null check is needed; a null text
            // equals only another null text.
            return o instanceof Text && Objects.equals(text, ((Text) o).text);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for a null text, which fits equals treating two null texts
            // as equal.
            return Objects.hashCode(text);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass here, unlike the instanceof check in Text, so a subclass of MobileAlert
        // never equals a MobileAlert.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileAlert that = (MobileAlert) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(version, that.version) &&
                Objects.equals(type, that.type) &&
                Objects.equals(priority, that.priority) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(expiryDate, that.expiryDate) &&
                Objects.equals(publishedDate, that.publishedDate) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(description, that.description) &&
                Objects.equals(actionUrl, that.actionUrl) &&
                Objects.equals(actionLabel, that.actionLabel);
    }

    @Override
    public int hashCode() {
        // Covers the same twelve fields as equals; the Text fields contribute through
        // Text.hashCode.
        return Objects.hash(id, version, type, priority, imageUrl, expiryDate, publishedDate, title, subtitle, description, actionUrl, actionLabel);
    }

}
