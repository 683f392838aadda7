/*
 * Maps one JSON error-message record through Gson and compares records by all five fields. It
 * carries the same language, content and lastModified fields as Message, plus a code and a
 * channel. lastModified stays a raw string, and nothing here parses it as a date.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class ErrorMessageRest implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("channel")
    private String channel;
    @SerializedName("language")
    private String language;
    @SerializedName("content")
    private String content;
    /**
     * Kept as text, so equality compares the exact string: the same instant written in two formats
     * gives unequal records.
     */
    @SerializedName("lastModified")
    private String lastModified;

    public ErrorMessageRest() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Every field takes part, so records that differ only in channel or language stay distinct in
     * sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorMessageRest that = (ErrorMessageRest) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(language, that.language) &&
                Objects.equals(content, that.content) &&
                Objects.equals(lastModified, that.lastModified);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, channel, language, content, lastModified);
    }

}
