/*
 * Names two accounts by string id and sends them as one request under "firstAccountId" and
 * "secondAccountId".
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkAccountsRequest {
    @SerializedName("firstAccountId")
    private String firstAccountId;
    @SerializedName("secondAccountId")
    private String secondAccountId;

    public LinkAccountsRequest() {
    }

    /**
     * The ids are stored in the order given and not checked, so passing the same id twice, or a
     * null, is accepted here.
     */
    public LinkAccountsRequest(String firstAccountId, String secondAccountId) {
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
     * Order matters: a request with ids A then B does not equal one with B then A, because each
     * field is compared only with its namesake.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkAccountsRequest that = (LinkAccountsRequest) o;
        return Objects.equals(firstAccountId, that.firstAccountId) &&
                Objects.equals(secondAccountId, that.secondAccountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstAccountId, secondAccountId);
    }

}
