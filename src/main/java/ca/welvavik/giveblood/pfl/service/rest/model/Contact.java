/*
 * Describes one contact person: a partner id, email, join date and language kept as plain strings,
 * three phone fields, and a nullable primary-contact flag. Gson fills each field from the JSON key
 * of the same name. The join date stays a string, so no date parsing or checking happens here.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class Contact {
    @SerializedName("contactPartnerId")
    private String contactPartnerId;
    @SerializedName("email")
    private String email;
    @SerializedName("joinedDate")
    private String joinedDate;
    @SerializedName("language")
    private String language;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phoneExt")
    private String phoneExt;
    /**
     * Boxed so that a missing JSON key can be told apart from an explicit false; it stays null
     * until set.
     */
    @SerializedName("primaryContact")
    private Boolean primaryContact;

    public Contact() {
    }

    public String getContactPartnerId() {
        return contactPartnerId;
    }

    public void setContactPartnerId(String contactPartnerId) {
        this.contactPartnerId = contactPartnerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Reads a null flag as false, so a contact whose JSON lacked "primaryContact" is treated as
     * not primary. For example, null gives false and TRUE gives true.
     */
    public boolean isPrimaryContact() {
        return Boolean.TRUE.equals(primaryContact);
    }

    /**
     * Accepts null, which the getter then reports as false.
     */
    public void setPrimaryContact(Boolean primaryContact) {
        this.primaryContact = primaryContact;
    }

    /**
     * Compares the raw flag, not the getter's result. A contact with a null flag is therefore
     * unequal to one with false, even though both report false from isPrimaryContact.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Contact that = (Contact) o;
        return Objects.equals(contactPartnerId, that.contactPartnerId) &&
                Objects.equals(email, that.email) &&
                Objects.equals(joinedDate, that.joinedDate) &&
                Objects.equals(language, that.language) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(name, that.name) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExt, that.phoneExt) &&
                Objects.equals(primaryContact, that.primaryContact);
    }

    /**
     * Hashes all nine fields, the same set that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(contactPartnerId, email, joinedDate, language, mobilePhone, name, phone, phoneExt, primaryContact);
    }

}
