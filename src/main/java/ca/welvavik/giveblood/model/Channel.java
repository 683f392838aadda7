/*
 * Groups the messages of a named channel and picks one for a requested language. messages starts
 * as an empty list, but setMessages can replace it with null, which getMessage treats the same as
 * an empty list.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Channel implements Serializable {
    private String name;
    private List<Message> messages = new ArrayList<>();

    public Channel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    /**
     * The message in the given language (case ignored); when there is none, the first message.
     * Null when the channel has no messages.
     */
    public Message getMessage(String language) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        // The first match in list order wins. With messages in fr then en, asking for "EN" returns
        // the en message, while asking for "de" falls back to the fr message at index 0. A null
        // language never matches, since equalsIgnoreCase returns false for null, so it also gets
        // the first message.
        for (Message message : messages) {
            if (message.getLanguage() != null && message.getLanguage().equalsIgnoreCase(language)) {
                return message;
            }
        }
        return messages.get(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Channel that = (Channel) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(messages, that.messages);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal channels produce equal hashes.
        return Objects.hash(name, messages);
    }

}
