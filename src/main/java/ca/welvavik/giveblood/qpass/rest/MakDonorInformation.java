/*
 * Holds the donor record exchanged with the Q-Pass REST service, with each field mapped by Gson to
 * the JSON key named in its SerializedName annotation. Every field starts as null, so a key
 * missing from the JSON leaves that field null rather than giving it a default.
 * MakDonorInformationRestCallback receives this object as a response body and passes it to
 * MakDonorInformationConverter, which builds the separate model-layer MakDonorInformation. equals,
 * hashCode and toString let these records be compared and logged.
 */
package ca.welvavik.giveblood.qpass.rest;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MakDonorInformation {
  @SerializedName("crmId")
  private String crmId = null;

  @SerializedName("dateOfBirth")
  private String dateOfBirth = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("gender")
  private String gender = null;

  @SerializedName("healthQuest")
  private String healthQuest = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("loginId")
  private String loginId = null;

  @SerializedName("makId")
  private String makId = null;

  @SerializedName("questionnaireGender")
  private String questionnaireGender = null;

  /**
   * Boxed Boolean, so the flag has three states: true, false, or null when the key was absent or
   * sent as null.
   */
  @SerializedName("hasQPass")
  private Boolean hasQPass = null;

  /**
   * The CRM Id of the donor.
   * @return crmId
  **/
  public String getCrmId() {
    return crmId;
  }

  public void setCrmId(String crmId) {
    this.crmId = crmId;
  }

  /**
   * The date of birth of the donor.
   * @return dateOfBirth
  **/
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * A MAK Donor&#39;s first name.
   * @return firstName
  **/
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * The gender of the donor.
   * @return gender
  **/
  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  /**
   * The healthQuest code of the donor.
   * @return healthQuest
  **/
  public String getHealthQuest() {
    return healthQuest;
  }

  public void setHealthQuest(String healthQuest) {
    this.healthQuest = healthQuest;
  }

  /**
   * A MAK Donor&#39;s last name.
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * The login Id of the user.
   * @return loginId
  **/
  public String getLoginId() {
    return loginId;
  }

  public void setLoginId(String loginId) {
    this.loginId = loginId;
  }

  /**
   * The MAK Id of the donor.
   * @return makId
  **/
  public String getMakId() {
    return makId;
  }

  public void setMakId(String makId) {
    this.makId = makId;
  }

  /**
   * The questionnaire gender of the donor.
   * @return questionnaireGender
  **/
  public String getQuestionnaireGender() {
    return questionnaireGender;
  }

  public void setQuestionnaireGender(String questionnaireGender) {
    this.questionnaireGender = questionnaireGender;
  }

  /**
   * Donor has Q-Pass representation
   * @return hasQPass
  **/
  public Boolean hasQPass() {
    // May return null; unboxing the result directly in a condition would throw
    // NullPointerException.
    return hasQPass;
  }

  public void setHasQPass(Boolean hasQPass) {
    this.hasQPass = hasQPass;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut, so comparing an object with itself skips the field checks.
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass never equals an instance of this class,
    // even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MakDonorInformation makDonorInformation = (MakDonorInformation) o;
    // Objects.equals treats two nulls as equal, so two newly created objects with no fields set
    // compare equal; all ten fields take part.
    return Objects.equals(this.crmId, makDonorInformation.crmId) &&
        Objects.equals(this.dateOfBirth, makDonorInformation.dateOfBirth) &&
        Objects.equals(this.firstName, makDonorInformation.firstName) &&
        Objects.equals(this.gender, makDonorInformation.gender) &&
        Objects.equals(this.healthQuest, makDonorInformation.healthQuest) &&
        Objects.equals(this.lastName, makDonorInformation.lastName) &&
        Objects.equals(this.loginId, makDonorInformation.loginId) &&
        Objects.equals(this.makId, makDonorInformation.makId) &&
        Objects.equals(this.questionnaireGender, makDonorInformation.questionnaireGender) &&
        Objects.equals(this.hasQPass, makDonorInformation.hasQPass);
  }

  @Override
  public int hashCode() {
    // Hashes nine fields and leaves out hasQPass, so two records that differ only in that flag
    // share a hash but are still unequal. Equal objects therefore always get equal hashes.
    return Objects.hash(crmId, dateOfBirth, firstName, gender, healthQuest, lastName, loginId, makId, questionnaireGender);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // With no fields set, the result is "class MakDonorInformation {" followed by ten lines such
    // as "    crmId: null" and a closing "}".
    sb.append("class MakDonorInformation {\n");
    
    sb.append("    crmId: ").append(toIndentedString(crmId)).append("\n");
    sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    healthQuest: ").append(toIndentedString(healthQuest)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    loginId: ").append(toIndentedString(loginId)).append("\n");
    sb.append("    makId: ").append(toIndentedString(makId)).append("\n");
    sb.append("    questionnaireGender: ").append(toIndentedString(questionnaireGender)).append("\n");
    // A Boolean prints as "true" or "false", and null prints as "null" through toIndentedString.
    sb.append("    hasQPass: ").append(toIndentedString(hasQPass)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so nested multi-line values stay aligned, for example "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
