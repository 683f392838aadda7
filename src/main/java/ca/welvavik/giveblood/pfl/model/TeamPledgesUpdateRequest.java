/*
 * Holds four optional values for a team pledge update: a partner id string and three integer
 * counts. Each starts as null, so a caller sets only the ones it means to send. Equality and
 * hashing compare all four fields by value, with two nulls counting as equal. toString prints each
 * field on its own indented line.
 */
package ca.welvavik.giveblood.pfl.model;

import java.util.Objects;

public class TeamPledgesUpdateRequest {
  private String orgPartnerId = null;

  private Integer newMemberGoal = null;

  private Integer stemCellsPledged = null;

  private Integer donationsPledged = null;

  public String getOrgPartnerId() {
    return orgPartnerId;
  }

  public void setOrgPartnerId(String orgPartnerId) {
    this.orgPartnerId = orgPartnerId;
  }

  public Integer getNewMemberGoal() {
    return newMemberGoal;
  }

  public void setNewMemberGoal(Integer newMemberGoal) {
    this.newMemberGoal = newMemberGoal;
  }

  public Integer getStemCellsPledged() {
    return stemCellsPledged;
  }

  public void setStemCellsPledged(Integer stemCellsPledged) {
    this.stemCellsPledged = stemCellsPledged;
  }

  public Integer getDonationsPledged() {
    return donationsPledged;
  }

  public void setDonationsPledged(Integer donationsPledged) {
    this.donationsPledged = donationsPledged;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals a plain instance, even
    // when all four fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeamPledgesUpdateRequest teamPledgesUpdateRequest = (TeamPledgesUpdateRequest) o;
    return Objects.equals(this.orgPartnerId, teamPledgesUpdateRequest.orgPartnerId)
        && Objects.equals(this.newMemberGoal, teamPledgesUpdateRequest.newMemberGoal)
        && Objects.equals(this.stemCellsPledged, teamPledgesUpdateRequest.stemCellsPledged)
        && Objects.equals(this.donationsPledged, teamPledgesUpdateRequest.donationsPledged);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests always give equal hash
    // codes; an all-null request is hashed from four nulls.
    return Objects.hash(orgPartnerId, newMemberGoal, stemCellsPledged, donationsPledged);
  }

  @Override
  public String toString() {

    return "class TeamPledgesUpdateRequest {\n"
        + "    orgPartnerId: "
        + toIndentedString(orgPartnerId)
        + "\n"
        + "    newMemberGoal: "
        + toIndentedString(newMemberGoal)
        + "\n"
        + "    stemCellsPledged: "
        + toIndentedString(stemCellsPledged)
        + "\n"
        + "    donationsPledged: "
        + toIndentedString(donationsPledged)
        + "\n"
        + "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // A multi-line value has every line after the first shifted four spaces, so nested output
    // stays inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
