/*
 * Names two accounts by string id under the keys "firstAccountId" and "secondAccountId". Its
 * fields and JSON keys are the same as in LinkAccountsRequest, but the two classes are separate
 * types.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class UnlinkAccountsRequest {
    @SerializedName("firstAccountId")
    private String firstAccountId;
    @SerializedName("secondAccountId")
    private String secondAccountId;

    public UnlinkAccountsRequest() {
    }

    /**
     * Stores the ids in the order given, without any null check.
     */
    public UnlinkAccountsRequest(String firstAccountId, String secondAccountId) {
        this.firstAccountId = firstAccountId;
        this.secondAccountId = secondAccountId;
    }

    public String getFirstAccountId() {
        return firstAccountId;
    }

    public void setFirstAccountId(String firstAccountId) {
        this.firstAccountId = firstAccountId;
    }

    public String getSecondAccountId() {
        return secondAccountId;
    }

    public void setSecondAccountId(String secondAccountId) {
        this.secondAccountId = secondAccountId;
    }

    /**
     * Because getClass is compared, an unlink request never equals a link request, even when both
     * hold the same two ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnlinkAccountsRequest that = (UnlinkAccountsRequest) o;
        return Objects.equals(firstAccountId, that.firstAccountId) &&
                Objects.equals(secondAccountId, that.secondAccountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstAccountId, secondAccountId);
    }

}
