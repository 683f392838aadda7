/*
 * Holds one day's progress through a donor's appointment checklist: the appointment shown, one
 * flag per task, a map of completed item keys and the total item count shown beside the completed
 * count. Progress is recorded through the flag setters together with markItemAsCompleted.
 * getCompletedStatusCount derives its number from the map alone, so the flags and the map must be
 * updated together. The class is Serializable so that a whole instance can be stored and restored,
 * but stateActive is transient and is not part of that stored form.
 */
package ca.welvavik.giveblood.home;

import ca.welvavik.giveblood.model.AppointmentData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TodaysAppointmentUiState implements Serializable {

    private AppointmentData appointment;
    private boolean eligibilityCheckDone = false;
    private boolean medicationListReviewDone = false;
    private boolean readBrochureDone = false;
    private boolean readPrivacyNoticeDone = false;
    private boolean takeASelfieDone = false;
    private boolean teamAppointment = false;
    /**
     * A key maps to true once it is marked, and only true entries count toward
     * getCompletedStatusCount. The map starts empty, but setItemStatus can replace it with null or
     * with a map another state also holds.
     */
    private Map<String, Boolean> itemStatus = new HashMap<>();
    /**
     * Kept as a string so it can be shown as is next to the completed count. The default "6" is
     * replaced only through setTotalItemCount.
     */
    private String totalItemCount = "6";

    /**
     * Because this is transient, it reads false after Java deserialization, so a live state must
     * set it through the constructor or the setter.
     */
    private transient boolean stateActive;

    /**
     * Gives an inactive state with no appointment, used when there is nothing to show for today.
     */
    public TodaysAppointmentUiState() {
        stateActive = false;
    }

    public TodaysAppointmentUiState(AppointmentData appointment, boolean teamAppointment, boolean stateActive) {
        this.appointment = appointment;
        this.teamAppointment = teamAppointment;
        this.stateActive = stateActive;
    }

    public AppointmentData getAppointment() {
        return appointment;
    }

    public boolean isEligibilityCheckDone() {
        return eligibilityCheckDone;
    }

    public void setEligibilityCheckDone(boolean eligibilityCheckDone) {
        this.eligibilityCheckDone = eligibilityCheckDone;
    }

    public boolean isMedicationListReviewDone() {
        return medicationListReviewDone;
    }

    public void setMedicationListReviewDone(boolean medicationListReviewDone) {
        this.medicationListReviewDone = medicationListReviewDone;
    }

    public boolean isReadBrochureDone() {
        return readBrochureDone;
    }

    public void setReadBrochureDone(boolean readBrochureDone) {
        this.readBrochureDone = readBrochureDone;
    }

    public boolean isReadPrivacyNoticeDone() {
        return readPrivacyNoticeDone;
    }

    public void setReadPrivacyNoticeDone(boolean readPrivacyNoticeDone) {
        this.readPrivacyNoticeDone = readPrivacyNoticeDone;
    }

    public boolean isTakeASelfieDone() {
        return takeASelfieDone;
    }

    public void setTakeASelfieDone(boolean takeASelfieDone) {
        this.takeASelfieDone = takeASelfieDone;
    }

    public boolean isTeamAppointment() {
        return teamAppointment;
    }

    public void setItemStatus(Map<String, Boolean> itemStatus) {
        this.itemStatus = itemStatus;
    }

    public Map<String, Boolean> getItemStatus() {
        return itemStatus;
    }

    /**
     * Recreates the map if it was set to null. Marking the same key twice leaves a single true
     * entry, so the count does not grow.
     */
    public void markItemAsCompleted(String item) {
        if (itemStatus == null) {
            itemStatus = new HashMap<String, Boolean>();
        }
        itemStatus.put(item, true);
    }

    /**
     * Counts the true values: for {read_brochure=true, take_selfie=true} it returns "2", and a
     * null map yields "0".
     */
    public String getCompletedStatusCount() {
        int count = 0;
        if (itemStatus != null) {
            for (Boolean value : itemStatus.values()) {
                if (value) {
                    count++;
                }
            }
        }
        return Integer.toString(count);
    }

    public String getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(String totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public boolean isStateActive() {
        return stateActive;
    }

    public void setStateActive(boolean stateActive) {
        this.stateActive = stateActive;
    }

    @Override
    public String toString() {
        return "TodaysAppointmentUiState{" +
                "appointment=" + appointment +
                ", eligibilityCheckDone=" + eligibilityCheckDone +
                ", medicationListReviewDone=" + medicationListReviewDone +
                ", readBrochureDone=" + readBrochureDone +
                ", readPrivacyNoticeDone=" + readPrivacyNoticeDone +
                ", takeASelfieDone=" + takeASelfieDone +
                ", teamAppointment=" + teamAppointment +
                ", itemStatus=" + itemStatus +
                ", totalItemCount='" + totalItemCount + '\'' +
                ", stateActive=" + stateActive +
                '}';
    }
}
