package ca.welvavik.giveblood.restService.model.appointment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Capacity figures for one draw type, mapped by Gson: how many places remain, counted with and
 * without overbooking. Every field is boxed, so a missing JSON key stays null instead of becoming
 * 0.
 */
public class EventCapacityCore implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("drawType")
    private String drawType;
    /**
     * Null means the server sent no value, which is not the same as 0 places left. Unboxing a null
     * into an int throws NullPointerException.
     */
    @SerializedName("capacityAvailable")
    private Integer capacityAvailable;
    /**
     * The second capacity figure. The two counts can differ, so callers must choose the one that
     * fits their purpose.
     */
    @SerializedName("capacityAvailableExcludingOverbooking")
    private Integer capacityAvailableExcludingOverbooking;

    public EventCapacityCore() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDrawType() {
        return drawType;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public Integer getCapacityAvailable() {
        return capacityAvailable;
    }

    public void setCapacityAvailable(Integer capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
    }

    public Integer getCapacityAvailableExcludingOverbooking() {
        return capacityAvailableExcludingOverbooking;
    }

    public void setCapacityAvailableExcludingOverbooking(Integer capacityAvailableExcludingOverbooking) {
        this.capacityAvailableExcludingOverbooking = capacityAvailableExcludingOverbooking;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventCapacityCore that = (EventCapacityCore) o;
        // All four fields must match, so the same id with changed capacity compares as unequal.
        return Objects.equals(id, that.id) &&
                Objects.equals(drawType, that.drawType) &&
                Objects.equals(capacityAvailable, that.capacityAvailable) &&
                Objects.equals(capacityAvailableExcludingOverbooking, that.capacityAvailableExcludingOverbooking);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(id, drawType, capacityAvailable, capacityAvailableExcludingOverbooking);
    }

}
