/*
 * Holds a donor's crmId, first name and last name, and builds a single display name from the two
 * name parts.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class DonorReservationInformation implements Serializable {
    private String crmId;
    private String firstName;
    private String lastName;

    public DonorReservationInformation() {
    }

    /**
     * Stores the three values as given, without trimming; only getDisplayName trims.
     */
    public DonorReservationInformation(String crmId, String firstName, String lastName) {
        this.crmId = crmId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** First name and last name joined by a space; a blank part is left out. */
    public String getDisplayName() {
        // A null part becomes an empty string, and each part is trimmed.
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        // The outer trim removes the joining space when one side is empty. For example, first " X
        // " and last null give "X " and then "X", and two null parts give an empty string.
        return (first + " " + last).trim();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Compares the stored, untrimmed names, so "X" and " X" differ here even though their
        // display names match.
        DonorReservationInformation that = (DonorReservationInformation) o;
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(crmId, firstName, lastName);
    }

}
