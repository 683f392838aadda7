/*
 * Has the same shape as ChampionAccountVerificationData plus a dateOfBirth field. It holds a login
 * id, activation key, birth date, last name, new password and reset token, all as strings. Nothing
 * here parses or checks any value, and every field starts null until its setter runs.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class DonorAccountValidationData implements Serializable {
    private String loginId;
    private String activationKey;
    /**
     * Kept as a String rather than a date type, so its format is whatever the caller supplies.
     * Equality compares the text exactly, so the same date written two ways makes two objects
     * unequal.
     */
    private String dateOfBirth;
    private String lastName;
    private String newPassword;
    private String passwordResetToken;

    public DonorAccountValidationData() {
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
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
     * All six fields take part in the order declared, each compared with null matching null.
     * hashCode uses the same six.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorAccountValidationData that = (DonorAccountValidationData) o;
        return Objects.equals(loginId, that.loginId) &&
                Objects.equals(activationKey, that.activationKey) &&
                Objects.equals(dateOfBirth, that.dateOfBirth) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(newPassword, that.newPassword) &&
                Objects.equals(passwordResetToken, that.passwordResetToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loginId, activationKey, dateOfBirth, lastName, newPassword, passwordResetToken);
    }

}
