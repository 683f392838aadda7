/*
 * JSON body for the donor-device endpoint, with Gson mapping each of its three string fields to
 * the same-named JSON key. Value equality and hashing cover all three fields, and toString prints
 * one field per line with nested line breaks indented.
 */
package ca.welvavik.giveblood.firebase.service.rest;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FirebaseDonor {

    @SerializedName("crmId")
    private String crmId = null;

    @SerializedName("firebaseDeviceId")
    private String firebaseDeviceId = null;

    /**
     * The REST client leaves this null on outgoing requests; it is only set by a caller or by
     * deserialization.
     */
    @SerializedName("lastUpdatedTmst")
    private String lastUpdatedTmst = null;

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getFirebaseDeviceId() {
        return firebaseDeviceId;
    }

    public void setFirebaseDeviceId(String firebaseDeviceId) {
        this.firebaseDeviceId = firebaseDeviceId;
    }

    public String getLastUpdatedTmst() {
        return lastUpdatedTmst;
    }

    public void setLastUpdatedTmst(String lastUpdatedTmst) {
        this.lastUpdatedTmst = lastUpdatedTmst;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a FirebaseDonor, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        FirebaseDonor firebaseDonor = (FirebaseDonor) o;
        return Objects.equals(crmId, firebaseDonor.crmId) &&
                Objects.equals(firebaseDeviceId, firebaseDonor.firebaseDeviceId) &&
                Objects.equals(lastUpdatedTmst, firebaseDonor.lastUpdatedTmst);
    }

    @Override
    public int hashCode() {
        return Objects.hash(crmId, firebaseDeviceId, lastUpdatedTmst);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirebaseDonor {\n");

        sb.append("    crmId: ").append(toIndentedString(crmId)).append("\n");
        sb.append("    firebaseDeviceId: ").append(toIndentedString(firebaseDeviceId)).append("\n");
        sb.append("    lastUpdatedTmst: ").append(toIndentedString(lastUpdatedTmst)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as the text null; a value such as "a\nb" becomes "a\n    b", so continuation
     * lines line up under the four-space field indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
