/*
 * Holds the fields of a registration request as strings, each mapped by Gson to the JSON key given
 * in its annotation. The eight-argument constructor fills every field except language and
 * recruitmentTrackingId, which stay null until their setters run. Equality and hashing cover all
 * ten fields, so two objects match only when every field matches.
 */
package ca.welvavik.giveblood.account.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class RegistrationObject {
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("language")
    private String language;
    @SerializedName("recruitmentTrackingId")
    private String recruitmentTrackingId;
    @SerializedName("donorNumber")
    private String donorNumber;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * Leaves all ten fields null; Gson can use this constructor when building an instance from
     * JSON.
     */
    public RegistrationObject() {
    }

    /**
     * The argument order differs from the field order: donorNumber comes third, and dateOfBirth
     * comes seventh, between postalCode and phone, so positional callers must follow this
     * signature.
     */
    public RegistrationObject(String email, String password, String donorNumber, String firstName, String lastName,
                              String postalCode, String dateOfBirth, String phone) {
        this.email = email;
        this.password = password;
        this.donorNumber = donorNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.postalCode = postalCode;
        this.dateOfBirth = dateOfBirth;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRecruitmentTrackingId() {
        return recruitmentTrackingId;
    }

    public void setRecruitmentTrackingId(String recruitmentTrackingId) {
        this.recruitmentTrackingId = recruitmentTrackingId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // RegistrationObject.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RegistrationObject that = (RegistrationObject) o;
        // Each comparison goes through Objects.equals, so a null field equals only a null field in
        // the other object and needs no separate check.
        return Objects.equals(email, that.email) &&
                Objects.equals(password, that.password) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(language, that.language) &&
                Objects.equals(recruitmentTrackingId, that.recruitmentTrackingId) &&
                Objects.equals(donorNumber, that.donorNumber) &&
                Objects.equals(dateOfBirth, that.dateOfBirth);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hash codes,
        // as hash-based collections require.
        return Objects.hash(email, password, firstName, lastName, phone, postalCode, language, recruitmentTrackingId,
                donorNumber, dateOfBirth);
    }

}
