/*
 * Holds one past donation from the legacy XML as two optional text elements, date and type, both
 * kept as raw strings without parsing. equals and hashCode compare both fields null-safely, so two
 * entries match only when their date text and type text are identical.
 */
package ca.welvavik.giveblood.donor.service.model.v1;

import java.util.Objects;
import org.simpleframework.xml.Element;

public class PastDonation {
    @Element(required = false)
    private String date;
    @Element(required = false)
    private String donationType;

    public PastDonation() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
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
        // getClass instead of instanceof, so an object of a subclass is never equal to one of this
        // exact type.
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
