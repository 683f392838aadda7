/*
 * Holds two optional email preferences, for cord blood and for non-collection mail. Each is a
 * Boolean that starts as null, so it can be yes, no or not set. DonorContactInfoDetails holds one
 * of these as contactOtherPreferences. equals and hashCode use both flags.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class OtherPreferences {
    /**
     * Null until set, and kept separate from false when objects are compared.
     */
    private Boolean emailCordBlood = null;

    private Boolean emailNonCollection = null;

    public Boolean isEmailCordBlood() {
        return emailCordBlood;
    }

    public void setEmailCordBlood(Boolean emailCordBlood) {
        this.emailCordBlood = emailCordBlood;
    }

    /**
     * Returns null when never set; test it before unboxing.
     */
    public Boolean isEmailNonCollection() {
        return emailNonCollection;
    }

    public void setEmailNonCollection(Boolean emailNonCollection) {
        this.emailNonCollection = emailNonCollection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtherPreferences otherPreferences = (OtherPreferences) o;
        // Two fresh objects with both flags null are equal.
        return Objects.equals(this.emailCordBlood, otherPreferences.emailCordBlood) &&
                Objects.equals(this.emailNonCollection, otherPreferences.emailNonCollection);
    }

    @Override
    public int hashCode() {
        // The same two fields as equals, so equal objects hash alike.
        return Objects.hash(emailCordBlood, emailNonCollection);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class OtherPreferences {\n");

        sb.append("    emailCordBlood: ").append(toIndentedString(emailCordBlood)).append("\n");
        sb.append("    emailNonCollection: ").append(toIndentedString(emailNonCollection)).append("\n");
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
        // Boolean values contain no line breaks, so this returns "true" or "false" unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
