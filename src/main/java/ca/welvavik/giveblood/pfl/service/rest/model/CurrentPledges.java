/*
 * Gson model of pledge figures: a new-member goal, stem cells pledged and donations pledged. Each
 * is a boxed Integer that stays null when its JSON key is missing. The donations value is read
 * from the JSON key unitsPledged rather than its Java name. equals, hashCode and toString all use
 * the three fields.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * CurrentPledges
 */
public class CurrentPledges {
  @SerializedName("newMemberGoal")
  private Integer newMemberGoal = null;

  @SerializedName("stemCellsPledged")
  private Integer stemCellsPledged = null;

  /**
   * Gson matches the JSON key unitsPledged to this field. Renaming the Java field is harmless, but
   * changing the annotation stops it from being filled.
   */
  @SerializedName("unitsPledged")
  private Integer donationsPledged = null;

  /**
   * Get newMemberGoal
   * @return newMemberGoal
  **/
  public Integer getNewMemberGoal() {
    return newMemberGoal;
  }

  public void setNewMemberGoal(Integer newMemberGoal) {
    this.newMemberGoal = newMemberGoal;
  }

  /**
   * Get stemCellsPledged
   * @return stemCellsPledged
  **/
  public Integer getStemCellsPledged() {
    return stemCellsPledged;
  }

  public void setStemCellsPledged(Integer stemCellsPledged) {
    this.stemCellsPledged = stemCellsPledged;
  }

  /**
   * Get donationsPledged
   * @return donationsPledged
  **/
  public Integer getDonationsPledged() {
    // Returns null when the server omitted unitsPledged; assigning that to an int unboxes it and
    // throws NullPointerException.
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
    CurrentPledges currentPledges = (CurrentPledges) o;
    // Integers are compared by value through Integer.equals, so two separate Integer objects
    // holding 200 match even outside the small-value cache.
    return Objects.equals(this.newMemberGoal, currentPledges.newMemberGoal) &&
        Objects.equals(this.stemCellsPledged, currentPledges.stemCellsPledged) &&
        Objects.equals(this.donationsPledged, currentPledges.donationsPledged);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal pledge objects share a hash.
    return Objects.hash(newMemberGoal, stemCellsPledged, donationsPledged);
  }


  @Override
  public String toString() {
    // Prints the Java name donationsPledged, so log output will not show the wire key
    // unitsPledged.
    return "class CurrentPledges {\n" +
        "    newMemberGoal: " + toIndentedString(newMemberGoal) + "\n" +
        "    stemCellsPledged: " + toIndentedString(stemCellsPledged) + "\n" +
        "    donationsPledged: " + toIndentedString(donationsPledged) + "\n" +
        "}";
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
