/*
 * Builds the body for updating a champion profile: title, phone, phone extension, mobile phone and
 * correspondence language. It can be filled field by field through setters or copied in one step
 * from a Champion, and equality covers all five fields.
 */
package ca.welvavik.giveblood.pfl.model;

import ca.welvavik.giveblood.user.model.Champion;
import java.io.Serializable;
import java.util.Objects;

public class UpdateChampionProfileRequest implements Serializable {
    private String title;
    private String phone;
    private String phoneExtension;
    private String mobilePhone;
    private String correspondenceLanguage;

    public UpdateChampionProfileRequest() {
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

    public String getCorrespondenceLanguage() {
        return correspondenceLanguage;
    }

    public void setCorrespondenceLanguage(String correspondenceLanguage) {
        this.correspondenceLanguage = correspondenceLanguage;
    }

    /**
     * Copies five values from the given Champion, storing its getLanguage result as
     * correspondenceLanguage. A null champion throws NullPointerException on the first getter
     * call. The values are read once, so later changes to the champion do not reach this request.
     */
    public UpdateChampionProfileRequest(Champion champion) {
        this.title = champion.getTitle();
        this.phone = champion.getPhone();
        this.phoneExtension = champion.getPhoneExtension();
        this.mobilePhone = champion.getMobilePhone();
        this.correspondenceLanguage = champion.getLanguage();
    }

    /**
     * Compares all five values field by field, with null matching null.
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
        return Objects.equals(title, that.title) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(phoneExtension, that.phoneExtension) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(correspondenceLanguage, that.correspondenceLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, phone, phoneExtension, mobilePhone, correspondenceLanguage);
    }

}
