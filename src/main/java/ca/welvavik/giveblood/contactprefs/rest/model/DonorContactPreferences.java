/*
 * Holds seven optional Boolean flags, one per contact route named in the JSON keys, that Gson
 * reads and writes under the keys in the annotations. The object is nested under
 * contactPreferences in DonorContactInformation, whose equals and hashCode call into this class's.
 * Each flag starts as null, so a flag has three states, and code that acts on these flags must
 * decide how to treat an unset one.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactPreferences {
  @SerializedName("contactViaCellPhone")
  private Boolean contactViaCellPhone = null;

  @SerializedName("contactViaEmailForBlood")
  private Boolean contactViaEmailForBlood = null;

  @SerializedName("contactViaEmailForStemCell")
  private Boolean contactViaEmailForStemCell = null;

  @SerializedName("contactViaHomePhone")
  private Boolean contactViaHomePhone = null;

  @SerializedName("contactViaMail")
  private Boolean contactViaMail = null;

  /**
   * The key and the accessor names write SMS in capitals, so the getter is isContactViaSMS; the
   * annotation keeps the key exact whatever field-naming policy is set on Gson.
   */
  @SerializedName("contactViaSMS")
  private Boolean contactViaSMS = null;

  @SerializedName("contactViaWorkPhone")
  private Boolean contactViaWorkPhone = null;

  /**
   * Returns the stored Boolean unchanged, null included; unboxing a null into a boolean throws
   * NullPointerException.
   */
  public Boolean isContactViaCellPhone() {
    return contactViaCellPhone;
  }

  public void setContactViaCellPhone(Boolean contactViaCellPhone) {
    this.contactViaCellPhone = contactViaCellPhone;
  }

  public Boolean isContactViaEmailForBlood() {
    return contactViaEmailForBlood;
  }

  public void setContactViaEmailForBlood(Boolean contactViaEmailForBlood) {
    this.contactViaEmailForBlood = contactViaEmailForBlood;
  }

  public Boolean isContactViaEmailForStemCell() {
    return contactViaEmailForStemCell;
  }

  public void setContactViaEmailForStemCell(Boolean contactViaEmailForStemCell) {
    this.contactViaEmailForStemCell = contactViaEmailForStemCell;
  }

  public Boolean isContactViaHomePhone() {
    return contactViaHomePhone;
  }

  public void setContactViaHomePhone(Boolean contactViaHomePhone) {
    this.contactViaHomePhone = contactViaHomePhone;
  }

  public Boolean isContactViaMail() {
    return contactViaMail;
  }

  public void setContactViaMail(Boolean contactViaMail) {
    this.contactViaMail = contactViaMail;
  }

  public Boolean isContactViaSMS() {
    return contactViaSMS;
  }

  public void setContactViaSMS(Boolean contactViaSMS) {
    this.contactViaSMS = contactViaSMS;
  }

  public Boolean isContactViaWorkPhone() {
    return contactViaWorkPhone;
  }

  public void setContactViaWorkPhone(Boolean contactViaWorkPhone) {
    this.contactViaWorkPhone = contactViaWorkPhone;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactPreferences donorContactPreferences = (DonorContactPreferences) o;
    // A flag that is unset on one side and false on the other makes the objects unequal, and that
    // in turn makes the enclosing DonorContactInformation instances unequal.
    return Objects.equals(this.contactViaCellPhone, donorContactPreferences.contactViaCellPhone) &&
        Objects.equals(this.contactViaEmailForBlood, donorContactPreferences.contactViaEmailForBlood) &&
        Objects.equals(this.contactViaEmailForStemCell, donorContactPreferences.contactViaEmailForStemCell) &&
        Objects.equals(this.contactViaHomePhone, donorContactPreferences.contactViaHomePhone) &&
        Objects.equals(this.contactViaMail, donorContactPreferences.contactViaMail) &&
        Objects.equals(this.contactViaSMS, donorContactPreferences.contactViaSMS) &&
        Objects.equals(this.contactViaWorkPhone, donorContactPreferences.contactViaWorkPhone);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, as the equals/hashCode contract requires; a
    // flag added to one without the other would let equal objects hash differently.
    return Objects.hash(contactViaCellPhone, contactViaEmailForBlood, contactViaEmailForStemCell, contactViaHomePhone, contactViaMail, contactViaSMS, contactViaWorkPhone);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactPreferences {\n");

    sb.append("    contactViaCellPhone: ").append(toIndentedString(contactViaCellPhone)).append("\n");
    sb.append("    contactViaEmailForBlood: ").append(toIndentedString(contactViaEmailForBlood)).append("\n");
    sb.append("    contactViaEmailForStemCell: ").append(toIndentedString(contactViaEmailForStemCell)).append("\n");
    sb.append("    contactViaHomePhone: ").append(toIndentedString(contactViaHomePhone)).append("\n");
    sb.append("    contactViaMail: ").append(toIndentedString(contactViaMail)).append("\n");
    sb.append("    contactViaSMS: ").append(toIndentedString(contactViaSMS)).append("\n");
    sb.append("    contactViaWorkPhone: ").append(toIndentedString(contactViaWorkPhone)).append("\n");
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
    // Boolean text has no newline, so for this class the method in effect only turns null into the
    // word null.
    return o.toString().replace("\n", "\n    ");
  }

}
