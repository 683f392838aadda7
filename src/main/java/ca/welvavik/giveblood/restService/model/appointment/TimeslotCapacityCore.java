/*
 * Describes one capacity record of a timeslot as Gson reads it from JSON: the timeslot it belongs
 * to, the appointment type it covers, its total capacity and a version number. Fields start null
 * and stay null when their keys are missing. equals and hashCode use all five fields together.
 * toString lists them, indenting nested output.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * TimeslotCapacityCore
 */
public class TimeslotCapacityCore {
    @SerializedName("appointmentType")
    private String appointmentType = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("timeslotId")
    private Long timeslotId = null;

    /**
     * Boxed Integer, so null (not sent) differs from 0 (no capacity); unboxing a null here throws.
     */
    @SerializedName("totalCapacity")
    private Integer totalCapacity = null;

    /**
     * Included in equals, so the same record at two versions compares unequal.
     */
    @SerializedName("version")
    private Long version = null;


    /**
     * Appointment type of timeslot
     * 
     * @return appointmentType
     **/
    public String getAppointmentType() {
        return appointmentType;
    }

    /**
     * Stores the raw type string; no check against a code list happens here.
     */
    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Unique identifier for TimeslotCapacityCore record
     * 
     * @return id
     **/
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Timeslot id
     * 
     * @return timeslotId
     **/
    public Long getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(Long timeslotId) {
        this.timeslotId = timeslotId;
    }

    /**
     * Maximum number of capacities for the timeslot.
     * 
     * @return totalCapacity
     **/
    public Integer getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Integer totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * Version or concurrency object.
     * 
     * @return version
     **/
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeslotCapacityCore timeslotCapacityCore = (TimeslotCapacityCore) o;
        // Two records with null ids still compare equal when every other field matches, because
        // Objects.equals treats a pair of nulls as equal.
        return Objects.equals(this.appointmentType, timeslotCapacityCore.appointmentType) &&
                Objects.equals(this.id, timeslotCapacityCore.id) &&
                Objects.equals(this.timeslotId, timeslotCapacityCore.timeslotId) &&
                Objects.equals(this.totalCapacity, timeslotCapacityCore.totalCapacity) &&
                Objects.equals(this.version, timeslotCapacityCore.version);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal records hash alike; Objects.hash accepts
        // nulls.
        return Objects.hash(appointmentType, id, timeslotId, totalCapacity, version);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeslotCapacityCore {\n");
        
        sb.append("    appointmentType: ").append(toIndentedString(appointmentType)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    timeslotId: ").append(toIndentedString(timeslotId)).append("\n");
        sb.append("    totalCapacity: ").append(toIndentedString(totalCapacity)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        // The closing brace sits on its own line, so when this object is nested in another
        // toString the brace is indented with it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so "a\nb" becomes "a\n    b" and nested output
        // lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
