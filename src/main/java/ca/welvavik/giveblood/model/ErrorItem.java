/*
 * Holds one error key and one message, read from XML by the Simple XML framework and compared by
 * value on both fields.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ErrorItem implements Serializable {
    /**
     * required = false lets a document without this element still parse and leaves the field null.
     * equals and hashCode accept that null through Objects.equals and Objects.hash.
     */
    @Element(required = false)
    private String errorKey;
    @Element(required = false)
    private String errorMessage;

    public ErrorItem() {
    }

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorItem that = (ErrorItem) o;
        return Objects.equals(errorKey, that.errorKey) &&
                Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorKey, errorMessage);
    }

}
