package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson request body for booking a donor into a timeslot, with an optional appointment type. The
 * no-argument constructor leaves every field null for Gson or setters to fill.
 */
public class AppointmentRequest {
    @SerializedName("refDonorId")
    private Long refDonorId;
    @SerializedName("timeslotId")
    private Long timeslotId;
    @SerializedName("type")
    private String type;

    public AppointmentRequest() {
    }

    /**
     * Leaves type null. With Gson's default settings, a null type is left out of the serialized
     * JSON.
     */
    public AppointmentRequest(Long refDonorId, Long timeslotId) {
        this.refDonorId = refDonorId;
        this.timeslotId = timeslotId;
    }

    public Long getRefDonorId() {
        return refDonorId;
    }

    public void setRefDonorId(Long refDonorId) {
        this.refDonorId = refDonorId;
    }

    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentRequest that = (AppointmentRequest) o;
        // Compares all three fields, so requests that differ only in type are not equal.
        return Objects.equals(refDonorId, that.refDonorId) &&
                Objects.equals(timeslotId, that.timeslotId) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares.
        return Objects.hash(refDonorId, timeslotId, type);
    }

}
