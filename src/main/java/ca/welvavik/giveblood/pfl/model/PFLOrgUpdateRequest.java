/*
 * Holds the organization fields sent in an update (partner id, address, industry code and contact
 * details), either set one by one or copied from a MyPFLOrganization by the second constructor.
 * The industry code starts as an empty string, and its setter and getter both turn null into an
 * empty string. equals, hashCode and toString all use the same four fields.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents the request data for updating organization details.
 */
public class PFLOrgUpdateRequest implements Serializable {

	private String orgPartnerId = null;

	private AddressDetails addressDetails = null;

	private String industryCode = "";

	private OrgContactDetails orgContactDetails = null;

	public PFLOrgUpdateRequest() {
	}

	/**
	 * Copies references straight from the organization's getters, so the address and contact
	 * objects are shared with that organization and a change to one is seen through the other.
	 */
	public PFLOrgUpdateRequest(MyPFLOrganization myPFLOrganization) {
		this.orgPartnerId = myPFLOrganization.getOrgPartnerId();
		// This assigns the field directly rather than through setIndustryCode, so a null code can
		// be stored here until getIndustryCode is called.
		this.industryCode = myPFLOrganization.getIndustryCode();
		this.addressDetails = myPFLOrganization.getAddressDetails();
		this.orgContactDetails = myPFLOrganization.getOrgContactDetails();
	}

	/**
	 * Used to identify the organization
	 * @return organization partner id
	 */
	public String getOrgPartnerId() {
		return orgPartnerId;
	}

	/**
	 * Setter for organization partner id
	 *
	 * @param orgPartnerId organization partner id
	 */
	public void setOrgPartnerId(String orgPartnerId) {
		this.orgPartnerId = orgPartnerId;
	}

	/**
	 * Gets the address
	 * @return address
	 */
	public AddressDetails getAddressDetails() {
		return addressDetails;
	}

	/**
	 * Sets the address
	 *
	 * @param addressDetails address
	 */
	public void setAddressDetails(AddressDetails addressDetails) {
		this.addressDetails = addressDetails;
	}

	/**
	 * Stores the empty string back into the field when it is null, so later calls to equals and
	 * hashCode also see an empty string.
	 */
	public String getIndustryCode() {
		if (industryCode == null) {
			industryCode = "";
		}
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		// A null argument is stored as an empty string, so this setter never leaves the field
		// null.
		if (industryCode==null) {
			this.industryCode = "";
		} else {
			this.industryCode = industryCode;
		}
	}

	public OrgContactDetails getOrgContactDetails() {
		return orgContactDetails;
	}

	public void setOrgContactDetails(OrgContactDetails orgContactDetails) {
		this.orgContactDetails = orgContactDetails;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o==null || getClass() != o.getClass()) return false;
		PFLOrgUpdateRequest that = (PFLOrgUpdateRequest) o;
		return Objects.equals(orgPartnerId, that.orgPartnerId) &&
			Objects.equals(addressDetails, that.addressDetails) &&
			Objects.equals(industryCode, that.industryCode) &&
			Objects.equals(orgContactDetails, that.orgContactDetails);
	}

	@Override
	public int hashCode() {
		return Objects.hash(orgPartnerId, addressDetails, industryCode, orgContactDetails);
	}

	@Override
	public String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class MyPFLOrganization {\n");
		sb.append("    orgPartnerId: ").append(toIndentedString(orgPartnerId)).append("\n");
		sb.append("    addressDetails: ").append(toIndentedString(addressDetails)).append("\n");
		sb.append("    industryCode: ").append(toIndentedString(industryCode)).append("\n");
		sb.append("    orgContactDetails: ").append(toIndentedString(orgContactDetails)).append("\n");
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
		// Adds four spaces after each newline, so a nested multi-line value lines up under its
		// field label.
		return o.toString().replace("\n", "\n    ");
	}
}
