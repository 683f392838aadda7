/*
 * Holds a list of past donations bound as an optional inline Simple XML list, with equality and
 * hashing based on that list's contents.
 */
package ca.welvavik.giveblood.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;

public class DonationHistory {

    @ElementList(inline=true, required=false)
    List<PastDonation> pastDonation;

    public DonationHistory() {
        this.pastDonation = new ArrayList<PastDonation>();
    }

    /**
     * The list passed in becomes the stored list itself, so later changes the caller makes to it
     * show here, and passing null leaves the history null.
     */
    public DonationHistory(List<PastDonation> pastDonation) {
        this.pastDonation = new ArrayList<PastDonation>();
        this.pastDonation = pastDonation;
    }

    public List<PastDonation> getPastDonation() {
        return pastDonation;
    }

    public void setPastDonation(List<PastDonation> pastDonation) {
        this.pastDonation = pastDonation;
    }

    @Override
    public String toString() {
        return "DonationHistory{" +
                "pastDonation=" + pastDonation +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final DonationHistory that = (DonationHistory) o;
        return Objects.equals(pastDonation, that.pastDonation);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null list, consistent with equals treating two null lists as equal.
        return pastDonation != null ? pastDonation.hashCode() : 0;
    }
}
