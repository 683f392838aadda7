/*
 * Collects the values sent to validate a donor account: an activation key, date of birth and last
 * name, plus a new password and a password reset token. Gson maps each field to the JSON key of
 * the same name. Only the empty constructor exists, so instances are built field by field, either
 * through setters or by Gson.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DonorAccountValidationRequest {
    @SerializedName("activationKey")
    private String activationKey;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("passwordResetToken")
    private String passwordResetToken;

    public DonorAccountValidationRequest() {
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Stores the value as given; no length or content rule is applied here.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    /**
     * All five strings, the password included, take part in equality, so two requests that differ
     * only in newPassword are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorAccountValidationRequest that = (DonorAccountValidationRequest) o;
        return Objects.equals(activationKey, that.activationKey) &&
                Objects.equals(dateOfBirth, that.dateOfBirth) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(newPassword, that.newPassword) &&
                Objects.equals(passwordResetToken, that.passwordResetToken);
    }

    /**
     * Hashes the same five fields as equals, so the hash also changes with the password value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(activationKey, dateOfBirth, lastName, newPassword, passwordResetToken);
    }

}
