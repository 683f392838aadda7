package ca.welvavik.giveblood.pfl.model;

import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Represents an org a donor is a member of
 */
public class OrgMembershipInfo implements Serializable, Comparable<OrgMembershipInfo> {

	private String orgName = null;

	private String orgPartnerId = null;

	private String pflId = null;

	private Boolean shareWithChamp = null;

	private Boolean nationalOrg = null;

	private String nationalOrgPartnerId = null;

	private LocalDate memberJoinDate = null;

	private String orgStatus = null;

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
	 * Whether the donor shares their information with the organization champion.
	 * False when the field is missing.
	 * @return shareWithChamp
	 */
	public Boolean isShareWithChamp() {
		// A missing choice is read as false. equals still compares the raw field, so null and
		// false are not equal there.
		return shareWithChamp != null && shareWithChamp;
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
	 * True if this is a national organization
	 * @return national org indicator
	 */
	public Boolean isNationalOrg() {
		// Null is mapped to false, so callers can unbox the result without a null check.
		return nationalOrg != null && nationalOrg;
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
	 * Gets the date the user joined this organization
	 * @return join date
	 */
	public LocalDate getMemberJoinDate() {
		return memberJoinDate;
	}

	/**
	 * Sets the date the user joined this organization
	 *
	 * @param memberJoinDate membership join date
	 */
	public void setMemberJoinDate(LocalDate memberJoinDate) {
		this.memberJoinDate = memberJoinDate;
	}

	/**
	 * Gets the current membership status, "ACTIVE" when not set
	 * @return status code
	 */
	public String getOrgStatus() {
		// Only null is defaulted to "ACTIVE". An empty or blank status is returned unchanged.
		return orgStatus == null ? "ACTIVE" : orgStatus;
	}

	/**
	 * Sets the membership status
	 * @param orgStatus status code
	 */
	public void setOrgStatus(String orgStatus) {
		this.orgStatus = orgStatus;
	}

	/**
	 * Returns true if this org is active
	 *
	 * @return active flag
	 */
	public boolean isOrgActive() {
		// A blank status, or "ACTIVE" in any letter case, counts as active. For example "active"
		// gives true here, while getOrgStatus returns "active" as stored.
		return StringUtils.isBlank(orgStatus) || "ACTIVE".equalsIgnoreCase(orgStatus);
	}

	/**
	 * True when both the join date and the share-with-champ choice are present
	 * @return a donor member flag
	 */
	public boolean isADonorMembership() {
		// This reads the raw shareWithChamp field, not isShareWithChamp. An explicit false still
		// counts as present, but a missing value does not.
		return memberJoinDate!=null && shareWithChamp!=null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o==null || getClass() != o.getClass()) return false;
		OrgMembershipInfo that = (OrgMembershipInfo) o;
		// These are raw fields, so null and defaulted values such as orgStatus null versus
		// "ACTIVE" are not equal.
		return Objects.equals(orgName, that.orgName) &&
			Objects.equals(orgPartnerId, that.orgPartnerId) &&
			Objects.equals(pflId, that.pflId) &&
			Objects.equals(shareWithChamp, that.shareWithChamp) &&
			Objects.equals(nationalOrg, that.nationalOrg) &&
			Objects.equals(nationalOrgPartnerId, that.nationalOrgPartnerId) &&
			Objects.equals(memberJoinDate, that.memberJoinDate) &&
			Objects.equals(orgStatus, that.orgStatus);
	}

	@Override
	public int hashCode() {
		// This must use the same fields as equals so that equal objects hash alike.
		return Objects.hash(orgName, orgPartnerId, pflId, shareWithChamp, nationalOrg, nationalOrgPartnerId, memberJoinDate, orgStatus);
	}

	@Override
	public String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class OrgMembershipInfo {\n");
		sb.append("    name: ").append(toIndentedString(orgName)).append("\n");
		sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
		sb.append("    pflId: ").append(toIndentedString(pflId)).append("\n");
		sb.append("    shareWithChamp: ").append(toIndentedString(shareWithChamp)).append("\n");
		sb.append("    nationalOrg: ").append(toIndentedString(nationalOrg)).append("\n");
		sb.append("    nationalOrgPartnerId: ").append(toIndentedString(nationalOrgPartnerId)).append("\n");
		sb.append("    memberJoinDate: ").append(toIndentedString(memberJoinDate)).append("\n");
		sb.append("    orgStatus: ").append(toIndentedString(orgStatus)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}


	@Override
	public int compareTo(OrgMembershipInfo that) {
		// This comparison is case-sensitive and ignores every other field. It throws
		// NullPointerException if either orgName is null.
		return this.orgName.compareTo(that.orgName);
	}
}
