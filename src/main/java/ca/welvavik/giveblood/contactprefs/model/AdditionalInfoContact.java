/*
 * Carries four optional yes/no flags for a donor's additional contact consents. Each flag is a
 * Boolean that starts as null, so it can mean yes, no or not set. equals and hashCode use all four
 * fields, so two fresh objects are equal and can serve as map keys. toString prints one field per
 * line in a class-style block.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class AdditionalInfoContact {
    /**
     * Null is the default and is kept distinct from false.
     */
    private Boolean financialGiving = null;

    private Boolean hclRecognition = null;

    private Boolean surveyCaseManagement = null;

    private Boolean surveyOther = null;

  /**
   * May return null; unboxing the result straight into a boolean throws NullPointerException when
   * the flag was never set.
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
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test means a subclass instance never equals a plain AdditionalInfoContact, even
    // with the same flags.
    if (o == null || getClass() != o.getClass()) return false;
    AdditionalInfoContact additionalInfoContact = (AdditionalInfoContact) o;
    // Objects.equals treats two nulls as equal, so a null flag only matches another null flag,
    // never false.
    return Objects.equals(this.financialGiving, additionalInfoContact.financialGiving) &&
        Objects.equals(this.hclRecognition, additionalInfoContact.hclRecognition) &&
        Objects.equals(this.surveyCaseManagement, additionalInfoContact.surveyCaseManagement) &&
        Objects.equals(this.surveyOther, additionalInfoContact.surveyOther);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so objects that are equal always hash alike.
    return Objects.hash(financialGiving, hclRecognition, surveyCaseManagement, surveyOther);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class AdditionalInfoContact {\n");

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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, so a nested block such as "class X {\n    a: 1\n}" lines
    // up one level deeper inside this object's output.
    return o.toString().replace("\n", "\n    ");
  }
}
