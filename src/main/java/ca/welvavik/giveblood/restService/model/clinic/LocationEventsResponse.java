/*
 * Wraps the list of events found under the locationEvents key of a JSON response, as read by Gson.
 * Two responses match only when they hold equal events in the same order, and a missing key leaves
 * the list null.
 */
package ca.welvavik.giveblood.restService.model.clinic;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class LocationEventsResponse {
    @SerializedName("locationEvents")
    private List<LocationEvent> locationEvents;

    public LocationEventsResponse() {
    }

    public List<LocationEvent> getLocationEvents() {
        return locationEvents;
    }

    public void setLocationEvents(List<LocationEvent> locationEvents) {
        this.locationEvents = locationEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationEventsResponse that = (LocationEventsResponse) o;
        return Objects.equals(locationEvents, that.locationEvents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(locationEvents);
    }

}
