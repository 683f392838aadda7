/*
 * Holds the body of a group booking request, which Gson maps to JSON using the serialized name on
 * each field. The constructor sets both flags and starts an empty list. Callers fill that list
 * through addGroupBookingRequestsItem, chaining calls because it returns this. The getter hands
 * out the live list, so changes made through it show up in equals, hashCode and toString.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupBookingRequest {
    @SerializedName("allowPartialBooking")
    private Boolean allowPartialBooking = null;
    @SerializedName("groupBookingRequests")
    private List<SimpleGroupBookingRequest> groupBookingRequests;
    @SerializedName("requestForLifebus")
    private Boolean requestForLifebus;

    public GroupBookingRequest(Boolean allowPartialBooking, Boolean requestForLifebus) {
        this.allowPartialBooking = allowPartialBooking;
        groupBookingRequests = new ArrayList<>();
        this.requestForLifebus = requestForLifebus;
    }


    public Boolean isAllowPartialBooking() {
        return allowPartialBooking;
    }

    public void setAllowPartialBooking(Boolean allowPartialBooking) {
        this.allowPartialBooking = allowPartialBooking;
    }

    /**
     * Appends to whichever list is current, so after setGroupBookingRequests it writes into the
     * list the caller passed, which must be non-null and mutable.
     */
    public GroupBookingRequest addGroupBookingRequestsItem(SimpleGroupBookingRequest groupBookingRequestsItem) {
        this.groupBookingRequests.add(groupBookingRequestsItem);
        return this;
    }

    public List<SimpleGroupBookingRequest> getGroupBookingRequests() {
        return groupBookingRequests;
    }

    public void setGroupBookingRequests(List<SimpleGroupBookingRequest> groupBookingRequests) {
        this.groupBookingRequests = groupBookingRequests;
    }

    public Boolean isRequestForLifebus() {
        return requestForLifebus;
    }

    public void setRequestForLifebus(Boolean requestForLifebus) {
        this.requestForLifebus = requestForLifebus;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupBookingRequest groupBookingRequest = (GroupBookingRequest) o;
        // Objects.equals treats two nulls as equal, and list equality goes element by element in
        // order, so the same items added in a different order make two requests unequal.
        return Objects.equals(this.allowPartialBooking, groupBookingRequest.allowPartialBooking) && Objects.equals(this.groupBookingRequests, groupBookingRequest.groupBookingRequests) && Objects.equals(this.requestForLifebus, groupBookingRequest.requestForLifebus);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests always produce the
        // same hash.
        return Objects.hash(allowPartialBooking, groupBookingRequests, requestForLifebus);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupBookingRequest {\n");
        sb.append("    allowPartialBooking: ").append(toIndentedString(allowPartialBooking)).append("\n");
        sb.append("    groupBookingRequests: ").append(toIndentedString(groupBookingRequests)).append("\n");
        sb.append("    requestForLifebus: ").append(toIndentedString(requestForLifebus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than throwing on toString.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
