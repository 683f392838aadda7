/*
 * Records which contact channels a donor accepts: cell, home and work phone, mail, SMS, and email
 * split into blood and stem cell. Each of the seven flags is a Boolean that starts as null, so a
 * channel can be on, off or not set. DonorContactInfoDetails holds one of these as its
 * contactPreferences. equals and hashCode use all seven fields, and toString prints one per line.
 * The getters use the "is" prefix but return the boxed Boolean, so callers that branch on a getter
 * must handle null before they unbox.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class DonorContactPreferences {
    /**
     * Null by default, which marks a channel the donor has not answered, as opposed to false,
     * meaning declined.
     */
    private Boolean contactViaCellPhone = null;

    /**
     * Email is tracked as two separate flags, one for blood and one for stem cell, and each can be
     * set on its own.
     */
    private Boolean contactViaEmailForBlood = null;

    private Boolean contactViaEmailForStemCell = null;

    private Boolean contactViaHomePhone = null;

    private Boolean contactViaMail = null;

    private Boolean contactViaSMS = null;

    private Boolean contactViaWorkPhone = null;

    /**
     * Returns null for an unset flag; unboxing it directly into a boolean throws
     * NullPointerException.
     */
    public Boolean isContactViaCellPhone() {
        return contactViaCellPhone;
    }

    public void setContactViaCellPhone(Boolean cellPhone) {
        this.contactViaCellPhone = cellPhone;
    }

    public Boolean isContactViaEmailForBlood() {
        return contactViaEmailForBlood;
    }

    public void setContactViaEmailForBlood(Boolean email) {
        this.contactViaEmailForBlood = email;
    }

    public Boolean isContactViaEmailForStemCell() {
        return contactViaEmailForStemCell;
    }

    public void setContactViaEmailForStemCell(Boolean emailForStemCell) {
        this.contactViaEmailForStemCell = emailForStemCell;
    }

    public Boolean isContactViaHomePhone() {
        return contactViaHomePhone;
    }

    public void setContactViaHomePhone(Boolean homePhone) {
        this.contactViaHomePhone = homePhone;
    }

    public Boolean isContactViaMail() {
        return contactViaMail;
    }

    public void setContactViaMail(Boolean mail) {
        this.contactViaMail = mail;
    }

    public Boolean isContactViaSMS() {
        return contactViaSMS;
    }

    /**
     * The parameter is named SMS, but it sets the same contactViaSMS field that isContactViaSMS
     * reads.
     */
    public void setContactViaSMS(Boolean SMS) {
        this.contactViaSMS = SMS;
    }

    public Boolean isContactViaWorkPhone() {
        return contactViaWorkPhone;
    }

    public void setContactViaWorkPhone(Boolean workPhone) {
        this.contactViaWorkPhone = workPhone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DonorContactPreferences donorContactPreferences = (DonorContactPreferences) o;
        // Two objects differ when one has a flag as null and the other as false, since
        // Objects.equals does not treat null as false.
        return Objects.equals(this.contactViaCellPhone, donorContactPreferences.contactViaCellPhone) &&
                Objects.equals(this.contactViaEmailForBlood, donorContactPreferences.contactViaEmailForBlood) &&
                Objects.equals(this.contactViaEmailForStemCell, donorContactPreferences.contactViaEmailForStemCell) &&
                Objects.equals(this.contactViaHomePhone, donorContactPreferences.contactViaHomePhone) &&
                Objects.equals(this.contactViaMail, donorContactPreferences.contactViaMail) &&
                Objects.equals(this.contactViaSMS, donorContactPreferences.contactViaSMS) &&
                Objects.equals(this.contactViaWorkPhone, donorContactPreferences.contactViaWorkPhone);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects can be used
        // interchangeably as map or set keys.
        return Objects.hash(contactViaCellPhone, contactViaEmailForBlood, contactViaEmailForStemCell, contactViaHomePhone, contactViaMail, contactViaSMS,
            contactViaWorkPhone);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The labels repeat the field names, so this output can be matched line for line with the
        // fields above.
        sb.append("class DonorContactPreferences {\n");

        sb.append("    contactViaCellPhone: ").append(toIndentedString(contactViaCellPhone)).append("\n");
        sb.append("    contactViaEmailForBlood: ").append(toIndentedString(contactViaEmailForBlood)).append("\n");
        sb.append("    contactViaEmailForStemCell: ").append(toIndentedString(contactViaEmailForStemCell)).append("\n");
        sb.append("    contactViaHomePhone: ").append(toIndentedString(contactViaHomePhone)).append("\n");
        sb.append("    contactViaMail: ").append(toIndentedString(contactViaMail)).append("\n");
        sb.append("    contactViaSMS: ").append(toIndentedString(contactViaSMS)).append("\n");
        sb.append("    contactViaWorkPhone: ").append(toIndentedString(contactViaWorkPhone)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The values are Booleans, so the replace never finds a line break and each value prints
        // as true, false or null.
        return o.toString().replace("\n", "\n    ");
    }
}
