/*
 * Gson request body for an email verification, carrying three email strings and two identifiers, a
 * donor login id and a champion id. It can be filled through the five-argument constructor or
 * field by field through the setters. equals and hashCode compare all five fields by value.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class VerifyEmailRequest {
    /**
     * The three email fields are separate JSON keys. The class itself does not check that any of
     * them is set or well formed.
     */
    @SerializedName("currentEmail")
    private String currentEmail;
    @SerializedName("emailToVerify")
    private String emailToVerify;
    @SerializedName("newEmail")
    private String newEmail;
    @SerializedName("donorLoginId")
    private String donorLoginId;
    @SerializedName("championId")
    private String championId;

    /**
     * The empty constructor leaves every field null, for Gson or for callers that fill the request
     * later.
     */
    public VerifyEmailRequest() {
    }

    /**
     * The arguments are five strings in field order, so two swapped arguments still compile.
     * Callers must keep currentEmail, emailToVerify, newEmail, donorLoginId and championId in that
     * order.
     */
    public VerifyEmailRequest(String currentEmail, String emailToVerify, String newEmail, String donorLoginId, String championId) {
        this.currentEmail = currentEmail;
        this.emailToVerify = emailToVerify;
        this.newEmail = newEmail;
        this.donorLoginId = donorLoginId;
        this.championId = championId;
    }

    public String getCurrentEmail() {
        return currentEmail;
    }

    public void setCurrentEmail(String currentEmail) {
        this.currentEmail = currentEmail;
    }

    public String getEmailToVerify() {
        return emailToVerify;
    }

    public void setEmailToVerify(String emailToVerify) {
        this.emailToVerify = emailToVerify;
    }

    public String getNewEmail() {
        return newEmail;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public String getDonorLoginId() {
        return donorLoginId;
    }

    public void setDonorLoginId(String donorLoginId) {
        this.donorLoginId = donorLoginId;
    }

    public String getChampionId() {
        return championId;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    /**
     * Matches only objects of exactly this class, and then compares all five fields, with two
     * nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyEmailRequest that = (VerifyEmailRequest) o;
        return Objects.equals(currentEmail, that.currentEmail) &&
                Objects.equals(emailToVerify, that.emailToVerify) &&
                Objects.equals(newEmail, that.newEmail) &&
                Objects.equals(donorLoginId, that.donorLoginId) &&
                Objects.equals(championId, that.championId);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal requests share a hash code.
        return Objects.hash(currentEmail, emailToVerify, newEmail, donorLoginId, championId);
    }

}
