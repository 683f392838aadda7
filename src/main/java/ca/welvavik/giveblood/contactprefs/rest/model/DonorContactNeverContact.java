/*
 * Carries four optional Boolean flags that Gson decodes from the keys named in the annotations,
 * nested under contactNeverContact in DonorContactInformation. Fields start as null, so an omitted
 * key can be told apart from an explicit false. equals, hashCode and toString each cover all four
 * fields.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactNeverContact {
  @SerializedName("financialGiving")
  private Boolean financialGiving = null;

  @SerializedName("hclRecognition")
  private Boolean hclRecognition = null;

  @SerializedName("surveyCaseManagement")
  private Boolean surveyCaseManagement = null;

  @SerializedName("surveyOther")
  private Boolean surveyOther = null;

  /**
   * Returns null, not false, when financialGiving was absent; a caller wanting false as the
   * default can test Boolean.TRUE.equals on the result.
   */
  public Boolean isFinancialGiving() {
    return financialGiving;
  }

  public void setFinancialGiving(Boolean financialGiving) {
    this.financialGiving = financialGiving;
  }

  public Boolean isHclRecognition() {
    return hclRecognition;
  }

  public void setHclRecognition(Boolean hclRecognition) {
    this.hclRecognition = hclRecognition;
  }

  public Boolean isSurveyCaseManagement() {
    return surveyCaseManagement;
  }

  public void setSurveyCaseManagement(Boolean surveyCaseManagement) {
    this.surveyCaseManagement = surveyCaseManagement;
  }

  public Boolean isSurveyOther() {
    return surveyOther;
  }

  public void setSurveyOther(Boolean surveyOther) {
    this.surveyOther = surveyOther;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactNeverContact donorContactNeverContact = (DonorContactNeverContact) o;
    // Objects.equals treats two nulls as equal but null and false as different, so an unset flag
    // does not match one set to false.
    return Objects.equals(this.financialGiving, donorContactNeverContact.financialGiving) &&
        Objects.equals(this.hclRecognition, donorContactNeverContact.hclRecognition) &&
        Objects.equals(this.surveyCaseManagement, donorContactNeverContact.surveyCaseManagement) &&
        Objects.equals(this.surveyOther, donorContactNeverContact.surveyOther);
  }

  @Override
  public int hashCode() {
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so financialGiving true with the rest null
    // gives (1*31 + 1231) * 31^3 = 1262 * 29791 = 37596242.
    return Objects.hash(financialGiving, hclRecognition, surveyCaseManagement, surveyOther);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactNeverContact {\n");

    sb.append("    financialGiving: ").append(toIndentedString(financialGiving)).append("\n");
    sb.append("    hclRecognition: ").append(toIndentedString(hclRecognition)).append("\n");
    sb.append("    surveyCaseManagement: ").append(toIndentedString(surveyCaseManagement)).append("\n");
    sb.append("    surveyOther: ").append(toIndentedString(surveyOther)).append("\n");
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
