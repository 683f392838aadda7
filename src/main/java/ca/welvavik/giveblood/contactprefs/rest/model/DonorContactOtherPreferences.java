/*
 * Two optional email flags mapped by Gson from their annotated keys, nested under
 * contactOtherPreferences in DonorContactInformation. null means the key was absent, and equals,
 * hashCode and toString all use both fields.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactOtherPreferences {
  @SerializedName("emailCordBlood")
  private Boolean emailCordBlood = null;

  @SerializedName("emailNonCollection")
  private Boolean emailNonCollection = null;

  public Boolean isEmailCordBlood() {
    return emailCordBlood;
  }

  public void setEmailCordBlood(Boolean emailCordBlood) {
    this.emailCordBlood = emailCordBlood;
  }

  public Boolean isEmailNonCollection() {
    return emailNonCollection;
  }

  public void setEmailNonCollection(Boolean emailNonCollection) {
    this.emailNonCollection = emailNonCollection;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes exactly makes an instance of any subclass unequal to this one even when
    // both flags match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactOtherPreferences donorContactOtherPreferences = (DonorContactOtherPreferences) o;
    return Objects.equals(this.emailCordBlood, donorContactOtherPreferences.emailCordBlood) &&
        Objects.equals(this.emailNonCollection, donorContactOtherPreferences.emailNonCollection);
  }

  @Override
  public int hashCode() {
    // Worked value: emailCordBlood true and emailNonCollection null give (31 + 1231) * 31 + 0 =
    // 39122, while both null give 31 * 31 = 961.
    return Objects.hash(emailCordBlood, emailNonCollection);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactOtherPreferences {\n");

    sb.append("    emailCordBlood: ").append(toIndentedString(emailCordBlood)).append("\n");
    sb.append("    emailNonCollection: ").append(toIndentedString(emailNonCollection)).append("\n");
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
