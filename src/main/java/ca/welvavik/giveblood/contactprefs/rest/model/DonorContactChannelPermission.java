/*
 * Holds one contact-channel permission that Gson reads from and writes to JSON, matching each
 * field to the key in its @SerializedName annotation rather than to the Java name. Every field
 * starts as null, so a key missing from the JSON leaves its value null, and the boxed Booleans
 * carry three states: true, false and unset. equals, hashCode and toString all read the same five
 * fields, so a field added or removed has to be changed in all three together.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DonorContactChannelPermission {
  @SerializedName("channelType")
  private String channelType = null;

  @SerializedName("originType")
  private String originType = null;

  @SerializedName("permissionActive")
  private Boolean permissionActive = null;

  /**
   * Kept as the raw JSON string with no parsing, so equals compares the text: two strings naming
   * the same moment in different formats count as unequal.
   */
  @SerializedName("validFromDate")
  private String validFromDate = null;

  @SerializedName("verified")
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
   * Returns the boxed value, which can be null; unboxing it straight into a boolean condition
   * throws NullPointerException when the key was absent.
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

  public Boolean isVerified() {
    return verified;
  }

  public void setVerified(Boolean verified) {
    this.verified = verified;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass() rather than instanceof means a subclass instance is never equal to
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DonorContactChannelPermission donorContactChannelPermission = (DonorContactChannelPermission) o;
    return Objects.equals(this.channelType, donorContactChannelPermission.channelType) &&
        Objects.equals(this.originType, donorContactChannelPermission.originType) &&
        Objects.equals(this.permissionActive, donorContactChannelPermission.permissionActive) &&
        Objects.equals(this.validFromDate, donorContactChannelPermission.validFromDate) &&
        Objects.equals(this.verified, donorContactChannelPermission.verified);
  }

  @Override
  public int hashCode() {
    // With every field null this yields 31^5 = 28629151, because Objects.hash starts at 1,
    // multiplies by 31 per field and adds 0 for each null.
    return Objects.hash(channelType, originType, permissionActive, validFromDate, verified);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DonorContactChannelPermission {\n");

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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
