package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

public class FutureAppointment implements Serializable {
    private AppointmentData appointmentData;

    public FutureAppointment() {
    }

    public AppointmentData getAppointmentData() {
        return appointmentData;
    }

    public void setAppointmentData(AppointmentData appointmentData) {
        this.appointmentData = appointmentData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FutureAppointment that = (FutureAppointment) o;
        return Objects.equals(appointmentData, that.appointmentData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointmentData);
    }

}
