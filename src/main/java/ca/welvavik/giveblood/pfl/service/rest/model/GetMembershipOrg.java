/*
 * Gson model of one organization as seen from a membership. It holds a name, partner ids, a pflId,
 * a share flag, a national-org flag with a national partner id, the join date and a status string.
 * Several Java names differ from their JSON keys (natOrg, natOrgPartnerId, status), so the
 * annotations, not the field names, fix the wire format. Parsing a date string into
 * memberJoinedDate needs a Joda LocalDate type adapter on the Gson instance used. All eight fields
 * take part in equals, hashCode and toString.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.LocalDate;

public class GetMembershipOrg {
  @SerializedName("name")
  private String name = null;

  @SerializedName("orgPartnerId")
  private String orgPartnerId = null;

  @SerializedName("pflId")
  private String pflId = null;

  @SerializedName("shareWithChamp")
  private Boolean shareWithChamp = null;

  /**
   * Filled from the JSON key natOrg; null when the key is absent, so callers must tell missing
   * apart from false.
   */
  @SerializedName("natOrg")
  private Boolean nationalOrg = null;

  /**
   * Filled from the JSON key natOrgPartnerId; renaming the Java field leaves parsing intact, while
   * changing the annotation breaks it.
   */
  @SerializedName("natOrgPartnerId")
  private String nationalOrgPartnerId = null;

  /**
   * A Joda LocalDate holds no time of day or zone, so two join dates compare by calendar day
   * alone.
   */
  @SerializedName("memberJoinedDate")
  private LocalDate memberJoinedDate = null;

  /**
   * Filled from the JSON key status and kept as a raw string, so any value the server sends is
   * accepted without checking.
   */
  @SerializedName("status")
  private String orgStatus = null;

  public GetMembershipOrg() {
  }
  
  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get orgPartnerId
   * @return orgPartnerId
  **/
  public String getOrgPartnerId() {
    return orgPartnerId;
  }

  public void setOrgPartnerId(String orgPartnerId) {
    this.orgPartnerId = orgPartnerId;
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
    // Boxed result; it may be null when shareWithChamp was absent, and unboxing it then throws
    // NullPointerException.
    return shareWithChamp;
  }

  public void setShareWithChamp(Boolean shareWithChamp) {
    this.shareWithChamp = shareWithChamp;
  }

  /**
   * Get nationalOrg
   * @return nationalOrg
  **/
  public Boolean isNationalOrg() {
    // Same nullable Boolean pattern as the share flag, backed by the natOrg key.
    return nationalOrg;
  }

  public void setNationalOrg(Boolean nationalOrg) {
    this.nationalOrg = nationalOrg;
  }

  /**
   * Get nationalOrgPartnerId
   * @return nationalOrgPartnerId
  **/
  public String getNationalOrgPartnerId() {
    return nationalOrgPartnerId;
  }

  public void setNationalOrgPartnerId(String nationalOrgPartnerId) {
    this.nationalOrgPartnerId = nationalOrgPartnerId;
  }

  /**
   * Get memberJoinedDate
   * @return memberJoinedDate
  **/
  public LocalDate getMemberJoinedDate() {
    // May be null when the server sent no memberJoinedDate.
    return memberJoinedDate;
  }

  public void setMemberJoinedDate(LocalDate memberJoinedDate) {
    this.memberJoinedDate = memberJoinedDate;
  }

  /**
   * Get orgStatus
   * @return orgStatus
  **/
  public String getOrgStatus() {
    return orgStatus;
  }

  public void setOrgStatus(String orgStatus) {
    this.orgStatus = orgStatus;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison keeps equals symmetric by rejecting subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMembershipOrg getMembershipOrg = (GetMembershipOrg) o;
    // Compares all eight fields with null-safe Objects.equals. memberJoinedDate goes through
    // LocalDate.equals, which checks the date fields and chronology.
    return Objects.equals(this.name, getMembershipOrg.name) &&
        Objects.equals(this.orgPartnerId, getMembershipOrg.orgPartnerId) &&
        Objects.equals(this.pflId, getMembershipOrg.pflId) &&
        Objects.equals(this.shareWithChamp, getMembershipOrg.shareWithChamp) &&
        Objects.equals(this.nationalOrg, getMembershipOrg.nationalOrg) &&
        Objects.equals(this.nationalOrgPartnerId, getMembershipOrg.nationalOrgPartnerId) &&
        Objects.equals(this.memberJoinedDate, getMembershipOrg.memberJoinedDate) &&
        Objects.equals(this.orgStatus, getMembershipOrg.orgStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares; mutating any of them after the object sits in
    // a HashSet changes its hash.
    return Objects.hash(name, orgPartnerId, pflId, shareWithChamp, nationalOrg, nationalOrgPartnerId, memberJoinedDate, orgStatus);
  }


  @Override
  public String toString() {
    // memberJoinedDate prints through LocalDate.toString in ISO yyyy-MM-dd form, and the status
    // prints under the Java name orgStatus.
    return "class GetMembershipOrg {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    orgPartnerId: " + toIndentedString(orgPartnerId) + "\n" +
        "    pflId: " + toIndentedString(pflId) + "\n" +
        "    shareWithChamp: " + toIndentedString(shareWithChamp) + "\n" +
        "    nationalOrg: " + toIndentedString(nationalOrg) + "\n" +
        "    nationalOrgPartnerId: " + toIndentedString(nationalOrgPartnerId) + "\n" +
        "    memberJoinedDate: " + toIndentedString(memberJoinedDate) + "\n" +
        "    orgStatus: " + toIndentedString(orgStatus) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the word null, so a missing join date or status still yields a complete
    // block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
