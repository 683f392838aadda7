package ca.welvavik.giveblood.pfl.model;

import java.util.Objects;

/**
 * This is a plain holder for one year's figures. Any value may be null when it was not provided.
 */
public class OrgStatistics  {

	/**
	 * BP id of the organization
	 *
	 */
	private String bpId = null;

	/**
	 * Name of the organization
	 *
	 */
	private String organizationName = null;

	/**
	 * Organization partner Id
	 *
	 */
	private String partnerId = null;

	/**
	 * Year of these statistics.
	 *
	 */
	private Integer pledgeYear = null;

	/**
	 * Total donations made by organization members for the year.
	 *
	 */
	private Integer totalDonations = null;

	/**
	 * Total members in the organization/group for the year.
	 *
	 */
	private Integer totalMembers = null;

	/**
	 * Total of the pledges made by the organization for the year.
	 *
	 */
	private Integer totalPledge = null;

	/**
	 * BP id of the organization
	 *
	 * @return bpId
	 */
	public String getBpId() {
		return bpId;
	}

	public void setBpId(String bpId) {
		this.bpId = bpId;
	}

	/**
	 * Name of the organization
	 *
	 * @return organizationName
	 */
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	/**
	 * Organization partner Id
	 *
	 * @return partnerId
	 */
	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * Year of these statistics.
	 *
	 * @return pledgeYear
	 */
	public Integer getPledgeYear() {
		// This can return null. Unboxing it into an int throws NullPointerException.
		return pledgeYear;
	}

	public void setPledgeYear(Integer pledgeYear) {
		this.pledgeYear = pledgeYear;
	}

	/**
	 * Total donations made by organization members for the year.
	 *
	 * @return totalDonations
	 */
	public Integer getTotalDonations() {
		// This can return null. Arithmetic on the result without a null check throws
		// NullPointerException.
		return totalDonations;
	}

	public void setTotalDonations(Integer totalDonations) {
		this.totalDonations = totalDonations;
	}

	/**
	 * Total members in the organization/group for the year.
	 *
	 * @return totalMembers
	 */
	public Integer getTotalMembers() {
		// This can return null. Unboxing it into an int throws NullPointerException.
		return totalMembers;
	}

	public void setTotalMembers(Integer totalMembers) {
		this.totalMembers = totalMembers;
	}

	/**
	 * Total of the pledges made by the organization for the year.
	 *
	 * @return totalPledge
	 */
	public Integer getTotalPledge() {
		// This can return null. Unboxing it into an int throws NullPointerException.
		return totalPledge;
	}

	public void setTotalPledge(Integer totalPledge) {
		this.totalPledge = totalPledge;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OrgStatistics orgStatistics = (OrgStatistics) o;
		// Two instances are equal only when all seven fields match, with null matching only null.
		return Objects.equals(this.bpId, orgStatistics.bpId) &&
				Objects.equals(this.organizationName, orgStatistics.organizationName) &&
				Objects.equals(this.partnerId, orgStatistics.partnerId) &&
				Objects.equals(this.pledgeYear, orgStatistics.pledgeYear) &&
				Objects.equals(this.totalDonations, orgStatistics.totalDonations) &&
				Objects.equals(this.totalMembers, orgStatistics.totalMembers) &&
				Objects.equals(this.totalPledge, orgStatistics.totalPledge);
	}

	@Override
	public int hashCode() {
		// This must use the same fields as equals so that equal objects hash alike.
		return Objects.hash(bpId, organizationName, partnerId, pledgeYear, totalDonations, totalMembers, totalPledge);
	}

	@Override
	public String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class OrgStatistics {\n");
		sb.append("    bpId: ").append(toIndentedString(bpId)).append("\n");
		sb.append("    organizationName: ").append(toIndentedString(organizationName)).append("\n");
		sb.append("    partnerId: ").append(toIndentedString(partnerId)).append("\n");
		sb.append("    pledgeYear: ").append(toIndentedString(pledgeYear)).append("\n");
		sb.append("    totalDonations: ").append(toIndentedString(totalDonations)).append("\n");
		sb.append("    totalMembers: ").append(toIndentedString(totalMembers)).append("\n");
		sb.append("    totalPledge: ").append(toIndentedString(totalPledge)).append("\n");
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
		// Nested multi-line values line up under their label. For example "x\ny" becomes "x\n
		// y".
		return o.toString().replace("\n", "\n    ");
	}

}
