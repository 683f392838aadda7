/*
 * Holds the organization part of an organization-profile response as a plain mutable bean. Gson
 * fills it by writing each JSON key named in @SerializedName straight into the matching field,
 * without calling the setters. Every field starts as null, so a key missing from the JSON stays
 * null, and the boxed types keep that apart from 0 or false. equals and hashCode compare all
 * twenty fields by value. toString prints them as an indented block that also indents the text of
 * nested values.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * GetOrgProfileOrgData
 */
public class GetOrgProfileOrgData {
  @SerializedName("name")
  private String name = null;

  /**
   * A list, so equals compares it element by element in order: ["A","B"] and ["B","A"] make two
   * otherwise identical objects unequal.
   */
  @SerializedName("partnerTypes")
  private List<String> partnerTypes = null;

  @SerializedName("pflId")
  private String pflId = null;

  @SerializedName("orgPartnerId")
  private String orgPartnerId = null;

  @SerializedName("address")
  private Address address = null;

  @SerializedName("orgCommData")
  private OrgCommData orgCommData = null;

  @SerializedName("contactList")
  private List<Contact> contactList = null;

  @SerializedName("industryCode")
  private String industryCode = null;

  /**
   * The accessors are deprecated, but the field is still read from JSON and still counted in
   * equals, hashCode and toString.
   */
  @SerializedName("newMemberGoal")
  private Integer newMemberGoal = null;

  /**
   * The wire key is "natOrg" while the field and accessors say nationalOrg. Renaming the field is
   * harmless, but changing the annotation string stops the value being read.
   */
  @SerializedName("natOrg")
  private Boolean nationalOrg = null;

  @SerializedName("natOrgPartnerId")
  private String nationalOrgPartnerId = null;

  /**
   * Kept as raw text and never parsed, unlike orgRegisteredDate. Equality is therefore textual, so
   * two spellings of the same instant count as different.
   */
  @SerializedName("logoLastUpdateDate")
  private String logoLastUpdateDate = null;

  /**
   * Gson has no built-in adapter for Joda types, so how this value appears on the wire depends on
   * how the Gson instance that reads it is configured.
   */
  @SerializedName("orgRegisteredDate")
  private LocalDate orgRegisteredDate = null;

  /**
   * The counts are boxed Integers: null means the key was absent, not zero. Unboxing one into an
   * int, as in int n = getTotalMembers(), throws NullPointerException when it is null.
   */
  @SerializedName("activeMembersCount")
  private Integer activeMembersCount = null;

  @SerializedName("totalMembers")
  private Integer totalMembers = null;

  @SerializedName("totalMembersWithFutureAppts")
  private Integer totalMembersWithFutureAppts = null;

  @SerializedName("totalDonations")
  private Integer totalDonations = null;

  /**
   * Read from the JSON key "employeeResp", not from the field name.
   */
  @SerializedName("employeeResp")
  private EmployeeResp employeeResponsible = null;

  @SerializedName("currentPledges")
  private CurrentPledges currentPledges = null;

  /**
   * Read from the JSON key "hideAddrsTeamChamp". The getter returns the boxed value, so it may be
   * null as well as true or false.
   */
  @SerializedName("hideAddrsTeamChamp")
  private Boolean hideAddressTeamChamp = null;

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
   * Get address
   * @return address
  **/
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Communication preferences associated with an Organization.
   * @return orgCommData
  **/
  public OrgCommData getOrgCommData() {
    return orgCommData;
  }

  public void setOrgCommData(OrgCommData orgCommData) {
    this.orgCommData = orgCommData;
  }

  /**
   * Contacts of the organization.
   * @return contactList
  **/
  public List<Contact> getContactList() {
    return contactList;
  }

  public void setContactList(List<Contact> contactList) {
    this.contactList = contactList;
  }

  /**
   * The industry code associated to the partner.
   * @return industryCode
  **/
  public String getIndustryCode() {
    return industryCode;
  }

  public void setIndustryCode(String industryCode) {
    this.industryCode = industryCode;
  }

  /**
   * Goal of new members
   * @return newMemberGoal
  **/
  @Deprecated
  public Integer getNewMemberGoal() {
    return newMemberGoal;
  }

  @Deprecated
  public void setNewMemberGoal(Integer newMemberGoal) {
    this.newMemberGoal = newMemberGoal;
  }

