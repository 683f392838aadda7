/*
 * Gathers a donor's contact settings into one Gson-mapped object: a numeric channel type, four
 * nested preference objects and two lists. Nested objects and lists are held by reference, so
 * equals and hashCode descend into the nested classes' own equals and hashCode. toString nests
 * their multi-line output one indent deeper. Any field may be null when its JSON key is absent.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class DonorContactInformation {
  @SerializedName("channelType")
  private Long channelType = null;

  @SerializedName("contactNeverContact")
  private DonorContactNeverContact contactNeverContact = null;

  @SerializedName("contactOtherPreferences")
  private DonorContactOtherPreferences contactOtherPreferences = null;

  /**
   * Setters store the caller's list as-is and getters hand the same reference back, so changes
   * made through either are seen here and alter hashCode; an instance sitting in a hash-based
   * collection must not have its lists changed.
   */
  @SerializedName("contactPermission")
  private List<DonorContactChannelPermission> contactPermission = null;

  @SerializedName("contactPreferences")
  private DonorContactPreferences contactPreferences = null;

  @SerializedName("doNotContactPeriod")
  private List<DonorContactDoNotContactPeriod> doNotContactPeriod = null;

  /**
   * The JSON key is contactRecruitByProgram, while the field, its accessors and the toString label
   * use recruitByProgram; renaming the field leaves the wire format alone, but changing the
   * annotation does not.
   */
  @SerializedName("contactRecruitByProgram")
  private DonorContactRecruitByProgram recruitByProgram = null;

  public Long getChannelType() {
    return channelType;
  }

  public void setChannelType(Long channelType) {
    this.channelType = channelType;
  }

  public DonorContactNeverContact getContactNeverContact() {
    return contactNeverContact;
  }

  public void setContactNeverContact(DonorContactNeverContact contactNeverContact) {
    this.contactNeverContact = contactNeverContact;
  }

  public DonorContactOtherPreferences getContactOtherPreferences() {
    return contactOtherPreferences;
  }

  public void setContactOtherPreferences(DonorContactOtherPreferences contactOtherPreferences) {
    this.contactOtherPreferences = contactOtherPreferences;
  }

  public List<DonorContactChannelPermission> getContactPermission() {
    return contactPermission;
  }

  public void setContactPermission(List<DonorContactChannelPermission> contactPermission) {
    this.contactPermission = contactPermission;
  }

  public DonorContactPreferences getContactPreferences() {
    return contactPreferences;
  }

  public void setContactPreferences(DonorContactPreferences contactPreferences) {
    this.contactPreferences = contactPreferences;
  }

  public List<DonorContactDoNotContactPeriod> getDoNotContactPeriod() {
    return doNotContactPeriod;
  }

  public void setDoNotContactPeriod(List<DonorContactDoNotContactPeriod> doNotContactPeriod) {
    this.doNotContactPeriod = doNotContactPeriod;
  }

  public DonorContactRecruitByProgram getRecruitByProgram() {
    return recruitByProgram;
  }

  public void setRecruitByProgram(DonorContactRecruitByProgram recruitByProgram) {
    this.recruitByProgram = recruitByProgram;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactInformation donorContactInformation = (DonorContactInformation) o;
    // List fields compare element by element in order, so the same permissions in a different
    // order make two instances unequal; a null list and an empty list also differ.
    return Objects.equals(this.channelType, donorContactInformation.channelType) &&
        Objects.equals(this.contactNeverContact, donorContactInformation.contactNeverContact) &&
        Objects.equals(this.contactOtherPreferences, donorContactInformation.contactOtherPreferences) &&
        Objects.equals(this.contactPermission, donorContactInformation.contactPermission) &&
        Objects.equals(this.contactPreferences, donorContactInformation.contactPreferences) &&
        Objects.equals(this.doNotContactPeriod, donorContactInformation.doNotContactPeriod) &&
        Objects.equals(this.recruitByProgram, donorContactInformation.recruitByProgram);
  }

  @Override
  public int hashCode() {
    return Objects.hash(channelType, contactNeverContact, contactOtherPreferences, contactPermission, contactPreferences, doNotContactPeriod, recruitByProgram);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactInformation {\n");

    sb.append("    channelType: ").append(toIndentedString(channelType)).append("\n");
    sb.append("    contactNeverContact: ").append(toIndentedString(contactNeverContact)).append("\n");
    sb.append("    contactOtherPreferences: ").append(toIndentedString(contactOtherPreferences)).append("\n");
    // A list prints as [a, b] with each element's own multi-line text inside; toIndentedString
    // then shifts every line after the first four spaces right, so the elements sit under this
    // field's label.
    sb.append("    contactPermission: ").append(toIndentedString(contactPermission)).append("\n");
    sb.append("    contactPreferences: ").append(toIndentedString(contactPreferences)).append("\n");
    sb.append("    doNotContactPeriod: ").append(toIndentedString(doNotContactPeriod)).append("\n");
    sb.append("    recruitByProgram: ").append(toIndentedString(recruitByProgram)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Absent fields print as the word null rather than being skipped, so the output always lists
    // all seven labels.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
