/*
 * Groups three phone fields (mobile, phone and extension) as strings bound to the JSON keys
 * "mobilePhone", "phone" and "phoneExt".
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class OrgCommData {
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("phone")
    private String phone;
    /**
     * Kept as a separate string, so the extension is not merged into the phone number text.
     */
    @SerializedName("phoneExt")
    private String phoneExt;

    public OrgCommData() {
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

    /**
     * All three strings must match exactly. Formatting differences, such as spaces or dashes in a
     * number, make two otherwise identical entries unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrgCommData that = (OrgCommData) o;
        return Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExt, that.phoneExt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mobilePhone, phone, phoneExt);
    }

}
