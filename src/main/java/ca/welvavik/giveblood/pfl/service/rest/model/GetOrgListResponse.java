/*
 * Wraps the list read from the JSON key "orgData". It starts null, so callers iterating getOrgData
 * must handle a response whose JSON lacked the key.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GetOrgListResponse {
    @SerializedName("orgData")
    private List<OrgData> orgData;

    public GetOrgListResponse() {
    }

    public List<OrgData> getOrgData() {
        return orgData;
    }

    public void setOrgData(List<OrgData> orgData) {
        this.orgData = orgData;
    }

    /**
     * Equal when both lists are null or when they hold equal entries in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetOrgListResponse that = (GetOrgListResponse) o;
        return Objects.equals(orgData, that.orgData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orgData);
    }

}
