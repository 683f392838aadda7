/*
 * Carries a crmId and a list of site keys as a JSON object, with value equality over both fields.
 */
package ca.welvavik.giveblood.restService.model.favourites;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class DonorFavouriteClinicLocationCreateFacadeRequest {
    @SerializedName("crmId")
    private String crmId;
    /**
     * The keys are Strings here, while DonorFavouriteClinicLocation holds refSiteKey as a Long,
     * and this class does no conversion between them. The list is stored by reference, so later
     * changes to it show up in this object and in its hash code.
     */
    @SerializedName("siteKeys")
    private List<String> siteKeys;

    public DonorFavouriteClinicLocationCreateFacadeRequest() {
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public List<String> getSiteKeys() {
        return siteKeys;
    }

    public void setSiteKeys(List<String> siteKeys) {
        this.siteKeys = siteKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorFavouriteClinicLocationCreateFacadeRequest that = (DonorFavouriteClinicLocationCreateFacadeRequest) o;
        // List equality goes element by element in order, so the same keys in another order make
        // two requests unequal.
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(siteKeys, that.siteKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(crmId, siteKeys);
    }

}
