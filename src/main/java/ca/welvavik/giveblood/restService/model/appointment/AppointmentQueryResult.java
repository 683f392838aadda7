package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * One page of appointment search results as mapped by Gson, with totals that describe the whole
 * result set. The counts use boxed types, so a missing key stays null instead of becoming 0.
 */
public class AppointmentQueryResult {
    @SerializedName("results")
    private List<AppointmentResponse> results;
    /**
     * Counts all matching elements, not only those in results; it can be larger than
     * results.size().
     */
    @SerializedName("totalElements")
    private Long totalElements;
    @SerializedName("totalPages")
    private Integer totalPages;

    public AppointmentQueryResult() {
    }

    public List<AppointmentResponse> getResults() {
        return results;
    }

    public void setResults(List<AppointmentResponse> results) {
        this.results = results;
    }

    public Long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentQueryResult that = (AppointmentQueryResult) o;
        // All three fields must match. Order within results matters for equality.
        return Objects.equals(results, that.results) &&
                Objects.equals(totalElements, that.totalElements) &&
                Objects.equals(totalPages, that.totalPages);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(results, totalElements, totalPages);
    }

}
