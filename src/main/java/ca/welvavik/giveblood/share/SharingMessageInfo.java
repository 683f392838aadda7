/*
 * Pairs a url with a message text; the pair is serializable and compared by value.
 */
package ca.welvavik.giveblood.share;

import java.io.Serializable;
import java.util.Objects;

public class SharingMessageInfo implements Serializable {
    private String url;
    private String message;

    public SharingMessageInfo() {
    }

    /**
     * Stores both values as given. Either may be null, and null fields still compare and hash
     * without error through Objects.
     */
    public SharingMessageInfo(String url, String message) {
        this.url = url;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SharingMessageInfo that = (SharingMessageInfo) o;
        // Two instances whose fields are both null are equal to each other.
        return Objects.equals(url, that.url) &&
                Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, message);
    }

}
