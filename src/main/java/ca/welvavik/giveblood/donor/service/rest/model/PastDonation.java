/*
 * Holds one past donation from the REST JSON, with the date as a Joda LocalDate and the type as
 * text. The legacy XML PastDonation keeps its date as a string; here the date is already typed.
 * equals and hashCode use both fields null-safely, so equal entries produce equal hashes, as
 * HashSet and HashMap require.
 */
package ca.welvavik.giveblood.donor.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import org.joda.time.LocalDate;

public class PastDonation {
    /**
     * The JSON keys are the same as the field names.
     */
    @SerializedName("date")
    private LocalDate date;
    @SerializedName("donationType")
    private String donationType;

    public PastDonation() {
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
        return Objects.equals(date, that.date) &&
                Objects.equals(donationType, that.donationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, donationType);
    }

}
