/*
 * Records one past donation as a date and a donation type, and compares donations by both fields.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;
import org.joda.time.LocalDate;

public class PastDonation implements Serializable {
    /**
     * A Joda LocalDate is a calendar day with no time or zone, so two donations on the same day
     * have equal dates.
     */
    private LocalDate date;
    private String donationType;

    public PastDonation() {
    }

    public PastDonation(LocalDate date, String donationType) {
        this.date = date;
        this.donationType = donationType;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getDonationType() {
        return donationType;
    }

    public void setDonationType(String donationType) {
        this.donationType = donationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PastDonation that = (PastDonation) o;
        // Two donations of the same type on the same day are equal, so a set of PastDonation keeps
        // only one of them.
        return Objects.equals(date, that.date) &&
                Objects.equals(donationType, that.donationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, donationType);
    }

}
