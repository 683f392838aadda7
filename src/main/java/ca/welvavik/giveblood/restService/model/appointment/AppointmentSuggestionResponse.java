package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson-mapped response that lists the timeslots the server suggests. The list is null when the key
 * is absent.
 */
public class AppointmentSuggestionResponse {
    @SerializedName("suggestedTimeslots")
    private List<TimeslotCoreDetailed> suggestedTimeslots;

    public AppointmentSuggestionResponse() {
    }

    public List<TimeslotCoreDetailed> getSuggestedTimeslots() {
        return suggestedTimeslots;
    }

    public void setSuggestedTimeslots(List<TimeslotCoreDetailed> suggestedTimeslots) {
        this.suggestedTimeslots = suggestedTimeslots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentSuggestionResponse that = (AppointmentSuggestionResponse) o;
        // Equality depends on the suggested timeslots and their order.
        return Objects.equals(suggestedTimeslots, that.suggestedTimeslots);
    }

    @Override
    public int hashCode() {
        // Hashes the single list field that equals compares.
        return Objects.hash(suggestedTimeslots);
    }

}
