/*
 * Wraps the donation history list that Gson reads from and writes to the JSON key donationHistory.
 * Equality uses List.equals, so two histories match only when they hold equal PastDonation entries
 * in the same order. A null list equals only another null list.
 */
package ca.welvavik.giveblood.donor.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class DonorDonationHistory {
    @SerializedName("donationHistory")
    private List<PastDonation> donationHistory;

    public DonorDonationHistory() {
    }

    public List<PastDonation> getDonationHistory() {
        return donationHistory;
    }

    public void setDonationHistory(List<PastDonation> donationHistory) {
        this.donationHistory = donationHistory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorDonationHistory that = (DonorDonationHistory) o;
        return Objects.equals(donationHistory, that.donationHistory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(donationHistory);
    }

}
