/*
 * Gson request body carrying an activation key, a last name, a new password and a password reset
 * token. It is filled through setters and serialized under the annotated JSON names. Value
 * equality and hashing cover all four fields. toString lays them out one per line in a block.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ChampionAccountVerificationRequest
 */
public class ChampionAccountVerificationRequest {
  /**
   * Each field starts null and stays null unless its setter runs; the JSON key comes from the
   * annotation, not the Java name.
   */
  @SerializedName("activationKey")
  private String activationKey = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  @SerializedName("passwordResetToken")
  private String passwordResetToken = null;

  public void setActivationKey(String activationKey) {
    this.activationKey = activationKey;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public void setPasswordResetToken(String passwordResetToken) {
    this.passwordResetToken = passwordResetToken;
  }
  public String getActivationKey() {
    return activationKey;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  /**
   * Get newPassword
   * @return newPassword
  **/
  public String getNewPassword() {
    return newPassword;
  }

  /**
   * Get passwordResetToken
   * @return passwordResetToken
  **/
  public String getPasswordResetToken() {
    return passwordResetToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut; it also makes an object equal to itself even when all fields are null.
    if (this == o) {
      return true;
    }
    // getClass instead of instanceof means an instance of a subclass never equals one of this
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChampionAccountVerificationRequest championAccountVerificationRequest = (ChampionAccountVerificationRequest) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no setter called
    // compare equal.
    return Objects.equals(this.activationKey, championAccountVerificationRequest.activationKey) &&
        Objects.equals(this.lastName, championAccountVerificationRequest.lastName) &&
        Objects.equals(this.newPassword, championAccountVerificationRequest.newPassword) &&
        Objects.equals(this.passwordResetToken, championAccountVerificationRequest.passwordResetToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes;
    // changing a field after using the object as a HashMap key moves its bucket.
    return Objects.hash(activationKey, lastName, newPassword, passwordResetToken);
  }


  @Override
  public String toString() {
    // Each value goes through toIndentedString, so a multi-line value keeps its continuation lines
    // inside the block.
    return "class ChampionAccountVerificationRequest {\n" +
        "    activationKey: " + toIndentedString(activationKey) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    newPassword: " + toIndentedString(newPassword) + "\n" +
        "    passwordResetToken: " + toIndentedString(passwordResetToken) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Only line feeds are matched; a carriage return in a value is left unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
