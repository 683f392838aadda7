/*
 * Holds a period as two Joda local dates, with no time or zone, both set through setters after the
 * no-argument constructor. The class enforces no order between the two dates and lets either be
 * null. Equality and hashing use both dates.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.io.Serializable;
import java.util.Objects;
import org.joda.time.LocalDate;

public class DoNotContactPeriod implements Serializable {
    private LocalDate fromDate;
    private LocalDate toDate;

    public DoNotContactPeriod() {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DoNotContactPeriod that = (DoNotContactPeriod) o;
        // Joda LocalDate compares by value, so two separately built dates for the same day are
        // equal.
        return Objects.equals(fromDate, that.fromDate) &&
                Objects.equals(toDate, that.toDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromDate, toDate);
    }

}
