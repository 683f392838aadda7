/*
 * A short organization record as it arrives in JSON: name, identifiers, partner types, city,
 * province, status and a national flag, each nullable. Gson writes the annotated keys straight
 * into the fields. The national flag has a lazy default: isNationalOrg turns a null field into
 * false the first time it is read, which changes what equals and hashCode see afterwards. toString
 * labels two fields by their JSON keys rather than their field names.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * OrgData
 */
public class OrgData {
  @SerializedName("city")
  private String city = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("orgPartnerId")
  private String orgPartnerId = null;

  @SerializedName("partnerTypes")
  private List<String> partnerTypes = null;

  @SerializedName("pflId")
  private String pflId = null;

  @SerializedName("province")
  private String province = null;

  /**
   * The wire key is "status", stored in orgStatus.
   */
  @SerializedName("status")
  private String orgStatus = null;

  /**
   * The wire key here is "national", whereas GetOrgProfileOrgData reads the same idea from
   * "natOrg".
   */
  @SerializedName("national")
  private Boolean nationalOrg = null;

  /**
   * Party address line: City
   * @return city
  **/
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Organization name.
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * orgPartnerId
   * @return orgPartnerId
  **/
  public String getOrgPartnerId() {
    return orgPartnerId;
  }

  public void setOrgPartnerId(String orgPartnerId) {
    this.orgPartnerId = orgPartnerId;
  }

  /**
   * Roles attributed to the organization.
   * @return partnerTypes
  **/
  public List<String> getPartnerTypes() {
    return partnerTypes;
  }

  public void setPartnerTypes(List<String> partnerTypes) {
    this.partnerTypes = partnerTypes;
  }

  /**
   * pflId
   * @return pflId
  **/
  public String getPflId() {
    return pflId;
  }

  public void setPflId(String pflId) {
    this.pflId = pflId;
  }

  /**
   * Party address line: Province
   * @return province
  **/
  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  /**
   * Status of the organization
   * @return orgStatus
  **/
  public String getOrgStatus() {
    return orgStatus;
  }

  public void setOrgStatus(String orgStatus) {
    this.orgStatus = orgStatus;
  }

  /**
   * Field indicating whether an organization is national; defaults to false when unset
   * @return nationalOrg
  **/
  public Boolean isNationalOrg() {
    // Reading the flag writes false into the field when it is null. A getter call therefore
    // mutates the object.
    if (nationalOrg == null) {
      nationalOrg = Boolean.valueOf(false);
    }
    // Never returns null, so callers can unbox the result directly.
    return nationalOrg;
  }

  public void setNationalOrg(Boolean nationalOrg) {
    this.nationalOrg = nationalOrg;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrgData organization = (OrgData) o;
    // Reads the raw field, not isNationalOrg. An object with nationalOrg null is unequal to one
    // holding false until isNationalOrg has been called on it.
    return Objects.equals(this.city, organization.city) &&
        Objects.equals(this.name, organization.name) &&
        Objects.equals(this.orgPartnerId, organization.orgPartnerId) &&
        Objects.equals(this.partnerTypes, organization.partnerTypes) &&
        Objects.equals(this.pflId, organization.pflId) &&
        Objects.equals(this.province, organization.province) &&
        Objects.equals(this.orgStatus, organization.orgStatus) &&
        Objects.equals(this.nationalOrg, organization.nationalOrg);
  }

  @Override
  public int hashCode() {
    // The hash also uses the raw field, so calling isNationalOrg on a null flag changes the hash
    // from Objects.hash(..., null) to Objects.hash(..., false).
    return Objects.hash(city, name, orgPartnerId, partnerTypes, pflId, province, orgStatus, nationalOrg);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrgData {\n");
    
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
    sb.append("    partnerTypes: ").append(toIndentedString(partnerTypes)).append("\n");
    sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    // Unlike the other lines, this label and the next use the JSON keys "status" and "national"
    // rather than the field names.
    sb.append("    status: ").append(toIndentedString(orgStatus)).append("\n");
    sb.append("    national: ").append(toIndentedString(nationalOrg)).append("\n");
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
    // Only newlines get the extra four spaces, so single-line strings print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
