/*
 * Simple XML model holding a donor's past donations, with value equality based on that list alone.
 */
package ca.welvavik.giveblood.donor.service.model.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;

public class DonationHistory {
    /**
     * Inline puts each PastDonation element directly in the parent with no wrapper element;
     * required=false lets a document with no entries load without error.
     */
    @ElementList(inline = true, required = false)
    List<PastDonation> pastDonation = new ArrayList<>();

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
        DonationHistory that = (DonationHistory) o;
        return Objects.equals(pastDonation, that.pastDonation);
    }

    @Override
    public int hashCode() {

        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        return pastDonation != null ? pastDonation.hashCode() : 0;
    }
}
