/*
 * Wraps the members list read from the JSON key "membersList". The list stays null when the key is
 * absent.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class GetOrgMembersResponse {
    @SerializedName("membersList")
    private List<MemberInfo> membersList;

    public GetOrgMembersResponse() {
    }

    public List<MemberInfo> getMembersList() {
        return membersList;
    }

    public void setMembersList(List<MemberInfo> membersList) {
        this.membersList = membersList;
    }

    /**
     * Equality follows List.equals, so two responses match only when each MemberInfo pair matches
     * on all six of its fields, in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetOrgMembersResponse that = (GetOrgMembersResponse) o;
        return Objects.equals(membersList, that.membersList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(membersList);
    }

}
