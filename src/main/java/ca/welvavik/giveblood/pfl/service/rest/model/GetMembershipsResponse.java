/*
 * Wraps the list read from the JSON key "memberships". The field is null, not an empty list, until
 * Gson or the setter assigns it.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GetMembershipsResponse {
    @SerializedName("memberships")
    private List<GetMembershipOrg> memberships;

    public GetMembershipsResponse() {
    }

    public List<GetMembershipOrg> getMemberships() {
        return memberships;
    }

    /**
     * Stores the given list reference itself, so changes made to that list later show through the
     * getter.
     */
    public void setMemberships(List<GetMembershipOrg> memberships) {
        this.memberships = memberships;
    }

    /**
     * Equality follows List.equals, comparing entries in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMembershipsResponse that = (GetMembershipsResponse) o;
        return Objects.equals(memberships, that.memberships);
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberships);
    }

}
