/*
 * Holds a list of AppointmentSuggestion entries read as inline XML elements.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AppointmentSuggestions implements Serializable {

    /**
     * Starts as an empty list so a parsed document without entries still gives an empty list.
     */
    @ElementList(inline = true, required = false)
    private List<AppointmentSuggestion> appointmentSuggestionList = new ArrayList<>();

    /**
     * Stores the caller's list as is, without copying, so later changes to that list show here and
     * null is kept.
     */
    public AppointmentSuggestions(List<AppointmentSuggestion> appointmentSuggestionList) {
        this.appointmentSuggestionList = appointmentSuggestionList;
    }

    /**
     * Replaces the field's initial list with a fresh empty one.
     */
    public AppointmentSuggestions() {
        this.appointmentSuggestionList = new ArrayList<>();
    }

    public List<AppointmentSuggestion> getAppointmentSuggestionList() {
        return appointmentSuggestionList;
    }

    public void setAppointmentSuggestionList(List<AppointmentSuggestion> appointmentSuggestionList) {
        this.appointmentSuggestionList = appointmentSuggestionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppointmentSuggestions that = (AppointmentSuggestions) o;

        // List equality compares entries pairwise in order, so the same suggestions in another
        // order are not equal.
        return Objects.equals(appointmentSuggestionList, that.appointmentSuggestionList);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the hash comes from each suggestion's hash in list
        // order.
        return appointmentSuggestionList != null ? appointmentSuggestionList.hashCode() : 0;
    }
}
