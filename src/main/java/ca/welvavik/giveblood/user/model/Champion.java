/*
 * Holds contact details, a language, a main-partner flag and a list of CorePFLOrgInfo entries,
 * adds two derived answers (whether an online id is set, and a display name), and compares by
 * value over all eighteen fields.
 */
package ca.welvavik.giveblood.user.model;

import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serializable, so every CorePFLOrgInfo in pflOrgInfoList must also be serializable for a Champion
 * to be serialized.
 */
public class Champion implements Serializable {
    private String crmId;
    /**
     * hasOnlineAccount reads only this field; crmId plays no part in it.
     */
    private String onlineId;
    private String email;
    private String firstName;
    private String lastName;
    private String title;
    private String address;
    private String address2;
    private String city;
    private String province;
    private String postalCode;
    private String phone;
    private String phoneExtension;
    private String mobilePhone;
    private String fax;
    private String language;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the Boolean field
     * of the same name in the rest model Champion.
     */
    private boolean mainPartner;
    /**
     * Starts as an empty ArrayList, so a new Champion can be iterated or added to without a null
     * check; setPflOrgInfoList can still replace it with null.
     */
    private List<CorePFLOrgInfo> pflOrgInfoList = new ArrayList<>();

    public Champion() {
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(String onlineId) {
        this.onlineId = onlineId;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isMainPartner() {
        return mainPartner;
    }

    public void setMainPartner(boolean mainPartner) {
        this.mainPartner = mainPartner;
    }

    public List<CorePFLOrgInfo> getPflOrgInfoList() {
        return pflOrgInfoList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this Champion and its
     * hash code.
     */
    public void setPflOrgInfoList(List<CorePFLOrgInfo> pflOrgInfoList) {
        this.pflOrgInfoList = pflOrgInfoList;
    }

    public boolean hasOnlineAccount() {
        // Whitespace alone does not count: null, or an id made only of spaces, gives false, while
        // " ab1 " gives true because trimming leaves characters behind.
        return onlineId != null && !onlineId.trim().isEmpty();
    }

    /** First and last name joined by a space; a blank part is left out. */
    public String getFullName() {
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        // The outer trim removes the joining space when one part is empty. For example, first "
        // Ann " and last null become "Ann" and an empty part, join to "Ann ", and trim to "Ann";
        // "Ann" and "Lee" give "Ann Lee". Spaces inside a name are kept.
        return (first + " " + last).trim();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A getClass check, so a subclass instance is never equal to a Champion.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Champion that = (Champion) o;
        // Objects.equals boxes the boolean before comparing. The list is compared element by
        // element in order, relying on CorePFLOrgInfo's equals.
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(onlineId, that.onlineId) &&
                Objects.equals(email, that.email) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(title, that.title) &&
                Objects.equals(address, that.address) &&
                Objects.equals(address2, that.address2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExtension, that.phoneExtension) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(fax, that.fax) &&
                Objects.equals(language, that.language) &&
                Objects.equals(mainPartner, that.mainPartner) &&
                Objects.equals(pflOrgInfoList, that.pflOrgInfoList);
    }

    @Override
    public int hashCode() {
        // Covers the same eighteen fields as equals, so a Champion changed through a setter while
        // stored in a hash set or used as a map key is lost to lookups.
        return Objects.hash(crmId, onlineId, email, firstName, lastName, title, address, address2, city, province, postalCode, phone, phoneExtension, mobilePhone, fax, language, mainPartner, pflOrgInfoList);
    }

}
