/*
 * Describes one contact channel's permission record: which channel it is, where it came from,
 * whether it is active, from when it applies and whether it is verified. DonorContactInfoDetails
 * keeps a list of these and, in getSmsPermission, picks the first one whose channelType is exactly
 * "SMS". From that entry it reads only permissionActive and verified. All fields start as null,
 * and equals, hashCode and toString cover all five of them.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class ChannelPermission {
    /**
     * Matched case-sensitively against "SMS" by DonorContactInfoDetails.getSmsPermission, so a
     * value like "sms" is not treated as the SMS channel.
     */
    private String channelType = null;

    private String originType = null;

    private Boolean permissionActive = null;

    /**
     * Kept as raw text; no code here parses or checks its format.
     */
    private String validFromDate = null;

    private Boolean verified = null;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getOriginType() {
        return originType;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

  /**
   * Null when not set; it is passed unchanged into SMSPermission by DonorContactInfoDetails, so
   * callers there can also receive null.
   */
  public Boolean isPermissionActive() {
    return permissionActive;
  }

  public void setPermissionActive(Boolean permissionActive) {
    this.permissionActive = permissionActive;
  }

  public String getValidFromDate() {
    return validFromDate;
  }

  public void setValidFromDate(String validFromDate) {
    this.validFromDate = validFromDate;
  }

  /**
   * Like permissionActive, this is passed through unchanged into SMSPermission, so it can also be
   * null.
   */
  public Boolean isVerified() {
    return verified;
  }

  public void setVerified(Boolean verified) {
    this.verified = verified;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ChannelPermission channelPermission = (ChannelPermission) o;
    // Compares all five fields, including validFromDate as plain text, so the same date written in
    // two different formats makes two records unequal.
    return Objects.equals(this.channelType, channelPermission.channelType) &&
        Objects.equals(this.originType, channelPermission.originType) &&
        Objects.equals(this.permissionActive, channelPermission.permissionActive) &&
        Objects.equals(this.validFromDate, channelPermission.validFromDate) &&
        Objects.equals(this.verified, channelPermission.verified);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal records hash alike.
    return Objects.hash(channelType, originType, permissionActive, validFromDate, verified);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ChannelPermission {\n");

    sb.append("    channelType: ").append(toIndentedString(channelType)).append("\n");
    sb.append("    originType: ").append(toIndentedString(originType)).append("\n");
    sb.append("    permissionActive: ").append(toIndentedString(permissionActive)).append("\n");
    sb.append("    validFromDate: ").append(toIndentedString(validFromDate)).append("\n");
    sb.append("    verified: ").append(toIndentedString(verified)).append("\n");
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
    // Field values here are plain strings and Booleans, so this only changes output if one of them
    // contains a line break.
    return o.toString().replace("\n", "\n    ");
  }
}
