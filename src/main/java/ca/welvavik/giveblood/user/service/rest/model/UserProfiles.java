/*
 * Holds the donor object and the champion list read from the JSON keys donor and champions,
 * compared by value.
 */
package ca.welvavik.giveblood.user.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class UserProfiles {
    @SerializedName("donor")
    private ca.welvavik.giveblood.restService.model.donor.Donor donor;
    @SerializedName("champions")
    private List<Champion> champions;

    public UserProfiles() {
    }

    public ca.welvavik.giveblood.restService.model.donor.Donor getDonor() {
        return donor;
    }

    public void setDonor(ca.welvavik.giveblood.restService.model.donor.Donor donor) {
        this.donor = donor;
    }

    public List<Champion> getChampions() {
        return champions;
    }

    public void setChampions(List<Champion> champions) {
        this.champions = champions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserProfiles that = (UserProfiles) o;
        // Compares the donor through its own equals and the champions in list order.
        return Objects.equals(donor, that.donor) &&
                Objects.equals(champions, that.champions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(donor, champions);
    }

}
