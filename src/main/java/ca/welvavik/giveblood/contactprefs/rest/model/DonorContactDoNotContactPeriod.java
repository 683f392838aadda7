/*
 * Holds one do-not-contact period as a pair of Joda LocalDate values that Gson reads from and
 * writes to the JSON keys fromDate and toDate, and compares periods by both dates.
 */
package ca.welvavik.giveblood.contactprefs.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import org.joda.time.LocalDate;

public class DonorContactDoNotContactPeriod {
    @SerializedName("fromDate")
    private LocalDate fromDate;
    @SerializedName("toDate")
    private LocalDate toDate;

    /**
     * Leaves both dates null; equals and hashCode accept nulls through Objects.
     */
    public DonorContactDoNotContactPeriod() {
    }

    public LocalDate getFromDate() {
        return fromDate;
    }

    public void setFromDate(LocalDate fromDate) {
        this.fromDate = fromDate;
    }

    public LocalDate getToDate() {
        return toDate;
    }

    public void setToDate(LocalDate toDate) {
        this.toDate = toDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass never equals a plain period with the same dates.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorContactDoNotContactPeriod that = (DonorContactDoNotContactPeriod) o;
        return Objects.equals(fromDate, that.fromDate) &&
                Objects.equals(toDate, that.toDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromDate, toDate);
    }

}
