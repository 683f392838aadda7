/*
 * Wraps the alert list that Gson reads from the JSON key "alerts"; a missing key leaves the list
 * null. Equality compares the lists element by element through MobileAlert.equals, so order
 * matters.
 */
package ca.welvavik.giveblood.alerts.rest;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MobileAlerts implements Serializable {
    @SerializedName("alerts")
    private List<MobileAlert> alerts;

    public MobileAlerts() {
    }

    public List<MobileAlert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<MobileAlert> alerts) {
        this.alerts = alerts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileAlerts that = (MobileAlerts) o;
        // Two wrappers whose lists are both null are equal.
        return Objects.equals(alerts, that.alerts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alerts);
    }

}
