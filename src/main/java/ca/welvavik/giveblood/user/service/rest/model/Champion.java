/*
 * Holds a record read from JSON, each of its eighteen fields filled from the key named in its
 * @SerializedName, with value equality over all of them.
 */
package ca.welvavik.giveblood.user.service.rest.model;

import ca.welvavik.giveblood.pfl.service.rest.model.OrgData;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Not Serializable, unlike the user.model Champion of the same simple name; code that uses both
 * must qualify one of them.
 */
public class Champion {
    /**
     * Every field starts null and stays null when its key is absent from the JSON, orgData
     * included, so callers check before use.
     */
    @SerializedName("crmId")
    private String crmId;
    @SerializedName("onlineId")
    private String onlineId;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("title")
    private String title;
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
    @SerializedName("phone")
    private String phone;
    /**
     * Filled from the JSON key phoneExt. Changing the annotation value changes which key fills it,
     * whatever the field is called.
     */
    @SerializedName("phoneExt")
    private String phoneExt;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("fax")
    private String fax;
    @SerializedName("language")
    private String language;
    /**
     * Boxed so the JSON can leave it out; null here means the key was absent or explicitly null.
     */
    @SerializedName("mainPartner")
    private Boolean mainPartner;
    @SerializedName("orgData")
    private List<OrgData> orgData;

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
        // Maps null to false so the result is usable directly in a condition: TRUE gives true,
        // while FALSE and null both give false.
        return Boolean.TRUE.equals(mainPartner);
    }

    /**
     * Accepts null, which isMainPartner then reports as false.
     */
    public void setMainPartner(Boolean mainPartner) {
        this.mainPartner = mainPartner;
    }

    public List<OrgData> getOrgData() {
        // Returns null, not an empty list, when the orgData key was absent.
        return orgData;
    }

    public void setOrgData(List<OrgData> orgData) {
        this.orgData = orgData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A getClass comparison, so a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Champion that = (Champion) o;
        // Compares mainPartner as the raw Boolean, so two records that both report isMainPartner
        // false are still unequal when one holds null and the other FALSE.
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
                Objects.equals(phoneExt, that.phoneExt) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(fax, that.fax) &&
                Objects.equals(language, that.language) &&
                Objects.equals(mainPartner, that.mainPartner) &&
                Objects.equals(orgData, that.orgData);
    }

    @Override
    public int hashCode() {
        // Hashes the raw mainPartner as well, matching equals; the orgData list hashes through
        // OrgData's hashCode.
        return Objects.hash(crmId, onlineId, email, firstName, lastName, title, address, address2, city, province, postalCode, phone, phoneExt, mobilePhone, fax, language, mainPartner, orgData);
    }

}
