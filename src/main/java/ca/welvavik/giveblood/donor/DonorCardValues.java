package ca.welvavik.giveblood.donor;

/**
 * The name and donor number shown on the donor card, kept for the wallet pass made from it.
 */
public class DonorCardValues {

    private final String donorName;
    private final String donorNumber;

    public DonorCardValues(String donorName, String donorNumber) {
        this.donorName = donorName;
        this.donorNumber = donorNumber;
    }

    public String getDonorName() {
        return donorName;
    }

    public String getDonorNumber() {
        return donorNumber;
    }
}
