package ca.welvavik.giveblood.pfl.model;

import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Objects;

/**
 * Members sort by lowercased full name. Equality uses every field, so two different members with
 * the same name compare as 0 but are not equal.
 */
public class OrgMember implements Comparable<OrgMember> {

	/**
	 * Indicates whether the membership is active.
	 *
	 */
	private Boolean active = null;

	/**
	 * The unique id of the donor.
	 *
	 */
	private String donorPartnerId = null;

	/**
	 * Email of the donor.
	 *
	 */
	private String email = null;

	/**
	 * Donor's first name.
	 *
	 */
	private String firstName = null;

	/**
	 * Whether the membership has future donor appointment(s).
	 *
	 */
	private Boolean hasFutureAppointment = null;

	/**
	 * Members last name.
	 *
	 */
	private String lastName = null;

	/**
	 * Indicates whether the membership is active.
	 *
	 * @return active
	 */
	public Boolean isActive() {
		// This can return null when the flag was never set.
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * The unique id of the donor.
	 *
	 * @return donorPartnerId
	 */
	public String getDonorPartnerId() {
		return donorPartnerId;
	}

	public void setDonorPartnerId(String donorPartnerId) {
		this.donorPartnerId = donorPartnerId;
	}

	/**
	 * Email of the donor.
	 *
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Donor's first name.
	 *
	 * @return firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Whether the membership has future donor appointment(s).
	 *
	 * @return hasFutureAppointment
	 */
	public Boolean hasFutureAppointment() {
		// This can return null. Unboxing it directly in a condition throws NullPointerException.
		return hasFutureAppointment;
	}

	public void setHasFutureAppointment(Boolean hasFutureAppointment) {
		this.hasFutureAppointment = hasFutureAppointment;
	}

	/**
	 * Members last name.
	 *
	 * @return lastName
	 */
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Returns the first name followed by the last name, or an empty string without a first name.
	 * @return full name
	 */
	public String getFullName() {
		// The last name appears only after a non-blank first name. For example ("Ann", "Lee")
		// gives "Ann Lee", ("Ann", null) gives "Ann", and (null, "Lee") gives "".
		if (StringUtils.isNotBlank(firstName)) {
			String fullName = firstName;
			if (StringUtils.isNotBlank(lastName)) {
				fullName += " " + lastName;
			}
			return fullName;
		}
		return "";
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OrgMember orgMember = (OrgMember) o;
		return Objects.equals(this.active, orgMember.active) &&
				Objects.equals(this.donorPartnerId, orgMember.donorPartnerId) &&
				Objects.equals(this.email, orgMember.email) &&
				Objects.equals(this.firstName, orgMember.firstName) &&
				Objects.equals(this.hasFutureAppointment, orgMember.hasFutureAppointment) &&
				Objects.equals(this.lastName, orgMember.lastName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(active, donorPartnerId, email, firstName, hasFutureAppointment, lastName);
	}

	@Override
	public String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class OrgMember {\n");
		sb.append("    active: ").append(toIndentedString(active)).append("\n");
		sb.append("    donorPartnerId: ").append(toIndentedString(donorPartnerId)).append("\n");
		sb.append("    email: ").append(toIndentedString(email)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    hasFutureAppointment: ").append(toIndentedString(hasFutureAppointment)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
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


	@Override
	public int compareTo(OrgMember that) {
		// Lowercasing both names makes the order ignore case. Members without a first name have an
		// empty full name and so sort first.
		return this.getFullName().toLowerCase().compareTo(that.getFullName().toLowerCase());
	}
}
