/*
 * Models a response carrying a list of DonorTest entries, bound to the JSON key
 * donorTestStatistics through Gson's SerializedName. The list can be filled one item at a time, by
 * the setter, or by the chaining variant that returns this; equals, hashCode and toString all
 * derive from that one list.
 */
package ca.welvavik.giveblood.restService.model.donorstats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A donor&#39;s test statistics.
 */
public class DonorStatisticsResponse {

    /**
     * Stays null until a list is set or the first item is added, so readers of
     * getDonorTestStatistics must handle null as well as empty.
     */
    @SerializedName("donorTestStatistics")
    private List<DonorTest> donorTestStatistics = null;

    /**
     * Creates an ArrayList on first use, then appends; a null item is added as is, and if a
     * fixed-size list was set earlier the add throws.
     */
    public DonorStatisticsResponse addDonorTestStatisticsItem(DonorTest donorTestStatisticsItem) {
        if (this.donorTestStatistics == null) {
            this.donorTestStatistics = new ArrayList<>();
        }
        this.donorTestStatistics.add(donorTestStatisticsItem);
        return this;
    }

    /**
     * Get donorTestStatistics
     *
     * @return donorTestStatistics
     */

    public List<DonorTest> getDonorTestStatistics() {
        return donorTestStatistics;
    }

    public void setDonorTestStatistics(List<DonorTest> donorTestStatistics) {
        this.donorTestStatistics = donorTestStatistics;
    }

    public DonorStatisticsResponse donorTestStatistics(List<DonorTest> donorTestStatistics) {
        this.donorTestStatistics = donorTestStatistics;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorStatisticsResponse DonorStatisticsResponse = (DonorStatisticsResponse) o;
        return Objects.equals(this.donorTestStatistics, DonorStatisticsResponse.donorTestStatistics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(donorTestStatistics);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DonorStatisticsResponse {\n");

        sb.append("    donorTestStatistics: ").append(toIndentedString(donorTestStatistics)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
