/*
 * Links a donor to a favourite clinic location, holding the donor's CRM id, the site key and a
 * nested DonorFavouriteClinicLocation, each bound to a JSON key by Gson. Unlike the other models
 * it offers only getters and void setters, with no chaining methods. equals, hashCode and toString
 * all cover the same three fields.
 */
package ca.welvavik.giveblood.restService.model.favourites;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * DonorFavouriteClinicLocationFacade
 */
public class DonorFavouriteClinicLocationFacade {

    /**
     * Boxed Long so a missing value stays null instead of defaulting to zero.
     */
    @SerializedName("donorCrmId")
    private Long donorCrmId = null;

    /**
     * Held by reference; the setter assigns the passed object directly, so later changes to it
     * show through this facade.
     */
    @SerializedName("location")
    private DonorFavouriteClinicLocation location = null;

    @SerializedName("siteKey")
    private Long siteKey = null;

    /**
     * Canadian Blood Services unique identifier for the donor
     *
     * @return donorCrmId
     */

    public Long getDonorCrmId() {
        return donorCrmId;
    }

    public void setDonorCrmId(Long donorCrmId) {
        this.donorCrmId = donorCrmId;
    }

    /**
     * Get location
     *
     * @return location
     */

    public DonorFavouriteClinicLocation getLocation() {
        return location;
    }

    public void setLocation(DonorFavouriteClinicLocation location) {
        this.location = location;
    }

    /**
     * Canadian Blood Services unique identifier for the clinic
     *
     * @return siteKey
     */

    public Long getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(Long siteKey) {
        this.siteKey = siteKey;
    }


    /**
     * Compares location through its own equals, so this method is only as strict as that type's
     * definition; exact class matching keeps subclasses unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorFavouriteClinicLocationFacade DonorFavouriteClinicLocationFacade = (DonorFavouriteClinicLocationFacade) o;
        return Objects.equals(this.donorCrmId, DonorFavouriteClinicLocationFacade.donorCrmId) &&
            Objects.equals(this.location, DonorFavouriteClinicLocationFacade.location) &&
            Objects.equals(this.siteKey, DonorFavouriteClinicLocationFacade.siteKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(donorCrmId, location, siteKey);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DonorFavouriteClinicLocationFacade {\n");

        sb.append("    donorCrmId: ").append(toIndentedString(donorCrmId)).append("\n");
        // The nested location's toString may span lines; toIndentedString pushes its later lines
        // four spaces right so they sit under this label.
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    siteKey: ").append(toIndentedString(siteKey)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
