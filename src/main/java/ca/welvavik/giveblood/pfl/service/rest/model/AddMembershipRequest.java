/*
 * Gson request body that names a donor partner id, a pflId and a share flag, each written under
 * the key in its SerializedName annotation. All three start null. Gson at default settings leaves
 * null fields out of the JSON, so a value that is never set is not sent.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

public class AddMembershipRequest {
  @SerializedName("donorPartnerId")
  private String donorPartnerId = null;

  @SerializedName("pflId")
  private String pflId = null;

  /**
   * Boxed so that "not set" (null) stays distinct from false.
   */
  @SerializedName("shareWithChamp")
  private Boolean shareWithChamp = null;

  public AddMembershipRequest() {
  }
  
  /**
   * Get donorPartnerId
   * @return donorPartnerId
  **/
  public String getDonorPartnerId() {
    return donorPartnerId;
  }

  public void setDonorPartnerId(String donorPartnerId) {
    this.donorPartnerId = donorPartnerId;
  }

  /**
   * Get pflId
   * @return pflId
  **/
  public String getPflId() {
    return pflId;
  }

  public void setPflId(String pflId) {
    this.pflId = pflId;
  }

  /**
   * Get shareWithChamp
   * @return shareWithChamp
  **/
  public Boolean isShareWithChamp() {
    return shareWithChamp;
  }

  public void setShareWithChamp(Boolean shareWithChamp) {
    this.shareWithChamp = shareWithChamp;
  }

  @Override
  public String toString() {
    return "class AddMembershipRequest {\n" +
                "    donorPartnerId: " + toIndentedString(donorPartnerId) + "\n" +
                "    pflId: " + toIndentedString(pflId) + "\n" +
                "    shareWithChamp: " + toIndentedString(shareWithChamp) + "\n" +
                "}";
  }

  /**
   * Indents every line after the first by four spaces so nested multi-line output lines up; "a\nb"
   * becomes "a\n    b", and null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
