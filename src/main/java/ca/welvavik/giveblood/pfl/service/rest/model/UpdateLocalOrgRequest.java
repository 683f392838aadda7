/*
 * Gson request body for updating a local organization: a nested address object, a nested
 * communication-data object and an industry code string, each under its annotated JSON key. equals
 * and hashCode compare all three by value.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class UpdateLocalOrgRequest {
    /**
     * address and orgCommData are written as nested JSON objects, so how they serialize and
     * compare depends on the Address and OrgCommData classes.
     */
    @SerializedName("address")
    private Address address;
    @SerializedName("orgCommData")
    private OrgCommData orgCommData;
    @SerializedName("industryCode")
    private String industryCode;

    public UpdateLocalOrgRequest() {
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public OrgCommData getOrgCommData() {
        return orgCommData;
    }

    public void setOrgCommData(OrgCommData orgCommData) {
        this.orgCommData = orgCommData;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateLocalOrgRequest that = (UpdateLocalOrgRequest) o;
        // The nested objects are compared with their own equals methods. A null on both sides
        // counts as equal.
        return Objects.equals(address, that.address) &&
                Objects.equals(orgCommData, that.orgCommData) &&
                Objects.equals(industryCode, that.industryCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests produce equal hash
        // codes.
        return Objects.hash(address, orgCommData, industryCode);
    }

}
