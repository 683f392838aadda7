package ca.welvavik.giveblood.provisioning;

/**
 * A fetched response as received: its HTTP code and JSON text, with the content parsed from it
 * (null when it could not be parsed).
 */
public class ContentRawInfo<T> {

    private final int responseCode;
    private final String json;
    private final T content;

    public ContentRawInfo(int responseCode, String json, T content) {
        this.responseCode = responseCode;
        this.json = json;
        this.content = content;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getJson() {
        return json;
    }

    public T getContent() {
        return content;
    }
}
