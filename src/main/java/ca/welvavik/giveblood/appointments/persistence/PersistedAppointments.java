/*
 * Pairs a version number with a list of model AppointmentData records, the type that the v1
 * migrateToV2 produces. The getter hands back the list given to the constructor, not a copy.
 */
package ca.welvavik.giveblood.appointments.persistence;

import ca.welvavik.giveblood.model.AppointmentData;

import java.util.List;

public class PersistedAppointments {

    private int version;

    private final List<AppointmentData> appointmentList;

    public PersistedAppointments(int version, List<AppointmentData> appointmentList) {
        this.version = version;
        this.appointmentList = appointmentList;
    }


    public int getVersion() {
        return version;
    }

    public List<AppointmentData> getAppointmentList() {
        return appointmentList;
    }

}
