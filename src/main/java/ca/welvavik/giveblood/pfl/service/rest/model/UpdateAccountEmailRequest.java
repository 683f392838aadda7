package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * UpdateAccountEmailRequest
 */
public class UpdateAccountEmailRequest {
  /**
   * Request body for changing an account email. The two flags choose which accounts take the new
   * address.
   */
  @SerializedName("newEmail")
  private String newEmail = null;

  /**
   * Null is distinct from false here. With Gson's default settings a null flag is left out of the
   * JSON entirely.
   */
  @SerializedName("updateChampionAccount")
  private Boolean updateChampionAccount = null;

  @SerializedName("updateDonorAccount")
  private Boolean updateDonorAccount = null;

  /**
   * New email address
   * @return newEmail
  **/
  public String getNewEmail() {
    return newEmail;
  }

  public void setNewEmail(String newEmail) {
    this.newEmail = newEmail;
  }

  /**
   * Flag to determine whether Team Champion account would be updated with new email
   * @return updateChampionAccount
  **/
  public Boolean isUpdateChampionAccount() {
    // This returns the raw Boolean, so it may be null. Unboxing it directly throws
    // NullPointerException.
    return updateChampionAccount;
  }

  public void setUpdateChampionAccount(Boolean updateChampionAccount) {
    this.updateChampionAccount = updateChampionAccount;
  }

  /**
   * Flag to determine whether Donor account would be updated with new email
   * @return updateDonorAccount
  **/
  public Boolean isUpdateDonorAccount() {
    // This can also be null when never set. Check it before use in a condition.
    return updateDonorAccount;
  }

  public void setUpdateDonorAccount(Boolean updateDonorAccount) {
    this.updateDonorAccount = updateDonorAccount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateAccountEmailRequest updateAccountEmailRequest = (UpdateAccountEmailRequest) o;
    // Equality covers the email and both flags, with null flags equal only to null.
    return Objects.equals(this.newEmail, updateAccountEmailRequest.newEmail) &&
        Objects.equals(this.updateChampionAccount, updateAccountEmailRequest.updateChampionAccount) &&
        Objects.equals(this.updateDonorAccount, updateAccountEmailRequest.updateDonorAccount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newEmail, updateChampionAccount, updateDonorAccount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateAccountEmailRequest {\n");
    
    // The new email address appears in full in toString output, including anywhere it is logged.
    sb.append("    newEmail: ").append(toIndentedString(newEmail)).append("\n");
    sb.append("    updateChampionAccount: ").append(toIndentedString(updateChampionAccount)).append("\n");
    sb.append("    updateDonorAccount: ").append(toIndentedString(updateDonorAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
