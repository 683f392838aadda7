/*
 * A mutable string pair compared by both key and value, so two pairs with the same key and
 * different values are unequal.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

public class KeyValuePair implements Serializable {
    private String key;
    private String value;

    public KeyValuePair() {
    }

    /**
     * Either part may be null; equals and hashCode accept null through Objects.
     */
    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) o;
        return Objects.equals(key, that.key) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

}
