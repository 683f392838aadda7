/*
 * Carries a validity flag and a list of GapConflictDetail entries read from JSON, and exposes the
 * flag as a plain boolean.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class AppointmentGapValidationResult {
    @SerializedName("valid")
    private Boolean valid;
    @SerializedName("conflictDetails")
    private List<GapConflictDetail> conflictDetails;

    public AppointmentGapValidationResult() {
    }

    /**
     * Treats a missing or null valid value as false, so only an explicit true counts as valid.
     */
    public boolean isValid() {
        return Boolean.TRUE.equals(valid);
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public List<GapConflictDetail> getConflictDetails() {
        return conflictDetails;
    }

    public void setConflictDetails(List<GapConflictDetail> conflictDetails) {
        this.conflictDetails = conflictDetails;
    }

    /**
     * Compares the boxed field, so a null flag and Boolean.FALSE make two results unequal even
     * though isValid returns false for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentGapValidationResult that = (AppointmentGapValidationResult) o;
        return Objects.equals(valid, that.valid) &&
                Objects.equals(conflictDetails, that.conflictDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(valid, conflictDetails);
    }

}
