package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of an error code string and its description, mapped by Gson and held inside Error.
 * Equality compares both strings.
 */
public class ErrorCode implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;

    public ErrorCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorCode that = (ErrorCode) o;
        // Two codes with the same code string but different descriptions are not equal.
        return Objects.equals(code, that.code) &&
                Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(code, description);
    }

}
