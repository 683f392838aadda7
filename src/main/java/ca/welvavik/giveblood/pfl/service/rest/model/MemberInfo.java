/*
 * Describes one member: an active flag, a partner id, email, first and last name, and whether a
 * future appointment exists, each bound to the JSON key of the same name. Both flags are boxed,
 * and their getters treat a missing value differently.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class MemberInfo {
    @SerializedName("active")
    private Boolean active;
    @SerializedName("donorPartnerId")
    private String donorPartnerId;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("hasFutureAppointment")
    private Boolean hasFutureAppointment;
    @SerializedName("lastName")
    private String lastName;

    public MemberInfo() {
    }

    /**
     * Maps null to false, so a member whose JSON lacked "active" reads as inactive.
     */
    public boolean isActive() {
        return Boolean.TRUE.equals(active);
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getDonorPartnerId() {
        return donorPartnerId;
    }

    public void setDonorPartnerId(String donorPartnerId) {
        this.donorPartnerId = donorPartnerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasFutureAppointment(Boolean hasFutureAppointment) {
        this.hasFutureAppointment = hasFutureAppointment;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Unlike isActive, this returns the stored Boolean unchanged. It yields null when the key was
     * absent, and unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean hasFutureAppointment() {
        return hasFutureAppointment;
    }

    /**
     * Compares the raw flags, so null and false are different values for both active and
     * hasFutureAppointment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberInfo that = (MemberInfo) o;
        return Objects.equals(active, that.active) &&
                Objects.equals(donorPartnerId, that.donorPartnerId) &&
                Objects.equals(email, that.email) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(hasFutureAppointment, that.hasFutureAppointment) &&
                Objects.equals(lastName, that.lastName);
    }

    /**
     * Hashes the six fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(active, donorPartnerId, email, firstName, hasFutureAppointment, lastName);
    }

}
