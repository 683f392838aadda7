/*
 * Wraps the list of Location entries found under the JSON key location, singular though it holds a
 * list. Two responses are equal only when their lists hold equal locations in the same order; a
 * missing key leaves the list null.
 */
package ca.welvavik.giveblood.restService.model.clinic;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class LocationsResponse {
    @SerializedName("location")
    private List<Location> location;

    public LocationsResponse() {
    }

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationsResponse that = (LocationsResponse) o;
        return Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(location);
    }

}
