/*
 * Gson request body for updating a champion's profile, with thirteen optional string fields for
 * name, address, contact numbers, title and correspondence language. The caller fills the fields
 * through the setters, and Gson writes each one under the JSON key in its annotation. equals and
 * hashCode compare all thirteen fields by value, so two requests with the same contents match in
 * sets and maps.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Every field starts as null. With Gson's default settings, null fields are left out of the
 * serialized JSON, so the caller sends only the fields it sets.
 */
public class UpdateChampionProfileRequest {
    /**
     * Each JSON key matches its field name exactly. Because the annotation fixes the key, renaming
     * a field keeps the wire format, but changing the annotation string changes it.
     */
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("address")
    private String address;
    @SerializedName("address2")
    private String address2;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("fax")
    private String fax;
    @SerializedName("title")
    private String title;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phoneExt")
    private String phoneExt;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("correspondenceLanguage")
    private String correspondenceLanguage;

    /**
     * The no-argument constructor lets Gson and callers create an empty request and fill it field
     * by field.
     */
    public UpdateChampionProfileRequest() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCorrespondenceLanguage() {
        return correspondenceLanguage;
    }

    public void setCorrespondenceLanguage(String correspondenceLanguage) {
        this.correspondenceLanguage = correspondenceLanguage;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateChampionProfileRequest that = (UpdateChampionProfileRequest) o;
        // Objects.equals treats two nulls as equal, so two requests that leave the same fields
        // unset still compare equal.
        return Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(address, that.address) &&
                Objects.equals(address2, that.address2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(fax, that.fax) &&
                Objects.equals(title, that.title) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExt, that.phoneExt) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(correspondenceLanguage, that.correspondenceLanguage);
    }

    @Override
    public int hashCode() {
        // This hashes the same thirteen fields that equals compares, in declaration order. That
        // keeps equal requests on equal hash codes, so any field added to equals must be added
        // here too.
        return Objects.hash(firstName, lastName, address, address2, city, province, postalCode, fax, title, phone, phoneExt, mobilePhone, correspondenceLanguage);
    }

}
