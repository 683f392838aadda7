/*
 * Models the capacity of one timeslot for one appointment type: how many places are booked out of
 * a total, plus its own id, the owning timeslot id and a version number. Each of the six fields
 * maps to a JSON key via Gson and has a getter, a void setter and a chaining setter that returns
 * this. equals and hashCode use all six fields, so two snapshots of the same id differ once the
 * version changes.
 */
package ca.welvavik.giveblood.restService.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The appointment capacity of a timeslot.
 */
public class TimeslotCapacity {

    /**
     * Plain String; nothing here checks it against AppointmentTypeValues.
     */
    @SerializedName("appointmentType")
    private String appointmentType = null;

    /**
     * Boxed Integer, so an absent count stays null rather than 0; the class keeps no rule tying
     * booked to totalCapacity, e.g. booked 12 with totalCapacity 10 is stored as given.
     */
    @SerializedName("booked")
    private Integer booked = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("timeslotId")
    private Long timeslotId = null;

    @SerializedName("totalCapacity")
    private Integer totalCapacity = null;

    /**
     * Compared in equals, so a record re-read after another update, with version 4 instead of 3,
     * is no longer equal to the earlier copy.
     */
    @SerializedName("version")
    private Long version = null;

    /**
     * Get appointmentType
     *
     * @return appointmentType
     */

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Get booked
     *
     * @return booked
     */

    public Integer getBooked() {
        return booked;
    }

    public void setBooked(Integer booked) {
        this.booked = booked;
    }

    /**
     * Get id
     *
     * @return id
     */

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Get timeslotId
     *
     * @return timeslotId
     */

    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    /**
     * Get totalCapacity
     *
     * @return totalCapacity
     */

    public Integer getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Integer totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * Optimistic locking attribute
     *
     * @return version
     */

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Chaining setters follow, one per field, each assigning and returning this so calls can be
     * strung together.
     */
    public TimeslotCapacity appointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
        return this;
    }

    public TimeslotCapacity booked(Integer booked) {
        this.booked = booked;
        return this;
    }

    public TimeslotCapacity id(Long id) {
        this.id = id;
        return this;
    }

    public TimeslotCapacity timeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
        return this;
    }

    public TimeslotCapacity totalCapacity(Integer totalCapacity) {
        this.totalCapacity = totalCapacity;
        return this;
    }

    public TimeslotCapacity version(Long version) {
        this.version = version;
        return this;
    }


    /**
     * getClass matching means subclass instances never compare equal; Objects.equals treats two
     * null fields as a match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeslotCapacity TimeslotCapacity = (TimeslotCapacity) o;
        return Objects.equals(this.appointmentType, TimeslotCapacity.appointmentType) &&
            Objects.equals(this.booked, TimeslotCapacity.booked) &&
            Objects.equals(this.id, TimeslotCapacity.id) &&
            Objects.equals(this.timeslotId, TimeslotCapacity.timeslotId) &&
            Objects.equals(this.totalCapacity, TimeslotCapacity.totalCapacity) &&
            Objects.equals(this.version, TimeslotCapacity.version);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal capacities hash alike.
        return Objects.hash(appointmentType, booked, id, timeslotId, totalCapacity, version);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TimeslotCapacity {\n");

        sb.append("    appointmentType: ").append(toIndentedString(appointmentType)).append("\n");
        sb.append("    booked: ").append(toIndentedString(booked)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    timeslotId: ").append(toIndentedString(timeslotId)).append("\n");
        sb.append("    totalCapacity: ").append(toIndentedString(totalCapacity)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than being skipped, e.g. an unset booked
        // shows booked: null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
