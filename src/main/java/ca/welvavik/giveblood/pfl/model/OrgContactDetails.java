/*
 * Holds three contact strings: a mobile phone number, a main phone number and its extension. They
 * are stored as given with no format checks, and equality and hashing compare all three exactly.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class OrgContactDetails implements Serializable {
    private String mobilePhone;
    /**
     * The extension is kept apart from the main number, so the same number with and without an
     * extension makes two objects unequal.
     */
    private String phone;
    private String phoneExt;

    public OrgContactDetails() {
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrgContactDetails that = (OrgContactDetails) o;
        return Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExt, that.phoneExt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mobilePhone, phone, phoneExt);
    }

}
