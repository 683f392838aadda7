/*
 * Holds the core details of a PFL organization as nullable fields with plain getters and setters,
 * and can be serialized. Equality and hash code are computed over all nine stored fields, and
 * toString prints each field on its own indented line through toIndentedString. The only getter
 * that changes what it returns is isNationalOrg, which reports an unset flag as false while the
 * field itself stays null.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Core PFL Org Info
 */
public class CorePFLOrgInfo implements Serializable {

  private String city = null;
  private String name = null;
  private String orgPartnerId = null;
  /**
   * The setter keeps the caller's list reference and the getter hands that same list back, so
   * adding to it later also changes what equals, hashCode and toString see.
   */
  private List<String> partnerTypes = null;
  private String pflId = null;
  private String province = null;
  private String orgStatus = null;
  /**
   * Stays null until set; equals and hashCode read this field directly, not through isNationalOrg.
   */
  private Boolean nationalOrg = null;
  private String logoLastUpdateDate = null;

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOrgPartnerId() {
    return orgPartnerId;
  }

  public void setOrgPartnerId(String orgPartnerId) {
    this.orgPartnerId = orgPartnerId;
  }

  public List<String> getPartnerTypes() {
    return partnerTypes;
  }

  public void setPartnerTypes(List<String> partnerTypes) {
    this.partnerTypes = partnerTypes;
  }

  public String getPflId() {
    return pflId;
  }

  public void setPflId(String pflId) {
    this.pflId = pflId;
  }

  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public String getOrgStatus() {
    return orgStatus;
  }

  public void setOrgStatus(String orgStatus) {
    this.orgStatus = orgStatus;
  }

  /**
   * Reading this getter reports false for an unset flag without changing the stored value, so
   * equals and hashCode stay the same after a read.
   */
  public Boolean isNationalOrg() {
    return nationalOrg == null ? Boolean.FALSE : nationalOrg;
  }

  public void setNationalOrg(Boolean nationalOrg) {
    this.nationalOrg = nationalOrg;
  }

  public String getLogoLastUpdateDate() {
    return logoLastUpdateDate;
  }

  public void setLogoLastUpdateDate(String logoLastUpdateDate) {
    this.logoLastUpdateDate = logoLastUpdateDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    CorePFLOrgInfo corePFLOrgInfo = (CorePFLOrgInfo) o;
    // Compares raw fields, so an object whose nationalOrg is null is not equal to one whose
    // nationalOrg is FALSE, even though isNationalOrg returns false for both; partnerTypes lists
    // match when they hold equal elements in the same order.
    return Objects.equals(city, corePFLOrgInfo.city) && Objects.equals(name, corePFLOrgInfo.name) && Objects
        .equals(orgPartnerId, corePFLOrgInfo.orgPartnerId) && Objects.equals(partnerTypes, corePFLOrgInfo.partnerTypes)
        && Objects.equals(pflId, corePFLOrgInfo.pflId) && Objects.equals(province, corePFLOrgInfo.province)
        && Objects.equals(orgStatus, corePFLOrgInfo.orgStatus) && Objects.equals(nationalOrg, corePFLOrgInfo.nationalOrg)
        && Objects.equals(logoLastUpdateDate, corePFLOrgInfo.logoLastUpdateDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects give equal hash codes;
    // changing a field after the object is put in a hash-based collection can change its hash.
    return Objects.hash(city, name, orgPartnerId, partnerTypes, pflId, province, orgStatus, nationalOrg, logoLastUpdateDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorePFLOrgInfo {\n");

    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
    sb.append("    partnerTypes: ").append(toIndentedString(partnerTypes)).append("\n");
    sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    orgStatus: ").append(toIndentedString(orgStatus)).append("\n");
    sb.append("    nationalOrg: ").append(toIndentedString(nationalOrg)).append("\n");
    sb.append("    logoLastUpdateDate: ").append(toIndentedString(logoLastUpdateDate)).append("\n");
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
    // For example, the text a\nb becomes a\n    b, so a nested multi-line value stays indented
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
