package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Instances sort by orgName only, so the order says nothing about the other fields. Both orgName
 * values must be non-null before sorting.
 */
public class MyPFLOrganization implements Serializable, Comparable<MyPFLOrganization> {

	private String orgName = null;

	private String orgPartnerId = null;

	private String pflId = null;

	private Boolean shareWithChamp = null;

	private AddressDetails addressDetails = null;

	private List<UserContact> contactList = null;

	private String industryCode = null;

	private Integer newMemberGoal = null;

	private OrgContactDetails orgContactDetails = null;

	private List<String> partnerTypes = null;

	private String logoLastUpdateDate = null;

	private OrgStatistics orgStatistics = null;

	private Boolean nationalOrg = null;

	private String nationalOrgPartnerId = null;

	private Integer donorGroupDonationCount = null;

	private LocalDate pflOrgSince = null;

	private LocalManager localManager = null;

	private CurrentTeamPledges teamPledges = null;

	private Boolean hideAddressForTeamChamp = null;

	/**
	 * Getter for name
	 * @return name
	 */
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String name) {
		this.orgName = name;
	}

	/**
	 * Getter for orgPartnerId
	 *
	 * @return orgPartnerId
	 */
	public String getOrgPartnerId() {
		return orgPartnerId;
	}

	/**
	 * Setter for partnerId
	 *
	 * @param partnerId partnerId
	 */
	public void setOrgPartnerId(String partnerId) {
		this.orgPartnerId = partnerId;
	}

	/**
	 * Getter for pflId
	 *
	 * @return pflId
	 */
	public String getPflId() {
		return pflId;
	}

	/**
	 * Setter for pflId
	 *
	 * @param pflId pf id
	 */
	public void setPflId(String pflId) {
		this.pflId = pflId;
	}

	/**
	 * Whether the organization shares its information with the Team Champ.
	 * @return shareWithChamp
	 */
	public Boolean isShareWithChamp() {
		// This can return null. Unboxing the result directly in a condition throws
		// NullPointerException when the flag was never set.
		return shareWithChamp;
	}

	/**
	 * Setter for isShareWithChamp
	 *
	 * @param shareWithChamp if champ sharing is allowed
	 */
	public void setShareWithChamp(Boolean shareWithChamp) {
		this.shareWithChamp = shareWithChamp;
	}

	/**
	 * Getter for address
	 * @return addressDetails
	 */
	public AddressDetails getAddressDetails() {
		return addressDetails;
	}

	/**
	 * Setter for address
	 *
	 * @param addressDetails address
	 */
	public void setAddressDetails(AddressDetails addressDetails) {
		this.addressDetails = addressDetails;
	}

	/**
	 * Getter for contact list
	 * @return my list of champion contacts, empty if none is set
	 */
	public List<UserContact> getContactList() {
		// The stored field stays null. Callers get the shared immutable empty list, so adding to
		// the result throws UnsupportedOperationException when nothing was set.
		return contactList==null ? Collections.emptyList() : contactList;
	}

	/**
	 * Setter for contact list
	 *
	 * @param champs Champions list
	 */
	public void setContactList(List<UserContact> champs) {
		this.contactList = champs;
	}

	/**
	 * Gets the industry code of this org
	 * @return industry code
	 */
	public String getIndustryCode() {
		return industryCode;
	}

	/**
	 * Sets the industry code of this org
	 *
	 * @param industryCode industry code
	 */
	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	/**
	 * Returns general contact details
	 * @return org contact details
	 */
	public OrgContactDetails getOrgContactDetails() {
		return orgContactDetails;
	}

	/**
	 * Sets org contact details
	 *
	 * @param orgContactDetails contact details
	 */
	public void setOrgContactDetails(OrgContactDetails orgContactDetails) {
		this.orgContactDetails = orgContactDetails;
	}

	/**
	 * Returns the list of partner types
	 * @return partner types
	 */
	public List<String> getPartnerTypes() {
		return partnerTypes;
	}

	/**
	 * Sets the list of partner types
	 *
	 * @param partnerTypes partner types
	 */
	public void setPartnerTypes(List<String> partnerTypes) {
		this.partnerTypes = partnerTypes;
	}

	/**
	 * Returns the date of when the logo was last updated.
	 * @return logo last update date
	 */
	public String getLogoLastUpdateDate() {
		return logoLastUpdateDate;
	}

	/**
	 * Sets the logo last update date
	 *
	 * @param logoLastUpdateDate logo last update date
	 */
	public void setLogoLastUpdateDate(String logoLastUpdateDate) {
		this.logoLastUpdateDate = logoLastUpdateDate;
	}

	/**
	 * Get the organization statistics
	 * @return stats
	 */
	public OrgStatistics getOrgStatistics() {
		return orgStatistics;
	}

	/**
	 * Sets the organization statistics
	 *
	 * @param orgStatistics organization statistics
	 */
	public void setOrgStatistics(OrgStatistics orgStatistics) {
		this.orgStatistics = orgStatistics;
	}

	/**
	 * True if this is a national organization
	 * @return national org indicator
	 */
	public Boolean isNationalOrg() {
		// This can return null, unlike OrgMembershipInfo.isNationalOrg, which maps null to false.
		return nationalOrg;
	}

	/**
	 * Sets the national org indicator
	 *
	 * @param nationalOrg tells if this org is a national organization
	 */
	public void setNationalOrg(Boolean nationalOrg) {
		this.nationalOrg = nationalOrg;
	}

	/**
	 * Gets the national organization partner ID
	 * @return partner id
	 */
	public String getNationalOrgPartnerId() {
		return nationalOrgPartnerId;
	}

	/**
	 * Sets the national organization partner ID
	 *
	 * @param nationalOrgPartnerId national organization partner id
	 */
	public void setNationalOrgPartnerId(String nationalOrgPartnerId) {
		this.nationalOrgPartnerId = nationalOrgPartnerId;
	}

	/**
	 * Gets the total number of donations made by anyone in this organization.
	 * @return donation count
	 */
	public Integer getDonorGroupDonationCount() {
		return donorGroupDonationCount;
	}

	/**
	 * Sets the total number of donations made by anyone in this organization.
	 *
	 * @param donorGroupDonationCount donor group donation count
	 */
	public void setDonorGroupDonationCount(Integer donorGroupDonationCount) {
		this.donorGroupDonationCount = donorGroupDonationCount;
	}

	/**
	 * The date the organization was registered as a PFL organization
	 *
	 * @return date
	 */
	public LocalDate getPflOrgSince() {
		return pflOrgSince;
	}

	/**
	 * Sets the date the organization was registered as a PFL organization
	 *
	 * @param pflOrgSince pfl org since
	 */
	public void setPflOrgSince(LocalDate pflOrgSince) {
		this.pflOrgSince = pflOrgSince;
	}

	/**
	 * Returns the local manager
	 * @return local manager
	 */
	public LocalManager getLocalManager() {
		return localManager;
	}

	/**
	 * Sets the local manager
	 *
	 * @param localManager local manager
	 */
	public void setLocalManager(LocalManager localManager) {
		this.localManager = localManager;
	}

	/**
	 * Returns the current team pledges object.
	 * Will always return non null to save us from null pointers and special cases.
	 * @return team pledges
	 */
	public CurrentTeamPledges getTeamPledges() {
		// This getter writes to the object. After the first call teamPledges is no longer null, so
		// equals and hashCode can give different results than before the call.
		if (teamPledges==null) {
			// if the object was not initialized, put an empty object in it
			teamPledges = new CurrentTeamPledges();
		}
		return teamPledges;
	}

	/**
	 * Null is accepted here. The next getTeamPledges call then replaces it with a fresh empty
	 * object.
	 */
	public void setTeamPledges(CurrentTeamPledges teamPledges) {
		this.teamPledges = teamPledges;
	}

	/**
	 * Returns whether the address should be hidden from the Team Champ.
	 * False when the field is missing.
	 * @return hideAddressForTeamChamp
	 */
	public Boolean getHideAddressForTeamChamp() {
		// A missing flag is read as false, so the returned value is never null.
		return hideAddressForTeamChamp != null && hideAddressForTeamChamp;
	}

	/**
	 * Writes the hideAddressForTeamChamp field
	 *
	 * @param hideAddressForTeamChamp hide flag
	 */
	public void setHideAddressForTeamChamp(Boolean hideAddressForTeamChamp) {
		this.hideAddressForTeamChamp = hideAddressForTeamChamp;
	}

	/**
	 * This is true once any one of the three pledge values is non-null. Calling it also creates an
	 * empty teamPledges object if none exists.
	 */
	public boolean hasTeamPledgeBeenInitialized() {
		CurrentTeamPledges teamPledges = getTeamPledges();
		return teamPledges.getDonationsPledged()!=null ||
			teamPledges.getNewMemberGoal()!=null ||
			teamPledges.getStemCellsPledged()!=null;
	}

	/**
	 * Gets the primary champion if it exists
	 *
	 * @return Champion object
	 */
	public UserContact getPrimaryChampion() {
		// The first contact flagged primary wins, in list order. The result is null when the list
		// is null, empty or has no primary contact.
		for (UserContact contact : getContactList()) {
			if (contact.isPrimaryContact()) {
				return contact;
			}
		}
		return null;
	}

	/**
	 * Gets the secondary champion if it exists
	 *
	 * @return Champion object
	 */
	public UserContact getSecondaryChampion() {
		// The first non-primary contact in list order is returned. Any further non-primary
		// contacts are never returned by this method.
		for (UserContact contact : getContactList()) {
			if (!contact.isPrimaryContact()) {
				return contact;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o==null || getClass() != o.getClass()) return false;
		MyPFLOrganization that = (MyPFLOrganization) o;
		// Fields are compared directly, not through the getters. A null contactList therefore
		// differs from an empty one, and a null teamPledges differs from a lazily created one.
		// hideAddressForTeamChamp takes no part in equality.
		return Objects.equals(orgName, that.orgName) &&
			Objects.equals(orgPartnerId, that.orgPartnerId) &&
			Objects.equals(pflId, that.pflId) &&
			Objects.equals(shareWithChamp, that.shareWithChamp) &&
			Objects.equals(addressDetails, that.addressDetails) &&
			Objects.equals(contactList, that.contactList) &&
			Objects.equals(industryCode, that.industryCode) &&
			Objects.equals(newMemberGoal, that.newMemberGoal) &&
			Objects.equals(orgContactDetails, that.orgContactDetails) &&
			Objects.equals(partnerTypes, that.partnerTypes) &&
			Objects.equals(logoLastUpdateDate, that.logoLastUpdateDate) &&
			Objects.equals(orgStatistics, that.orgStatistics) &&
			Objects.equals(nationalOrg, that.nationalOrg) &&
			Objects.equals(nationalOrgPartnerId, that.nationalOrgPartnerId) &&
			Objects.equals(donorGroupDonationCount, that.donorGroupDonationCount) &&
			Objects.equals(pflOrgSince, that.pflOrgSince) &&
			Objects.equals(localManager, that.localManager) &&
			Objects.equals(teamPledges, that.teamPledges);
	}

	@Override
	public int hashCode() {
		// This must use the same fields as equals so that equal objects hash alike.
		return Objects.hash(orgName, orgPartnerId, pflId, shareWithChamp, addressDetails, contactList, industryCode, newMemberGoal, orgContactDetails, partnerTypes, logoLastUpdateDate, orgStatistics, nationalOrg, nationalOrgPartnerId, donorGroupDonationCount, pflOrgSince, localManager, teamPledges);
	}

	@Override
	public String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class MyPFLOrganization {\n");
		// orgName is printed under the label "name". teamPledges below prints the raw field, so it
		// shows null until getTeamPledges has been called.
		sb.append("    name: ").append(toIndentedString(orgName)).append("\n");
		sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
		sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
		sb.append("    shareWithChamp: ").append(toIndentedString(shareWithChamp)).append("\n");
		sb.append("    addressDetails: ").append(toIndentedString(addressDetails)).append("\n");
		sb.append("    contactList: ").append(toIndentedString(contactList)).append("\n");
		sb.append("    industryCode: ").append(toIndentedString(industryCode)).append("\n");
		sb.append("    newMemberGoal: ").append(toIndentedString(newMemberGoal)).append("\n");
		sb.append("    orgContactDetails: ").append(toIndentedString(orgContactDetails)).append("\n");
		sb.append("    partnerTypes: ").append(toIndentedString(partnerTypes)).append("\n");
		sb.append("    logoLastUpdateDate: ").append(toIndentedString(logoLastUpdateDate)).append("\n");
		sb.append("    orgStatistics: ").append(toIndentedString(orgStatistics)).append("\n");
		sb.append("    nationalOrg: ").append(toIndentedString(nationalOrg)).append("\n");
		sb.append("    nationalOrgPartnerId: ").append(toIndentedString(nationalOrgPartnerId)).append("\n");
		sb.append("    donorGroupDonationCount: ").append(toIndentedString(donorGroupDonationCount)).append("\n");
		sb.append("    pflOrgSince: ").append(toIndentedString(pflOrgSince)).append("\n");
		sb.append("    localManager: ").append(toIndentedString(localManager)).append("\n");
		sb.append("    teamPledges: ").append(toIndentedString(teamPledges)).append("\n");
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
		// Nested multi-line values line up under their label. For example "a\nb" becomes "a\n
		// b".
		return o.toString().replace("\n", "\n    ");
	}


	@Override
	public int compareTo(MyPFLOrganization that) {
		// This comparison is case-sensitive, so "Zeta" sorts before "apple" because uppercase
		// letters come first. It throws NullPointerException if either orgName is null.
		return this.orgName.compareTo(that.orgName);
	}
}
