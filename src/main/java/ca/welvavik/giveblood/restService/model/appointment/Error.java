/*
 * A single server error as mapped by Gson: a structured code, a message and free-form data
 * objects. Inside this package, the name Error means this class rather than java.lang.Error.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Error implements Serializable {
    @SerializedName("errorCode")
    private ErrorCode errorCode;
    @SerializedName("message")
    private String message;
    /**
     * Kept as raw JsonObject entries, so Gson imposes no fixed shape. Readers must look up keys
     * themselves and handle keys that are missing.
     */
    @SerializedName("errorData")
    private List<JsonObject> errorData;

    public Error() {
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<JsonObject> getErrorData() {
        return errorData;
    }

    public void setErrorData(List<JsonObject> errorData) {
        this.errorData = errorData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Error that = (Error) o;
        // All three fields must match, with errorData compared entry by entry in order.
        return Objects.equals(errorCode, that.errorCode) &&
                Objects.equals(message, that.message) &&
                Objects.equals(errorData, that.errorData);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(errorCode, message, errorData);
    }

}
