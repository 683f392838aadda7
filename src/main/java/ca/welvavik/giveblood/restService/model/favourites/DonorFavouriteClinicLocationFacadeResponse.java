/*
 * Wraps the single JSON key donorFavouriteClinicLocationResponse as a list of
 * DonorFavouriteClinicLocationFacade items, with equality over that list.
 */
package ca.welvavik.giveblood.restService.model.favourites;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class DonorFavouriteClinicLocationFacadeResponse {
    /**
     * The list is null when the key is absent and empty when the JSON array is empty, so callers
     * must handle both cases before iterating.
     */
    @SerializedName("donorFavouriteClinicLocationResponse")
    private List<DonorFavouriteClinicLocationFacade> donorFavouriteClinicLocationResponse;

    public DonorFavouriteClinicLocationFacadeResponse() {
    }

    public List<DonorFavouriteClinicLocationFacade> getDonorFavouriteClinicLocationResponse() {
        return donorFavouriteClinicLocationResponse;
    }

    public void setDonorFavouriteClinicLocationResponse(List<DonorFavouriteClinicLocationFacade> donorFavouriteClinicLocationResponse) {
        this.donorFavouriteClinicLocationResponse = donorFavouriteClinicLocationResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorFavouriteClinicLocationFacadeResponse that = (DonorFavouriteClinicLocationFacadeResponse) o;
        // Delegates to List.equals, so equality also depends on item order and on the element
        // type's own equals.
        return Objects.equals(donorFavouriteClinicLocationResponse, that.donorFavouriteClinicLocationResponse);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps its single value in an array, so the result differs from the list's
        // own hashCode but stays consistent with equals.
        return Objects.hash(donorFavouriteClinicLocationResponse);
    }

}
