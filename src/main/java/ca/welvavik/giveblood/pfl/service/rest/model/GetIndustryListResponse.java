/*
 * Wraps the list of Industry entries that arrives under the JSON key "industries". The list is
 * null until set, not empty.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GetIndustryListResponse {
    @SerializedName("industries")
    private List<Industry> industries;

    public GetIndustryListResponse() {
    }

    public List<Industry> getIndustries() {
        return industries;
    }

    public void setIndustries(List<Industry> industries) {
        this.industries = industries;
    }

    /**
     * Two responses are equal when their lists hold equal Industry entries in the same order, each
     * compared on code and description.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetIndustryListResponse that = (GetIndustryListResponse) o;
        return Objects.equals(industries, that.industries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(industries);
    }

}