  /**
   * Partner id of the related national organization.
   * @return nationalOrgPartnerId
  **/
  public String getNationalOrgPartnerId() {
    return nationalOrgPartnerId;
  }

  public void setNationalOrgPartnerId(String nationalOrgPartnerId) {
    this.nationalOrgPartnerId = nationalOrgPartnerId;
  }

  /**
   * Last date when the logo was updated
   * @return logoLastUpdateDate
  **/
  public String getLogoLastUpdateDate() {
    return logoLastUpdateDate;
  }

  public void setLogoLastUpdateDate(String logoLastUpdateDate) {
    this.logoLastUpdateDate = logoLastUpdateDate;
  }

  /**
   * Organization registered date
   * @return orgRegisteredDate
  **/
  public LocalDate getOrgRegisteredDate() {
    return orgRegisteredDate;
  }

  public void setOrgRegisteredDate(LocalDate orgRegisteredDate) {
    this.orgRegisteredDate = orgRegisteredDate;
  }

  /**
   * Number of active team members
   * @return activeMembersCount
  **/
  public Integer getActiveMembersCount() {
    return activeMembersCount;
  }

  public void setActiveMembersCount(Integer activeMembersCount) {
    this.activeMembersCount = activeMembersCount;
  }

  /**
   * Total number of team members
   * @return totalMembers
  **/
  public Integer getTotalMembers() {
    return totalMembers;
  }

  public void setTotalMembers(Integer totalMembers) {
    this.totalMembers = totalMembers;
  }

  /**
   * Total members with future appointment
   * @return totalMembersWithFutureAppts
  **/
  public Integer getTotalMembersWithFutureAppts() {
    return totalMembersWithFutureAppts;
  }

  public void setTotalMembersWithFutureAppts(Integer totalMembersWithFutureAppts) {
    this.totalMembersWithFutureAppts = totalMembersWithFutureAppts;
  }

  /**
   * Total unit donations
   * @return totalDonations
  **/
  public Integer getTotalDonations() {
    return totalDonations;
  }

  public void setTotalDonations(Integer totalDonations) {
    this.totalDonations = totalDonations;
  }

  /**
   * Get employeeResponsible
   * @return employeeResponsible
  **/
  public EmployeeResp getEmployeeResponsible() {
    return employeeResponsible;
  }

  public void setEmployeeResponsible(EmployeeResp employeeResponsible) {
    this.employeeResponsible = employeeResponsible;
  }

  /**
   * Get currentPledges
   * @return currentPledges
  **/
  public CurrentPledges getCurrentPledges() {
    return currentPledges;
  }

  public void setCurrentPledges(CurrentPledges currentPledges) {
    this.currentPledges = currentPledges;
  }

  /**
   * Flag indicating whether address of a team champion is hidden from public or not
   * @return hideAddressTeamChamp
  **/
  public Boolean getHideAddressTeamChamp() {
    return hideAddressTeamChamp;
  }

  public void setHideAddressTeamChamp(Boolean hideAddressTeamChamp) {
    this.hideAddressTeamChamp = hideAddressTeamChamp;
  }

  /**
   * Flag determining if organization is a national organization
   * @return nationalOrg
  **/
  public Boolean isNationalOrg() {
    // Returns the field untouched, so it is null when "natOrg" was missing. A test such as if
    // (data.isNationalOrg()) then unboxes null and throws. OrgData.isNationalOrg instead
    // substitutes false.
    return nationalOrg;
  }

