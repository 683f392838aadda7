/*
 * Request body that updates a donor's membership: a donor partner id, a pflId and a flag for
 * sharing with the champion. Gson maps each annotated key straight onto its field, and each value
 * is null until set. equals and hashCode compare all three fields by value. toString prints them
 * in the same indented layout as the other request models.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * UpdateMembershipRequest
 */
public class UpdateMembershipRequest {
  @SerializedName("donorPartnerId")
  private String donorPartnerId = null;

  @SerializedName("pflId")
  private String pflId = null;

  /**
   * Boxed Boolean, so the flag has three states: true, false, or null when never set.
   */
  @SerializedName("shareWithChamp")
  private Boolean shareWithChamp = null;

  /**
   * Partner id of the donor
   * @return donorPartnerId
  **/
  public String getDonorPartnerId() {
    return donorPartnerId;
  }

  public void setDonorPartnerId(String donorPartnerId) {
    this.donorPartnerId = donorPartnerId;
  }

  /**
   * pflId
   * @return pflId
  **/
  public String getPflId() {
    return pflId;
  }

  public void setPflId(String pflId) {
    this.pflId = pflId;
  }

  /**
   * Flag which determines whether donor profile will be shown to the champion
   * @return shareWithChamp
  **/
  public Boolean isShareWithChamp() {
    // May return null, so if (req.isShareWithChamp()) throws NullPointerException on an unset
    // request.
    return shareWithChamp;
  }

  public void setShareWithChamp(Boolean shareWithChamp) {
    this.shareWithChamp = shareWithChamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateMembershipRequest updateMembershipRequest = (UpdateMembershipRequest) o;
    // Uses null-safe Objects.equals, so an unset flag equals only another unset flag, not false.
    return Objects.equals(this.donorPartnerId, updateMembershipRequest.donorPartnerId) &&
        Objects.equals(this.pflId, updateMembershipRequest.pflId) &&
        Objects.equals(this.shareWithChamp, updateMembershipRequest.shareWithChamp);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares.
    return Objects.hash(donorPartnerId, pflId, shareWithChamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateMembershipRequest {\n");
    
    sb.append("    donorPartnerId: ").append(toIndentedString(donorPartnerId)).append("\n");
    sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
    sb.append("    shareWithChamp: ").append(toIndentedString(shareWithChamp)).append("\n");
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
    // Single-line values print unchanged, because the replace only affects embedded newlines.
    return o.toString().replace("\n", "\n    ");
  }

}
