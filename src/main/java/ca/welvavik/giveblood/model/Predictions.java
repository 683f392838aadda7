/*
 * Wraps a JSON body holding a list of Prediction entries and a status string. Equality and hashing
 * cover both, and the list is compared element by element through Prediction.equals.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Predictions implements Serializable {
    /**
     * There is no initializer, so the list stays null when the predictions key is missing and
     * callers must check before iterating.
     */
    @SerializedName("predictions")
    private List<Prediction> predictions;
    @SerializedName("status")
    private String status;

    public Predictions() {
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<Prediction> predictions) {
        this.predictions = predictions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Predictions that = (Predictions) o;
        return Objects.equals(predictions, that.predictions) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(predictions, status);
    }

}
