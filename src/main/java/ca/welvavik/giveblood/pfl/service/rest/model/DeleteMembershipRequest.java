/*
 * Gson request body naming a donor partner id and a pflId, both null until set. The only override
 * is toString, which prints the two fields in an indented block.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

public class DeleteMembershipRequest {
  /**
   * Serialized under the annotated key; Gson at default settings omits it from the JSON while it
   * is null.
   */
  @SerializedName("donorPartnerId")
  private String donorPartnerId = null;

  @SerializedName("pflId")
  private String pflId = null;

  public DeleteMembershipRequest() {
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


  @Override
  public String toString() {
    return "class DeleteMembershipRequest {\n" +
                "    donorPartnerId: " + toIndentedString(donorPartnerId) + "\n" +
                "    pflId: " + toIndentedString(pflId) + "\n" +
                "}";
  }

  /**
   * Indents continuation lines by four spaces; "x\ny" becomes "x\n    y", and null becomes the
   * text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
