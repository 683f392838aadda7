/*
 * Holds one collection type as a string plus four optional Boolean recruitment flags, mapped by
 * Gson to the JSON keys in the annotations and nested under contactRecruitByProgram in
 * DonorContactInformation. Nothing in the code ties the flags to collectionType, so any
 * combination can be set or received, including one where every field is null. equals, hashCode
 * and toString each read all five fields.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactRecruitByProgram {
  /**
   * Free text with no check against a fixed set of values; equals compares it case-sensitively, so
   * two strings that differ only in case count as different.
   */
  @SerializedName("collectionType")
  private String collectionType = null;

  @SerializedName("neverRecruitCollectionType")
  private Boolean neverRecruitCollectionType = null;

  @SerializedName("neverRecruitCordBlood")
  private Boolean neverRecruitCordBlood = null;

  @SerializedName("neverRecruitStemCell")
  private Boolean neverRecruitStemCell = null;

  /**
   * As with the other flags, null here stands for an absent key and differs from false in both
   * equals and hashCode.
   */
  @SerializedName("onlyPflRecruitment")
  private Boolean onlyPflRecruitment = null;

  public String getCollectionType() {
    return collectionType;
  }

  public void setCollectionType(String collectionType) {
    this.collectionType = collectionType;
  }

  public Boolean isNeverRecruitCollectionType() {
    return neverRecruitCollectionType;
  }

  public void setNeverRecruitCollectionType(Boolean neverRecruitCollectionType) {
    this.neverRecruitCollectionType = neverRecruitCollectionType;
  }

  public Boolean isNeverRecruitCordBlood() {
    return neverRecruitCordBlood;
  }

  public void setNeverRecruitCordBlood(Boolean neverRecruitCordBlood) {
    this.neverRecruitCordBlood = neverRecruitCordBlood;
  }

  public Boolean isNeverRecruitStemCell() {
    return neverRecruitStemCell;
  }

  public void setNeverRecruitStemCell(Boolean neverRecruitStemCell) {
    this.neverRecruitStemCell = neverRecruitStemCell;
  }

  public Boolean isOnlyPflRecruitment() {
    return onlyPflRecruitment;
  }

  public void setOnlyPflRecruitment(Boolean onlyPflRecruitment) {
    this.onlyPflRecruitment = onlyPflRecruitment;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactRecruitByProgram donorContactRecruitByProgram = (DonorContactRecruitByProgram) o;
    // Objects.equals defers to String.equals for collectionType and counts two nulls as equal, so
    // two instances with no collection type can still match.
    return Objects.equals(this.collectionType, donorContactRecruitByProgram.collectionType) &&
        Objects.equals(this.neverRecruitCollectionType, donorContactRecruitByProgram.neverRecruitCollectionType) &&
        Objects.equals(this.neverRecruitCordBlood, donorContactRecruitByProgram.neverRecruitCordBlood) &&
        Objects.equals(this.neverRecruitStemCell, donorContactRecruitByProgram.neverRecruitStemCell) &&
        Objects.equals(this.onlyPflRecruitment, donorContactRecruitByProgram.onlyPflRecruitment);
  }

  @Override
  public int hashCode() {
    // A null String or Boolean contributes 0, so an instance with every field null hashes to 31^5
    // = 28629151, the same as DonorContactChannelPermission with all fields null; this is harmless
    // because equals checks the class first.
    return Objects.hash(collectionType, neverRecruitCollectionType, neverRecruitCordBlood, neverRecruitStemCell, onlyPflRecruitment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactRecruitByProgram {\n");

    // Strings print without quotes, so a collectionType holding the text null reads the same as an
    // unset one in this output.
    sb.append("    collectionType: ").append(toIndentedString(collectionType)).append("\n");
    sb.append("    neverRecruitCollectionType: ").append(toIndentedString(neverRecruitCollectionType)).append("\n");
    sb.append("    neverRecruitCordBlood: ").append(toIndentedString(neverRecruitCordBlood)).append("\n");
    sb.append("    neverRecruitStemCell: ").append(toIndentedString(neverRecruitStemCell)).append("\n");
    sb.append("    onlyPflRecruitment: ").append(toIndentedString(onlyPflRecruitment)).append("\n");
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
