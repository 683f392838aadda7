/*
 * Holds what one donor statistic row shows: an icon resource id, a type label, a styled value and
 * an appointment date already formatted as text. The constructor sets every part, and each part
 * can be replaced through its setter.
 */
package ca.welvavik.giveblood.model;

import android.text.SpannableString;

public class DonorStatMenuItem {

    private int statIconResourceId;
    private String statType;
    /**
     * SpannableString keeps styling spans with the text, so the value can carry formatting the
     * plain label cannot.
     */
    private SpannableString statValue;
    private String appointmentDate;

    public DonorStatMenuItem(int statIconResourceId, String statType, SpannableString statValue, String appointmentDate) {
        this.statIconResourceId = statIconResourceId;
        this.statType = statType;
        this.statValue = statValue;
        this.appointmentDate = appointmentDate;
    }

    public int getStatIconResourceId() {
        return statIconResourceId;
    }

    public void setStatIconResourceId(int statIconResourceId) {
        this.statIconResourceId = statIconResourceId;
    }

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

    public SpannableString getStatValue() {
        return statValue;
    }

    public void setStatValue(SpannableString statValue) {
        this.statValue = statValue;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }
}
