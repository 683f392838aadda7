/*
 * Wraps one AppointmentData element and delegates equality and hashing to it.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AppointmentSuggestion implements Serializable {

    @Element(required = false)
    private AppointmentData appointmentData;

    public AppointmentData getAppointmentData() {
        return appointmentData;
    }

    public void setAppointmentData(AppointmentData appointmentData) {
        this.appointmentData = appointmentData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppointmentSuggestion that = (AppointmentSuggestion) o;

        // Two suggestions are equal when their appointments are, which means matching ids, or with
        // id zero matching event key and confirmation number.
        return Objects.equals(appointmentData, that.appointmentData);
    }

    @Override
    public int hashCode() {
        // A null appointment hashes to 0, consistent with two null appointments being equal.
        return appointmentData != null ? appointmentData.hashCode() : 0;
    }
}
