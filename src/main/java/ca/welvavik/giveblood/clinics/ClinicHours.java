/*
 * Pairs a day-of-week label with an hours string, both kept as the given text with no parsing or
 * validation. Two entries are equal only when both strings match exactly, case included, and
 * hashCode uses the same two fields.
 */
package ca.welvavik.giveblood.clinics;

import java.io.Serializable;
import java.util.Objects;

public class ClinicHours implements Serializable {
    private String dayOfWeek;
    private String hours;

    public ClinicHours() {
    }

    public ClinicHours(String dayOfWeek, String hours) {
        this.dayOfWeek = dayOfWeek;
        this.hours = hours;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClinicHours that = (ClinicHours) o;
        // A null day or a null hours value equals only a null in the other entry.
        return Objects.equals(dayOfWeek, that.dayOfWeek) &&
                Objects.equals(hours, that.hours);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayOfWeek, hours);
    }

}
