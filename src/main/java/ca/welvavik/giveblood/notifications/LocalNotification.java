package ca.welvavik.giveblood.notifications;

import ca.welvavik.giveblood.model.AppointmentData;

import java.util.Date;

import org.joda.time.LocalDateTime;

/**
 * Local notification that can be cancelled, scheduled or rescheduled. The reminder time is kept as a
 * {@link LocalDateTime} together with a timezone id.
 */
public class LocalNotification implements Comparable<LocalNotification> {
    private AppointmentData appointmentData;
    private Date date;
    private LocalDateTime reminderDateTime;
    /**
     * The reminder time has no zone of its own; this id is needed to place it on the timeline.
     */
    private String timezoneId;
    /**
     * getNotification in LocalNotificationDataStore matches on this id.
     */
    private String id;

    public LocalNotification() {
        // So that the empty object can be created and populated by the JSON deserialization
    }

    public LocalNotification(String id, LocalDateTime reminderDateTime, String timezoneId) {
        this.id = id;
        this.reminderDateTime = reminderDateTime;
        this.timezoneId = timezoneId;
    }

    public LocalNotification(String id, AppointmentData appointmentData, LocalDateTime reminderDateTime, String timezoneId) {
        this.id = id;
        this.appointmentData = appointmentData;
        this.reminderDateTime = reminderDateTime;
        this.timezoneId = timezoneId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AppointmentData getAppointmentData() {
        return appointmentData;
    }

    public void setAppointmentData(AppointmentData appointmentData) {
        this.appointmentData = appointmentData;
    }

    public LocalDateTime getReminderDateTime() {
        return reminderDateTime;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    @Override
    public int compareTo(LocalNotification localNotification) {
        // Orders by reminder time only, ignoring the time zone. Both reminder times must be
        // non-null.
        return reminderDateTime.compareTo(localNotification.reminderDateTime);
    }
}
