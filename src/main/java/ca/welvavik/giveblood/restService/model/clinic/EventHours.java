/*
 * Holds one start and end pair of hours for a clinic event, mapped to JSON by Gson, with no id of
 * its own. Two instances are equal when both strings match or are both null, which is what list
 * equality in LocationEvent uses when it compares hour lists element by element.
 */
package ca.welvavik.giveblood.restService.model.clinic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class EventHours implements Serializable {
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;

    public EventHours() {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventHours that = (EventHours) o;
        return Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime);
    }

}
