/*
 * Carries two account ids together with a token and a verification code, four strings that Gson
 * binds to JSON keys of the same names. The two id fields and their keys are the same as in
 * LinkAccountsRequest, with the token and code added.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkAccountsVerification {
    @SerializedName("firstAccountId")
    private String firstAccountId;
    @SerializedName("secondAccountId")
    private String secondAccountId;
    @SerializedName("token")
    private String token;
    @SerializedName("verificationCode")
    private String verificationCode;

    public LinkAccountsVerification() {
    }

    /**
     * The arguments run first id, second id, token, code. All four are strings, so swapped
     * arguments compile silently.
     */
    public LinkAccountsVerification(String firstAccountId, String secondAccountId, String token, String verificationCode) {
        this.firstAccountId = firstAccountId;
        this.secondAccountId = secondAccountId;
        this.token = token;
        this.verificationCode = verificationCode;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * All four fields must match. As with the link request, swapping the two ids gives a different
     * value, and a differing token or code alone also breaks equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkAccountsVerification that = (LinkAccountsVerification) o;
        return Objects.equals(firstAccountId, that.firstAccountId) &&
                Objects.equals(secondAccountId, that.secondAccountId) &&
                Objects.equals(token, that.token) &&
                Objects.equals(verificationCode, that.verificationCode);
    }

    /**
     * Hashes the four fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstAccountId, secondAccountId, token, verificationCode);
    }

}
