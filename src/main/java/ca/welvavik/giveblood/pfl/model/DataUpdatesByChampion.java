/*
 * Holds two boolean flags, teamDonationPledge and appointmentReservations, which are false until
 * set. It has no equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;

/**
 * Bean that flags data updates done by the champion.
 */
public class DataUpdatesByChampion implements Serializable {

    private boolean teamDonationPledge = false;

    private boolean appointmentReservations = false;

    public boolean isTeamDonationPledge() {
        return teamDonationPledge;
    }

    public void setTeamDonationPledge(boolean teamDonationPledge) {
        this.teamDonationPledge = teamDonationPledge;
    }

    public boolean isAppointmentReservations() {
        return appointmentReservations;
    }

    public void setAppointmentReservations(boolean appointmentReservations) {
        this.appointmentReservations = appointmentReservations;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DataUpdatesByChampion{");
        // Prints both flags on one line, for example
        // DataUpdatesByChampion{teamDonationPledge=true, appointmentReservations=false}.
        sb.append("teamDonationPledge=").append(teamDonationPledge);
        sb.append(", appointmentReservations=").append(appointmentReservations);
        sb.append('}');
        return sb.toString();
    }
}
