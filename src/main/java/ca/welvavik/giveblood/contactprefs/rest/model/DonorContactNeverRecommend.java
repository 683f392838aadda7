/*
 * Holds seven optional Boolean flags, one per key in the annotations, for Gson to fill from or
 * write to JSON. Each starts as null, so a key the payload leaves out stays unset rather than
 * becoming false. equals, hashCode and toString walk the same seven fields in the same order. The
 * argument order also feeds the hash, so reordering the arguments to Objects.hash changes hash
 * values without affecting equals.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactNeverRecommend {
  @SerializedName("adultStemCell")
  private Boolean adultStemCell = null;

  @SerializedName("cordBlood")
  private Boolean cordBlood = null;

  @SerializedName("lvsp")
  private Boolean lvsp = null;

  @SerializedName("mltp")
  private Boolean mltp = null;

  @SerializedName("plasma")
  private Boolean plasma = null;

  @SerializedName("platelets")
  private Boolean platelets = null;

  /**
   * By Gson's default a null field is left out of outgoing JSON; it is written only if the Gson
   * instance has serializeNulls enabled, so unset flags usually vanish from the output.
   */
  @SerializedName("wholeBlood")
  private Boolean wholeBlood = null;

  public Boolean isAdultStemCell() {
    return adultStemCell;
  }

  public void setAdultStemCell(Boolean adultStemCell) {
    this.adultStemCell = adultStemCell;
  }

  public Boolean isCordBlood() {
    return cordBlood;
  }

  public void setCordBlood(Boolean cordBlood) {
    this.cordBlood = cordBlood;
  }

  public Boolean isLvsp() {
    return lvsp;
  }

  public void setLvsp(Boolean lvsp) {
    this.lvsp = lvsp;
  }

  public Boolean isMltp() {
    return mltp;
  }

  public void setMltp(Boolean mltp) {
    this.mltp = mltp;
  }

  public Boolean isPlasma() {
    return plasma;
  }

  public void setPlasma(Boolean plasma) {
    this.plasma = plasma;
  }

  public Boolean isPlatelets() {
    return platelets;
  }

  public void setPlatelets(Boolean platelets) {
    this.platelets = platelets;
  }

  public Boolean isWholeBlood() {
    return wholeBlood;
  }

  public void setWholeBlood(Boolean wholeBlood) {
    this.wholeBlood = wholeBlood;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactNeverRecommend donorContactNeverRecommend = (DonorContactNeverRecommend) o;
    // The chain stops at the first differing flag and returns a single boolean, so it cannot tell
    // which flags differ; compare the getters one by one when that matters.
    return Objects.equals(this.adultStemCell, donorContactNeverRecommend.adultStemCell) &&
        Objects.equals(this.cordBlood, donorContactNeverRecommend.cordBlood) &&
        Objects.equals(this.lvsp, donorContactNeverRecommend.lvsp) &&
        Objects.equals(this.mltp, donorContactNeverRecommend.mltp) &&
        Objects.equals(this.plasma, donorContactNeverRecommend.plasma) &&
        Objects.equals(this.platelets, donorContactNeverRecommend.platelets) &&
        Objects.equals(this.wholeBlood, donorContactNeverRecommend.wholeBlood);
  }

  @Override
  public int hashCode() {
    return Objects.hash(adultStemCell, cordBlood, lvsp, mltp, plasma, platelets, wholeBlood);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactNeverRecommend {\n");

    sb.append("    adultStemCell: ").append(toIndentedString(adultStemCell)).append("\n");
    sb.append("    cordBlood: ").append(toIndentedString(cordBlood)).append("\n");
    sb.append("    lvsp: ").append(toIndentedString(lvsp)).append("\n");
    sb.append("    mltp: ").append(toIndentedString(mltp)).append("\n");
    sb.append("    plasma: ").append(toIndentedString(plasma)).append("\n");
    sb.append("    platelets: ").append(toIndentedString(platelets)).append("\n");
    sb.append("    wholeBlood: ").append(toIndentedString(wholeBlood)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Boolean values contain no newline, so in this class the replace leaves each value as it is,
    // and the helper's real effect is turning null into the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
