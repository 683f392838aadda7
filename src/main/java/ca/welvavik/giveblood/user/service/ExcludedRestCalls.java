/*
 * Holds three boolean flags for REST calls: appointments, donor stats and the Firebase device id.
 * There are no setters, so the flags are fixed once built. The no-argument constructor leaves all
 * three false, and toString prints all three values.
 */
package ca.welvavik.giveblood.user.service;

public class ExcludedRestCalls {
    private boolean appointments;
    private boolean donorStats;
    private boolean firebaseDeviceId;

    public ExcludedRestCalls() {
        this.appointments = false;
        this.donorStats = false;
        this.firebaseDeviceId = false;
    }

    /**
     * All three parameters are boolean, so swapping two arguments still compiles; the order is
     * appointments, donorStats, firebaseDeviceId.
     */
    public ExcludedRestCalls(boolean appointments, boolean donorStats, boolean firebaseDeviceId) {
        this.appointments = appointments;
        this.donorStats = donorStats;
        this.firebaseDeviceId = firebaseDeviceId;
    }

    public boolean isAppointments() {
        return appointments;
    }

    public boolean isDonorStats() {
        return donorStats;
    }

    public boolean isFirebaseDeviceId() {
        return firebaseDeviceId;
    }

    @Override
    public String toString() {
        return "ExcludedRestCalls{" +
                "appointments=" + appointments +
                ", donorStats=" + donorStats +
                ", firebaseDeviceId=" + firebaseDeviceId +
                '}';
    }
}
