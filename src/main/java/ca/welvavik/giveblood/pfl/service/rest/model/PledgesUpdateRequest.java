/*
 * Request body carrying new pledge figures: a new-member goal, stem-cell pledges and unit pledges,
 * each a nullable Integer. Gson writes each field under the key named in its annotation. With
 * Gson's default settings, null fields are left out of the JSON entirely rather than sent as null.
 * equals, hashCode and toString compare or print all three fields.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PledgesUpdateRequest
 */
public class PledgesUpdateRequest {
  /**
   * Settable here as a normal field, while the same key is deprecated on GetOrgProfileOrgData.
   */
  @SerializedName("newMemberGoal")
  private Integer newMemberGoal = null;

  @SerializedName("stemCellsPledged")
  private Integer stemCellsPledged = null;

  /**
   * The wire key is "unitsPledged" while the field and accessors say donationsPledged. Only the
   * annotation string controls what is sent.
   */
  @SerializedName("unitsPledged")
  private Integer donationsPledged = null;

  /**
   * Number of new team members to be added to the org
   * @return newMemberGoal
  **/
  public Integer getNewMemberGoal() {
    return newMemberGoal;
  }

  public void setNewMemberGoal(Integer newMemberGoal) {
    this.newMemberGoal = newMemberGoal;
  }

  /**
   * Number of stem cell pledges
   * @return stemCellsPledged
  **/
  public Integer getStemCellsPledged() {
    return stemCellsPledged;
  }

  public void setStemCellsPledged(Integer stemCellsPledged) {
    this.stemCellsPledged = stemCellsPledged;
  }

  /**
   * Number of unit pledges
   * @return donationsPledged
  **/
  public Integer getDonationsPledged() {
    return donationsPledged;
  }

  public void setDonationsPledged(Integer donationsPledged) {
    this.donationsPledged = donationsPledged;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PledgesUpdateRequest pledgesUpdateRequest = (PledgesUpdateRequest) o;
    // Null-safe comparison of all three fields, so two requests with nothing set are equal.
    return Objects.equals(this.newMemberGoal, pledgesUpdateRequest.newMemberGoal) &&
        Objects.equals(this.stemCellsPledged, pledgesUpdateRequest.stemCellsPledged) &&
        Objects.equals(this.donationsPledged, pledgesUpdateRequest.donationsPledged);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals uses.
    return Objects.hash(newMemberGoal, stemCellsPledged, donationsPledged);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PledgesUpdateRequest {\n");
    
    sb.append("    newMemberGoal: ").append(toIndentedString(newMemberGoal)).append("\n");
    sb.append("    stemCellsPledged: ").append(toIndentedString(stemCellsPledged)).append("\n");
    // The label is the field name donationsPledged, not the "unitsPledged" key actually sent.
    sb.append("    donationsPledged: ").append(toIndentedString(donationsPledged)).append("\n");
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
