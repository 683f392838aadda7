/*
 * Carries an appointment id and a version number, which Gson writes under the JSON keys "id" and
 * "version". It is built either empty and then filled by setters, or in one step through the
 * two-argument constructor.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AppointmentCancellationRequest {
    @SerializedName("id")
    private Long id;
    @SerializedName("version")
    private Long version;

    public AppointmentCancellationRequest() {
    }

    public AppointmentCancellationRequest(Long id, Long version) {
        this.id = id;
        this.version = version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Two requests match only when both fields match, with nulls matching nulls, and the classes
     * are exactly the same, so a subclass instance never equals this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentCancellationRequest that = (AppointmentCancellationRequest) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, version);
    }

}
