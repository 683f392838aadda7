/*
 * Bundles everything known about a donor's contact setup in one object. It holds a channel code,
 * three nested preference objects, a list of per-channel permissions and a list of do-not-contact
 * periods. Besides plain accessors it offers two derived reads. getDoNotContactPeriod returns the
 * first period in the list. getSmsPermission scans the permissions for the SMS channel and copies
 * two of its flags into a new SMSPermission. Both lists are stored as the reference given, with no
 * copy, so changes the caller makes to the list later show up here. equals and hashCode cover all
 * seven fields, and list equality depends on element order.
 */
package ca.welvavik.giveblood.contactprefs.model;

import ca.welvavik.giveblood.model.SMSPermission;

import java.util.List;
import java.util.Objects;

public class DonorContactInfoDetails {
    /**
     * A Long, unlike the String channelType in ChannelPermission; the two are never compared in
     * this class.
     */
    private Long channelType = null;

    /**
     * Its accessors are named getAdditionalInfoContact and setAdditionalInfoContact, without the
     * "contact" prefix the field has.
     */
    private AdditionalInfoContact contactAdditionalInfoContact = null;

    private OtherPreferences contactOtherPreferences = null;

    /**
     * Null and empty are handled the same way by getSmsPermission, but they are not equal under
     * equals.
     */
    private List<ChannelPermission> contactPermissionList = null;

    private DonorContactPreferences contactPreferences = null;

    private List<DoNotContactPeriod> doNotContactPeriodList = null;

    private RecruitByProgram recruitByProgram = null;

    public Long getChannelType() {
        return channelType;
    }

    public void setChannelType(Long channelType) {
        this.channelType = channelType;
    }

  public AdditionalInfoContact getAdditionalInfoContact() {
    return contactAdditionalInfoContact;
  }

  public void setAdditionalInfoContact(AdditionalInfoContact contactAdditionalInfoContact) {
    this.contactAdditionalInfoContact = contactAdditionalInfoContact;
  }

  public OtherPreferences getContactOtherPreferences() {
    return contactOtherPreferences;
  }

  public void setContactOtherPreferences(OtherPreferences contactOtherPreferences) {
    this.contactOtherPreferences = contactOtherPreferences;
  }

  /**
   * A chaining form of setContactPermissionList, so a caller can set the list and keep calling
   * methods in one expression.
   */
  public DonorContactInfoDetails contactPermission(List<ChannelPermission> contactPermissions) {
    this.contactPermissionList = contactPermissions;
    return this;
  }

    public List<ChannelPermission> getContactPermissionList() {
        return contactPermissionList;
    }

    public void setContactPermissionList(List<ChannelPermission> contactPermissionList) {
        this.contactPermissionList = contactPermissionList;
    }

  public DonorContactPreferences getContactPreferences() {
    return contactPreferences;
  }

  public void setContactPreferences(DonorContactPreferences contactPreferences) {
    this.contactPreferences = contactPreferences;
  }

    public List<DoNotContactPeriod> getDoNotContactPeriodList() {
        return doNotContactPeriodList;
    }

    public void setDoNotContactPeriodList(List<DoNotContactPeriod> doNotContactPeriodList) {
        this.doNotContactPeriodList = doNotContactPeriodList;
    }

  public RecruitByProgram getRecruitByProgram() {
    return recruitByProgram;
  }

  public void setRecruitByProgram(RecruitByProgram recruitByProgram) {
    this.recruitByProgram = recruitByProgram;
  }

    /**
     * Only the first element is returned; later periods in the list are never looked at here. A
     * null or empty list gives null.
     */
    public DoNotContactPeriod getDoNotContactPeriod() {
        if (doNotContactPeriodList == null || doNotContactPeriodList.isEmpty()) {
            return null;
        }
        return doNotContactPeriodList.get(0);
    }

    /**
     * Returns the first entry whose type is "SMS", so a second SMS entry is ignored. For example,
     * [EMAIL, SMS(active true, verified null)] gives SMSPermission(true, null). When there is no
     * SMS entry, or the list is null or empty, the result is null.
     */
    public SMSPermission getSmsPermission() {
        if (contactPermissionList == null) {
            return null;
        }

        if (contactPermissionList.isEmpty()) {
            return null;
        }

        for (ChannelPermission channel : contactPermissionList) {
            // Writing the literal first means an entry whose channel type is null is skipped
            // rather than throwing.
            if ("SMS".equals(channel.getChannelType())) {
                // A new SMSPermission is built on every call, so two calls return separate
                // objects, and the Boolean flags pass through even when they are null.
                return new SMSPermission(channel.isPermissionActive(), channel.isVerified());
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DonorContactInfoDetails donorContactInfoDetails = (DonorContactInfoDetails) o;
        return Objects.equals(this.channelType, donorContactInfoDetails.channelType) &&
            Objects.equals(this.contactAdditionalInfoContact, donorContactInfoDetails.contactAdditionalInfoContact) &&
            Objects.equals(this.contactOtherPreferences, donorContactInfoDetails.contactOtherPreferences) &&
            Objects.equals(this.contactPermissionList, donorContactInfoDetails.contactPermissionList) &&
            Objects.equals(this.contactPreferences, donorContactInfoDetails.contactPreferences) &&
            Objects.equals(this.doNotContactPeriodList, donorContactInfoDetails.doNotContactPeriodList) &&
            Objects.equals(this.recruitByProgram, donorContactInfoDetails.recruitByProgram);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelType, contactAdditionalInfoContact, contactOtherPreferences, contactPermissionList, contactPreferences, doNotContactPeriodList,
            recruitByProgram);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DonorContactInfoDetails {\n");

        sb.append("    channelType: ").append(toIndentedString(channelType)).append("\n");
        sb.append("    contactAdditionalInfoContact: ").append(toIndentedString(contactAdditionalInfoContact)).append("\n");
        sb.append("    contactOtherPreferences: ").append(toIndentedString(contactOtherPreferences)).append("\n");
        // The label reads contactPermission and not the field name; the same holds for
        // doNotContactPeriod below.
        sb.append("    contactPermission: ").append(toIndentedString(contactPermissionList)).append("\n");
        sb.append("    contactPreferences: ").append(toIndentedString(contactPreferences)).append("\n");
        sb.append("    doNotContactPeriod: ").append(toIndentedString(doNotContactPeriodList)).append("\n");
        sb.append("    recruitByProgram: ").append(toIndentedString(recruitByProgram)).append("\n");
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
        // For a list of nested objects, each nested field line gets another four spaces, so list
        // members end up eight spaces in, under their list label.
        return o.toString().replace("\n", "\n    ");
    }
}
