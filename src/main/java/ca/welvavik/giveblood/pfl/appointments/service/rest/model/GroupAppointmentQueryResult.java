/*
 * Wraps the list found under the JSON key results, where each element is a
 * GroupAppointmentWithValidationResponse.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GroupAppointmentQueryResult {
    /**
     * Unlike the reason-code lists inside each element, this list has no initializer, so it is
     * null when the results key is absent.
     */
    @SerializedName("results")
    private List<GroupAppointmentWithValidationResponse> results;

    public GroupAppointmentQueryResult() {
    }

    public List<GroupAppointmentWithValidationResponse> getResults() {
        return results;
    }

    public void setResults(List<GroupAppointmentWithValidationResponse> results) {
        this.results = results;
    }

    /**
     * Equality compares the two lists element by element and in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupAppointmentQueryResult that = (GroupAppointmentQueryResult) o;
        return Objects.equals(results, that.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(results);
    }

}
