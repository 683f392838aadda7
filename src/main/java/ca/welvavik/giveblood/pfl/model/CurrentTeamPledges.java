/*
 * Carries three nullable team counts (new member goal, stem cells pledged, donations pledged) with
 * getters and setters, value equality over all three, and a multi-line toString. Unlike
 * CorePFLOrgInfo, it does not implement Serializable.
 */
package ca.welvavik.giveblood.pfl.model;

import java.util.Objects;

public class CurrentTeamPledges {

  private Integer newMemberGoal = null;
  private Integer stemCellsPledged = null;
  private Integer donationsPledged = null;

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
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    CurrentTeamPledges currentTeamPledges = (CurrentTeamPledges) o;
    // Two instances are equal only when each count matches, and null matches only null; for
    // example, goal 5 with no pledges set differs from goal 5 with both pledges set to 0.
    return Objects.equals(newMemberGoal, currentTeamPledges.newMemberGoal) && Objects
        .equals(stemCellsPledged, currentTeamPledges.stemCellsPledged) && Objects
        .equals(donationsPledged, currentTeamPledges.donationsPledged);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal pledge objects hash alike.
    return Objects.hash(newMemberGoal, stemCellsPledged, donationsPledged);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurrentTeamPledges {\n");

    sb.append("    newMemberGoal: ").append(toIndentedString(newMemberGoal)).append("\n");
    sb.append("    stemCellsPledged: ").append(toIndentedString(stemCellsPledged)).append("\n");
    sb.append("    donationsPledged: ").append(toIndentedString(donationsPledged)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Null fields print as null; Integer text never contains a line break, so the replace leaves
    // these values unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
