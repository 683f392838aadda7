/*
 * Groups the string inputs for a champion account step: a login id, an activation key, a last
 * name, a new password and a password reset token. Nothing here validates any value. Every field
 * starts null and is set only through its setter.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class ChampionAccountVerificationData implements Serializable {
    private String loginId;
    private String activationKey;
    private String lastName;
    /**
     * Holds the new password as a plain String field. Because the class is Serializable and the
     * field is not transient, it is written out with the rest of the object whenever an instance
     * is serialized.
     */
    private String newPassword;
    private String passwordResetToken;

    public ChampionAccountVerificationData() {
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
     * Equality and hashCode include newPassword and passwordResetToken, so two otherwise identical
     * objects differ once either value changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChampionAccountVerificationData that = (ChampionAccountVerificationData) o;
        return Objects.equals(loginId, that.loginId) &&
                Objects.equals(activationKey, that.activationKey) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(newPassword, that.newPassword) &&
                Objects.equals(passwordResetToken, that.passwordResetToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loginId, activationKey, lastName, newPassword, passwordResetToken);
    }

}
