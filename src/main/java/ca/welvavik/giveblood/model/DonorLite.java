/*
 * Carries a reduced set of donor contact and identity details for Gson, which maps the annotated
 * fields to JSON keys. It can be built empty and filled through setters, or copied from a Donor,
 * which fills only some of the fields. toString prints every field.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DonorLite implements Serializable {

    /**
     * Each JSON key comes from SerializedName, so renaming these Java fields leaves the JSON
     * unchanged; several keys differ from the field names, as languagePreference maps to
     * correspondenceLanguage, address to address1 and province to region.
     */
    @SerializedName("correspondenceLanguage") private String languagePreference;
    @SerializedName("address1") private String address;
    @SerializedName("address2") private String address2;
    @SerializedName("city") private String city;
    @SerializedName("region") private String province;
    @SerializedName("postalCode") private String postalCode;

    @SerializedName("email") private String email;
    @SerializedName("fax") private String fax;
    @SerializedName("mobilePhone") private String mobilePhone;
    @SerializedName("homePhone") private String homePhone;
    @SerializedName("homePhoneExt") private String homePhoneExtension;
    @SerializedName("workPhone") private String workPhone;
    @SerializedName("workPhoneExt") private String workPhoneExtension;

    @SerializedName("gender") private String gender;

    /**
     * No SerializedName here, so Gson uses the field names themselves as keys, and renaming one of
     * these four fields changes the JSON.
     */
    private String crmId;
    private String makId;
    private String loginId;
    /**
     * Primitive, so it reads false unless something sets it.
     */
    private boolean onlineMakIdReg;

    /**
     * Used by Gson and by callers that fill fields through setters; every string field then starts
     * null.
     */
    public DonorLite(){

    }



    /**
     * Copies postal code, the two ids, login id, registration flag, email, phones, address, city,
     * province, language and gender; fax, address2 and both phone extensions are not copied and
     * stay null. A null donor makes the first getter call throw NullPointerException.
     */
    public DonorLite(Donor donor) {
        this.postalCode = donor.getPostalCode();
        this.crmId = donor.getCrmId();
        this.makId = donor.getMakId();
        this.email = donor.getEmail();
        this.homePhone = donor.getHomePhone();
        this.loginId = donor.getLoginId();
        this.onlineMakIdReg = donor.isOnlineMakIdReg();
        this.mobilePhone = donor.getMobilePhone();
        // Takes the Donor's alternate phone, so the JSON workPhone key carries that number.
        this.workPhone = donor.getAlternatePhone();
        this.address = donor.getAddress();
        this.city = donor.getCity();
        this.province = donor.getProvince();
        this.languagePreference = donor.getLanguagePreference();
        this.gender = donor.getGender();
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public boolean isOnlineMakIdReg() {
        return onlineMakIdReg;
    }

    public void setOnlineMakIdReg(boolean onlineMakIdReg) {
        this.onlineMakIdReg = onlineMakIdReg;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getHomePhoneExtension() {
        return homePhoneExtension;
    }

    public void setHomePhoneExtension(String homePhoneExtension) {
        this.homePhoneExtension = homePhoneExtension;
    }

    public String getWorkPhoneExtension() {
        return workPhoneExtension;
    }

    public void setWorkPhoneExtension(String workPhoneExtension) {
        this.workPhoneExtension = workPhoneExtension;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getGender() { return gender; }

    public void setGender(String gender) { this.gender = gender;}

    /**
     * Prints all 18 fields, so a new field shows up here only if it is appended by hand.
     */
    @Override
    public String toString() {
        return "DonorLite{" +
                "postalCode='" + postalCode + '\'' +
                ", crmId='" + crmId + '\'' +
                ", makId='" + makId + '\'' +
                ", email='" + email + '\'' +
                ", fax='" + fax + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", homePhoneExtension='" + homePhoneExtension + '\'' +
                ", loginId='" + loginId + '\'' +
                ", onlineMakIdReg=" + onlineMakIdReg +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", workPhone='" + workPhone + '\'' +
                ", workPhoneExtension='" + workPhoneExtension + '\'' +
                ", address='" + address + '\'' +
                ", address2='" + address2 + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", languagePreference='" + languagePreference + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
