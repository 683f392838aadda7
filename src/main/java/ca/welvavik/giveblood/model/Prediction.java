/*
 * Holds one entry read from JSON: a description text and the value under the place_id key.
 * Equality is by value, so equal entries compare and hash alike.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class Prediction implements Serializable {
    @SerializedName("description")
    private String description;
    /**
     * The JSON key is named explicitly because place_id does not match the Java field name
     * placeId, so renaming the field leaves the mapping intact.
     */
    @SerializedName("place_id")
    private String placeId;

    public Prediction() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Equal only to another object of exactly this class whose two fields both match, with null
     * matching null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Prediction that = (Prediction) o;
        return Objects.equals(description, that.description) &&
                Objects.equals(placeId, that.placeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, placeId);
    }

}
