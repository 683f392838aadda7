/*
 * Describes one contact of a user: partner id, email, joined date, language, mobile phone, main
 * phone with extension, name and a primary-contact flag. The date is a Joda-Time LocalDate, which
 * holds a date with no time of day or zone. Equality and hashing cover all nine fields.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;
import org.joda.time.LocalDate;

public class UserContact implements Serializable {
    private String contactPartnerId;
    private String email;
    /**
     * LocalDate compares by year, month and day only, so two contacts who joined on the same day
     * match on this field.
     */
    private LocalDate joinedDate;
    private String language;
    private String mobilePhone;
    private String name;
    private String phone;
    private String phoneExt;
    /**
     * The flag is primitive, so it defaults to false on a fresh instance and can never be null,
     * unlike the String and date fields.
     */
    private boolean primaryContact;

    public UserContact() {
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

    public LocalDate getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(LocalDate joinedDate) {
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

    public boolean isPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(boolean primaryContact) {
        this.primaryContact = primaryContact;
    }

    /**
     * Objects.equals boxes primaryContact and compares it by value. The other fields use their own
     * equals, with null matching null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserContact that = (UserContact) o;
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
     * Uses the same nine fields as equals, including the boxed boolean, so equal contacts always
     * hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(contactPartnerId, email, joinedDate, language, mobilePhone, name, phone, phoneExt, primaryContact);
    }

}
