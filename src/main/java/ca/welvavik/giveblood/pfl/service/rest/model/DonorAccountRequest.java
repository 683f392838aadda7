/*
 * Bundles a donor's identity details (first and last name, phone, postal code, donor number and
 * date of birth) into one JSON body whose keys match the field names. Every value is a string,
 * including the date of birth and donor number, so leading zeros and the exact date text pass
 * through unchanged.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DonorAccountRequest {
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("donorNumber")
    private String donorNumber;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * Leaves every field null, the state Gson starts from before it sets the fields found in the
     * JSON.
     */
    public DonorAccountRequest() {
    }

    /**
     * The six arguments come in the order first name, last name, phone, postal code, donor number,
     * date of birth. Since all are strings, swapping two of them compiles without error, so
     * callers must keep this order.
     */
    public DonorAccountRequest(String firstName, String lastName, String phone, String postalCode, String donorNumber, String dateOfBirth) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.postalCode = postalCode;
        this.donorNumber = donorNumber;
        this.dateOfBirth = dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getDonorNumber() {
        return donorNumber;
    }

    public void setDonorNumber(String donorNumber) {
        this.donorNumber = donorNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Equal only when all six strings match exactly, with nulls matching nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorAccountRequest that = (DonorAccountRequest) o;
        return Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(donorNumber, that.donorNumber) &&
                Objects.equals(dateOfBirth, that.dateOfBirth);
    }

    /**
     * Hashes the six fields in the constructor's order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, phone, postalCode, donorNumber, dateOfBirth);
    }

}
