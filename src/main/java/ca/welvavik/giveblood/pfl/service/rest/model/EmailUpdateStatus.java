/*
 * Gson model of a response reporting, separately for a champion account and a donor account,
 * whether an email was updated and any error message. The two flags and two messages are
 * independent fields; nothing here ties a false flag to a non-null message. All four fields feed
 * equals, hashCode and toString.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * EmailUpdateStatus
 */
public class EmailUpdateStatus {
  /**
   * Stays null when the JSON has no championUpdateErrorMessage key.
   */
  @SerializedName("championUpdateErrorMessage")
  private String championUpdateErrorMessage = null;

  @SerializedName("donorUpdateErrorMessage")
  private String donorUpdateErrorMessage = null;

  /**
   * Boxed, so three states can arrive: true, false, or null when the key is absent.
   */
  @SerializedName("emailUpdatedForChampion")
  private Boolean emailUpdatedForChampion = null;

  @SerializedName("emailUpdatedForDonor")
  private Boolean emailUpdatedForDonor = null;

  /**
   * Get championUpdateErrorMessage
   * @return championUpdateErrorMessage
  **/
  public String getChampionUpdateErrorMessage() {
    return championUpdateErrorMessage;
  }

  public void setChampionUpdateErrorMessage(String championUpdateErrorMessage) {
    this.championUpdateErrorMessage = championUpdateErrorMessage;
  }

  /**
   * Get donorUpdateErrorMessage
   * @return donorUpdateErrorMessage
  **/
  public String getDonorUpdateErrorMessage() {
    return donorUpdateErrorMessage;
  }

  public void setDonorUpdateErrorMessage(String donorUpdateErrorMessage) {
    this.donorUpdateErrorMessage = donorUpdateErrorMessage;
  }

  /**
   * Get emailUpdatedForChampion
   * @return emailUpdatedForChampion
  **/
  public Boolean isEmailUpdatedForChampion() {
    // Returns the boxed flag. Writing if (status.isEmailUpdatedForChampion()) throws
    // NullPointerException when it is null, while Boolean.TRUE.equals(...) treats null as false.
    return emailUpdatedForChampion;
  }

  public void setEmailUpdatedForChampion(Boolean emailUpdatedForChampion) {
    this.emailUpdatedForChampion = emailUpdatedForChampion;
  }

  /**
   * Get emailUpdatedForDonor
   * @return emailUpdatedForDonor
  **/
  public Boolean isEmailUpdatedForDonor() {
    // Same three-state result as the champion flag, read from emailUpdatedForDonor.
    return emailUpdatedForDonor;
  }

  public void setEmailUpdatedForDonor(Boolean emailUpdatedForDonor) {
    this.emailUpdatedForDonor = emailUpdatedForDonor;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals an EmailUpdateStatus.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmailUpdateStatus emailUpdateStatus = (EmailUpdateStatus) o;
    // Messages count as well as flags. Two statuses with identical flags but donor messages "x"
    // and null are not equal, since Objects.equals("x", null) is false.
    return Objects.equals(this.championUpdateErrorMessage, emailUpdateStatus.championUpdateErrorMessage) &&
        Objects.equals(this.donorUpdateErrorMessage, emailUpdateStatus.donorUpdateErrorMessage) &&
        Objects.equals(this.emailUpdatedForChampion, emailUpdateStatus.emailUpdatedForChampion) &&
        Objects.equals(this.emailUpdatedForDonor, emailUpdateStatus.emailUpdatedForDonor);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same four fields keeps hashCode consistent with equals; null fields
    // contribute zero.
    return Objects.hash(championUpdateErrorMessage, donorUpdateErrorMessage, emailUpdatedForChampion, emailUpdatedForDonor);
  }


  @Override
  public String toString() {
    // Each value passes through toIndentedString, so a server message spanning lines stays
    // indented inside the block.
    return "class EmailUpdateStatus {\n" +
        "    championUpdateErrorMessage: " + toIndentedString(championUpdateErrorMessage) + "\n" +
        "    donorUpdateErrorMessage: " + toIndentedString(donorUpdateErrorMessage) + "\n" +
        "    emailUpdatedForChampion: " + toIndentedString(emailUpdatedForChampion) + "\n" +
        "    emailUpdatedForDonor: " + toIndentedString(emailUpdatedForDonor) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal text null rather than throwing on a missing value.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
