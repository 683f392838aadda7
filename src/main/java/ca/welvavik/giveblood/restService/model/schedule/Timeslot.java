/*
 * Holds one time slot read from JSON: an id, start and end times kept as unparsed strings, and a
 * list of TimeslotCapacity entries, with value equality over all four fields.
 */
package ca.welvavik.giveblood.restService.model.schedule;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Timeslot implements Serializable {
    @SerializedName("id")
    private Long id;
    /**
     * Kept as the raw JSON string with no format check, so any parsing, and any failure to parse,
     * happens wherever the value is read.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    /**
     * Null when the key is absent. Because the class is Serializable, serializing a Timeslot also
     * needs every TimeslotCapacity in this list to be serializable.
     */
    @SerializedName("timeslotCapacity")
    private List<TimeslotCapacity> timeslotCapacity;

    public Timeslot() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<TimeslotCapacity> getTimeslotCapacity() {
        return timeslotCapacity;
    }

    public void setTimeslotCapacity(List<TimeslotCapacity> timeslotCapacity) {
        this.timeslotCapacity = timeslotCapacity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Timeslot that = (Timeslot) o;
        // Times are compared as strings, so the same moment written in two formats makes two slots
        // unequal.
        return Objects.equals(id, that.id) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(timeslotCapacity, that.timeslotCapacity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, startTime, endTime, timeslotCapacity);
    }

}