  public void setNationalOrg(Boolean nationalOrg) {
    this.nationalOrg = nationalOrg;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference means equal, which skips the twenty field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals an
    // instance of this class. A null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetOrgProfileOrgData getOrgProfileOrgData = (GetOrgProfileOrgData) o;
    // Objects.equals is null-safe, so two null fields count as equal and one null against a value
    // counts as unequal. Nested types such as Address and Contact compare by identity unless they
    // override equals themselves.
    return Objects.equals(this.name, getOrgProfileOrgData.name) &&
        Objects.equals(this.partnerTypes, getOrgProfileOrgData.partnerTypes) &&
        Objects.equals(this.pflId, getOrgProfileOrgData.pflId) &&
        Objects.equals(this.orgPartnerId, getOrgProfileOrgData.orgPartnerId) &&
        Objects.equals(this.address, getOrgProfileOrgData.address) &&
        Objects.equals(this.orgCommData, getOrgProfileOrgData.orgCommData) &&
        Objects.equals(this.contactList, getOrgProfileOrgData.contactList) &&
        Objects.equals(this.industryCode, getOrgProfileOrgData.industryCode) &&
        Objects.equals(this.newMemberGoal, getOrgProfileOrgData.newMemberGoal) &&
        Objects.equals(this.nationalOrgPartnerId, getOrgProfileOrgData.nationalOrgPartnerId) &&
        Objects.equals(this.logoLastUpdateDate, getOrgProfileOrgData.logoLastUpdateDate) &&
        Objects.equals(this.orgRegisteredDate, getOrgProfileOrgData.orgRegisteredDate) &&
        Objects.equals(this.activeMembersCount, getOrgProfileOrgData.activeMembersCount) &&
        Objects.equals(this.totalMembers, getOrgProfileOrgData.totalMembers) &&
        Objects.equals(this.totalMembersWithFutureAppts, getOrgProfileOrgData.totalMembersWithFutureAppts) &&
        Objects.equals(this.totalDonations, getOrgProfileOrgData.totalDonations) &&
        Objects.equals(this.employeeResponsible, getOrgProfileOrgData.employeeResponsible) &&
        Objects.equals(this.currentPledges, getOrgProfileOrgData.currentPledges) &&
        Objects.equals(this.hideAddressTeamChamp, getOrgProfileOrgData.hideAddressTeamChamp) &&
        Objects.equals(this.nationalOrg, getOrgProfileOrgData.nationalOrg);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash. Changing any field
    // after storing the object in a HashSet or HashMap key changes its hash.
    return Objects.hash(name, partnerTypes, pflId, orgPartnerId, address, orgCommData, contactList, industryCode, newMemberGoal, nationalOrgPartnerId, logoLastUpdateDate, orgRegisteredDate, activeMembersCount, totalMembers, totalMembersWithFutureAppts, totalDonations, employeeResponsible, currentPledges, hideAddressTeamChamp, nationalOrg);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces text such as "class GetOrgProfileOrgData {\n    name: X\n ... }", one
    // four-space-indented line per field.
    sb.append("class GetOrgProfileOrgData {\n");
    
    // Labels use the Java field names, for example nationalOrg and hideAddressTeamChamp, not the
    // JSON keys.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    partnerTypes: ").append(toIndentedString(partnerTypes)).append("\n");
    sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
    sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    orgCommData: ").append(toIndentedString(orgCommData)).append("\n");
    sb.append("    contactList: ").append(toIndentedString(contactList)).append("\n");
    sb.append("    industryCode: ").append(toIndentedString(industryCode)).append("\n");
    sb.append("    newMemberGoal: ").append(toIndentedString(newMemberGoal)).append("\n");
    sb.append("    nationalOrgPartnerId: ").append(toIndentedString(nationalOrgPartnerId)).append("\n");
    sb.append("    logoLastUpdateDate: ").append(toIndentedString(logoLastUpdateDate)).append("\n");
    sb.append("    orgRegisteredDate: ").append(toIndentedString(orgRegisteredDate)).append("\n");
    sb.append("    activeMembersCount: ").append(toIndentedString(activeMembersCount)).append("\n");
    sb.append("    totalMembers: ").append(toIndentedString(totalMembers)).append("\n");
    sb.append("    totalMembersWithFutureAppts: ").append(toIndentedString(totalMembersWithFutureAppts)).append("\n");
    sb.append("    totalDonations: ").append(toIndentedString(totalDonations)).append("\n");
    sb.append("    employeeResponsible: ").append(toIndentedString(employeeResponsible)).append("\n");
    sb.append("    currentPledges: ").append(toIndentedString(currentPledges)).append("\n");
    sb.append("    hideAddressTeamChamp: ").append(toIndentedString(hideAddressTeamChamp)).append("\n");
    sb.append("    nationalOrg: ").append(toIndentedString(nationalOrg)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the word null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value. For example, "class Address {\n
    // city: X\n}" becomes "class Address {\n        city: X\n    }", and its first line sits after
    // the label.
    return o.toString().replace("\n", "\n    ");
  }

}
