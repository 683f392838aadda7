/*
 * Holds one piece of text in a given language together with its lastModified stamp, kept as a
 * plain string, and compares messages by all three fields.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

public class Message implements Serializable {
    private String language;
    private String content;
    private String lastModified;

    public Message() {
    }

    /**
     * Builds a complete message in one step; the no-argument constructor leaves every field null
     * for the setters or for a reflective mapper.
     */
    public Message(String language, String content, String lastModified) {
        this.language = language;
        this.content = content;
        this.lastModified = lastModified;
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
     * lastModified is compared too, so the same text saved at two different times gives two
     * unequal messages.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Message that = (Message) o;
        return Objects.equals(language, that.language) &&
                Objects.equals(content, that.content) &&
                Objects.equals(lastModified, that.lastModified);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, content, lastModified);
    }

}
