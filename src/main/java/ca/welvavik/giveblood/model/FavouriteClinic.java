/*
 * Pairs a clinic site key with a crmId, each stored as an optional XML element. equals and
 * hashCode both use only these two fields, so instances behave consistently as set members or map
 * keys.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class FavouriteClinic implements Serializable {
    /**
     * Stored in clinicId, but read and written under the XML element name siteKey.
     */
    @Element(name = "siteKey", required = false)
    private String clinicId;

    @Element(name = "crmId", required = false)
    private String crmId;

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FavouriteClinic that = (FavouriteClinic) o;
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(clinicId, that.clinicId);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so two instances with both fields null hash to 31*0+0 = 0.
        // This matches equals, which treats two nulls as equal.
        int result = (crmId != null ? crmId.hashCode() : 0);
        return 31 * result + (clinicId != null ? clinicId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FavouriteClinic{" +
                "crmId='" + crmId + '\'' +
                ", clinicId=" + clinicId +
                '}';
    }
}
