/*
 * Pairs one Donor with a list of Champion entries; the pair is serializable and compared by value.
 */
package ca.welvavik.giveblood.user.model;

import ca.welvavik.giveblood.model.Donor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class User implements Serializable {
    private Donor donor;
    /**
     * Starts empty rather than null, but setChampions stores the given list itself, and that list
     * may be null.
     */
    private List<Champion> champions = new ArrayList<>();

    public User() {
    }

    public Donor getDonor() {
        return donor;
    }

    public void setDonor(Donor donor) {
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
        User that = (User) o;
        // Relies on Donor's own equals for the first field and on Champion.equals, in list order,
        // for the second.
        return Objects.equals(donor, that.donor) &&
                Objects.equals(champions, that.champions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(donor, champions);
    }

}
