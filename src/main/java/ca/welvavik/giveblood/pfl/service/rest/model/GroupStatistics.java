/*
 * Group statistics returned in the organization-profile response, held as seven nullable fields
 * that Gson fills from the JSON keys named in the annotations. A missing key leaves its field
 * null, so no count defaults to 0. equals and hashCode compare all seven fields by value. toString
 * prints an indented block that the enclosing response indents again when it nests this object.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * GroupStatistics
 */
public class GroupStatistics {
  @SerializedName("bpId")
  private String bpId = null;

  @SerializedName("organizationName")
  private String organizationName = null;

  @SerializedName("partnerId")
  private String partnerId = null;

  /**
   * The year is a plain boxed Integer, not a date type, so no date validation happens here.
   */
  @SerializedName("pledgeYear")
  private Integer pledgeYear = null;

  /**
   * The key is "totalDonation" in the singular, which differs from the "totalDonations" key in
   * GetOrgProfileOrgData. Reusing the other name would leave this field null.
   */
  @SerializedName("totalDonation")
  private Integer totalDonation = null;

  /**
   * Boxed, so a missing count is null, and unboxing it to int throws NullPointerException.
   */
  @SerializedName("totalMembers")
  private Integer totalMembers = null;

  @SerializedName("totalPledge")
  private Integer totalPledge = null;

  /**
   * Business partnerId
   * @return bpId
  **/
  public String getBpId() {
    return bpId;
  }

  public void setBpId(String bpId) {
    this.bpId = bpId;
  }

  /**
   * Organization Name
   * @return organizationName
  **/
  public String getOrganizationName() {
    return organizationName;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  /**
   * Partner identification
   * @return partnerId
  **/
  public String getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  /**
   * Pledge year
   * @return pledgeYear
  **/
  public Integer getPledgeYear() {
    return pledgeYear;
  }

  public void setPledgeYear(Integer pledgeYear) {
    this.pledgeYear = pledgeYear;
  }

  /**
   * Total donations
   * @return totalDonation
  **/
  public Integer getTotalDonation() {
    return totalDonation;
  }

  public void setTotalDonation(Integer totalDonation) {
    this.totalDonation = totalDonation;
  }

  /**
   * Total donor members
   * @return totalMembers
  **/
  public Integer getTotalMembers() {
    return totalMembers;
  }

  public void setTotalMembers(Integer totalMembers) {
    this.totalMembers = totalMembers;
  }

  /**
   * Total pledges
   * @return totalPledge
  **/
  public Integer getTotalPledge() {
    return totalPledge;
  }

  public void setTotalPledge(Integer totalPledge) {
    this.totalPledge = totalPledge;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The getClass check above ensures this cast only runs when o is exactly a GroupStatistics.
    GroupStatistics groupStatistics = (GroupStatistics) o;
    // Compares all seven fields with null-safe Objects.equals, so two fully empty instances are
    // equal.
    return Objects.equals(this.bpId, groupStatistics.bpId) &&
        Objects.equals(this.organizationName, groupStatistics.organizationName) &&
        Objects.equals(this.partnerId, groupStatistics.partnerId) &&
        Objects.equals(this.pledgeYear, groupStatistics.pledgeYear) &&
        Objects.equals(this.totalDonation, groupStatistics.totalDonation) &&
        Objects.equals(this.totalMembers, groupStatistics.totalMembers) &&
        Objects.equals(this.totalPledge, groupStatistics.totalPledge);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, which keeps the equals/hashCode contract. Mutating a
    // field changes the hash.
    return Objects.hash(bpId, organizationName, partnerId, pledgeYear, totalDonation, totalMembers, totalPledge);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupStatistics {\n");
    
    // Each line is indented by four spaces. Inside GetOrgProfileResponseFacade.toString,
    // toIndentedString shifts them to eight.
    sb.append("    bpId: ").append(toIndentedString(bpId)).append("\n");
    sb.append("    organizationName: ").append(toIndentedString(organizationName)).append("\n");
    sb.append("    partnerId: ").append(toIndentedString(partnerId)).append("\n");
    sb.append("    pledgeYear: ").append(toIndentedString(pledgeYear)).append("\n");
    sb.append("    totalDonation: ").append(toIndentedString(totalDonation)).append("\n");
    sb.append("    totalMembers: ").append(toIndentedString(totalMembers)).append("\n");
    sb.append("    totalPledge: ").append(toIndentedString(totalPledge)).append("\n");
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
    // Single-line values such as Integers pass through unchanged, because only embedded newlines
    // get the extra indent.
    return o.toString().replace("\n", "\n    ");
  }

}
