/*
 * Fixed clock for tests that implements TimeServer. Date and Calendar queries are answered from
 * currentTime, and Joda queries from jodaCurrentDate. The Date and LocalDateTime constructors set
 * both fields to the same moment. setTime and setLocalDateTime each change only one field, so the
 * two query families agree only if a test sets both.
 */
package ca.welvavik.giveblood.time;

import ca.welvavik.giveblood.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.Instant;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class ConstantTimeServer implements TimeServer {

    private Date currentTime;
    private LocalDateTime jodaCurrentDate;

    public ConstantTimeServer(Date currentTimeMillis) {
        this.currentTime = currentTimeMillis;
        // fromDateFields reads the date's fields as seen in the default time zone.
        this.jodaCurrentDate = LocalDateTime.fromDateFields(currentTimeMillis);
    }

    public ConstantTimeServer(LocalDate currentDate) {
        // A bare LocalDate becomes that day at 12:00.
        this(currentDate.toLocalDateTime(new LocalTime(12, 0)));
    }

    public ConstantTimeServer(LocalDateTime currentDate) {
        this.jodaCurrentDate = currentDate;
        this.currentTime = currentDate.toDate();
    }

    /**
     * GregorianCalendar takes the month as 0 indexed
     */
    public ConstantTimeServer(int year, int month, int day, int hour, int minutes, int seconds) {
        // Sets only currentTime, interpreted in the default time zone with milliseconds at zero.
        // Only the Date-based methods can be used until setLocalDateTime is called.
        currentTime = new GregorianCalendar(year, month, day, hour, minutes, seconds).getTime();
    }

    @Override
    public long currentTimeMillis() {
        return currentTime.getTime();
    }

    public void setTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public Date currentDate() {
        return currentTime;
    }

    @Override
    public Date currentDateNoTime() {
        // Truncates in the default time zone; for example, 14:35:20.500 becomes 00:00:00.000 on
        // the same day.
        Calendar calendar = currentDateCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public Calendar currentDateCalendar() {
        // A new Calendar is built on each call, so a caller can mutate it without moving this
        // server's time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        return calendar;
    }

    public void setLocalDateTime(LocalDateTime currentDate) {
        this.jodaCurrentDate = currentDate;
    }

    @Override
    public boolean isToday(Date date) {
        // This check compares against currentTime, not jodaCurrentDate.
        return DateUtils.numberOfDaysBetween(date, currentTime) == 0;
    }

    @Override
    public boolean isToday(LocalDate date) {
        return jodaCurrentDate.toLocalDate().isEqual(date);
    }

    @Override
    public boolean isBeforeNow(LocalDateTime appointmentTime) {
        // A null time is treated as not before now.
        if (appointmentTime == null) {
            return false;
        }
        return appointmentTime.isBefore(jodaCurrentDate);
    }

    @Override
    public LocalDate currentLocalDate() {
        return jodaCurrentDate.toLocalDate();
    }

    @Override
    public LocalDateTime currentLocalDateTime() {
        return jodaCurrentDate;
    }

    @Override
    public Instant currentInstant() {
        // toDateTime applies the default time zone to turn the local time into an instant.
        return jodaCurrentDate.toDateTime().toInstant();
    }
}
